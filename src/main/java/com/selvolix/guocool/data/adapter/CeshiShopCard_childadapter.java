/*
 * Shows each string of a list as one child_adapter row, putting the text into its shopcrdka_one
 * view. CeshiShopCardadapter creates one of these for each cart item's card types.
 */
package com.selvolix.guocool.data.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvolix.guocool.R;

import java.util.List;

public class CeshiShopCard_childadapter extends RecyclerView.Adapter<CeshiShopCard_childadapter.ViewHolder> {

    private List<String> cards_type;
    private Context context;

    public CeshiShopCard_childadapter(List<String> cards_type, Context context) {
        this.cards_type = cards_type;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // View.inflate with a null root returns the inflated layout root itself as the item view.
        View view = View.inflate(context, R.layout.child_adapter, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        // The item count comes from the same list, so each position i bound here is within its
        // bounds as long as the list is not changed without notifying the adapter.
        viewHolder.shopcrdka_one.setText(cards_type.get(i));
    }

    @Override
    public int getItemCount() {
        return cards_type.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView shopcrdka_one;

        public ViewHolder(View view) {
            super(view);
            shopcrdka_one = view.findViewById(R.id.shopcrdka_one);
        }
    }
}
