/*
 * View binding for the fragment_kt_refresh layout, whose root is itself the SmartRefreshLayout, so
 * bind does no child lookup. Both rootView and smartRefreshLayout end up pointing at the same
 * view.
 */
package com.talvalia.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvalia.lib.ui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentKtRefreshBinding implements ViewBinding {

    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private FragmentKtRefreshBinding(@NonNull SmartRefreshLayout rootView,
                                     @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentKtRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the refresh layout's root layout attributes get no LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentKtRefreshBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Adding the root separately keeps the value passed to bind the refresh layout rather than
        // the parent.
        View root = inflater.inflate(R.layout.fragment_kt_refresh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentKtRefreshBinding bind(@NonNull View rootView) {
        // An explicit check is needed here, since no child lookup runs to trip over a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is cast rather than searched; a different root type throws ClassCastException.
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

        return new FragmentKtRefreshBinding((SmartRefreshLayout) rootView, smartRefreshLayout);
    }
}
