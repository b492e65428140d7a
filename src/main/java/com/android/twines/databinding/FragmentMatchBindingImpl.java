/*
 * Concrete binding for fragment_match: it maps nineteen views into the parent's fields, creates
 * two click listeners and marks everything dirty. The first executeBindings pass then wires the
 * voice and video buttons and fills five TextViews with strings looked up by key in JsonResUtil. A
 * long of dirty bits records what must be re-applied; invalidateAll and setClick set bits and
 * request a rebind, and executeBindings takes and clears them under the object lock. Clicks arrive
 * in _internalCallbackOnClick with the listener's source id and go to the ProxyClick current at
 * click time.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

public class FragmentMatchBindingImpl extends FragmentMatchBinding implements com.android.twines.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so no nested bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the array that mapBindings fills. Slots 8 to 18 come
        // from these ids, while slots 0 to 7 are found through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pag_pre_match, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.clFilter, 10);
        sViewsWithIds.put(R.id.flowGender, 11);
        sViewsWithIds.put(R.id.tvAge, 12);
        sViewsWithIds.put(R.id.ageSlider, 13);
        sViewsWithIds.put(R.id.ivVip, 14);
        sViewsWithIds.put(R.id.flowTarget, 15);
        sViewsWithIds.put(R.id.maskView, 16);
        sViewsWithIds.put(R.id.ivVoiceCall, 17);
        sViewsWithIds.put(R.id.ivVideoCall, 18);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    /**
     * Source id 1: attached to btnVoice and routed to startVoiceMatch.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public FragmentMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the total slot count, indices 0 through 18, matching the highest index used in
        // sViewsWithIds and in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot, for example bindings[13] is the
        // TwinesSlider ageSlider. A mismatch makes construction throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.android.twines.app.widget.TwinesSlider) bindings[13]
            , (com.android.twines.app.widget.TwinesButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[11]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[15]
            , (com.yz.fastimage.FastImageView) bindings[18]
            , (com.yz.fastimage.FastImageView) bindings[14]
            , (com.yz.fastimage.FastImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[16]
            , (org.libpag.PAGImageView) bindings[8]
            , (com.android.twines.app.widget.TwinesToolBar) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Views mapped by tag, slots 0 to 7, have their tags cleared once mapped. setRootTag then
        // tags root with this binding.
        this.btnVideo.setTag(null);
        this.btnVoice.setTag(null);
        this.main.setTag(null);
        this.tvFilterTitle.setTag(null);
        this.tvGender.setTag(null);
        this.tvTarget.setTag(null);
        this.tvVideoCall.setTag(null);
        this.tvVoiceCall.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new com.android.twines.generated.callback.OnClickListener(this, 2);
        // Both final listeners are assigned before invalidateAll, so the first bind pass attaches
        // non-null callbacks.
        mCallback41 = new com.android.twines.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x2 is the only bit executeBindings tests, and it
                // replaces both the all-ones initial value and any pending 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a setter or invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the id setClick passes to notifyPropertyChanged. Any other id returns false, and
        // a value of the wrong type for id 1 throws ClassCastException.
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.home.MatchFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.android.twines.ui.fragment.home.MatchFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 marks click as changed. executeBindings tests only 0x2, so this pass
            // re-applies nothing unless a full invalidation is also pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by a setter during this pass
            // schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.twines.ui.fragment.home.MatchFragment.ProxyClick click = mClick;

        // Listeners and texts depend on no variable, so only a full invalidation applies them;
        // setClick alone never re-runs this block.
        if ((dirtyFlags & 0x2L) != 0) {

            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.btnVideo, mCallback42);
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.btnVoice, mCallback41);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilterTitle, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("match_settings"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGender, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("gender"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTarget, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("identity"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoCall, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("video_match"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoiceCall, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("voice_match"));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.android.twines.ui.fragment.home.MatchFragment.ProxyClick click = mClick;

        // Source 1 comes from btnVoice and source 2 from btnVideo. With no handler set, or an
        // unknown id, the click is ignored.
        switch(sourceId) {
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.startVoiceMatch();
                }
                break;
            }
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.startVideoMatch();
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
