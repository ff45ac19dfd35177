/*
 * View binding for the activity_recording layout. inflate builds the view tree without attaching
 * it, adds it to the parent only on request, and passes the root to bind. bind finds the
 * capture_layout, time and voiceView children and wraps them with the ConstraintLayout root. A
 * missing child ends in a NullPointerException that names its resource.
 */
package com.talvalia.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvalia.lib.ui.R;
import com.talvalia.lib.ui.widget.VoiceAnimView;
import com.luck.lib.camerax.widget.CaptureLayout;

public final class ActivityRecordingBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CaptureLayout captureLayout;

    @NonNull
    public final TextView time;

    @NonNull
    public final VoiceAnimView voiceView;

    /**
     * Private, so instances come only from bind, which has already checked every field for null.
     */
    private ActivityRecordingBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull CaptureLayout captureLayout, @NonNull TextView time,
                                     @NonNull VoiceAnimView voiceView) {
        this.rootView = rootView;
        this.captureLayout = captureLayout;
        this.time = time;
        this.voiceView = voiceView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecordingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout attributes from the XML get no LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecordingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params but attachment is done separately, because
        // inflating with attach set to true returns the parent instead of the new root;
        // attachToParent with a null parent throws at the next line.
        View root = inflater.inflate(R.layout.activity_recording, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecordingBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still holding the view that was missing, so the
        // message names exactly that view; success returns from inside the block.
        missingId: {
            id = R.id.capture_layout;
            // The search runs only among rootView's descendants, never rootView itself.
            CaptureLayout captureLayout = ViewBindings.findChildViewById(rootView, id);
            if (captureLayout == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.voiceView;
            VoiceAnimView voiceView = ViewBindings.findChildViewById(rootView, id);
            if (voiceView == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new ActivityRecordingBinding((ConstraintLayout) rootView, captureLayout, time,
                    voiceView);
        }
        // getResourceName gives the full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
