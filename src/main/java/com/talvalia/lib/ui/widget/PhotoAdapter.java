/*
 * Backs an AddPhotoView's list; each row's delegate is picked from its PhotoEntry type field.
 */
package com.talvalia.lib.ui.widget;

import com.talvalia.lib.ui.adapter.JMultiItemAdapter;

public final class PhotoAdapter extends JMultiItemAdapter<PhotoEntry> {
        public final AddPhotoView photoView;

        public PhotoAdapter(AddPhotoView photoView) {
            this.photoView = photoView;
            // view type 1 shows a photo, view type 2 the add entry
            addItemType(1, new PhotoItemDelegate(this, 0));
            // The delegate's own code, 0 for photo rows and 1 for the add row, is separate from
            // the adapter's type numbers.
            addItemType(2, new PhotoItemDelegate(this, 1));
            onItemViewType((position, list) -> list.get(position).type);
        }
    }
