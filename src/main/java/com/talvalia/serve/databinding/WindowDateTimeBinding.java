/*
 * Binds the window_date_time layout, a JFrameLayout root holding ten required children: six
 * WheelViews year, month, day, hour, min and second, a LinearLayout named timepicker, and three
 * JTextViews title, tvCancel and tvConfirm, all exposed as public final fields. Inflation and
 * binding of an existing view both funnel into bind, which resolves the IDs one by one and stops
 * at the first absent child. A returned instance therefore has every field set, and the root is
 * typed as JFrameLayout for callers.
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

import com.contrarywind.view.WheelView;
import com.talvalia.lib.ui.widget.JFrameLayout;
import com.talvalia.lib.ui.widget.JTextView;
import com.talvalia.serve.R;

public final class WindowDateTimeBinding implements ViewBinding {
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
  public final JTextView title;

  @NonNull
  public final JTextView tvCancel;

  @NonNull
  public final JTextView tvConfirm;

  @NonNull
  public final WheelView year;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is stored null.
   */
  private WindowDateTimeBinding(@NonNull JFrameLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull WheelView second, @NonNull LinearLayout timepicker, @NonNull JTextView title,
      @NonNull JTextView tvCancel, @NonNull JTextView tvConfirm, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.title = title;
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
  public static WindowDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when the caller asked to attach, so bind below receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.window_date_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowDateTimeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Lookups follow the ID names alphabetically, and that order decides the message: with hour
    // and year both absent the exception names hour, since the break after hour skips the rest.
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

      id = R.id.title;
      JTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The layout IDs tv_cancel and tv_confirm back the camel-case fields tvCancel and tvConfirm.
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

      // The cast requires the bound view to be a JFrameLayout; a root of another type throws
      // ClassCastException here even after all ten lookups succeed.
      return new WindowDateTimeBinding((JFrameLayout) rootView, day, hour, min, month, second,
          timepicker, title, tvCancel, tvConfirm, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
