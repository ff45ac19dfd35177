/*
 * Binds the adapter_reply_details_header layout to typed view fields. inflate creates the tree and
 * forwards it to bind. bind checks eight required children in a fixed order and constructs the
 * binding only when none is missing, so the public fields are never null on a built instance.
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

import me.simple.view.NineGridView;

public final class AdapterReplyDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MoreStyleImageView avatar;

  @NonNull
  public final JTextView content;

  @NonNull
  public final NineGridView images;

  @NonNull
  public final JTextView likeCount;

  /**
   * Held as a plain View, since no more specific type is declared for it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final JTextView nickname;

  @NonNull
  public final JTextView replyCount;

  @NonNull
  public final JTextView time;

  /**
   * Only bind calls this, after confirming each view exists.
   */
  private AdapterReplyDetailsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MoreStyleImageView avatar, @NonNull JTextView content, @NonNull NineGridView images,
      @NonNull JTextView likeCount, @NonNull View line, @NonNull JTextView nickname,
      @NonNull JTextView replyCount, @NonNull JTextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.images = images;
    this.likeCount = likeCount;
    this.line = line;
    this.nickname = nickname;
    this.replyCount = replyCount;
    this.time = time;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReplyDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReplyDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters only; attaching happens below, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_reply_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReplyDetailsHeaderBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so that, after a break, the error can name it. If
    // replyCount is missing, the six lookups before it have passed, id equals R.id.replyCount, and
    // time is never searched.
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

      id = R.id.replyCount;
      JTextView replyCount = ViewBindings.findChildViewById(rootView, id);
      if (replyCount == null) {
        break missingId;
      }

      id = R.id.time;
      JTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // A root of any other class than ConstraintLayout makes this cast throw ClassCastException.
      return new AdapterReplyDetailsHeaderBinding((ConstraintLayout) rootView, avatar, content,
          images, likeCount, line, nickname, replyCount, time);
    }
    // Converts the id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
