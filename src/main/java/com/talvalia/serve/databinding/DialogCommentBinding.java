/*
 * Binds the dialog_comment layout to ten typed fields, among them an editable text field, a nested
 * ConstraintLayout and a ConstraintLayout Group. inflate builds the tree and hands it to bind.
 * bind searches for each child in a fixed order and throws on the first one missing. The
 * constructor therefore only ever receives a complete set of views.
 */
package com.talvalia.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvalia.lib.ui.widget.JEditText;
import com.talvalia.lib.ui.widget.JImageView;
import com.talvalia.lib.ui.widget.JTextView;
import com.talvalia.serve.R;

public final class DialogCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JEditText content;

  /**
   * A second ConstraintLayout nested inside the root, found by id like the other children.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final JImageView delete;

  @NonNull
  public final JImageView emoji;

  @NonNull
  public final JImageView img;

  /**
   * A Group is found by id like the other children; it sits in the view tree and counts as a
   * required view.
   */
  @NonNull
  public final Group imgGroup;

  @NonNull
  public final JImageView photo;

  @NonNull
  public final JTextView replyContent;

  @NonNull
  public final JTextView send;

  @NonNull
  public final JTextView textNum;

  /**
   * Reached only after bind has found all ten children, so none of these arguments is null.
   */
  private DialogCommentBinding(@NonNull ConstraintLayout rootView, @NonNull JEditText content,
      @NonNull ConstraintLayout contentLayout, @NonNull JImageView delete,
      @NonNull JImageView emoji, @NonNull JImageView img, @NonNull Group imgGroup,
      @NonNull JImageView photo, @NonNull JTextView replyContent, @NonNull JTextView send,
      @NonNull JTextView textNum) {
    this.rootView = rootView;
    this.content = content;
    this.contentLayout = contentLayout;
    this.delete = delete;
    this.emoji = emoji;
    this.img = img;
    this.imgGroup = imgGroup;
    this.photo = photo;
    this.replyContent = replyContent;
    this.send = send;
    this.textNum = textNum;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout parameters until it is placed somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters; attaching is a separate step, which
    // needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.dialog_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentBinding bind(@NonNull View rootView) {
    // Keeps the id being searched, so the break leaves the first missing one set. If content,
    // contentLayout and delete are found but emoji is absent, id is R.id.emoji and the remaining
    // six lookups are skipped.
    int id;
    missingId: {
      id = R.id.content;
      JEditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      // The lookup searches the root's descendants and returns null when no view has this id.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.delete;
      JImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.emoji;
      JImageView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.img;
      JImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgGroup;
      Group imgGroup = ViewBindings.findChildViewById(rootView, id);
      if (imgGroup == null) {
        break missingId;
      }

      id = R.id.photo;
      JImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.replyContent;
      JTextView replyContent = ViewBindings.findChildViewById(rootView, id);
      if (replyContent == null) {
        break missingId;
      }

      id = R.id.send;
      JTextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.textNum;
      JTextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      // Called only when every lookup succeeded; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new DialogCommentBinding((ConstraintLayout) rootView, content, contentLayout, delete,
          emoji, img, imgGroup, photo, replyContent, send, textNum);
    }
    // The resource name makes the exception message name the missing view instead of showing a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
