/*
 * Binds the schedule detail screen: it maps 32 views from the layout into slots, wires click
 * listeners on the promoter avatar and two buttons, and sets the two buttons' text. There are no
 * observable fields, and the only variable is the click handler. Setting the handler marks a bit
 * that no view depends on, so views are only touched when invalidateAll sets the constant bit.
 * Taps come back through _internalCallbackOnClick, which picks the handler method by the
 * listener's source id and does nothing when no handler is set.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.R;

public class FragmentScheduleDetailBindingImpl extends FragmentScheduleDetailBinding implements com.android.twines.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 31 are found by layout id; the root at 0 and slots 1 to 3 are not listed here
        // and are located by mapBindings from the layout's binding tags.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_schedule_title, 5);
        sViewsWithIds.put(R.id.tvPromoter, 6);
        sViewsWithIds.put(R.id.tvPromoterName, 7);
        sViewsWithIds.put(R.id.cl1, 8);
        sViewsWithIds.put(R.id.tvNum1, 9);
        sViewsWithIds.put(R.id.tvDateTimeTitle, 10);
        sViewsWithIds.put(R.id.tvDateTime, 11);
        sViewsWithIds.put(R.id.cl2, 12);
        sViewsWithIds.put(R.id.tvNum2, 13);
        sViewsWithIds.put(R.id.tvRemarkTitle, 14);
        sViewsWithIds.put(R.id.tvRemark, 15);
        sViewsWithIds.put(R.id.cl3, 16);
        sViewsWithIds.put(R.id.tvNum3, 17);
        sViewsWithIds.put(R.id.tvActivityFeesTitle, 18);
        sViewsWithIds.put(R.id.tvActivityFees, 19);
        sViewsWithIds.put(R.id.ivFeesUnit, 20);
        sViewsWithIds.put(R.id.cl4, 21);
        sViewsWithIds.put(R.id.tvNum4, 22);
        sViewsWithIds.put(R.id.tvPaymentMethodTitle, 23);
        sViewsWithIds.put(R.id.tvPaymentMethod, 24);
        sViewsWithIds.put(R.id.cl5, 25);
        sViewsWithIds.put(R.id.tvNum5, 26);
        sViewsWithIds.put(R.id.tvActivityGetTitle, 27);
        sViewsWithIds.put(R.id.tvActivityGet, 28);
        sViewsWithIds.put(R.id.ivGetUnit, 29);
        sViewsWithIds.put(R.id.tvProcessed, 30);
        sViewsWithIds.put(R.id.clDeal, 31);
    }
    /**
     * Three listeners with source ids 3, 1 and 2; each forwards to _internalCallbackOnClick with
     * its own id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public FragmentScheduleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots, one for each index 0 to 31 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.android.twines.app.widget.TwinesButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (com.yz.fastimage.FastImageView) bindings[20]
            , (com.yz.fastimage.FastImageView) bindings[29]
            , (com.yz.fastimage.FastImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.android.twines.app.widget.TwinesToolBar) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (com.base.baselib.view.LocalTextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (com.base.baselib.view.LocalTextView) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (com.base.baselib.view.LocalTextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (com.base.baselib.view.LocalTextView) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (com.base.baselib.view.LocalTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (com.base.baselib.view.LocalTextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            );
        // Only the root and the three views with click bindings carry tags to clear; views mapped
        // by id are left as they are.
        this.btnAgree.setTag(null);
        this.btnReject.setTag(null);
        this.ivPromoterAvatar.setTag(null);
        this.main.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.android.twines.generated.callback.OnClickListener(this, 3);
        mCallback47 = new com.android.twines.generated.callback.OnClickListener(this, 1);
        mCallback48 = new com.android.twines.generated.callback.OnClickListener(this, 2);
        // run bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests, so this makes the listener and
                // text setup run again.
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
        // Only variable id 1, the click handler, belongs to this layout; any other id returns
        // false.
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.schedule.ScheduleDetailFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.android.twines.ui.fragment.schedule.ScheduleDetailFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings (0x1 & 0x2 is 0), so a new handler
            // changes no view; taps read mClick directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so flags set while binding runs are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.twines.ui.fragment.schedule.ScheduleDetailFragment.ProxyClick Click = mClick;

        if ((dirtyFlags & 0x2L) != 0) {

            // The view held in btnAgree gets source id 2, which calls refuse, and the text under
            // the key "reject"; btnReject gets source id 3, which calls accept, and the text under
            // the key "agree".
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.btnAgree, mCallback48);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAgree, com.base.baselib.utils.JsonResUtil.INSTANCE.getString(
                "reject"));
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.btnReject, mCallback49);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReject, com.base.baselib.utils.JsonResUtil.INSTANCE.getString(
                "agree"));
            // The promoter avatar uses source id 1, which calls toHomePage.
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.ivPromoterAvatar, mCallback47);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Source id 1 comes from the avatar listener.
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.android.twines.ui.fragment.schedule.ScheduleDetailFragment.ProxyClick Click = mClick;



                // The handler is read at tap time; with none set, the tap is ignored, and the same
                // holds in each case below.
                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {

                    Click.toHomePage();
                }
                break;
            }
            // Source id 2 comes from the listener on btnAgree.
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.android.twines.ui.fragment.schedule.ScheduleDetailFragment.ProxyClick Click = mClick;



                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {

                    Click.refuse();
                }
                break;
            }
            // Source id 3 comes from the listener on btnReject.
            case 3: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.android.twines.ui.fragment.schedule.ScheduleDetailFragment.ProxyClick Click = mClick;



                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {

                    Click.accept();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
