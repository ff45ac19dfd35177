/*
 * Supplies field access to the adapter_menu layout: a ConstraintLayout root holding JImageViews
 * add and icon and a JTextView name. Both inflate paths delegate to bind, which looks up the three
 * children and returns a binding only after all are found, otherwise throwing with the missing
 * view's resource name.
 */
package com.talvalia.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvalia.lib.ui.widget.JImageView;
import com.talvalia.lib.ui.widget.JTextView;
import com.talvalia.serve.R;

public final class AdapterMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JImageView add;

  @NonNull
  public final JImageView icon;

  @NonNull
  public final JTextView name;

  private AdapterMenuBinding(@NonNull ConstraintLayout rootView, @NonNull JImageView add,
      @NonNull JImageView icon, @NonNull JTextView name) {
    this.rootView = rootView;
    this.add = add;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards means parent is used for layout params
    // even when nothing is attached.
    View root = inflater.inflate(R.layout.adapter_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMenuBinding bind(@NonNull View rootView) {
    int id;
    // The order add, icon, name fixes which view the error reports when several are missing: with
    // both icon and name absent, the message names icon.
    missingId: {
      id = R.id.add;
      JImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.icon;
      JImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      JTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new AdapterMenuBinding((ConstraintLayout) rootView, add, icon, name);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
