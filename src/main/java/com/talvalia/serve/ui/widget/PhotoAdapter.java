/*
 * Maps each ItemEntity's item type to one of three view types. Each view type is bound by its own
 * MediaItemBinder, whose last argument matches that view type.
 */
package com.talvalia.serve.ui.widget;

import com.talvalia.lib.ui.adapter.JMultiItemAdapter;

import app.media.ItemEntity;
import app.media.MediaItemBinder;

/**
 * The cells of a PhotoView: item type 1 a picture (view type 0), 3 a video (1), 4 the add cell (2),
 * bound by MediaItemBinder: a tap previews, the delete button (edit mode) removes, the add cell
 * opens the picker.
 */
public class PhotoAdapter extends JMultiItemAdapter<ItemEntity> {
    public final PhotoView photoView;

    public PhotoAdapter(PhotoView photoView) {
        this.photoView = photoView;
        addItemType(0, new MediaItemBinder(photoView, this, photoView.getContext(), 0));
        addItemType(1, new MediaItemBinder(photoView, this, photoView.getContext(), 1));
        addItemType(2, new MediaItemBinder(photoView, this, photoView.getContext(), 2));
        onItemViewType((position, list) -> {
            int type = list.get(position).getItemType();
            // Item type 3 gives 1, 4 gives 2, and every other type, not only 1, gives 0.
            return type == 3 ? 1 : type == 4 ? 2 : 0;
        });
    }

    /** Removes the item at position, then brings the add cell back if it is due. */
    public void removeItem(int position) {
        removeAt(position);
        // Removal comes first so that checkItem counts the shorter list and can restore the add
        // cell.
        photoView.checkItem();
    }
}
