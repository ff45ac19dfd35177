/*
 * Inflates the activity_msg_notice layout, whose root is itself a JRecyclerView, and wraps that
 * root. There are no child lookups, so bind only checks for null and casts.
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

public final class ActivityMsgNoticeBinding implements ViewBinding {
  @NonNull
  private final JRecyclerView rootView;

  private ActivityMsgNoticeBinding(@NonNull JRecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public JRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachment happens afterwards
    // through addView.
    View root = inflater.inflate(R.layout.activity_msg_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgNoticeBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null argument at run time, so the check is made
    // explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a JRecyclerView throws ClassCastException here.
    return new ActivityMsgNoticeBinding((JRecyclerView) rootView);
  }
}
