/*
 * Wraps the inflated activity_add_complaint layout, whose root is a LinearLayout, and exposes its
 * checkbox and confirm children. inflate inflates the layout and passes its root to bind. bind
 * finds both children by ID and throws NullPointerException naming the first one absent, so a
 * returned instance has both fields set.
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

import com.talvalia.lib.ui.widget.JTextView;
import com.talvalia.serve.R;
import com.ruffian.library.widget.RView;

public final class ActivityAddComplaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RView checkbox;

  @NonNull
  public final JTextView confirm;

  private ActivityAddComplaintBinding(@NonNull LinearLayout rootView, @NonNull RView checkbox,
      @NonNull JTextView confirm) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view as the layout root, which bind needs.
    // Attaching happens only through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddComplaintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // checkbox is looked up before confirm, so when both are missing the message names checkbox.
    missingId: {
      id = R.id.checkbox;
      RView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.confirm;
      JTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ActivityAddComplaintBinding((LinearLayout) rootView, checkbox, confirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
