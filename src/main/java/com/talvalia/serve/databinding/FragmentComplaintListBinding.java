/*
 * Binds fragment_complaint_list, whose root is itself a JRecyclerView, so the binding holds one
 * view under two fields. inflate builds that view and passes it to bind, which casts the root
 * instead of searching for children.
 */
package com.talvalia.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvalia.lib.ui.widget.JRecyclerView;
import com.talvalia.serve.R;

public final class FragmentComplaintListBinding implements ViewBinding {
  @NonNull
  private final JRecyclerView rootView;

  @NonNull
  public final JRecyclerView rv;

  private FragmentComplaintListBinding(@NonNull JRecyclerView rootView, @NonNull JRecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public JRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplaintListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplaintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_complaint_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplaintListBinding bind(@NonNull View rootView) {
    // Explicit check despite @NonNull: a null root fails here with the message rootView, before
    // any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rv and rootView reference the same object; a root of another class throws
    // ClassCastException.
    JRecyclerView rv = (JRecyclerView) rootView;

    return new FragmentComplaintListBinding((JRecyclerView) rootView, rv);
  }
}
