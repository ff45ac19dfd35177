/*
 * Binds the home post item layout: a ConstraintLayout root with a JTextView named content and a
 * MoreStyleImageView named icon. inflate creates R.layout.adapter_posts_home and passes it to
 * bind. bind looks up content before icon and constructs the holder once both are found.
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
import com.talvalia.lib.ui.widget.MoreStyleImageView;
import com.talvalia.serve.R;

public final class AdapterPostsHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JTextView content;

  @NonNull
  public final MoreStyleImageView icon;

  private AdapterPostsHomeBinding(@NonNull ConstraintLayout rootView, @NonNull JTextView content,
      @NonNull MoreStyleImageView icon) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPostsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with false, the only combination that works without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPostsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_posts_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a bind failure throws after the view has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static AdapterPostsHomeBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.content;
      JTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      MoreStyleImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new AdapterPostsHomeBinding((ConstraintLayout) rootView, content, icon);
    }
    // id holds whichever of R.id.content or R.id.icon failed. For example, a layout with content
    // but no icon yields a message naming the icon entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
