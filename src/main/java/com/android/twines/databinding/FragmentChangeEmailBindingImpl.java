/*
 * Binds the change-email screen. It takes the views from the inflated layout and pushes the view
 * model's code text and button-enabled flag into them. It copies typed code text back into the
 * view model and routes three clicks to the ProxyClick handler. Setters and observed-field
 * callbacks only OR bits into mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits under the lock and refreshes only the views whose bits are set. Bit 0x1 is
 * viewModel.code, 0x2 is boundEmailBtnEnable, 0x4 is click, 0x8 is viewModel, and 0x10 is a full
 * rebind that also reapplies the fixed texts and listeners.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.R;

public class FragmentChangeEmailBindingImpl extends FragmentChangeEmailBinding implements com.android.twines.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag get slots 5 to 10 of the bindings array,
        // and slots 0 to 4 hold the tagged views, so the array needs 11 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 5 is the included title layout, which the private constructor wraps with
        // LayoutTitleBinding.bind.
        sViewsWithIds.put(R.id.titleLayout, 5);
        sViewsWithIds.put(R.id.tvEmailTip, 6);
        sViewsWithIds.put(R.id.tvEmail, 7);
        sViewsWithIds.put(R.id.tvEmailTip2, 8);
        sViewsWithIds.put(R.id.rlCode, 9);
        sViewsWithIds.put(R.id.tvEmailTip3, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback150;
    /**
     * mCallback149, mCallback150 and mCallback151 carry source ids 1, 2 and 3, and they are
     * attached to verifyCodeButton, tvUsePhone and btnLogin. _internalCallbackOnClick maps those
     * ids to verifyCodeButtonClick, toPhone and checkEmail.
     */
    private final android.view.View.OnClickListener mCallback149;
    private final android.view.View.OnClickListener mCallback151;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in etCode once the text watcher is installed during a full
        // rebind. It copies the current text into viewModel.code and drops the input when the view
        // model or its code field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.getCode().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel
            com.android.twines.viewmodel.state.ChangeEmailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel.code
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelCode = null;
            // mViewModel was read once into a local, so a setViewModel call on another thread
            // cannot swap it between the null check and the write.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCode = viewModel.getCode();
                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {
                    // Setting code fires the field's change callback, which marks bit 0x1 and sets
                    // etCode again on the next pass. TextViewBindingAdapter.setText leaves the
                    // view alone when the text is unchanged, so this round trip does not loop.
                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // General
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root view and fills an 11-slot array from the binding tags and the id
     * table; the private constructor then casts each slot.
     */
    public FragmentChangeEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The count 2 is the number of observed fields, viewModel.code and boundEmailBtnEnable, which
     * use updateRegistration slots 0 and 1. Slot 5 is null-checked before the title binding is
     * made, and the other slots are cast directly.
     */
    private FragmentChangeEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.android.twines.app.widget.button.CommonButton) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , bindings[5] != null ? LayoutTitleBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.TextView) bindings[7]
            , (com.base.baselib.view.LocalTextView) bindings[6]
            , (com.base.baselib.view.LocalTextView) bindings[8]
            , (com.base.baselib.view.LocalTextView) bindings[10]
            , (com.base.baselib.view.LocalTextView) bindings[3]
            , (com.android.twines.app.widget.button.VerifyCodeButton) bindings[2]
            );
        // Clearing the tags removes the markers the layout scan used to find these views.
        this.btnLogin.setTag(null);
        this.etCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUsePhone.setTag(null);
        this.verifyCodeButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback150 = new com.android.twines.generated.callback.OnClickListener(this, 2);
        mCallback149 = new com.android.twines.generated.callback.OnClickListener(this, 1);
        mCallback151 = new com.android.twines.generated.callback.OnClickListener(this, 3);
        // Sets the full-rebind bit, so the first pass applies the texts, listeners and both
        // observed values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing is enough, because 0x10 alone passes every mask in
                // executeBindings: 0x1b, 0x19, 0x1a and 0x10 all contain it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set after the last pass began.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is click and 5 is viewModel, the same ids the setters pass to
        // notifyPropertyChanged. Any other id returns false, so the caller learns the variable was
        // not applied here.
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.me.ChangeEmailFragment.ProxyClick) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.ChangeEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.android.twines.ui.fragment.me.ChangeEmailFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 is in none of the masks in executeBindings, so a new click handler triggers
            // a pass that updates no view. The click stubs read mClick at click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.ChangeEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both 0x19 and 0x1a, so a new view model causes both its code and its
            // boundEmailBtnEnable fields to be reread and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for viewModel.code and 1 for
        // boundEmailBtnEnable. A true result tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelBoundEmailBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCode(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelCode, int fieldId) {
        // Field id 0 means the observable reported a change to itself, so bit 0x1 is marked; other
        // field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBoundEmailBtnEnable(androidx.databinding.ObservableBoolean ViewModelBoundEmailBtnEnable, int fieldId) {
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
            // The flags are taken and cleared in one locked step, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field viewModelBoundEmailBtnEnableGet
        boolean viewModelBoundEmailBtnEnableGet = false;
        // field viewModelCodeGet
        java.lang.String viewModelCodeGet = null;
        // field viewModelBoundEmailBtnEnable
        androidx.databinding.ObservableBoolean viewModelBoundEmailBtnEnable = null;
        // field viewModelCode
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelCode = null;
        // field click
        com.android.twines.ui.fragment.me.ChangeEmailFragment.ProxyClick click = mClick;
        // field viewModel
        com.android.twines.viewmodel.state.ChangeEmailViewModel viewModel = mViewModel;

        // 0x1b is the union of the two inner masks, so neither observed value is read when only
        // the click bit 0x4 is set. For example, a code change gives 0x1, which passes 0x19 but
        // not 0x1a, so only etCode is refreshed.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.getCode();
                }
                // Registering on every qualifying pass moves the slot-0 listener to the current
                // code field, or removes it when the view model or field is null. In that null
                // case viewModelCodeGet stays null.
                updateRegistration(0, viewModelCode);
                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGet = viewModelCode.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.boundEmailBtnEnable
                    viewModelBoundEmailBtnEnable = viewModel.getBoundEmailBtnEnable();
                }
                // Moves the slot-1 listener to the current boundEmailBtnEnable field; with none,
                // the flag stays false.
                updateRegistration(1, viewModelBoundEmailBtnEnable);
                if (viewModelBoundEmailBtnEnable != null) {
                    // read viewModel.boundEmailBtnEnable.get()
                    viewModelBoundEmailBtnEnableGet = viewModelBoundEmailBtnEnable.get();
                }
            }
        }
        // Fixed texts, the hint, the text watcher and the three click listeners are applied only
        // on a full rebind. Later changes to the JsonResUtil strings show only after invalidateAll
        // runs again.
        if ((dirtyFlags & 0x10L) != 0) {
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.btnLogin, mCallback151);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogin, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("next"));
            this.etCode.setHint(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("verification_code"));
            // Only the inverse listener is passed, so each edit of etCode reaches
            // etCodeandroidTextAttrChanged and is copied into viewModel.code.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.tvUsePhone, mCallback150);
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.verifyCodeButton, mCallback149);
            com.android.twines.data.bindadapter.CustomBindAdapter.databindText(this.verifyCodeButton, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("login_send"));
            this.verifyCodeButton.setCountdownText(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("login_send"));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // With no view model or no boundEmailBtnEnable field, the default false is passed,
            // which disables btnLogin.
            com.android.twines.data.bindadapter.CustomBindAdapter.databindEnable(this.btnLogin, viewModelBoundEmailBtnEnableGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null view model or code field sets null text on etCode.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelCodeGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;

        // sourceId comes from the OnClickListener instance that fired. An unknown id matches no
        // case and does nothing, and so does any click while mClick is null.
        switch(sourceId) {
            case 1: {
                // click
                com.android.twines.ui.fragment.me.ChangeEmailFragment.ProxyClick click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.verifyCodeButtonClick();
                }
                break;
            }
            case 2: {
                // click
                com.android.twines.ui.fragment.me.ChangeEmailFragment.ProxyClick click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.toPhone();
                }
                break;
            }
            case 3: {
                // click
                com.android.twines.ui.fragment.me.ChangeEmailFragment.ProxyClick click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.checkEmail();
                }
                break;
            }
        }
    }
}
