/*
 * Binds the fee payment layout, giving typed access to a LinearLayout root and five FrameLayout
 * children. The inflate overloads load the layout and hand it to bind, which resolves every child
 * by ID. The binding is only constructed once all five are found, so each public field is non-null
 * afterwards.
 */
package com.talvalia.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvalia.serve.R;

public final class ActivityPayFeesManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout electricityGroup;

  @NonNull
  public final FrameLayout gas;

  @NonNull
  public final FrameLayout heating;

  @NonNull
  public final FrameLayout removal;

  @NonNull
  public final FrameLayout waterGroup;

  private ActivityPayFeesManagerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout electricityGroup, @NonNull FrameLayout gas, @NonNull FrameLayout heating,
      @NonNull FrameLayout removal, @NonNull FrameLayout waterGroup) {
    this.rootView = rootView;
    this.electricityGroup = electricityGroup;
    this.gas = gas;
    this.heating = heating;
    this.removal = removal;
    this.waterGroup = waterGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayFeesManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayFeesManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards keeps inflation the same whether or not the caller
    // wants the root added, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_pay_fees_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayFeesManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, skipping
    // construction. A successful pass returns from inside the block, so the code after it runs
    // only on failure.
    missingId: {
      // Order matters for the error: if both gas and waterGroup are absent, the break happens at
      // gas and the message names gas.
      id = R.id.electricityGroup;
      FrameLayout electricityGroup = ViewBindings.findChildViewById(rootView, id);
      if (electricityGroup == null) {
        break missingId;
      }

      id = R.id.gas;
      FrameLayout gas = ViewBindings.findChildViewById(rootView, id);
      if (gas == null) {
        break missingId;
      }

      id = R.id.heating;
      FrameLayout heating = ViewBindings.findChildViewById(rootView, id);
      if (heating == null) {
        break missingId;
      }

      id = R.id.removal;
      FrameLayout removal = ViewBindings.findChildViewById(rootView, id);
      if (removal == null) {
        break missingId;
      }

      id = R.id.waterGroup;
      FrameLayout waterGroup = ViewBindings.findChildViewById(rootView, id);
      if (waterGroup == null) {
        break missingId;
      }

      return new ActivityPayFeesManagerBinding((LinearLayout) rootView, electricityGroup, gas,
          heating, removal, waterGroup);
    }
    // id still holds the ID whose lookup returned null, so its resource name is what the exception
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
