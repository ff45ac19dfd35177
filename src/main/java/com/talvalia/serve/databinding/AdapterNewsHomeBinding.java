/*
 * Binds the news-home item layout to typed references. Either inflate overload builds
 * R.layout.adapter_news_home and hands the root to bind, which looks up the icon, time and title
 * views by ID and builds the holder. The root and the three children are fixed at construction, so
 * callers read them directly instead of calling findViewById again. Lookups run in a fixed order
 * and stop at the first missing ID, which bind reports by resource name in a NullPointerException.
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

import com.talvalia.lib.ui.widget.JTextView;
import com.talvalia.lib.ui.widget.MoreStyleImageView;
import com.talvalia.serve.R;

public final class AdapterNewsHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MoreStyleImageView icon;

  @NonNull
  public final JTextView time;

  @NonNull
  public final JTextView title;

  private AdapterNewsHomeBinding(@NonNull ConstraintLayout rootView, @NonNull MoreStyleImageView icon,
      @NonNull JTextView time, @NonNull JTextView title) {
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
  public static AdapterNewsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching stays
    // false because with true LayoutInflater returns the parent, not the item root, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.adapter_news_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNewsHomeBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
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
      JTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AdapterNewsHomeBinding((ConstraintLayout) rootView, icon, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
