/*
 * Binds the adapter_reply_details layout to typed fields. inflate builds the tree and passes it to
 * bind. bind looks up nine required child views, one of them an untyped View, and builds the
 * binding only when every lookup succeeds. A missing view ends the lookups and raises a
 * NullPointerException naming its resource.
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
import com.talvalia.lib.ui.widget.MoreStyleImageView;
import com.talvalia.serve.R;

import me.simple.view.NineGridView;

public final class AdapterReplyDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JImageView arrowRight;

  @NonNull
  public final MoreStyleImageView avatar;

  @NonNull
  public final JTextView content;

  @NonNull
  public final NineGridView images;

  @NonNull
  public final JTextView likeCount;

  /**
   * Typed as plain View, so callers get only the base View methods without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final JTextView nickname;

  @NonNull
  public final JTextView time;

  @NonNull
  public final JTextView toNickname;

  /**
   * Reached only through bind, which has already rejected any null lookup result.
   */
  private AdapterReplyDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull JImageView arrowRight, @NonNull MoreStyleImageView avatar,
      @NonNull JTextView content, @NonNull NineGridView images, @NonNull JTextView likeCount,
      @NonNull View line, @NonNull JTextView nickname, @NonNull JTextView time,
      @NonNull JTextView toNickname) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.avatar = avatar;
    this.content = content;
    this.images = images;
    this.likeCount = likeCount;
    this.line = line;
    this.nickname = nickname;
    this.time = time;
    this.toNickname = toNickname;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReplyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReplyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching afterwards keeps the parent's layout parameters on the
    // root; a true flag with a null parent throws in addView.
    View root = inflater.inflate(R.layout.adapter_reply_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReplyDetailsBinding bind(@NonNull View rootView) {
    // Remembers which id is being searched, so the labelled block's break leaves the first absent
    // view's id in place. If arrowRight and avatar exist but content does not, id is R.id.content
    // when the block exits.
    int id;
    missingId: {
      id = R.id.arrowRight;
      // ViewBindings.findChildViewById searches the root's children, not the root itself, and
      // returns null when nothing matches.
      JImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nickname;
      JTextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.time;
      JTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.toNickname;
      JTextView toNickname = ViewBindings.findChildViewById(rootView, id);
      if (toNickname == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new AdapterReplyDetailsBinding((ConstraintLayout) rootView, arrowRight, avatar,
          content, images, likeCount, line, nickname, time, toNickname);
    }
    // The resource name gives a readable id in the exception instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
