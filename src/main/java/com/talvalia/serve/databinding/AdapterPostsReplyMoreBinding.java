/*
 * Wraps the adapter_posts_reply_more layout, whose root is the only view it binds. inflate creates
 * the root and passes it to bind, which wraps it without looking up any child views.
 */
package com.talvalia.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvalia.lib.ui.widget.JTextView;
import com.talvalia.serve.R;

public final class AdapterPostsReplyMoreBinding implements ViewBinding {
  @NonNull
  private final JTextView rootView;

  private AdapterPostsReplyMoreBinding(@NonNull JTextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public JTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPostsReplyMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPostsReplyMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_posts_reply_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPostsReplyMoreBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check fails at once with a message naming the
    // argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root view is not a JTextView.
    return new AdapterPostsReplyMoreBinding((JTextView) rootView);
  }
}
