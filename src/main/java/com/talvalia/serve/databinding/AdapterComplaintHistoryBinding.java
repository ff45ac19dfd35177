/*
 * Binds a complaint history row whose RelativeLayout root holds one RTextView. inflate creates the
 * tree from the layout resource, and bind finds that single view. bind then returns a binding or
 * throws with the resource name of the missing id.
 */
package com.talvalia.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvalia.serve.R;
import com.ruffian.library.widget.RTextView;

public final class AdapterComplaintHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RTextView tvText;

  /**
   * Private so that instances come only from bind, which makes sure tvText was found before it is
   * stored.
   */
  private AdapterComplaintHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RTextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterComplaintHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterComplaintHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so that root is the row view itself. Attachment, when asked
    // for, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_complaint_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterComplaintHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvText;
      RTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new AdapterComplaintHistoryBinding((RelativeLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
