/*
 * Binds the menu layout, rooted at a LinearLayout, to typed references for nine child views: two
 * JTextView views, a JImageView, four JRecyclerView lists, a FrameLayout and a nested
 * LinearLayout. The inflate overloads build the view tree and pass its root to bind, and bind can
 * also be called directly on a root the caller holds. bind looks each child up by id in a fixed
 * order and only builds the binding when all nine exist. The first one that cannot be found ends
 * the lookups and throws an exception naming its id. A binding that has been returned therefore
 * never holds a null field.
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

import com.talvalia.lib.ui.widget.JImageView;
import com.talvalia.lib.ui.widget.JRecyclerView;
import com.talvalia.lib.ui.widget.JTextView;
import com.talvalia.serve.R;

public final class ActivityMenuBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JTextView edit;

  /**
   * editLayout and normalLayout are the two container views in this binding: one is a FrameLayout
   * and one a LinearLayout. Each is looked up by its own id like any other child.
   */
  @NonNull
  public final FrameLayout editLayout;

  /**
   * Four fields share the JRecyclerView type: editRecyclerView, menuRecyclerView,
   * normalRecyclerView and recyclerView. Only their ids distinguish them, so a swapped id in the
   * layout binds a field to the wrong list with no error.
   */
  @NonNull
  public final JRecyclerView editRecyclerView;

  @NonNull
  public final JRecyclerView menuRecyclerView;

  @NonNull
  public final JImageView more;

  @NonNull
  public final LinearLayout normalLayout;

  @NonNull
  public final JRecyclerView normalRecyclerView;

  @NonNull
  public final JRecyclerView recyclerView;

  @NonNull
  public final JTextView reset;

  private ActivityMenuBinding(@NonNull LinearLayout rootView, @NonNull JTextView edit,
      @NonNull FrameLayout editLayout, @NonNull JRecyclerView editRecyclerView,
      @NonNull JRecyclerView menuRecyclerView, @NonNull JImageView more,
      @NonNull LinearLayout normalLayout, @NonNull JRecyclerView normalRecyclerView,
      @NonNull JRecyclerView recyclerView, @NonNull JTextView reset) {
    this.rootView = rootView;
    this.edit = edit;
    this.editLayout = editLayout;
    this.editRecyclerView = editRecyclerView;
    this.menuRecyclerView = menuRecyclerView;
    this.more = more;
    this.normalLayout = normalLayout;
    this.normalRecyclerView = normalRecyclerView;
    this.recyclerView = recyclerView;
    this.reset = reset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no container shapes the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added below when asked. That step
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set, for the error message below.
    int id;
    // Example: if edit, editLayout and editRecyclerView are found but menuRecyclerView is not, id
    // holds the menuRecyclerView id at the break. getResourceName then yields a name such as
    // "<package>:id/menuRecyclerView", and the five remaining lookups never run.
    missingId: {
      id = R.id.edit;
      JTextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.editLayout;
      FrameLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.editRecyclerView;
      JRecyclerView editRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (editRecyclerView == null) {
        break missingId;
      }

      id = R.id.menuRecyclerView;
      JRecyclerView menuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (menuRecyclerView == null) {
        break missingId;
      }

      id = R.id.more;
      JImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // normalLayout has the same type as the root but is found by its own id among the root's
      // descendants. A layout that gave this id to the root itself would not satisfy this lookup.
      id = R.id.normalLayout;
      LinearLayout normalLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.normalRecyclerView;
      JRecyclerView normalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (normalRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      JRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reset;
      JTextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout with any other root type throws
      // ClassCastException here, even after all nine children were found.
      return new ActivityMenuBinding((LinearLayout) rootView, edit, editLayout, editRecyclerView,
          menuRecyclerView, more, normalLayout, normalRecyclerView, recyclerView, reset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
