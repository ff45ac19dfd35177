/*
 * Binds the main layout, rooted at a FrameLayout, to a ViewPager2 and to an included navigation
 * section that is wrapped in its own ViewNavigationBinding. The inflate overloads build the view
 * tree and pass its root to bind, which can also be called on an existing root. bind finds the
 * navigation view first, binds its contents through ViewNavigationBinding.bind, and then finds the
 * pager. A missing view throws an exception naming its id.
 */
package com.talvalia.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.talvalia.serve.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding rather than a plain view, so the included section's children are reached
   * through this field's own members.
   */
  @NonNull
  public final ViewNavigationBinding navigation;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull ViewNavigationBinding navigation, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.navigation = navigation;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater. attachToParent true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set, for the error message below.
    int id;
    // Example: if navigation exists but viewPager2 does not, the block exits with id set to the
    // viewPager2 id, and the message names it.
    missingId: {
      id = R.id.navigation;
      View navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }
      // The navigation view is bound as soon as it is found, before the pager is looked up. Any
      // exception from this call propagates straight out of bind, so a missing viewPager2 would
      // not be reported in that case.
      ViewNavigationBinding binding_navigation = ViewNavigationBinding.bind(navigation);

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout. Any other root type throws ClassCastException here.
      return new ActivityMainBinding((FrameLayout) rootView, binding_navigation, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
