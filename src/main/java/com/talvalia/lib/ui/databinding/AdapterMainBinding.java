/*
 * View binding for the adapter_main layout: a JFrameLayout root holding one JTextView, tv. Both
 * inflate forms funnel into bind, which throws a NullPointerException naming tv if the layout has
 * no such child.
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
import com.talvalia.lib.ui.widget.JTextView;

public final class AdapterMainBinding implements ViewBinding {

    @NonNull
    private final JFrameLayout rootView;
  
    @NonNull
    public final JTextView tv;

    private AdapterMainBinding(@NonNull JFrameLayout rootView, @NonNull JTextView tv) {
        this.rootView = rootView;
        this.tv = tv;
    }

    @Override
    @NonNull
    public JFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the XML root's layout attributes are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Adding the root by hand keeps root as the inflated item view, which bind needs.
        View root = inflater.inflate(R.layout.adapter_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMainBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of the block with id still set lets the message name the missing view.
        missingId: {
            id = R.id.tv;
            JTextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            // Requires a JFrameLayout root; any other root type throws ClassCastException.
            return new AdapterMainBinding((JFrameLayout) rootView, tv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
