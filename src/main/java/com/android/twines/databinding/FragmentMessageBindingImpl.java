/*
 * Connects the message layout's views to FragmentMessageBinding and routes taps on three
 * LocalTextViews to the ProxyClick handler. mapBindings fills a seven-slot array: slots 1 to 3
 * come from the id table and go to the superclass. Slot 0 is the root, and slots 4 to 6 are the
 * three click targets, kept privately. Each target gets an OnClickListener built with its own id,
 * 1, 2 or 3, attached on the first full rebind. Through the Listener interface this class
 * implements, a tap reaches _internalCallbackOnClick with that id. Bit 0x1 marks a new handler and
 * bit 0x2 a full invalidation.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.R;

public class FragmentMessageBindingImpl extends FragmentMessageBinding implements com.android.twines.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.conversation_layout, 1);
        sViewsWithIds.put(R.id.new_application_count, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 4 to 6 have no entry in sViewsWithIds and stay private, because only this class
     * attaches listeners to them.
     */
    @NonNull
    private final com.base.baselib.view.LocalTextView mboundView4;
    @NonNull
    private final com.base.baselib.view.LocalTextView mboundView5;
    @NonNull
    private final com.base.baselib.view.LocalTextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public FragmentMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the three table views and the three click targets.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 observable fields leave onFieldChange with nothing to track.
        super(bindingComponent, root, 0
            , (com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.base.baselib.view.LocalTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.base.baselib.view.LocalTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.base.baselib.view.LocalTextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.android.twines.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.android.twines.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.android.twines.generated.callback.OnClickListener(this, 3);
        // Must follow the callback construction, since the executeBindings it schedules attaches
        // those callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, replacing the all-ones start value; a pending 0x1 is dropped,
                // and executeBindings tests only 0x2 anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is taken as click, and any other id returns false with nothing stored; a value
        // of the wrong type fails the cast with ClassCastException.
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.message.MessageFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.android.twines.ui.fragment.message.MessageFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Makes hasPendingBindings report true until the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 1 that the handler changed.
        notifyPropertyChanged(1);
        // Schedules a pass that clears the bits; the listeners themselves are not reattached,
        // since 0x2 is not set.
        super.requestRebind();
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
            // Copies and zeroes the flags under the lock, so bits set later wait for the next
            // pass.
            mDirtyFlags = 0;
        }
        // The listeners read mClick at tap time, so they are set once, on the full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            // mboundView4 gets id 1 (clickContacts), mboundView5 id 2 (clickSearch) and
            // mboundView6 id 3 (clickCleanUnread), matching the switch below.
            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reading the field once into a local keeps the null check and the call on the same
        // handler, even if setClick runs in between.
        com.android.twines.ui.fragment.message.MessageFragment.ProxyClick click = mClick;
        // With no handler set, taps do nothing.
        if (click == null) {
            return;
        }
        // Ids other than 1 to 3 fall through with no call.
        switch(sourceId) {
            case 1:
                click.clickContacts();
                break;
            case 2:
                click.clickSearch();
                break;
            case 3:
                click.clickCleanUnread();
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
