/*
 * Item callbacks for a plain click, an add click and a mins click, each carrying the clicked view
 * id and the item position.
 */
package com.selvolix.guocool.ui.base;

public interface MyItemClickListener {
    void onMyItemClick(int viewId, int position);

    void onItemAddClick(int viewId, int position);

    void onItemMinsClick(int viewId, int position);


}
