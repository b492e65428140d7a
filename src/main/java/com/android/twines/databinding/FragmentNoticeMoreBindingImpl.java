/*
 * Binds a layout of a toolbar and two rows to a NoticeMoreViewModel and a
 * NoticeMoreFragment.ProxyClick. Setters and observable-field callbacks OR bits into mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the lock and
 * updates only the views whose bits are set. The isNoDisturb and isTop boolean fields are watched
 * in observer slots 0 and 1, and each picks switch_on_local.png or switch_off_local.png as its
 * row's right icon. Taps on the two rows come back through numbered callbacks into
 * _internalCallbackOnClick, which forwards them to whichever click handler is current at that
 * moment.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.base.baselib.utils.JsonResUtil;

/**
 * Implements the callback Listener so that both row click wrappers, built with ids 1 and 2, report
 * back to _internalCallbackOnClick on this instance.
 */
public class FragmentNoticeMoreBindingImpl extends FragmentNoticeMoreBinding implements com.android.twines.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings has no included layouts and no id lookup table to
     * consult when it collects the views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    /**
     * Click wrappers for the two rows: mCallback86 carries id 1 and is attached to doNotDisturb,
     * and mCallback87 carries id 2 and is attached to viewTop. Both are created once in the
     * constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback86;

    /**
     * Every read and write goes through synchronized(this). It starts with all bits set, and the
     * constructor's invalidateAll replaces that with 0x10 alone.
     */
    private long mDirtyFlags = -1L;

    public FragmentNoticeMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 4 tagged views of the layout into an array, indexed as the private
        // constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNoticeMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, one per watched BooleanObservableField. bindings[0]
        // is the root LinearLayout, [1] the toolbar, and [2] and [3] the two rows.
        super(bindingComponent, root, 2
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.android.twines.app.widget.TwinesToolBar) bindings[1]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[3]
            );
        // Clears the tags the views carried for mapping, so that no markers remain on them.
        this.doNotDisturb.setTag(null);
        this.main.setTag(null);
        this.toolbar.setTag(null);
        this.viewTop.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new com.android.twines.generated.callback.OnClickListener(this, 2);
        mCallback86 = new com.android.twines.generated.callback.OnClickListener(this, 1);
        // Runs only after both callbacks exist, because the first binding pass attaches them to
        // the rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 is contained in each mask tested in
                // executeBindings (0x1b, 0x19, 0x1a and 0x10), so this one bit refreshes every
                // view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the click bit 0x4, which no binding block
            // reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by variable id: 1 goes to setClick and 5 goes to setViewModel. An object of the
        // wrong type fails at the cast, and any other id returns false with no change.
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.chat.NoticeMoreFragment.ProxyClick) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.NoticeMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.android.twines.ui.fragment.chat.NoticeMoreFragment.ProxyClick Click) {
        // Only bit 0x4 is set, and no block in executeBindings tests it. The new handler still
        // takes effect because _internalCallbackOnClick reads mClick at the time of each tap.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.NoticeMoreViewModel ViewModel) {
        // Bit 0x8 lies inside both 0x19 and 0x1a, so a new view model re-reads both flags and
        // re-registers slots 0 and 1. The labels, which depend only on 0x10, are left alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration: 0 for isNoDisturb and 1
        // for isTop. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNoDisturb((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelIsTop((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNoDisturb(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelIsNoDisturb, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true. Any other property id returns false and
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTop(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelIsTop, int fieldId) {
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
        // Copies and clears the bits in one locked step. A change that arrives while the views are
        // updating then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewModelIsNoDisturb = null;
        boolean viewModelIsNoDisturbGetJavaLangBooleanUnboxed = false;
        com.android.twines.ui.fragment.chat.NoticeMoreFragment.ProxyClick click = mClick;
        java.lang.String viewModelIsNoDisturbJavaLangStringSwitchOnLocalPngJavaLangStringSwitchOffLocalPng = null;
        java.lang.Boolean viewModelIsTopGet = null;
        java.lang.Boolean viewModelIsNoDisturbGet = null;
        com.android.twines.viewmodel.state.NoticeMoreViewModel viewModel = mViewModel;
        boolean viewModelIsTopGetJavaLangBooleanUnboxed = false;
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewModelIsTop = null;
        java.lang.String viewModelIsTopJavaLangStringSwitchOnLocalPngJavaLangStringSwitchOffLocalPng = null;

        if ((dirtyFlags & 0x1bL) != 0) {



                // Example: after isNoDisturb changes, dirtyFlags is 0x1. Since 0x1 & 0x19 is
                // nonzero and 0x1 & 0x1a is zero, only this branch runs and only doNotDisturb's
                // icon is set below.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isNoDisturb()
                            viewModelIsNoDisturb = viewModel.isNoDisturb();
                        }
                        // Registers slot 0 again on every pass, so the field observed is the one
                        // on the current view model. When the view model is null, a null field is
                        // passed.
                        updateRegistration(0, viewModelIsNoDisturb);


                        if (viewModelIsNoDisturb != null) {
                            // read viewModel.isNoDisturb.get()
                            viewModelIsNoDisturbGet = viewModelIsNoDisturb.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNoDisturb.get())
                        viewModelIsNoDisturbGetJavaLangBooleanUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNoDisturbGet);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelIsNoDisturbGetJavaLangBooleanUnboxed) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read viewModel.isNoDisturb.get() ? "switch_on_local.png" : "switch_off_local.png"
                        viewModelIsNoDisturbJavaLangStringSwitchOnLocalPngJavaLangStringSwitchOffLocalPng = ((viewModelIsNoDisturbGetJavaLangBooleanUnboxed) ? ("switch_on_local.png") : ("switch_off_local.png"));
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isTop()
                            viewModelIsTop = viewModel.isTop();
                        }
                        updateRegistration(1, viewModelIsTop);


                        if (viewModelIsTop != null) {
                            // read viewModel.isTop.get()
                            viewModelIsTopGet = viewModelIsTop.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTop.get())
                        viewModelIsTopGetJavaLangBooleanUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTopGet);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelIsTopGetJavaLangBooleanUnboxed) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTop.get())) ? ("switch_on_local.png") : ("switch_off_local.png")
                        viewModelIsTopJavaLangStringSwitchOnLocalPngJavaLangStringSwitchOffLocalPng = ((viewModelIsTopGetJavaLangBooleanUnboxed) ? ("switch_on_local.png") : ("switch_off_local.png"));
                }
        }
        // Labels, the toolbar title and the click wrappers depend on nothing observable, so they
        // are set only on a full rebind. The strings are looked up in JsonResUtil by key.
        if ((dirtyFlags & 0x10L) != 0) {

                com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.doNotDisturb, mCallback86);
                this.doNotDisturb.setLeftText(JsonResUtil.INSTANCE.getString("message_disturb"));
                this.toolbar.setTitle(JsonResUtil.INSTANCE.getString("system_message"));
                com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.viewTop, mCallback87);
                this.viewTop.setLeftText(JsonResUtil.INSTANCE.getString("message_set_top"));
        }
        // The icon name falls back to switch_off_local.png when the view model, the field or its
        // value is null, because safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x19L) != 0) {

                com.android.twines.data.bindadapter.CustomBindAdapter.databindRightIconName(this.doNotDisturb, viewModelIsNoDisturbJavaLangStringSwitchOnLocalPngJavaLangStringSwitchOffLocalPng);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                com.android.twines.data.bindadapter.CustomBindAdapter.databindRightIconName(this.viewTop, viewModelIsTopJavaLangStringSwitchOnLocalPngJavaLangStringSwitchOffLocalPng);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.android.twines.ui.fragment.chat.NoticeMoreFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // sourceId matches the id each wrapper was given in the constructor: 1 is the doNotDisturb
        // row and 2 is the viewTop row. Other ids do nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // A tap that arrives before setClick, or after the handler is set to null, is
                // dropped.
                if (clickJavaLangObjectNull) {
                    click.clickNotDisturb();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.clickTop();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isNoDisturb
        flag 1 (0x2L): viewModel.isTop
        flag 2 (0x4L): click
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isTop ? "switch_on_local.png" : "switch_off_local.png"
        flag 6 (0x40L): viewModel.isTop ? "switch_on_local.png" : "switch_off_local.png"
        flag 7 (0x80L): viewModel.isNoDisturb ? "switch_on_local.png" : "switch_off_local.png"
        flag 8 (0x100L): viewModel.isNoDisturb ? "switch_on_local.png" : "switch_off_local.png"
    flag mapping end*/
}
