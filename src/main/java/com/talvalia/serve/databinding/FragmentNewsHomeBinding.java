/*
 * Binds the fragment_news_home layout: inflate builds the tree under an optional parent, and bind
 * resolves the more text view and the recyclerView under a LinearLayout root into final fields.
 * Lookups run in a fixed order, and the first one that comes back null ends the search with a
 * NullPointerException carrying that view's resource name.
 */
package com.talvalia.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvalia.lib.ui.widget.JRecyclerView;
import com.talvalia.lib.ui.widget.JTextView;
import com.talvalia.serve.R;

public final class FragmentNewsHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JTextView more;

  @NonNull
  public final JRecyclerView recyclerView;

  private FragmentNewsHomeBinding(@NonNull LinearLayout rootView, @NonNull JTextView more,
      @NonNull JRecyclerView recyclerView) {
    this.rootView = rootView;
    this.more = more;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsHomeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id naming the
    // absent view. If both more and recyclerView are missing, only more is reported because it is
    // checked first.
    missingId: {
      id = R.id.more;
      JTextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      JRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentNewsHomeBinding((LinearLayout) rootView, more, recyclerView);
    }
    // getResourceName turns the int id into its full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
