/*
 * Binds the registration layout, exposing a FrameLayout root and fifteen child views as non-null
 * public fields: JImageView, JEditText and JTextView widgets plus two FrameLayout containers.
 * inflate loads the layout and passes it to bind, which looks up each child by ID in a fixed
 * sequence. bind calls the private constructor only after every lookup succeeds. If any view is
 * absent, no binding is built and a NullPointerException names the first missing ID.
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

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot, which returns it typed as FrameLayout
   * rather than as a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final JImageView back;

  @NonNull
  public final JImageView checkbox;

  @NonNull
  public final JEditText code;

  @NonNull
  public final FrameLayout codeLayout;

  @NonNull
  public final JTextView countDown;

  @NonNull
  public final JTextView getCode;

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
  public final JTextView switchLoginWay;

  @NonNull
  public final JTextView version;

  /**
   * Several parameters share a type (five JImageView, five JTextView, three JEditText, two
   * FrameLayout), so the compiler will not catch arguments swapped between same-typed slots. The
   * call in bind must keep this order.
   */
  private ActivityRegisterBinding(@NonNull FrameLayout rootView, @NonNull JImageView back,
      @NonNull JImageView checkbox, @NonNull JEditText code, @NonNull FrameLayout codeLayout,
      @NonNull JTextView countDown, @NonNull JTextView getCode, @NonNull JImageView ivWX,
      @NonNull JImageView ivZFB, @NonNull JTextView login, @NonNull JEditText password,
      @NonNull JImageView passwordEye, @NonNull FrameLayout passwordLayout,
      @NonNull JEditText phone, @NonNull JTextView switchLoginWay, @NonNull JTextView version) {
    this.rootView = rootView;
    this.back = back;
    this.checkbox = checkbox;
    this.code = code;
    this.codeLayout = codeLayout;
    this.countDown = countDown;
    this.getCode = getCode;
    this.ivWX = ivWX;
    this.ivZFB = ivZFB;
    this.login = login;
    this.password = password;
    this.passwordEye = passwordEye;
    this.passwordLayout = passwordLayout;
    this.phone = phone;
    this.switchLoginWay = switchLoginWay;
    this.version = version;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false but a real parent lets the root take layout params from
    // that parent. The root is then added by addView only when attachToParent is true, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // All fifteen lookups share this block. The first null breaks out, so only one missing view is
    // reported even if several are absent.
    missingId: {
      // Lookups follow this order from back to version. For example, with both checkbox and
      // version missing, the error names checkbox because it is checked second.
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

      id = R.id.getCode;
      JTextView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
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

      id = R.id.switchLoginWay;
      JTextView switchLoginWay = ViewBindings.findChildViewById(rootView, id);
      if (switchLoginWay == null) {
        break missingId;
      }

      id = R.id.version;
      JTextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Only reached when all fifteen lookups succeeded; the root cast requires the layout's
      // top-level view to be a FrameLayout.
      return new ActivityRegisterBinding((FrameLayout) rootView, back, checkbox, code, codeLayout,
          countDown, getCode, ivWX, ivZFB, login, password, passwordEye, passwordLayout, phone,
          switchLoginWay, version);
    }
    // id still holds the ID assigned just before the failed lookup, so getResourceName yields that
    // view's resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
