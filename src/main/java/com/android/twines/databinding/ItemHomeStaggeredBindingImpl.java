/*
 * Binds the staggered home item layout. Sixteen child views are found by id and one more by its
 * layout tag, all seventeen go to the parent's constructor, and a rebind is then scheduled. The
 * only bound value is tvOffLineMeet's text, taken from a localized string lookup. invalidateAll
 * sets the single dirty bit and requestRebind leads to executeBindings. executeBindings swaps the
 * flags to zero under the instance lock before writing the text, so hasPendingBindings turns false
 * once a rebind has run.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.R;

public class ItemHomeStaggeredBindingImpl extends ItemHomeStaggeredBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot per id; slot 0 is the root and slot 1 is missing because tvOffLineMeet is located
        // by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clNoPhoto, 2);
        sViewsWithIds.put(R.id.ivEmptyIcon, 3);
        sViewsWithIds.put(R.id.ivPhoto, 4);
        sViewsWithIds.put(R.id.viewMask1, 5);
        sViewsWithIds.put(R.id.viewOnline, 6);
        sViewsWithIds.put(R.id.tvNickName, 7);
        sViewsWithIds.put(R.id.llLike, 8);
        sViewsWithIds.put(R.id.tvLikeCount, 9);
        sViewsWithIds.put(R.id.ivLike, 10);
        sViewsWithIds.put(R.id.genderView, 11);
        sViewsWithIds.put(R.id.ivVipLogo, 12);
        sViewsWithIds.put(R.id.clVoice, 13);
        sViewsWithIds.put(R.id.lvVoice, 14);
        sViewsWithIds.put(R.id.tvVoiceDuration, 15);
        sViewsWithIds.put(R.id.llProfile, 16);
        sViewsWithIds.put(R.id.tvProfile, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHomeStaggeredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots = root + the tagged text view + 16 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemHomeStaggeredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order; for example,
        // clVoice is the second argument but comes from slot 13.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.android.twines.app.widget.TwinesColorGenderView) bindings[11]
            , (com.yz.fastimage.FastImageView) bindings[3]
            , (com.yz.fastimage.FastImageView) bindings[10]
            , (com.yz.fastimage.FastImageView) bindings[4]
            , (com.yz.fastimage.FastImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After its slot is filled, the tag that located this view is cleared, as is the root's.
        this.tvOffLineMeet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding tests, so one bit stands for a full rebind.
                mDirtyFlags = 0x1L;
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
        // Nothing is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever triggers a rebind from here.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Passes on the first rebind, because the flags start as all ones, and after every
        // invalidateAll, because that sets 0x1.
        if ((dirtyFlags & 0x1L) != 0) {
            // The text is looked up in JsonResUtil under the key "offline_meetup" and applied
            // through the TextView binding adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOffLineMeet, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("offline_meetup"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
