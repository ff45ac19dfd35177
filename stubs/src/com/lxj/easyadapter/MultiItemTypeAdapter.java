// Stand-in for EasyAdapter's MultiItemTypeAdapter: a RecyclerView adapter with header views (b) and footer views (c) keyed by view type.
package com.lxj.easyadapter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    public final SparseArray<View> b = new SparseArray<>();
    public final SparseArray<View> c = new SparseArray<>();
    public final SparseArray<View> mHeaderViews = b;
    public OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < b.size()) return b.keyAt(position);
        int footer = position - (getItemCount() - c.size());
        // Body items all get RecyclerView's default type 0 here; EasyAdapter asks its item
        // delegates instead.
        return footer >= 0 ? c.keyAt(footer) : super.getItemViewType(position);
    }
}
