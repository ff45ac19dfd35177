/*
 * Wraps a photo-adding item whose layout needs no child lookups, so bind only checks and casts the
 * root. inflate builds the tree from the layout resource and passes its root straight to bind.
 */
package com.talvalia.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvalia.serve.R;

public final class AdapterAddPhotoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AdapterAddPhotoItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_add_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddPhotoItemBinding bind(@NonNull View rootView) {
    // Without this guard a null root would pass the cast and be stored, since casting null does
    // not throw. A root that is not a FrameLayout still fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdapterAddPhotoItemBinding((FrameLayout) rootView);
  }
}
