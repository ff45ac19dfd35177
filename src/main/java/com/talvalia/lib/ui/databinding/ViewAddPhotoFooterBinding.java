package com.talvalia.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvalia.lib.ui.R;
import com.talvalia.lib.ui.widget.JFrameLayout;
import com.talvalia.lib.ui.widget.JTextView;

/**
 * A view binding for the add-photo footer layout.
 */
public final class ViewAddPhotoFooterBinding implements ViewBinding {
  @NonNull
  private final JFrameLayout rootView;

  @NonNull
  public final JTextView text;

  private ViewAddPhotoFooterBinding(@NonNull JFrameLayout rootView, @NonNull JTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public JFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddPhotoFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddPhotoFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that parent's layout params apply; it is added to parent below only
    // on request.
    View root = inflater.inflate(R.layout.view_add_photo_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddPhotoFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would normally write a method that looks
    // up views. In this case, though, it's used to build the binding instance instead.
    int id;
    // Breaking out of this block keeps the ID that failed, so the error message names it.
    missingId: {
      id = R.id.text;
      JTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a JFrameLayout.
      return new ViewAddPhotoFooterBinding((JFrameLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
