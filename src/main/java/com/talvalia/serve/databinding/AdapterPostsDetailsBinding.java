/*
 * Binds the post details item layout, giving typed access to avatar, content, nickname, a nested
 * JRecyclerView and time under a ConstraintLayout root. inflate produces
 * R.layout.adapter_posts_details and always goes through bind, so a binding that is returned has
 * every field set. bind checks the five IDs in declaration order. On the first missing one it
 * exits the labelled block with id still pointing at it, and the code after the block converts
 * that ID to a name and throws.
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

import com.talvalia.lib.ui.widget.JRecyclerView;
import com.talvalia.lib.ui.widget.JTextView;
import com.talvalia.lib.ui.widget.MoreStyleImageView;
import com.talvalia.serve.R;

public final class AdapterPostsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MoreStyleImageView avatar;

  @NonNull
  public final JTextView content;

  @NonNull
  public final JTextView nickname;

  @NonNull
  public final JRecyclerView recyclerView;

  @NonNull
  public final JTextView time;

  private AdapterPostsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MoreStyleImageView avatar, @NonNull JTextView content, @NonNull JTextView nickname,
      @NonNull JRecyclerView recyclerView, @NonNull JTextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.nickname = nickname;
    this.recyclerView = recyclerView;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPostsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPostsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here. With attachToRoot true, the inflater would
    // return the parent instead of the item root, and bind would cast and search the wrong view.
    View root = inflater.inflate(R.layout.adapter_posts_details, parent, false);
    // When attachToParent is true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPostsDetailsBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.avatar;
      MoreStyleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      JTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.nickname;
      JTextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      // Example: if avatar, content and nickname resolve but recyclerView does not, the break
      // leaves id as R.id.recyclerView and time is never looked up.
      id = R.id.recyclerView;
      JRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.time;
      JTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new AdapterPostsDetailsBinding((ConstraintLayout) rootView, avatar, content, nickname,
          recyclerView, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
