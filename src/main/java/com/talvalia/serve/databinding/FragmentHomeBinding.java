/*
 * Binds fragment_home, a ScrollView root with 21 required children, including three Banner views,
 * a JRecyclerView, a MySlidingTabLayout2 and a ViewPager2. Either inflate overload funnels into
 * bind, which looks up each id beneath the root in alphabetical field order. bind constructs the
 * binding only once all the children are found. Because the constructor is private, every instance
 * comes from bind and carries non-null references.
 */
package com.talvalia.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.talvalia.lib.ui.widget.JImageView;
import com.talvalia.lib.ui.widget.JRecyclerView;
import com.talvalia.lib.ui.widget.JTextView;
import com.talvalia.serve.R;
import com.talvalia.serve.ui.widget.MySlidingTabLayout2;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * bind casts the given view to ScrollView, so the layout's top element has to be a ScrollView or
   * a subclass of it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout busLayout;

  @NonNull
  public final JRecyclerView fastRecyclerView;

  @NonNull
  public final ImageView hot1;

  @NonNull
  public final ImageView hot2;

  @NonNull
  public final ImageView hot3;

  @NonNull
  public final Banner hotBanner;

  @NonNull
  public final LinearLayout hotLayout;

  @NonNull
  public final LinearLayout ll1890;

  @NonNull
  public final JImageView moreTab;

  @NonNull
  public final JImageView msg;

  @NonNull
  public final Banner postsBanner;

  @NonNull
  public final JTextView postsTitle;

  @NonNull
  public final ConstraintLayout recommendGroup;

  @NonNull
  public final JTextView search;

  @NonNull
  public final LinearLayout sendPostLayout;

  /**
   * Typed as MySlidingTabLayout2, so the view carrying R.id.tab has to be that class or a
   * subclass.
   */
  @NonNull
  public final MySlidingTabLayout2 tab;

  @NonNull
  public final JTextView unread;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final JTextView weather;

  @NonNull
  public final JImageView weatherIcon;

  /**
   * Private, so its arguments arrive only from bind, after every lookup returned non-null, and in
   * the same order as the fields.
   */
  private FragmentHomeBinding(@NonNull ScrollView rootView, @NonNull Banner banner,
      @NonNull LinearLayout busLayout, @NonNull JRecyclerView fastRecyclerView,
      @NonNull ImageView hot1, @NonNull ImageView hot2, @NonNull ImageView hot3,
      @NonNull Banner hotBanner, @NonNull LinearLayout hotLayout, @NonNull LinearLayout ll1890,
      @NonNull JImageView moreTab, @NonNull JImageView msg, @NonNull Banner postsBanner,
      @NonNull JTextView postsTitle, @NonNull ConstraintLayout recommendGroup,
      @NonNull JTextView search, @NonNull LinearLayout sendPostLayout,
      @NonNull MySlidingTabLayout2 tab, @NonNull JTextView unread, @NonNull ViewPager2 viewPager2,
      @NonNull JTextView weather, @NonNull JImageView weatherIcon) {
    this.rootView = rootView;
    this.banner = banner;
    this.busLayout = busLayout;
    this.fastRecyclerView = fastRecyclerView;
    this.hot1 = hot1;
    this.hot2 = hot2;
    this.hot3 = hot3;
    this.hotBanner = hotBanner;
    this.hotLayout = hotLayout;
    this.ll1890 = ll1890;
    this.moreTab = moreTab;
    this.msg = msg;
    this.postsBanner = postsBanner;
    this.postsTitle = postsTitle;
    this.recommendGroup = recommendGroup;
    this.search = search;
    this.sendPostLayout = sendPostLayout;
    this.tab = tab;
    this.unread = unread;
    this.viewPager2 = viewPager2;
    this.weather = weather;
    this.weatherIcon = weatherIcon;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container supplies layout params, and the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent. The child is therefore inflated
    // unattached and added afterwards, so that bind receives the ScrollView itself.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true attachToParent with a null parent reaches parent.addView directly and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break anywhere inside skips the constructor and lands on the exception below. id is left
    // at the value of the lookup that failed.
    missingId: {
      // Example: if the layout lacks busLayout, banner is found and id becomes R.id.busLayout.
      // That lookup returns null and the break keeps that id for the message, so the other
      // nineteen views are never searched.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.busLayout;
      LinearLayout busLayout = ViewBindings.findChildViewById(rootView, id);
      if (busLayout == null) {
        break missingId;
      }

      id = R.id.fastRecyclerView;
      JRecyclerView fastRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fastRecyclerView == null) {
        break missingId;
      }

      id = R.id.hot1;
      ImageView hot1 = ViewBindings.findChildViewById(rootView, id);
      if (hot1 == null) {
        break missingId;
      }

      id = R.id.hot2;
      ImageView hot2 = ViewBindings.findChildViewById(rootView, id);
      if (hot2 == null) {
        break missingId;
      }

      id = R.id.hot3;
      ImageView hot3 = ViewBindings.findChildViewById(rootView, id);
      if (hot3 == null) {
        break missingId;
      }

      id = R.id.hotBanner;
      Banner hotBanner = ViewBindings.findChildViewById(rootView, id);
      if (hotBanner == null) {
        break missingId;
      }

      id = R.id.hotLayout;
      LinearLayout hotLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotLayout == null) {
        break missingId;
      }

      id = R.id.ll1890;
      LinearLayout ll1890 = ViewBindings.findChildViewById(rootView, id);
      if (ll1890 == null) {
        break missingId;
      }

      id = R.id.moreTab;
      JImageView moreTab = ViewBindings.findChildViewById(rootView, id);
      if (moreTab == null) {
        break missingId;
      }

      id = R.id.msg;
      JImageView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.postsBanner;
      Banner postsBanner = ViewBindings.findChildViewById(rootView, id);
      if (postsBanner == null) {
        break missingId;
      }

      id = R.id.postsTitle;
      JTextView postsTitle = ViewBindings.findChildViewById(rootView, id);
      if (postsTitle == null) {
        break missingId;
      }

      id = R.id.recommendGroup;
      ConstraintLayout recommendGroup = ViewBindings.findChildViewById(rootView, id);
      if (recommendGroup == null) {
        break missingId;
      }

      id = R.id.search;
      JTextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.sendPostLayout;
      LinearLayout sendPostLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendPostLayout == null) {
        break missingId;
      }

      id = R.id.tab;
      // A view with the tab id that is not a MySlidingTabLayout2 fails here with
      // ClassCastException instead of the missing-view message.
      MySlidingTabLayout2 tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.unread;
      JTextView unread = ViewBindings.findChildViewById(rootView, id);
      if (unread == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.weather;
      JTextView weather = ViewBindings.findChildViewById(rootView, id);
      if (weather == null) {
        break missingId;
      }

      id = R.id.weatherIcon;
      JImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      // The root cast runs last, so every missing child is detected before a root of the wrong
      // class could surface.
      return new FragmentHomeBinding((ScrollView) rootView, banner, busLayout, fastRecyclerView,
          hot1, hot2, hot3, hotBanner, hotLayout, ll1890, moreTab, msg, postsBanner, postsTitle,
          recommendGroup, search, sendPostLayout, tab, unread, viewPager2, weather, weatherIcon);
    }
    // The numeric id is mapped to its resource name, so the busLayout example above produces a
    // message ending in id/busLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
