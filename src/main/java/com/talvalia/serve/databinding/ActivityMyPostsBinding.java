/*
 * Wraps the JRecyclerView root of the activity_my_posts layout: inflate creates it and optionally
 * adds it to a parent, and bind checks and casts it.
 */
package com.talvalia.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvalia.lib.ui.widget.JRecyclerView;
import com.talvalia.serve.R;

public final class ActivityMyPostsBinding implements ViewBinding {
  @NonNull
  private final JRecyclerView rootView;

  private ActivityMyPostsBinding(@NonNull JRecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public JRecyclerView getRoot() {
    // The root is the only view held, so all access to the layout goes through this getter.
    return rootView;
  }

  @NonNull
  public static ActivityMyPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_posts, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPostsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for any other root type.
    return new ActivityMyPostsBinding((JRecyclerView) rootView);
  }
}
