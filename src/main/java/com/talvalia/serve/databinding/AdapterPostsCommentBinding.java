/*
 * Binds the post comment item layout and exposes seven child views: avatar, content, an image
 * grid, like count, nickname, a nested JRecyclerView and time. Either inflate overload creates
 * R.layout.adapter_posts_comment without attaching it through the inflater, optionally adds it to
 * the parent, and then runs bind on the inflated root. bind resolves the seven IDs one at a time,
 * in the order the fields are declared, and leaves the labelled block at the first one absent. A
 * layout missing several of them therefore reports only the earliest in that order.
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

import me.simple.view.NineGridView;

public final class AdapterPostsCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MoreStyleImageView avatar;

  @NonNull
  public final JTextView content;

  /**
   * Grid view from the me.simple.view library, holding the comment's images. bind treats it as
   * required, like every other field, so the layout must contain it.
   */
  @NonNull
  public final NineGridView images;

  @NonNull
  public final JTextView likeCount;

  @NonNull
  public final JTextView nickname;

  /**
   * A list nested inside each comment item. The binding only holds the reference and sets no
   * adapter or layout manager on it.
   */
  @NonNull
  public final JRecyclerView recyclerView;

  @NonNull
  public final JTextView time;

  private AdapterPostsCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MoreStyleImageView avatar, @NonNull JTextView content, @NonNull NineGridView images,
      @NonNull JTextView likeCount, @NonNull JTextView nickname,
      @NonNull JRecyclerView recyclerView, @NonNull JTextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.images = images;
    this.likeCount = likeCount;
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
  public static AdapterPostsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPostsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_posts_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPostsCommentBinding bind(@NonNull View rootView) {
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

      id = R.id.images;
      NineGridView images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.likeCount;
      JTextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.nickname;
      JTextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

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

      // All seven lookups succeeded here. The root is cast to ConstraintLayout, which the layout's
      // root element must be.
      return new AdapterPostsCommentBinding((ConstraintLayout) rootView, avatar, content, images,
          likeCount, nickname, recyclerView, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
