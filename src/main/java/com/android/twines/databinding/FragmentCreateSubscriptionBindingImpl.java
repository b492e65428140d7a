/*
 * Keeps the subscription form in step with CreateSubscriptionViewModel in both directions and
 * routes header clicks to the ProxyClick handler. Setters and observable-field changes mark bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those flags under the
 * lock, reads only the fields whose bits are set, re-registers them as watched local fields 0 and
 * 1, and pushes their text into the EditTexts. Typing in either EditText runs an inverse listener
 * that writes the text back into the matching view-model field, whose change notification marks
 * the flag again.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.twines.BR;
import com.android.twines.R;

public class FragmentCreateSubscriptionBindingImpl extends FragmentCreateSubscriptionBinding implements com.android.twines.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots for views that carry an id but no binding expression. Slots 1 to 3 are left for the
     * header and the two EditTexts, and slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_layout, 4);
        sViewsWithIds.put(R.id.avatarView, 5);
        sViewsWithIds.put(R.id.img_edit, 6);
        sViewsWithIds.put(R.id.tv_choose_type, 7);
        sViewsWithIds.put(R.id.rv_radio, 8);
        sViewsWithIds.put(R.id.tv_notice, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback143;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSubscriptionNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSubscriptionName);
            // localize variables for thread safety
            // viewModel
            com.android.twines.viewmodel.state.CreateSubscriptionViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name.set((java.lang.String) callbackArg_0)
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel.name
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelName1 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelName1 = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName1) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the profile field into viewModel.profile, with the same null checks.
     */
    private androidx.databinding.InverseBindingListener etSubscriptionProfileandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.profile.get()
            //         is viewModel.profile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSubscriptionProfile);
            // localize variables for thread safety
            // viewModel
            com.android.twines.viewmodel.state.CreateSubscriptionViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.profile.set((java.lang.String) callbackArg_0)
            boolean viewModelProfileJavaLangObjectNull = false;
            // viewModel.profile
            me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelProfile1 = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelProfile1 = viewModel.getProfile();

                viewModelProfileJavaLangObjectNull = (viewModelProfile1) != (null);
                if (viewModelProfileJavaLangObjectNull) {




                    viewModelProfile1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentCreateSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is the highest slot, 9 for tvNotice, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCreateSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 2, matching the two watched fields: profile at local id 0 and name at
        // local id 1. The title include is wrapped only when it was found.
        super(bindingComponent, root, 2
            , (com.yz.fastimage.FastImageView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.yz.fastimage.FastImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (bindings[4]!=null) ? com.android.twines.databinding.LayoutTitleBinding.bind((android.view.View) bindings[4]) : null
            , (com.base.baselib.view.LocalTextView) bindings[7]
            , (com.base.baselib.view.LocalTextView) bindings[9]
            );
        // Clears the tags that mapBindings used to find the bound views, before the root is tagged
        // with this binding.
        this.etSubscriptionName.setTag(null);
        this.etSubscriptionProfile.setTag(null);
        this.imgHeader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback143 = new com.android.twines.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. Every mask tested in executeBindings (0x1b, 0x19,
                // 0x1a, 0x10) contains it, so every block runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this reports pending work until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 1 goes to setClick and id 5 to setViewModel. Any other id returns false, and
        // a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.subscription.CreateSubscriptionFragment.ProxyClick) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.CreateSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.android.twines.ui.fragment.subscription.CreateSubscriptionFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 is in no mask that executeBindings tests, so no view is refreshed. The new
            // handler still takes effect because the click callback reads mClick at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.CreateSubscriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both 0x19 and 0x1a. A new model therefore makes the next pass re-read
            // both fields, move the watches to them, and show their text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true makes
        // ViewDataBinding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProfile((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelName((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProfile(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelProfile, int fieldId) {
        // Only a whole-object notification (BR._all), which is what ObservableField.set sends,
        // marks bit 0x1; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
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
        // Taking and zeroing the flags under the lock means a change made while the views are
        // being updated sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProfileGet = null;
        java.lang.String viewModelNameGet = null;
        com.android.twines.ui.fragment.subscription.CreateSubscriptionFragment.ProxyClick click = mClick;
        com.android.twines.viewmodel.state.CreateSubscriptionViewModel viewModel = mViewModel;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelProfile = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelName = null;

        // 0x1b is 0x1 | 0x2 | 0x8 | 0x10, so a lone click bit (0x4) skips every read.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 is 0x1 | 0x8 | 0x10. For example, typing a name sets only 0x2, so profile is
            // not re-read.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profile
                        viewModelProfile = viewModel.getProfile();
                    }
                    // This runs even when the field is null, so that a field from an earlier model
                    // stops being watched.
                    updateRegistration(0, viewModelProfile);


                    if (viewModelProfile != null) {
                        // read viewModel.profile.get()
                        viewModelProfileGet = viewModelProfile.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(1, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // Set-up done only on a full rebind: hints looked up by key through JsonResUtil, text
        // watchers that feed the inverse listeners, and the header click callback.
        if ((dirtyFlags & 0x10L) != 0) {

            this.etSubscriptionName.setHint(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("input_subscription_name"));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSubscriptionName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSubscriptionNameandroidTextAttrChanged);
            this.etSubscriptionProfile.setHint(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("input_subscription_description"));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSubscriptionProfile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSubscriptionProfileandroidTextAttrChanged);
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.imgHeader, mCallback143);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The adapter leaves the field alone when the new text equals what is already shown.
            // This is why writing back typed text does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSubscriptionName, viewModelNameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSubscriptionProfile, viewModelProfileGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.android.twines.ui.fragment.subscription.CreateSubscriptionFragment.ProxyClick click = mClick;



        // sourceId is not checked because mCallback143, with id 1, is the only callback. With no
        // handler set, a click does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            click.selectAvatar();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.profile
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): click
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
