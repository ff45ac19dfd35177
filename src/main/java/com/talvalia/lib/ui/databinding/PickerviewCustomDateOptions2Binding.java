/*
 * Builds a typed holder for the date and time picker layout: inflate creates the view tree and
 * hands its root to bind, which looks up the nine required children by ID and passes them, with
 * the root, to the private constructor. Every field is final and set once, so a binding always
 * matches the tree it was built from. The six wheels, the timepicker row and the cancel and
 * confirm texts are public fields, and getRoot returns the root frame layout.
 */
package com.talvalia.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.talvalia.lib.ui.R;
import com.talvalia.lib.ui.widget.JFrameLayout;
import com.talvalia.lib.ui.widget.JTextView;

/**
 * A view binding for the custom date+time picker layout.
 */
public final class PickerviewCustomDateOptions2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the passed view to this type, so
   * the layout's root must be a JFrameLayout.
   */
  @NonNull
  private final JFrameLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final JTextView tvCancel;

  @NonNull
  public final JTextView tvConfirm;

  @NonNull
  public final WheelView year;

  /**
   * Private and reached only through bind after every lookup has succeeded, so no argument here is
   * null.
   */
  private PickerviewCustomDateOptions2Binding(@NonNull JFrameLayout rootView,
      @NonNull WheelView day, @NonNull WheelView hour, @NonNull WheelView min,
      @NonNull WheelView month, @NonNull WheelView second, @NonNull LinearLayout timepicker,
      @NonNull JTextView tvCancel, @NonNull JTextView tvConfirm, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.year = year;
  }

  @Override
  @NonNull
  public JFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewCustomDateOptions2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewCustomDateOptions2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and the root is added by hand afterwards, so the view given to
    // bind is the layout root itself and not the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.pickerview_custom_date_options2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewCustomDateOptions2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would normally write a method that looks
    // up views. In this case, though, it's used to build the binding instance instead.
    int id;
    // Each step stores its ID in id before searching, so the first failed lookup breaks out with
    // id naming the absent view; later lookups are skipped.
    missingId: {
      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      JTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      JTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      return new PickerviewCustomDateOptions2Binding((JFrameLayout) rootView, day, hour, min, month,
          second, timepicker, tvCancel, tvConfirm, year);
    }
    // Turns the failing ID into its resource name, so a layout lacking the year wheel fails with
    // the year ID's name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
