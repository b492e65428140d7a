/*
 * Keeps the phone-binding form in step with a BoundAccountViewModel: it fills the code, phone,
 * area and save-enable views from four observable fields, writes edited code and phone text back
 * into those fields, and forwards three clicks to the ProxyClick handler. Setters and field
 * listeners only set bits in mDirtyFlags and request a rebind; executeBindings later reads and
 * clears those bits and updates just the views whose bits are set. The constructor must end with
 * invalidateAll so the first pass installs the click listeners, text watchers and fixed texts,
 * which are applied only when bit 0x40 is set.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.twines.data.bindadapter.CustomBindAdapter;
import com.android.twines.viewmodel.state.BoundAccountViewModel;
import com.base.baselib.utils.JsonResUtil;
import com.base.baselib.view.LocalEditText;

import me.hgj.jetpackmvvm.callback.databind.StringObservableField;

public class FragmentBoundPhoneBindingImpl extends FragmentBoundPhoneBinding implements com.android.twines.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the id-only views to fixed slots 7 to 11 of the bindings array that mapBindings
        // fills; the constructor reads those slots back by the same index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.twines.R.id.titleLayout, 7);
        sViewsWithIds.put(com.android.twines.R.id.tvPhoneTitle, 8);
        sViewsWithIds.put(com.android.twines.R.id.rlPhone, 9);
        sViewsWithIds.put(com.android.twines.R.id.ivDown, 10);
        sViewsWithIds.put(com.android.twines.R.id.rlCode, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback176;
    /**
     * Click listeners built in the constructor, each carrying a source id that
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback174;
    @Nullable
    private final android.view.View.OnClickListener mCallback175;
    // listeners
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in etCode and copies the current text into viewModel.code; the
        // text is dropped when no view model or no code field exists yet. A successful set can
        // reach onChangeViewModelCode, which marks bit 0x1 for the next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel.code
            StringObservableField viewModelCode = null;
            // viewModel.code.set((java.lang.String) callbackArg_0)
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel
            BoundAccountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as for the code box, copying etPhone text into viewModel.phone, which can
     * mark bit 0x2.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            BoundAccountViewModel viewModel = mViewModel;
            // viewModel.phone.set((java.lang.String) callbackArg_0)
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone
            StringObservableField viewModelPhone = null;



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
    /**
     * Pending-work bits: 0x1 code, 0x2 phone, 0x4 area, 0x8 button enable, 0x10 click handler,
     * 0x20 view model, 0x40 one-time setup. It starts at -1, so the binding counts as pending
     * until invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;
    public FragmentBoundPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 12-slot bindings array from the layout; slot 0 is the outer LinearLayout and
        // the other slots are cast to the typed fields by index in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBoundPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding watches, matching registration
        // slots 0 to 3 in executeBindings. A missing title view leaves titleLayout null instead of
        // failing.
        super(bindingComponent, root, 4
            , (com.android.twines.app.widget.button.CommonButton) bindings[6]
            , (LocalEditText) bindings[4]
            , (LocalEditText) bindings[3]
            , (com.yz.fastimage.FastImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (bindings[7] != null) ? com.android.twines.databinding.LayoutTitleBinding.bind((View) bindings[7]) : null
            , (com.base.baselib.view.LocalTextView) bindings[2]
            , (com.base.baselib.view.LocalTextView) bindings[8]
            , (com.android.twines.app.widget.button.VerifyCodeButton) bindings[5]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.btnLogin.setTag(null);
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        this.llArea.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvArea.setTag(null);
        this.verifyCodeButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback176 = new com.android.twines.generated.callback.OnClickListener(this, 3);
        mCallback174 = new com.android.twines.generated.callback.OnClickListener(this, 1);
        mCallback175 = new com.android.twines.generated.callback.OnClickListener(this, 2);
        // Must come after the listeners exist, because the first executeBindings pass attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x40 alone is enough, because every mask
                // executeBindings tests includes 0x40, so all views refresh.
                mDirtyFlags = 0x40L;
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
        // 1 and 5 are the only variable ids accepted, the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false to show it was ignored.
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.me.BoundPhoneFragment.ProxyClick) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.BoundAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.android.twines.ui.fragment.me.BoundPhoneFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x10 is in no mask executeBindings tests, so a new handler updates no views; the
            // click callbacks read mClick at click time instead.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.BoundAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in all four field masks, so a new view model makes the next pass re-read
            // code, phone, area and button enable and move the registrations to its fields.
            // Example: flags 0x20 give 0x20 & 0x61 = 0x20, which is nonzero, so the code branch
            // runs.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 code, 1 phone, 2 area, 3 button
        // enable. Returning true tells ViewDataBinding to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelArea((StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelBoundPhoneBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCode(StringObservableField ViewModelCode, int fieldId) {
        // Only property id 0, which covers a change of the whole object, marks the code bit; other
        // ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(StringObservableField ViewModelPhone, int fieldId) {
        // Same rule as for code, marking bit 0x2 for phone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArea(StringObservableField ViewModelArea, int fieldId) {
        // Same rule, marking bit 0x4 for area.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBoundPhoneBtnEnable(androidx.databinding.ObservableBoolean ViewModelBoundPhoneBtnEnable, int fieldId) {
        // Same rule, marking bit 0x8 for the save button's enable flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCodeGet = null;
        java.lang.String viewModelPhoneGet = null;
        java.lang.String jsonResUtilINSTANCEGetStringJavaLangStringPlusViewModelAreaViewModelAreaGet = null;
        com.android.twines.viewmodel.state.BoundAccountViewModel viewModel = mViewModel;
        java.lang.String viewModelAreaGet = null;
        androidx.databinding.ObservableBoolean viewModelBoundPhoneBtnEnable = null;
        boolean viewModelBoundPhoneBtnEnableGet = false;
        StringObservableField viewModelCode = null;
        StringObservableField viewModelArea = null;
        com.android.twines.ui.fragment.me.BoundPhoneFragment.ProxyClick click = mClick;
        StringObservableField viewModelPhone = null;

        // 0x6f covers every bit except 0x10, so a pass caused only by setClick skips all
        // view-model reads.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.getCode();
                    }
                    // Re-registers slot 0 on the current code field, which is null when there is
                    // no view model, so later changes to that field reach onChangeViewModelCode.
                    updateRegistration(0, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.code.get()
                        viewModelCodeGet = viewModelCode.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    // Slot 1 tracks the phone field the same way.
                    updateRegistration(1, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            // The area text is the string JsonResUtil returns for the key plus, followed by the
            // area value; with no view model or area the value is null, and Java concatenation
            // then appends the text null.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.area
                        viewModelArea = viewModel.getArea();
                    }
                    // Slot 2 tracks the area field.
                    updateRegistration(2, viewModelArea);


                    if (viewModelArea != null) {
                        // read viewModel.area.get()
                        viewModelAreaGet = viewModelArea.get();
                    }


                    // read JsonResUtil.INSTANCE.getString("plus") + viewModel.area.get()
                    jsonResUtilINSTANCEGetStringJavaLangStringPlusViewModelAreaViewModelAreaGet = (JsonResUtil.INSTANCE.getString("plus")) + (viewModelAreaGet);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.boundPhoneBtnEnable
                        viewModelBoundPhoneBtnEnable = viewModel.getBoundPhoneBtnEnable();
                    }
                    // Slot 3 tracks the save-enable flag.
                    updateRegistration(3, viewModelBoundPhoneBtnEnable);


                    if (viewModelBoundPhoneBtnEnable != null) {
                        // read viewModel.boundPhoneBtnEnable.get()
                        viewModelBoundPhoneBtnEnableGet = viewModelBoundPhoneBtnEnable.get();
                    }
            }
        }
        // batch finished
        if ((0x40L & dirtyFlags) != 0) {

            // Reached only after invalidateAll: attaches the three click listeners, the two text
            // watchers that feed edits back to the view model, and the fixed texts for the save
            // and send-code buttons.
            CustomBindAdapter.setOnClick(this.btnLogin, mCallback176);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogin, JsonResUtil.INSTANCE.getString("save"));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            CustomBindAdapter.setOnClick(this.llArea, mCallback174);
            CustomBindAdapter.setOnClick(this.verifyCodeButton, mCallback175);
            // The send-code button gets the same JsonResUtil text both as its countdown text and
            // as its shown text.
            this.verifyCodeButton.setCountdownText(JsonResUtil.INSTANCE.getString("login_send"));
            CustomBindAdapter.databindText(this.verifyCodeButton, JsonResUtil.INSTANCE.getString("login_send"));
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // With no view model or no flag, the enable value stays false and databindEnable
            // receives false.
            CustomBindAdapter.databindEnable(this.btnLogin, viewModelBoundPhoneBtnEnableGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Example: after the user types, onChange sets code, bit 0x1 returns, and 0x1 & 0x61
            // is nonzero, so only etCode is re-set in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Receives the combined string built in the area branch.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, jsonResUtilINSTANCEGetStringJavaLangStringPlusViewModelAreaViewModelAreaGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mClick at click time and does nothing while no handler is set.
        switch(sourceId) {
            case 3: {
                // event binding com.android.twines.ui.fragment.me.BoundPhoneFragment.ProxyClick.changePhone()
                com.android.twines.ui.fragment.me.BoundPhoneFragment.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.changePhone();
                }
                break;
            }
            case 1: {
                // event binding com.android.twines.ui.fragment.me.BoundPhoneFragment.ProxyClick.clickCountryArea()
                com.android.twines.ui.fragment.me.BoundPhoneFragment.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.clickCountryArea();
                }
                break;
            }
            case 2: {
                // event binding com.android.twines.ui.fragment.me.BoundPhoneFragment.ProxyClick.verifyCodeButtonClick()
                com.android.twines.ui.fragment.me.BoundPhoneFragment.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.verifyCodeButtonClick();
                }
                break;
            }
        }
    }
}
