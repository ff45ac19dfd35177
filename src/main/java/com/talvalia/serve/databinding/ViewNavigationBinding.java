/*
 * Binds the view_navigation layout: a ConstraintLayout root with three required descendants, a
 * LinearLayout navigationGroup, a JImageView view1 and a plain View view2, each exposed as a
 * public final field. inflate creates the views and passes the root to bind; bind, also callable
 * on an existing view, resolves the three IDs in that order and either constructs the binding or
 * throws.
 */
package com.talvalia.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvalia.lib.ui.widget.JImageView;
import com.talvalia.serve.R;

public final class ViewNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout navigationGroup;

  @NonNull
  public final JImageView view1;

  @NonNull
  public final View view2;

  private ViewNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout navigationGroup, @NonNull JImageView view1, @NonNull View view2) {
    this.rootView = rootView;
    this.navigationGroup = navigationGroup;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // adding the root; the add, if wanted, happens next.
    View root = inflater.inflate(R.layout.view_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNavigationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // A null lookup breaks here with id left at the failing child's ID; with navigationGroup
    // present and view1 absent, the exception names view1 and view2 is never searched.
    missingId: {
      id = R.id.navigationGroup;
      LinearLayout navigationGroup = ViewBindings.findChildViewById(rootView, id);
      if (navigationGroup == null) {
        break missingId;
      }

      id = R.id.view1;
      JImageView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast; the child lookups do not check
      // the root's type.
      return new ViewNavigationBinding((ConstraintLayout) rootView, navigationGroup, view1, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
