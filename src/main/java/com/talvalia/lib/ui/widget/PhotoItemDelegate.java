package com.talvalia.lib.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.BindingItemBinder;
import app.click.ClickHandler;
import com.talvalia.lib.ui.R;
import com.talvalia.lib.ui.adapter.JVBHolder;

/**
 * Binds both row kinds. viewType 0 shows an image with a delete button; any other value shows the
 * add row.
 */
public final class PhotoItemDelegate extends BindingItemBinder {

    public final PhotoAdapter adapter;
    public final int viewType;

    public PhotoItemDelegate(PhotoAdapter adapter, int viewType) {
        this.viewType = viewType;
        this.adapter = adapter;
    }

    @Override
    public final void bind(JVBHolder holder, int position, Object bean) {
        // Both cases are the same; the switch in bindItem does the work.
        switch (viewType) {
            case 0:
                bindItem(holder, (PhotoEntry) bean);
                break;
            default:
                bindItem(holder, (PhotoEntry) bean);
                break;
        }
    }

    public final void bindItem(JVBHolder holder, final PhotoEntry item) {
        switch (viewType) {
            case 0: {
                // Rows bound with viewType 0 must hold an ImageItem, or the cast throws.
                String path = ((ImageItem)item.content).path;
                ((com.bumptech.glide.q_2) ((com.bumptech.glide.q_2) com.bumptech.glide.b.d(holder.itemView.getContext())
                        .n(path).j(0)).f(0)).z((ImageView) holder.getView(R.id.img));
                // The delete button shows only in mode 1. INVISIBLE keeps its space so the layout
                // does not shift.
                holder.getView(R.id.delete).setVisibility(AddPhotoView.getMode(adapter.photoView) == 1 ? View.VISIBLE : View.INVISIBLE);
                holder.getView(R.id.delete).setOnClickListener(new DeleteClickListener(0, this, holder));
                holder.itemView.setOnClickListener(new Callbacks(this, item, 0, holder));
            }
            break;

            default: {
                ((TextView) holder.getView(R.id.text)).setText(AddPhotoView.getAddText(adapter.photoView));
                holder.itemView.setOnClickListener(new ClickHandler(this, 6));
            }
            break;
        }
    }
}
