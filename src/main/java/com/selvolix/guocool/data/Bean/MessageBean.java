/*
 * Groups a client record, a delivery address, invoice details and a few counters and texts, each
 * behind a plain getter and setter. The three nested classes are static, so each can be built and
 * filled on its own and then attached through setClient, setAddress and setInvoice. Nothing is
 * computed or checked. The nested objects stay null until set, and days, childCount and point read
 * 0 until set. Callers must null-check the nested parts before reading their fields.
 */
package com.selvolix.guocool.data.Bean;

/**
 * Description: 我的相关
 */
public class MessageBean {

    /**
     * Uses the nested MessageBean.ClientBean, not InputAccountResult.ClientBean. The two share
     * field names but differ in the type of money, so one cannot be assigned to the other.
     */
    private ClientBean client;
    /**
     * AddressBean implements Serializable while MessageBean itself does not. The address can be
     * written with java.io serialization on its own, but writing the whole MessageBean throws
     * NotSerializableException.
     */
    private AddressBean address;
    /**
     * InvoiceBean resembles the top-level Invoice but stores invoice_content and invoice_type as
     * primitive ints and adds clientName, so moving data between the two classes is done field by
     * field.
     */
    private InvoiceBean invoice;
    /**
     * A primitive int, so a missing value reads as 0 rather than null.
     */
    private int days;//进店天数
    private int childCount;//子账号
    /**
     * packName is a String, so any amount it carries is text; parsing or formatting it is left to
     * callers.
     */
    private String packName; //套餐余额
    /**
     * point is an int here while IntegralMallResult keeps point as a String. Moving the value
     * between them needs String.valueOf or Integer.parseInt, and parseInt throws
     * NumberFormatException on null or non-numeric text.
     */
    private int point;

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public int getChildCount() {
        return childCount;
    }

    public void setChildCount(int childCount) {
        this.childCount = childCount;
    }

    /**
     * Returns the stored ClientBean reference, so edits through it change this MessageBean's
     * client too.
     */
    public ClientBean getClient() {
        return client;
    }

    public void setClient(ClientBean client) {
        this.client = client;
    }

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    /**
     * May return null when no invoice was attached; reading getInvoice().getId() would then throw
     * NullPointerException.
     */
    public InvoiceBean getInvoice() {
        return invoice;
    }

    public void setInvoice(InvoiceBean invoice) {
        this.invoice = invoice;
    }

    public String getPackName() {
        return packName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    /**
     * Has the same field set and accessors as InputAccountResult.ClientBean except money, which is
     * a double here. Every accessor only reads or writes its own field.
     */
    public static class ClientBean {

        /**
         * Primitive int id, so an unset id reads 0, the same as a stored id of 0.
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
        private String province1;
        private String city1;
        private int whether;
        private String charge_way;
        private String picture2;
        private String voucher_no;
        private String store_area;
        private String dish_type;
        /**
         * Order start and end times are plain Strings with no parsing or ordering check between
         * them.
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
         * A double allows fractions, but as binary floating point, 0.1 + 0.2 gives
         * 0.30000000000000004. Exact cent amounts therefore need rounding before display or
         * comparison.
         */
        private double money;
        private int standard_money;
        private String address;
        private int money1;
        private int refundOrder;
        private int refundMoney;
        private int orderNumber;
        private int totalMoney;
        private int childNum;
        /**
         * isSelected is an int flag value, not a boolean, and has no enforced range.
         */
        private int isSelected;
        private int send_times;
        private String logoUrl;
        private int employees;
        private String oldPwd;
        private String newPwd;
        /**
         * The select fields are independent of city, province, city1 and province1; no accessor
         * copies between them.
         */
        private String selectc;
        private String selectp;
        private String selectc1;
        private String selectp1;
        /**
         * evalNum is an int counter that only changes through setEvalNum.
         */
        private int evalNum;
        private String store_area1; // 反显商圈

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
         * payUp_type is declared after these accessors; Java allows that, so moving the
         * declaration has no effect.
         */
        public int getPayUp_type() {
            return payUp_type;
        }

        public void setPayUp_type(int payUp_type) {
            this.payUp_type = payUp_type;
        }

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
         * Returns double. Casting the result to int truncates toward zero, for example (int) 12.75
         * is 12, which matters when handing the value to InputAccountResult.ClientBean.setMoney.
         */
        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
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

        public int getSend_times() {
            return send_times;
        }

        public void setSend_times(int send_times) {
            this.send_times = send_times;
        }

        /**
         * Returns the stored int unchanged; no mapping to named states happens here.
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
         * deleted is only a stored number; this class never filters or hides anything based on it.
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
         * totalMoney is independent of money and is not recomputed when money changes.
         */
        public int getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(int totalMoney) {
            this.totalMoney = totalMoney;
        }

        public int getEmployees() {
            return employees;
        }

        public void setEmployees(int employees) {
            this.employees = employees;
        }
    }

    /**
     * Implements Serializable without declaring serialVersionUID, so Java derives one from the
     * class shape. Adding or removing a field changes that value, and older serialized copies then
     * fail to load with InvalidClassException.
     */
    public static class AddressBean implements java.io.Serializable {

        /**
         * address_id identifies the address record and client_id is a separate field; neither is
         * checked against the other.
         */
        private int address_id;
        /**
         * receipt_address, detailed_address, street, city and province are separate Strings; none
         * is built from the others.
         */
        private String receipt_address;
        /**
         * latitude and longitude are primitive doubles that default to 0.0. An unset location
         * therefore reads as 0.0, 0.0, indistinguishable from a real position at those
         * coordinates.
         */
        private double latitude;
        private int client_id;
        private String detailed_address;
        private double longitude;
        /**
         * state is an int with no enforced range; any value stored is returned as is.
         */
        private int state;
        private String street;
        private String city;
        private String province;

        public int getAddress_id() {
            return address_id;
        }

        public void setAddress_id(int address_id) {
            this.address_id = address_id;
        }

        public String getStreet() {
            return street;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public int getClient_id() {
            return client_id;
        }

        public void setClient_id(int client_id) {
            this.client_id = client_id;
        }

        public String getDetailed_address() {
            return detailed_address;
        }

        public void setDetailed_address(String detailed_address) {
            this.detailed_address = detailed_address;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public String getReceipt_address() {
            return receipt_address;
        }

        public void setReceipt_address(String receipt_address) {
            this.receipt_address = receipt_address;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }
    }

    /**
     * Like the top-level Invoice, but invoice_content and invoice_type are primitive ints, so the
     * fields themselves hold 0 when unset, never null. It also carries clientName.
     */
    public static class InvoiceBean {

        private int id;
        private String invoice_title;
        /**
         * clientName exists only on InvoiceBean, so copying into an Invoice drops it.
         */
        private String clientName;
        private int client_id;
        private String people_no;
        private String banks_no;
        private String banks;
        private String address;
        private String telphone;
        /**
         * Reads 0 when never set, the same value Invoice.getInvoice_content gives for an unset
         * field, though here the field holds 0 rather than null.
         */
        private int invoice_content;
        private int invoice_type;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBanks_no() {
            return banks_no;
        }

        public void setBanks_no(String banks_no) {
            this.banks_no = banks_no;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getInvoice_title() {
            return invoice_title;
        }

        public void setInvoice_title(String invoice_title) {
            this.invoice_title = invoice_title;
        }

        public String getPeople_no() {
            return people_no;
        }

        public void setPeople_no(String people_no) {
            this.people_no = people_no;
        }

        public String getClientName() {
            return clientName;
        }

        public void setClientName(String clientName) {
            this.clientName = clientName;
        }

        public int getClient_id() {
            return client_id;
        }

        public void setClient_id(int client_id) {
            this.client_id = client_id;
        }

        public String getBanks() {
            return banks;
        }

        public void setBanks(String banks) {
            this.banks = banks;
        }

        /**
         * Returns the primitive directly, with no null check needed.
         */
        public int getInvoice_content() {
            return invoice_content;
        }

        public void setInvoice_content(int invoice_content) {
            this.invoice_content = invoice_content;
        }

        public int getInvoice_type() {
            return invoice_type;
        }

        public void setInvoice_type(int invoice_type) {
            this.invoice_type = invoice_type;
        }

        /**
         * telphone is returned as stored; no format check is made.
         */
        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

    }
}
