/*
 * Binds the start screen layout. The constructor maps eight views into slots, creates two click
 * callbacks and marks the binding dirty, so the first executeBindings attaches those callbacks to
 * the login and sign-up buttons through CustomBindAdapter.setOnClick. Clicks come back through
 * _internalCallbackOnClick, which reads the current mClick at click time and calls clickLogin or
 * clickRegister on it. mDirtyFlags is the state shared by the setters, invalidateAll,
 * hasPendingBindings and executeBindings, and those methods touch it under the instance lock.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.viewmodel.state.SplashViewModel;

public class ActivityStartBindingImpl extends ActivityStartBinding implements com.android.twines.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; sViewsWithIds maps each view id to its slot in the
        // bindings array, so R.id.btnRetry lands in slot 7 and is passed to the parent as the
        // retry button.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivLogo, 3);
        sViewsWithIds.put(R.id.loading_lottie, 4);
        sViewsWithIds.put(R.id.seekBar, 5);
        sViewsWithIds.put(R.id.tvProgress, 6);
        sViewsWithIds.put(R.id.btnRetry, 7);
    }
    // click listeners for the login and sign-up buttons
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;

    public ActivityStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: slot 0 is the root, slots 1 and 2 are the two buttons found by
        // their binding tags, and slots 3 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.android.twines.app.widget.TwinesButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.yz.fastimage.FastImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.android.twines.app.widget.progressbar.NoTouchSeekBar) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
        // Views that were located by tag have their tags cleared once they are mapped.
        this.btnLogin.setTag(null);
        this.btnSignUp.setTag(null);
        this.splashRoot.setTag(null);
        setRootTag(root);
        // The integer is the source id that _internalCallbackOnClick switches on: 2 leads to
        // clickLogin and 1 to clickRegister.
        mCallback106 = new com.android.twines.generated.callback.OnClickListener(this, 2);
        mCallback105 = new com.android.twines.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4, so the first binding pass attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings acts on, so only a full invalidation
                // re-attaches the listeners.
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
        // Id 1 goes to setClick and id 5 to setViewModel; any other id returns false, which tells
        // the caller the value was not taken.
        if (1 == variableId) {
            setClick((com.android.twines.ui.activity.StartActivity.ProxyClick) variable);
        }
        else if (5 == variableId) {
            setViewModel((SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.android.twines.ui.activity.StartActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 marks the click proxy dirty, but executeBindings ignores it. The callbacks
            // read mClick only when a click happens, so a new proxy takes effect on the next click
            // without re-attaching listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.SplashViewModel ViewModel) {
        // Only stores the value; no dirty bit or rebind follows.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during the pass
        // marks a fresh bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.twines.ui.activity.StartActivity.ProxyClick mClick = this.mClick;
        if ((dirtyFlags & 0x4L) != 0) {
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.btnLogin, mCallback106);
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.btnSignUp, mCallback105);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.android.twines.ui.activity.StartActivity.ProxyClick click = mClick;



        // mClick is read once into a local, so the null check and the call see the same proxy. A
        // null proxy turns the click into a no-op, and a source id other than 1 or 2 does nothing.
        switch(sourceId) {
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.clickLogin();
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.clickRegister();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
