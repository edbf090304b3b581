/*
 * Read-only pair of a name and its string value, used as the parameter type of HeaderElement.
 */
package com.selvolix.guocool.ui.base;

public interface NameValuePair {
      String getName();
      String getValue();
}
