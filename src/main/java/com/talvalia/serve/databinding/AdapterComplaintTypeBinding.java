/*
 * Binds a complaint type item: an RLinearLayout root with one child text view found by id. inflate
 * builds the tree from the layout resource and passes it to bind. bind throws, naming the id, if
 * that child is absent.
 */
package com.talvalia.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvalia.serve.R;
import com.ruffian.library.widget.RLinearLayout;

public final class AdapterComplaintTypeBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final TextView tv;

  private AdapterComplaintTypeBinding(@NonNull RLinearLayout rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterComplaintTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated, so the root's own layout attributes from the
    // file are not applied and the item is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterComplaintTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_complaint_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterComplaintTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is an RLinearLayout; any other type throws
      // ClassCastException here rather than the missing-view message.
      return new AdapterComplaintTypeBinding((RLinearLayout) rootView, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
