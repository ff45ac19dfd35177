/*
 * Binds the home search layout, rooted at a LinearLayout, to typed references for a SearchView, a
 * MySlidingTabLayout2, a FrameLayout and a ViewPager2. Both inflate overloads end in bind, and
 * bind can also be called on a root that already exists. bind looks the four children up by id in
 * order and constructs the binding only when all are present. Otherwise it throws an exception
 * naming the first id it could not find.
 */
package com.talvalia.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.talvalia.serve.R;
import com.talvalia.serve.ui.widget.MySlidingTabLayout2;
import com.talvalia.serve.ui.widget.SearchView;

public final class ActivityHomeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final MySlidingTabLayout2 tab;

  @NonNull
  public final FrameLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityHomeSearchBinding(@NonNull LinearLayout rootView,
      @NonNull SearchView searchView, @NonNull MySlidingTabLayout2 tab,
      @NonNull FrameLayout tabLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.tab = tab;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A short form with no parent and no attaching. The root's layout params are then not shaped
    // by any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, whatever attachToParent says. When attachToParent is
    // true the view is added below, and parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSearchBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set, for the error message below.
    int id;
    // Example: if searchView and tab exist but tabLayout does not, the block exits with id set to
    // the tabLayout id. getResourceName then turns that id into a name such as
    // "<package>:id/tabLayout" for the message.
    missingId: {
      id = R.id.searchView;
      // The variable's declared type fixes the cast. If the view under this id is not a
      // SearchView, the assignment throws ClassCastException before the null check runs.
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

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

      // The root is cast to LinearLayout. A layout with a different root type fails here even
      // after every child was found.
      return new ActivityHomeSearchBinding((LinearLayout) rootView, searchView, tab, tabLayout,
          viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
