/*
 * Binds the pre-login layout to a click handler: two buttons get localized labels and click
 * listeners that forward to the handler's login and register actions. Setting the handler only ORs
 * a dirty bit. The labels and listeners are installed once, when executeBindings sees the
 * full-invalidate bit that the constructor sets through invalidateAll. Each click reads mClick at
 * that moment and does nothing while it is null.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.R;

public class FragmentPreLoginBindingImpl extends FragmentPreLoginBinding implements com.android.twines.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // Only fastImageView is found by id, in slot 3; slots 0 to 2 are the root and the two
        // buttons, which carry expressions.
        sViewsWithIds.put(R.id.fastImageView, 3);
    }

    @Nullable
    private final android.view.View.OnClickListener mCallback148;
    @Nullable
    private final android.view.View.OnClickListener mCallback147;
    // mDirtyFlags
    private long mDirtyFlags = -1L;

    public FragmentPreLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size for slots 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentPreLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[1]
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (com.yz.fastimage.FastImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.btnLogin.setTag(null);
        this.btnSignUp.setTag(null);
        this.loginRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new com.android.twines.generated.callback.OnClickListener(this, 2);
        mCallback147 = new com.android.twines.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns 0x2, the only bit executeBindings tests, replacing a pending 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the click handler; any other id returns false.
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.login.PreLoginFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.android.twines.ui.fragment.login.PreLoginFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 makes hasPendingBindings true but triggers no work, since the handler is
            // read on each click instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock keeps bits set during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.twines.ui.fragment.login.PreLoginFragment.ProxyClick click = mClick;
        // Listeners and labels are applied only when the full-invalidate bit is present, so a
        // later setClick alone does not reinstall them.
        if ((dirtyFlags & 0x2L) != 0) {

            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.btnLogin, mCallback147);
            // Label texts are looked up by key through JsonResUtil at bind time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogin, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("login"));
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.btnSignUp, mCallback148);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSignUp, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("register"));
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The local copy of mClick in each case guards the null check against the field changing
        // between check and call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.android.twines.ui.fragment.login.PreLoginFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.clickLogin();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.android.twines.ui.fragment.login.PreLoginFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.clickRegister();
                }
                break;
            }
            // Unknown source ids are ignored.
            default:
                break;
        }
    }
}
