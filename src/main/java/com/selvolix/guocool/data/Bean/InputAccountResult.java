/*
 * Holds the result of an account input request as two independent parts: a status message and a
 * client record. Each part has its own getter and setter. No method computes anything; every
 * accessor reads or writes one field. A caller sees exactly what was last stored, or the Java
 * defaults (null for objects, 0 for int) if nothing was. One part can be set while the other stays
 * null, so callers must null-check each before use.
 */
package com.selvolix.guocool.data.Bean;

public class InputAccountResult {

    /**
     * Null until setMsg is called; the outer class never creates a MsgBean itself, so getMsg can
     * return null.
     */
    private MsgBean msg;
    /**
     * Also null until setClient is called, independently of msg, so a non-null msg says nothing
     * about whether client is present.
     */
    private ClientBean client;

    /**
     * Returns the stored reference itself, so changes made through the returned ClientBean show up
     * in this result as well.
     */
    public ClientBean getClient() {
        return client;
    }

    /**
     * Replaces the reference outright; passing null clears the client part with no error.
     */
    public void setClient(ClientBean client) {
        this.client = client;
    }

    public MsgBean getMsg() {
        return msg;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    /**
     * A static nested class, so it can be created and filled without an InputAccountResult
     * instance and attached later through setMsg.
     */
    public static class MsgBean {
        /**
         * msg : 账号已存在！
         * success : false
         * remark : 0
         * wxMessage : null
         */

        private String msg;
        /**
         * success is a String, not a boolean, so a check compares text, for example
         * "false".equals(getSuccess()). Calling getSuccess().equals(...) instead would throw
         * NullPointerException when success was never set.
         */
        private String success;
        /**
         * remark is a primitive int, so a missing value reads as 0, exactly like an explicit 0.
         */
        private int remark;
        /**
         * Typed Object, so no concrete type is fixed here; a reader must check and cast whatever
         * is stored, and null is a normal state.
         */
        private Object wxMessage;

        public int getRemark() {
            return remark;
        }

        public void setRemark(int remark) {
            this.remark = remark;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        /**
         * Returns the raw text unchanged; values such as "true", "TRUE" or "1" are not normalised.
         */
        public String getSuccess() {
            return success;
        }

        public void setSuccess(String success) {
            this.success = success;
        }

        /**
         * The returned Object needs an instanceof check before any cast, or the cast can throw
         * ClassCastException.
         */
        public Object getWxMessage() {
            return wxMessage;
        }

        public void setWxMessage(Object wxMessage) {
            this.wxMessage = wxMessage;
        }
    }

    /**
     * A client record whose fields each have one plain getter and setter with no logic between
     * them. Numeric fields are int, so they default to 0 and cannot hold fractions.
     * MessageBean.ClientBean has the same field names but stores money as double, so the two
     * classes are not assignable to each other.
     */
    public static class ClientBean {

        /**
         * Primitive int, so a stored id of 0 and an id that was never set look the same to a
         * caller.
         */
        private int id;
        private String name;
        private String password;
        private String company;
        private String linkman;
        private String logo;
        private String creater;
        private String province;
        private String city;
        /**
         * province1 and city1 are separate from province and city; setting one pair leaves the
         * other pair untouched.
         */
        private String province1;
        private String city1;
        /**
         * whether, status and deleted are ints with no enforced range; any int stored is returned
         * unchanged.
         */
        private int whether;
        private String charge_way;
        private String picture2;
        private String voucher_no;
        private String store_area;
        private String dish_type;
        /**
         * Order times are kept as Strings, so nothing here parses them or checks that
         * order_time_start comes before order_time_end.
         */
        private String order_time_start;
        private String order_time_end;
        private String linkman_telphone;
        private int status;
        private int deleted;
        private String create_time;
        private String update_time;
        private String updater;
        /**
         * money is an int here but a double in MessageBean.ClientBean. Casting a fractional amount
         * from there truncates toward zero; for example, 12.75 becomes 12.
         */
        private int money;
        private int standard_money;
        private String address;
        /**
         * money1, refundOrder, refundMoney, orderNumber, totalMoney and childNum are independent
         * ints. None is derived from another, so keeping totals consistent is up to whoever sets
         * them.
         */
        private int money1;
        private int refundOrder;
        private int refundMoney;
        private int orderNumber;
        private int totalMoney;
        private int childNum;
        private String logoUrl;
        private int send_times;
        private int employees;
        /**
         * isSelected is an int, not a boolean, so callers compare it with a number rather than
         * test it directly.
         */
        private int isSelected;
        private String oldPwd;
        private String newPwd;
        /**
         * selectc, selectp, selectc1 and selectp1 are Strings distinct from city, province, city1
         * and province1; no accessor keeps the two groups in step.
         */
        private String selectc;
        private String selectp;
        private String selectc1;
        private String selectp1;
        private int evalNum;
        /**
         * store_area1 is a separate String from store_area; each has its own accessor pair.
         */
        private String store_area1;

        /**
         * The accessors below do not follow field declaration order; each one touches only the
         * field it names.
         */
        public String getSelectp() {
            return selectp;
        }

        public void setSelectp(String selectp) {
            this.selectp = selectp;
        }

        public String getCity1() {
            return city1;
        }

        public void setCity1(String city1) {
            this.city1 = city1;
        }

        public String getCreater() {
            return creater;
        }

        public void setCreater(String creater) {
            this.creater = creater;
        }

        public int getEvalNum() {
            return evalNum;
        }

        public void setEvalNum(int evalNum) {
            this.evalNum = evalNum;
        }

        public String getOrder_time_end() {
            return order_time_end;
        }

        public void setOrder_time_end(String order_time_end) {
            this.order_time_end = order_time_end;
        }

        public int getMoney1() {
            return money1;
        }

        public void setMoney1(int money1) {
            this.money1 = money1;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public int getWhether() {
            return whether;
        }

        public void setWhether(int whether) {
            this.whether = whether;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        /**
         * oldPwd and newPwd are stored as given; nothing here compares them with each other or
         * with password.
         */
        public String getOldPwd() {
            return oldPwd;
        }

        public void setOldPwd(String oldPwd) {
            this.oldPwd = oldPwd;
        }

        public String getNewPwd() {
            return newPwd;
        }

        public void setNewPwd(String newPwd) {
            this.newPwd = newPwd;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Reads only store_area1 and never falls back to store_area when it is null.
         */
        public String getStore_area1() {
            return store_area1;
        }

        public void setStore_area1(String store_area1) {
            this.store_area1 = store_area1;
        }

        public String getSelectc() {
            return selectc;
        }

        public void setSelectc(String selectc) {
            this.selectc = selectc;
        }

        public String getStore_area() {
            return store_area;
        }

        public void setStore_area(String store_area) {
            this.store_area = store_area;
        }

        /**
         * payUp_type is declared further down, after its accessors; Java lets methods use a field
         * declared later in the class body, so this order changes nothing.
         */
        public int getPayUp_type() {
            return payUp_type;
        }

        public void setPayUp_type(int payUp_type) {
            this.payUp_type = payUp_type;
        }

        /**
         * Like the other int fields, reads 0 until setPayUp_type is called.
         */
        private int payUp_type;

        public String getVoucher_no() {
            return voucher_no;
        }

        public void setVoucher_no(String voucher_no) {
            this.voucher_no = voucher_no;
        }

        public String getPicture2() {
            return picture2;
        }

        public void setPicture2(String picture2) {
            this.picture2 = picture2;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        /**
         * Returns int; the matching getter in MessageBean.ClientBean returns double for the same
         * field name.
         */
        public int getMoney() {
            return money;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public String getLinkman_telphone() {
            return linkman_telphone;
        }

        public void setLinkman_telphone(String linkman_telphone) {
            this.linkman_telphone = linkman_telphone;
        }

        public int getChildNum() {
            return childNum;
        }

        public void setChildNum(int childNum) {
            this.childNum = childNum;
        }

        /**
         * standard_money is an int in both ClientBean classes, unlike money.
         */
        public int getStandard_money() {
            return standard_money;
        }

        public void setStandard_money(int standard_money) {
            this.standard_money = standard_money;
        }

        public String getUpdater() {
            return updater;
        }

        public void setUpdater(String updater) {
            this.updater = updater;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public int getRefundMoney() {
            return refundMoney;
        }

        public void setRefundMoney(int refundMoney) {
            this.refundMoney = refundMoney;
        }

        public String getSelectp1() {
            return selectp1;
        }

        public void setSelectp1(String selectp1) {
            this.selectp1 = selectp1;
        }

        /**
         * send_times is a plain counter field; nothing increments it, so it changes only through
         * setSend_times.
         */
        public int getSend_times() {
            return send_times;
        }

        public void setSend_times(int send_times) {
            this.send_times = send_times;
        }

        /**
         * Returns whatever int was last stored, with no mapping to named states.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getSelectc1() {
            return selectc1;
        }

        public void setSelectc1(String selectc1) {
            this.selectc1 = selectc1;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public String getProvince1() {
            return province1;
        }

        public void setProvince1(String province1) {
            this.province1 = province1;
        }

        public String getDish_type() {
            return dish_type;
        }

        public void setDish_type(String dish_type) {
            this.dish_type = dish_type;
        }

        /**
         * deleted is only a stored number; nothing in this class hides or filters a record based
         * on it.
         */
        public int getDeleted() {
            return deleted;
        }

        public void setDeleted(int deleted) {
            this.deleted = deleted;
        }

        public int getRefundOrder() {
            return refundOrder;
        }

        public void setRefundOrder(int refundOrder) {
            this.refundOrder = refundOrder;
        }

        public String getOrder_time_start() {
            return order_time_start;
        }

        public void setOrder_time_start(String order_time_start) {
            this.order_time_start = order_time_start;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        /**
         * Returns the raw int; any value other than the ones a caller expects passes through
         * unchecked.
         */
        public int getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(int isSelected) {
            this.isSelected = isSelected;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(int orderNumber) {
            this.orderNumber = orderNumber;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCharge_way() {
            return charge_way;
        }

        public void setCharge_way(String charge_way) {
            this.charge_way = charge_way;
        }

        public String getLinkman() {
            return linkman;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        /**
         * totalMoney is not computed from money, money1 or refundMoney; it holds only what
         * setTotalMoney was given.
         */
        public int getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(int totalMoney) {
            this.totalMoney = totalMoney;
        }

        /**
         * A new field needs its own getter and setter written by hand, since nothing in this class
         * reads or copies fields generically.
         */
        public int getEmployees() {
            return employees;
        }

        public void setEmployees(int employees) {
            this.employees = employees;
        }
    }
}
