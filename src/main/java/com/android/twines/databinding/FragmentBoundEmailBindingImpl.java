/*
 * Binds the bound-email form in both directions. executeBindings pushes the view model's code and
 * email strings into the two edit texts and its boundEmailBtnEnable flag into btnLogin. Two
 * inverse listeners copy user edits back into those fields. A long of dirty bits ties this
 * together: setters and observed-field callbacks OR in bits, requestRebind schedules
 * executeBindings, and that method takes and clears the bits, then runs only the blocks whose
 * masks match. Clicks on verifyCodeButton and btnLogin reach _internalCallbackOnClick with source
 * ids 1 and 2 and go to the current ProxyClick.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

/**
 * Implements the listener interface so the two click wrappers built in the constructor can call
 * back into _internalCallbackOnClick.
 */
public class FragmentBoundEmailBindingImpl extends FragmentBoundEmailBinding implements com.android.twines.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include mapping is needed, because the title include is found by id and wrapped in
        // the constructor; these ids fill slots 5 to 7 of the 8-slot array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 5);
        sViewsWithIds.put(R.id.tvEmailTitle, 6);
        sViewsWithIds.put(R.id.rlCode, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Built once in the constructor with ids 1 and 2; the id is how _internalCallbackOnClick tells
     * the two buttons apart.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on text changes in etCode through the watcher attached on a full rebind. It reads
        // the current text and writes it into viewModel.code; if the view model or its code field
        // is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.android.twines.viewmodel.state.BoundAccountViewModel viewModel = mViewModel;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel.code
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelCode = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    // The write notifies observers, so onChangeViewModelCode sets 0x1 and the next
                    // pass calls setText on etCode with the same string, which
                    // TextViewBindingAdapter.setText skips when the text already matches.
                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same as the code listener, for etEmail and viewModel.email, with flag 0x2 on the return
        // path.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.android.twines.viewmodel.state.BoundAccountViewModel viewModel = mViewModel;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel.email
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelEmail = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBoundEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array: slot 0 is the root LinearLayout, slots 1 to 4 are the
        // views with expressions or handlers, and 5 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBoundEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields, code, email and boundEmailBtnEnable, at local ids 0,
        // 1 and 2; slot 5 holds the title include's root view and is wrapped with
        // LayoutTitleBinding.bind when present.
        super(bindingComponent, root, 3
                , (com.android.twines.app.widget.button.CommonButton) bindings[4]
                , (com.base.baselib.view.LocalEditText) bindings[2]
                , (com.base.baselib.view.LocalEditText) bindings[1]
                , (android.widget.RelativeLayout) bindings[7]
                , (bindings[5] != null) ? LayoutTitleBinding.bind((android.view.View) bindings[5]) : null
                , (com.base.baselib.view.LocalTextView) bindings[6]
                , (com.android.twines.app.widget.button.VerifyCodeButton) bindings[3]
        );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.btnLogin.setTag(null);
        this.etCode.setTag(null);
        this.etEmail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.verifyCodeButton.setTag(null);
        setRootTag(root);
        // The verifyCodeButton click arrives as id 1 and the btnLogin click as id 2, matching the
        // setOnClick calls in executeBindings.
        mCallback92 = new com.android.twines.generated.callback.OnClickListener(this, 1);
        mCallback93 = new com.android.twines.generated.callback.OnClickListener(this, 2);
        // Sets 0x20 so the first pass also attaches the click handlers, text watchers and fixed
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every mask in executeBindings includes 0x20: 0x20 & 0x31, & 0x32, & 0x34 and & 0x20
            // are all nonzero, so a full invalidation runs every block.
            mDirtyFlags = 0x20L;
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
        // Id 1 takes the click handler and id 5 the view model; any other id returns false.
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.me.BoundEmailFragment.ProxyClick) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.BoundAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable com.android.twines.ui.fragment.me.BoundEmailFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // No block in executeBindings tests 0x8 (0x8 & 0x31, 0x32, 0x34 and 0x20 are all
            // zero), so a new handler changes no view. It takes effect because
            // _internalCallbackOnClick reads mClick on each click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.BoundAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 matches masks 0x31, 0x32 and 0x34, so the next pass re-reads all three fields
            // from the new view model and moves their observers to it. It skips the 0x20 block, so
            // handlers and watchers stay as they are.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 for code, 1 for
        // email, 2 for boundEmailBtnEnable.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelBoundEmailBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCode(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelCode, int fieldId) {
        // Field id 0 is the whole-object notice an observable field sends when its value is set;
        // any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBoundEmailBtnEnable(androidx.databinding.ObservableBoolean ViewModelBoundEmailBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means changes made while this pass runs set
        // fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCodeGet = null;
        java.lang.String viewModelEmailGet = null;
        androidx.databinding.ObservableBoolean viewModelBoundEmailBtnEnable = null;
        boolean viewModelBoundEmailBtnEnableGet = false;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelCode = null;
        com.android.twines.ui.fragment.me.BoundEmailFragment.ProxyClick click = mClick;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelEmail = null;
        com.android.twines.viewmodel.state.BoundAccountViewModel viewModel = mViewModel;

        // Example: an edit to the code field sets 0x1; 0x1 & 0x31 is nonzero but 0x1 & 0x32 and
        // 0x1 & 0x34 are zero, so only etCode is re-read and re-set.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.getCode();
                }
                // Called even with null, so the observer on a previous field object is removed and
                // one is added on the current object if there is one.
                updateRegistration(0, viewModelCode);


                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGet = viewModelCode.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                updateRegistration(1, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.get();
                }
        }
        // A null view model or field leaves viewModelBoundEmailBtnEnableGet false, and btnLogin
        // then receives false.
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.boundEmailBtnEnable
                    viewModelBoundEmailBtnEnable = viewModel.getBoundEmailBtnEnable();
                }
                updateRegistration(2, viewModelBoundEmailBtnEnable);


                if (viewModelBoundEmailBtnEnable != null) {
                    // read viewModel.boundEmailBtnEnable.get()
                    viewModelBoundEmailBtnEnableGet = viewModelBoundEmailBtnEnable.get();
                }
        }
        // Runs only after invalidateAll, so the click handlers, text watchers and strings looked
        // up by key in JsonResUtil are set once per full invalidation, not on each field change.
        if ((dirtyFlags & 0x20L) != 0) {

            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.btnLogin, this.mCallback93);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogin, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("save"));
            // The watchers are in place before the setText calls below, so a setText that changes
            // an edit text's content also reaches its inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.verifyCodeButton, this.mCallback92);
            com.android.twines.data.bindadapter.CustomBindAdapter.databindText(this.verifyCodeButton, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("login_send"));
            this.verifyCodeButton.setCountdownText(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("login_send"));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.android.twines.data.bindadapter.CustomBindAdapter.databindEnable(this.btnLogin, viewModelBoundEmailBtnEnableGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelEmailGet);
        }
    }

    /**
     * Dispatches by source id. Id 1, from verifyCodeButton, calls verifyCodeButtonClick, and id 2,
     * from btnLogin, calls changeEmail. mClick is read once per click, and a null handler or
     * another id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click
        com.android.twines.ui.fragment.me.BoundEmailFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.verifyCodeButtonClick();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.changeEmail();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.code
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): viewModel.boundEmailBtnEnable
        flag 3 (0x8L): click
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
