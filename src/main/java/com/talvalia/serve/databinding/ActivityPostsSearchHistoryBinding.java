/*
 * Binds the posts search history layout, giving a LinearLayout root plus a delete icon, a history
 * list and a SearchView as non-null fields. Either inflate overload loads the layout and passes
 * its root to bind. bind looks each child up by ID in the order declared and creates the binding
 * only when all three are found; otherwise it throws naming the first missing ID.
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

public final class ActivityPostsSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JImageView historyDelete;

  @NonNull
  public final JRecyclerView historyRecyclerView;

  @NonNull
  public final SearchView searchView;

  private ActivityPostsSearchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull JImageView historyDelete, @NonNull JRecyclerView historyRecyclerView,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.historyDelete = historyDelete;
    this.historyRecyclerView = historyRecyclerView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostsSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostsSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then calling addView only when asked, means the single-argument
    // overload yields a root with no parent.
    View root = inflater.inflate(R.layout.activity_posts_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostsSearchHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup breaks to the throw after this block; returning from inside the block is the
    // only successful exit.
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

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; otherwise a ClassCastException
      // occurs instead of the missing-view error.
      return new ActivityPostsSearchHistoryBinding((LinearLayout) rootView, historyDelete,
          historyRecyclerView, searchView);
    }
    // id is the ID of the lookup that broke the block, for example R.id.historyRecyclerView when
    // only that list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
