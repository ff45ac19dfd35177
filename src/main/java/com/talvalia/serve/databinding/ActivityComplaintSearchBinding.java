/*
 * Wraps the activity_complaint_search layout: a LinearLayout root holding a FragmentContainerView
 * and the app's SearchView, both looked up by id in bind. The inflate overloads create the views
 * and delegate to bind, which returns a binding only when both children exist.
 */
package com.talvalia.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvalia.serve.R;
import com.talvalia.serve.ui.widget.SearchView;

public final class ActivityComplaintSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView containerView;

  @NonNull
  public final SearchView searchView;

  private ActivityComplaintSearchBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView containerView, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when attachToParent is true;
   * parent must then be non-null.
   */
  @NonNull
  public static ActivityComplaintSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_complaint_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * containerView is looked up first, so if both views are absent the error names containerView; a
   * null from either lookup skips construction and falls through to the throw.
   */
  @NonNull
  public static ActivityComplaintSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.containerView;
      FragmentContainerView containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if rootView is a different view type.
      return new ActivityComplaintSearchBinding((LinearLayout) rootView, containerView, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
