/*
 * Inflates the activity_new_posts layout and binds its LinearLayout root to four children: one
 * MediaView and three ItemViews. bind looks them up in the order mediaView, postsContent,
 * postsTitle, postsTopic and throws at the first one missing, instead of returning a partly filled
 * binding.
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

import com.talvalia.serve.R;
import com.talvalia.serve.ui.widget.ItemView;
import com.talvalia.serve.ui.widget.MediaView;

public final class ActivityNewPostsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final ItemView postsContent;

  @NonNull
  public final ItemView postsTitle;

  @NonNull
  public final ItemView postsTopic;

  /**
   * Private, so a binding can only come from bind, which ensures every argument is non-null.
   */
  private ActivityNewPostsBinding(@NonNull LinearLayout rootView, @NonNull MediaView mediaView,
      @NonNull ItemView postsContent, @NonNull ItemView postsTitle, @NonNull ItemView postsTopic) {
    this.rootView = rootView;
    this.mediaView = mediaView;
    this.postsContent = postsContent;
    this.postsTitle = postsTitle;
    this.postsTopic = postsTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPostsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the root is already in the parent during the lookups; a
    // failed lookup still leaves it attached.
    return bind(root);
  }

  @NonNull
  public static ActivityNewPostsBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.mediaView;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.postsContent;
      ItemView postsContent = ViewBindings.findChildViewById(rootView, id);
      if (postsContent == null) {
        break missingId;
      }

      id = R.id.postsTitle;
      ItemView postsTitle = ViewBindings.findChildViewById(rootView, id);
      if (postsTitle == null) {
        break missingId;
      }

      id = R.id.postsTopic;
      ItemView postsTopic = ViewBindings.findChildViewById(rootView, id);
      if (postsTopic == null) {
        break missingId;
      }

      // The LinearLayout cast is done last, after the four lookups, so a wrong root type is
      // reported only when every id is present.
      return new ActivityNewPostsBinding((LinearLayout) rootView, mediaView, postsContent,
          postsTitle, postsTopic);
    }
    // If postsTitle is missing, for instance, the message names R.id.postsTitle and postsTopic is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
