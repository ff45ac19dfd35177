/*
 * Inflates the activity_news_list layout and binds its ConstraintLayout root to a
 * MySlidingTabLayout2, a FrameLayout and a ViewPager2. bind checks tab, tabLayout and viewPager2
 * in that order and constructs the binding only when all three are present; otherwise it throws,
 * naming the missing id.
 */
package com.talvalia.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.talvalia.serve.R;
import com.talvalia.serve.ui.widget.MySlidingTabLayout2;

public final class ActivityNewsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MySlidingTabLayout2 tab;

  @NonNull
  public final FrameLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityNewsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MySlidingTabLayout2 tab, @NonNull FrameLayout tabLayout,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.tab = tab;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_news_list, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; with a null parent this throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind sees the inflated root, never the parent, because the inflater was told not to attach.
    return bind(root);
  }

  @NonNull
  public static ActivityNewsListBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tab;
      MySlidingTabLayout2 tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      FrameLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens after the three lookups, so a root of another type
      // fails here with ClassCastException.
      return new ActivityNewsListBinding((ConstraintLayout) rootView, tab, tabLayout, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking tabLayout yields a message ending in its package:id/tabLayout
    // name, and viewPager2 is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
