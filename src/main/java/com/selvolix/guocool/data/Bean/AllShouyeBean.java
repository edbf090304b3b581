package com.selvolix.guocool.data.Bean;

/** A zone product: the fields of ShouYeBean. */
public class AllShouyeBean extends ShouYeBean {
}
