/*
 * Binds the fragment_complaint layout, a ConstraintLayout root holding eight required children,
 * among them a radio group and a ViewPager2. inflate produces the view tree and hands it to bind.
 * bind checks every child before it builds the immutable binding, and it can also be called
 * directly on a tree that is already inflated.
 */
package com.talvalia.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class FragmentComplaintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final JTextView completed;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final JTextView processing;

  @NonNull
  public final JRadioGroup radioGroup;

  /**
   * Declared only as View, so whatever view class carries the topTab id is accepted.
   */
  @NonNull
  public final View topTab;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentComplaintBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnAdd,
      @NonNull JTextView completed, @NonNull ConstraintLayout header,
      @NonNull FrameLayout headerLayout, @NonNull JTextView processing,
      @NonNull JRadioGroup radioGroup, @NonNull View topTab, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.completed = completed;
    this.header = header;
    this.headerLayout = headerLayout;
    this.processing = processing;
    this.radioGroup = radioGroup;
    this.topTab = topTab;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params. The view is attached separately so that
    // the returned root is the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.fragment_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplaintBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The labeled block gives one shared exit. Any break skips the constructor and falls through
    // to the exception, with id holding the child last tried.
    missingId: {
      // Lookups follow field order, so if btnAdd and viewPager2 are both absent, only btnAdd is
      // reported.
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

      id = R.id.headerLayout;
      FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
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
      View topTab = ViewBindings.findChildViewById(rootView, id);
      if (topTab == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      // The element type comes from the generic lookup, so a view found under this id but of
      // another class fails with ClassCastException on this assignment.
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root is cast only after every child resolves, so a root of another class throws
      // ClassCastException rather than the missing-view error.
      return new FragmentComplaintBinding((ConstraintLayout) rootView, btnAdd, completed, header,
          headerLayout, processing, radioGroup, topTab, viewPager2);
    }
    // The resource name, not the raw integer, goes into the message; for example a missing
    // radioGroup yields a name ending in id/radioGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
