/*
 * Binds an audio-file list item: a JFrameLayout root holding a delete image, file name and size
 * texts, and an image. inflate creates the tree from the layout resource and hands its root to
 * bind. bind looks up the four children in order and throws, naming the first one it cannot find.
 * The fields are final references into that one tree, so a holder can keep the binding and update
 * the views directly.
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
import com.talvalia.lib.ui.widget.JTextView;
import com.talvalia.serve.R;

public final class AdapterAudioItemBinding implements ViewBinding {
  @NonNull
  private final JFrameLayout rootView;

  /**
   * Looked up first in bind, so if both this view and img were missing, the error would name
   * delete.
   */
  @NonNull
  public final JImageView delete;

  @NonNull
  public final JTextView fileName;

  @NonNull
  public final JTextView fileSize;

  @NonNull
  public final JImageView img;

  private AdapterAudioItemBinding(@NonNull JFrameLayout rootView, @NonNull JImageView delete,
      @NonNull JTextView fileName, @NonNull JTextView fileSize, @NonNull JImageView img) {
    this.rootView = rootView;
    this.delete = delete;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.img = img;
  }

  @Override
  @NonNull
  public JFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the return value is the item root. A given parent only lends
    // layout params, unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.adapter_audio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAudioItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call and reaching the
    // throw with id still set to the lookup that failed.
    missingId: {
      id = R.id.delete;
      JImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.fileName;
      JTextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.fileSize;
      JTextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.img;
      JImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      return new AdapterAudioItemBinding((JFrameLayout) rootView, delete, fileName, fileSize, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
