package com.selvolix.guocool.data.Bean;

/** A delivery address (Serializable, it travels in a Bundle): the fields of MessageBean.AddressBean. */
public class TakeAddress extends MessageBean.AddressBean {
}
