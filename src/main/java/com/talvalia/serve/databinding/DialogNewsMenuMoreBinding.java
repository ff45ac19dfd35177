/*
 * Binds the dialog_news_menu_more layout by inflating it and resolving four required child views
 * by id into public final fields. Both inflate overloads end in bind, which can also be used on a
 * view tree inflated elsewhere. A binding is only built once every child was found, so none of its
 * fields is null.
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

import com.talvalia.lib.ui.widget.JImageView;
import com.talvalia.lib.ui.widget.JRecyclerView;
import com.talvalia.lib.ui.widget.JTextView;
import com.talvalia.serve.R;

public final class DialogNewsMenuMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JImageView close;

  @NonNull
  public final JRecyclerView recyclerView;

  @NonNull
  public final JImageView search;

  @NonNull
  public final JTextView title;

  private DialogNewsMenuMoreBinding(@NonNull ConstraintLayout rootView, @NonNull JImageView close,
      @NonNull JRecyclerView recyclerView, @NonNull JImageView search, @NonNull JTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.recyclerView = recyclerView;
    this.search = search;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewsMenuMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewsMenuMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can derive layout params from
    // it. Inflating with true would return the parent instead of the new root, and bind needs the
    // new root.
    View root = inflater.inflate(R.layout.dialog_news_menu_more, parent, false);
    // A true attachToParent needs a non-null parent, because parent.addView is called without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewsMenuMoreBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still names the child that
      // was absent.
      id = R.id.close;
      JImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      JRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      JImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.title;
      JTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogNewsMenuMoreBinding((ConstraintLayout) rootView, close, recyclerView,
          search, title);
    }
    // getResourceName turns the integer id into its package:id/name form, so a missing title gives
    // a message whose name ends in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
