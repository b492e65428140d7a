/*
 * Keeps three bound strings in sync with the views of layout_title_old. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later copies and
 * clears the flags under the lock and updates only the views whose bits are set, so several setter
 * calls can be merged into one pass. The constructor marks everything dirty through invalidateAll,
 * so the first pass fills every view.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutTitleOldBindingImpl extends LayoutTitleOldBinding {

    /**
     * Both are null: the layout has no included layouts and no views that are bound only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView titleText;

    public LayoutTitleOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: slot 0 holds the root layout, 1 the left image, 2
        // the title text and 3 the right image, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutTitleOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.yz.fastimage.FastImageView) bindings[1]
            , (com.yz.fastimage.FastImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.imgLeft.setTag(null);
        this.imgRight.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.titleLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough: each mask in executeBindings (0x9, 0xc and 0xa) includes
                // it, so all three views are refreshed.
                mDirtyFlags = 0x8L;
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
        // These ids match the ones each setter passes to notifyPropertyChanged; an unknown id
        // returns false, and a non-String value throws ClassCastException.
        if (2 == variableId) {
            setLeftIcon((String) variable);
        }
        else if (4 == variableId) {
            setTitle((String) variable);
        }
        else if (3 == variableId) {
            setRightIcon((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeftIcon(@Nullable String LeftIcon) {
        this.mLeftIcon = LeftIcon;
        synchronized(this) {
            // Sets only the left-icon bit: flags of 0x1 pass the 0x9 test and fail the 0xc and 0xa
            // tests, so only imgLeft is updated.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setRightIcon(@Nullable String RightIcon) {
        this.mRightIcon = RightIcon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are tracked (local field count 0), so there is never a field
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String leftIcon = mLeftIcon;
        java.lang.String title = mTitle;
        java.lang.String rightIcon = mRightIcon;

        int leftIconJavaLangStringViewVISIBLEViewGONE = 0;
        int rightIconJavaLangStringViewVISIBLEViewGONE = 0;

        // For example, after setTitle alone the flags are 0x2, which fails this test and the 0xc
        // test, so only the title text is rebound.
        if ((dirtyFlags & 0x9L) != 0) {
                boolean leftIconEmpty = android.text.TextUtils.isEmpty(leftIcon);
                if((dirtyFlags & 0x9L) != 0) {
                    if(leftIconEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // hide the icon when no image name is set
                leftIconJavaLangStringViewVISIBLEViewGONE = ((leftIconEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
                boolean rightIconEmpty = android.text.TextUtils.isEmpty(rightIcon);
                if((dirtyFlags & 0xcL) != 0) {
                    if(rightIconEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // Same rule as for the left icon: a null or empty name gives GONE, and any other
                // string gives VISIBLE.
                rightIconJavaLangStringViewVISIBLEViewGONE = ((rightIconEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.imgLeft.setVisibility(leftIconJavaLangStringViewVISIBLEViewGONE);
            com.android.twines.data.bindadapter.CustomBindAdapter.databindImageName(this.imgLeft, leftIcon);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.imgRight.setVisibility(rightIconJavaLangStringViewVISIBLEViewGONE);
            com.android.twines.data.bindadapter.CustomBindAdapter.databindImageName(this.imgRight, rightIcon);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa is the title bit plus the all-views bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
    // 0x1L leftIcon, 0x2L title, 0x4L rightIcon, 0x8L everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
