/*
 * Wraps the inflated activity_bind_phone layout: a LinearLayout root holding the phone and code
 * inputs, a codeLayout container and three text views. Both inflate overloads funnel into bind,
 * which fetches all six children by ID in field order. It constructs the binding only when every
 * child is found; otherwise it throws NullPointerException with the resource name of the first
 * missing ID.
 */
package com.talvalia.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvalia.lib.ui.widget.JEditText;
import com.talvalia.lib.ui.widget.JTextView;
import com.talvalia.serve.R;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JEditText code;

  @NonNull
  public final FrameLayout codeLayout;

  @NonNull
  public final JTextView countDown;

  @NonNull
  public final JTextView getCode;

  @NonNull
  public final JTextView next;

  @NonNull
  public final JEditText phone;

  /**
   * Private, so instances come only from bind, which has already rejected any null child.
   */
  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull JEditText code,
      @NonNull FrameLayout codeLayout, @NonNull JTextView countDown, @NonNull JTextView getCode,
      @NonNull JTextView next, @NonNull JEditText phone) {
    this.rootView = rootView;
    this.code = code;
    this.codeLayout = codeLayout;
    this.countDown = countDown;
    this.getCode = getCode;
    this.next = next;
    this.phone = phone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root itself because attachToRoot is false; the parent only
    // shapes layout params unless attachToParent asks for addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup so that, after a break, it identifies the view that was
    // not found. For example, a layout lacking countDown fails there even if getCode and the later
    // views are present.
    missingId: {
      id = R.id.code;
      JEditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.codeLayout;
      FrameLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.countDown;
      JTextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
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

      return new ActivityBindPhoneBinding((LinearLayout) rootView, code, codeLayout, countDown,
          getCode, next, phone);
    }
    // The message is the fixed prefix concatenated with the resolved name, for example one ending
    // in id/countDown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
