/*
 * Binds the views of activity_base to final fields. inflate inflates the layout detached, adds it
 * to parent if asked, then calls bind. bind looks up each required child in a fixed order and
 * throws on the first one that is missing. The header child is passed on to
 * LayoutHeaderBinding.bind, which checks its own children. The holder keeps direct references, so
 * callers avoid repeated lookups.
 */
package com.talvalia.lib.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvalia.lib.base.R;
import com.talvalia.lib.base.view.EventConstraintLayout;

/**
 * Views of activity_base: the header, and the content area that holds the screen's own layout.
 */
public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutChild;

  @NonNull
  public final LayoutHeaderBinding layoutHeader;

  @NonNull
  public final FrameLayout layoutMain;

  @NonNull
  public final EventConstraintLayout mainEventLinearLayout;

  private ActivityBaseBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout layoutChild,
      @NonNull LayoutHeaderBinding layoutHeader, @NonNull FrameLayout layoutMain,
      @NonNull EventConstraintLayout mainEventLinearLayout) {
    this.rootView = rootView;
    this.layoutChild = layoutChild;
    this.layoutHeader = layoutHeader;
    this.layoutMain = layoutMain;
    this.mainEventLinearLayout = mainEventLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so that bind receives the root itself; the parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id of the view
    // not found.
    missingId: {
      id = R.id.layoutChild;
      FrameLayout layoutChild = ViewBindings.findChildViewById(rootView, id);
      if (layoutChild == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      // Found as a plain View, because LayoutHeaderBinding types its children.
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // If a header child is missing, this nested bind throws and reports that child's id, not
      // layoutHeader.
      LayoutHeaderBinding binding_layoutHeader = LayoutHeaderBinding.bind(layoutHeader);

      id = R.id.layoutMain;
      FrameLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.mainEventLinearLayout;
      EventConstraintLayout mainEventLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainEventLinearLayout == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ActivityBaseBinding((ConstraintLayout) rootView, layoutChild,
          binding_layoutHeader, layoutMain, mainEventLinearLayout);
    }
    // getResourceName returns the full name in package:type/entry form, which makes the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
