/*
 * Wraps the inflated activity_change_password layout: a LinearLayout root with three JEditText
 * inputs (code, password, rePassword) and two JTextViews (getCode, next). Both inflate overloads
 * end in bind, which checks the five children in the order code, getCode, next, password,
 * rePassword and builds the binding only when all are found. A missing child stops the checks
 * there and raises NullPointerException carrying that child's resource name.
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

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JEditText code;

  @NonNull
  public final JTextView getCode;

  @NonNull
  public final JTextView next;

  @NonNull
  public final JEditText password;

  @NonNull
  public final JEditText rePassword;

  /**
   * Stores the views bind has already found; being private, it cannot receive unchecked nulls from
   * elsewhere.
   */
  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull JEditText code,
      @NonNull JTextView getCode, @NonNull JTextView next, @NonNull JEditText password,
      @NonNull JEditText rePassword) {
    this.rootView = rootView;
    this.code = code;
    this.getCode = getCode;
    this.next = next;
    this.password = password;
    this.rePassword = rePassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root, not the parent, reaches bind. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out past the return and skips construction, while id keeps the ID
    // that failed. For example, if only password is missing, code, getCode and next are found but
    // the message names password.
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

      id = R.id.password;
      JEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.rePassword;
      JEditText rePassword = ViewBindings.findChildViewById(rootView, id);
      if (rePassword == null) {
        break missingId;
      }

      return new ActivityChangePasswordBinding((LinearLayout) rootView, code, getCode, next,
          password, rePassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
