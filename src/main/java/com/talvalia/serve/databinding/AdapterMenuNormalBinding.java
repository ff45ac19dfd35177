/*
 * Wraps the adapter_menu_normal layout, whose whole content is a single JImageView root, so there
 * are no child fields to resolve. inflate produces that view and passes it to bind, which only
 * null-checks and casts it.
 */
package com.talvalia.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvalia.lib.ui.widget.JImageView;
import com.talvalia.serve.R;

public final class AdapterMenuNormalBinding implements ViewBinding {
  @NonNull
  private final JImageView rootView;

  private AdapterMenuNormalBinding(@NonNull JImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public JImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMenuNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMenuNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_menu_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMenuNormalBinding bind(@NonNull View rootView) {
    // With no lookups, this check is the only guard against a null argument. A view that is not a
    // JImageView fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdapterMenuNormalBinding((JImageView) rootView);
  }
}
