/*
 * Describes one item offered in the points shop as a mutable bean: id, name, point cost,
 * description, creation and update times and ids, listing state and two image URLs, each behind a
 * plain getter and setter. Nothing here checks or derives a value, so points, state and ids stay
 * null until a caller sets them. Time values are strings kept in whatever format they arrive in.
 * The goods_id field has the same name and type as goods_id in PointShoppingExchange and MyRecord.
 */
package com.selvolix.guocool.data.Bean;

public class PointShop {

    private Integer goods_id;//商品ID
    private String goods_name;//商品名称
    /**
     * An Integer with no bound enforced here, so a null, zero or negative cost is stored and
     * returned as given.
     */
    private Integer goods_points;//积分
    private String goods_desc;//商品描述
    private String create_time;//创建时间
    private String update_time;//更新时间
    private Integer creater_id;//创建者ID
    private Integer update_id;//更新者ID
    /**
     * Integer, so an item whose state was never set reports null rather than either of the two
     * listed codes.
     */
    private Integer goods_state;//商品状态 1:上架 2:下架

    public Integer getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(Integer goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public Integer getGoods_points() {
        return goods_points;
    }

    public void setGoods_points(Integer goods_points) {
        this.goods_points = goods_points;
    }

    public String getGoods_desc() {
        return goods_desc;
    }

    public void setGoods_desc(String goods_desc) {
        this.goods_desc = goods_desc;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public Integer getCreater_id() {
        return creater_id;
    }

    public void setCreater_id(Integer creater_id) {
        this.creater_id = creater_id;
    }

    public Integer getUpdate_id() {
        return update_id;
    }

    public void setUpdate_id(Integer update_id) {
        this.update_id = update_id;
    }

    public Integer getGoods_state() {
        return goods_state;
    }

    public void setGoods_state(Integer goods_state) {
        this.goods_state = goods_state;
    }

    /**
     * These two image fields are declared after the other accessors; each URL is stored unchanged
     * and may be null.
     */
    private String goodsBigphotoUrl;//产品大图
    private String goodsSmallphotoUrl;//产品缩略图

    public String getGoodsBigphotoUrl() {
        return goodsBigphotoUrl;
    }

    public void setGoodsBigphotoUrl(String goodsBigphotoUrl) {
        this.goodsBigphotoUrl = goodsBigphotoUrl;
    }

    public String getGoodsSmallphotoUrl() {
        return goodsSmallphotoUrl;
    }

    public void setGoodsSmallphotoUrl(String goodsSmallphotoUrl) {
        this.goodsSmallphotoUrl = goodsSmallphotoUrl;
    }
}
