/*
 * Binds an account-security screen's root layout to a click proxy and a view model, keeping six
 * BaseView2 rows in step with them. Setters and observable-field callbacks set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the instance lock
 * and refreshes only the rows whose inputs changed. Labels and click listeners are applied only on
 * a full invalidation, while each row's tap goes through _internalCallbackOnClick by a numeric
 * source id to whatever ProxyClick is current. The view model's four observable fields are watched
 * in registration slots 0 to 3.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

/**
 * Implements the callback Listener interface so that each OnClickListener built in the constructor
 * calls back into _internalCallbackOnClick with its own source id.
 */
public class AccountSecurityFragmentBindingImpl extends AccountSecurityFragmentBinding implements com.android.twines.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the title_layout id to slot 7 of the bindings array, which is where the constructor
        // looks for the included title view.
        sViewsWithIds.put(R.id.title_layout, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback138;
    /**
     * Each of these listeners carries a source id from 1 to 6 that _internalCallbackOnClick
     * switches on; the field suffixes do not follow the ids, for example mCallback137 holds id 1
     * and mCallback142 holds id 6.
     */
    private final android.view.View.OnClickListener mCallback142;
    private final android.view.View.OnClickListener mCallback140;
    private final android.view.View.OnClickListener mCallback139;
    private final android.view.View.OnClickListener mCallback137;
    private final android.view.View.OnClickListener mCallback141;

    /**
     * mapBindings scans the root for 8 views and fills slots 0 to 7 from the layout's binding tags
     * and from sViewsWithIds. The private constructor then picks those slots apart by index.
     */
    public AccountSecurityFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AccountSecurityFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed here is the number of observable fields this binding can register, matching
        // slots 0 to 3 used by updateRegistration and onFieldChange. Slot 7 is optional and yields
        // a null title binding when that view is absent.
        super(bindingComponent, root, 4
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[6]
            , ((bindings[7]) != null) ? com.android.twines.databinding.LayoutTitleBinding.bind((android.view.View) bindings[7]) : null
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[4]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[1]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[2]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[5]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[3]
            );
        // Clears the tags that mapBindings read to find each view; setRootTag then tags the root
        // with this binding.
        this.cancelAccount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewEmail.setTag(null);
        this.viewFacebook.setTag(null);
        this.viewGoogle.setTag(null);
        this.viewPassword.setTag(null);
        this.viewPhoneNumber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback138 = new com.android.twines.generated.callback.OnClickListener(this, 2);
        mCallback142 = new com.android.twines.generated.callback.OnClickListener(this, 6);
        mCallback140 = new com.android.twines.generated.callback.OnClickListener(this, 4);
        mCallback139 = new com.android.twines.generated.callback.OnClickListener(this, 3);
        mCallback137 = new com.android.twines.generated.callback.OnClickListener(this, 1);
        mCallback141 = new com.android.twines.generated.callback.OnClickListener(this, 5);
        // Must follow the listener setup, because the full rebind it schedules is what attaches
        // the six listeners to their rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone is enough, since every mask tested in
                // executeBindings (0x40, 0x61, 0x62, 0x64, 0x68) includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 goes to setClick and id 5 to setViewModel; any other id returns false, telling the
        // caller this layout has no such variable.
        if (1 == variableId) {
            setClick((com.android.twines.ui.activity.AccountSecurityActivity.ProxyClick) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.AccountSecurityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.android.twines.ui.activity.AccountSecurityActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // The click handlers read mClick at tap time, so this bit matches no block in
            // executeBindings and changes no view; the rebind only clears it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.AccountSecurityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 lies in all four field masks, so a new view model refreshes every
            // right-hand text and re-registers each of its observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 email, 1 phone, 2 Google, 3
        // Facebook. Returning true makes the base class schedule a rebind; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBoundEmail((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelBoundPhone((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelBoundGoogle((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelBoundFacebook((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBoundEmail(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelBoundEmail, int fieldId) {
        // Only fieldId 0 is taken as a change of the field's value; any other id returns false and
        // leaves the row alone.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 0x1, 0x2, 0x4 and 0x8 belong to email, phone, Google and Facebook in
                    // turn; each lies only in its own row's mask, so one field change refreshes
                    // one row.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBoundPhone(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelBoundPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBoundGoogle(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelBoundGoogle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBoundFacebook(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelBoundFacebook, int fieldId) {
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
        // Copies and zeroes the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelBoundEmail = null;
        java.lang.Boolean viewModelBoundFacebookGet = null;
        java.lang.String viewModelBoundGoogleJavaLangObjectNullViewModelBoundGoogleGetStringBindingCallUiJsonResUtilGetStringBoundViewModelBoundGoogleGetStringBindingCallUiJsonResUtilGetStringUnbound = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelBoundPhone = null;
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewModelBoundGoogle = null;
        java.lang.Boolean viewModelBoundGoogleGet = null;
        java.lang.String viewModelBoundEmailGet = null;
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewModelBoundFacebook = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBoundFacebookGet = false;
        java.lang.String viewModelBoundPhoneGet = null;
        java.lang.String viewModelBoundFacebookJavaLangObjectNullViewModelBoundFacebookGetStringBindingCallUiJsonResUtilGetStringBoundViewModelBoundEmailGetStringBindingCallUiJsonResUtilGetStringUnbound = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBoundGoogleGet = false;

        // Reads both variables once, so every block below works from the same pair even if a
        // setter runs during the pass.
        com.android.twines.ui.activity.AccountSecurityActivity.ProxyClick Click = mClick;
        com.android.twines.viewmodel.state.AccountSecurityViewModel ViewModel = mViewModel;

        // Example: after setViewModel alone the flags are 0x20, which enters this block and the
        // next three but not the 0x40 label block; after boundPhone alone changes (0x2), only the
        // 0x62 blocks run.
        if ((dirtyFlags & 0x61L) != 0) {



                if (ViewModel != null) {
                    // read viewModel.boundEmail
                    viewModelBoundEmail = ViewModel.getBoundEmail();
                }
                // Runs even when the field is null, so replacing or clearing the view model drops
                // the listener on the old observable in slot 0.
                updateRegistration(0, viewModelBoundEmail);


                // With no view model or no field, viewModelBoundEmailGet stays null and is written
                // as the email row's right text.
                if (viewModelBoundEmail != null) {
                    // read viewModel.boundEmail.get()
                    viewModelBoundEmailGet = viewModelBoundEmail.get();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {



                if (ViewModel != null) {
                    // read viewModel.boundPhone
                    viewModelBoundPhone = ViewModel.getBoundPhone();
                }
                updateRegistration(1, viewModelBoundPhone);


                if (viewModelBoundPhone != null) {
                    // read viewModel.boundPhone.get()
                    viewModelBoundPhoneGet = viewModelBoundPhone.get();
                }
        }
        // The Google and Facebook rows show a state string, not the stored value: the Boolean
        // picks either the "bound" or the "unbound" key for JsonResUtil.
        if ((dirtyFlags & 0x64L) != 0) {



                if (ViewModel != null) {
                    // read viewModel.boundGoogle
                    viewModelBoundGoogle = ViewModel.getBoundGoogle();
                }
                updateRegistration(2, viewModelBoundGoogle);


                if (viewModelBoundGoogle != null) {
                    // read viewModel.boundGoogle.get()
                    viewModelBoundGoogleGet = viewModelBoundGoogle.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.boundGoogle.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelBoundGoogleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBoundGoogleGet);
            // safeUnbox turned a null Boolean into false, so a missing view model or field shows
            // the "unbound" text. The bit set here records the branch in the local copy only.
            if((dirtyFlags & 0x64L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelBoundGoogleGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read safeUnbox(viewModel.boundGoogle.get()) ? JsonResUtil "bound" : JsonResUtil "unbound"
                viewModelBoundGoogleJavaLangObjectNullViewModelBoundGoogleGetStringBindingCallUiJsonResUtilGetStringBoundViewModelBoundGoogleGetStringBindingCallUiJsonResUtilGetStringUnbound = ((androidxDatabindingViewDataBindingSafeUnboxViewModelBoundGoogleGet) ? (com.base.baselib.utils.JsonResUtil.INSTANCE.getString("bound")) : (com.base.baselib.utils.JsonResUtil.INSTANCE.getString("unbound")));
        }
        if ((dirtyFlags & 0x68L) != 0) {



                if (ViewModel != null) {
                    // read viewModel.boundFacebook
                    viewModelBoundFacebook = ViewModel.getBoundFacebook();
                }
                updateRegistration(3, viewModelBoundFacebook);


                if (viewModelBoundFacebook != null) {
                    // read viewModel.boundFacebook.get()
                    viewModelBoundFacebookGet = viewModelBoundFacebook.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.boundFacebook.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelBoundFacebookGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBoundFacebookGet);
            // As with Google: 0x100 marks the "bound" branch and 0x80 the "unbound" one.
            if((dirtyFlags & 0x68L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelBoundFacebookGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read safeUnbox(viewModel.boundFacebook.get()) ? JsonResUtil "bound" : JsonResUtil "unbound"
                viewModelBoundFacebookJavaLangObjectNullViewModelBoundFacebookGetStringBindingCallUiJsonResUtilGetStringBoundViewModelBoundEmailGetStringBindingCallUiJsonResUtilGetStringUnbound = ((androidxDatabindingViewDataBindingSafeUnboxViewModelBoundFacebookGet) ? (com.base.baselib.utils.JsonResUtil.INSTANCE.getString("bound")) : (com.base.baselib.utils.JsonResUtil.INSTANCE.getString("unbound")));
        }
        // Labels and listeners depend on neither variable, so they are applied only on a full
        // invalidation such as the one the constructor triggers.
        if ((dirtyFlags & 0x40L) != 0) {

            // Source ids per row: cancel account 6, email 4, Facebook 1, Google 2, password 5,
            // phone 3. The left texts are looked up from JsonResUtil by key.
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.cancelAccount, mCallback142);
            this.cancelAccount.setLeftText(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("cancel_account"));
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.viewEmail, mCallback140);
            this.viewEmail.setLeftText(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("email"));
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.viewFacebook, mCallback137);
            this.viewFacebook.setLeftText(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("facebook"));
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.viewGoogle, mCallback138);
            this.viewGoogle.setLeftText(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("google"));
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.viewPassword, mCallback141);
            this.viewPassword.setLeftText(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("password"));
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.viewPhoneNumber, mCallback139);
            this.viewPhoneNumber.setLeftText(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("login_with_phone"));
        }
        // Each right-hand text is written under the same mask that computed its value, so a row is
        // set only when its value was read in this pass.
        if ((dirtyFlags & 0x61L) != 0) {

            this.viewEmail.setRightText(viewModelBoundEmailGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.viewFacebook.setRightText(viewModelBoundFacebookJavaLangObjectNullViewModelBoundFacebookGetStringBindingCallUiJsonResUtilGetStringBoundViewModelBoundEmailGetStringBindingCallUiJsonResUtilGetStringUnbound);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.viewGoogle.setRightText(viewModelBoundGoogleJavaLangObjectNullViewModelBoundGoogleGetStringBindingCallUiJsonResUtilGetStringBoundViewModelBoundGoogleGetStringBindingCallUiJsonResUtilGetStringUnbound);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.viewPhoneNumber.setRightText(viewModelBoundPhoneGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener received in the constructor; a tap on the email
        // row, for example, arrives as 4 and calls clickEmail.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Click
                com.android.twines.ui.activity.AccountSecurityActivity.ProxyClick Click = mClick;
                // Click != null
                boolean CliCkJavaLangObjectNull = false;



                // A tap with no ProxyClick set does nothing. mClick is copied to a local first, so
                // a concurrent setClick(null) cannot clear it between the check and the call.
                CliCkJavaLangObjectNull = (Click) != (null);
                if (CliCkJavaLangObjectNull) {

                    Click.clickFacebook();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Click
                com.android.twines.ui.activity.AccountSecurityActivity.ProxyClick Click = mClick;
                // Click != null
                boolean CliCkJavaLangObjectNull = false;



                CliCkJavaLangObjectNull = (Click) != (null);
                if (CliCkJavaLangObjectNull) {

                    Click.clickGoogle();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Click
                com.android.twines.ui.activity.AccountSecurityActivity.ProxyClick Click = mClick;
                // Click != null
                boolean CliCkJavaLangObjectNull = false;



                CliCkJavaLangObjectNull = (Click) != (null);
                if (CliCkJavaLangObjectNull) {

                    Click.clickPhoneNumber();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // Click
                com.android.twines.ui.activity.AccountSecurityActivity.ProxyClick Click = mClick;
                // Click != null
                boolean CliCkJavaLangObjectNull = false;



                CliCkJavaLangObjectNull = (Click) != (null);
                if (CliCkJavaLangObjectNull) {

                    Click.clickEmail();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // Click
                com.android.twines.ui.activity.AccountSecurityActivity.ProxyClick Click = mClick;
                // Click != null
                boolean CliCkJavaLangObjectNull = false;



                CliCkJavaLangObjectNull = (Click) != (null);
                if (CliCkJavaLangObjectNull) {

                    Click.clickPassword();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // Click
                com.android.twines.ui.activity.AccountSecurityActivity.ProxyClick Click = mClick;
                // Click != null
                boolean CliCkJavaLangObjectNull = false;



                CliCkJavaLangObjectNull = (Click) != (null);
                if (CliCkJavaLangObjectNull) {

                    Click.cancelAccount();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.boundEmail
        flag 1 (0x2L): viewModel.boundPhone
        flag 2 (0x4L): viewModel.boundGoogle
        flag 3 (0x8L): viewModel.boundFacebook
        flag 4 (0x10L): click
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): boundFacebook "unbound"
        flag 8 (0x100L): boundFacebook "bound"
        flag 9 (0x200L): boundGoogle "unbound"
        flag 10 (0x400L): boundGoogle "bound"
    flag mapping end*/
}
