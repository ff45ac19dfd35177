/*
 * Lets users reorder an AddPhotoView's photos by long-press drag, with swiping never enabled.
 * getMovementFlags sets drag directions by layout manager and blocks the add entry, onMove walks
 * the dragged entry to its target through adjacent swaps in the adapter's list, and the selection
 * callbacks pop the row to 1.1 scale with a short vibration on pick-up and shrink it back on
 * release.
 */
package com.talvalia.lib.ui.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Vibrator;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

public final class PhotoDragCallback extends ItemTouchHelper.Callback {
    public final AddPhotoView photoView;

    public PhotoDragCallback(AddPhotoView photoView) {
        this.photoView = photoView;
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Indexes the adapter list by the holder's layout position, so that position must be in
        // range.
        PhotoEntry entry = (PhotoEntry) AddPhotoView.getAdapter(photoView).getItems().get(viewHolder.getLayoutPosition());

        final int dragFlags;
        // Grids may drag in four directions, linear lists only up and down, other layout managers
        // not at all.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        } else {
            dragFlags = 0;
        }

        // entries of type 2 cannot be dragged
        return  makeMovementFlags(entry.type == 2 ? 0 : dragFlags, 0);

    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int sourcePosition = source.getAdapterPosition();
        int targetPosition = target.getAdapterPosition();

        PhotoEntry entry = (PhotoEntry) AddPhotoView.getAdapter(photoView).getItems().get(targetPosition);
        // Refusing type 2 targets keeps the add entry in its slot, so no photo can be moved past
        // it.
        if (entry.type == 2) {
            return false;
        }

        // Adjacent swaps shift every entry in between by one: list A B C D with source 0 and
        // target 3 yields B C D A.
        if (sourcePosition < targetPosition) {
            for (int i = sourcePosition; i < targetPosition; i++) {
                Collections.swap(AddPhotoView.getAdapter(photoView).getItems(), i, i + 1);
            }
        } else {
            for (int i = sourcePosition; i > targetPosition; i--) {
                Collections.swap(AddPhotoView.getAdapter(photoView).getItems(), i, i - 1);
            }
        }

        // One move notification matches the whole swap chain, so RecyclerView animates a single
        // move.
        AddPhotoView.getAdapter(photoView).notifyItemMoved(sourcePosition, targetPosition);
        return true;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public final boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Any non-idle state, which here is a drag, triggers the 1.1 pop and a 70 ms vibration.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1.0f, 1.1f).setDuration(100);
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1.0f, 1.1f).setDuration(100);
            AnimatorSet set = new AnimatorSet();
            set.playTogether(animatorX, animatorY);
            set.start();

            Vibrator v = (Vibrator) photoView.getContext().getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(70);

        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Reverses the pick-up scale so the dropped row returns to normal size.
        super.clearView(recyclerView, viewHolder);
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1.1f, 1.0f).setDuration(100);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1.1f, 1.0f).setDuration(100);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animatorX, animatorY);
        set.start();
    }
}
