/*
 * Binds the activity_set_password layout, rooted in a LinearLayout, exposing two edit fields
 * (password and rePassword) and two text views (next and prev). Inflation always ends in bind,
 * which looks up each child among the root's descendants. bind throws a NullPointerException
 * naming the first required child it cannot find, so a returned binding has every field set.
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

import com.talvalia.lib.ui.widget.JEditText;
import com.talvalia.lib.ui.widget.JTextView;
import com.talvalia.serve.R;

public final class ActivitySetPasswordBinding implements ViewBinding {
  /**
   * Root view handed out by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JTextView next;

  @NonNull
  public final JEditText password;

  @NonNull
  public final JTextView prev;

  @NonNull
  public final JEditText rePassword;

  private ActivitySetPasswordBinding(@NonNull LinearLayout rootView, @NonNull JTextView next,
      @NonNull JEditText password, @NonNull JTextView prev, @NonNull JEditText rePassword) {
    this.rootView = rootView;
    this.next = next;
    this.password = password;
    this.prev = prev;
    this.rePassword = rePassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so the object passed to bind is this layout's root even
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in the order next, password, prev, rePassword. Because id is overwritten just
    // before each lookup, a missing prev leaves id equal to R.id.prev when control leaves the
    // block.
    missingId: {
      id = R.id.next;
      JTextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.password;
      JEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.prev;
      JTextView prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      id = R.id.rePassword;
      JEditText rePassword = ViewBindings.findChildViewById(rootView, id);
      if (rePassword == null) {
        break missingId;
      }

      // All four lookups have succeeded at this point. The cast requires the root to be a
      // LinearLayout, or it throws ClassCastException.
      return new ActivitySetPasswordBinding((LinearLayout) rootView, next, password, prev,
          rePassword);
    }
    // The message uses the resource entry name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
