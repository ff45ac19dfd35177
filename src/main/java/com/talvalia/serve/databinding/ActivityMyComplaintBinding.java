/*
 * Inflates the activity_my_complaint layout and exposes its ConstraintLayout root and seven
 * children as public final fields. bind resolves the children in a fixed order, btnAdd through
 * viewPager2, and builds the binding only after all seven are found; any gap ends in a
 * NullPointerException naming that id. The inflate overloads differ only in whether the result is
 * given a parent and added to it.
 */
package com.talvalia.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.talvalia.lib.ui.widget.JRadioGroup;
import com.talvalia.lib.ui.widget.JTextView;
import com.talvalia.serve.R;

public final class ActivityMyComplaintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final JTextView completed;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final JTextView processing;

  @NonNull
  public final JRadioGroup radioGroup;

  /**
   * This field is declared as a plain View, so callers must cast it to use anything beyond the
   * View API.
   */
  @NonNull
  public final View topTab;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityMyComplaintBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnAdd,
      @NonNull JTextView completed, @NonNull ConstraintLayout header,
      @NonNull JTextView processing, @NonNull JRadioGroup radioGroup, @NonNull View topTab,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.completed = completed;
    this.header = header;
    this.processing = processing;
    this.radioGroup = radioGroup;
    this.topTab = topTab;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object on every call; the return type narrows the ViewBinding contract
    // to ConstraintLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityMyComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the root takes layout params from it even when attachToParent is
    // false; the inflater is never asked to attach.
    View root = inflater.inflate(R.layout.activity_my_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyComplaintBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btnAdd;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.completed;
      JTextView completed = ViewBindings.findChildViewById(rootView, id);
      if (completed == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.processing;
      JTextView processing = ViewBindings.findChildViewById(rootView, id);
      if (processing == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      JRadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.topTab;
      // topTab is looked up like the others, so even this plain View child is required to exist.
      View topTab = ViewBindings.findChildViewById(rootView, id);
      if (topTab == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // This return is the only normal exit; every break skips it and falls through to the throw
      // below.
      return new ActivityMyComplaintBinding((ConstraintLayout) rootView, btnAdd, completed, header,
          processing, radioGroup, topTab, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
