/*
 * Binds fragment_complaint_search by inflating the layout and resolving its single required
 * JRecyclerView under a ConstraintLayout root. inflate delegates to bind, which either returns a
 * complete binding or throws an exception naming the absent id.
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

import com.talvalia.lib.ui.widget.JRecyclerView;
import com.talvalia.serve.R;

public final class FragmentComplaintSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JRecyclerView recyclerView;

  private FragmentComplaintSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull JRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplaintSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplaintSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Adding the view separately keeps the returned root
    // as the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.fragment_complaint_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplaintSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Even with one child, the labeled block is the single failure path. Breaking out leaves id at
    // R.id.recyclerView for the message.
    missingId: {
      id = R.id.recyclerView;
      JRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a missing recycler is reported first. With the
      // recycler present, a root of another class throws ClassCastException.
      return new FragmentComplaintSearchBinding((ConstraintLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
