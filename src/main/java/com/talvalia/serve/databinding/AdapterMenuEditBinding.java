/*
 * Holds the adapter_menu_edit views: a ConstraintLayout root with JImageViews delete and icon and
 * a JTextView name. inflate builds the tree from the layout and hands it to bind, which checks
 * each required child before creating the binding, whose fields are final and never null.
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

public final class AdapterMenuEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JImageView delete;

  @NonNull
  public final JImageView icon;

  @NonNull
  public final JTextView name;

  private AdapterMenuEditBinding(@NonNull ConstraintLayout rootView, @NonNull JImageView delete,
      @NonNull JImageView icon, @NonNull JTextView name) {
    this.rootView = rootView;
    this.delete = delete;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMenuEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMenuEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true.
    // Passing true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.adapter_menu_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMenuEditBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so on a break id names exactly the view that was
    // not found, e.g. R.id.delete if the first lookup fails.
    missingId: {
      id = R.id.delete;
      JImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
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

      // Reached only after all three lookups succeed.
      return new AdapterMenuEditBinding((ConstraintLayout) rootView, delete, icon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
