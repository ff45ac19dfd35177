/*
 * Gives typed access to the view_item layout: a LinearLayout root and seven required children held
 * in public final fields. Both inflate overloads inflate without attaching, optionally add the
 * result to the parent, and hand it to bind, so fresh and existing views share one lookup path.
 * bind builds the binding only after every child is found, so an instance never holds a null
 * child.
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

import com.talvalia.lib.ui.widget.JEditText;
import com.talvalia.lib.ui.widget.JImageView;
import com.talvalia.lib.ui.widget.JTextView;
import com.talvalia.serve.R;

public final class ViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JImageView arrow;

  @NonNull
  public final View clickView;

  @NonNull
  public final JEditText content;

  @NonNull
  public final JEditText contentPlus;

  @NonNull
  public final ConstraintLayout group;

  @NonNull
  public final View line;

  @NonNull
  public final JTextView title;

  private ViewItemBinding(@NonNull LinearLayout rootView, @NonNull JImageView arrow,
      @NonNull View clickView, @NonNull JEditText content, @NonNull JEditText contentPlus,
      @NonNull ConstraintLayout group, @NonNull View line, @NonNull JTextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.clickView = clickView;
    this.content = content;
    this.contentPlus = contentPlus;
    this.group = group;
    this.line = line;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built for it; attaching is left
    // to the check below.
    View root = inflater.inflate(R.layout.view_item, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out with id still set to that child's ID: if arrow and clickView are
    // found but content is not, id is R.id.content at the throw and the later four are not
    // searched.
    missingId: {
      id = R.id.arrow;
      JImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.clickView;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.content;
      JEditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentPlus;
      JEditText contentPlus = ViewBindings.findChildViewById(rootView, id);
      if (contentPlus == null) {
        break missingId;
      }

      id = R.id.group;
      ConstraintLayout group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      JTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ViewItemBinding((LinearLayout) rootView, arrow, clickView, content, contentPlus,
          group, line, title);
    }
    // getResourceName turns the int ID into a package:type/entry string, so the message ends with
    // something like id/content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
