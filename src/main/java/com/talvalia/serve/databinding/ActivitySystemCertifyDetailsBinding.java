/*
 * Binds the activity_system_certify_details layout, a LinearLayout root with idCard and name
 * ItemView rows, a photo image and a reUpload text view. Both inflate overloads end in bind. bind
 * looks up those four children, returns a fully populated binding when all exist, and otherwise
 * throws, naming the first absent one.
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

import com.talvalia.lib.ui.widget.JTextView;
import com.talvalia.lib.ui.widget.MoreStyleImageView;
import com.talvalia.serve.R;
import com.talvalia.serve.ui.widget.ItemView;

public final class ActivitySystemCertifyDetailsBinding implements ViewBinding {
  /**
   * Root returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemView idCard;

  @NonNull
  public final ItemView name;

  @NonNull
  public final MoreStyleImageView photo;

  @NonNull
  public final JTextView reUpload;

  private ActivitySystemCertifyDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ItemView idCard, @NonNull ItemView name, @NonNull MoreStyleImageView photo,
      @NonNull JTextView reUpload) {
    this.rootView = rootView;
    this.idCard = idCard;
    this.name = name;
    this.photo = photo;
    this.reUpload = reUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemCertifyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemCertifyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the inflated root as the return value; addView covers attachToParent
    // afterwards.
    View root = inflater.inflate(R.layout.activity_system_certify_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemCertifyDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks idCard, name, photo and reUpload in that order. If photo is missing, control leaves
    // the block with id equal to R.id.photo, and reUpload is not checked.
    missingId: {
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

      id = R.id.reUpload;
      JTextView reUpload = ViewBindings.findChildViewById(rootView, id);
      if (reUpload == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout.
      return new ActivitySystemCertifyDetailsBinding((LinearLayout) rootView, idCard, name, photo,
          reUpload);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
