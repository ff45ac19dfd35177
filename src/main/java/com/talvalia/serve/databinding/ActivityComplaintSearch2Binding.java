/*
 * Gives typed access to the nine views with ids in activity_complaint_search2, whose root is a
 * LinearLayout: an EditText, three ImageViews, a LinearLayout, a RelativeLayout, two RecyclerViews
 * and a TextView. Both inflate methods end in bind, which builds the object only if every view is
 * found and otherwise throws a NullPointerException naming the first absent id. Nothing is cached
 * or shared between instances; each call inflates or binds afresh.
 */
package com.talvalia.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvalia.serve.R;

public final class ActivityComplaintSearch2Binding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, the cast form of the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivDelEdit;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final TextView tvSearch;

  /**
   * Assigns the ten references once; being private, it is reached only through bind, so no field
   * is ever null.
   */
  private ActivityComplaintSearch2Binding(@NonNull LinearLayout rootView, @NonNull EditText etText,
      @NonNull ImageView ivBack, @NonNull ImageView ivDel, @NonNull ImageView ivDelEdit,
      @NonNull LinearLayout llResult, @NonNull RelativeLayout rlHistory,
      @NonNull RecyclerView rvHistory, @NonNull RecyclerView rvResult, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etText = etText;
    this.ivBack = ivBack;
    this.ivDel = ivDel;
    this.ivDelEdit = ivDelEdit;
    this.llResult = llResult;
    this.rlHistory = rlHistory;
    this.rvHistory = rvHistory;
    this.rvResult = rvResult;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent, no attach.
   */
  @NonNull
  public static ActivityComplaintSearch2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintSearch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated LinearLayout itself; with true the
    // inflater would return parent, and bind would then be given the wrong view.
    View root = inflater.inflate(R.layout.activity_complaint_search2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The nine lookups run from etText to tvSearch; for a layout that has everything but ivDel,
   * etText and ivBack pass, ivDel is null, and the method throws without looking up the other six.
   */
  @NonNull
  public static ActivityComplaintSearch2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.etText;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivDelEdit;
      ImageView ivDelEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivDelEdit == null) {
        break missingId;
      }

      id = R.id.llResult;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.rlHistory;
      RelativeLayout rlHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlHistory == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rvResult;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityComplaintSearch2Binding((LinearLayout) rootView, etText, ivBack, ivDel,
          ivDelEdit, llResult, rlHistory, rvHistory, rvResult, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
