/*
 * Binds the adapter_posts_list layout to typed view fields. inflate builds the view tree from the
 * layout resource and hands it to bind; a caller that already has an inflated root can call bind
 * directly. bind looks up nine required child views by id and creates the binding only when all
 * are found, so every public field is non-null once an instance exists.
 */
package com.talvalia.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvalia.lib.ui.widget.JTextView;
import com.talvalia.lib.ui.widget.MoreStyleImageView;
import com.talvalia.serve.R;

import me.simple.view.NineGridView;

public final class AdapterPostsListBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot as the ViewBinding contract requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MoreStyleImageView avatar;

  @NonNull
  public final JTextView comment;

  @NonNull
  public final JTextView content;

  @NonNull
  public final NineGridView images;

  @NonNull
  public final JTextView like;

  @NonNull
  public final JTextView nickname;

  @NonNull
  public final JTextView preview;

  @NonNull
  public final JTextView time;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind, after each argument has been found, so none of these is null here.
   */
  private AdapterPostsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MoreStyleImageView avatar, @NonNull JTextView comment, @NonNull JTextView content,
      @NonNull NineGridView images, @NonNull JTextView like, @NonNull JTextView nickname,
      @NonNull JTextView preview, @NonNull JTextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.comment = comment;
    this.content = content;
    this.images = images;
    this.like = like;
    this.nickname = nickname;
    this.preview = preview;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPostsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout parameters from a container until someone later
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPostsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root's layout attributes; attaching is
    // done separately, so attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.adapter_posts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPostsListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so an early exit from the labelled block keeps the first
    // missing id. For example, if avatar is found but comment is not, id stays R.id.comment and
    // the last seven lookups never run.
    int id;
    missingId: {
      id = R.id.avatar;
      MoreStyleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.comment;
      JTextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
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

      id = R.id.like;
      JTextView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.nickname;
      JTextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.preview;
      JTextView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.time;
      JTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a ConstraintLayout.
      return new AdapterPostsListBinding((ConstraintLayout) rootView, avatar, comment, content, images, like, nickname, preview, time, title);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
