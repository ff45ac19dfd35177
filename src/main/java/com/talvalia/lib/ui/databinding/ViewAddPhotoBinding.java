/*
 * Wraps the add-photo layout, whose root is itself a JRecyclerView, so bind needs no child lookup:
 * it casts the given view and stores it both as the root and as the jRecyclerView field.
 */
package com.talvalia.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvalia.lib.ui.R;
import com.talvalia.lib.ui.widget.JRecyclerView;

/**
 * A view binding for the add-photo list layout.
 */
public final class ViewAddPhotoBinding implements ViewBinding {
  @NonNull
  private final JRecyclerView rootView;

  @NonNull
  public final JRecyclerView jRecyclerView;

  private ViewAddPhotoBinding(@NonNull JRecyclerView rootView,
      @NonNull JRecyclerView jRecyclerView) {
    this.rootView = rootView;
    this.jRecyclerView = jRecyclerView;
  }

  @Override
  @NonNull
  public JRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the view passed to bind is always the layout
    // root.
    View root = inflater.inflate(R.layout.view_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddPhotoBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView rather than at the cast; a non-null root of
    // another type throws ClassCastException below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    JRecyclerView jRecyclerView = (JRecyclerView) rootView;

    return new ViewAddPhotoBinding((JRecyclerView) rootView, jRecyclerView);
  }
}
