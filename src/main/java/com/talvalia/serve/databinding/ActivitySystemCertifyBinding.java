/*
 * Binds the activity_system_certify layout, rooted in a LinearLayout, to nine typed children. The
 * children are a checkbox image, two ItemView rows for idCard and name, a photo image, a
 * placeholder group with its icon and text, and the reUpload and submit text views. Inflation
 * always goes through bind, which looks up each child in the declared order. If any child is
 * missing, bind throws a NullPointerException naming the first one absent, so callers never see a
 * partially filled binding.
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

import com.talvalia.lib.ui.widget.JGroup;
import com.talvalia.lib.ui.widget.JImageView;
import com.talvalia.lib.ui.widget.JTextView;
import com.talvalia.lib.ui.widget.MoreStyleImageView;
import com.talvalia.serve.R;
import com.talvalia.serve.ui.widget.ItemView;

public final class ActivitySystemCertifyBinding implements ViewBinding {
  /**
   * Root of the layout, exposed by getRoot as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JImageView checkbox;

  @NonNull
  public final ItemView idCard;

  @NonNull
  public final ItemView name;

  @NonNull
  public final MoreStyleImageView photo;

  /**
   * JGroup is found by id like any other view; bind does not check which views it contains.
   */
  @NonNull
  public final JGroup placeholderGroup;

  /**
   * The placeholder icon and text are bound separately from placeholderGroup, so callers can
   * change them individually.
   */
  @NonNull
  public final JImageView placeholderIcon;

  @NonNull
  public final JTextView placeholderText;

  @NonNull
  public final JTextView reUpload;

  @NonNull
  public final JTextView submit;

  private ActivitySystemCertifyBinding(@NonNull LinearLayout rootView,
      @NonNull JImageView checkbox, @NonNull ItemView idCard, @NonNull ItemView name,
      @NonNull MoreStyleImageView photo, @NonNull JGroup placeholderGroup,
      @NonNull JImageView placeholderIcon, @NonNull JTextView placeholderText,
      @NonNull JTextView reUpload, @NonNull JTextView submit) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.idCard = idCard;
    this.name = name;
    this.photo = photo;
    this.placeholderGroup = placeholderGroup;
    this.placeholderIcon = placeholderIcon;
    this.placeholderText = placeholderText;
    this.reUpload = reUpload;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemCertifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflate with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemCertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach passed as false, inflate returns the layout root itself. addView below does the
    // attaching only when asked.
    View root = inflater.inflate(R.layout.activity_system_certify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemCertifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nine sequential lookups, each preceded by an id assignment. For example, if placeholderIcon
    // and submit are both absent, the search stops at placeholderIcon with id set to
    // R.id.placeholderIcon. The remaining views, including submit, are never looked up.
    missingId: {
      id = R.id.checkbox;
      JImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.idCard;
      ItemView idCard = ViewBindings.findChildViewById(rootView, id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.name;
      ItemView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.photo;
      MoreStyleImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.placeholderGroup;
      JGroup placeholderGroup = ViewBindings.findChildViewById(rootView, id);
      if (placeholderGroup == null) {
        break missingId;
      }

      id = R.id.placeholderIcon;
      JImageView placeholderIcon = ViewBindings.findChildViewById(rootView, id);
      if (placeholderIcon == null) {
        break missingId;
      }

      id = R.id.placeholderText;
      JTextView placeholderText = ViewBindings.findChildViewById(rootView, id);
      if (placeholderText == null) {
        break missingId;
      }

      id = R.id.reUpload;
      JTextView reUpload = ViewBindings.findChildViewById(rootView, id);
      if (reUpload == null) {
        break missingId;
      }

      id = R.id.submit;
      JTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Reached only after all nine children are found. The root must be a LinearLayout or the
      // cast throws.
      return new ActivitySystemCertifyBinding((LinearLayout) rootView, checkbox, idCard, name,
          photo, placeholderGroup, placeholderIcon, placeholderText, reUpload, submit);
    }
    // getResourceName turns the numeric id into a readable package:id/entry name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
