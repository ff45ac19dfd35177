/*
 * Binds one complaint list row: a FrameLayout root with name, order id, order type and time texts
 * and a state label. inflate turns the layout resource into views, and bind resolves the five
 * children in declaration order, throwing for the first one that is absent. The state label is an
 * RTextView while the other texts are JTextView. The lookup's generic return type is inferred from
 * each local's declared type.
 */
package com.talvalia.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvalia.lib.ui.widget.JTextView;
import com.talvalia.serve.R;
import com.ruffian.library.widget.RTextView;

public final class AdapterComplaintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final JTextView tvName;

  @NonNull
  public final JTextView tvOrderID;

  @NonNull
  public final JTextView tvOrderType;

  /**
   * Typed as RTextView. If the view at this id in the layout is some other class, the implicit
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final RTextView tvState;

  @NonNull
  public final JTextView tvTime;

  private AdapterComplaintBinding(@NonNull FrameLayout rootView, @NonNull JTextView tvName,
      @NonNull JTextView tvOrderID, @NonNull JTextView tvOrderType, @NonNull RTextView tvState,
      @NonNull JTextView tvTime) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvOrderID = tvOrderID;
    this.tvOrderType = tvOrderType;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the row root, not the parent; bind
    // expects that root so it can cast it to FrameLayout.
    View root = inflater.inflate(R.layout.adapter_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterComplaintBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out here. For example, a layout lacking tvOrderType stops after
    // tvName and tvOrderID and reports tvOrderType, without ever checking tvState or tvTime.
    missingId: {
      id = R.id.tvName;
      JTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderID;
      JTextView tvOrderID = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderID == null) {
        break missingId;
      }

      id = R.id.tvOrderType;
      JTextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tvState;
      RTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTime;
      JTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new AdapterComplaintBinding((FrameLayout) rootView, tvName, tvOrderID, tvOrderType,
          tvState, tvTime);
    }
    // getResourceName gives the package-qualified name of the missing id, which makes the failing
    // view identifiable in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
