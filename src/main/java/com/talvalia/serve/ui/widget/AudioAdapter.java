package com.talvalia.serve.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.talvalia.lib.ui.adapter.JMultiItemAdapter;
import com.talvalia.lib.ui.adapter.JVBHolder;
import com.talvalia.serve.databinding.AdapterAddAudioItemBinding;
import com.talvalia.serve.databinding.AdapterAudioItemBinding;

import java.io.File;

import app.media.ItemEntity;

/**
 * The rows of an AudioView: item type 2 an audio file (view type 3) with its name and size, 4 the
 * add row, which opens the audio picker for the files still allowed. Bound here until
 * app.media.MediaItemBinder builds (J31).
 */
public class AudioAdapter extends JMultiItemAdapter<ItemEntity> {
    public final AudioView audioView;

    public AudioAdapter(AudioView audioView) {
        this.audioView = audioView;
        addItemType(3, new Row(3));
        addItemType(4, new Row(4));
        onItemViewType((position, list) -> list.get(position).getItemType() == 4 ? 4 : 3);
    }

    /** Removes the item at position, then brings the add row back if it is due. */
    public void p(int position) {
        removeAt(position);
        audioView.checkItem();
    }

    private final class Row implements OnMultiItemAdapterListener<ItemEntity, JVBHolder<?>> {
        private final int viewType;

        Row(int viewType) {
            this.viewType = viewType;
        }

        @NonNull
        @Override
        public JVBHolder<?> onCreate(@NonNull Context context, @NonNull ViewGroup parent, int type) {
            LayoutInflater inflater = LayoutInflater.from(context);
            if (viewType == 4) return new JVBHolder<>(AdapterAddAudioItemBinding.inflate(inflater, parent, false));
            return new JVBHolder<>(AdapterAudioItemBinding.inflate(inflater, parent, false));
        }

        @Override
        public void onBind(@NonNull JVBHolder<?> holder, int position, ItemEntity item) {
            if (viewType == 4) {
                holder.itemView.setOnClickListener(v -> PictureSelector.create((Activity) audioView.getContext())
                        .openGallery(SelectMimeType.ofAudio())
                        .setMaxSelectNum(audioView.getMaxNumber() - audioView.getData().size())
                        .forResult(audioView.getDefaultResult()));
                return;
            }
            if (item == null || item.getUrl() == null) return;
            File file = new File(item.getUrl());
            AdapterAudioItemBinding binding = (AdapterAudioItemBinding) holder.getBinding();
            binding.fileName.setText(file.getName());
            binding.fileSize.setText(ConvertUtils.byte2FitMemorySize(file.length()));
            binding.delete.setVisibility(audioView.isEditMode() ? View.VISIBLE : View.GONE);
            binding.delete.setOnClickListener(v -> {
                int at = holder.getBindingAdapterPosition();
                if (at != RecyclerView.NO_POSITION) p(at);
            });
        }
    }
}
