/*
 * Binds the adapter_hot_banner layout, a ConstraintLayout root with three children: a JImageView
 * arrow, a MarqueeTextView content and a JTextView hot. inflate creates the tree and passes its
 * root to bind, which resolves the children in order and constructs the binding only when all
 * three are found.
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
import com.talvalia.serve.ui.widget.MarqueeTextView;

public final class AdapterHotBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JImageView arrow;

  @NonNull
  public final MarqueeTextView content;

  @NonNull
  public final JTextView hot;

  private AdapterHotBannerBinding(@NonNull ConstraintLayout rootView, @NonNull JImageView arrow,
      @NonNull MarqueeTextView content, @NonNull JTextView hot) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.content = content;
    this.hot = hot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHotBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHotBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true the root is added
    // after inflation, and a null parent then throws.
    View root = inflater.inflate(R.layout.adapter_hot_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHotBannerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run arrow, content, hot and stop at the first miss, leaving id on that view. If
    // content is absent, hot is never searched and the exception names content.
    missingId: {
      id = R.id.arrow;
      JImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.content;
      MarqueeTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.hot;
      JTextView hot = ViewBindings.findChildViewById(rootView, id);
      if (hot == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new AdapterHotBannerBinding((ConstraintLayout) rootView, arrow, content, hot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
