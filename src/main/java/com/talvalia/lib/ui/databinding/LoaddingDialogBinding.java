/*
 * View binding for the loadding_dialog layout: a JFrameLayout root holding one JImageView, ivGif.
 * inflate creates the tree and may attach it, and bind finds ivGif or throws a
 * NullPointerException with its resource name.
 */
package com.talvalia.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvalia.lib.ui.R;
import com.talvalia.lib.ui.widget.JFrameLayout;
import com.talvalia.lib.ui.widget.JImageView;

public final class LoaddingDialogBinding implements ViewBinding {

    @NonNull
    private final JFrameLayout rootView;

    @NonNull
    public final JImageView ivGif;

    /**
     * Private, so construction goes through bind and its null check.
     */
    private LoaddingDialogBinding(@NonNull JFrameLayout rootView, @NonNull JImageView ivGif) {
        this.rootView = rootView;
        this.ivGif = ivGif;
    }

    @Override
    @NonNull
    public JFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoaddingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent ignores the root's layout attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoaddingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is attached by hand, so bind gets the inflated root and not the parent.
        View root = inflater.inflate(R.layout.loadding_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoaddingDialogBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks here with id still set, so the message can name iv_gif.
        missingId: {
            id = R.id.iv_gif;
            JImageView ivGif = ViewBindings.findChildViewById(rootView, id);
            if (ivGif == null) {
                break missingId;
            }

            // A root that is not a JFrameLayout throws ClassCastException here.
            return new LoaddingDialogBinding((JFrameLayout) rootView, ivGif);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
