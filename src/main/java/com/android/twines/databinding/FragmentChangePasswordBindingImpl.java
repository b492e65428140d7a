/*
 * Binds the change-password screen. It takes the views and two included split-line layouts from
 * the inflated layout, keeps two password inputs in step with the view model's passwordOld and
 * passwordNew fields in both directions, and sends taps on one row to the ProxyClick handler.
 * Setters and observed-field callbacks OR bits into mDirtyFlags and request a rebind;
 * executeBindings takes and clears the bits under the lock and refreshes only the inputs whose
 * bits are set. Bit 0x1 is passwordNew (observed slot 0), 0x2 is passwordOld (slot 1), 0x4 is
 * click, 0x8 is viewModel, and 0x10 is a full rebind.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.R;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding implements com.android.twines.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // titleLayout, tvPasswordTips and tvForgetPassword are found by id into slots 4, 7 and 8.
        // Slots 0 to 3 hold the tagged views and slots 5 and 6 hold the two split-line includes,
        // for 9 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 4);
        sViewsWithIds.put(R.id.tvPasswordTips, 7);
        sViewsWithIds.put(R.id.tvForgetPassword, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each split-line include is bound only when its slot is non-null, so these fields may be
     * null.
     */
    @Nullable
    private final com.android.twines.databinding.LayoutSplitLineBinding mboundView01;
    @Nullable
    private final com.android.twines.databinding.LayoutSplitLineBinding mboundView02;
    /**
     * mboundView1 holds the old password and mboundView2 the new one. executeBindings and the two
     * inverse listeners pair them with passwordOld and passwordNew.
     */
    @NonNull
    private final com.android.twines.app.widget.input.PasswordEditText mboundView1;
    @NonNull
    private final com.android.twines.app.widget.input.PasswordEditText mboundView2;
    /**
     * This row is the only clickable view, and its single listener leads to clickForgetPassword.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback158;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1passwordAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires through the listener that CustomBindAdapter.setListener attaches to mboundView1
        // during a full rebind. It reads the text with CustomBindAdapter.getPassword and stores it
        // in passwordOld, and skips the write when the view model or the field is null.
        @Override
        public void onChange() {
            // Inverse of CustomBindAdapter.getPassword(viewModel.passwordOld.get())
            //         is CustomBindAdapter.setPassword(viewModel.passwordOld.get(), (java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.android.twines.data.bindadapter.CustomBindAdapter.getPassword(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.passwordOld
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPasswordOld = null;
            // viewModel.passwordOld != null
            boolean viewModelPasswordOldJavaLangObjectNull = false;
            // viewModel
            com.android.twines.viewmodel.state.ChangePasswordViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPasswordOld = viewModel.getPasswordOld();

                viewModelPasswordOldJavaLangObjectNull = (viewModelPasswordOld) != (null);
                if (viewModelPasswordOldJavaLangObjectNull) {

                    // Storing the value fires passwordOld's change callback, which sets bit 0x2,
                    // so the next pass pushes the same text back through setPassword.
                    viewModelPasswordOld.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2passwordAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Works like the old-password listener, but for mboundView2 and passwordNew, whose change
        // marks bit 0x1.
        @Override
        public void onChange() {
            // Inverse of CustomBindAdapter.getPassword(viewModel.passwordNew.get())
            //         is CustomBindAdapter.setPassword(viewModel.passwordNew.get(), (java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.android.twines.data.bindadapter.CustomBindAdapter.getPassword(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.passwordNew != null
            boolean viewModelPasswordNewJavaLangObjectNull = false;
            // viewModel
            com.android.twines.viewmodel.state.ChangePasswordViewModel viewModel = mViewModel;
            // viewModel.passwordNew
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPasswordNew = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPasswordNew = viewModel.getPasswordNew();

                viewModelPasswordNewJavaLangObjectNull = (viewModelPasswordNew) != (null);
                if (viewModelPasswordNewJavaLangObjectNull) {

                    viewModelPasswordNew.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // General
    private long mDirtyFlags = -1L;
    public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots, indices 0 to 8, covering the tagged views and the id table
        // entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 2 covers passwordNew and passwordOld. Slots 4, 8 and 7 are passed
        // to the base class in that order, and slot 4 is null-checked before
        // LayoutTitleBinding.bind.
        super(bindingComponent, root, 2
            , bindings[4] != null ? LayoutTitleBinding.bind((android.view.View) bindings[4]) : null
            , (com.base.baselib.view.LocalTextView) bindings[8]
            , (com.base.baselib.view.LocalTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = bindings[5] != null ? LayoutSplitLineBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView02 = bindings[6] != null ? LayoutSplitLineBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView1 = (com.android.twines.app.widget.input.PasswordEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.android.twines.app.widget.input.PasswordEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback158 = new com.android.twines.generated.callback.OnClickListener(this, 1);
        // The full-rebind bit makes the first pass set both hints, both inverse listeners, the row
        // click and both password values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes every mask in executeBindings, so assigning it is enough to
                // refresh everything.
                mDirtyFlags = 0x10L;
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
        // Id 1 is click and id 5 is viewModel, matching the ids passed to notifyPropertyChanged.
        // Other ids return false.
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.me.ChangePasswordFragment.ProxyClick) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.android.twines.ui.fragment.me.ChangePasswordFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 lies outside every mask in executeBindings (0x1b, 0x19, 0x1a, 0x10), so
            // swapping the click handler refreshes no view. The click stub reads mClick when the
            // row is tapped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both 0x19 and 0x1a, so a new view model causes both password fields to
            // be reread and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is passwordNew and slot 1 is passwordOld, the reverse of the on-screen order. A
        // true result schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordNew((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordOld((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPasswordNew(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelPasswordNew, int fieldId) {
        // Field id 0 means the field reported a change to itself, and only then is bit 0x1 marked.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordOld(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelPasswordOld, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps a change made during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentViewModelPasswordNew
        me.hgj.jetpackmvvm.callback.databind.StringObservableField currentViewModelPasswordNew = null;
        // field viewModelPasswordNewGet
        java.lang.String viewModelPasswordNewGet = null;
        // field currentViewModelPasswordOld
        me.hgj.jetpackmvvm.callback.databind.StringObservableField currentViewModelPasswordOld = null;
        // field viewModelPasswordOldGet
        java.lang.String viewModelPasswordOldGet = null;
        // field viewModel
        com.android.twines.viewmodel.state.ChangePasswordViewModel viewModel = mViewModel;
        // field click
        com.android.twines.ui.fragment.me.ChangePasswordFragment.ProxyClick click = mClick;

        // For example, typing in the old-password box sets passwordOld, and onFieldChange(1, ...,
        // 0) ORs in 0x2. This pass then sees 0x2, which passes 0x1b and 0x1a but not 0x19, so only
        // passwordOld is reread and only mboundView1 is updated.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.passwordNew
                    currentViewModelPasswordNew = viewModel.getPasswordNew();
                }
                // Moves the slot-0 listener to the current passwordNew field, or drops it when the
                // view model or the field is null.
                updateRegistration(0, currentViewModelPasswordNew);
                if (currentViewModelPasswordNew != null) {
                    // read viewModel.passwordNew.get()
                    viewModelPasswordNewGet = currentViewModelPasswordNew.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.passwordOld
                    currentViewModelPasswordOld = viewModel.getPasswordOld();
                }
                // Same for slot 1 and passwordOld.
                updateRegistration(1, currentViewModelPasswordOld);
                if (currentViewModelPasswordOld != null) {
                    // read viewModel.passwordOld.get()
                    viewModelPasswordOldGet = currentViewModelPasswordOld.get();
                }
            }
        }
        // Hints, the two inverse listeners and the row click are applied only on a full rebind, so
        // later changes to the JsonResUtil strings need invalidateAll before they show.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setHint(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("settings_account_pwd_edit_old"));
            com.android.twines.data.bindadapter.CustomBindAdapter.setListener(this.mboundView1, mboundView1passwordAttrChanged);
            this.mboundView2.setHint(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("change_password_new_hint"));
            com.android.twines.data.bindadapter.CustomBindAdapter.setListener(this.mboundView2, mboundView2passwordAttrChanged);
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.mboundView3, mCallback158);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null view model or field passes a null password to mboundView1.
            com.android.twines.data.bindadapter.CustomBindAdapter.setPassword(this.mboundView1, viewModelPasswordOldGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Likewise, mboundView2 gets null when passwordNew is unavailable.
            com.android.twines.data.bindadapter.CustomBindAdapter.setPassword(this.mboundView2, viewModelPasswordNewGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.android.twines.ui.fragment.me.ChangePasswordFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        // A tap while mClick is null does nothing; otherwise it calls clickForgetPassword.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            click.clickForgetPassword();
        }
    }
}
