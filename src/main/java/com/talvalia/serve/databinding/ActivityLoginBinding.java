/*
 * Binds the login layout, rooted at a FrameLayout, to typed references for its nineteen child
 * views: text views, image views, edit fields and two FrameLayout containers. Both inflate
 * overloads build the view tree and pass its root to bind, and bind also accepts a root the caller
 * already has. bind looks up every child by id, in the same order as the constructor parameters,
 * and creates the binding only once all nineteen are found. The first missing one ends the
 * lookups, and its resource name goes into a NullPointerException. A caller can therefore rely on
 * every public field being non-null once it holds a binding.
 */
package com.talvalia.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvalia.lib.ui.widget.JEditText;
import com.talvalia.lib.ui.widget.JImageView;
import com.talvalia.lib.ui.widget.JTextView;
import com.talvalia.serve.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The root's type is FrameLayout here, unlike the LinearLayout roots of the neighbouring
   * bindings, and getRoot returns it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final JTextView agreement;

  @NonNull
  public final JImageView back;

  @NonNull
  public final JImageView checkbox;

  @NonNull
  public final JEditText code;

  /**
   * codeLayout and passwordLayout are FrameLayouts held alongside the code and password fields.
   * bind needs all four to be present in the layout for the binding to be created at all.
   */
  @NonNull
  public final FrameLayout codeLayout;

  @NonNull
  public final JTextView countDown;

  @NonNull
  public final JTextView forgetPassword;

  @NonNull
  public final JTextView getCode;

  /**
   * This is the one field whose name differs from its id: it is found under icp_info, as the
   * lookup in bind shows. Renaming the id in the layout means changing that lookup, not this
   * field.
   */
  @NonNull
  public final JTextView icpInfo;

  /**
   * ivWX and ivZFB share the JImageView type with back, checkbox and passwordEye. A view carrying
   * the wrong id would still pass the type cast and be bound to the wrong field.
   */
  @NonNull
  public final JImageView ivWX;

  @NonNull
  public final JImageView ivZFB;

  @NonNull
  public final JTextView login;

  @NonNull
  public final JEditText password;

  @NonNull
  public final JImageView passwordEye;

  @NonNull
  public final FrameLayout passwordLayout;

  @NonNull
  public final JEditText phone;

  @NonNull
  public final JTextView privacyPolicy;

  @NonNull
  public final JTextView switchLoginWay;

  @NonNull
  public final JTextView version;

  /**
   * Private, so every instance comes from bind with each reference already checked for null. The
   * parameters follow the order in which bind looks the views up.
   */
  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull JTextView agreement,
      @NonNull JImageView back, @NonNull JImageView checkbox, @NonNull JEditText code,
      @NonNull FrameLayout codeLayout, @NonNull JTextView countDown,
      @NonNull JTextView forgetPassword, @NonNull JTextView getCode, @NonNull JTextView icpInfo,
      @NonNull JImageView ivWX, @NonNull JImageView ivZFB, @NonNull JTextView login,
      @NonNull JEditText password, @NonNull JImageView passwordEye,
      @NonNull FrameLayout passwordLayout, @NonNull JEditText phone,
      @NonNull JTextView privacyPolicy, @NonNull JTextView switchLoginWay,
      @NonNull JTextView version) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.back = back;
    this.checkbox = checkbox;
    this.code = code;
    this.codeLayout = codeLayout;
    this.countDown = countDown;
    this.forgetPassword = forgetPassword;
    this.getCode = getCode;
    this.icpInfo = icpInfo;
    this.ivWX = ivWX;
    this.ivZFB = ivZFB;
    this.login = login;
    this.password = password;
    this.passwordEye = passwordEye;
    this.passwordLayout = passwordLayout;
    this.phone = phone;
    this.privacyPolicy = privacyPolicy;
    this.switchLoginWay = switchLoginWay;
    this.version = version;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root receives no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true the view is added
    // below, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set, for the error message below.
    int id;
    // Example: with agreement through icp_info present but ivWX missing, the block exits with id
    // set to the ivWX id. The exception then reads "Missing required view with ID:
    // <package>:id/ivWX", and none of the later views are looked up.
    missingId: {
      id = R.id.agreement;
      JTextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.back;
      JImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.checkbox;
      JImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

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

      id = R.id.forgetPassword;
      JTextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.getCode;
      JTextView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      // The id icp_info is bound to the field icpInfo. A search for "icpInfo" in the layout would
      // not find this id.
      id = R.id.icp_info;
      JTextView icpInfo = ViewBindings.findChildViewById(rootView, id);
      if (icpInfo == null) {
        break missingId;
      }

      id = R.id.ivWX;
      JImageView ivWX = ViewBindings.findChildViewById(rootView, id);
      if (ivWX == null) {
        break missingId;
      }

      id = R.id.ivZFB;
      JImageView ivZFB = ViewBindings.findChildViewById(rootView, id);
      if (ivZFB == null) {
        break missingId;
      }

      id = R.id.login;
      JTextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.password;
      JEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordEye;
      JImageView passwordEye = ViewBindings.findChildViewById(rootView, id);
      if (passwordEye == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      FrameLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.phone;
      JEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      JTextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.switchLoginWay;
      JTextView switchLoginWay = ViewBindings.findChildViewById(rootView, id);
      if (switchLoginWay == null) {
        break missingId;
      }

      // The last lookup, so its failure is reported only when all eighteen earlier views exist.
      id = R.id.version;
      JTextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root. Any other root type throws ClassCastException here,
      // after all the child lookups have succeeded.
      return new ActivityLoginBinding((FrameLayout) rootView, agreement, back, checkbox, code,
          codeLayout, countDown, forgetPassword, getCode, icpInfo, ivWX, ivZFB, login, password,
          passwordEye, passwordLayout, phone, privacyPolicy, switchLoginWay, version);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
