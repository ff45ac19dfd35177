/*
 * Gives typed access to an audio-adding list item whose root is a JLinearLayout holding one
 * required text view. inflate creates the tree from the layout resource and passes its root to
 * bind. bind finds the text view and either builds the binding or throws, naming the missing id.
 */
package com.talvalia.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvalia.lib.ui.widget.JLinearLayout;
import com.talvalia.lib.ui.widget.JTextView;
import com.talvalia.serve.R;

public final class AdapterAddAudioItemBinding implements ViewBinding {
  @NonNull
  private final JLinearLayout rootView;

  @NonNull
  public final JTextView text;

  private AdapterAddAudioItemBinding(@NonNull JLinearLayout rootView, @NonNull JTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public JLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the result is the item root itself. When attachToParent is true,
    // the root is then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_add_audio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddAudioItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break from this block can only mean the text view was absent, so the
    // message always names text.
    missingId: {
      id = R.id.text;
      JTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new AdapterAddAudioItemBinding((JLinearLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
