/*
 * Binds a registration screen's layout to a LoginRegisterViewModel and a
 * RegisterPhoneFragment.ProxyClick: four edit fields are bound both ways to the view model's code,
 * email, password and phone fields, an image and a text view show the agreement state and area,
 * three views are shown or hidden by the login type, and eight views forward clicks. setClick,
 * setViewModel and changes reported for the seven observable fields OR bits into mDirtyFlags under
 * synchronized(this) and request a rebind. executeBindings then takes and clears those bits and
 * updates only the views whose masks match. User edits flow back through the four
 * InverseBindingListeners, and clicks arrive through per-view OnClickListener instances keyed by
 * source id into _internalCallbackOnClick, which reads mClick at click time.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.data.bindadapter.CustomBindAdapter;
import com.android.twines.data.model.enums.LoginType;
import com.base.baselib.utils.JsonResUtil;

/**
 * Holds the binding state for one inflated root: the bound views passed to the superclass, the two
 * variables mClick and mViewModel, and the mDirtyFlags bit set whose meaning is listed in the
 * flag-mapping block at the end of the class.
 */
public class FragmentRegisterPhoneBindingImpl extends FragmentRegisterPhoneBinding implements com.android.twines.generated.callback.OnClickListener.Listener {

    /**
     * No layout is included from another file, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 17 to 22 of the 23-slot bindings array; these views carry no
        // binding expression and are located by id rather than by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the casts in the private constructor, where bindings[17] is cast
        // to ConstraintLayout, and so on through bindings[22].
        sViewsWithIds.put(R.id.clCard, 17);
        sViewsWithIds.put(R.id.flAccount, 18);
        sViewsWithIds.put(R.id.ivDown, 19);
        sViewsWithIds.put(R.id.clThird, 20);
        sViewsWithIds.put(R.id.llAgree, 21);
        sViewsWithIds.put(R.id.tvAgree, 22);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback184;
    /**
     * Click listener for btnLogin, source id 4, which ends in click.register().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback180;
    /**
     * Click listener for llArea, source id 1, which ends in click.clickCountryArea().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback177;
    /**
     * Click listener for tvSignByEmail, source id 5, which ends in click.clickSwitchEmail().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback181;
    /**
     * Click listener for verifyCodeButton, source id 2, which ends in
     * click.verifyCodeButtonClick().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback178;
    /**
     * Click listener for ivFacebook, source id 6, which ends in click.clickRegisterFacebook().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback182;
    /**
     * Click listener for ivShowPassword, source id 3, which ends in click.switchPasswordShow().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback179;
    /**
     * Click listener for ivGoogle, source id 7, which ends in click.clickRegisterGoogle().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback183;
    // Inverse Binding Event Handlers

    // 双向改变
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher installed on etCode in the 0x200 section of executeBindings,
        // on each text change, and copies the view's text back into viewModel.code.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel.code
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelCode = null;



            // When no view model is set yet, the typed text is not stored anywhere and stays only
            // in the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The field is fetched fresh on each change, so a view model swapped in by
                // setViewModel receives later edits without the listener being rebuilt.
                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    // Setting the field notifies its observers, which sets dirty bit 0x2 through
                    // onFieldChange and leads back to setText on etCode; the setText adapter skips
                    // text equal to what the view already shows, so the round trip stops there.
                    viewModelCode.set((java.lang.String) ((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as for etCode, from etEmail into viewModel.email; the resulting change sets
     * dirty bit 0x4.
     */
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel
            com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;
            // viewModel.email
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelEmail = null;



            // A null view model or a null email field drops the edit silently.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.set((java.lang.String) ((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back from etPassword into viewModel.password; the resulting change sets dirty bit
     * 0x10.
     */
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPassword = null;
            // viewModel
            com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;



            // A null view model or a null password field drops the edit silently.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set((java.lang.String) ((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back from etPhone into viewModel.phone; the resulting change sets dirty bit 0x8.
     */
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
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
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;



            // A null view model or a null phone field drops the edit silently.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set((java.lang.String) ((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Public entry point: mapBindings walks the root and fills a 23-element array with views found
     * by binding tag or, for the ids in sViewsWithIds, by id.
     */
    public FragmentRegisterPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array; each index below must match the slot that mapBindings
     * assigned to that view.
     */
    private FragmentRegisterPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of local observable field ids, 0 to 6, that updateRegistration and
        // onFieldChange use; raising the number of observed fields would need this count changed
        // with them.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (com.yz.fastimage.FastImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.FrameLayout) bindings[18]
            , (com.yz.fastimage.FastImageView) bindings[19]
            , (com.yz.fastimage.FastImageView) bindings[14]
            , (com.yz.fastimage.FastImageView) bindings[15]
            , (com.yz.fastimage.FastImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.android.twines.app.widget.TwinesToolBar) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.android.twines.app.widget.button.VerifyCodeButton) bindings[8]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags are free
        // for other uses.
        this.btnLogin.setTag(null);
        this.checkBox.setTag(null);
        this.clPhone.setTag(null);
        this.etCode.setTag(null);
        this.etEmail.setTag(null);
        this.etPassword.setTag(null);
        this.etPhone.setTag(null);
        this.ivFacebook.setTag(null);
        this.ivGoogle.setTag(null);
        this.ivShowPassword.setTag(null);
        this.llArea.setTag(null);
        this.main.setTag(null);
        this.toolbar.setTag(null);
        this.tvArea.setTag(null);
        this.tvNoticePsw.setTag(null);
        this.tvSignByEmail.setTag(null);
        this.verifyCodeButton.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the root later.
        setRootTag(root);
        // listeners
        mCallback184 = new com.android.twines.generated.callback.OnClickListener(this, 8);
        // Each OnClickListener carries its source id, 1 to 8, and calls back into
        // _internalCallbackOnClick with that id; the ids must match the cases of that switch.
        mCallback180 = new com.android.twines.generated.callback.OnClickListener(this, 4);
        mCallback177 = new com.android.twines.generated.callback.OnClickListener(this, 1);
        mCallback181 = new com.android.twines.generated.callback.OnClickListener(this, 5);
        mCallback178 = new com.android.twines.generated.callback.OnClickListener(this, 2);
        mCallback182 = new com.android.twines.generated.callback.OnClickListener(this, 6);
        mCallback179 = new com.android.twines.generated.callback.OnClickListener(this, 3);
        mCallback183 = new com.android.twines.generated.callback.OnClickListener(this, 7);
        // Schedules the first pass, which sets the static texts, hints, listeners and text
        // watchers as well as all view-model-driven views.
        invalidateAll();
    }

    /**
     * Forces a full rebind: 0x200 is part of every mask tested in executeBindings, so every
     * section runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; this drops no work, because every pending section also
                // matches 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, that is, between a change and the pass of
     * executeBindings that clears it.
     */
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
     * Generic setter keyed by variable id, used when the caller only has the id; any id other than
     * 1 or 5 is ignored and false is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: click, 5: viewModel
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.login.RegisterPhoneFragment.ProxyClick) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.LoginRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x80, which no update mask in executeBindings contains, so a new click handler
     * changes no view; it takes effect because _internalCallbackOnClick reads mClick on each
     * click.
     */
    @Override
    public void setClick(@Nullable com.android.twines.ui.fragment.login.RegisterPhoneFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is in every view-model mask, so a new view model rereads all seven fields,
     * re-registers their observers and refreshes every dependent view, while the 0x200 static
     * section is skipped.
     */
    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.LoginRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Dispatches a change notification by the local field id under which updateRegistration
     * observed that object; ids 0 to 6 must stay in step with the updateRegistration calls in
     * executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAgreement((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelCode((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelPassword((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelArea((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelType((me.hgj.jetpackmvvm.callback.databind.IntObservableField) object, fieldId);
        }
        // An unknown local field id reports no change, so no rebind follows.
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change that an observable field's set reports, marks the
     * agreement bit 0x1 and returns true so a rebind is requested; any other fieldId is ignored.
     */
    private boolean onChangeViewModelAgreement(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelAgreement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, which reruns only the code section and etCode's setText.
     */
    private boolean onChangeViewModelCode(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which reruns only the email section and etEmail's setText.
     */
    private boolean onChangeViewModelEmail(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8, which reruns only the phone section and etPhone's setText.
     */
    private boolean onChangeViewModelPhone(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10, which reruns only the password section and etPassword's setText.
     */
    private boolean onChangeViewModelPassword(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20, which rebuilds the area text shown in tvArea.
     */
    private boolean onChangeViewModelArea(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40, which recomputes the three visibilities that depend on the login type.
     */
    private boolean onChangeViewModelType(me.hgj.jetpackmvvm.callback.databind.IntObservableField ViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes: each section runs only if the snapshot of dirty bits shares a bit
     * with its mask, and each mask combines one field bit with 0x100 for a view model change and
     * 0x200 for a full rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.phone.get()
        java.lang.String viewModelPhoneGet = null;
        // viewModel.agreement
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewModelAgreement = null;
        // viewModel.code
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelCode = null;
        // viewModel.email
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelEmail = null;
        // viewModel.type == LoginType.Email ? View.VISIBLE : View.GONE
        int typeEQUALSEmailViewVISIBLEViewGONE = 0;
        // JsonResUtil.INSTANCE.getString("plus") + viewModel.area.get()
        java.lang.String jsonResUtilINSTANCEGetStringPlus = null;
        // JsonResUtil.INSTANCE.getString("plus")
        java.lang.String jsonResUtilINSTANCEGetPlus = null;
        // viewModel.phone
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPhone = null;
        // viewModel.area.get()
        java.lang.String viewModelAreaGet = null;
        // viewModel.code.get()
        java.lang.String viewModelCodeGet = null;
        // viewModel.password
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPassword = null;
        // viewModel.agreement.get() ? "radio_selected.png" : "radio_unselected.png"
        java.lang.String viewModelAgreementRadioSelectedPngRadioUnselectedPng = null;
        // viewModel.area
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelArea = null;
        // viewModel.type.get()
        java.lang.Integer viewModelTypeGet = null;
        // viewModel.password.get()
        java.lang.String viewModelPasswordGet = null;
        // LoginType.Phone.getType()
        int loginTypePhoneType = 0;
        // viewModel.type == LoginType.Phone ? View.VISIBLE : View.GONE
        int typeEQUALSPhoneViewVISIBLEViewGONE = 0;
        // viewModel.email.get()
        java.lang.String viewModelEmailGet = null;
        // LoginType.Email.getType()
        int loginTypeEmailType = 0;
        // viewModel.agreement.get()
        java.lang.Boolean viewModelAgreementGet = null;
        // click
        com.android.twines.ui.fragment.login.RegisterPhoneFragment.ProxyClick click = mClick;
        // viewModel
        com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;
        // viewModel.type
        me.hgj.jetpackmvvm.callback.databind.IntObservableField viewModelType = null;

        // The two LoginType values are read only when the type comparison below will run, for
        // example 0x40 alone gives 0x40 & 0x340, which is non-zero.
        if ((dirtyFlags & 0x340L) != 0) {
                loginTypePhoneType = LoginType.Phone.getType();
                loginTypeEmailType = LoginType.Email.getType();
        }
        // 0x37f covers field bits 0x1 to 0x40 plus 0x100 and 0x200, leaving out 0x80, so a change
        // of only the click handler skips all view model reads.
        if ((dirtyFlags & 0x37fL) != 0) {


            // Runs when agreement changed (0x1), the view model changed (0x100) or everything was
            // invalidated (0x200).
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.agreement
                        viewModelAgreement = viewModel.getAgreement();
                    }
                    // Observes the current agreement field under local id 0, replacing any earlier
                    // registration; passing null when there is no view model drops the
                    // observation.
                    updateRegistration(0, viewModelAgreement);


                    if (viewModelAgreement != null) {
                        // read viewModel.agreement.get()
                        viewModelAgreementGet = viewModelAgreement.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.agreement.get())
                    boolean safeUnboxViewModelAgreementGet = ViewDataBinding.safeUnbox(viewModelAgreementGet);
                if((dirtyFlags & 0x301L) != 0) {
                    if(safeUnboxViewModelAgreementGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.agreement.get() ? "radio_selected.png" : "radio_unselected.png"
                    viewModelAgreementRadioSelectedPngRadioUnselectedPng = (safeUnboxViewModelAgreementGet) ? ("radio_selected.png") : ("radio_unselected.png");
            }
            // Same pattern for the code field under local id 1; the value is only read here and
            // written to etCode further down under the same mask.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.getCode();
                    }
                    updateRegistration(1, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.code.get()
                        viewModelCodeGet = viewModelCode.get();
                    }
            }
            // Email field under local id 2; when no view model is set, the null value is what gets
            // written to etEmail.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateRegistration(2, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            // Phone field under local id 3, mirrored into etPhone further down.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateRegistration(3, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            // Password field under local id 4, mirrored into etPassword further down.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateRegistration(4, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            // Area field under local id 5; the shown text is the localized "plus" string followed
            // by the area value.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.area
                        viewModelArea = viewModel.getArea();
                    }
                    updateRegistration(5, viewModelArea);


                    // With a null area, string concatenation appends the four letters null after
                    // the prefix.
                    if (viewModelArea != null) {
                        // read viewModel.area.get()
                        viewModelAreaGet = viewModelArea.get();
                    }


                    // read JsonResUtil.INSTANCE.getString("plus")
                    jsonResUtilINSTANCEGetPlus = JsonResUtil.INSTANCE.getString("plus");


                    // read JsonResUtil.INSTANCE.getString("plus") + viewModel.area.get()
                    jsonResUtilINSTANCEGetStringPlus = (jsonResUtilINSTANCEGetPlus) + (viewModelAreaGet);
            }
            // Type field under local id 6, compared below with the Email and Phone LoginType
            // values.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.getType();
                    }
                    updateRegistration(6, viewModelType);


                    if (viewModelType != null) {
                        // read viewModel.type.get()
                        viewModelTypeGet = viewModelType.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.type.get())
                    int safeUnboxViewModelTypeGet = ViewDataBinding.safeUnbox(viewModelTypeGet);
                    // Both comparisons are independent; if the type matches neither value,
                    // clPhone, etEmail and tvSignByEmail all end up GONE.
                    boolean typeEQUALSEmail = (safeUnboxViewModelTypeGet) == (loginTypeEmailType);
                    boolean typeEQUALSPhone = (safeUnboxViewModelTypeGet) == (loginTypePhoneType);
                if((dirtyFlags & 0x340L) != 0) {
                    if(typeEQUALSEmail) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x340L) != 0) {
                    if(typeEQUALSPhone) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read (viewModel.type == LoginType.Email) ? (View.VISIBLE) : (View.GONE)
                    typeEQUALSEmailViewVISIBLEViewGONE = ((typeEQUALSEmail) ? (View.VISIBLE) : (View.GONE));
                    // read (viewModel.type == LoginType.Phone) ? (View.VISIBLE) : (View.GONE)
                    typeEQUALSPhoneViewVISIBLEViewGONE = ((typeEQUALSPhone) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Runs only on a full rebind: click listeners, localized texts and hints, and the text
        // watchers feeding the inverse listeners. The JsonResUtil strings are not observed, so new
        // strings appear only after another invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {

            CustomBindAdapter.setOnClick(this.btnLogin, mCallback180);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogin, JsonResUtil.INSTANCE.getString("register"));
            CustomBindAdapter.setOnClick(this.checkBox, mCallback184);
            this.etCode.setHint(JsonResUtil.INSTANCE.getString("verification_code"));
            // Installs the afterTextChanged hook only; the three other watcher slots are null.
            // Without this call the etCode listener would never run and edits would not reach the
            // view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, null, null, null, etCodeandroidTextAttrChanged);
            this.etEmail.setHint(JsonResUtil.INSTANCE.getString("please_input_email"));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, null, null, null, etEmailandroidTextAttrChanged);
            this.etPassword.setHint(JsonResUtil.INSTANCE.getString("please_input_password"));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, etPasswordandroidTextAttrChanged);
            this.etPhone.setHint(JsonResUtil.INSTANCE.getString("please_input_phone"));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, null, etPhoneandroidTextAttrChanged);
            CustomBindAdapter.setOnClick(this.ivFacebook, mCallback182);
            CustomBindAdapter.setOnClick(this.ivGoogle, mCallback183);
            CustomBindAdapter.setOnClick(this.ivShowPassword, mCallback179);
            CustomBindAdapter.setOnClick(this.llArea, mCallback177);
            // The register string is used twice, as the toolbar title here and as btnLogin's text
            // above.
            this.toolbar.setTitle(JsonResUtil.INSTANCE.getString("register"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoticePsw, JsonResUtil.INSTANCE.getString("login_sec_password_format_tips"));
            CustomBindAdapter.setOnClick(this.tvSignByEmail, mCallback181);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignByEmail, JsonResUtil.INSTANCE.getString("register_by_email"));
            CustomBindAdapter.setOnClick(this.verifyCodeButton, mCallback178);
            // The same login_send string goes both to the countdown text and to the button's bound
            // text.
            this.verifyCodeButton.setCountdownText(JsonResUtil.INSTANCE.getString("login_send"));
            CustomBindAdapter.databindText(this.verifyCodeButton, JsonResUtil.INSTANCE.getString("login_send"));
        }
        // The checkbox image is chosen by name through CustomBindAdapter, from the string computed
        // in the agreement section.
        if ((dirtyFlags & 0x301L) != 0) {

            CustomBindAdapter.databindImageName(this.checkBox, viewModelAgreementRadioSelectedPngRadioUnselectedPng);
        }
        // clPhone and tvSignByEmail share the Phone visibility, so the switch-to-email link is
        // shown only on the phone form; etEmail follows the Email value.
        if ((dirtyFlags & 0x340L) != 0) {

            this.clPhone.setVisibility(typeEQUALSPhoneViewVISIBLEViewGONE);
            this.etEmail.setVisibility(typeEQUALSEmailViewVISIBLEViewGONE);
            this.tvSignByEmail.setVisibility(typeEQUALSPhoneViewVISIBLEViewGONE);
        }
        // Each setText below runs under the same mask as the read that produced its value, so a
        // value left null because its section was skipped is never written.
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGet);
        }
        // tvArea shows the prefixed area string built in the area section.
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, jsonResUtilINSTANCEGetStringPlus);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.android.twines.ui.fragment.login.RegisterPhoneFragment.ProxyClick click = mClick;


        // Every case reads the click handler captured once at the top, so a null handler makes
        // that click do nothing instead of throwing.
        switch(sourceId) {
            // Source 1, from llArea.
            case 0x1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // click.clickCountryArea()
                    click.clickCountryArea();
                }
                break;
            }
            // Source 2, from verifyCodeButton.
            case 0x2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // click.verifyCodeButtonClick()
                    click.verifyCodeButtonClick();
                }
                break;
            }
            // Source 3, from ivShowPassword.
            case 0x3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // click.switchPasswordShow()
                    click.switchPasswordShow();
                }
                break;
            }
            // Source 4, from btnLogin.
            case 0x4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // click.register()
                    click.register();
                }
                break;
            }
            // Source 5, from tvSignByEmail.
            case 0x5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // click.clickSwitchEmail()
                    click.clickSwitchEmail();
                }
                break;
            }
            // Source 6, from ivFacebook.
            case 0x6: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // click.clickRegisterFacebook()
                    click.clickRegisterFacebook();
                }
                break;
            }
            // Source 7, from ivGoogle.
            case 0x7: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // click.clickRegisterGoogle()
                    click.clickRegisterGoogle();
                }
                break;
            }
            // Source 8, from checkBox; the shown image changes only once the agreement field
            // changes, through dirty bit 0x1.
            case 0x8: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // click.check()
                    click.check();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.agreement
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): viewModel.email
        flag 3 (0x8L): viewModel.phone
        flag 4 (0x10L): viewModel.password
        flag 5 (0x20L): viewModel.area
        flag 6 (0x40L): viewModel.type
        flag 7 (0x80L): click
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.type.get() == LoginType.Email.getType() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.type.get() == LoginType.Email.getType() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.agreement.get() ? "radio_selected.png" : "radio_unselected.png"
        flag 13 (0x2000L): viewModel.agreement.get() ? "radio_selected.png" : "radio_unselected.png"
        flag 14 (0x4000L): viewModel.type.get() == LoginType.Phone.getType() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.type.get() == LoginType.Phone.getType() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
