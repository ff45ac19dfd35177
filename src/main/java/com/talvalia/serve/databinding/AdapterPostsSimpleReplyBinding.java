/*
 * Wraps the adapter_posts_simple_reply layout, whose single root JTextView is the whole binding.
 * inflate and bind lead to the same private constructor, and no child lookups take place.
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

public final class AdapterPostsSimpleReplyBinding implements ViewBinding {
  @NonNull
  private final JTextView rootView;

  private AdapterPostsSimpleReplyBinding(@NonNull JTextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public JTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPostsSimpleReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPostsSimpleReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; addView attaches it, so passing true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_posts_simple_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPostsSimpleReplyBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null at run time; this test makes the failure explicit
    // and names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdapterPostsSimpleReplyBinding((JTextView) rootView);
  }
}
