/*
 * Holds one refund request for an order as a serializable bean: amounts requested and actually
 * refunded, review state, reason and type codes, texts and attached pictures, each behind a plain
 * getter and setter. Money is Double and codes are Integer, so each stays null until set. No value
 * is checked against the code lists in the field comments. Order keeps one of these in its refund
 * field, and this class keeps a list of Picture objects, which are also Serializable.
 */
package com.selvolix.guocool.data.Bean;

import java.io.Serializable;
import java.util.List;

public class Refund implements Serializable{

    private Integer id;//退款ID
    private Integer order_id;//订单ID
    /**
     * refund_money and real_refund_money are separate values, and nothing here requires the second
     * to be at most the first; for example, 50.0 requested and 45.5 paid are both stored as given.
     */
    private Double refund_money;//退款金额
    private String reply_refund_time;//保存时间
    private Integer reply_id;//管理员ID
    /**
     * Null when unset, which differs from 0, the pending-review code.
     */
    private Integer state;//审核状态 0 : 待审核 10 : 通过 20 : 拒绝
    private Integer refund_reason;//退款原因   0：商品质量问题 1：商品描述不符  2：商品价格问题 3：商品瑕疵 4：收到商品少件/破损/坏 5：不喜欢/不想要/未按时送到 6：商品错发/漏发 7：商品未收到 8：其他  9：客户主动取消
    private Double real_refund_money;//实际退款费用
    private String refund_desc;//退款描述
    private String refuse_refund_desc;//后台申请退款拒绝理由
    private Integer refund_type;//退款类型 0：客户申请 1：客户主动取消

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getOrder_id() {
        return order_id;
    }

    public void setOrder_id(Integer order_id) {
        this.order_id = order_id;
    }

    public Double getRefund_money() {
        return refund_money;
    }

    public void setRefund_money(Double refund_money) {
        this.refund_money = refund_money;
    }

    public String getReply_refund_time() {
        return reply_refund_time;
    }

    public void setReply_refund_time(String reply_refund_time) {
        this.reply_refund_time = reply_refund_time;
    }

    public Integer getReply_id() {
        return reply_id;
    }

    public void setReply_id(Integer reply_id) {
        this.reply_id = reply_id;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Integer getRefund_reason() {
        return refund_reason;
    }

    public void setRefund_reason(Integer refund_reason) {
        this.refund_reason = refund_reason;
    }

    public Double getReal_refund_money() {
        return real_refund_money;
    }

    public void setReal_refund_money(Double real_refund_money) {
        this.real_refund_money = real_refund_money;
    }

    public String getRefund_desc() {
        return refund_desc;
    }

    public void setRefund_desc(String refund_desc) {
        this.refund_desc = refund_desc;
    }

    public String getRefuse_refund_desc() {
        return refuse_refund_desc;
    }

    public void setRefuse_refund_desc(String refuse_refund_desc) {
        this.refuse_refund_desc = refuse_refund_desc;
    }

    public Integer getRefund_type() {
        return refund_type;
    }

    public void setRefund_type(Integer refund_type) {
        this.refund_type = refund_type;
    }

    public List<Picture> getPictures() {
        return pictures;
    }

    public void setPictures(List<Picture> pictures) {
        this.pictures = pictures;
    }

    /**
     * Declared after its accessors, which store and return the caller's list reference itself, so
     * it may be null and outside edits show up here.
     */
    private List<Picture> pictures;//图片
}
