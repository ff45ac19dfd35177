/*
 * Binds the home search history layout, rooted at a LinearLayout, to typed references for a
 * JImageView, two JRecyclerView lists and a SearchView. The inflate overloads build the view tree
 * and pass its root to bind, which can also be called directly on an existing root. bind looks up
 * each child by id in a fixed order and returns a binding only when all four are present. The
 * first missing child throws, and the exception names its id.
 */
package com.talvalia.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvalia.lib.ui.widget.JImageView;
import com.talvalia.lib.ui.widget.JRecyclerView;
import com.talvalia.serve.R;
import com.talvalia.serve.ui.widget.SearchView;

public final class ActivityHomeSearchHistoryBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JImageView historyDelete;

  /**
   * historyRecyclerView and recommendRecyclerView have the same type, so only their ids keep them
   * apart. If the layout swapped those ids, each field would quietly refer to the other list.
   */
  @NonNull
  public final JRecyclerView historyRecyclerView;

  @NonNull
  public final JRecyclerView recommendRecyclerView;

  @NonNull
  public final SearchView searchView;

  private ActivityHomeSearchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull JImageView historyDelete, @NonNull JRecyclerView historyRecyclerView,
      @NonNull JRecyclerView recommendRecyclerView, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.historyDelete = historyDelete;
    this.historyRecyclerView = historyRecyclerView;
    this.recommendRecyclerView = recommendRecyclerView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout params are not derived
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the view is added afterwards when asked. A null
    // parent with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_home_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSearchHistoryBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set, for the error message below.
    int id;
    // Lookups run in order, and the block exits at the first null. Example: if historyDelete and
    // searchView are both absent, only historyDelete is reported, because the check for searchView
    // is never reached.
    missingId: {
      id = R.id.historyDelete;
      JImageView historyDelete = ViewBindings.findChildViewById(rootView, id);
      if (historyDelete == null) {
        break missingId;
      }

      id = R.id.historyRecyclerView;
      JRecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = R.id.recommendRecyclerView;
      JRecyclerView recommendRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recommendRecyclerView == null) {
        break missingId;
      }

      // The search view is checked last, so it is reported only when the three earlier views were
      // all found.
      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root throws ClassCastException instead of
      // the missing-view error.
      return new ActivityHomeSearchHistoryBinding((LinearLayout) rootView, historyDelete,
          historyRecyclerView, recommendRecyclerView, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
