/*
 * Wraps the inflated activity_add_complaint2 layout, whose root is a ScrollView, and holds direct
 * references to sixteen of its child views. Callers either use inflate, which inflates the layout
 * and hands its root to bind, or call bind on a view they already have. bind looks up every child
 * by ID and only then calls the private constructor, so an instance it returns has no null field.
 */
package com.talvalia.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvalia.lib.ui.widget.JImageView;
import com.talvalia.lib.ui.widget.JTextView;
import com.talvalia.serve.R;
import com.talvalia.serve.ui.widget.MediaView;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

public final class ActivityAddComplaint2Binding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as ScrollView rather than
   * plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final JImageView anonymous;

  @NonNull
  public final LinearLayout anonymousGroup;

  @NonNull
  public final REditText etAddress;

  @NonNull
  public final REditText etDescribe;

  @NonNull
  public final REditText etPhone;

  @NonNull
  public final REditText etTitle;

  @NonNull
  public final ImageView ivDelAudio;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final LinearLayout phoneGroup;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final RTextView tvAudio;

  @NonNull
  public final RTextView tvDescribeNum;

  @NonNull
  public final JTextView tvOK;

  @NonNull
  public final RTextView tvType;

  /**
   * Only reachable through bind, which passes views it has already checked for null; the arguments
   * are stored as given, with no further checks.
   */
  private ActivityAddComplaint2Binding(@NonNull ScrollView rootView,
      @NonNull JImageView anonymous, @NonNull LinearLayout anonymousGroup,
      @NonNull REditText etAddress, @NonNull REditText etDescribe, @NonNull REditText etPhone,
      @NonNull REditText etTitle, @NonNull ImageView ivDelAudio, @NonNull LinearLayout llAudio,
      @NonNull LinearLayout llType, @NonNull MediaView mediaView,
      @NonNull LinearLayout phoneGroup, @NonNull TextView tv1, @NonNull RTextView tvAudio,
      @NonNull RTextView tvDescribeNum, @NonNull JTextView tvOK, @NonNull RTextView tvType) {
    this.rootView = rootView;
    this.anonymous = anonymous;
    this.anonymousGroup = anonymousGroup;
    this.etAddress = etAddress;
    this.etDescribe = etDescribe;
    this.etPhone = etPhone;
    this.etTitle = etTitle;
    this.ivDelAudio = ivDelAudio;
    this.llAudio = llAudio;
    this.llType = llType;
    this.mediaView = mediaView;
    this.phoneGroup = phoneGroup;
    this.tv1 = tv1;
    this.tvAudio = tvAudio;
    this.tvDescribeNum = tvDescribeNum;
    this.tvOK = tvOK;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddComplaint2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddComplaint2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and bind gets the view it expects. The parent still supplies layout params. When
    // attachToParent is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_add_complaint2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view from any source as long as its root is a ScrollView; otherwise the cast in the
   * final return throws ClassCastException.
   */
  @NonNull
  public static ActivityAddComplaint2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching, so when a view is absent the break
    // leaves id holding that view's ID. Lookups run in field order, and the first missing view is
    // the one reported.
    missingId: {
      id = R.id.anonymous;
      // findChildViewById searches the root's descendants, and the generic result is cast to the
      // declared widget type on assignment. A view of another class under this ID fails with
      // ClassCastException instead of reaching the null check.
      JImageView anonymous = ViewBindings.findChildViewById(rootView, id);
      if (anonymous == null) {
        break missingId;
      }

      id = R.id.anonymousGroup;
      LinearLayout anonymousGroup = ViewBindings.findChildViewById(rootView, id);
      if (anonymousGroup == null) {
        break missingId;
      }

      id = R.id.etAddress;
      REditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etDescribe;
      REditText etDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.etPhone;
      REditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etTitle;
      REditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ivDelAudio;
      ImageView ivDelAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivDelAudio == null) {
        break missingId;
      }

      id = R.id.llAudio;
      LinearLayout llAudio = ViewBindings.findChildViewById(rootView, id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.mediaView;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.phoneGroup;
      LinearLayout phoneGroup = ViewBindings.findChildViewById(rootView, id);
      if (phoneGroup == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvAudio;
      RTextView tvAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tvDescribeNum;
      RTextView tvDescribeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribeNum == null) {
        break missingId;
      }

      id = R.id.tvOK;
      JTextView tvOK = ViewBindings.findChildViewById(rootView, id);
      if (tvOK == null) {
        break missingId;
      }

      id = R.id.tvType;
      RTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded.
      return new ActivityAddComplaint2Binding((ScrollView) rootView, anonymous, anonymousGroup,
          etAddress, etDescribe, etPhone, etTitle, ivDelAudio, llAudio, llType, mediaView,
          phoneGroup, tv1, tvAudio, tvDescribeNum, tvOK, tvType);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, for example one
    // ending in id/etPhone, so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
