/*
 * Base adapter that inflates each item into a RecyclerViewHolder whose height is forced to wrap
 * content. On every bind it attaches a click listener and a long-click listener to the item root,
 * both carrying the position and holder, then calls the subclass hook onItemBound.
 */
package com.talvalia.lib.core.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.ItemClickListener;

/*
RecyclerView的Adapter的基类封装
 */
public abstract class RecyclerViewAdapter<T> extends RecyclerView.Adapter {

    /**
     * Called last in every onBindViewHolder, after the listeners are set, with no arguments.
     */
    public abstract void onItemBound();


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the root layout params, which
        // RecyclerViewHolder then reads; RecyclerView adds the view itself.
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(0, parent, false));
    }

    @Override public final int getItemCount() {
        return 0;
    }

    @Override public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerViewHolder itemHolder = (RecyclerViewHolder) holder;
        // Fresh listeners are made on each bind and replace the old ones, so a recycled view
        // always reports its current position.
        itemHolder.root.setOnClickListener(new ItemClickListener(this, position, itemHolder, 2));
        itemHolder.root.setOnLongClickListener(new AdapterLongClickListener(this, itemHolder, position));
        onItemBound();
    }

    /* 自定义ViewHolder viewHolder */
    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        public final View root;
        public RecyclerViewHolder(View view) {
            super(view);
            // The parameters exist only because the view was inflated against a parent; a view
            // without them would throw NullPointerException here.
            var layoutParams = view.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            this.root = view;
            root.getContext();
        }
    }
}
