/*
 * Binds the view_media layout, whose LinearLayout root must contain an AudioView and a PhotoView,
 * and exposes both as public final fields. inflate builds the hierarchy and defers to bind, which
 * looks each child up by ID and either returns the binding or throws NullPointerException naming
 * the absent one.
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

import com.talvalia.serve.R;
import com.talvalia.serve.ui.widget.AudioView;
import com.talvalia.serve.ui.widget.PhotoView;

public final class ViewMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AudioView audioRecyclerView;

  @NonNull
  public final PhotoView photoRecyclerView;

  private ViewMediaBinding(@NonNull LinearLayout rootView, @NonNull AudioView audioRecyclerView,
      @NonNull PhotoView photoRecyclerView) {
    this.rootView = rootView;
    this.audioRecyclerView = audioRecyclerView;
    this.photoRecyclerView = photoRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_media, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMediaBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Lookup order decides which ID is reported: if both children are absent, the message names
    // audioRecyclerView, since the first break skips the second lookup.
    missingId: {
      id = R.id.audioRecyclerView;
      AudioView audioRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (audioRecyclerView == null) {
        break missingId;
      }

      id = R.id.photoRecyclerView;
      PhotoView photoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (photoRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; any other view type fails here with
      // ClassCastException.
      return new ViewMediaBinding((LinearLayout) rootView, audioRecyclerView, photoRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
