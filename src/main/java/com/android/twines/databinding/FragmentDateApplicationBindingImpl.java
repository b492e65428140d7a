/*
 * Connects the date-application layout's views to a ProxyClick handler. mapBindings collects 18
 * views into an array by index, and the constructor hands them to the
 * FragmentDateApplicationBinding base. Four click listeners are attached in the first
 * executeBindings pass, each carrying a source id from 1 to 4. Taps come back through
 * _internalCallbackOnClick, which passes that id to chooseDate on whatever handler setClick last
 * stored. mDirtyFlags, guarded by synchronizing on this, records pending work: bit 0x2 asks for
 * the listener setup, and bit 0x1 marks a new handler, which needs no view work because the
 * handler is read at tap time.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.R;

public class FragmentDateApplicationBindingImpl extends FragmentDateApplicationBinding implements com.android.twines.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression get fixed slots 5 to 17 in the array that
        // mapBindings fills. Slots 0 to 4 hold the root and the four date and time views, which
        // are found through tags in the layout instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tvDateCount, 6);
        sViewsWithIds.put(R.id.cl1, 7);
        sViewsWithIds.put(R.id.tvNum1, 8);
        sViewsWithIds.put(R.id.tvStartDateTimeTitle, 9);
        sViewsWithIds.put(R.id.clStartTime, 10);
        sViewsWithIds.put(R.id.tvEndDateTimeTitle, 11);
        sViewsWithIds.put(R.id.clEndTime, 12);
        sViewsWithIds.put(R.id.cl2, 13);
        sViewsWithIds.put(R.id.tvNum2, 14);
        sViewsWithIds.put(R.id.tvRemarkTitle, 15);
        sViewsWithIds.put(R.id.etRemark, 16);
        sViewsWithIds.put(R.id.tvRemarkTextLengthLimit, 17);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    @Nullable
    private final android.view.View.OnClickListener mCallback130;

    public FragmentDateApplicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size, one slot for each index 0 to 17 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentDateApplicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from its slot, in the base constructor's parameter order; for
        // example R.id.toolbar maps to 5 above, so bindings[5] becomes the toolbar. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.base.baselib.view.LocalEditText) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.android.twines.app.widget.TwinesToolBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.base.baselib.view.LocalTextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (com.base.baselib.view.LocalTextView) bindings[15]
            , (com.base.baselib.view.LocalTextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that were used to find these views during mapping, so getTag on them is
        // free for other code.
        this.main.setTag(null);
        this.tvEndDay.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvStartDay.setTag(null);
        this.tvStartTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback129 = new com.android.twines.generated.callback.OnClickListener(this, 1);
        mCallback131 = new com.android.twines.generated.callback.OnClickListener(this, 3);
        mCallback132 = new com.android.twines.generated.callback.OnClickListener(this, 4);
        mCallback130 = new com.android.twines.generated.callback.OnClickListener(this, 2);
        // Schedules the first binding pass, which is the pass that attaches the four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; executeBindings ignores
                // 0x1 anyway. Only this method sets bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from any change until the next executeBindings takes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the same variable id that setClick passes to notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.date.DateApplicationFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.android.twines.ui.fragment.date.DateApplicationFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Marks a new handler, but executeBindings has nothing to redo for it because the tap
            // paths read mClick each time. For example, after setClick(p), a tap on tvEndDay calls
            // p.chooseDate(3) without waiting for a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setClick arriving during binding
            // sets its bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.twines.ui.fragment.date.DateApplicationFragment.ProxyClick Click = mClick;
        if ((dirtyFlags & 0x2L) != 0) {
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.tvEndDay, mCallback131);
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.tvEndTime, mCallback132);
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.tvStartDay, mCallback129);
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.tvStartTime, mCallback130);
        }
    }

    /**
     * Reads mClick once so the null test and the call use the same handler. With no handler set, a
     * tap does nothing, and an id outside 1 to 4 matches no case.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Click != null
        boolean javaLangObjectNullClick = false;
        // Click
        com.android.twines.ui.fragment.date.DateApplicationFragment.ProxyClick Click = mClick;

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
