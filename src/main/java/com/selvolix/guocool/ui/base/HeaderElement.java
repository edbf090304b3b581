/*
 * One parsed header element: a name, a value, and parameters reachable by index, by name, or all
 * at once as an array.
 */
package com.selvolix.guocool.ui.base;

public interface HeaderElement {
    String getName();
    String getValue();
    int getParameterCount();
    NameValuePair getParameter(int index);
    NameValuePair getParameterByName(String name);

    NameValuePair[] getParameters();
}
