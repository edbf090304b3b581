package com.selvolix.guocool.data.Bean;

/** The invoice profile: the fields of MessageBean.InvoiceBean. */
public class InvoiceInfo extends MessageBean.InvoiceBean {
}
