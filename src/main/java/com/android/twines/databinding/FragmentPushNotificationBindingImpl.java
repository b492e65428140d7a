/*
 * Binds a push-notification settings screen to a DarkModeViewModel that exposes two
 * BooleanObservableField values, allowNotification and isNoDisturbPush. Setting the view model,
 * invalidating, or a change in one of the three registered observables sets bits in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose inputs changed. allowNotification decides the first row's checkbox icon and whether
 * the tips text and the noDisturbPush row are shown; isNoDisturbPush decides the second row's
 * icon; viewPeriod is visible only when both are true.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.R;

public class FragmentPushNotificationBindingImpl extends FragmentPushNotificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the title layout, found by its id, at index 5 of the array that mapBindings fills.
        sViewsWithIds.put(R.id.title_layout, 5);
    }

    /**
     * Root ConstraintLayout from index 0, kept here so its tag can be cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Tips TextView from index 4; it gets the push_notification_tips text and is shown or hidden
     * with allowNotification.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentPushNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into 6 slots, with index 5 being the title layout named in
        // sViewsWithIds, and hands them to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentPushNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used with updateRegistration and onFieldChange (ids
        // 0 to 2); the title slot becomes a LayoutTitleBinding only when that view was found, and
        // null otherwise.
        super(bindingComponent, root, 3
                , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[1]
                , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[2]
                , (bindings[5] != null) ? LayoutTitleBinding.bind((View) bindings[5]) : null
                , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[3]
        );
        // The tags were needed only by mapBindings to locate the views, so they are cleared once
        // the views are held in fields.
        this.allowNotification.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.noDisturbPush.setTag(null);
        this.viewPeriod.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets the labels, both icons and all
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits instead of OR-ing them; 0x10 is part of the masks 0x1f, 0x1a, 0x1d
            // and 0x1c, so a full pass rereads both fields and resets the labels.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the all-ones initial value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 is the variable id of viewModel; any other id returns false, and a value of the wrong
        // type throws ClassCastException from the cast.
        if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.DarkModeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.DarkModeViewModel ViewModel) {
//         == Google 原生数据绑定框架 ==
//         property : viewModel
//         field    : mViewModel
//         getter   : getViewModel()
//         setter   : setViewModel(value)
//         variable number : 5
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is in the masks 0x1a, 0x1d and 0x1c, so a new view model (or null) makes the
            // next pass reread both fields and register the new observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is isNoDisturbPush read for
        // viewPeriod, 1 is isNoDisturbPush read for the icon, and 2 is allowNotification; unknown
        // slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsNoDisturbPush((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 1:
                return onChangeViewModelIsNoDisturbPush1((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 2:
                return onChangeViewModelAllowNotification((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsNoDisturbPush(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelIsNoDisturbPush, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks bit 0x1; returning true lets the
        // base class schedule a rebind, and false ignores the event. Bit 0x1 is in mask 0x1d, so
        // viewPeriod's visibility is recomputed.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsNoDisturbPush1(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelIsNoDisturbPush, int fieldId) {
        // Bit 0x2 is only in the masks 0x1f and 0x1a, so this change redraws just the
        // noDisturbPush icon.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelAllowNotification(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelAllowNotification, int fieldId) {
        // Bit 0x4 is in the masks 0x1d and 0x1c, so it refreshes the first icon, the visibility of
        // the tips text and the noDisturbPush row, and viewPeriod.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsNoDisturbPushGetViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelAllowNotificationGet = null;
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewModelAllowNotification = null;
        boolean viewModelIsNoDisturbPushGetValue = false;
        com.android.twines.viewmodel.state.DarkModeViewModel viewModel = mViewModel;
        java.lang.String viewModelAllowNotificationGetViewremoveshadowViewdisplaychecked = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDisturbPushGet = false;
        int viewModelAllowNotificationGetViewGONEViewVISIBLE = 0;
        boolean viewModel__allowNotification = false;
        int viewModelAllowNotificationGetViewGONEViewVISIBLEViewModelIsNoDisturbPushGetViewGONEViewVISIBLE = 0;
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewModelIsNoDisturbPush1 = null;
        java.lang.String viewModelIsNoDisturbPushGetViewremoveshadowViewdisplaychecked = null;
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewModelIsNoDisturbPush = null;
        java.lang.Boolean viewModelIsNoDisturbPushGet = null;
        java.lang.Boolean viewModelIsNoDisturbPush1Get = null;

        // 0x1f covers all five stored bits; bits from 0x20 upward are set only in the local copy,
        // to record which branch a value took.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isNoDisturbPush
                    viewModelIsNoDisturbPush = viewModel.isNoDisturbPush();
                }
                // Registers the current observable (null when there is no view model) in slot 1,
                // so later changes to it set bit 0x2.
                updateRegistration(1, viewModelIsNoDisturbPush);

                if (viewModelIsNoDisturbPush != null) {
                    // read viewModel.isNoDisturbPush.get()
                    viewModelIsNoDisturbPushGet = viewModelIsNoDisturbPush.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNoDisturbPush.get())
                viewModelIsNoDisturbPushGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNoDisturbPushGet);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsNoDisturbPushGetValue) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNoDisturbPush.get()) ? "checkbox_selected.png" : "checkbox_normal.png"
                viewModelIsNoDisturbPushGetViewremoveshadowViewdisplaychecked = ((viewModelIsNoDisturbPushGetValue) ? ("checkbox_selected.png") : ("checkbox_normal.png"));
            }
            // 0x1d includes bit 0x1 because viewPeriod needs allowNotification again when only the
            // slot 0 copy of isNoDisturbPush changes.
            if ((dirtyFlags & 0x1dL) != 0) {
                if (viewModel != null) {
                    // read viewModel.allowNotification
                    viewModelAllowNotification = viewModel.getAllowNotification();
                }
                // Registers allowNotification in slot 2, so its changes set bit 0x4.
                updateRegistration(2, viewModelAllowNotification);

                if (viewModelAllowNotification != null) {
                    // read viewModel.allowNotification.get()
                    viewModelAllowNotificationGet = viewModelAllowNotification.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.allowNotification.get())
                viewModel__allowNotification = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAllowNotificationGet);
                if((dirtyFlags & 0x1dL) != 0) {
                    // Bit 0x40 records that allowNotification is true, and it is the only
                    // condition for the second read of isNoDisturbPush below.
                    if(viewModel__allowNotification) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModel__allowNotification) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                    }
                }
                // Example: allowNotification true gives VISIBLE and the selected icon; false or
                // null gives GONE for the tips text and the noDisturbPush row, and the normal
                // icon.
                if ((dirtyFlags & 0x1cL) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.allowNotification.get()) ? View.VISIBLE : View.GONE
                    viewModelAllowNotificationGetViewGONEViewVISIBLE = ((viewModel__allowNotification) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.allowNotification.get()) ? "checkbox_selected.png" : "checkbox_normal.png"
                    viewModelAllowNotificationGetViewremoveshadowViewdisplaychecked = ((viewModel__allowNotification) ? ("checkbox_selected.png") : ("checkbox_normal.png"));
                }
            }
        }
        // isNoDisturbPush is read again, through slot 0, only when allowNotification is true;
        // otherwise its value cannot affect viewPeriod.
        if ((dirtyFlags & 0x40L) != 0) {
            if (viewModel != null) {
                // read viewModel.isNoDisturbPush
                viewModelIsNoDisturbPush1 = viewModel.isNoDisturbPush();
            }
            updateRegistration(0, viewModelIsNoDisturbPush1);

            if (viewModelIsNoDisturbPush1 != null) {
                // read viewModel.isNoDisturbPush.get()
                viewModelIsNoDisturbPush1Get = viewModelIsNoDisturbPush1.get();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNoDisturbPush.get())
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDisturbPushGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNoDisturbPush1Get);
            if((dirtyFlags & 0x40L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDisturbPushGet) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNoDisturbPush.get()) ? View.VISIBLE : View.GONE
            viewModelIsNoDisturbPushGetViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDisturbPushGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Traced: allow true and noDisturb true gives VISIBLE; allow true and noDisturb false
        // gives GONE; allow false gives GONE whatever the other field holds.
        if ((dirtyFlags & 0x1dL) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.allowNotification.get()) ? androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNoDisturbPush.get()) ? View.VISIBLE : View.GONE : View.GONE
            viewModelAllowNotificationGetViewGONEViewVISIBLEViewModelIsNoDisturbPushGetViewGONEViewVISIBLE = ((viewModel__allowNotification) ? (viewModelIsNoDisturbPushGetViewGONEViewVISIBLE) : (android.view.View.GONE));
        }
        // The labels are set only on a full invalidation, not when an observable or the view model
        // changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.allowNotification.setLeftText(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("allow_notifications"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("push_notification_tips"));
            this.noDisturbPush.setLeftText(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("do_not_disturb_mode"));
            this.viewPeriod.setLeftText(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("do_not_disturb_period"));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Passes the computed file name to CustomBindAdapter.databindRightIconName for the
            // row's right icon.
            com.android.twines.data.bindadapter.CustomBindAdapter.databindRightIconName(this.allowNotification, viewModelAllowNotificationGetViewremoveshadowViewdisplaychecked);
            this.mboundView4.setVisibility(viewModelAllowNotificationGetViewGONEViewVISIBLE);
            this.noDisturbPush.setVisibility(viewModelAllowNotificationGetViewGONEViewVISIBLE);
        }
        // Bit 0x2 reaches this branch, so a change in slot 1 redraws only this icon.
        if ((dirtyFlags & 0x1aL) != 0) {
            com.android.twines.data.bindadapter.CustomBindAdapter.databindRightIconName(this.noDisturbPush, viewModelIsNoDisturbPushGetViewremoveshadowViewdisplaychecked);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            this.viewPeriod.setVisibility(viewModelAllowNotificationGetViewGONEViewVISIBLEViewModelIsNoDisturbPushGetViewGONEViewVISIBLE);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isNoDisturbPush
        flag 1 (0x2L): viewModel.isNoDisturbPush
        flag 2 (0x4L): viewModel.allowNotification
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
