/*
 * Keeps a PhotoAdapter's items and its single trailing add cell consistent. Adding, replacing,
 * changing edit mode or changing maxNumber all end in checkItem, which counts files through
 * getData. The adapter is made once through createAdapter and held in photoAdapter.
 */
package com.talvalia.serve.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

import com.talvalia.lib.ui.widget.JRecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.media.ItemEntity;
import app.media.ItemTouchHelperInitializer;

/**
 * A grid of pictures and videos, 3 a row. In edit mode an add cell (item type 4) follows them
 * while fewer than maxNumber are shown; picker results for requestCode are added by MediaView.
 */
public class PhotoView extends JRecyclerView {
    private boolean editMode = true;
    private int defaultResult;
    private int maxNumber = 9;
    private PhotoAdapter photoAdapter;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setLayoutManager(new GridLayoutManager(context, 3));
        setAdapter(createAdapter(this));
        // Runs here so that an empty view in edit mode shows its add cell at once.
        checkItem();
        // Long-press drag reorders the cells.
        new ItemTouchHelperInitializer(this).invoke().attachToRecyclerView(this);
    }

    /** The view's adapter, made on the first call. */
    public static PhotoAdapter createAdapter(PhotoView photoView) {
        // Later calls return the same adapter, so setAdapter and getAdapter share one instance.
        if (photoView.photoAdapter == null) photoView.photoAdapter = new PhotoAdapter(photoView);
        return photoView.photoAdapter;
    }

    @Override
    public PhotoAdapter getAdapter() {
        return photoAdapter;
    }

    public boolean getEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        checkItem();
        // Cells already bound are redrawn for the new mode.
        photoAdapter.notifyDataSetChanged();
    }

    /** The request code that picker results for this view come back with. */
    public int getDefaultResult() {
        return defaultResult;
    }

    public void setDefaultResult(int defaultResult) {
        this.defaultResult = defaultResult;
    }

    public int getRequestCode() {
        return defaultResult;
    }

    public int getMaxNumber() {
        return maxNumber;
    }

    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
        // Lowering the limit removes only the add cell, never files already shown.
        checkItem();
    }

    /** The urls or paths shown, in order, without the add cell. */
    public List<String> getData() {
        List<String> list = new ArrayList<>();
        for (ItemEntity item : photoAdapter.getItems()) {
            // Items without a url are left out, so they do not count toward maxNumber.
            if (item.getItemType() != 4 && item.getUrl() != null) list.add(item.getUrl());
        }
        return list;
    }

    /** Adds an item before the add cell; nothing is added once maxNumber are shown. */
    public void addData(ItemEntity item) {
        if (getData().size() >= maxNumber) return;
        // The file count is the add cell's index, so the item lands just ahead of it; with 2 files
        // it goes to index 2.
        photoAdapter.add(getData().size(), item);
        checkItem();
    }

    public void setData(List<ItemEntity> list) {
        photoAdapter.submitList(new ArrayList<>(list));
        checkItem();
    }

    /** Keeps exactly one add cell at the end in edit mode below maxNumber, and none otherwise. */
    public void checkItem() {
        List<ItemEntity> items = photoAdapter.getItems();
        int count = getData().size();
        boolean wanted = editMode && count < maxNumber;
        for (int i = items.size() - 1; i >= 0; i--) {
            // Walks backward so removals do not shift indices still to be checked. An add cell
            // survives only when it is wanted and last.
            if (items.get(i).getItemType() == 4 && (!wanted || i != items.size() - 1)) photoAdapter.removeAt(i);
        }
        items = photoAdapter.getItems();
        boolean present = !items.isEmpty() && items.get(items.size() - 1).getItemType() == 4;
        // Example: with maxNumber 9, 9 files and edit mode, wanted is false, so any add cell is
        // removed and none is added.
        if (wanted && !present) photoAdapter.add(new ItemEntity(4, null));
    }
}
