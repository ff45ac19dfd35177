/*
 * Inflates the activity_news_details layout, a ScrollView holding four JTextViews and a WebView,
 * and exposes these as final fields. Both inflate overloads end in bind, which resolves the five
 * children by id, in field order, before the private constructor runs.
 */
package com.talvalia.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvalia.lib.ui.widget.JTextView;
import com.talvalia.serve.R;

public final class ActivityNewsDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final JTextView previewCount;

  @NonNull
  public final JTextView source;

  @NonNull
  public final JTextView time;

  @NonNull
  public final JTextView title;

  @NonNull
  public final WebView webView;

  private ActivityNewsDetailsBinding(@NonNull ScrollView rootView,
      @NonNull JTextView previewCount, @NonNull JTextView source, @NonNull JTextView time,
      @NonNull JTextView title, @NonNull WebView webView) {
    this.rootView = rootView;
    this.previewCount = previewCount;
    this.source = source;
    this.time = time;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the layout is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root from it; attaching is kept out of the
    // inflater so the returned view is always the ScrollView itself.
    View root = inflater.inflate(R.layout.activity_news_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailsBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.previewCount;
      JTextView previewCount = ViewBindings.findChildViewById(rootView, id);
      if (previewCount == null) {
        break missingId;
      }

      id = R.id.source;
      JTextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.time;
      JTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      JTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webView;
      // The WebView is searched last, so if it and an earlier view are both absent, the earlier
      // view's id is the one reported.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // A root that is not a ScrollView passes the lookups but throws ClassCastException at this
      // cast.
      return new ActivityNewsDetailsBinding((ScrollView) rootView, previewCount, source, time,
          title, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the id's full package:id/name string for the message, and throws
    // Resources.NotFoundException if the id has no name in these resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
