/*
 * Binds the login screen's views to a LoginRegisterViewModel and a LoginFragment.ProxyClick
 * handler. Changes to the view model's six observable fields, and calls to setViewModel, setClick
 * or invalidateAll, set bits in mDirtyFlags and request a rebind. executeBindings then refreshes
 * only the views whose bit masks overlap those bits. Taps on the clickable views go through
 * numbered OnClickListener wrappers into _internalCallbackOnClick, which calls the matching
 * ProxyClick method. Edits in the three text fields flow back into the view model through
 * InverseBindingListener objects, so text is kept in sync in both directions.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.R;
import com.base.baselib.utils.JsonResUtil;

/**
 * Implementing the callback Listener interface lets a single method, _internalCallbackOnClick,
 * serve every clickable view, keyed by the number each wrapper was built with.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.android.twines.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no binding expressions, with their slots in the bindings
        // array: slots 17 to 24. Slots 0 to 16 hold the views found through their binding tags,
        // which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clTab, 17);
        sViewsWithIds.put(R.id.clInfoContent, 18);
        sViewsWithIds.put(R.id.flAccount, 19);
        sViewsWithIds.put(R.id.clPhone, 20);
        sViewsWithIds.put(R.id.ivDown, 21);
        sViewsWithIds.put(R.id.clThird, 22);
        sViewsWithIds.put(R.id.llAgree, 23);
        sViewsWithIds.put(R.id.tvAgree, 24);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * One click wrapper per clickable view. Each is final and is created once in the constructor,
     * then attached in the invalidate-all branch of executeBindings.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated tree under root and fills a 25-element array: the 17 tagged
     * views plus the 8 id-only views from sViewsWithIds. The private constructor then takes views
     * from that array by slot.
     */
    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to the superclass is the number of observable slots; it matches the
     * registration indexes 0 to 5 used by updateRegistration and handled in onFieldChange. Each
     * array slot is cast to the view type that the superclass expects at that position.
     */
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (com.yz.fastimage.FastImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.base.baselib.view.LocalEditText) bindings[7]
            , (com.base.baselib.view.LocalEditText) bindings[8]
            , (com.base.baselib.view.LocalEditText) bindings[6]
            , (android.widget.FrameLayout) bindings[19]
            , (com.yz.fastimage.FastImageView) bindings[13]
            , (com.yz.fastimage.FastImageView) bindings[21]
            , (com.yz.fastimage.FastImageView) bindings[14]
            , (com.yz.fastimage.FastImageView) bindings[15]
            , (com.yz.fastimage.FastImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.android.twines.app.widget.TwinesToolBar) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag on each bound view so that the view's tag is again free for other uses
        // once mapping is done.
        this.btnLogin.setTag(null);
        this.checkBox.setTag(null);
        this.etEmail.setTag(null);
        this.etPassword.setTag(null);
        this.etPhone.setTag(null);
        this.ivAccount.setTag(null);
        this.ivFacebook.setTag(null);
        this.ivGoogle.setTag(null);
        this.ivShowPassword.setTag(null);
        this.llArea.setTag(null);
        this.main.setTag(null);
        this.toolbar.setTag(null);
        this.tvArea.setTag(null);
        this.tvCodeLogin.setTag(null);
        this.tvEmail.setTag(null);
        this.tvForgetPassword.setTag(null);
        this.tvPhone.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.android.twines.generated.callback.OnClickListener(this, 11);
        // The number given to each wrapper is the sourceId that _internalCallbackOnClick switches
        // on. For example, 6 is the login button, which ends in clickLogin.
        mCallback6 = new com.android.twines.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.android.twines.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.android.twines.generated.callback.OnClickListener(this, 9);
        mCallback5 = new com.android.twines.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.android.twines.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.android.twines.generated.callback.OnClickListener(this, 8);
        mCallback4 = new com.android.twines.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.android.twines.generated.callback.OnClickListener(this, 10);
        mCallback7 = new com.android.twines.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.android.twines.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones starting value of mDirtyFlags with just the invalidate-all bit.
        // Every mask tested in executeBindings includes 0x100, so the first pass still refreshes
        // every view.
        invalidateAll();
    }

    /**
     * Assigning 0x100 rather than OR-ing it drops any other pending bits. Nothing is lost, because
     * 0x100 alone opens every branch of executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it here, so several changes made in a row
        // collapse into one pass.
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is still set. That includes 0x40 from setClick, even
     * though no branch of executeBindings tests that bit.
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
     * Routes a variable by its binding id: 1 goes to setClick and 5 goes to setViewModel. Any
     * other id leaves the binding untouched and returns false so the caller knows the variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.login.LoginFragment.ProxyClick) variable);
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
     * Stores the handler and sets bit 0x40, but no mask in executeBindings includes 0x40. The
     * click wrappers read mClick only when tapped, so a new handler takes effect on the next tap
     * without any view being refreshed.
     */
    @Override
    public void setClick(@Nullable com.android.twines.ui.fragment.login.LoginFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that variable 1 changed, then asks for a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is part of every field mask (0x181, 0x182, 0x184, 0x188, 0x190, 0x1a0). Swapping
     * the view model therefore re-reads all six fields and moves all six registrations onto the
     * new view model's observables.
     */
    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.LoginRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration, in the order Agreement, Email, Phone,
     * Password, Area, Type. Returning true tells the superclass the change matters and a rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAgreement((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelArea((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelType((me.hgj.jetpackmvvm.callback.databind.IntObservableField) object, fieldId);
        }
        // An unknown slot changes nothing and asks for no rebind.
        return false;
    }
    /**
     * fieldId 0 is the all-properties id that an observable field uses when its value is set. It
     * marks bit 0x1, which the agreement mask 0x181 picks up. Notifications for any other property
     * id are ignored.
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
     * Same pattern as the agreement handler. A new email value marks bit 0x2, and only the 0x182
     * branch refreshes, which updates etEmail.
     */
    private boolean onChangeViewModelEmail(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches only the 0x184 branch, so a phone change re-sets etPhone and nothing else.
     */
    private boolean onChangeViewModelPhone(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches only the 0x188 branch, which re-reads the password into etPassword.
     */
    private boolean onChangeViewModelPassword(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reaches the 0x190 branch, which rebuilds the area label text in tvArea.
     */
    private boolean onChangeViewModelArea(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reaches the 0x1a0 branch, which recomputes both tab colors from the current login
     * type.
     */
    private boolean onChangeViewModelType(me.hgj.jetpackmvvm.callback.databind.IntObservableField ViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one refresh pass. Each branch tests the snapshot of dirty bits against a mask made of
     * its own field bit, the view-model bit 0x80 and the invalidate-all bit 0x100. For example, if
     * only Type changed (0x20), the branches for 0x1bf and 0x1a0 run and the tab colors update,
     * while 0x181, 0x182 and the others skip.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and zeroes them under the lock. A change that arrives while views are
        // being updated sets fresh bits and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or 0. If the view model or one of its fields is null, the
        // branches below pass these defaults on to the views.
        java.lang.String viewModelPhoneGet = null;
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewModelAgreement = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelEmail = null;
        java.lang.String jsonResUtilPlusViewModelAreaGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPhone = null;
        java.lang.String viewModelAreaGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPassword = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelArea = null;
        java.lang.Integer viewModelTypeGet = null;
        java.lang.String viewModelPasswordGet = null;
        int loginTypePhoneType = 0;
        int viewModelTypeEmailTextColor = 0;
        java.lang.String viewModelEmailGet = null;
        int viewModelTypePhoneTextColor = 0;
        int loginTypeEmailType = 0;
        java.lang.Boolean viewModelAgreementGet = null;
        java.lang.String viewModelAgreementGetTrueRadioSelectedPngLoginUnselectPng = null;
        com.android.twines.ui.fragment.login.LoginFragment.ProxyClick click = this.mClick;
        com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;
        me.hgj.jetpackmvvm.callback.databind.IntObservableField viewModelType = null;

        // The enum's type numbers are read only when the tab colors are about to be recomputed,
        // which is the same 0x1a0 condition as the Type branch.
        if ((dirtyFlags & 0x1a0L) != 0) {
                // read LoginType.Phone.getType()
                loginTypePhoneType = com.android.twines.data.model.enums.LoginType.Phone.getType();
                // read LoginType.Email.getType()
                loginTypeEmailType = com.android.twines.data.model.enums.LoginType.Email.getType();
        }

        // 0x1bf covers bits 0 to 5, the view model and invalidate-all, but not the click bit 0x40.
        // A setClick call on its own therefore skips all view-model reads.
        if ((dirtyFlags & 0x1bfL) != 0) {

            // Agreement branch: a null view model leaves viewModelAgreement null, so the
            // registration is dropped and safeUnbox turns the missing value into false, which
            // selects the unselected image.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.Agreement
                    viewModelAgreement = viewModel.getAgreement();
                }
                // Moves slot 0's listener onto the current Agreement observable, or removes it
                // when that observable is null, so onFieldChange case 0 fires only for the field
                // now shown.
                updateRegistration(0, viewModelAgreement);
                if (viewModelAgreement != null) {
                    // read viewModel.Agreement.Get()
                    viewModelAgreementGet = viewModelAgreement.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.Agreement.Get())
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAgreementGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAgreementGet);
                if((dirtyFlags & 0x181L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelAgreementGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.Agreement.Get()) ? "radio_selected.png" : "login_unselect.png"
                    viewModelAgreementGetTrueRadioSelectedPngLoginUnselectPng = ((androidxDatabindingViewDataBindingSafeUnboxViewModelAgreementGet) ? ("radio_selected.png") : ("login_unselect.png"));
            }

            // Email branch: re-registers slot 1, then reads the current text. If there is no view
            // model or no field, the text stays null.
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.Email
                    viewModelEmail = viewModel.getEmail();
                }
                updateRegistration(1, viewModelEmail);
                if (viewModelEmail != null) {
                    // read viewModel.Email.Get()
                    viewModelEmailGet = viewModelEmail.get();
                }
            }

            // Phone branch: works like the email branch, using slot 2 and bit 0x4.
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.Phone
                    viewModelPhone = viewModel.getPhone();
                }
                updateRegistration(2, viewModelPhone);
                if (viewModelPhone != null) {
                    // read viewModel.Phone.Get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }

            // Password branch: works like the email branch, using slot 3 and bit 0x8.
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.Password
                    viewModelPassword = viewModel.getPassword();
                }
                updateRegistration(3, viewModelPassword);
                if (viewModelPassword != null) {
                    // read viewModel.Password.Get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }

            // Area branch: the label is the localized "plus" string followed by the area value. If
            // there is no view model or no Area value, Java string concatenation appends the text
            // null in its place.
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.Area
                    viewModelArea = viewModel.getArea();
                }
                updateRegistration(4, viewModelArea);
                if (viewModelArea != null) {
                    // read viewModel.Area.Get()
                    viewModelAreaGet = viewModelArea.get();
                }
                // read JsonResUtil.INSTANCE.getString("plus") + viewModel.Area.Get()
                jsonResUtilPlusViewModelAreaGet = JsonResUtil.INSTANCE.getString("plus") + viewModelAreaGet;
            }

            // Type branch: safeUnbox turns a null type into 0. The number is compared against both
            // enum types, so if it matches neither, both tabs get the faded color.
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.Type
                    viewModelType = viewModel.getType();
                }
                // Registers slot 5 on the Type observable so that later type changes come back
                // through onChangeViewModelType.
                updateRegistration(5, viewModelType);
                if (viewModelType != null) {
                    // read viewModel.Type.Get()
                    viewModelTypeGet = viewModelType.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.Type.Get())
                int androidxDatabindingViewDataBindingSafeUnboxViewModelTypeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTypeGet);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.Type.Get()) == LoginType.Email.getType()
                boolean viewModelTypeLoginTypeEmailType = androidxDatabindingViewDataBindingSafeUnboxViewModelTypeGet == loginTypeEmailType;
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.Type.Get()) == LoginType.Phone.getType()
                boolean viewModelTypeLoginTypePhoneType = androidxDatabindingViewDataBindingSafeUnboxViewModelTypeGet == loginTypePhoneType;

                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelTypeLoginTypeEmailType) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelTypeLoginTypePhoneType) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                        // the selected tab is shown white, the other one faded
                        viewModelTypeEmailTextColor = getColorFromResource(this.tvEmail, viewModelTypeLoginTypeEmailType ? R.color.colorWhite : R.color.bg_color_FFFFFF_50);
                        // The two comparisons are separate, so the email and phone tabs each get
                        // their own color.
                        viewModelTypePhoneTextColor = getColorFromResource(this.tvPhone, viewModelTypeLoginTypePhoneType ? R.color.colorWhite : R.color.bg_color_FFFFFF_50);
            }
        }

        // Picks the checkbox image from the agreement state; 0x181 also makes this run on the
        // first pass and after every view-model swap.
        if ((dirtyFlags & 0x181L) != 0) {
                com.android.twines.data.bindadapter.CustomBindAdapter.databindImageName(this.checkBox, viewModelAgreementGetTrueRadioSelectedPngLoginUnselectPng);
        }
        // Only invalidateAll sets 0x100, so this branch runs on the first pass and after later
        // full invalidations. It attaches click wrappers, text watchers and fixed localized
        // labels, none of which depend on the view model.
        if ((dirtyFlags & 0x100L) != 0) {
            // Attaches through the app's own adapter rather than View.setOnClickListener directly;
            // the wrapper then feeds sourceId 6 into _internalCallbackOnClick.
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.btnLogin, mCallback6);
            // read com.base.baselib.utils.JsonResUtil.INSTANCE.getString("login")
            java.lang.String javaLangStringLogin = JsonResUtil.INSTANCE.getString("login");
            // Button and toolbar each look up the "login" key separately and both show the same
            // localized text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogin, javaLangStringLogin);
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.checkBox, mCallback11);
            // Only the after-change slot of the watcher is filled: each text change in etEmail
            // fires etEmailandroidTextAttrChanged, which copies the text into the view model. The
            // password and phone watchers work the same way.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            // The account, Facebook and Google images become tappable here, using ids 8, 9 and 10
            // in the click dispatch.
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.ivAccount, mCallback8);
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.ivFacebook, mCallback9);
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.ivGoogle, mCallback10);
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.ivShowPassword, mCallback4);
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.llArea, mCallback3);
            // read com.base.baselib.utils.JsonResUtil.INSTANCE.getString("login")
            java.lang.String javaLangStringLogin0 = JsonResUtil.INSTANCE.getString("login");
            // The toolbar gets its title through its own setTitle rather than the TextView
            // adapter.
            this.toolbar.setTitle(javaLangStringLogin0);
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.tvCodeLogin, mCallback7);
            // read com.base.baselib.utils.JsonResUtil.INSTANCE.getString("login_by_code")
            java.lang.String javaLangStringLoginByCode = JsonResUtil.INSTANCE.getString("login_by_code");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCodeLogin, javaLangStringLoginByCode);
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.tvEmail, mCallback2);
            // read com.base.baselib.utils.JsonResUtil.INSTANCE.getString("email")
            java.lang.String javaLangStringEmail = JsonResUtil.INSTANCE.getString("email");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, javaLangStringEmail);
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.tvForgetPassword, mCallback5);
            // read com.base.baselib.utils.JsonResUtil.INSTANCE.getString("settings_account_pwd_forget")
            java.lang.String javaLangStringSettingsAccountPwdForget = JsonResUtil.INSTANCE.getString("settings_account_pwd_forget");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvForgetPassword, javaLangStringSettingsAccountPwdForget);
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.tvPhone, mCallback1);
            // read com.base.baselib.utils.JsonResUtil.INSTANCE.getString("login_with_phone")
            java.lang.String javaLangStringLoginWithPhone = JsonResUtil.INSTANCE.getString("login_with_phone");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, javaLangStringLoginWithPhone);
        }
        // Writes the model's email into the field. TextViewBindingAdapter.setText skips text that
        // already matches, so the value the inverse listener just pushed into the model does not
        // reset the cursor or loop back.
        if ((dirtyFlags & 0x182L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelEmailGet);
        }
        // The password field is refreshed only on the 0x188 bits, which prevents rewriting while
        // the user types elsewhere.
        if ((dirtyFlags & 0x188L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        // Phone text is applied on 0x184, the same round trip as the email field.
        if ((dirtyFlags & 0x184L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGet);
        }
        // Shows the prefixed area label built in the 0x190 branch.
        if ((dirtyFlags & 0x190L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, jsonResUtilPlusViewModelAreaGet);
        }
        // Both colors are applied together because they were computed together in the 0x1a0
        // branch.
        if ((dirtyFlags & 0x1a0L) != 0) {
                this.tvEmail.setTextColor(viewModelTypeEmailTextColor);
                this.tvPhone.setTextColor(viewModelTypePhoneTextColor);
        }
    }

    /**
     * Dispatch target for every click wrapper. It reads mClick at tap time, so the handler that is
     * current when the user taps is the one that gets called.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Click
        com.android.twines.ui.fragment.login.LoginFragment.ProxyClick click = mClick;
        // Click != null
        boolean clickJavaLangObjectNull = false;

        // Maps each id to a handler call: 1 and 2 switch tabs, 3 is the area picker, 4 toggles
        // password visibility, 5 is forgot password, 6 is login, 7 is code login, 8 is account
        // login, 9 is Facebook, 10 is Google and 11 is the agreement checkbox. An unknown id does
        // nothing.
        switch(sourceId) {
            case 3: {
                // Click != null
                clickJavaLangObjectNull = (click) != (null);
                // A tap that arrives before setClick has supplied a handler is dropped without
                // error.
                if (clickJavaLangObjectNull) {
                    click.clickCountryArea();
                }
                break;
            }
            case 7: {
                // Click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.codeLogin();
                }
                break;
            }
            case 11: {
                // Click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.check();
                }
                break;
            }
            case 2: {
                // Click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // The email tab passes 1 and the phone tab passes 0; these are the values
                    // ProxyClick.clickTab receives.
                    click.clickTab(1);
                }
                break;
            }
            case 6: {
                // Click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.clickLogin();
                }
                break;
            }
            case 9: {
                // Click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.loginFacebook();
                }
                break;
            }
            case 1: {
                // Click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.clickTab(0);
                }
                break;
            }
            case 4: {
                // Click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.switchPasswordShow();
                }
                break;
            }
            case 8: {
                // Click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.toAccountLogin();
                }
                break;
            }
            case 5: {
                // Click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.forgetPsw();
                }
                break;
            }
            case 10: {
                // Click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.loginGoogle();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on each text change in etEmail. It reads the current text and stores it in the
        // view model's Email field, whose change then comes back through onFieldChange slot 1 and
        // marks 0x182.
        @Override
        public void onChange() {
            // Inverse of ViewModel.Email.Get()
            //         is ViewModel.Email.Set((java.lang.String) callbackArg_0)
            java.lang.String etEmailGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel.Email
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelEmail = null;
            // ViewModel
            com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;

            // If no view model is attached yet, or it has no Email field, the typed text stays
            // only in the view and is not stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelEmail = viewModel.getEmail();

                if (viewModelEmail != null) {
                    // read ViewModel.Email.Set((java.lang.String) callbackArg_0)
                    viewModelEmail.set(((java.lang.String) (etEmailGetTextString)));
                }
            }
        }
    };
    /**
     * Listener for the password field: it works like the email listener, copying etPassword's text
     * into the view model's Password field whenever the user types.
     */
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.Password.Get()
            //         is ViewModel.Password.Set((java.lang.String) callbackArg_0)
            java.lang.String etPasswordGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel
            com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;
            // ViewModel.Password
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPassword = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPassword = viewModel.getPassword();

                if (viewModelPassword != null) {
                    // read ViewModel.Password.Set((java.lang.String) callbackArg_0)
                    viewModelPassword.set(((java.lang.String) (etPasswordGetTextString)));
                }
            }
        }
    };
    /**
     * Listener for the phone field: it copies etPhone's text into the view model's Phone field on
     * each change and does nothing when no view model or Phone field is present.
     */
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.Phone.Get()
            //         is ViewModel.Phone.Set((java.lang.String) callbackArg_0)
            java.lang.String etPhoneGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel.Phone
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPhone = null;
            // ViewModel
            com.android.twines.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPhone = viewModel.getPhone();

                if (viewModelPhone != null) {
                    // read ViewModel.Phone.Set((java.lang.String) callbackArg_0)
                    viewModelPhone.set(((java.lang.String) (etPhoneGetTextString)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.Agreement
        flag 1 (0x2L): viewModel.Email
        flag 2 (0x4L): viewModel.Phone
        flag 3 (0x8L): viewModel.Password
        flag 4 (0x10L): viewModel.Area
        flag 5 (0x20L): viewModel.Type
        flag 6 (0x40L): click
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): viewModel.Type.Get() == LoginType.Email.getType() is false
        flag 10 (0x400L): viewModel.Type.Get() == LoginType.Email.getType() is true
        flag 11 (0x800L): viewModel.Type.Get() == LoginType.Phone.getType() is false
        flag 12 (0x1000L): viewModel.Type.Get() == LoginType.Phone.getType() is true
        flag 13 (0x2000L): viewModel.Agreement.Get() is false
        flag 14 (0x4000L): viewModel.Agreement.Get() is true
    flag mapping end*/
}
