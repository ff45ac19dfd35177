/*
 * Binds the photo item layout, a JFrameLayout root carrying a JImageView named delete and a
 * MoreStyleImageView named img. inflate creates R.layout.adapter_photo_item, optionally adds it to
 * a parent, and passes the root to bind. bind resolves delete first and img second, and constructs
 * the holder only when both exist.
 */
package com.talvalia.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvalia.lib.ui.widget.JFrameLayout;
import com.talvalia.lib.ui.widget.JImageView;
import com.talvalia.lib.ui.widget.MoreStyleImageView;
import com.talvalia.serve.R;

public final class AdapterPhotoItemBinding implements ViewBinding {
  @NonNull
  private final JFrameLayout rootView;

  @NonNull
  public final JImageView delete;

  @NonNull
  public final MoreStyleImageView img;

  private AdapterPhotoItemBinding(@NonNull JFrameLayout rootView, @NonNull JImageView delete,
      @NonNull MoreStyleImageView img) {
    this.rootView = rootView;
    this.delete = delete;
    this.img = img;
  }

  @Override
  @NonNull
  public JFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPhotoItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.delete;
      JImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // Reached only after delete was found. If img is missing, id now holds R.id.img, so the
      // exception below names img rather than delete.
      id = R.id.img;
      MoreStyleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      return new AdapterPhotoItemBinding((JFrameLayout) rootView, delete, img);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the failure
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
