/*
 * Binds the settings screen layout. The constructor maps the inflated view tree into the
 * superclass view fields, creates one click listener per tappable row, and calls invalidateAll.
 * The first executeBindings pass then attaches those listeners and fills each row's label from
 * JsonResUtil string keys. Every listener routes back into _internalCallbackOnClick with its own
 * id, which reads the current ProxyClick at tap time and forwards to the matching handler. The
 * click variable and a constant-bindings bit share mDirtyFlags under the instance lock, and
 * executeBindings only does work when the constant bit is set.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.R;

/**
 * Implements the callback listener interface so one dispatch method serves every row, told apart
 * by the integer id each listener was built with.
 */
public class FragmentSettingBindingImpl extends FragmentSettingBinding implements com.android.twines.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds views that have an id but no binding expression; the title layout lands in slot 7
        // of the mapped array, after the bound views in slots 0 through 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 7);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included title is wrapped with LayoutTitleBinding.bind only when its view was found
        // in slot 7; otherwise the superclass receives null for it.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[4]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (bindings[7] != null) ? com.android.twines.databinding.LayoutTitleBinding.bind((android.view.View) bindings[7]) : null
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[5]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[1]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[2]
            );
        this.btnLogout.setTag(null);
        this.btnMessageNotification.setTag(null);
        this.btnPrivacy.setTag(null);
        this.main.setTag(null);
        this.viewAbout.setTag(null);
        this.viewAppearance.setTag(null);
        this.viewLanguage.setTag(null);
        // Each listener created below carries an id that selects a case in
        // _internalCallbackOnClick: 1 account and security, 2 general, 3 privacy, 4 messages, 5
        // about, 6 logout.
        setRootTag(root);
        // listeners
        mCallback84 = new com.android.twines.generated.callback.OnClickListener(this, 5);
        mCallback82 = new com.android.twines.generated.callback.OnClickListener(this, 3);
        mCallback80 = new com.android.twines.generated.callback.OnClickListener(this, 1);
        mCallback85 = new com.android.twines.generated.callback.OnClickListener(this, 6);
        mCallback83 = new com.android.twines.generated.callback.OnClickListener(this, 4);
        mCallback81 = new com.android.twines.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners exist because the first binding pass hands them to the views;
        // it also replaces the all-ones starting value of mDirtyFlags with just the constant bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the constant-bindings flag and bit 0x1 the click flag; this assigns
                // rather than ORs, leaving only 0x2 set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether click (0x1) or constant (0x2), counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the click variable, the same id setClick passes to notifyPropertyChanged; any
        // other id leaves the binding unchanged and returns false, and a value of the wrong type
        // fails the cast with ClassCastException.
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.me.SettingFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.android.twines.ui.fragment.me.SettingFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets the click bit and schedules a rebind, but the stored listeners read mClick on
            // every tap, so a new handler takes effect whether or not executeBindings does
            // anything for this bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the local field count of 0 passed to the
        // superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.twines.ui.fragment.me.SettingFragment.ProxyClick ClickJavaLangObjectNull = mClick;
        // Bit 0x2 is set only by invalidateAll, so listeners and labels are applied on the first
        // pass and after each full invalidation; a pass started by setClick alone, with flags
        // equal to 0x1, skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.btnLogout, mCallback85);
            // Labels are looked up through JsonResUtil by key at bind time, so changed text only
            // appears after another invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogout,     com.base.baselib.utils.JsonResUtil.INSTANCE.getString("logout"));
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.btnMessageNotification, mCallback83);
            this.btnMessageNotification.setLeftText(    com.base.baselib.utils.JsonResUtil.INSTANCE.getString("setting_message_notification"));
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.btnPrivacy, mCallback82);
            this.btnPrivacy.setLeftText(    com.base.baselib.utils.JsonResUtil.INSTANCE.getString("setting_privacy"));
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.viewAbout, mCallback84);
            this.viewAbout.setLeftText(    com.base.baselib.utils.JsonResUtil.INSTANCE.getString("about_steady"));
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.viewAppearance, mCallback80);
            this.viewAppearance.setLeftText(    com.base.baselib.utils.JsonResUtil.INSTANCE.getString("account_and_security"));
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.viewLanguage, mCallback81);
            this.viewLanguage.setLeftText(    com.base.baselib.utils.JsonResUtil.INSTANCE.getString("be_current"));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean ClickJavaLangObjectNull = false;
        // click
        com.android.twines.ui.fragment.me.SettingFragment.ProxyClick Click = mClick;



        // mClick was copied into a local before the switch; with no handler set, a tap does
        // nothing, and an id outside 1 to 6 matches no case.
        switch(sourceId) {
            case 5: {
                // when click != null
                ClickJavaLangObjectNull = false;
                // click != null
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {



                    Click.clickAbout();
                }
                break;
            }
            case 3: {
                // when click != null
                ClickJavaLangObjectNull = false;
                // click != null
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {



                    Click.clickPrivacy();
                }
                break;
            }
            case 1: {
                // when click != null
                ClickJavaLangObjectNull = false;
                // click != null
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {



                    Click.clickAccountAndSecurity();
                }
                break;
            }
            case 6: {
                // when click != null
                ClickJavaLangObjectNull = false;
                // click != null
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {



                    Click.clickLogout();
                }
                break;
            }
            case 4: {
                // when click != null
                ClickJavaLangObjectNull = false;
                // click != null
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {



                    Click.clickMessages();
                }
                break;
            }
            case 2: {
                // when click != null
                ClickJavaLangObjectNull = false;
                // click != null
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {



                    Click.clickGeneral();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
