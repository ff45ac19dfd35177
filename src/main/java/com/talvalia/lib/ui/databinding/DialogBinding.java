/*
 * View binding for the dialog layout: a LinearLayout root holding a JFrameLayout named progress
 * and a JTextView named title. inflate creates and optionally attaches the tree, then bind looks
 * up both children in order and fails on the first one absent.
 */
package com.talvalia.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvalia.lib.ui.R;
import com.talvalia.lib.ui.widget.JFrameLayout;
import com.talvalia.lib.ui.widget.JTextView;

public final class DialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final JFrameLayout progress;

    @NonNull
    public final JTextView title;

    /**
     * Only bind calls this, so both children are already known to be non-null.
     */
    private DialogBinding(@NonNull LinearLayout rootView, @NonNull JFrameLayout progress,
                          @NonNull JTextView title) {
        this.rootView = rootView;
        this.progress = progress;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation skips the root's layout attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false, then adding to the parent, keeps the returned view
        // the dialog root; a null parent with attachToParent set throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBinding bind(@NonNull View rootView) {
        int id;
        // If progress is missing, title is never searched and the error names progress.
        missingId: {
            id = R.id.progress;
            JFrameLayout progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.title;
            JTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new DialogBinding((LinearLayout) rootView, progress, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
