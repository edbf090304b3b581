package com.selvolix.guocool.data.Bean;

/** The same {code, msg} reply as YanzhengmaBean. */
public class ChongzhiBean extends YanzhengmaBean {
}
