/*
 * Concrete binding for the font-size screen. The constructor maps the view tree into nine slots,
 * wraps the included title layout, creates one click callback and invalidates everything. The
 * setters mark dirty bits and request a rebind. executeBindings reads the bits, subscribes to the
 * view model's follow-system field, picks the checkbox image and, on a full invalidate, sets the
 * static texts and the click listener. A tap on ivCheck1 goes through the generated
 * OnClickListener to _internalCallbackOnClick and then to the click proxy's clickFollowSystem.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

public class FragmentFontSizeBindingImpl extends FragmentFontSizeBinding implements com.android.twines.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views found by ID get slots here (7 and 8); mapBindings fills slots 0 to 6 from the
        // layout's other bound views.
        sViewsWithIds.put(R.id.title_layout, 7);
        sViewsWithIds.put(R.id.ivMyHeader, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback190;

    public FragmentFontSizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 to 6 are bound views and 7 to 8 are ID-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFontSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the follow-system observable, registered as local id 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.android.twines.app.widget.fontSize.FontSizeView) bindings[6]
            , (com.yz.fastimage.FastImageView) bindings[5]
            , (com.yz.fastimage.FastImageView) bindings[8]
            , (bindings[7] != null) ? com.android.twines.databinding.LayoutTitleBinding.bind((android.view.View) bindings[7]) : null
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.fontSizeView.setTag(null);
        this.ivCheck1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent1.setTag(null);
        this.tvContent2.setTag(null);
        this.tvContent3.setTag(null);
        this.tvFollowSystem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback190 = new com.android.twines.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the one that runs the one-time setup block; it is also part of
                // mask 0xd, so a full invalidate also refreshes the checkbox image.
                mDirtyFlags = 0x8L;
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
        // Ids 1 and 5 match the property ids passed to notifyPropertyChanged in setClick and
        // setViewModel.
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.me.FontSizeFragment.ProxyClick) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.FontSizeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.android.twines.ui.fragment.me.FontSizeFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x2 is not in any mask that executeBindings tests, so changing the handler redraws
            // nothing; the new handler is picked up at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.FontSizeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside mask 0xd, so a new model makes the next pass re-register the
            // observable and recompute the image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only field this class registers, so every other id falls through to
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFontScaleFollowSystem((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFontScaleFollowSystem(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelFontScaleFollowSystem, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the catch-all change id, is handled; it sets flag 0x1 so the next
            // pass rereads the value, and returning true asks for a rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change made during this pass sets fresh
            // bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelFontScaleFollowSystemGet = null;
        com.android.twines.ui.fragment.me.FontSizeFragment.ProxyClick click = mClick;
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewModelFontScaleFollowSystem = null;
        com.android.twines.viewmodel.state.FontSizeViewModel viewModel = mViewModel;
        boolean viewModelFontScaleFollowSystemGetJavaLangBoolean = false;
        java.lang.String viewModelFontScaleFollowSystemGetJavaLangBooleanCheckedBitmapN = null;

        // 0xd covers flags 0, 2 and 3: the observable changed, the model was replaced, or
        // everything was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.fontScaleFollowSystem
                    viewModelFontScaleFollowSystem = viewModel.getFontScaleFollowSystem();
                }
            // Points local field 0 at the current model's observable on each pass, so after the
            // model is swapped, changes to the old model's field no longer trigger this binding; a
            // null model registers null.
            updateRegistration(0, viewModelFontScaleFollowSystem);


                if (viewModelFontScaleFollowSystem != null) {
                    // read viewModel.fontScaleFollowSystem.get()
                    viewModelFontScaleFollowSystemGet = viewModelFontScaleFollowSystem.get();
                }


                // read ViewModelFontScaleFollowSystemGet.booleanValue()
                viewModelFontScaleFollowSystemGetJavaLangBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFontScaleFollowSystemGet);
            // safeUnbox turns a null Boolean into false, so a missing model or unset value counts
            // as not following the system.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelFontScaleFollowSystemGetJavaLangBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read ViewModelFontScaleFollowSystemGetJavaLangBooleanCheckedBitmapN
                viewModelFontScaleFollowSystemGetJavaLangBooleanCheckedBitmapN = viewModelFontScaleFollowSystemGetJavaLangBoolean ? "checkbox_selected.png" : "checkbox_normal.png";
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The texts come from JsonResUtil string keys and are set only under 0x8, so a later
            // model change does not reapply them.
            com.android.twines.data.bindadapter.CustomBindAdapter.databindStanderText(this.fontSizeView, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("font_size_standard"));
            // The single click callback is attached once, under the full-invalidate flag.
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.ivCheck1, mCallback190);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent1, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("font_size_alert_1"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent2, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("font_size_alert_2"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent3, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("font_size_alert_3"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowSystem, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("follow_the_system"));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: a get() result of true gives "checkbox_selected.png", while false or null
            // gives "checkbox_normal.png".
            com.android.twines.data.bindadapter.CustomBindAdapter.databindImageName(this.ivCheck1, viewModelFontScaleFollowSystemGetJavaLangBooleanCheckedBitmapN);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // read the click handler once and only call it when it is set
        com.android.twines.ui.fragment.me.FontSizeFragment.ProxyClick click = mClick;
        // A tap before setClick has been called is ignored instead of failing.
        boolean clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.clickFollowSystem();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fontScaleFollowSystem
        flag 1 (0x2L): click
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.fontScaleFollowSystem.get() ? "checkbox_selected.png" : "checkbox_normal.png"
        flag 5 (0x20L): viewModel.fontScaleFollowSystem.get() ? "checkbox_selected.png" : "checkbox_normal.png"
    flag mapping end*/
}
