/*
 * Wires the voice-record layout's three ivRecord views to a click handler. The constructor unpacks
 * views by slot index, builds three callbacks with source ids 1, 2 and 3, and sets dirty bit 0x4.
 * When the framework then runs executeBindings, that bit makes it attach the callbacks. Clicks
 * come back through _internalCallbackOnClick, which calls reset, action or complete on the
 * ProxyClick stored at that moment. mDirtyFlags is shared between threads and is guarded by
 * synchronized(this) in each method that touches it.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

public class FragmentVoiceRecordBindingImpl extends FragmentVoiceRecordBinding implements com.android.twines.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the views at slots 4 to 11 of the bindings array their ids; slots 0 to 3 are the root
     * and the ivRecord views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tvSubTitle, 5);
        sViewsWithIds.put(R.id.ivVoiceRecordIcon, 6);
        sViewsWithIds.put(R.id.chronometer, 7);
        sViewsWithIds.put(R.id.viewVoiceAnimate, 8);
        sViewsWithIds.put(R.id.tvRecord1, 9);
        sViewsWithIds.put(R.id.tvRecord2, 10);
        sViewsWithIds.put(R.id.tvRecord3, 11);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public FragmentVoiceRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 12-slot array, indices 0 to 11, which the private
        // constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentVoiceRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.Chronometer) bindings[7]
            , (com.yz.fastimage.FastImageView) bindings[1]
            , (com.yz.fastimage.FastImageView) bindings[2]
            , (com.yz.fastimage.FastImageView) bindings[3]
            , (com.yz.fastimage.FastImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.android.twines.app.widget.TwinesToolBar) bindings[4]
            , (com.base.baselib.view.LocalTextView) bindings[9]
            , (com.base.baselib.view.LocalTextView) bindings[10]
            , (com.base.baselib.view.LocalTextView) bindings[11]
            , (com.base.baselib.view.LocalTextView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            );
        this.ivRecord1.setTag(null);
        this.ivRecord2.setTag(null);
        this.ivRecord3.setTag(null);
        this.main.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.android.twines.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.android.twines.generated.callback.OnClickListener(this, 3);
        // Source ids pick the handler method in _internalCallbackOnClick: 1 is reset, 2 is action,
        // 3 is complete.
        mCallback22 = new com.android.twines.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones value from the field initializer with 0x4, so the first
        // executeBindings attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 1 and 5 route to setClick and setViewModel; any other id returns false, and a value
        // of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.me.VoiceRecordFragment.ProxyClick) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.android.twines.ui.fragment.me.VoiceRecordFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets bit 0x1, but executeBindings tests only 0x4: 0x1 & 0x4 is 0, so the listeners
            // are not reattached. A new handler still works, since each click reads mClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.SettingViewModel ViewModel) {
        // Stores the view model without setting a dirty bit or requesting a rebind, so no binding
        // reacts to it.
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means a flag set during this pass survives
            // for the next one.
            mDirtyFlags = 0;
        }
        com.android.twines.ui.fragment.me.VoiceRecordFragment.ProxyClick Click = mClick;
        if ((dirtyFlags & 0x4L) != 0) {
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.ivRecord1, mCallback22);
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.ivRecord2, mCallback23);
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.ivRecord3, mCallback24);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean clickJavaLangObjectNull = false;
        // Reading mClick once means one click reaches a single handler even if setClick runs
        // meanwhile; with no handler set, a click does nothing.
        com.android.twines.ui.fragment.me.VoiceRecordFragment.ProxyClick Click = mClick;



        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {
                    Click.reset();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {
                    Click.action();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {
                    Click.complete();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
