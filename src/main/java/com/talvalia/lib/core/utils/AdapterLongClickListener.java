/*
 * Long-click listener that RecyclerViewAdapter attaches to each bound item root, keeping a
 * reference to the adapter that created it.
 */
package com.talvalia.lib.core.utils;

import android.view.View;

public final class AdapterLongClickListener implements View.OnLongClickListener {

  public AdapterLongClickListener(RecyclerViewAdapter adapter, RecyclerViewAdapter.RecyclerViewHolder holder, int position) {
    this.adapter = adapter;
  }

  public final RecyclerViewAdapter adapter;

  @Override
  public final boolean onLongClick(View viewId) {
    // Returning false leaves the long press unconsumed, so the view's own long-click handling
    // still runs.
    return false;
  }
}
