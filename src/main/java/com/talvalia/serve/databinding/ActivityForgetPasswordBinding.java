/*
 * Binds the forget-password layout, whose root is a LinearLayout, to typed references for its five
 * child views: three JEditText fields and two JTextView views. A caller either calls inflate,
 * which builds the view tree and passes its root to bind, or calls bind on a root it already
 * holds. bind looks up each child by id in a fixed order and builds the binding only once every
 * lookup succeeds. The first missing view stops the lookups and throws an exception that names
 * that view's id.
 */
package com.talvalia.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvalia.lib.ui.widget.JEditText;
import com.talvalia.lib.ui.widget.JTextView;
import com.talvalia.serve.R;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which is what the ViewBinding interface asks for.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JEditText code;

  @NonNull
  public final JTextView getCode;

  @NonNull
  public final JTextView next;

  @NonNull
  public final JEditText phone;

  @NonNull
  public final JEditText rePassword;

  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView, @NonNull JEditText code,
      @NonNull JTextView getCode, @NonNull JTextView next, @NonNull JEditText phone,
      @NonNull JEditText rePassword) {
    this.rootView = rootView;
    this.code = code;
    this.getCode = getCode;
    this.next = next;
    this.phone = phone;
    this.rePassword = rePassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added below instead. A non-null
    // parent still supplies layout params for the root. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set, for the error message below.
    int id;
    // Example: if code, getCode and next are found but phone is not, id still holds the phone id
    // at the break. The message then reads "Missing required view with ID: <package>:id/phone".
    missingId: {
      id = R.id.code;
      JEditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.getCode;
      JTextView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.next;
      JTextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.phone;
      JEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.rePassword;
      JEditText rePassword = ViewBindings.findChildViewById(rootView, id);
      if (rePassword == null) {
        break missingId;
      }

      // This cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, code, getCode, next, phone,
          rePassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
