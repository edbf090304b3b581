/*
 * An empty public class with no fields or methods, carrying no data or behaviour.
 */
package com.selvolix.guocool.data.Bean.baseBean;

public class BaseListBean {
}
