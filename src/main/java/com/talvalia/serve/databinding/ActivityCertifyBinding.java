/*
 * Wraps the inflated activity_certify layout, a LinearLayout root with a single ItemView child,
 * systemCertify. inflate inflates the layout and delegates to bind, which looks the child up by ID
 * and throws NullPointerException naming it if it is absent.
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

import com.talvalia.serve.R;
import com.talvalia.serve.ui.widget.ItemView;

public final class ActivityCertifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemView systemCertify;

  private ActivityCertifyBinding(@NonNull LinearLayout rootView,
      @NonNull ItemView systemCertify) {
    this.rootView = rootView;
    this.systemCertify = systemCertify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's root, which bind casts to
    // LinearLayout. Attaching is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_certify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, systemCertify is the only ID that can reach the exception.
    missingId: {
      id = R.id.systemCertify;
      ItemView systemCertify = ViewBindings.findChildViewById(rootView, id);
      if (systemCertify == null) {
        break missingId;
      }

      return new ActivityCertifyBinding((LinearLayout) rootView, systemCertify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
