/*
 * Fills the abstract filter-sheet binding from the inflated view tree and, on each rebind, sets
 * seven labels to strings fetched by key from JsonResUtil. A single dirty bit, 0x1, records
 * whether that text must be written. The constructor sets the bit through invalidateAll, and
 * executeBindings reads and clears it under the object's lock, then writes the text. No variables
 * or observable fields are bound: setVariable stores nothing and onFieldChange reports no change,
 * so only invalidateAll causes a new pass.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.R;

public class HomeFilterBottomSheetBindingImpl extends HomeFilterBottomSheetBinding {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have an id but no binding expression to their slot in the
     * bindings array, slots 8 to 15. Slots 0 to 7 are the root and the seven labels that show
     * text, and mapBindings finds those through their view tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.ageSlider maps to 11, so bindings[11] is cast to TwinesSlider and
        // passed as the first view argument to the parent constructor.
        sViewsWithIds.put(R.id.flowGender, 8);
        sViewsWithIds.put(R.id.flowActivityType, 9);
        sViewsWithIds.put(R.id.tvAge, 10);
        sViewsWithIds.put(R.id.ageSlider, 11);
        sViewsWithIds.put(R.id.tvCountry, 12);
        sViewsWithIds.put(R.id.ivVip, 13);
        sViewsWithIds.put(R.id.flowTarget, 14);
        sViewsWithIds.put(R.id.maskView, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeFilterBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, slots 0 to 15. mapBindings walks the view tree
        // once to fill it, so this number must exceed the highest slot used in sViewsWithIds or in
        // the tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HomeFilterBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each cast picks a slot: tvCancel is
        // bindings[1], tvFilterTitle 2, tvOk 3, tvGender 4, tvActivityType 5, tvCountryTitle 6 and
        // tvTarget 7, matching the order of the parent constructor's parameters.
        super(bindingComponent, root, 0
            , (com.android.twines.app.widget.TwinesSlider) bindings[11]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[9]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[8]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[14]
            , (com.yz.fastimage.FastImageView) bindings[13]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is always the layout root, here a ConstraintLayout kept only so its tag can be
        // cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find these views, leaving them free for other code.
        // setRootTag then records this binding on the root so it can be found again from the view.
        this.mboundView0.setTag(null);
        this.tvActivityType.setTag(null);
        this.tvCancel.setTag(null);
        this.tvCountryTitle.setTag(null);
        this.tvFilterTitle.setTag(null);
        this.tvGender.setTag(null);
        this.tvOk.setTag(null);
        this.tvTarget.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings, so the labels receive their
        // text without any caller action.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses. The field starts at all ones, so the object
                // counts as dirty even before this line runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock used by invalidateAll and executeBindings, so it sees their latest
        // write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and value are ignored and true is returned for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is ever registered, so a change can never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock. An invalidateAll that arrives
        // while the text is being set raises the bit again and leads to another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvActivityTypeJavaLangStringActivityType = null;
        java.lang.String tvCancelJavaLangStringTwinesCancel = null;
        java.lang.String tvCountryTitleJavaLangStringCountry = null;
        java.lang.String tvFilterTitleJavaLangStringFilter = null;
        java.lang.String tvGenderJavaLangStringGender = null;
        java.lang.String tvOkJavaLangStringDone = null;
        java.lang.String tvTargetJavaLangStringCheckProfile = null;

        // Lookups run only when bit 0x1 was set; otherwise the locals stay null and the write
        // block below is skipped as well.
        if ((dirtyFlags & 0x1L) != 0) {


                // read com.base.baselib.utils.JsonResUtil.INSTANCE.getString("activity_type")
                tvActivityTypeJavaLangStringActivityType = com.base.baselib.utils.JsonResUtil.INSTANCE.getString("activity_type");
                // read com.base.baselib.utils.JsonResUtil.INSTANCE.getString("twines_cancel")
                tvCancelJavaLangStringTwinesCancel = com.base.baselib.utils.JsonResUtil.INSTANCE.getString("twines_cancel");
                // read com.base.baselib.utils.JsonResUtil.INSTANCE.getString("country")
                tvCountryTitleJavaLangStringCountry = com.base.baselib.utils.JsonResUtil.INSTANCE.getString("country");
                // read com.base.baselib.utils.JsonResUtil.INSTANCE.getString("filter")
                tvFilterTitleJavaLangStringFilter = com.base.baselib.utils.JsonResUtil.INSTANCE.getString("filter");
                // read com.base.baselib.utils.JsonResUtil.INSTANCE.getString("gender")
                tvGenderJavaLangStringGender = com.base.baselib.utils.JsonResUtil.INSTANCE.getString("gender");
                // read com.base.baselib.utils.JsonResUtil.INSTANCE.getString("done")
                tvOkJavaLangStringDone = com.base.baselib.utils.JsonResUtil.INSTANCE.getString("done");
                // read com.base.baselib.utils.JsonResUtil.INSTANCE.getString("check_profile")
                tvTargetJavaLangStringCheckProfile = com.base.baselib.utils.JsonResUtil.INSTANCE.getString("check_profile");
        }
        // Writes happen only after every lookup has finished. TextViewBindingAdapter.setText skips
        // a label whose current text already equals the new value, so a repeated pass does not
        // reset unchanged text.
        if ((dirtyFlags & 0x1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivityType, tvActivityTypeJavaLangStringActivityType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancel, tvCancelJavaLangStringTwinesCancel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryTitle, tvCountryTitleJavaLangStringCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilterTitle, tvFilterTitleJavaLangStringFilter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGender, tvGenderJavaLangStringGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOk, tvOkJavaLangStringDone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTarget, tvTargetJavaLangStringCheckProfile);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
