/*
 * Follows the same inflate-then-bind path as ActivityBaseBinding, but the root of fragment_base is
 * itself an EventConstraintLayout. Only layoutChild is looked up. layoutMain is not a separate
 * child: bind casts the root and stores it twice, so layoutMain and getRoot() return the same
 * object.
 */
package com.talvalia.lib.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvalia.lib.base.R;
import com.talvalia.lib.base.view.EventConstraintLayout;

/**
 * Views of fragment_base: the touch-reporting root and the container of the fragment's layout.
 */
public final class FragmentBaseBinding implements ViewBinding {
  @NonNull
  private final EventConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutChild;

  @NonNull
  public final EventConstraintLayout layoutMain;

  private FragmentBaseBinding(@NonNull EventConstraintLayout rootView,
      @NonNull FrameLayout layoutChild, @NonNull EventConstraintLayout layoutMain) {
    this.rootView = rootView;
    this.layoutChild = layoutChild;
    this.layoutMain = layoutMain;
  }

  @Override
  @NonNull
  public EventConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and only added to parent afterwards when asked; parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseBinding bind(@NonNull View rootView) {
    int id;
    // layoutChild is the only lookup, so it is the only id this block can report.
    missingId: {
      id = R.id.layoutChild;
      FrameLayout layoutChild = ViewBindings.findChildViewById(rootView, id);
      if (layoutChild == null) {
        break missingId;
      }

      // No lookup is needed here; a root of another type throws ClassCastException rather than the
      // missing-view error.
      EventConstraintLayout layoutMain = (EventConstraintLayout) rootView;

      return new FragmentBaseBinding((EventConstraintLayout) rootView, layoutChild, layoutMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
