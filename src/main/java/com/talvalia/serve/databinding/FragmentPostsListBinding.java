/*
 * Binds the fragment_posts_list layout: a JConstraintLayout root holding hot and newest text
 * views, a JRadioGroup, a JRecyclerView and a plain View called topTab. inflate and bind share one
 * path. bind checks each child in turn and builds the object only when all five are found;
 * otherwise it throws a NullPointerException naming the absent id.
 */
package com.talvalia.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvalia.lib.ui.widget.JConstraintLayout;
import com.talvalia.lib.ui.widget.JRadioGroup;
import com.talvalia.lib.ui.widget.JRecyclerView;
import com.talvalia.lib.ui.widget.JTextView;
import com.talvalia.serve.R;

public final class FragmentPostsListBinding implements ViewBinding {
  @NonNull
  private final JConstraintLayout rootView;

  @NonNull
  public final JTextView hot;

  @NonNull
  public final JTextView newest;

  @NonNull
  public final JRadioGroup radioGroup;

  @NonNull
  public final JRecyclerView recyclerView;

  /**
   * Typed as plain View, so any view class carrying the topTab id satisfies the lookup, and
   * callers get only View methods without casting.
   */
  @NonNull
  public final View topTab;

  private FragmentPostsListBinding(@NonNull JConstraintLayout rootView, @NonNull JTextView hot,
      @NonNull JTextView newest, @NonNull JRadioGroup radioGroup,
      @NonNull JRecyclerView recyclerView, @NonNull View topTab) {
    this.rootView = rootView;
    this.hot = hot;
    this.newest = newest;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.topTab = topTab;
  }

  @Override
  @NonNull
  public JConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_posts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostsListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id is reassigned before each search so that after a break it holds the failing id. With hot
    // present and newest missing, the message names newest, and radioGroup, recyclerView and
    // topTab are never looked up.
    missingId: {
      id = R.id.hot;
      JTextView hot = ViewBindings.findChildViewById(rootView, id);
      if (hot == null) {
        break missingId;
      }

      id = R.id.newest;
      JTextView newest = ViewBindings.findChildViewById(rootView, id);
      if (newest == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      JRadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      JRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topTab;
      View topTab = ViewBindings.findChildViewById(rootView, id);
      if (topTab == null) {
        break missingId;
      }

      return new FragmentPostsListBinding((JConstraintLayout) rootView, hot, newest, radioGroup,
          recyclerView, topTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
