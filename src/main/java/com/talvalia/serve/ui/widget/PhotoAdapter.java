package com.talvalia.serve.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talvalia.lib.ui.adapter.JMultiItemAdapter;
import com.talvalia.lib.ui.adapter.JVBHolder;
import com.talvalia.serve.databinding.AdapterAddPhotoItemBinding;
import com.talvalia.serve.databinding.AdapterPhotoItemBinding;
import com.talvalia.serve.databinding.AdapterVideoItemBinding;

import app.media.ItemEntity;

/**
 * The cells of a PhotoView: item type 1 a picture (view type 0), 3 a video (1), 4 the add cell (2).
 * A picture or video shows its url; its delete button, shown in edit mode, removes it. Until
 * app.media.MediaItemBinder builds (its picker and preview taps are J31), the cells are bound here
 * and the add cell opens nothing.
 */
public class PhotoAdapter extends JMultiItemAdapter<ItemEntity> {
    public final PhotoView photoView;

    public PhotoAdapter(PhotoView photoView) {
        this.photoView = photoView;
        addItemType(0, new Cell(0));
        addItemType(1, new Cell(1));
        addItemType(2, new Cell(2));
        onItemViewType((position, list) -> {
            int type = list.get(position).getItemType();
            return type == 3 ? 1 : type == 4 ? 2 : 0;
        });
    }

    /** Removes the item at position, then brings the add cell back if it is due. */
    public void p(int position) {
        removeAt(position);
        photoView.checkItem();
    }

    private final class Cell implements OnMultiItemAdapterListener<ItemEntity, JVBHolder<?>> {
        private final int viewType;

        Cell(int viewType) {
            this.viewType = viewType;
        }

        @NonNull
        @Override
        public JVBHolder<?> onCreate(@NonNull Context context, @NonNull ViewGroup parent, int type) {
            LayoutInflater inflater = LayoutInflater.from(context);
            switch (viewType) {
                case 0:
                    return new JVBHolder<>(AdapterPhotoItemBinding.inflate(inflater, parent, false));
                case 1:
                    return new JVBHolder<>(AdapterVideoItemBinding.inflate(inflater, parent, false));
                default:
                    return new JVBHolder<>(AdapterAddPhotoItemBinding.inflate(inflater, parent, false));
            }
        }

        @Override
        public void onBind(@NonNull JVBHolder<?> holder, int position, ItemEntity item) {
            if (viewType == 2 || item == null || item.getUrl() == null) return;
            View delete;
            if (viewType == 0) {
                AdapterPhotoItemBinding binding = (AdapterPhotoItemBinding) holder.getBinding();
                Glide.with(binding.img).load(item.getUrl()).into(binding.img);
                delete = binding.delete;
            } else {
                AdapterVideoItemBinding binding = (AdapterVideoItemBinding) holder.getBinding();
                Glide.with(binding.img).load(item.getUrl()).into(binding.img);
                delete = binding.delete;
            }
            delete.setVisibility(photoView.getEditMode() ? View.VISIBLE : View.GONE);
            delete.setOnClickListener(v -> {
                int at = holder.getBindingAdapterPosition();
                if (at != RecyclerView.NO_POSITION) p(at);
            });
        }
    }
}
