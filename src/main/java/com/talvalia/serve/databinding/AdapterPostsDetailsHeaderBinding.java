/*
 * Binds the post details header layout, which carries eight child views under a ConstraintLayout
 * root: avatar, comment count, content, an image grid, a plain View called line, nickname, time
 * and title. inflate creates R.layout.adapter_posts_details_header and delegates to bind, the
 * single place where the holder is built. bind resolves each ID in turn, writing it into id before
 * the lookup, so an early break leaves id on the failing entry. It then throws a
 * NullPointerException with that entry's resource name instead of returning a partial binding.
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

public final class AdapterPostsDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MoreStyleImageView avatar;

  @NonNull
  public final JTextView commentCount;

  @NonNull
  public final JTextView content;

  @NonNull
  public final NineGridView images;

  /**
   * Held as a plain View, so callers get only View methods on it. bind still requires it, like the
   * other fields.
   */
  @NonNull
  public final View line;

  @NonNull
  public final JTextView nickname;

  @NonNull
  public final JTextView time;

  @NonNull
  public final JTextView title;

  private AdapterPostsDetailsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MoreStyleImageView avatar, @NonNull JTextView commentCount,
      @NonNull JTextView content, @NonNull NineGridView images, @NonNull View line,
      @NonNull JTextView nickname, @NonNull JTextView time, @NonNull JTextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.commentCount = commentCount;
    this.content = content;
    this.images = images;
    this.line = line;
    this.nickname = nickname;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPostsDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPostsDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the header root itself, which
    // bind then searches and casts.
    View root = inflater.inflate(R.layout.adapter_posts_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPostsDetailsHeaderBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.avatar;
      MoreStyleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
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

      id = R.id.images;
      NineGridView images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      // Lookup order matters only for the error message: if both line and title were missing, the
      // exception would name line, since it is checked first.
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

      id = R.id.title;
      JTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, which matches the @NonNull contract
      // on every field.
      return new AdapterPostsDetailsHeaderBinding((ConstraintLayout) rootView, avatar, commentCount,
          content, images, line, nickname, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
