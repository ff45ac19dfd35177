/*
 * Binds a home banner item: a ConstraintLayout root with a content text and an icon image. inflate
 * turns the layout resource into views, and bind resolves content and then icon. The binding is
 * built only when both views exist. Callers update the banner through these two fields and attach
 * getRoot to the host.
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

public final class AdapterHomeBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JTextView content;

  @NonNull
  public final JImageView icon;

  private AdapterHomeBannerBinding(@NonNull ConstraintLayout rootView, @NonNull JTextView content,
      @NonNull JImageView icon) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that this method controls attachment and always hands bind the
    // banner root.
    View root = inflater.inflate(R.layout.adapter_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeBannerBinding bind(@NonNull View rootView) {
    int id;
    // content is checked before icon, so a layout missing both views reports content.
    missingId: {
      id = R.id.content;
      JTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      JImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new AdapterHomeBannerBinding((ConstraintLayout) rootView, content, icon);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
