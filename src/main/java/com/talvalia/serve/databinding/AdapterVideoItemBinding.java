/*
 * Binds the adapter_video_item layout, a ConstraintLayout holding two required children, delete
 * and img. inflate builds the tree and passes it to bind. bind finds both children, or throws a
 * NullPointerException naming the first one that is absent.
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
import com.talvalia.lib.ui.widget.MoreStyleImageView;
import com.talvalia.serve.R;

public final class AdapterVideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JImageView delete;

  @NonNull
  public final MoreStyleImageView img;

  /**
   * Only bind calls this, once both children have been found.
   */
  private AdapterVideoItemBinding(@NonNull ConstraintLayout rootView, @NonNull JImageView delete,
      @NonNull MoreStyleImageView img) {
    this.rootView = rootView;
    this.delete = delete;
    this.img = img;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without attaching; addView then attaches only on
    // request, and throws when the parent is null.
    View root = inflater.inflate(R.layout.adapter_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVideoItemBinding bind(@NonNull View rootView) {
    // Records the id being searched, so a break leaves the missing one set: if delete is found but
    // img is not, id is R.id.img.
    int id;
    missingId: {
      id = R.id.delete;
      JImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.img;
      MoreStyleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new AdapterVideoItemBinding((ConstraintLayout) rootView, delete, img);
    }
    // getResourceName gives the exception a readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
