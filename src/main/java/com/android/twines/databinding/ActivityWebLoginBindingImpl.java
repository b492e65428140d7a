/*
 * Connects the activity_web_login views to the bound ProxyClick handler. The constructor collects
 * the views into an array, hands them to the base class and calls invalidateAll to request a full
 * rebind. executeBindings then puts one click listener on the confirm button. A tap reaches
 * _internalCallbackOnClick, which forwards it to the current handler's loginWeb. mDirtyFlags, read
 * and written only while synchronized on this, records what needs rebinding between a setter and
 * the next executeBindings.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

public class ActivityWebLoginBindingImpl extends ActivityWebLoginBinding implements com.android.twines.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array built by mapBindings; slots 0 and 1 have no entry
        // here and hold the root ConstraintLayout and the confirm button, as the private
        // constructor's casts show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.web_login_logo, 3);
        sViewsWithIds.put(R.id.web_login_text, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public ActivityWebLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: slots 0 to 4, one per view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWebLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title slot goes through LayoutTitleBinding.bind only when that view was found;
        // otherwise null is passed for titleLayout.
        super(bindingComponent, root, 0
            , (com.base.baselib.view.LocalTextView) bindings[1]
            , (bindings[2] != null) ? com.android.twines.databinding.LayoutTitleBinding.bind((android.view.View) bindings[2]) : null
            , (com.yz.fastimage.FastImageView) bindings[3]
            , (com.base.baselib.view.LocalTextView) bindings[4]
            );
        // Tags are cleared once mapping is done, so these views carry no tag afterward.
        this.btnConfirmLoginWeb.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // A single listener with source id 1 is created here and reused; its taps arrive in
        // _internalCallbackOnClick with sourceId 1.
        mCallback = new com.android.twines.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit executeBindings checks before installing the click listener, so a
                // full invalidation reinstalls it; 0x1 marks a new click handler.
                mDirtyFlags = 0x4L;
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
        // Ids 1 and 5 select click and viewModel; any other id returns false to tell the caller it
        // was not taken.
        if (1 == variableId) {
            setClick((com.android.twines.ui.activity.WebLoginActivity.ProxyClick) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.MyQRCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.android.twines.ui.activity.WebLoginActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets bit 0x1 under the lock, then tells observers that property 1 changed and
            // schedules a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.MyQRCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.android.twines.ui.activity.WebLoginActivity.ProxyClick click = mClick;
        // The listener reads mClick at tap time, so a later setClick takes effect without
        // reinstalling it.
        if ((dirtyFlags & 0x4L) != 0) {

            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.btnConfirmLoginWeb, mCallback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.android.twines.ui.activity.WebLoginActivity.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // With a null handler a tap does nothing; with one set, every tap on the confirm button
        // calls loginWeb whatever the sourceId.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.loginWeb();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
