/*
 * Binds the activity_set_base_info layout, whose root is a ConstraintLayout, to typed fields for
 * an avatar image, a logo image, a next text view and a nickname edit field. Both inflate
 * overloads route to bind. bind requires all four children and throws, naming the first one it
 * cannot find.
 */
package com.talvalia.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvalia.lib.ui.widget.JEditText;
import com.talvalia.lib.ui.widget.JTextView;
import com.talvalia.lib.ui.widget.MoreStyleImageView;
import com.talvalia.serve.R;

public final class ActivitySetBaseInfoBinding implements ViewBinding {
  /**
   * Root returned by getRoot, typed as ConstraintLayout; the cast in bind is what enforces that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MoreStyleImageView avatar;

  @NonNull
  public final ImageView logoText;

  @NonNull
  public final JTextView next;

  @NonNull
  public final JEditText nickname;

  private ActivitySetBaseInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MoreStyleImageView avatar, @NonNull ImageView logoText, @NonNull JTextView next,
      @NonNull JEditText nickname) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.logoText = logoText;
    this.next = next;
    this.nickname = nickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView attaches afterwards, so bind always
    // gets the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_set_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBaseInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order avatar, logoText, next, nickname. If avatar and next were both
    // absent, id would still hold R.id.avatar at the break, so only avatar is reported.
    missingId: {
      id = R.id.avatar;
      MoreStyleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.logoText;
      ImageView logoText = ViewBindings.findChildViewById(rootView, id);
      if (logoText == null) {
        break missingId;
      }

      id = R.id.next;
      JTextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.nickname;
      JEditText nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. A root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ActivitySetBaseInfoBinding((ConstraintLayout) rootView, avatar, logoText, next,
          nickname);
    }
    // Turns the saved int id into its resource entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
