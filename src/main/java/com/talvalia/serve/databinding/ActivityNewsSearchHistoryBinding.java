/*
 * Wraps the inflated news search history layout so callers get its root LinearLayout and three
 * child views as typed, non-null fields instead of repeated lookups. Either inflate overload loads
 * the layout and passes the resulting view to bind. bind finds each child by ID and calls the
 * private constructor only when all of them are present. The fields are set once and never
 * reassigned, so a binding stays tied to the view tree it was built from.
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

public final class ActivityNewsSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JImageView historyDelete;

  @NonNull
  public final JRecyclerView historyRecyclerView;

  @NonNull
  public final SearchView searchView;

  private ActivityNewsSearchHistoryBinding(@NonNull LinearLayout rootView,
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
  public static ActivityNewsSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, so the view is added to the parent at most once.
    View root = inflater.inflate(R.layout.activity_news_search_history, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsSearchHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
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

      return new ActivityNewsSearchHistoryBinding((LinearLayout) rootView, historyDelete,
          historyRecyclerView, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
