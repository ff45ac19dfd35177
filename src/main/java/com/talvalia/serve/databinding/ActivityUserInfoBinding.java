/*
 * Wraps an inflated user-info screen so its views can be reached as typed fields instead of
 * repeated lookups. Callers get an instance only through the two inflate methods or bind. inflate
 * builds the view tree from the layout resource and hands its root to bind. bind looks up twelve
 * required child views in a fixed order and throws if any is absent. Every field is final and
 * points into the same view tree that getRoot returns, so the object holds no state beyond those
 * references.
 */
package com.talvalia.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvalia.lib.ui.widget.JImageView;
import com.talvalia.lib.ui.widget.JTextView;
import com.talvalia.lib.ui.widget.MoreStyleImageView;
import com.talvalia.serve.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root to LinearLayout, so a layout
   * whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MoreStyleImageView avatar;

  @NonNull
  public final FrameLayout headerGroup;

  /**
   * Bound to the layout id named id, not id_2, so a failed lookup for this view reports id.
   */
  @NonNull
  public final JTextView id_2;

  @NonNull
  public final TextView logout;

  @NonNull
  public final JTextView nickname;

  @NonNull
  public final JTextView password;

  @NonNull
  public final JTextView phone;

  @NonNull
  public final TextView unbind;

  @NonNull
  public final TextView update;

  @NonNull
  public final JTextView wechat;

  @NonNull
  public final JImageView wechatArray;

  @NonNull
  public final FrameLayout wechatGroup;

  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull MoreStyleImageView avatar,
      @NonNull FrameLayout headerGroup, @NonNull JTextView id_2, @NonNull TextView logout,
      @NonNull JTextView nickname, @NonNull JTextView password, @NonNull JTextView phone,
      @NonNull TextView unbind, @NonNull TextView update, @NonNull JTextView wechat,
      @NonNull JImageView wechatArray, @NonNull FrameLayout wechatGroup) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.headerGroup = headerGroup;
    this.id_2 = id_2;
    this.logout = logout;
    this.nickname = nickname;
    this.password = password;
    this.phone = phone;
    this.unbind = unbind;
    this.update = update;
    this.wechat = wechat;
    this.wechatArray = wechatArray;
    this.wechatGroup = wechatGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is not attached and gets no layout params from a container; the
   * caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false so that the returned view is the layout's own root rather
    // than the parent. A parent, when given, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because parent is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root holds these ids, including one that was not inflated by this
   * class.
   */
  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup returns null, it still holds the id that
    // failed.
    int id;
    // Labeled block: a failed lookup breaks out, skipping the return and reaching the throw below.
    // The first missing view in lookup order is the one reported, with avatar checked first and
    // wechatGroup last.
    missingId: {
      id = R.id.avatar;
      MoreStyleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.headerGroup;
      FrameLayout headerGroup = ViewBindings.findChildViewById(rootView, id);
      if (headerGroup == null) {
        break missingId;
      }

      id = R.id.id;
      JTextView id_2 = ViewBindings.findChildViewById(rootView, id);
      if (id_2 == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.nickname;
      JTextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.password;
      JTextView password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.phone;
      JTextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.unbind;
      TextView unbind = ViewBindings.findChildViewById(rootView, id);
      if (unbind == null) {
        break missingId;
      }

      id = R.id.update;
      TextView update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      id = R.id.wechat;
      JTextView wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      id = R.id.wechatArray;
      JImageView wechatArray = ViewBindings.findChildViewById(rootView, id);
      if (wechatArray == null) {
        break missingId;
      }

      id = R.id.wechatGroup;
      FrameLayout wechatGroup = ViewBindings.findChildViewById(rootView, id);
      if (wechatGroup == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, which is what lets every field be
      // marked NonNull.
      return new ActivityUserInfoBinding((LinearLayout) rootView, avatar, headerGroup, id_2, logout,
          nickname, password, phone, unbind, update, wechat, wechatArray, wechatGroup);
    }
    // Turns the numeric id into its full resource name; for example, a missing nickname view
    // yields a name ending in id/nickname. The local shares its text with the block label, but
    // Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
