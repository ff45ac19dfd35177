/*
 * Binds the activity_complaint_search_history layout, whose LinearLayout root contains a
 * JImageView, a JRecyclerView and a SearchView, so callers get them as final fields. inflate only
 * produces the view tree, and bind does the lookups; any missing child aborts with a
 * NullPointerException instead of returning a partial binding.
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

public final class ActivityComplaintSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JImageView historyDelete;

  @NonNull
  public final JRecyclerView historyRecyclerView;

  @NonNull
  public final SearchView searchView;

  /**
   * Called only from bind, once all three references are known to be non-null.
   */
  private ActivityComplaintSearchHistoryBinding(@NonNull LinearLayout rootView,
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
  public static ActivityComplaintSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's own root rather than parent, which bind
    // relies on.
    View root = inflater.inflate(R.layout.activity_complaint_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks historyDelete, then historyRecyclerView, then searchView; the id of the first null one
   * is turned into a resource name for the error. It also works on a root view obtained elsewhere,
   * as long as it is a LinearLayout with these ids.
   */
  @NonNull
  public static ActivityComplaintSearchHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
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

      return new ActivityComplaintSearchHistoryBinding((LinearLayout) rootView, historyDelete,
          historyRecyclerView, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
