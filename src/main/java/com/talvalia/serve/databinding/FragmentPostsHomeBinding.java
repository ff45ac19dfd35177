/*
 * Binds the fragment_posts_home layout into a ConstraintLayout root plus six required children:
 * two JImageViews, two FrameLayouts, a MySlidingTabLayout2 and a ViewPager2. inflate creates the
 * views and always routes through bind, so both entry points share one validation path. bind fills
 * the fields only after every lookup succeeds, so a returned instance holds no null child.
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

import com.talvalia.lib.ui.widget.JImageView;
import com.talvalia.serve.R;
import com.talvalia.serve.ui.widget.MySlidingTabLayout2;

public final class FragmentPostsHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JImageView addPosts;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final JImageView search;

  @NonNull
  public final MySlidingTabLayout2 tab;

  @NonNull
  public final FrameLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentPostsHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull JImageView addPosts, @NonNull FrameLayout headerLayout,
      @NonNull JImageView search, @NonNull MySlidingTabLayout2 tab,
      @NonNull FrameLayout tabLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.addPosts = addPosts;
    this.headerLayout = headerLayout;
    this.search = search;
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
  public static FragmentPostsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout's own root. Passing parent lets
    // that root receive layout params suited to the parent, and the explicit addView below is what
    // attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_posts_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostsHomeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in field order: addPosts, headerLayout, search, tab, tabLayout, viewPager2. The
    // block exits at the first null, so if search and viewPager2 were both absent the exception
    // names only search, and the next missing id only shows up on a later run.
    missingId: {
      id = R.id.addPosts;
      JImageView addPosts = ViewBindings.findChildViewById(rootView, id);
      if (addPosts == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.search;
      JImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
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

      // The root is not type-checked until this cast: a layout whose root is not a
      // ConstraintLayout passes every lookup and then fails with ClassCastException.
      return new FragmentPostsHomeBinding((ConstraintLayout) rootView, addPosts, headerLayout,
          search, tab, tabLayout, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
