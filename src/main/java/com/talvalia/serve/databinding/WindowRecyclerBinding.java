/*
 * Binds the window_recycler layout, whose root is itself the RecyclerView, so no child lookup
 * takes place. bind casts the given view once and stores it as both the root and the public rv
 * field, making getRoot() and rv the same object.
 */
package com.talvalia.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvalia.serve.R;

public final class WindowRecyclerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rv;

  private WindowRecyclerBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.window_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowRecyclerBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null at runtime, so this check throws first with the
    // parameter's name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a RecyclerView throws ClassCastException here.
    RecyclerView rv = (RecyclerView) rootView;

    return new WindowRecyclerBinding((RecyclerView) rootView, rv);
  }
}
