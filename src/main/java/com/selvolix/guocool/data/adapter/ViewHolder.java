/*
 * Lets list rows be reused. get() either inflates a new row and stores a holder in its view tag,
 * or reads the holder back from a recycled row's tag and gives it the new position. View lookups
 * by id go through a cache kept for each row, so findViewById runs once per found id per row. The
 * setters look their views up through that cache and return the holder, so calls can be chained.
 */
package com.selvolix.guocool.data.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Row holder of CommonAdapter: inflates the row once, keeps itself in the row's tag and caches the
 * views it has looked up.
 */
public class ViewHolder {

    private final SparseArray<View> mViews;
    private final View mConvertView;
    /**
     * Not final because get() rewrites it each time the row is recycled for another position.
     */
    private int mPosition;

    private ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        this.mViews = new SparseArray<>();
        this.mPosition = position;
        // With attachToRoot false, the inflater takes layout params from parent but does not add
        // the row to it; the list adds the row itself.
        this.mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        mConvertView.setTag(this);
    }

    /**
     * The holder of a recycled row, moved to this position, or a new row when there is none.
     */
    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId, position);
        }
        // This works only for rows this class inflated, because their tag is set in the
        // constructor; a row with any other tag makes this cast throw.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.mPosition = position;
        return holder;
    }

    public View getConvertView() {
        return mConvertView;
    }

    /**
     * Position in the list of the item this row shows now.
     */
    public int getPosition() {
        return mPosition;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        // The cache lives as long as the row, so a recycled row reuses the views it found for
        // earlier positions.
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHolder setText(int viewId, String text) {
        // The generic getView infers TextView from this assignment; an id whose view is not a
        // TextView throws ClassCastException here.
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public ViewHolder setImageResource(int viewId, int drawableId) {
        ImageView view = getView(viewId);
        view.setImageResource(drawableId);
        return this;
    }

    /**
     * colorRes is a colour resource, e.g. R.color.login.
     */
    public ViewHolder setTextColor(Context context, int viewId, int colorRes) {
        TextView view = getView(viewId);
        view.setTextColor(ContextCompat.getColor(context, colorRes));
        return this;
    }

    /**
     * color is a colour value, not a resource id.
     */
    public ViewHolder setBackgroundColor(int viewId, int color) {
        View view = getView(viewId);
        view.setBackgroundColor(color);
        return this;
    }

    /**
     * visibility is View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public ViewHolder setVisible(int viewId, int visibility) {
        View view = getView(viewId);
        view.setVisibility(visibility);
        return this;
    }
}
