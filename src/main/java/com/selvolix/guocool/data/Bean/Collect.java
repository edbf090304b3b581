package com.selvolix.guocool.data.Bean;

/** The {success, msg} action reply: the fields of InputAccountResult.MsgBean. */
public class Collect extends InputAccountResult.MsgBean {
}
