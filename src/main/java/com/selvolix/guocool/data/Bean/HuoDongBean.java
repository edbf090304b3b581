package com.selvolix.guocool.data.Bean;

/**
 * Holds one icon string; getIcon returns null while it is unset.
 */
public class HuoDongBean {

    private String icon;

    public String getIcon() {
        return icon;
    }
}
