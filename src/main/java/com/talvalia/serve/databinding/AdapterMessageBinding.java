/*
 * Binds the adapter_message layout: a LinearLayout root with seven required children that mix
 * plain TextViews with RImageView, RTextView and RView widgets. Either inflate overload inflates
 * the layout and passes the root to bind, which resolves the children one by one. It builds the
 * binding only once all seven are present, otherwise throwing with the name of the first missing
 * id.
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
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public final class AdapterMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RImageView ivHead;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final RTextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RView vCheck;

  @NonNull
  public final RView vNum;

  private AdapterMessageBinding(@NonNull LinearLayout rootView, @NonNull RImageView ivHead,
      @NonNull TextView tvMsg, @NonNull RTextView tvNum, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull RView vCheck, @NonNull RView vNum) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvMsg = tvMsg;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vCheck = vCheck;
    this.vNum = vNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached. Only when attachToParent is true is it added to parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.adapter_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMessageBinding bind(@NonNull View rootView) {
    int id;
    // Children are searched in the order ivHead, tvMsg, tvNum, tvTime, tvTitle, vCheck, vNum, and
    // the first miss breaks out with id still set. If tvTime and vNum are both absent, the error
    // names tvTime and vNum is never looked up.
    missingId: {
      id = R.id.ivHead;
      RImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvNum;
      RTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vCheck;
      RView vCheck = ViewBindings.findChildViewById(rootView, id);
      if (vCheck == null) {
        break missingId;
      }

      id = R.id.vNum;
      RView vNum = ViewBindings.findChildViewById(rootView, id);
      if (vNum == null) {
        break missingId;
      }

      // All seven lookups succeeded. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new AdapterMessageBinding((LinearLayout) rootView, ivHead, tvMsg, tvNum, tvTime, tvTitle,
          vCheck, vNum);
    }
    // Converts the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
