/*
 * View binding for the adapter_add_photo layout. It inflates the layout, optionally adds it to a
 * parent, and binds the delete and img image views under a JFrameLayout root. Lookups stop at the
 * first missing view and throw with that view's resource name.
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

public final class AdapterAddPhotoBinding implements ViewBinding {

    @NonNull
    private final JFrameLayout rootView;

    @NonNull
    public final JImageView delete;

    @NonNull
    public final JImageView img;

    /**
     * Reached only from bind, after both children have been found.
     */
    private AdapterAddPhotoBinding(@NonNull JFrameLayout rootView, @NonNull JImageView delete,
                                   @NonNull JImageView img) {
        this.rootView = rootView;
        this.delete = delete;
        this.img = img;
    }

    @Override
    @NonNull
    public JFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so root layout attributes are not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Adding the root by hand, instead of inflating with attach set to true, keeps root as the
        // inflated view that bind expects rather than the parent.
        View root = inflater.inflate(R.layout.adapter_add_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterAddPhotoBinding bind(@NonNull View rootView) {
        int id;
        // The label lets each null check jump straight to the error, with id set to the view that
        // failed.
        missingId: {
            id = R.id.delete;
            JImageView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.img;
            JImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout's root is not a JFrameLayout.
            return new AdapterAddPhotoBinding((JFrameLayout) rootView, delete, img);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
