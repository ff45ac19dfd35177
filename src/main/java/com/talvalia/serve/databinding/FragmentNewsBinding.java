/*
 * Binds the fragment_news layout, whose root is itself the JRecyclerView, so there is no child
 * lookup: bind only checks for null and casts the root, and getRoot hands back that same view.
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

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final JRecyclerView rootView;

  private FragmentNewsBinding(@NonNull JRecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public JRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected here with a
    // NullPointerException naming the parameter instead of reaching the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentNewsBinding((JRecyclerView) rootView);
  }
}
