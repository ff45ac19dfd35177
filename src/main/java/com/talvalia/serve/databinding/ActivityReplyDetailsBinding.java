/*
 * Wraps the activity_reply_details layout so callers reach its root FrameLayout and four child
 * views through typed final fields, without repeated lookups. Either inflate overload builds the
 * view tree and passes it to bind. bind resolves every required child and throws on the first one
 * it cannot find. Callers that already hold an inflated tree can call bind directly. The
 * commentLayout child is wrapped in its own LayoutCommentBinding.
 */
package com.talvalia.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvalia.lib.ui.widget.JImageView;
import com.talvalia.lib.ui.widget.JRecyclerView;
import com.talvalia.lib.ui.widget.JTextView;
import com.talvalia.serve.R;

public final class ActivityReplyDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as FrameLayout rather than
   * plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the included comment layout, built from the child view found under
   * R.id.commentLayout.
   */
  @NonNull
  public final LayoutCommentBinding commentLayout;

  @NonNull
  public final JImageView ivClose;

  @NonNull
  public final JRecyclerView recyclerView;

  @NonNull
  public final JTextView tvTitle;

  private ActivityReplyDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutCommentBinding commentLayout, @NonNull JImageView ivClose,
      @NonNull JRecyclerView recyclerView, @NonNull JTextView tvTitle) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a standalone inflate with no parent, so no parent layout params are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and attaching is done by addView below. With attach set to true,
    // inflate would return the parent, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.activity_reply_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplyDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching, so after a break, id still names the view that was
    // missing. The first missing view ends the search, and later views are not checked.
    missingId: {
      id = R.id.commentLayout;
      View commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }
      // The nested bind runs before ivClose is looked up, so any failure inside the comment layout
      // surfaces first.
      LayoutCommentBinding binding_commentLayout = LayoutCommentBinding.bind(commentLayout);

      id = R.id.ivClose;
      JImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      JRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      JTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a FrameLayout.
      return new ActivityReplyDetailsBinding((FrameLayout) rootView, binding_commentLayout, ivClose,
          recyclerView, tvTitle);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, for example
    // ending in id/tvTitle when only tvTitle is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
