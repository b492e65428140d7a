/*
 * Concrete binding for search_main_activity. A static table assigns each view that has an id a
 * slot; the public constructor has mapBindings fill a 30-entry array from the view tree, and the
 * private constructor casts the slots into the base fields. A dirty-flag word guarded by
 * synchronized(this) records pending work. invalidateAll sets bit 0 and requests a rebind, and
 * executeBindings clears the word and, if bit 0 was set, sets edtSearch's hint from JsonResUtil.
 * setVariable and onFieldChange store and observe nothing.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.base.baselib.utils.JsonResUtil;

public class SearchMainActivityBindingImpl extends SearchMainActivityBinding {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id values to array slots 2 through 29. Slot 0 is the root LinearLayout and slot 1
        // is edtSearch; neither has an entry here, and mapBindings finds them by their view tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel_button, 2);
        sViewsWithIds.put(R.id.view_blank_zero, 3);
        sViewsWithIds.put(R.id.contact_layout, 4);
        sViewsWithIds.put(R.id.contact_title, 5);
        sViewsWithIds.put(R.id.view_line_one, 6);
        sViewsWithIds.put(R.id.friend_rc_search, 7);
        sViewsWithIds.put(R.id.more_contact_layout, 8);
        sViewsWithIds.put(R.id.search_icon_contact, 9);
        sViewsWithIds.put(R.id.more_contact_title, 10);
        sViewsWithIds.put(R.id.more_contact_arrow, 11);
        sViewsWithIds.put(R.id.view_blank_one, 12);
        sViewsWithIds.put(R.id.group_layout, 13);
        sViewsWithIds.put(R.id.group_title, 14);
        sViewsWithIds.put(R.id.view_line_two, 15);
        sViewsWithIds.put(R.id.group_rc_search, 16);
        sViewsWithIds.put(R.id.more_group_layout, 17);
        sViewsWithIds.put(R.id.search_icon_group, 18);
        sViewsWithIds.put(R.id.more_group_title, 19);
        sViewsWithIds.put(R.id.more_group_arrow, 20);
        sViewsWithIds.put(R.id.view_blank_two, 21);
        sViewsWithIds.put(R.id.conversation_layout, 22);
        sViewsWithIds.put(R.id.conversation_title, 23);
        sViewsWithIds.put(R.id.view_line_three, 24);
        sViewsWithIds.put(R.id.conversation_rc_search, 25);
        sViewsWithIds.put(R.id.more_conversation_layout, 26);
        sViewsWithIds.put(R.id.search_icon_conversation, 27);
        sViewsWithIds.put(R.id.more_conversation_title, 28);
        sViewsWithIds.put(R.id.more_conversation_arrow, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SearchMainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array size, slots 0 through 29; a new view with an id needs a new slot in the
        // table, a larger count, and a new cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private SearchMainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable local field count; the casts pass slots in the base
        // constructor's alphabetical order, for example bindings[2] as cancelButton, bindings[1]
        // as edtSearch and bindings[3] as viewBlankZero.
        super(bindingComponent, root, 0
            , (com.base.baselib.view.LocalTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.base.baselib.view.LocalTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.tencent.qcloud.tuikit.tuisearch.ui.view.PageRecycleView) bindings[25]
            , (com.base.baselib.view.LocalTextView) bindings[23]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.base.baselib.view.LocalTextView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.base.baselib.view.LocalTextView) bindings[10]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[26]
            , (com.base.baselib.view.LocalTextView) bindings[28]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.base.baselib.view.LocalTextView) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[15]
            );
        // Clears the tag that marked edtSearch for mapBindings now that the reference is held.
        this.edtSearch.setTag(null);
        // The root LinearLayout from slot 0 is kept privately; it has no public field in the base
        // class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root so it can later be retrieved from the view, for example
        // through DataBindingUtil.getBinding.
        setRootTag(root);
        // Marks the hint as pending so the first rebind applies it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of OR-ing because bit 0 is the only flag this class uses.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it at once, so several invalidations
        // before the rebind result in one update.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so an invalidateAll that arrives during
        // the update is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll, dirtyFlags is 0x1 and 0x1 & 0x1 is 1, so the hint is set; a second
        // run with nothing pending copies 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {

            // The string is looked up by the key "search" on every pass that finds bit 0 set; this
            // binding does not cache it.
            java.lang.String com_base_baselib_utils_JsonResUtil_getString_search = JsonResUtil.INSTANCE.getString("search");

            this.edtSearch.setHint(com_base_baselib_utils_JsonResUtil_getString_search);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
