/*
 * Inflates the activity_news_search layout and binds its LinearLayout root to a
 * FragmentContainerView and a SearchView. bind finds containerView, then searchView, and builds
 * the binding only if both exist.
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

public final class ActivityNewsSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView containerView;

  @NonNull
  public final SearchView searchView;

  private ActivityNewsSearchBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView containerView, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root held since bind; the LinearLayout return type narrows the ViewBinding
    // contract so no cast is needed.
    return rootView;
  }

  @NonNull
  public static ActivityNewsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only provides layout params, and attachment
    // follows below when asked for.
    View root = inflater.inflate(R.layout.activity_news_search, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsSearchBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its id.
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

      // A root that is not a LinearLayout throws ClassCastException here, after both children were
      // found.
      return new ActivityNewsSearchBinding((LinearLayout) rootView, containerView, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException rather than a resource exception,
    // carrying the id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
