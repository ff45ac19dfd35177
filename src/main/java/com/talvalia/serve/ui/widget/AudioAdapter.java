/*
 * Maps the ItemEntity rows of an AudioView to two binders, chosen by each row's item type, and
 * removes rows on the view's behalf.
 */
package com.talvalia.serve.ui.widget;

import com.talvalia.lib.ui.adapter.JMultiItemAdapter;

import app.media.AudioItemBinder;
import app.media.ItemEntity;
import app.media.MediaItemBinder;

/**
 * The rows of an AudioView: item type 2 an audio file (view type 3) with its name and size, 4 the
 * add row, which opens the audio picker for the files still allowed.
 */
public class AudioAdapter extends JMultiItemAdapter<ItemEntity> {
    public final AudioView audioView;

    public AudioAdapter(AudioView audioView) {
        this.audioView = audioView;
        addItemType(3, new MediaItemBinder(audioView, this, audioView.getContext()));
        addItemType(4, new AudioItemBinder(audioView, this, audioView.getContext()));
        // Only item type 4 maps to the add binder; every other type, not just 2, binds as a file
        // row.
        onItemViewType((position, list) -> list.get(position).getItemType() == 4 ? 4 : 3);
    }

    /** Removes the item at position, then brings the add row back if it is due. */
    public void removeItem(int position) {
        removeAt(position);
        // Example: 3 files with maxNumber 3 show no add row. Removing one leaves 2, so checkItem
        // appends the add row.
        audioView.checkItem();
    }
}
