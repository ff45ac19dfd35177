/*
 * Connects the views of the activity_complaint_detail layout, whose root is a ScrollView, to typed
 * public fields so callers can use them without their own id lookups. Both inflate overloads end
 * in bind, and bind is the only way an instance is built. It looks up each of the seventeen child
 * views by id and either passes them all to the private constructor or throws, naming the first
 * one it could not find. The object holds only view references and does nothing to the views after
 * binding.
 */
package com.talvalia.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvalia.lib.ui.widget.JTextView;
import com.talvalia.serve.R;
import com.talvalia.serve.ui.widget.MediaView;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public final class ActivityComplaintDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view handed to bind, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RImageView ivHead;

  @NonNull
  public final RLinearLayout ll1;

  @NonNull
  public final RRelativeLayout ll2;

  @NonNull
  public final RRelativeLayout llComplete;

  @NonNull
  public final RLinearLayout llProcess;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final RTextView tvAddress;

  @NonNull
  public final RTextView tvAudio;

  @NonNull
  public final JTextView tvDescribe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final JTextView tvOrderID;

  @NonNull
  public final JTextView tvOrderType;

  @NonNull
  public final JTextView tvPhone;

  @NonNull
  public final RTextView tvState;

  @NonNull
  public final JTextView tvTime;

  @NonNull
  public final JTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * final fields are set once here and never change.
   */
  private ActivityComplaintDetailBinding(@NonNull ScrollView rootView, @NonNull RImageView ivHead,
      @NonNull RLinearLayout ll1, @NonNull RRelativeLayout ll2, @NonNull RRelativeLayout llComplete,
      @NonNull RLinearLayout llProcess, @NonNull MediaView mediaView, @NonNull TextView tv1,
      @NonNull RTextView tvAddress, @NonNull RTextView tvAudio, @NonNull JTextView tvDescribe,
      @NonNull TextView tvName, @NonNull JTextView tvOrderID, @NonNull JTextView tvOrderType,
      @NonNull JTextView tvPhone, @NonNull RTextView tvState, @NonNull JTextView tvTime,
      @NonNull JTextView tvTitle) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llComplete = llComplete;
    this.llProcess = llProcess;
    this.mediaView = mediaView;
    this.tv1 = tv1;
    this.tvAddress = tvAddress;
    this.tvAudio = tvAudio;
    this.tvDescribe = tvDescribe;
    this.tvName = tvName;
    this.tvOrderID = tvOrderID;
    this.tvOrderType = tvOrderType;
    this.tvPhone = tvPhone;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no layout params from a parent;
   * the caller must add it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityComplaintDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because with true the inflater returns parent instead of the inflated
    // ScrollView, and bind needs the ScrollView; a non-null parent is still used to build fitting
    // layout params.
    View root = inflater.inflate(R.layout.activity_complaint_detail, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing, the exception comes after
    // root is already in parent.
    return bind(root);
  }

  /**
   * Lookups run in field order from ivHead to tvTitle and stop at the first null; a view found
   * under an expected id but of another class throws ClassCastException when assigned to its typed
   * local.
   */
  @NonNull
  public static ActivityComplaintDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so after a break it still holds the id that failed, and all
    // seventeen checks share the single throw below.
    missingId: {
      id = R.id.ivHead;
      RImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll1;
      RLinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      RRelativeLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.llComplete;
      RRelativeLayout llComplete = ViewBindings.findChildViewById(rootView, id);
      if (llComplete == null) {
        break missingId;
      }

      id = R.id.llProcess;
      RLinearLayout llProcess = ViewBindings.findChildViewById(rootView, id);
      if (llProcess == null) {
        break missingId;
      }

      id = R.id.mediaView;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      RTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAudio;
      RTextView tvAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      JTextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvPhone;
      JTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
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

      id = R.id.tvTitle;
      JTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast throws ClassCastException if
      // rootView is not a ScrollView.
      return new ActivityComplaintDetailBinding((ScrollView) rootView, ivHead, ll1, ll2,
          llComplete, llProcess, mediaView, tv1, tvAddress, tvAudio, tvDescribe, tvName,
          tvOrderID, tvOrderType, tvPhone, tvState, tvTime, tvTitle);
    }
    // getResourceName yields the full name in package:id/entry form, so a layout missing tvState
    // gives a message ending in ":id/tvState".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
