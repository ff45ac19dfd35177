/*
 * Binds the five TextViews of layout_header. bind checks them in a fixed order and throws naming
 * the first missing id, so other missing ids go unreported. It is used directly through inflate,
 * and from ActivityBaseBinding.bind with the header child view.
 */
package com.talvalia.lib.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvalia.lib.base.R;

/**
 * Views of layout_header: one TextView for each toolbar slot.
 */
public final class LayoutHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView right;

  @NonNull
  public final TextView rightSecond;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleLeft;

  private LayoutHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView back,
      @NonNull TextView right, @NonNull TextView rightSecond, @NonNull TextView title,
      @NonNull TextView titleLeft) {
    this.rootView = rootView;
    this.back = back;
    this.right = right;
    this.rightSecond = rightSecond;
    this.title = title;
    this.titleLeft = titleLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView follows only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.layout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id naming the view that was not found.
    missingId: {
      // The order of checks decides which id is reported: if back and title are both missing, only
      // back is named.
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.right;
      TextView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.rightSecond;
      TextView rightSecond = ViewBindings.findChildViewById(rootView, id);
      if (rightSecond == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLeft;
      TextView titleLeft = ViewBindings.findChildViewById(rootView, id);
      if (titleLeft == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; when called from ActivityBaseBinding, that root is
      // the header child view.
      return new LayoutHeaderBinding((ConstraintLayout) rootView, back, right, rightSecond, title,
          titleLeft);
    }
    // Reached only through break; the name is resolved with the resources of the same view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
