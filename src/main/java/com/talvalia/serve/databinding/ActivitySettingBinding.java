/*
 * Binds the activity_setting layout, whose LinearLayout root holds a cancellation TextView and
 * three ItemView rows named notify, privacy and protocol. The inflate overloads build the tree and
 * delegate to bind. bind returns a binding only when all four children exist, and otherwise
 * throws, naming the missing one.
 */
package com.talvalia.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvalia.serve.R;
import com.talvalia.serve.ui.widget.ItemView;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Layout root, returned from getRoot as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancellation;

  /**
   * The notify, privacy and protocol fields all have the same ItemView type, so only their ids
   * distinguish them.
   */
  @NonNull
  public final ItemView notify;

  @NonNull
  public final ItemView privacy;

  @NonNull
  public final ItemView protocol;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView cancellation,
      @NonNull ItemView notify, @NonNull ItemView privacy, @NonNull ItemView protocol) {
    this.rootView = rootView;
    this.cancellation = cancellation;
    this.notify = notify;
    this.privacy = privacy;
    this.protocol = protocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root. addView then attaches it
    // when requested.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Four lookups in the order cancellation, notify, privacy, protocol. The first null lookup
    // breaks out with id still holding that view's id, and later views go unchecked.
    missingId: {
      id = R.id.cancellation;
      TextView cancellation = ViewBindings.findChildViewById(rootView, id);
      if (cancellation == null) {
        break missingId;
      }

      id = R.id.notify;
      ItemView notify = ViewBindings.findChildViewById(rootView, id);
      if (notify == null) {
        break missingId;
      }

      id = R.id.privacy;
      ItemView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.protocol;
      ItemView protocol = ViewBindings.findChildViewById(rootView, id);
      if (protocol == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root is a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, cancellation, notify, privacy,
          protocol);
    }
    // Resolves the failing id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
