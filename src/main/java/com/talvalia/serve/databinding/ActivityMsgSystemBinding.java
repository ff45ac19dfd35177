/*
 * Wraps the root of the activity_msg_system layout, a JRecyclerView, and exposes it through
 * getRoot. Both inflate overloads inflate without attaching and then pass the result to bind.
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

public final class ActivityMsgSystemBinding implements ViewBinding {
  @NonNull
  private final JRecyclerView rootView;

  private ActivityMsgSystemBinding(@NonNull JRecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public JRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_msg_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgSystemBinding bind(@NonNull View rootView) {
    // A null root fails fast with the message "rootView" instead of failing at a later use of
    // getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMsgSystemBinding((JRecyclerView) rootView);
  }
}
