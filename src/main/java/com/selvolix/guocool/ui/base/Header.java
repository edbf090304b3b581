/*
 * Read-only header with a name and a raw value; getElements splits the value into elements and may
 * throw ParseException when the value cannot be parsed.
 */
package com.selvolix.guocool.ui.base;

import java.text.ParseException;

public interface Header {
    String getName();
    String getValue();

    HeaderElement[] getElements() throws ParseException;
}
