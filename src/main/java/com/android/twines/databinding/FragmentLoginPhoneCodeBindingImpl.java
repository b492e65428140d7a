/*
 * Binds the phone-and-verification-code login screen to a LoginRegisterViewModel and a click
 * proxy. The constructor maps the inflated layout into a bindings array, creates three click
 * callbacks and schedules a first pass. A change to the code, phone or area observable field, or
 * to either variable, sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads
 * the flags once, fetches only the dirty values and pushes them into the views. In the other
 * direction, two inverse listeners copy typed text back into the view model, and
 * _internalCallbackOnClick routes clicks to the proxy by source id.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.data.bindadapter.CustomBindAdapter;

/**
 * Implements the callback Listener so that the three OnClickListener instances built in the
 * constructor call back into _internalCallbackOnClick, each with its own source id.
 */
public class FragmentLoginPhoneCodeBindingImpl extends FragmentLoginPhoneCodeBinding implements com.android.twines.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that have an id but no binding expression. Each value is that view's
        // slot in the bindings array, after slots 0 to 7, which hold the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clInfoContent, 8);
        sViewsWithIds.put(R.id.clPhone, 9);
        sViewsWithIds.put(R.id.ivDown, 10);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel
            com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;
            // viewModel.code
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelCode = null;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    // Setting the field notifies its observers, which sets flag 0x1, and
                    // executeBindings then writes the same text back to etCode.
                    // TextViewBindingAdapter.setText skips a write when the text is unchanged, so
                    // this round trip does not loop.
                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Does the same round trip as etCodeandroidTextAttrChanged, but between etPhone and
     * viewModel.phone.
     */
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel
            com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPhone = null;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public FragmentLoginPhoneCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: indices 0 to 7 hold the bound views and 8 to 10
        // hold the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLoginPhoneCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can watch at once. It matches
        // registration ids 0, 1 and 2, which updateRegistration and onFieldChange use.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.base.baselib.view.LocalEditText) bindings[5]
            , (com.base.baselib.view.LocalEditText) bindings[4]
            , (com.yz.fastimage.FastImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.android.twines.app.widget.TwinesToolBar) bindings[1]
            , (com.base.baselib.view.LocalTextView) bindings[3]
            , (com.android.twines.app.widget.button.VerifyCodeButton) bindings[6]
            );
        // Resets the tags of the bound views to null after mapping. setRootTag then associates
        // this binding with the root view.
        this.btnLogin.setTag(null);
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        this.llArea.setTag(null);
        this.main.setTag(null);
        this.toolbar.setTag(null);
        this.tvArea.setTag(null);
        this.verifyCodeButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new com.android.twines.generated.callback.OnClickListener(this, 2);
        mCallback58 = new com.android.twines.generated.callback.OnClickListener(this, 3);
        mCallback56 = new com.android.twines.generated.callback.OnClickListener(this, 1);
        // Must come after the listeners are created, because the pass it schedules attaches them
        // to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. 0x20 alone is enough for a full rebind
                // because it is part of every mask in executeBindings. For example, 0x20 & 0x31 is
                // non-zero, so the code, phone and area reads all run along with the one-time
                // setup.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any change until the next executeBindings clears mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller can tell this layout has no such
        // variable. A value of the wrong type for id 1 or 5 throws ClassCastException at the cast.
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.login.LoginPhoneCodeFragment.ProxyClick) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.LoginRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.android.twines.ui.fragment.login.LoginPhoneCodeFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 is in none of the masks that executeBindings tests, so a new proxy changes
            // no view. The click callbacks read mClick when the click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.LoginRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in the 0x31, 0x32 and 0x34 masks, so a new view model causes all three
            // observable fields to be re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps registration ids 0 to 2 to the code, phone and area fields. Returning true tells
        // the base class a rebind is needed; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelArea((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCode(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelCode, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what a set on the field reports.
        // Any other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArea(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelArea, int fieldId) {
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
        synchronized(this) {
            // Takes the snapshot and clears the flags inside the lock. A change that arrives while
            // the views are updating then sets fresh bits and is bound on a later pass rather than
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelCode = null;
        java.lang.String viewModelPhoneJavaLangStringTvAreaAndroidStringPlus = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPhone = null;
        java.lang.String viewModelAreaGet = null;
        com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;
        java.lang.String viewModelCodeGet = null;
        com.android.twines.ui.fragment.login.LoginPhoneCodeFragment.ProxyClick click = mClick;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelArea = null;

        // 0x37 is the union of the three field masks below. A pass where only the click bit 0x8 is
        // dirty skips all of the reads.
        if ((dirtyFlags & 0x37L) != 0) {



                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.code
                            viewModelCode = viewModel.getCode();
                        }
                        // Runs even when viewModelCode is null. This drops any listener left on
                        // the previous field and, if there is a new field, watches it under id 0.
                        updateRegistration(0, viewModelCode);


                        if (viewModelCode != null) {
                            // read viewModel.code.get()
                            viewModelCodeGet = viewModelCode.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phone
                            viewModelPhone = viewModel.getPhone();
                        }
                        updateRegistration(1, viewModelPhone);


                        if (viewModelPhone != null) {
                            // read viewModel.phone.get()
                            viewModelPhoneGet = viewModelPhone.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.area
                            viewModelArea = viewModel.getArea();
                        }
                        updateRegistration(2, viewModelArea);


                        // If area is null, viewModelAreaGet stays null and the concatenation
                        // yields the "plus" string followed by the text "null". With area "86",
                        // the label is that string followed by "86".
                        if (viewModelArea != null) {
                            // read viewModel.area.get()
                            viewModelAreaGet = viewModelArea.get();
                        }


                        // read JsonResUtil.getString("plus")
                        viewModelPhoneJavaLangStringTvAreaAndroidStringPlus = com.base.baselib.utils.JsonResUtil.INSTANCE.getString("plus")
                            + viewModelAreaGet;
                }
        }
        // Runs only on the first pass or after invalidateAll. It attaches the click listeners and
        // text watchers and sets the fixed labels, which are looked up in JsonResUtil by key.
        if ((dirtyFlags & 0x20L) != 0) {

            CustomBindAdapter.setOnClick(this.btnLogin, mCallback58);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogin, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("login"));
            this.etCode.setHint(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("verification_code"));
            // The watcher calls the inverse listener on every edit, and that listener carries the
            // typed text back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            CustomBindAdapter.setOnClick(this.llArea, mCallback56);
            this.toolbar.setTitle(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("login"));
            CustomBindAdapter.setOnClick(this.verifyCodeButton, mCallback57);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifyCodeButton, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("login_send"));
            this.verifyCodeButton.setCountdownText(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("login_send"));
        }
        // Updates each view only when its field, the view model or the setup bit changed. Values
        // were computed under the same masks, so a missing view model or field leaves them null.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, viewModelPhoneJavaLangStringTvAreaAndroidStringPlus);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids match the constructor: 1 is the area row, 2 the verify code button and 3 the
        // login button. A click while mClick is null does nothing.
        switch(sourceId) {
            case 1: {
                // Click != null
                boolean clickJavaLangObjectNull = false;
                // Click
                com.android.twines.ui.fragment.login.LoginPhoneCodeFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.clickCountryArea();
                }
                break;
            }
            case 2: {
                // Click != null
                boolean clickJavaLangObjectNull = false;
                // Click
                com.android.twines.ui.fragment.login.LoginPhoneCodeFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.verifyCodeButtonClick();
                }
                break;
            }
            case 3: {
                // Click != null
                boolean clickJavaLangObjectNull = false;
                // Click
                com.android.twines.ui.fragment.login.LoginPhoneCodeFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.login();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.code
        flag 1 (0x2L): viewModel.phone
        flag 2 (0x4L): viewModel.area
        flag 3 (0x8L): click
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
