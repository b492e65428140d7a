/*
 * Implements the sign binding: it maps the layout's views once, then keeps the content field and a
 * length label in step with the view model. Two observed sources feed it, the signLength field and
 * the userInfo LiveData, and each has its own dirty bit. executeBindings uses masks so that each
 * source is reread only when something it feeds has changed. The content field shows the user's
 * signature text, or an empty string when there is no user value. The label shows the current
 * length over 50, and the hint comes from JsonResUtil on full invalidations only.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.base.baselib.utils.JsonResUtil;

public class FragmentUpdateSignBindingImpl extends FragmentUpdateSignBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the included title layout is looked up by id, into slot 3. Slot 0 is the root, slot
        // 1 the content field and slot 2 the length label.
        sViewsWithIds.put(R.id.title_layout, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public FragmentUpdateSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests four slots, indices 0 to 3, which the private constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentUpdateSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two observable slots: slot 0 for signLength and slot 1 for the userInfo
        // LiveData. The title binding is null when its view is absent.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (bindings[3] != null) ? com.android.twines.databinding.LayoutTitleBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[2]
            );
        // The three views found without an id entry have their tags cleared after mapping.
        // setRootTag ties the root back to this binding.
        this.etContent.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.tvLength.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the hint, the text and the label are filled even without a
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-invalidation bit here. Both masks 0xd and 0xe contain it, so
                // all three view properties are rewritten, along with the hint.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending. executeBindings clears the field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5, which setViewModel also notifies, is accepted. Any other id returns false,
        // and a wrong type fails the cast.
        if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.PersonalInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.android.twines.viewmodel.state.PersonalInformationViewModel ViewModel) {
        // Stores the model before marking it dirty, so the rebind scheduled below sees it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new model refreshes the label and the content text
            // but not the hint.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers match the registrations in executeBindings: 0 is signLength and 1 is
        // userInfo.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSignLength((me.hgj.jetpackmvvm.callback.databind.IntObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelUserInfo((androidx.lifecycle.MutableLiveData<com.android.twines.data.model.bean.UserInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSignLength(me.hgj.jetpackmvvm.callback.databind.IntObservableField ViewModelSignLength, int fieldId) {
        // A signLength change sets only bit 0x1, which lies in mask 0xd only, so just the length
        // label is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInfo(androidx.lifecycle.MutableLiveData<com.android.twines.data.model.bean.UserInfo> ViewModelUserInfo, int fieldId) {
        // A userInfo change sets only bit 0x2, in mask 0xe, so just the content text is rewritten
        // and the label is left as it is.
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
        // Takes and clears the flags under the setters' lock, so changes that arrive mid-pass stay
        // queued for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.hgj.jetpackmvvm.callback.databind.IntObservableField viewModelSignLength = null;
        java.lang.Integer viewModelSignLengthGet = null;
        java.lang.String viewModelSignLengthGetJavaLangStringJavaLangInteger50 = null;
        androidx.lifecycle.MutableLiveData<com.android.twines.data.model.bean.UserInfo> viewModelUserInfo = null;
        com.android.twines.data.model.bean.UserInfo viewModelUserInfoValue = null;
        boolean viewModelUserInfoNotNull = false;
        java.lang.String viewModelUserInfoNotNullViewModelUserInfoSignatureInfoJavaLangString = null;
        java.lang.String jsonResUtilGetStringPleaseEditSign = null;
        java.lang.String viewModelUserInfoSignatureInfo = null;
        com.android.twines.viewmodel.state.PersonalInformationViewModel viewModel = mViewModel;

        // Mask 0xf covers every input bit. The inner masks 0xd and 0xe split the work per source.
        if ((dirtyFlags & 0xfL) != 0) {


                // Example: a signLength holding 12 yields the label text 12/50. When the model or
                // its signLength is null, the Integer stays null and string concatenation produces
                // null/50.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.signLength
                            viewModelSignLength = viewModel.getSignLength();
                        }
                        // Registers slot 0 on each pass, so a new model's field is observed.
                        // Passing null removes the old listener.
                        updateRegistration(0, viewModelSignLength);


                        if (viewModelSignLength != null) {
                            // read viewModel.signLength.get()
                            viewModelSignLengthGet = viewModelSignLength.get();
                        }


                        // read (viewModel.signLength.get()) + ("/50")
                        viewModelSignLengthGetJavaLangStringJavaLangInteger50 = (viewModelSignLengthGet) + ("/50");
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userInfo
                            viewModelUserInfo = viewModel.getUserInfo();
                        }
                        // Registers slot 1 the same way for the LiveData. Its updates arrive only
                        // after a LifecycleOwner is set on the binding.
                        updateLiveDataRegistration(1, viewModelUserInfo);


                        if (viewModelUserInfo != null) {
                            // read viewModel.userInfo.getValue()
                            viewModelUserInfoValue = viewModelUserInfo.getValue();
                        }


                        // read viewModel.userInfo.getValue() != null
                        viewModelUserInfoNotNull = (viewModelUserInfoValue) != (null);
                    // Bits 0x20 and 0x10 exist only in this local copy to record the null-check
                    // outcome. Only 0x20 leads to reading signatureInfo.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelUserInfoNotNull) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                }
                        if ((dirtyFlags & 0x20L) != 0) {

                                if (viewModelUserInfoValue != null) {
                                    // read viewModel.userInfo.getValue().signatureInfo
                                    viewModelUserInfoSignatureInfo = viewModelUserInfoValue.getSignatureInfo();
                                }
                        }

                // Falls back to an empty string when the model, the LiveData or its value is null.
                // The field is therefore cleared rather than left with the previous text.
                if ((dirtyFlags & 0xeL) != 0) {

                        // read viewModel.userInfo.getValue() != null ? viewModel.userInfo.getValue().signatureInfo : ""
                        viewModelUserInfoNotNullViewModelUserInfoSignatureInfoJavaLangString = (viewModelUserInfoNotNull) ? (viewModelUserInfoSignatureInfo) : ("");
                }
        }
        // Only a full invalidation (0x8) fetches the hint again, so model or field changes never
        // touch it.
        if ((dirtyFlags & 0x8L) != 0) {

                // read JsonResUtil.INSTANCE.getString("please_edit_sign")
                jsonResUtilGetStringPleaseEditSign = JsonResUtil.INSTANCE.getString("please_edit_sign");
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.etContent.setHint(jsonResUtilGetStringPleaseEditSign);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText does nothing when the text already matches, which
            // keeps the field and its cursor as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, viewModelUserInfoNotNullViewModelUserInfoSignatureInfoJavaLangString);
        }
        // The label is written only for bits in 0xd: a signLength change, a new model or a full
        // invalidation.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLength, viewModelSignLengthGetJavaLangStringJavaLangInteger50);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.signLength
        flag 1 (0x2L): viewModel.userInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.userInfo.getValue() != null ? viewModel.userInfo.getValue().signatureInfo : ""
        flag 5 (0x20L): viewModel.userInfo.getValue() != null ? viewModel.userInfo.getValue().signatureInfo : ""
      flag mapping end*/
}
