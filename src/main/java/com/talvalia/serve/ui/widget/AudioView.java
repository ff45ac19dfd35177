/*
 * Keeps the audio rows and their single trailing add row in step. Every change to the files, edit
 * mode or maxNumber ends in checkItem, which counts files through getData. Picked files arrive
 * only when the host forwards onActivityResult.
 */
package com.talvalia.serve.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.talvalia.lib.ui.widget.JRecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.media.ItemEntity;
import app.media.ItemTouchHelperFactory;

/**
 * A list of audio files. In edit mode an add row (item type 4) follows them while fewer than
 * maxNumber are shown; the files picked there come back with defaultResult to onActivityResult.
 */
public class AudioView extends JRecyclerView {
    private boolean editMode = true;
    private int defaultResult;
    private int maxNumber = 3;
    private final AudioAdapter audioAdapter;

    public AudioView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setLayoutManager(new LinearLayoutManager(context));
        audioAdapter = new AudioAdapter(this);
        setAdapter(audioAdapter);
        // Runs here so that an empty view in edit mode starts with its add row.
        checkItem();
        // Long-press drag reorders the rows.
        new ItemTouchHelperFactory(this).invoke().attachToRecyclerView(this);
    }

    @NonNull
    @Override
    public AudioAdapter getAdapter() {
        return audioAdapter;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        checkItem();
        // Rows already bound are redrawn for the new mode once the add row is settled.
        audioAdapter.notifyDataSetChanged();
    }

    public int getDefaultResult() {
        return defaultResult;
    }

    public void setDefaultResult(int defaultResult) {
        this.defaultResult = defaultResult;
    }

    public int getMaxNumber() {
        return maxNumber;
    }

    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
        // Lowering maxNumber removes no file. With 3 files and a limit of 2, all 3 stay and only
        // the add row goes.
        checkItem();
    }

    /** The paths or urls shown, in order, without the add row. */
    public List<String> getData() {
        List<String> list = new ArrayList<>();
        for (ItemEntity item : audioAdapter.getItems()) {
            // Items with no url are skipped, so they count neither as data nor toward maxNumber.
            if (item.getItemType() != 4 && item.getUrl() != null) list.add(item.getUrl());
        }
        return list;
    }

    public void setData(List<ItemEntity> list) {
        // A copy, so the caller's list is not shared with the adapter.
        audioAdapter.submitList(new ArrayList<>(list));
        checkItem();
    }

    /** Adds the audio files picked for this view's request code. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes are left alone, so several views on one screen can each
        // receive the same callback.
        if (requestCode != defaultResult || resultCode != Activity.RESULT_OK || data == null) return;
        for (LocalMedia media : PictureSelector.obtainSelectorList(data)) {
            // Counted again on each pass. With 1 file, maxNumber 3 and 5 picks, 2 are added and
            // the rest are dropped.
            if (getData().size() >= maxNumber) break;
            // Inserting at the file count puts the new file just ahead of the add row, e.g. at
            // index 1 when one file is shown.
            audioAdapter.add(getData().size(), new ItemEntity(2, media.getAvailablePath()));
        }
        checkItem();
    }

    /** Keeps exactly one add row at the end in edit mode below maxNumber, and none otherwise. */
    public void checkItem() {
        List<ItemEntity> items = audioAdapter.getItems();
        int count = getData().size();
        boolean wanted = editMode && count < maxNumber;
        // Walking from the end means a removal never shifts an index still to be visited. An add
        // row is kept only if it is wanted and last.
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).getItemType() == 4 && (!wanted || i != items.size() - 1)) audioAdapter.removeAt(i);
        }
        items = audioAdapter.getItems();
        boolean present = !items.isEmpty() && items.get(items.size() - 1).getItemType() == 4;
        // Example: in edit mode with maxNumber 3, 2 files and no add row, one add row is appended
        // at index 2.
        if (wanted && !present) audioAdapter.add(new ItemEntity(4, null));
    }
}
