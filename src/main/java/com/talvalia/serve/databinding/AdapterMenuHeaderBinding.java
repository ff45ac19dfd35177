/*
 * Binds the adapter_menu_header layout, whose root is itself a JTextView with no child views, so
 * the binding holds just that root. Both inflate overloads end in bind, which rejects a null view
 * and casts it.
 */
package com.talvalia.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvalia.lib.ui.widget.JTextView;
import com.talvalia.serve.R;

public final class AdapterMenuHeaderBinding implements ViewBinding {
  @NonNull
  private final JTextView rootView;

  private AdapterMenuHeaderBinding(@NonNull JTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public JTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_menu_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMenuHeaderBinding bind(@NonNull View rootView) {
    // The null check is done by hand because there is no child lookup to fail. The cast below
    // throws ClassCastException for a view that is not a JTextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdapterMenuHeaderBinding((JTextView) rootView);
  }
}
