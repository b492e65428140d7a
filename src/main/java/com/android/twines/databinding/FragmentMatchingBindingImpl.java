/*
 * Concrete binding for fragment_matching that shows one of two view sets depending on the view
 * model's call type and wires three click listeners. The constructor maps eleven views, creates
 * the listeners and invalidates everything. executeBindings then sets listeners and JsonResUtil
 * texts once, and recomputes visibility whenever the view model, its callTypeEnum field or
 * everything is dirty. callTypeEnum is watched through field slot 0: updateRegistration subscribes
 * to the current field, and a change returns through onFieldChange, which sets a dirty bit so the
 * next pass rereads it. Clicks reach _internalCallbackOnClick and go to the ProxyClick current at
 * click time.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

public class FragmentMatchingBindingImpl extends FragmentMatchingBinding implements com.android.twines.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 10 come from these ids; slots 0 to 7 are found through their layout tags.
        sViewsWithIds.put(R.id.pag_matching, 8);
        sViewsWithIds.put(R.id.textureView, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
    }
    /**
     * Source 2: attached to llVideoEffects and routed to clickEffects.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Source 3: attached to tvCancelMatch2 and routed to cancelMatch.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    /**
     * Source 1: attached to tvCancelMatch and routed to cancelMatch.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback38;

    public FragmentMatchingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indices 0 to 10, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMatchingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves observable field slot 0, which executeBindings registers to
        // viewModel.callTypeEnum.
        super(bindingComponent, root, 1
            , (com.yz.fastimage.FastImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (org.libpag.PAGImageView) bindings[8]
            , (android.view.TextureView) bindings[9]
            , (com.android.twines.app.widget.TwinesToolBar) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.ivMatchText.setTag(null);
        this.llVideoEffects.setTag(null);
        this.main.setTag(null);
        this.tvCancelMatch.setTag(null);
        this.tvCancelMatch2.setTag(null);
        this.tvMatching.setTag(null);
        this.tvMatching2.setTag(null);
        this.tvVideoEffects.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.android.twines.generated.callback.OnClickListener(this, 2);
        mCallback40 = new com.android.twines.generated.callback.OnClickListener(this, 3);
        mCallback38 = new com.android.twines.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is needed: it is tested alone for listeners and texts and is also part
                // of mask 0xd, so one invalidation re-applies listeners, texts and visibility.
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
        // Ids 1 and 5 are the ids setClick and setViewModel pass to notifyPropertyChanged. Any
        // other id returns false, and a value of the wrong type throws ClassCastException.
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.home.MatchingFragment.ProxyClick) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.request.MatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.android.twines.ui.fragment.home.MatchingFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x2 is in neither mask that executeBindings tests (0xd and 0x8), so a new handler
            // alone re-applies nothing; clicks pick it up by reading mClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.request.MatchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Worked case: 0x4 & 0xd = 0x4, which is nonzero, so the next pass rereads
            // callTypeEnum from the new model and re-registers on it. 0x4 & 0x8 = 0, so texts and
            // listeners are left as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered in executeBindings, so object is the callTypeEnum
                // field currently being watched.
                return onChangeViewModelCallTypeEnum((me.hgj.jetpackmvvm.callback.databind.IntObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCallTypeEnum(me.hgj.jetpackmvvm.callback.databind.IntObservableField ViewModelCallTypeEnum, int fieldId) {
        // Only fieldId 0 marks the value as changed. Returning true makes the base class schedule
        // a rebind; false leaves the binding untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is in mask 0xd, so the next pass recomputes only the visibility group.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean ViewModelCallTypeEnumInt1 = false;
        me.hgj.jetpackmvvm.callback.databind.IntObservableField viewModelCallTypeEnum = null;
        java.lang.Integer viewModelCallTypeEnumGet = null;
        com.android.twines.ui.fragment.home.MatchingFragment.ProxyClick click = mClick;
        com.android.twines.viewmodel.request.MatchViewModel viewModel = mViewModel;
        int viewModelCallTypeEnumInt1ViewVISIBLEViewGONE = 0;
        int viewModelCallTypeEnumInt1ViewGONEViewVISIBLE = 0;

        synchronized(this) {
            // Copying and clearing under the lock means bits set during this pass schedule another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0xd = 0x1 | 0x4 | 0x8: a change of the field value, a new view model or a full
        // invalidation triggers this recomputation.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.callTypeEnum
                    viewModelCallTypeEnum = viewModel.getCallTypeEnum();
                }
                // This runs even when the field is null, so replacing or clearing the view model
                // drops the listener on the old field and registers on the new one.
                updateRegistration(0, viewModelCallTypeEnum);


                // A null view model or field leaves the value null, and safeUnbox turns that into
                // 0, which is treated as not equal to 1.
                if (viewModelCallTypeEnum != null) {
                    // read viewModel.callTypeEnum.get()
                    viewModelCallTypeEnumGet = viewModelCallTypeEnum.get();
                }


                // read viewModel.callTypeEnum.get() == 1
                ViewModelCallTypeEnumInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelCallTypeEnumGet)) == (1);
            if((dirtyFlags & 0xdL) != 0) {
                if(ViewModelCallTypeEnumInt1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // read viewModel.callTypeEnum.get() == 1 ? View.VISIBLE : View.GONE
                viewModelCallTypeEnumInt1ViewVISIBLEViewGONE = ((ViewModelCallTypeEnumInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.callTypeEnum.get() == 1 ? View.GONE : View.VISIBLE
                viewModelCallTypeEnumInt1ViewGONEViewVISIBLE = ((ViewModelCallTypeEnumInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Worked case: call type 1 shows ivMatchText, tvCancelMatch and tvMatching and hides
        // llVideoEffects, tvCancelMatch2 and tvMatching2. Any other value, including null unboxed
        // to 0, does the reverse, so exactly one set is visible.
        if ((dirtyFlags & 0xdL) != 0) {

            this.ivMatchText.setVisibility(viewModelCallTypeEnumInt1ViewVISIBLEViewGONE);
            this.llVideoEffects.setVisibility(viewModelCallTypeEnumInt1ViewGONEViewVISIBLE);
            this.tvCancelMatch.setVisibility(viewModelCallTypeEnumInt1ViewVISIBLEViewGONE);
            this.tvCancelMatch2.setVisibility(viewModelCallTypeEnumInt1ViewGONEViewVISIBLE);
            this.tvMatching.setVisibility(viewModelCallTypeEnumInt1ViewVISIBLEViewGONE);
            this.tvMatching2.setVisibility(viewModelCallTypeEnumInt1ViewGONEViewVISIBLE);
        }
        // Only a full invalidation applies this block: listeners read mClick at click time, and
        // the texts depend on no variable.
        if ((dirtyFlags & 0x8L) != 0) {

            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.llVideoEffects, mCallback39);
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.tvCancelMatch, mCallback38);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancelMatch, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("matching_cancel"));
            this.tvCancelMatch.setText(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("matching_cancel"));
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.tvCancelMatch2, mCallback40);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancelMatch2, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("matching_cancel"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMatching, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("matching_wait"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMatching2, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("matching_wait"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoEffects, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("special_effects"));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.android.twines.ui.fragment.home.MatchingFragment.ProxyClick click = mClick;

        // Sources 1 and 3 both cancel the match, from tvCancelMatch and tvCancelMatch2, and source
        // 2 opens effects from llVideoEffects. With no handler set, or an unknown id, the click
        // does nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.cancelMatch();
                }
                break;
            }
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.clickEffects();
                }
                break;
            }
            case 3: {
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.cancelMatch();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.callTypeEnum
        flag 1 (0x2L): click
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
