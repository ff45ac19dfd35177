/*
 * Inflates or binds the activity_complaint_list layout, rooted at a RelativeLayout, and keeps
 * typed references to its six children with ids, among them a SmartRefreshLayout and a
 * JRecyclerView. inflate always hands off to bind, which checks each child in turn and builds the
 * instance only when none is missing.
 */
package com.talvalia.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvalia.lib.ui.widget.JRecyclerView;
import com.talvalia.serve.R;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityComplaintListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final JRecyclerView rv;

  @NonNull
  public final RTextView tvAll;

  @NonNull
  public final RTextView tvType;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ActivityComplaintListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnAdd, @NonNull LinearLayout ll,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull JRecyclerView rv,
      @NonNull RTextView tvAll, @NonNull RTextView tvType) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ll = ll;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvAll = tvAll;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the inflated root unattached; the caller adds it, typically as the content view.
   */
  @NonNull
  public static ActivityComplaintListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater uses parent, when given, only to create matching layout
    // params and returns the RelativeLayout itself; attaching is done separately just below.
    View root = inflater.inflate(R.layout.activity_complaint_list, parent, false);
    // Needs a non-null parent when true; addView on a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout holding views with the ids btnAdd, ll, refreshLayout, rv,
   * tvAll and tvType; they are checked in that order, and the first one not found ends the search.
   */
  @NonNull
  public static ActivityComplaintListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnAdd;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      JRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvAll;
      RTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvType;
      RTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ActivityComplaintListBinding((RelativeLayout) rootView, btnAdd, ll, refreshLayout,
          rv, tvAll, tvType);
    }
    // id still holds the last id tried, so for a layout lacking rv the message ends with ":id/rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
