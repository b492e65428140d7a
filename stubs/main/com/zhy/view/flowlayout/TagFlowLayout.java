// Stand-in for hongyang's TagFlowLayout (not served here): written from the app's calls.
// Shows the adapter's tag views in rows, each in a checkable frame (the tag's own drawable follows the
// checked state); a tap toggles the tag, within app:max_select when the app's resources declare that attribute.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Unlike the library's layout, this stub keeps no selection through saved instance state and tells
 * the adapter nothing when a tag is selected or unselected, where the library calls its onSelected
 * and unSelected.
 */
public class TagFlowLayout extends FlowLayout {
    private final int maxSelect;
    private final Set<Integer> selected = new LinkedHashSet<>();
    private TagAdapter<?> adapter;
    private OnTagClickListener listener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int id = getResources().getIdentifier("max_select", "attr", context.getPackageName());
        int max = -1;
        if (attrs != null && id != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
            max = a.getInt(0, -1);
            a.recycle();
        }
        maxSelect = max;
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public void setOnTagClickListener(OnTagClickListener listener) { this.listener = listener; }

    public TagAdapter<?> getAdapter() { return adapter; }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.onChanged = this::build;
        build();
    }

    public Set<Integer> getSelectedList() { return new LinkedHashSet<>(selected); }

    private <T> void build() {
        @SuppressWarnings("unchecked") TagAdapter<T> a = (TagAdapter<T>) adapter;
        removeAllViews();
        selected.clear();
        for (int p : a.getSelectedList()) if (p >= 0 && p < a.getCount()) selected.add(p);
        for (int i = 0; i < a.getCount(); i++) {
            View tag = a.getView(this, i, a.getItem(i));
            TagView frame = new TagView(getContext());
            tag.setDuplicateParentStateEnabled(true);
            frame.setLayoutParams(tag.getLayoutParams() != null ? generateLayoutParams(tag.getLayoutParams()) : generateDefaultLayoutParams());
            frame.addView(tag, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            frame.setChecked(selected.contains(i));
            int position = i;
            frame.setOnClickListener(v -> click(frame, position));
            addView(frame);
        }
    }

    private void click(TagView frame, int position) {
        // A max_select of 0 lets no tag be checked here, while the library treats any max of 0 or
        // below as no limit.
        if (frame.isChecked()) {
            selected.remove(position);
            frame.setChecked(false);
        } else if (maxSelect == 1 && !selected.isEmpty()) {
            ((TagView) getChildAt(selected.iterator().next())).setChecked(false);
            selected.clear();
            selected.add(position);
            frame.setChecked(true);
        } else if (maxSelect < 0 || selected.size() < maxSelect) {
            selected.add(position);
            frame.setChecked(true);
        }
        if (listener != null) listener.onTagClick(frame.getChildAt(0), position, this);
    }

    private static class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECKED = {android.R.attr.state_checked};
        private boolean checked;

        TagView(Context context) { super(context); }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] state = super.onCreateDrawableState(extraSpace + 1);
            return checked ? mergeDrawableStates(state, CHECKED) : state;
        }

        @Override
        public void setChecked(boolean checked) {
            this.checked = checked;
            refreshDrawableState();
        }

        @Override
        public boolean isChecked() { return checked; }

        @Override
        public void toggle() { setChecked(!checked); }
    }
}
