/*
 * Concrete binding for the schedule layout. It finds the tab bar, toolbar and pager once and
 * passes them to the superclass. It tracks pending work in a dirty-flag word: setClick and
 * setVariable set bit 0x1, and invalidateAll sets bit 0x2. Each path calls requestRebind, and
 * executeBindings later takes and clears the flags under the lock that hasPendingBindings also
 * reads through.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.R;

public class FragmentScheduleBindingImpl extends FragmentScheduleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids take slots 1 to 3 in this order, which the constructor's casts rely on; slot 0
        // is the root.
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 is the root slot plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the field's declared type, so a view of another type under that id
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (com.android.twines.app.widget.TwinesToolBar) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so setRootTag can tie this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any pending click bit is replaced by the single refresh
                // bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1, the click property, is accepted. Other ids return false, and a value of the
        // wrong type makes the cast throw.
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.schedule.ScheduleFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.android.twines.ui.fragment.schedule.ScheduleFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // OR keeps the refresh bit: 0x2 from the constructor plus 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 1 learn the proxy changed before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 0, no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset in one locked step, so bits set by concurrent setters are not
        // lost between passes.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
