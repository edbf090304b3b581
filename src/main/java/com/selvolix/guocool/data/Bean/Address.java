package com.selvolix.guocool.data.Bean;

/** The saved location (latitude, longitude): the fields of MessageBean.AddressBean. */
public class Address extends MessageBean.AddressBean {
}
