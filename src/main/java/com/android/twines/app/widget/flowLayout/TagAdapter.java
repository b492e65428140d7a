/*
 * Abstract source of tag views for TagFlowLayout: subclasses fill mTagDatas and build a view for
 * each item, and notifyDataChanged runs the callback the layout installed.
 */
package com.android.twines.app.widget.flowLayout;

import android.view.View;

import java.util.List;

/**
 * TagFlowLayout 的数据适配器
 */
public abstract class TagAdapter<T> {
    protected List<T> mTagDatas;
    private Runnable onDataChanged;

    public int getCount() {
        // A null list reports 0 items.
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public void notifyDataChanged() {
        // Does nothing until a layout has installed its callback.
        if (onDataChanged != null) onDataChanged.run();
    }

    /**
     * Package-private, so only layouts in this package can hook in; a later call replaces the
     * earlier callback.
     */
    void setOnDataChanged(Runnable onDataChanged) {
        this.onDataChanged = onDataChanged;
    }

    public abstract View getView(FlowLayoutMax2Line parent, int position, T t);
}
