/*
 * Binds the post details layout: a FrameLayout root holding a JRecyclerView, a SmartRefreshLayout,
 * and an included comment layout exposed through its own LayoutCommentBinding. inflate loads the
 * layout and passes it to bind. bind resolves the three children by ID in order and constructs the
 * binding once all are found.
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

import com.talvalia.lib.ui.widget.JRecyclerView;
import com.talvalia.serve.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPostsDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutCommentBinding commentLayout;

  @NonNull
  public final JRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityPostsDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutCommentBinding commentLayout, @NonNull JRecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_posts_details, parent, false);
    // attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostsDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.commentLayout;
      View commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }
      // The included view is wrapped by LayoutCommentBinding.bind before the remaining lookups, so
      // any exception from that call surfaces before recyclerView or smartRefreshLayout are
      // checked.
      LayoutCommentBinding binding_commentLayout = LayoutCommentBinding.bind(commentLayout);

      id = R.id.recyclerView;
      JRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The commentLayout field receives the nested binding rather than the raw view. The cast
      // requires the layout's root to be a FrameLayout.
      return new ActivityPostsDetailsBinding((FrameLayout) rootView, binding_commentLayout,
          recyclerView, smartRefreshLayout);
    }
    // Reached only after a break. id names the first view in lookup order that was missing, for
    // example smartRefreshLayout when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
