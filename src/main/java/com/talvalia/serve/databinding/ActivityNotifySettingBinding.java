/*
 * Binds the notification settings layout, exposing its root LinearLayout and two JImageView
 * children as final fields. inflate loads the layout and forwards it to bind, which looks up each
 * child in turn and builds the binding only once both are found.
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

import com.talvalia.lib.ui.widget.JImageView;
import com.talvalia.serve.R;

public final class ActivityNotifySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JImageView appSwitch;

  @NonNull
  public final JImageView systemSwitch;

  private ActivityNotifySettingBinding(@NonNull LinearLayout rootView,
      @NonNull JImageView appSwitch, @NonNull JImageView systemSwitch) {
    this.rootView = rootView;
    this.appSwitch = appSwitch;
    this.systemSwitch = systemSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notify_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order appSwitch then systemSwitch. id always holds the last ID tried, so
    // a break reports exactly the first missing view.
    missingId: {
      id = R.id.appSwitch;
      JImageView appSwitch = ViewBindings.findChildViewById(rootView, id);
      if (appSwitch == null) {
        break missingId;
      }

      id = R.id.systemSwitch;
      JImageView systemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (systemSwitch == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityNotifySettingBinding((LinearLayout) rootView, appSwitch, systemSwitch);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the error message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
