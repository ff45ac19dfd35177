/*
 * Binds the posts search layout, exposing a LinearLayout root, a FragmentContainerView and a
 * SearchView. inflate loads the layout and forwards it to bind, which checks both children by ID.
 * The binding is built only when both exist, so callers can use each field without null checks.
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

public final class ActivityPostsSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView containerView;

  @NonNull
  public final SearchView searchView;

  private ActivityPostsSearchBinding(@NonNull LinearLayout rootView,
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
  public static ActivityPostsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here; adding to the parent happens
    // in the next step when requested.
    View root = inflater.inflate(R.layout.activity_posts_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostsSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // containerView is resolved first. If it is missing, the block exits before searchView is
      // looked up and the message names containerView.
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

      return new ActivityPostsSearchBinding((LinearLayout) rootView, containerView, searchView);
    }
    // Reached only via a break, with id left at the failing lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
