/*
 * Connects the forgot-password-by-phone screen to a LoginRegisterViewModel and a ProxyClick
 * handler. Each input that can change has a bit in mDirtyFlags: 0x1 button-enable observable, 0x2
 * phone, 0x4 area, 0x8 click, 0x10 view model, and 0x20 a full refresh. Setters and observable
 * callbacks set bits and request a rebind. executeBindings then takes and clears the bits,
 * re-reads only the affected values and writes them into the views. Text typed into etPhone flows
 * back into viewModel.phone through an inverse listener, and two click callbacks send taps on the
 * area row and the button to the ProxyClick.
 */
package com.android.twines.databinding;

import android.view.View;

import com.android.twines.R;

public class FragmentForgetPasswordByPhoneBindingImpl extends FragmentForgetPasswordByPhoneBinding implements com.android.twines.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because no included layout is kept as a child binding; only titleLayout is
     * wrapped by hand in the constructor.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that have no binding expressions to slots 6 to 8 of the bindings
     * array, so mapBindings can place them next to the tagged views in slots 0 to 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 6 is wrapped with LayoutTitleBinding.bind in the constructor, or left null if that
        // view is absent.
        sViewsWithIds.put(R.id.titleLayout, 6);
        sViewsWithIds.put(R.id.rlPhone, 7);
        sViewsWithIds.put(R.id.ivDown, 8);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the current text of etPhone and stores it in viewModel.phone. If either the view
        // model or its phone field is null, the edit is not written anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel.phone
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPhone = null;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel
            com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {


                    // Setting the field fires onChangeViewModelPhone, which sets bit 0x2, so the
                    // next pass writes this same string back into etPhone.
                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;
    public FragmentForgetPasswordByPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 9-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentForgetPasswordByPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are tracked; updateRegistration uses ids 0, 1 and 2 for
        // button-enable, phone and area.
        super(bindingComponent, root, 3
            , (com.android.twines.app.widget.button.CommonButton) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (com.yz.fastimage.FastImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (bindings[6] != null) ? com.android.twines.databinding.LayoutTitleBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The tags that mapBindings used to find these views are cleared after lookup, and
        // setRootTag then marks the root with this binding.
        this.btnLogin.setTag(null);
        this.etPhone.setTag(null);
        this.llArea.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv1.setTag(null);
        this.tvArea.setTag(null);
        setRootTag(root);
        // listeners
        mCallback156 = new com.android.twines.generated.callback.OnClickListener(this, 2);
        mCallback155 = new com.android.twines.generated.callback.OnClickListener(this, 1);
        // Runs last, once all fields are assigned, so the first binding pass sees a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask checked in executeBindings (0x37, 0x31,
                // 0x32, 0x34, 0x20) contains 0x20, so one pass refreshes every view; for example
                // 0x20 & 0x31 = 0x20, which is non-zero.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Only ids 1 (click) and 5 (viewModel) are accepted, and a value of the wrong type fails
        // on the cast. Any other id returns false and changes nothing.
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.login.ForgetPasswordByPhoneFragment.ProxyClick) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.LoginRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(com.android.twines.ui.fragment.login.ForgetPasswordByPhoneFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings includes 0x8. The handler is read from mClick at tap
            // time, so the rebind this requests updates no views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.android.twines.viewmodel.state.LoginRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is inside the 0x31, 0x32 and 0x34 masks, so a new view model makes all three
            // observables be read again and registered again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the ids given to updateRegistration. Each handler marks a bit only
        // when fieldId is 0, and returning true is what requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelForgetByPhoneBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelArea((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelForgetByPhoneBtnEnable(androidx.databinding.ObservableBoolean ViewModelForgetByPhoneBtnEnable, int fieldId) {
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
            // The bits are copied and cleared under the lock, so changes that arrive during the
            // pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelForgetByPhoneBtnEnableGet = false;
        androidx.databinding.ObservableBoolean viewModelForgetByPhoneBtnEnable = null;
        java.lang.String area1 = null;
        java.lang.String viewModelPhoneGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPhone = null;
        java.lang.String viewModelAreaGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelArea = null;
        com.android.twines.ui.fragment.login.ForgetPasswordByPhoneFragment.ProxyClick click = mClick;
        com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;

        // 0x37 covers bits 0x1, 0x2, 0x4, 0x10 and 0x20, meaning any observable, the view model,
        // or a full refresh.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.forgetByPhoneBtnEnable
                    viewModelForgetByPhoneBtnEnable = viewModel.getForgetByPhoneBtnEnable();
                }
                // Registers the current observable, possibly null, under local field 0, so a
                // replaced field stops being watched.
                updateRegistration(0, viewModelForgetByPhoneBtnEnable);


                // With a null view model or observable, databindEnable receives false.
                if (viewModelForgetByPhoneBtnEnable != null) {
                    // read viewModel.forgetByPhoneBtnEnable.get()
                    viewModelForgetByPhoneBtnEnableGet = viewModelForgetByPhoneBtnEnable.get();
                }
            }
            // The area text is the "plus" string followed by area. Because this is Java string
            // concatenation, a null area appends the word null; with area "86" the text is the
            // "plus" string then 86.
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.area
                    viewModelArea = viewModel.getArea();
                }
                updateRegistration(2, viewModelArea);


                if (viewModelArea != null) {
                    // read viewModel.area.get()
                    viewModelAreaGet = viewModelArea.get();
                }


                // read ("plus") + (viewModel.area.get())
                area1 = com.base.baselib.utils.JsonResUtil.INSTANCE.getString("plus")
                    + viewModelAreaGet;
            }
            // A null view model or phone field leaves viewModelPhoneGet null, and that null is
            // passed to setText.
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
        }
        // Only a full refresh installs the click listeners, the text watcher and the fixed strings
        // looked up through JsonResUtil.
        if ((dirtyFlags & 0x20L) != 0) {

            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.btnLogin, mCallback156);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogin, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("next"));
            this.etPhone.setHint(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("please_input_phone"));
            // Passing the inverse listener here makes each text change in etPhone run the onChange
            // defined above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.llArea, mCallback155);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("forget_by_phone_alert"));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs when the enable observable, the view model, or a full refresh is dirty.
            com.android.twines.data.bindadapter.CustomBindAdapter.databindEnable(this.btnLogin, viewModelForgetByPhoneBtnEnableGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A phone value coming from the model overwrites the field text. The inverse listener
            // then copies the same string back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, area1);
        }
    }
    // callback: 2
    private final android.view.View.OnClickListener mCallback156;
    // callback: 1
    private final android.view.View.OnClickListener mCallback155;

    /**
     * mClick is read at tap time, so the current handler is used without a rebind; a null handler
     * makes the tap do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                com.android.twines.ui.fragment.login.ForgetPasswordByPhoneFragment.ProxyClick java_lang_Object_click_next = null;
                // localize variables for thread safety
                java_lang_Object_click_next = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (java_lang_Object_click_next) != (null);
                if (clickJavaLangObjectNull) {


                    java_lang_Object_click_next.next();
                }
                break;
            }
            case 1: {
                com.android.twines.ui.fragment.login.ForgetPasswordByPhoneFragment.ProxyClick java_lang_Object_click_clickCountryArea = null;
                // localize variables for thread safety
                java_lang_Object_click_clickCountryArea = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (java_lang_Object_click_clickCountryArea) != (null);
                if (clickJavaLangObjectNull) {


                    // Reached from taps on llArea, which was given callback id 1 in the
                    // constructor.
                    java_lang_Object_click_clickCountryArea.clickCountryArea();
                }
                break;
            }
        }
    }
}
