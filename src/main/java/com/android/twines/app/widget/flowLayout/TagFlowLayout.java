/*
 * Builds its children from a TagAdapter when one is set and rebuilds them each time that adapter
 * calls notifyDataChanged; the parent's two-line limit then hides any tags that do not fit.
 */
package com.android.twines.app.widget.flowLayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 由 TagAdapter 提供标签的两行流式布局
 */
public class TagFlowLayout extends FlowLayoutMax2Line {
    private TagAdapter<?> mTagAdapter;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        mTagAdapter = adapter;
        // Lets notifyDataChanged rerun changeAdapter on this layout.
        adapter.setOnDataChanged(this::changeAdapter);
        changeAdapter();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void changeAdapter() {
        // Each rebuild discards all current views and calls getView again for every item; no views
        // are reused.
        removeAllViews();
        TagAdapter adapter = mTagAdapter;
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(this, i, adapter.getItem(i)));
        }
    }
}
