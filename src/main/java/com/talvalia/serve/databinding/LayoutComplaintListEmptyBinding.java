/*
 * Binds the layout_complaint_list_empty layout, whose root is a FrameLayout with no children
 * referenced by id, so the object holds only that root. bind rejects a null view and casts the
 * root, and a root of another type fails with ClassCastException.
 */
package com.talvalia.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvalia.serve.R;

public final class LayoutComplaintListEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutComplaintListEmptyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutComplaintListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComplaintListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_complaint_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComplaintListEmptyBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time; this check throws a NullPointerException
    // with the parameter name before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutComplaintListEmptyBinding((FrameLayout) rootView);
  }
}
