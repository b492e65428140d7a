/*
 * Connects the date-edit layout's 35 views to a ScheduleEditFragment.ProxyClick handler.
 * mapBindings fills an array of views by index, and the constructor passes them to
 * FragmentDateEditBinding in its parameter order. The first executeBindings pass, requested from
 * the constructor, puts four listeners on the start and end day and time views. Each listener's
 * tap returns through _internalCallbackOnClick with an id from 1 to 4, which becomes the argument
 * to chooseDate. mDirtyFlags is read and written only inside synchronized(this) blocks, so
 * setClick, invalidateAll and executeBindings can run on different threads.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.R;

public class FragmentDateEditBindingImpl extends FragmentDateEditBinding implements com.android.twines.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the 30 views without binding expressions slots 5 to 34. The root and the four date
        // and time views take slots 0 to 4 and are located through tags the layout sets on them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_schedule_title, 6);
        sViewsWithIds.put(R.id.tvPromoter, 7);
        sViewsWithIds.put(R.id.ivPromoterAvatar, 8);
        sViewsWithIds.put(R.id.tvPromoterName, 9);
        sViewsWithIds.put(R.id.cl1, 10);
        sViewsWithIds.put(R.id.tvNum1, 11);
        sViewsWithIds.put(R.id.tvStartDateTimeTitle, 12);
        sViewsWithIds.put(R.id.clStartTime, 13);
        sViewsWithIds.put(R.id.tvEndDateTimeTitle, 14);
        sViewsWithIds.put(R.id.clEndTime, 15);
        sViewsWithIds.put(R.id.cl2, 16);
        sViewsWithIds.put(R.id.tvNum2, 17);
        sViewsWithIds.put(R.id.tvRemarkTitle, 18);
        sViewsWithIds.put(R.id.etRemark, 19);
        sViewsWithIds.put(R.id.tvRemarkTextLengthLimit, 20);
        sViewsWithIds.put(R.id.cl3, 21);
        sViewsWithIds.put(R.id.tvNum3, 22);
        sViewsWithIds.put(R.id.tvActivityFeesTitle, 23);
        sViewsWithIds.put(R.id.tvActivityFees, 24);
        sViewsWithIds.put(R.id.ivFeesUnit, 25);
        sViewsWithIds.put(R.id.cl4, 26);
        sViewsWithIds.put(R.id.tvNum4, 27);
        sViewsWithIds.put(R.id.tvPaymentMethodTitle, 28);
        sViewsWithIds.put(R.id.tvPaymentMethod, 29);
        sViewsWithIds.put(R.id.cl5, 30);
        sViewsWithIds.put(R.id.tvNum5, 31);
        sViewsWithIds.put(R.id.tvActivityGetTitle, 32);
        sViewsWithIds.put(R.id.tvActivityGet, 33);
        sViewsWithIds.put(R.id.ivGetUnit, 34);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    public FragmentDateEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 covers slots 0 through 34. A smaller number would leave the highest ids, such as
        // ivGetUnit at 34, with no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentDateEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor. For example, R.id.ivPromoterAvatar maps
        // to 8, so bindings[8] is passed as ivPromoterAvatar. A wrong index would hand a view of
        // another type to a cast and fail, or silently wire the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.base.baselib.view.LocalEditText) bindings[19]
            , (com.yz.fastimage.FastImageView) bindings[25]
            , (com.yz.fastimage.FastImageView) bindings[34]
            , (com.yz.fastimage.FastImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.android.twines.app.widget.TwinesToolBar) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (com.base.baselib.view.LocalTextView) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (com.base.baselib.view.LocalTextView) bindings[32]
            , (com.base.baselib.view.LocalTextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (com.base.baselib.view.LocalTextView) bindings[28]
            , (com.base.baselib.view.LocalTextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (com.base.baselib.view.LocalTextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (com.base.baselib.view.LocalTextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the lookup tags from the five tagged views now that mapping has found them,
        // leaving their tags for other code.
        this.main.setTag(null);
        this.tvEndDay.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvStartDay.setTag(null);
        this.tvStartTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.android.twines.generated.callback.OnClickListener(this, 1);
        mCallback72 = new com.android.twines.generated.callback.OnClickListener(this, 4);
        mCallback70 = new com.android.twines.generated.callback.OnClickListener(this, 2);
        mCallback71 = new com.android.twines.generated.callback.OnClickListener(this, 3);
        // Without this call the listeners would never be attached, since only invalidateAll sets
        // bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment overwrites any pending 0x1. That loses nothing, because a new handler
                // needs no view update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true right after construction, until the requested rebind has run
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the id setClick reports through notifyPropertyChanged. The cast fails if a value
        // of another type is passed for id 1.
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.schedule.ScheduleEditFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.android.twines.ui.fragment.schedule.ScheduleEditFragment.ProxyClick Click) {
        // The field is written before the flag and notification, so observers and later taps see
        // the new handler.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, there is nothing for this method to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. Bits set by another thread after
            // this point survive into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.twines.ui.fragment.schedule.ScheduleEditFragment.ProxyClick Click = mClick;
        // Runs only when bit 0x2 is set. A dirtyFlags of 0x1 alone, from setClick, skips the
        // block, because the listeners already in place look up mClick on each tap.
        if ((dirtyFlags & 0x2L) != 0) {
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.tvEndDay, mCallback71);
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.tvEndTime, mCallback72);
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.tvStartDay, mCallback69);
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.tvStartTime, mCallback70);
        }
    }

    /**
     * Takes mClick into a local once, so a concurrent setClick(null) cannot cause a null call
     * between the check and chooseDate. Ids 1 to 4 map directly to chooseDate(1) to chooseDate(4),
     * and any other id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Click != null
        boolean javaLangObjectNullClick = false;
        // Click
        com.android.twines.ui.fragment.schedule.ScheduleEditFragment.ProxyClick Click = mClick;

        switch(sourceId) {
            case 1: {
                // Click.chooseDate(1)
                javaLangObjectNullClick = (Click) != (null);
                if (javaLangObjectNullClick) {
                    Click.chooseDate(1);
                }
                break;
            }
            case 2: {
                // Click.chooseDate(2)
                javaLangObjectNullClick = (Click) != (null);
                if (javaLangObjectNullClick) {
                    Click.chooseDate(2);
                }
                break;
            }
            case 3: {
                // Click.chooseDate(3)
                javaLangObjectNullClick = (Click) != (null);
                if (javaLangObjectNullClick) {
                    Click.chooseDate(3);
                }
                break;
            }
            case 4: {
                // Click.chooseDate(4)
                javaLangObjectNullClick = (Click) != (null);
                if (javaLangObjectNullClick) {
                    Click.chooseDate(4);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
