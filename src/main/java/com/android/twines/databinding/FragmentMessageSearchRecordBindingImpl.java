/*
 * Splits the inflated message search record view tree into fifteen slots, hands fourteen of them
 * to the base class and keeps slot 1 for itself. It then fills two texts from JsonResUtil and
 * routes taps on tvImgVideo to the click handler. State lives in mDirtyFlags, where bit 0x1 marks
 * a new handler and bit 0x2 a full refresh; setters set bits and request a rebind, and
 * executeBindings clears the bits under the same lock. Taps go through one OnClickListener with
 * source id 1, which calls back into _internalCallbackOnClick.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.R;
import com.android.twines.data.bindadapter.CustomBindAdapter;

public class FragmentMessageSearchRecordBindingImpl extends FragmentMessageSearchRecordBinding implements com.android.twines.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_title_root, 3);
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(R.id.edit_text, 5);
        sViewsWithIds.put(R.id.iv_clean, 6);
        sViewsWithIds.put(R.id.btn_search, 7);
        sViewsWithIds.put(R.id.llHeader, 8);
        sViewsWithIds.put(R.id.rl_item, 9);
        sViewsWithIds.put(R.id.ivAvatar, 10);
        sViewsWithIds.put(R.id.name, 11);
        sViewsWithIds.put(R.id.right_arrow, 12);
        sViewsWithIds.put(R.id.rl_function, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback157;

    public FragmentMessageSearchRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover indices 0 to 14, and 14 is the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMessageSearchRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (com.yz.fastimage.FastImageView) bindings[10]
            , (com.yz.fastimage.FastImageView) bindings[6]
            , (com.yz.fastimage.FastImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.yz.fastimage.FastImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // main, mboundView1 and tvImgVideo sit in slots 0, 1 and 2, which are not in the id table;
        // their tags are cleared after lookup so the views no longer carry binding markers.
        this.main.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvImgVideo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback157 = new com.android.twines.generated.callback.OnClickListener(this, 1);
        // Marks a full refresh, so the first executeBindings sets both texts and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Only bit 0x2 drives view updates, so dropping a
                // pending 0x1 bit changes nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set; there are no nested bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the click variable, the same id that setClick reports through
        // notifyPropertyChanged. Any other id returns false, so callers know the variable was not
        // accepted.
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.message.MessageSearchRecordFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.android.twines.ui.fragment.message.MessageSearchRecordFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets only bit 0x1, which executeBindings does not test, so a new handler changes no
            // views; the listener reads mClick when the tap happens instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observable fields and no field change can
        // mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so changes made while the views are updated
        // set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.twines.ui.fragment.message.MessageSearchRecordFragment.ProxyClick clickVariable = mClick;
        // Only a full refresh writes to views. After construction the flags are 0x2, so both texts
        // and the listener are set; a later setClick leaves the flags at 0x1 and this block is
        // skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("chat_record"));
            CustomBindAdapter.setOnClick(this.tvImgVideo, mCallback157);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImgVideo, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("file_images_and_videos"));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // from getClick()
        com.android.twines.ui.fragment.message.MessageSearchRecordFragment.ProxyClick clickVariable = mClick;
        // mClick is read once into a local, so a setClick(null) from another thread between the
        // check and the call cannot cause a null dereference; with no handler, the tap does
        // nothing.
        boolean clickVariableNotNull = (clickVariable) != (null);
        if (clickVariableNotNull) {

            clickVariable.searchImageAndVideo();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
