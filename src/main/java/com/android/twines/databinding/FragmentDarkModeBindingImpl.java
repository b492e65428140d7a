/*
 * Concrete binding for the dark-mode screen that reflects the view model's darkModelType value in
 * three rows of check marks and routes row clicks to the fragment's ProxyClick. Setters,
 * observable-field changes and invalidateAll each set a bit in mDirtyFlags under
 * synchronized(this) and then request a rebind. executeBindings takes and clears those bits,
 * recomputes the derived values and writes them to the views. The three click listeners are built
 * once in the constructor and share _internalCallbackOnClick, which tells them apart by source id.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

public class FragmentDarkModeBindingImpl extends FragmentDarkModeBinding implements com.android.twines.generated.callback.OnClickListener.Listener {

    /**
     * No include mapping is given; the title view is found through sViewsWithIds and bound by hand
     * in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, e.g. R.id.tvDarkMode1 to slot 9, so
        // bindings[9] becomes tvDarkMode1. Slots 0 to 5 are the views whose tags are cleared in
        // the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 6);
        sViewsWithIds.put(R.id.rlDarkMode1, 7);
        sViewsWithIds.put(R.id.llFollowSystem, 8);
        sViewsWithIds.put(R.id.tvDarkMode1, 9);
        sViewsWithIds.put(R.id.tvDarkMode2, 10);
        sViewsWithIds.put(R.id.tvDarkMode3, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Each callback wraps this binding with a source id: mCallback144 is 1 (follow system),
     * mCallback145 is 2 (light) and mCallback146 is 3 (dark).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback146;
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    @Nullable
    private final android.view.View.OnClickListener mCallback145;

    public FragmentDarkModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-element array, slots 0 to 11, covering all the ids and tagged
        // views used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDarkModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observable this class registers,
        // darkModelType at index 0.
        super(bindingComponent, root, 1
            , (com.yz.fastimage.FastImageView) bindings[1]
            , (com.yz.fastimage.FastImageView) bindings[3]
            , (com.yz.fastimage.FastImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , bindings[6] != null ? LayoutTitleBinding.bind((android.view.View) bindings[6]) : null
            , (com.base.baselib.view.LocalTextView) bindings[9]
            , (com.base.baselib.view.LocalTextView) bindings[10]
            , (com.base.baselib.view.LocalTextView) bindings[11]
            );
        // After mapping, the tags that located these views are cleared so the views carry no
        // binding tag.
        this.ivCheck1.setTag(null);
        this.ivCheck2.setTag(null);
        this.ivCheck3.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlDarkMode2.setTag(null);
        this.rlDarkMode3.setTag(null);
        // Stores this binding on the root view so the library can find the binding again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback146 = new com.android.twines.generated.callback.OnClickListener(this, 3);
        mCallback144 = new com.android.twines.generated.callback.OnClickListener(this, 1);
        mCallback145 = new com.android.twines.generated.callback.OnClickListener(this, 2);
        // Sets the full-invalidation bit so the first pass recomputes every value and also
        // installs the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: bit 0x8 alone already selects every block in
                // executeBindings, so earlier bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is owed; this includes the all-ones start value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1 and 5 are the generated ids for click and viewModel; any other id leaves
        // everything unchanged and returns false.
        boolean variableSet = true;
        // 1: click
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.me.DarkModeFragment.ProxyClick) variable);
        }
        // 5: viewModel
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.DarkModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.android.twines.ui.fragment.me.DarkModeFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 lies outside both masks tested in executeBindings, so no view work follows;
            // a new handler takes effect because clicks read mClick at the moment they happen.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the click variable changed before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.DarkModeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside the 0xd mask, so replacing the view model recomputes every
            // derived value and re-registers the observed field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the slot registered through updateRegistration(0, ...) in
                // executeBindings, so only darkModelType changes arrive here.
                return onChangeViewModelDarkModelType((me.hgj.jetpackmvvm.callback.databind.IntObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDarkModelType(me.hgj.jetpackmvvm.callback.databind.IntObservableField ViewModelDarkModelType, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the whole-object change, sets bit 0x1 and returns true; any other
            // id is ignored and triggers no rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a copy and clearing under the lock means a change that lands during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDarkModelTypoDarkTypeViewVISIBLEViewModelDarkModelTypeGONE = 0;
        int viewModelDarkModelTypoLightTypeViewVISIBLEViewModelDarkModelTypeGONE = 0;
        com.android.twines.ui.fragment.me.DarkModeFragment.ProxyClick click = mClick;
        com.android.twines.viewmodel.state.DarkModeViewModel viewModel = mViewModel;
        java.lang.Integer viewModelDarkModelGetValue = null;
        me.hgj.jetpackmvvm.callback.databind.IntObservableField viewModelDarkModelType = null;
        int systemStyleTypeFollowSystemTypeGetTypeViewModelDarkModelGetValueViewGONEViewVISIBLE = 0;
        java.lang.String viewModelDarkModelTypoFollowSystemTypeViewCheckboxSelectedPngViewCheckboxNormalPng = null;
        boolean viewModelDarkModelGetValueSystemStyleTypeLightTypeGetType = false;
        int systemStyleTypeLightTypeGetType = 0;
        boolean viewModelDarkModelGetValueSystemStyleTypeDarkTypeGetType = false;
        int systemStyleTypeFollowSystemTypeGetType = 0;
        int systemStyleTypeDarkTypeGetType = 0;
        boolean viewModelDarkModelGetValueSystemStyleTypeFollowSystemTypeGetType = false;

        // 0xd is 0x1 | 0x4 | 0x8, so this runs when the observed int changes, the view model is
        // replaced or everything is invalidated; a click-only change skips it.
        if ((dirtyFlags & 0xdL) != 0) {

                // read SystemStyleType.Dark.getType()
                systemStyleTypeDarkTypeGetType = com.android.twines.data.model.enums.SystemStyleType.Dark.getType();
                // read SystemStyleType.FollowSystem.getType()
                systemStyleTypeFollowSystemTypeGetType = com.android.twines.data.model.enums.SystemStyleType.FollowSystem.getType();
                // read SystemStyleType.Light.getType()
                systemStyleTypeLightTypeGetType = com.android.twines.data.model.enums.SystemStyleType.Light.getType();

            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.getDarkModelType()
                    if (viewModel != null) {
                        viewModelDarkModelType = viewModel.getDarkModelType();
                    }
                    // Registering on every pass moves the listener to the current view model's
                    // field; when viewModel is null a null is registered, which drops the old
                    // listener.
                    updateRegistration(0, viewModelDarkModelType);

                    // If either the view model or its field is null the value stays null, and
                    // safeUnbox turns it into 0, so each comparison below is made against 0.
                    if (viewModelDarkModelType != null) {
                        // read ViewModel.darkModelType.get()
                        viewModelDarkModelGetValue = viewModelDarkModelType.get();
                    }


                    // read ViewModel.darkModelType.get() == SystemStyleType.Dark.getType()
                    viewModelDarkModelGetValueSystemStyleTypeDarkTypeGetType = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelDarkModelGetValue)) == (systemStyleTypeDarkTypeGetType);
                    // read ViewModel.darkModelType.get() == SystemStyleType.FollowSystem.getType()
                    viewModelDarkModelGetValueSystemStyleTypeFollowSystemTypeGetType = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelDarkModelGetValue)) == (systemStyleTypeFollowSystemTypeGetType);
                    // read ViewModel.darkModelType.get() == SystemStyleType.Light.getType()
                    viewModelDarkModelGetValueSystemStyleTypeLightTypeGetType = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelDarkModelGetValue)) == (systemStyleTypeLightTypeGetType);
                // These bits are recorded only in the local copy; mDirtyFlags is not affected.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelDarkModelGetValueSystemStyleTypeDarkTypeGetType) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelDarkModelGetValueSystemStyleTypeFollowSystemTypeGetType) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelDarkModelGetValueSystemStyleTypeLightTypeGetType) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read ViewModel.darkModelType.get() == SystemStyleType.Dark.getType() ? View.VISIBLE : View.GONE
                    viewModelDarkModelTypoDarkTypeViewVISIBLEViewModelDarkModelTypeGONE = ((viewModelDarkModelGetValueSystemStyleTypeDarkTypeGetType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModel.darkModelType.get() == SystemStyleType.FollowSystem.getType() ? View.GONE : View.VISIBLE
                    systemStyleTypeFollowSystemTypeGetTypeViewModelDarkModelGetValueViewGONEViewVISIBLE = ((viewModelDarkModelGetValueSystemStyleTypeFollowSystemTypeGetType) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read ViewModel.darkModelType.get() == SystemStyleType.FollowSystem.getType() ? "checkbox_selected.png" : "checkbox_normal.png"
                    viewModelDarkModelTypoFollowSystemTypeViewCheckboxSelectedPngViewCheckboxNormalPng = ((viewModelDarkModelGetValueSystemStyleTypeFollowSystemTypeGetType) ? ("checkbox_selected.png") : ("checkbox_normal.png"));
                    // read ViewModel.darkModelType.get() == SystemStyleType.Light.getType() ? View.VISIBLE : View.GONE
                    viewModelDarkModelTypoLightTypeViewVISIBLEViewModelDarkModelTypeGONE = ((viewModelDarkModelGetValueSystemStyleTypeLightTypeGetType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Bit 0x8 is set only by invalidateAll, so the listeners are installed on the first pass
        // and again only after another full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.ivCheck1, mCallback144);
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.rlDarkMode2, mCallback145);
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.rlDarkMode3, mCallback146);
        }
        // Example: if the value equals the FollowSystem type, ivCheck1 shows checkbox_selected.png
        // and rlDarkMode2 and rlDarkMode3 are GONE. If it equals the Light type instead, ivCheck1
        // shows checkbox_normal.png, both rows are VISIBLE, ivCheck2 is VISIBLE and ivCheck3 is
        // GONE.
        if ((dirtyFlags & 0xdL) != 0) {
            com.android.twines.data.bindadapter.CustomBindAdapter.databindImageName(this.ivCheck1, viewModelDarkModelTypoFollowSystemTypeViewCheckboxSelectedPngViewCheckboxNormalPng);
            this.ivCheck2.setVisibility(viewModelDarkModelTypoLightTypeViewVISIBLEViewModelDarkModelTypeGONE);
            this.ivCheck3.setVisibility(viewModelDarkModelTypoDarkTypeViewVISIBLEViewModelDarkModelTypeGONE);
            this.rlDarkMode2.setVisibility(systemStyleTypeFollowSystemTypeGetTypeViewModelDarkModelGetValueViewGONEViewVISIBLE);
            this.rlDarkMode3.setVisibility(systemStyleTypeFollowSystemTypeGetTypeViewModelDarkModelGetValueViewGONEViewVISIBLE);
        }
    }
    /**
     * Reads mClick when the click happens, so a handler set later still receives clicks. With no
     * handler, or with a source id other than 1 to 3, the click is dropped.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.android.twines.ui.fragment.me.DarkModeFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            switch(sourceId) {
                // Source 1 is attached to ivCheck1, source 2 to rlDarkMode2 and source 3 to
                // rlDarkMode3.
                case 1: {
                    click.clickFollowSystem();
                    break;
                }
                case 2: {
                    click.clickLightMode();
                    break;
                }
                case 3: {
                    click.clickDarkMode();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
