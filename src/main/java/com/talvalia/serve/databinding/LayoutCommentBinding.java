/*
 * Binds the layout_comment layout: a ConstraintLayout root with six required children, three
 * JImageViews (comment, emoji, like) and three JTextViews (commentCount, content, likeCount).
 * Either inflate path creates the tree and passes its root to bind. bind resolves the children one
 * by one and constructs the object only when none is missing, so every public field is non-null on
 * a returned instance.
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

import com.talvalia.lib.ui.widget.JImageView;
import com.talvalia.lib.ui.widget.JTextView;
import com.talvalia.serve.R;

public final class LayoutCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JImageView comment;

  @NonNull
  public final JTextView commentCount;

  @NonNull
  public final JTextView content;

  @NonNull
  public final JImageView emoji;

  @NonNull
  public final JImageView like;

  @NonNull
  public final JTextView likeCount;

  /**
   * Private so that instances come only from bind, which is where each argument is checked for
   * null.
   */
  private LayoutCommentBinding(@NonNull ConstraintLayout rootView, @NonNull JImageView comment,
      @NonNull JTextView commentCount, @NonNull JTextView content, @NonNull JImageView emoji,
      @NonNull JImageView like, @NonNull JTextView likeCount) {
    this.rootView = rootView;
    this.comment = comment;
    this.commentCount = commentCount;
    this.content = content;
    this.emoji = emoji;
    this.like = like;
    this.likeCount = likeCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the result is the layout root itself and can be handed to
    // bind; attaching, when wanted, is done by the addView call below.
    View root = inflater.inflate(R.layout.layout_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The lookup order fixes which id is reported: with like and likeCount both missing, the block
    // exits at like and the message names like.
    missingId: {
      id = R.id.comment;
      JImageView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.commentCount;
      JTextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.content;
      JTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.emoji;
      JImageView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.like;
      JImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.likeCount;
      JTextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      return new LayoutCommentBinding((ConstraintLayout) rootView, comment, commentCount, content,
          emoji, like, likeCount);
    }
    // getResourceName gives the full resource name of the missing id, so the message tells which
    // layout entry to look for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
