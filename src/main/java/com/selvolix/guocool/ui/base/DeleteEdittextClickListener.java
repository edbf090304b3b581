/*
 * Single no-argument callback, onDeleteClick, for implementers to react to a delete click.
 */
package com.selvolix.guocool.ui.base;

public interface DeleteEdittextClickListener {
    void onDeleteClick();
}
