/*
 * Inflates the activity_message layout and keeps typed references to its LinearLayout root and
 * five children. Both inflate overloads end in bind, which looks up every child before calling the
 * private constructor, so a caller gets either a binding with all fields set or an exception.
 */
package com.talvalia.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvalia.serve.R;
import com.ruffian.library.widget.RTextView;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RTextView tvAll;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvRead;

  private ActivityMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView rv, @NonNull RTextView tvAll, @NonNull TextView tvDel,
      @NonNull TextView tvRead) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.rv = rv;
    this.tvAll = tvAll;
    this.tvDel = tvDel;
    this.tvRead = tvRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it is done by hand below, so bind always receives
    // the inflated layout rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvAll;
      RTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvDel;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tvRead;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException even
      // when every child was found.
      return new ActivityMessageBinding((LinearLayout) rootView, llBottom, rv, tvAll, tvDel,
          tvRead);
    }
    // Only a break gets here: with tvDel absent, id still holds R.id.tvDel, tvRead is never looked
    // up, and getResourceName gives the id's full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
