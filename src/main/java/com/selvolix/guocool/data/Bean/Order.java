/*
 * Carries one order as a serializable mutable bean: amounts, addresses, times, people, store and
 * payment details, its product lines and an optional refund. Each of these is exposed by a plain
 * getter and setter with no validation or computation. Ids, amounts, operating_status and
 * order_type are wrapper types that stay null until set, while status, cancelState, confirmState
 * and refundState are int and default to 0. The OrderProduct list and the Refund are held by
 * reference, so changes made through a returned list or refund show up in this order. For Java
 * serialization to succeed, every field value, including list elements and the Refund, must itself
 * be serializable.
 */
package com.selvolix.guocool.data.Bean;

import java.io.Serializable;
import java.util.List;

public class Order implements Serializable{
    private Integer order_id;//ID
    /**
     * Money is held as Double, so binary rounding applies (0.1 + 0.2 gives 0.30000000000000004),
     * and null means the amount was never set.
     */
    private Double order_amount;//订单金额
    private String shipping_address;//收货地址
    private Double order_prom_amount;//优惠金额
    private Double fee;//物流费用
    private String invoice_id;//发票信息
    private Integer client_id;//下单用户ID
    /**
     * A primitive, so an order built without a status reads 0, which cannot be told apart from an
     * explicit 0; operating_status is a separate Integer status that can be null.
     */
    private int status;//订单状态
    private String order_time;//下单时间
    private String delivery_time;//配送时间
    private String order_no;//订单号
    private String consignee;//收货人
    private String telephone;//收货人联系方式
    private Integer payUp_mode;//付款方式
    private String head_portrait;//头像地址
    /**
     * Stored as given; nothing here sums order_amount, fee, order_prom_amount or the payment parts
     * into it, so the value is only as current as whoever last set it.
     */
    private Double order_allMoney;//总收入
    private Integer category_id;//品类ID
    private String client_company;//客户企业名称
    private Double enterprise_money;//企业余额支付金额
    private Integer remind_times;//提醒次数
    /**
     * The setter keeps the caller's list itself and the getter hands that same list back, so it
     * may be null and edits on either side affect this order.
     */
    private List<OrderProduct> orderProducts;//商品列表
    private String storeName;//门店名称
    /**
     * Has no comment of its own; like enterprise_money, it is a Double payment part that is stored
     * unchanged and is null until set.
     */
    private Double weixin_money;
    private String storeLogo;

    /**
     * Integer, so callers mapping it to the codes listed here should treat null as no status;
     * unboxing a null value into an int throws NullPointerException.
     */
    private Integer operating_status;//1：未送货 2：配送中 3：已送达 4：已完成 5：退货 6：待付款订单,7:订单取消
    /**
     * Defaults to 0 because it is an int, and nothing here limits the values it takes;
     * confirmState below behaves the same way.
     */
    private int cancelState;//用来设置取消订单是否能点击，如果红色就不能点击，没有红色就是能点击
    private int confirmState;//用来设置确认订单是否能点击，如果红色就不能点击，没有红色就是能点击
    /**
     * Held by reference and may be null; refundState is a separate flag, and this class does not
     * keep the two in step.
     */
    private Refund refund;//退款订单信息
    /**
     * Stored as a Double with no range check; nothing here applies it to order_amount or any other
     * amount.
     */
    private Double discount;//会员订单折扣
    private String send_time;
    private String operating_time;//订单时间  三种时间  //下单 下单时间
//配送中 派单时间
//取消，退货：确认退货/取消的时间
    private String allorderNo;
    /**
     * As an int it reads 0 until set, whether or not a refund object is present.
     */
    private int refundState;//代表订单是否被退款 1已退
    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public Double getWeixin_money() {
        return weixin_money;
    }

    public void setWeixin_money(Double weixin_money) {
        this.weixin_money = weixin_money;
    }

    public String getAllorderno() {
        return allorderNo;
    }

    public void setAllorderno(String allorderNo) {
        this.allorderNo = allorderNo;
    }

    public String getSend_time() {
        return send_time;
    }

    public void setSend_time(String send_time) {
        this.send_time = send_time;
    }

    public int getCancelState() {
        return cancelState;
    }

    public void setCancelState(int cancelState) {
        this.cancelState = cancelState;
    }

    public int getConfirmState() {
        return confirmState;
    }

    public void setConfirmState(int confirmState) {
        this.confirmState = confirmState;
    }

    public Integer getOrder_id() {
        return order_id;
    }

    public void setOrder_id(Integer order_id) {
        this.order_id = order_id;
    }

    public Double getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(Double order_amount) {
        this.order_amount = order_amount;
    }

    public Double getOrder_prom_amount() {
        return order_prom_amount;
    }

    public void setOrder_prom_amount(Double order_prom_amount) {
        this.order_prom_amount = order_prom_amount;
    }

    public Double getFee() {
        return fee;
    }

    public void setFee(Double fee) {
        this.fee = fee;
    }

    public String getInvoice_id() {
        return invoice_id;
    }

    public void setInvoice_id(String invoice_id) {
        this.invoice_id = invoice_id;
    }

    public Integer getClient_id() {
        return client_id;
    }

    public void setClient_id(Integer client_id) {
        this.client_id = client_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getOrder_time() {
        return order_time;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }

    public String getDelivery_time() {
        return delivery_time;
    }

    public void setDelivery_time(String delivery_time) {
        this.delivery_time = delivery_time;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getShipping_address() {
        return shipping_address;
    }

    public void setShipping_address(String shipping_address) {
        this.shipping_address = shipping_address;
    }

    public Integer getPayUp_mode() {
        return payUp_mode;
    }

    public void setPayUp_mode(Integer payUp_mode) {
        this.payUp_mode = payUp_mode;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * Declared among the accessors rather than with the other fields, which has no effect on
     * behaviour; as an Integer it is null until set.
     */
    private Integer store_id;

    public Integer getStore_id() {
        return store_id;
    }

    public void setStore_id(Integer store_id) {
        this.store_id = store_id;
    }

    public String getClient_company() {
        return client_company;
    }

    public void setClient_company(String client_company) {
        this.client_company = client_company;
    }

    public Double getEnterprise_money() {
        return enterprise_money;
    }

    public void setEnterprise_money(Double enterprise_money) {
        this.enterprise_money = enterprise_money;
    }

    public Integer getRemind_times() {
        return remind_times;
    }

    public void setRemind_times(Integer remind_times) {
        this.remind_times = remind_times;
    }

    /**
     * Integer, so an order whose type was never set reports null rather than one of the three
     * codes listed here.
     */
    private Integer order_type;//订单类型   1：普通配送  2：限时配送  3：自提（货到付款）

    public Integer getOrder_type() {
        return order_type;
    }

    public void setOrder_type(Integer order_type) {
        this.order_type = order_type;
    }

    public Double getOrder_allMoney() {
        return order_allMoney;
    }

    public void setOrder_allMoney(Double order_allMoney) {
        this.order_allMoney = order_allMoney;
    }

    public Integer getCategory_id() {
        return category_id;
    }

    public void setCategory_id(Integer category_id) {
        this.category_id = category_id;
    }

    public List<OrderProduct> getOrderProducts() {
        return orderProducts;
    }

    public void setOrderProducts(List<OrderProduct> orderProducts) {
        this.orderProducts = orderProducts;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public Integer getOperating_status() {
        return operating_status;
    }

    public void setOperating_status(Integer operating_status) {
        this.operating_status = operating_status;
    }

    public String getOperating_time() {
        return operating_time;
    }

    public void setOperating_time(String operating_time) {
        this.operating_time = operating_time;
    }

    public String getHead_portrait() {
        return head_portrait;
    }

    public void setHead_portrait(String head_portrait) {
        this.head_portrait = head_portrait;
    }

    public Refund getRefund() {
        return refund;
    }

    public void setRefund(Refund refund) {
        this.refund = refund;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public int getRefundState() {
        return refundState;
    }

    public void setRefundState(int refundState) {
        this.refundState = refundState;
    }
}
