package com.selvolix.guocool.data.Bean;

/**
 * A product with its id, price id, name, float value, count, type indicator and picture URL.
 */
public class GkProduct {

    private int product_id;
    private int product_price_id;
    private String name;
    private float product_value;
    /**
     * count is the only field with a setter, so it is the one value callers change after the
     * object exists. For example, setCount(getCount() + 1) raises 2 to 3, with no upper bound and
     * no check for negative values.
     */
    private int count;
    private int isManyType;
    private String smallpictureUrl;

    public int getProduct_id() {
        return product_id;
    }

    public int getProduct_price_id() {
        return product_price_id;
    }

    public String getName() {
        return name;
    }

    public float getProduct_value() {
        return product_value;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getIsManyType() {
        return isManyType;
    }

    public String getSmallpictureUrl() {
        return smallpictureUrl;
    }
}
