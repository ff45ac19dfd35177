/*
 * Binds the layout_posts_edit layout to a ConstraintLayout root and two required JTextViews,
 * delete and reedit. Both inflate overloads end in bind, which checks delete first and then
 * reedit, and throws a NullPointerException naming the first one not found. A returned object
 * always has both fields set.
 */
package com.talvalia.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvalia.lib.ui.widget.JTextView;
import com.talvalia.serve.R;

public final class LayoutPostsEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JTextView delete;

  @NonNull
  public final JTextView reedit;

  private LayoutPostsEditBinding(@NonNull ConstraintLayout rootView, @NonNull JTextView delete,
      @NonNull JTextView reedit) {
    this.rootView = rootView;
    this.delete = delete;
    this.reedit = reedit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostsEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller then places getRoot into
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_posts_edit, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostsEditBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.delete;
      JTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.reedit;
      JTextView reedit = ViewBindings.findChildViewById(rootView, id);
      if (reedit == null) {
        break missingId;
      }

      return new LayoutPostsEditBinding((ConstraintLayout) rootView, delete, reedit);
    }
    // id still holds the id whose lookup returned null, either delete or reedit; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
