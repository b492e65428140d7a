/*
 * Binds the forget-password chooser layout. Two buttons get localized labels and click callbacks,
 * and the toolbar gets a localized title, all looked up through JsonResUtil by string key. The
 * constructor maps the five bound views, creates OnClickListener instances with source ids 1 and
 * 2, and calls invalidateAll, which sets the full-rebind bit and requests a rebind.
 * executeBindings then consumes that bit and applies labels, title and listeners. Clicks come back
 * through _internalCallbackOnClick, which forwards them to whatever ProxyClick is in mClick at
 * that moment, so a new handler needs no rebind.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.twines.R;
import com.android.twines.data.bindadapter.CustomBindAdapter;
import com.android.twines.generated.callback.OnClickListener;
import com.base.baselib.utils.JsonResUtil;

public class FragmentForgetPasswordBindingImpl extends FragmentForgetPasswordBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the image view's id to binding slot 4; mapBindings fills that slot by id, and the base
     * constructor receives it as a FastImageView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fastImageView6, 4);
    }
    /**
     * Listener with source id 1, attached to btnPhone in executeBindings; its clicks end up
     * calling toPhone.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Listener with source id 2, attached to btnEmail in executeBindings; its clicks end up
     * calling toEmail.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    /**
     * Finds the bound views in root as five slots, 0 to 4, and hands the array to the private
     * constructor.
     */
    public FragmentForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the ConstraintLayout, 1 the toolbar, 2 the AppCompatButton, 3 the CommonButton
        // and 4 the image view. The local field count is 0 because no observable is watched.
        super(bindingComponent, root, 0
            , (com.android.twines.app.widget.button.CommonButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.yz.fastimage.FastImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.android.twines.app.widget.TwinesToolBar) bindings[1]
            );
        // Clears the tags on the mapped views, and setRootTag records this binding on the root
        // before any binding pass runs.
        this.btnEmail.setTag(null);
        this.btnPhone.setTag(null);
        this.main.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Both listeners must exist before invalidateAll queues the first pass, because that pass
        // attaches them to the buttons.
        mCallback25 = new OnClickListener(this, 1);
        mCallback26 = new OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x4, the only bit executeBindings tests, so the next pass
     * redoes the labels, the title and the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, including the 0x1 bit from setClick.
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
     * Variable id 1 selects the click handler and id 5 the view model. Any other id returns false,
     * telling the caller the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.login.ForgetPasswordFragment.ProxyClick) variable);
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
     * Stores the handler, marks bit 0x1 and announces property 1. Clicks read mClick at click
     * time, so the new handler takes effect at once.
     */
    @Override
    public void setClick(@Nullable com.android.twines.ui.fragment.login.ForgetPasswordFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Only stores the view model: no bit is set and no rebind is requested, and no binding here
     * reads it.
     */
    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.LoginRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Always false, since this binding registers no observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so changes that arrive during the pass set
     * fresh bits for a later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.twines.ui.fragment.login.ForgetPasswordFragment.ProxyClick mClick = this.mClick;
        // Bit 0x4 comes only from invalidateAll, so this block runs on the first pass and after
        // each full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            CustomBindAdapter.setOnClick(this.btnEmail, this.mCallback26);
            TextViewBindingAdapter.setText(this.btnEmail, JsonResUtil.INSTANCE.getString("reset_by_email"));
            CustomBindAdapter.setOnClick(this.btnPhone, this.mCallback25);
            TextViewBindingAdapter.setText(this.btnPhone, JsonResUtil.INSTANCE.getString("reset_by_phone_number"));
            this.toolbar.setTitle(JsonResUtil.INSTANCE.getString("forget_password"));
        }
    }

    /**
     * sourceId is the id given to each OnClickListener: 1 calls toPhone and 2 calls toEmail. With
     * no handler set, the click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.android.twines.ui.fragment.login.ForgetPasswordFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.toPhone();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.android.twines.ui.fragment.login.ForgetPasswordFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.toEmail();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
