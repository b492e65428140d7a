/*
 * Implements the nickname binding: it locates the layout's views once and then keeps the content
 * field in step with the view model's user info. setViewModel and the LiveData change callback
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under a lock, reads the current userInfo value, and writes its nickname into etContent, or
 * an empty string when there is no value. The hint is looked up through JsonResUtil only on a full
 * invalidation, so it is written after construction and after each invalidateAll call.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.base.baselib.utils.JsonResUtil;

public class FragmentUpdateNicknameBindingImpl extends FragmentUpdateNicknameBinding  {

    /**
     * No included layouts are declared, so the title layout is reached through its id entry in
     * sViewsWithIds and wrapped by hand in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills: slot 2 holds the title
        // layout root and slot 3 the delete image. Slot 0 (the root) and slot 1 (the content
        // field) have no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.img_delete, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public FragmentUpdateNicknameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests a four-slot array, indices 0 to 3, which the private constructor then unpacks
        // by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentUpdateNicknameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, slot 0, for the userInfo LiveData. The title binding is
        // created only when its view was found; otherwise null is passed.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (com.yz.fastimage.FastImageView) bindings[3]
            , (bindings[2] != null) ? com.android.twines.databinding.LayoutTitleBinding.bind((android.view.View) bindings[2]) : null
            );
        // The content field and the root are not in the id map, so their tags are cleared once
        // they are mapped. setRootTag then links the root view back to this binding.
        this.etContent.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Schedules the first bind so that the hint and the text are filled even if no view model
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than adding to them. Bit 0x4 alone makes
                // executeBindings redo both the hint and the text, because the text mask 0x7
                // includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. executeBindings resets the field to zero when it
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 5, the same id that setViewModel notifies. Any other id returns
        // false so the caller knows nothing was applied, and a value of another type fails the
        // cast.
        if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.PersonalInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.android.twines.viewmodel.state.PersonalInformationViewModel ViewModel) {
        // Stores the field before setting the dirty bit, so the rebind this call schedules reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only the viewModel bit 0x2. requestRebind schedules executeBindings rather than
            // running it here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot and holds the userInfo LiveData. A true result tells
        // the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserInfo((androidx.lifecycle.MutableLiveData<com.android.twines.data.model.bean.UserInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserInfo(androidx.lifecycle.MutableLiveData<com.android.twines.data.model.bean.UserInfo> ViewModelUserInfo, int fieldId) {
        // Only field id 0 sets bit 0x1. Any other id returns false and leaves the view untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the same lock the setters use, so bits set during this
        // pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.android.twines.data.model.bean.UserInfo> viewModelUserInfo = null;
        com.android.twines.data.model.bean.UserInfo viewModelUserInfoValue = null;
        boolean viewModelUserInfoNotNull = false;
        java.lang.String viewModelUserInfoNickName = null;
        java.lang.String viewModelUserInfoNotNullViewModelUserInfoNickNameJavaLangString = null;
        java.lang.String jsonResUtilGetStringPleaseEditUsername = null;
        com.android.twines.viewmodel.state.PersonalInformationViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.userInfo
                    viewModelUserInfo = viewModel.getUserInfo();
                }
                // Registers slot 0 again on every pass, so a new model's LiveData is observed, and
                // passing null drops the old observer. LiveData updates reach onFieldChange only
                // after a LifecycleOwner is set on the binding.
                updateLiveDataRegistration(0, viewModelUserInfo);


                if (viewModelUserInfo != null) {
                    // read viewModel.userInfo.getValue()
                    viewModelUserInfoValue = viewModelUserInfo.getValue();
                }


                // read viewModel.userInfo.getValue() != null
                viewModelUserInfoNotNull = (viewModelUserInfoValue) != (null);
            // Bits 0x10 and 0x8 exist only in this local copy and record which side of the null
            // check was taken. Only 0x10 leads to reading the nickname.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelUserInfoNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
                if ((dirtyFlags & 0x10L) != 0) {

                        if (viewModelUserInfoValue != null) {
                            // read viewModel.userInfo.getValue().nickName
                            viewModelUserInfoNickName = viewModelUserInfoValue.getNickName();
                        }
                }

        // Example: a model whose userInfo holds null gives dirty 0x2. The check sets 0x8, the
        // nickname read is skipped, and etContent receives an empty string. With a value present,
        // 0x10 is set and its nickname is used, even if that nickname is null.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel.userInfo.getValue() != null ? viewModel.userInfo.getValue().nickName : ""
                viewModelUserInfoNotNullViewModelUserInfoNickNameJavaLangString = (viewModelUserInfoNotNull) ? (viewModelUserInfoNickName) : ("");
        }
        // Only a full invalidation (bit 0x4) looks the hint up again, so changing the model alone
        // never refreshes the hint.
        if ((dirtyFlags & 0x4L) != 0) {

                // read JsonResUtil.INSTANCE.getString("please_edit_username")
                jsonResUtilGetStringPleaseEditUsername = JsonResUtil.INSTANCE.getString("please_edit_username");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one. In that case the field and its cursor are left as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, viewModelUserInfoNotNullViewModelUserInfoNickNameJavaLangString);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.etContent.setHint(jsonResUtilGetStringPleaseEditUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.userInfo.getValue() != null ? viewModel.userInfo.getValue().nickName : ""
        flag 4 (0x10L): viewModel.userInfo.getValue() != null ? viewModel.userInfo.getValue().nickName : ""
      flag mapping end*/
}
