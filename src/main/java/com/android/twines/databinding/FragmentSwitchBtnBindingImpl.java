/*
 * Binds a switch-button screen in which two rows each show a radio image chosen from the view
 * model's observable isSendBtn flag, and each row passes taps to the click proxy. Setters record
 * dirty bits and request a rebind. executeBindings later reads and clears those bits under the
 * instance lock and updates only the views the bits affect. Changes to the observed flag arrive
 * through onFieldChange, which marks bit 0x1. Taps reach _internalCallbackOnClick with the id
 * given to each listener, and it calls the current proxy only if one is set.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

/**
 * Implements the callback listener so both row listeners route back into this object with a source
 * id of 1 or 2.
 */
public class FragmentSwitchBtnBindingImpl extends FragmentSwitchBtnBinding implements com.android.twines.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so only the id map below is used when locating views.
        sIncludes = null;
        // Views found by id go into binding slots 5 to 7, the root sits in slot 0, and the
        // constructor reads slots 1 to 4 as the check images and rows.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 5);
        sViewsWithIds.put(R.id.tvDarkMode2, 6);
        sViewsWithIds.put(R.id.tvDarkMode3, 7);
    }
    @NonNull
    private final android.widget.LinearLayout rootView;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentSwitchBtnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 covers slots 0 to 7, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSwitchBtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observable fields this binding tracks, which is the
        // isSendBtn field in local slot 0. Slot 5 is wrapped as a nested title binding, or becomes
        // null when that view is absent.
        super(bindingComponent, root, 1
            , (com.yz.fastimage.FastImageView) bindings[2]
            , (com.yz.fastimage.FastImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (bindings[5] != null) ? com.android.twines.databinding.LayoutTitleBinding.bind((View) bindings[5]) : null
            , (com.base.baselib.view.LocalTextView) bindings[6]
            , (com.base.baselib.view.LocalTextView) bindings[7]
            );
        this.ivCheck2.setTag(null);
        this.ivCheck3.setTag(null);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.rlDarkMode2.setTag(null);
        this.rlDarkMode3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.android.twines.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.android.twines.generated.callback.OnClickListener(this, 1);
        // Forces the first pass to attach both listeners and set both images.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full rebind. Alone it gates listener attachment, and it is also part
                // of the 0xd mask that recomputes the images.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit left by a setter, a field change or invalidateAll counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 routes to setClick and id 5 to setViewModel, and a value of the wrong type throws
        // ClassCastException at the cast. Any other id returns false.
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.me.SwitchBtnFragment.ProxyClick) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.SwitchBtnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.android.twines.ui.fragment.me.SwitchBtnFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // executeBindings does not test bit 0x2, because the proxy is read from mClick at tap
            // time, so swapping it needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.SwitchBtnViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xd mask, so the new model's flag is read, registered and
            // turned into images on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isSendBtn field registered in executeBindings, and any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSendBtn((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSendBtn(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelIsSendBtn, int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true, which lets a rebind follow.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock lets changes made during this pass set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsSendBtnGet = null;
        boolean viewModelIsSendBtnBoolean0 = false;
        boolean viewModelIsSendBtnBoolean = false;
        java.lang.String viewModelIsSendBtnBooleanViewIvCheck2RadioSelectedPngViewIvCheck2RadioUnselectedPng = null;
        java.lang.String viewModelIsSendBtnBooleanViewIvCheck3RadioSelectedPngViewIvCheck3RadioUnselectedPng = null;
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewModelIsSendBtn = null;
        com.android.twines.ui.fragment.me.SwitchBtnFragment.ProxyClick click = mClick;
        com.android.twines.viewmodel.state.SwitchBtnViewModel viewModel = mViewModel;

        // 0xd is 0x1 | 0x4 | 0x8, meaning a flag change, a new view model or a full invalidate.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isSendBtn
                    viewModelIsSendBtn = viewModel.isSendBtn();
                }
                // Ties the current isSendBtn field to local slot 0 so its changes reach
                // onFieldChange. A null view model passes null here.
                updateRegistration(0, viewModelIsSendBtn);


                if (viewModelIsSendBtn != null) {
                    // read viewModel.isSendBtn.get()
                    viewModelIsSendBtnGet = viewModelIsSendBtn.get();
                }
                // read safeUnbox(viewModel.isSendBtn.get())
                viewModelIsSendBtnBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSendBtnGet);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsSendBtnBoolean0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(!viewModelIsSendBtnBoolean0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !safeUnbox(viewModel.isSendBtn.get())
                viewModelIsSendBtnBoolean = !viewModelIsSendBtnBoolean0;


                // read safeUnbox(viewModel.isSendBtn.get()) ? "radio_selected.png" : "radio_unselected.png"
                viewModelIsSendBtnBooleanViewIvCheck3RadioSelectedPngViewIvCheck3RadioUnselectedPng = ((viewModelIsSendBtnBoolean0) ? ("radio_selected.png") : ("radio_unselected.png"));
                // read !safeUnbox(viewModel.isSendBtn.get()) ? "radio_selected.png" : "radio_unselected.png"
                viewModelIsSendBtnBooleanViewIvCheck2RadioSelectedPngViewIvCheck2RadioUnselectedPng = ((viewModelIsSendBtnBoolean) ? ("radio_selected.png") : ("radio_unselected.png"));
        }
        // Listeners are set only on a full invalidate, because mCallback2 and mCallback3 are final
        // and never change after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.rlDarkMode2, mCallback2);
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.rlDarkMode3, mCallback3);
        }
        // For example, a flag of true gives ivCheck3 radio_selected.png and ivCheck2
        // radio_unselected.png, while false or null swaps them, so exactly one row appears
        // selected.
        if ((dirtyFlags & 0xdL) != 0) {

            com.android.twines.data.bindadapter.CustomBindAdapter.databindImageName(this.ivCheck2, viewModelIsSendBtnBooleanViewIvCheck2RadioSelectedPngViewIvCheck2RadioUnselectedPng);
            com.android.twines.data.bindadapter.CustomBindAdapter.databindImageName(this.ivCheck3, viewModelIsSendBtnBooleanViewIvCheck3RadioSelectedPngViewIvCheck3RadioUnselectedPng);
        }
    }
    /**
     * Maps the listener's source id to a proxy method. With no proxy set the tap is ignored, and
     * unknown ids do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.android.twines.ui.fragment.me.SwitchBtnFragment.ProxyClick click = mClick;



        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // mClick was copied into a local once, so a concurrent setClick cannot change it
                // between this null check and the call.
                if (clickJavaLangObjectNull) {


                    click.clickWrap();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.clickSendMessage();
                }
                break;
            }
            default: {
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
