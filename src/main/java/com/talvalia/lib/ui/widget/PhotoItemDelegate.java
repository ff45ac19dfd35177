/*
 * Creates and binds PhotoAdapter rows, with one instance per row kind fixed by viewType. Photo
 * rows load the ImageItem path with Glide, show the delete button only while AddPhotoView's mode
 * is 1, and get click listeners for delete and the row; the add row shows AddPhotoView's add text
 * and its own click handler.
 */
package com.talvalia.lib.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.click.ClickHandler;
import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.talvalia.lib.ui.R;
import com.talvalia.lib.ui.adapter.JVBHolder;
import com.talvalia.lib.ui.databinding.AdapterAddPhotoBinding;
import com.talvalia.lib.ui.databinding.ViewAddPhotoFooterBinding;

public final class PhotoItemDelegate implements BaseMultiItemAdapter.OnMultiItemAdapterListener<PhotoEntry, JVBHolder<?>> {

    public final PhotoAdapter adapter;
    public final int viewType;

    public PhotoItemDelegate(PhotoAdapter adapter, int viewType) {
        this.viewType = viewType;
        this.adapter = adapter;
    }

    /** viewType 0 inflates the photo row, any other value the add row. */
    @NonNull
    @Override
    public JVBHolder<?> onCreate(@NonNull Context context, @NonNull ViewGroup parent, int type) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The adapter's type argument is unused; the layout depends only on the constructor's
        // viewType.
        if (viewType == 0) return new JVBHolder<>(AdapterAddPhotoBinding.inflate(inflater, parent, false));
        return new JVBHolder<>(ViewAddPhotoFooterBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBind(@NonNull JVBHolder<?> holder, int position, PhotoEntry item) {
        bind(holder, position, item);
    }

    public final void bind(JVBHolder<?> holder, int position, Object bean) {
        // bindItem switches on viewType itself, so both cases reach the same call.
        switch (viewType) {
            case 0:
                bindItem(holder, (PhotoEntry) bean);
                break;
            default:
                bindItem(holder, (PhotoEntry) bean);
                break;
        }
    }

    public final void bindItem(JVBHolder<?> holder, final PhotoEntry item) {
        switch (viewType) {
            case 0: {
                // Every entry bound by a photo delegate must carry an ImageItem, or this cast
                // throws ClassCastException.
                String path = ((ImageItem)item.content).path;
                Glide.with(holder.itemView.getContext())
                        .load(path).placeholder(0).error(0).into((ImageView) holder.getView(R.id.img));
                // INVISIBLE, not GONE, keeps the button's space, so photo rows lay out the same in
                // either mode.
                holder.getView(R.id.delete).setVisibility(AddPhotoView.getMode(adapter.photoView) == 1 ? View.VISIBLE : View.INVISIBLE);
                holder.getView(R.id.delete).setOnClickListener(new DeleteClickListener(0, this, holder));
                // Listeners are set again on each bind so a recycled holder never keeps one built
                // for an earlier item.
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
