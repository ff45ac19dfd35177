/*
 * Binds fragment_mine, a ConstraintLayout root with nine required children: a MoreStyleImageView,
 * a JTextView, a LinearLayout and six FrameLayout groups. inflate turns the layout into views and
 * passes the root to bind. bind resolves each child by id and either returns a fully populated
 * binding or throws an exception naming the first absent id. The same bind path serves view trees
 * inflated elsewhere.
 */
package com.talvalia.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvalia.lib.ui.widget.JTextView;
import com.talvalia.lib.ui.widget.MoreStyleImageView;
import com.talvalia.serve.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with id avatar has to be a MoreStyleImageView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MoreStyleImageView avatar;

  /**
   * The six FrameLayout fields share one type, so bind checks only that each id is present, not
   * which group sits where.
   */
  @NonNull
  public final FrameLayout certifyGroup;

  @NonNull
  public final FrameLayout feesGroup;

  @NonNull
  public final FrameLayout handlingGroup;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final JTextView nickname;

  @NonNull
  public final FrameLayout notifyGroup;

  @NonNull
  public final FrameLayout postGroup;

  @NonNull
  public final FrameLayout userGroup;

  /**
   * Private, so its values come only from bind, after all nine lookups have succeeded.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull MoreStyleImageView avatar, @NonNull FrameLayout certifyGroup,
      @NonNull FrameLayout feesGroup, @NonNull FrameLayout handlingGroup,
      @NonNull LinearLayout layout1, @NonNull JTextView nickname,
      @NonNull FrameLayout notifyGroup, @NonNull FrameLayout postGroup,
      @NonNull FrameLayout userGroup) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.certifyGroup = certifyGroup;
    this.feesGroup = feesGroup;
    this.handlingGroup = handlingGroup;
    this.layout1 = layout1;
    this.nickname = nickname;
    this.notifyGroup = notifyGroup;
    this.postGroup = postGroup;
    this.userGroup = userGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container supplies layout params and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. Attaching is done below so that the
    // ConstraintLayout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // This branch needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The labeled block collects every failed lookup into one exit, with id still set to the child
    // that was not found.
    missingId: {
      // Lookups run in field order. If nickname and userGroup are both missing, the sequence
      // breaks at nickname and userGroup is never searched.
      id = R.id.avatar;
      MoreStyleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.certifyGroup;
      FrameLayout certifyGroup = ViewBindings.findChildViewById(rootView, id);
      if (certifyGroup == null) {
        break missingId;
      }

      id = R.id.feesGroup;
      FrameLayout feesGroup = ViewBindings.findChildViewById(rootView, id);
      if (feesGroup == null) {
        break missingId;
      }

      id = R.id.handlingGroup;
      FrameLayout handlingGroup = ViewBindings.findChildViewById(rootView, id);
      if (handlingGroup == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.nickname;
      JTextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.notifyGroup;
      FrameLayout notifyGroup = ViewBindings.findChildViewById(rootView, id);
      if (notifyGroup == null) {
        break missingId;
      }

      id = R.id.postGroup;
      FrameLayout postGroup = ViewBindings.findChildViewById(rootView, id);
      if (postGroup == null) {
        break missingId;
      }

      id = R.id.userGroup;
      FrameLayout userGroup = ViewBindings.findChildViewById(rootView, id);
      if (userGroup == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root of another class then throws
      // ClassCastException, not the missing-view error.
      return new FragmentMineBinding((ConstraintLayout) rootView, avatar, certifyGroup, feesGroup,
          handlingGroup, layout1, nickname, notifyGroup, postGroup, userGroup);
    }
    // The message carries the resource name, so a missing feesGroup gives one ending in
    // id/feesGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
