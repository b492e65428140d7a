/*
 * Two-way binding of the new-password field: executeBindings pushes viewModel.passwordNew into the
 * PasswordEditText, and an InverseBindingListener writes the user's edits back into that field.
 * Three flags drive the passes: 0x1 marks a change in passwordNew, 0x2 a replaced view model, and
 * 0x4 the one-time setup of the hint, listener and tips text. setViewModel sets a flag and
 * requests a rebind. The next executeBindings pass reads the model, moves the observer in slot 0
 * to the current passwordNew field and writes its value. Slot 0 is the only observed field, and
 * onFieldChange turns its whole-object changes into flag 0x1.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.twines.BR;

public class FragmentSetPasswordBindingImpl extends FragmentSetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts whose bindings are mapped here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only titleLayout is found by id, at index 3; the other indexes up to 4 are filled
        // without id lookup.
        sViewsWithIds.put(com.android.twines.R.id.titleLayout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.android.twines.databinding.LayoutSplitLineBinding mboundView01;
    @NonNull
    private final com.android.twines.app.widget.input.PasswordEditText mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1passwordAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called when the password view reports an edit, through the listener that
        // CustomBindAdapter.setListener registers during setup.
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordNew.get()
            //         is viewModel.passwordNew.set((java.lang.String) callbackArg_0)
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelPasswordNewJavaLangObjectNull = false;
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPasswordNew = null;
            // Reads the current text through the same adapter that setPassword writes with.
            java.lang.String callbackArg_0 = com.android.twines.data.bindadapter.CustomBindAdapter.getPassword(mboundView1);
            com.android.twines.viewmodel.state.SetPasswordViewModel viewModel = mViewModel;

            // If no view model is set, or its passwordNew is null, the edit is dropped and nothing
            // is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPasswordNew = viewModel.getPasswordNew();
                viewModelPasswordNewJavaLangObjectNull = (viewModelPasswordNew) != (null);
                if (viewModelPasswordNewJavaLangObjectNull) {
                    // Stores the edit in the observable field. If the field notifies its
                    // observers, slot 0 sets flag 0x1 and the next pass writes that value back
                    // through setPassword.
                    viewModelPasswordNew.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.passwordNew
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    public FragmentSetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves slot 0 for viewModel.passwordNew.
        super(bindingComponent, root, 1
            , (bindings[3] != null) ? com.android.twines.databinding.LayoutTitleBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The split line binding is kept only as a reference, or set to null if slot 4 is empty;
        // nothing is bound on it.
        this.mboundView01 = (bindings[4] != null) ? com.android.twines.databinding.LayoutSplitLineBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView1 = (com.android.twines.app.widget.input.PasswordEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.tvPasswordTips.setTag(null);
        setRootTag(root);
        // Without this call the hint, listener and tips text would never be set.
        invalidateAll();
    }

    /**
     * Sets only 0x4, and the 0x7 mask includes that bit. Example: flags 0x4 give 0x4 & 0x7 ≠ 0, so
     * this pass also reads passwordNew and runs the setup block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * 5 is the viewModel id; any other id returns false and leaves everything unchanged. A
     * variable of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5: id of the viewModel variable
        if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.SetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Nothing is read here: the model is stored, flag 0x2 is set, observers of property 5 are
     * notified and a rebind is scheduled.
     */
    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.SetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Only slot 0 is observed; other slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordNew((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets 0x1. Other field ids return false.
     */
    private boolean onChangeViewModelPasswordNew(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelPasswordNew, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so edits made during the pass
        // dirty the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringViewModelPasswordNewGet = null;
        com.android.twines.viewmodel.state.SetPasswordViewModel viewModel = mViewModel;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPasswordNew = null;


        // Any of the three flags makes the pass read the model again. updateRegistration moves
        // slot 0 to the current passwordNew, or clears it when that is null, so a replaced model's
        // field stops driving this binding.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.passwordNew
                    viewModelPasswordNew = viewModel.getPasswordNew();
                }
                updateRegistration(0, viewModelPasswordNew);


                if (viewModelPasswordNew != null) {
                    // read viewModel.passwordNew.get()
                    javaLangStringViewModelPasswordNewGet = viewModelPasswordNew.get();
                }
        }
        // Runs only after invalidateAll: it sets the hint, attaches the inverse listener once and
        // sets the tips text from JsonResUtil keys.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setHint(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("set_password_hint"));
            com.android.twines.data.bindadapter.CustomBindAdapter.setListener(this.mboundView1, (androidx.databinding.InverseBindingListener)mboundView1passwordAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPasswordTips, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("login_sec_password_format_tips"));
        }
        // Runs on any flag. With no view model or no passwordNew, null is passed to setPassword.
        if ((dirtyFlags & 0x7L) != 0) {
            com.android.twines.data.bindadapter.CustomBindAdapter.setPassword(this.mboundView1, javaLangStringViewModelPasswordNewGet);
        }
    }
}
