/*
 * Gives typed access to the adapter_news layout: a ConstraintLayout root with a MoreStyleImageView
 * icon, a JTextView time and a TextView title. inflate turns the layout resource into a view tree,
 * and bind then resolves those three children, constructing the binding only if each is found.
 */
package com.talvalia.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvalia.lib.ui.widget.JTextView;
import com.talvalia.lib.ui.widget.MoreStyleImageView;
import com.talvalia.serve.R;

public final class AdapterNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MoreStyleImageView icon;

  @NonNull
  public final JTextView time;

  @NonNull
  public final TextView title;

  private AdapterNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MoreStyleImageView icon, @NonNull JTextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. addView below attaches only on request, and a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.adapter_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNewsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go icon, time, title, and a break leaves id on the missing view, so a layout without
    // title reports title only after icon and time were found.
    missingId: {
      id = R.id.icon;
      MoreStyleImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.time;
      JTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AdapterNewsBinding((ConstraintLayout) rootView, icon, time, title);
    }
    // Only the first missing view is reported, because the block exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
