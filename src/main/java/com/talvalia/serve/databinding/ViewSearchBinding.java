/*
 * Wraps the view_search layout, a ConstraintLayout root with four required children: a JEditText
 * search, two JImageViews searchBack and searchDelete, and a JTextView searchBtn, all public
 * final. Either inflate overload inflates the layout, optionally attaches it to the parent, and
 * ends in bind, the single place where children are resolved. Callers reach the root through
 * getRoot, typed as ConstraintLayout so no cast is needed.
 */
package com.talvalia.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvalia.lib.ui.widget.JEditText;
import com.talvalia.lib.ui.widget.JImageView;
import com.talvalia.lib.ui.widget.JTextView;
import com.talvalia.serve.R;

public final class ViewSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JEditText search;

  @NonNull
  public final JImageView searchBack;

  @NonNull
  public final JTextView searchBtn;

  @NonNull
  public final JImageView searchDelete;

  private ViewSearchBinding(@NonNull ConstraintLayout rootView, @NonNull JEditText search,
      @NonNull JImageView searchBack, @NonNull JTextView searchBtn,
      @NonNull JImageView searchDelete) {
    this.rootView = rootView;
    this.search = search;
    this.searchBack = searchBack;
    this.searchBtn = searchBtn;
    this.searchDelete = searchDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add getRoot() to a hierarchy itself for
    // it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Lookups run search, searchBack, searchBtn, searchDelete; the first null breaks out with id
    // naming that child, so with only searchBtn absent the message names searchBtn and
    // searchDelete is not looked up.
    missingId: {
      id = R.id.search;
      JEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchBack;
      JImageView searchBack = ViewBindings.findChildViewById(rootView, id);
      if (searchBack == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      JTextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.searchDelete;
      JImageView searchDelete = ViewBindings.findChildViewById(rootView, id);
      if (searchDelete == null) {
        break missingId;
      }

      // Reached only after all four are non-null; the root cast throws ClassCastException if the
      // bound view is not a ConstraintLayout.
      return new ViewSearchBinding((ConstraintLayout) rootView, search, searchBack, searchBtn,
          searchDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
