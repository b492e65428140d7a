/*
 * Connects the views of a screen to a MineMainFragment.ProxyClick handler. The constructor
 * resolves 40 views from the inflated tree into the base-class fields and creates ten click
 * listeners that all route back into _internalCallbackOnClick with source ids 1–10. It then calls
 * invalidateAll, whose rebind request leads to one executeBindings pass that attaches each
 * listener to its view and sets one localized label. mDirtyFlags is the only state shared between
 * threads and is touched only under this object's lock. mClick is read fresh on every tap, so the
 * handler may be set before or after binding, while the view model is stored but read by no
 * binding.
 */
package com.android.twines.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.R;

public class FragmentMineMainBindingImpl extends FragmentMineMainBinding implements com.android.twines.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view that is reached only by id to a fixed slot, 12 through 39, of the bindings
     * array. Slots 0–11 go to the views that carry binding tags, and slot 39 is the last index of
     * the 40-slot array requested in the public constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 12);
        sViewsWithIds.put(R.id.clTop, 13);
        sViewsWithIds.put(R.id.cl1, 14);
        sViewsWithIds.put(R.id.tvNickName, 15);
        sViewsWithIds.put(R.id.llTag, 16);
        sViewsWithIds.put(R.id.tvConstellation, 17);
        sViewsWithIds.put(R.id.tvMBTI, 18);
        sViewsWithIds.put(R.id.genderView, 19);
        sViewsWithIds.put(R.id.ivVip, 20);
        sViewsWithIds.put(R.id.lvVoice, 21);
        sViewsWithIds.put(R.id.tvVoiceDuration, 22);
        sViewsWithIds.put(R.id.cl2, 23);
        sViewsWithIds.put(R.id.tvMyLikeNumTitle, 24);
        sViewsWithIds.put(R.id.tvMyLikeNum, 25);
        sViewsWithIds.put(R.id.ivMyLikeArrow, 26);
        sViewsWithIds.put(R.id.tvLikeMeNumTitle, 27);
        sViewsWithIds.put(R.id.tvLikeMeNum, 28);
        sViewsWithIds.put(R.id.ivLikeMeArrow, 29);
        sViewsWithIds.put(R.id.cl3, 30);
        sViewsWithIds.put(R.id.ivVipText, 31);
        sViewsWithIds.put(R.id.ivMyVip, 32);
        sViewsWithIds.put(R.id.ivWalletText, 33);
        sViewsWithIds.put(R.id.tvVipTitle, 34);
        sViewsWithIds.put(R.id.ivMyWallet, 35);
        sViewsWithIds.put(R.id.toolbar, 36);
        sViewsWithIds.put(R.id.clMediaTitle, 37);
        sViewsWithIds.put(R.id.tvMediaTitle, 38);
        sViewsWithIds.put(R.id.mediaFragmentContainer, 39);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view once and fills a 40-element array, placing tagged views by
     * their tag index and the views above by their id, before the private constructor takes the
     * array apart.
     */
    public FragmentMineMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its widget type and passes them to the base class in the order its
     * fields expect. The third argument, 0, declares no observable local fields, which is why
     * onFieldChange has nothing to react to.
     */
    private FragmentMineMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (com.tencent.qcloud.tuikit.TwinesAvatar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.android.twines.app.widget.TwinesColorGenderView) bindings[19]
            , (com.yz.fastimage.FastImageView) bindings[2]
            , (com.yz.fastimage.FastImageView) bindings[4]
            , (com.yz.fastimage.FastImageView) bindings[29]
            , (com.yz.fastimage.FastImageView) bindings[26]
            , (com.yz.fastimage.FastImageView) bindings[32]
            , (com.yz.fastimage.FastImageView) bindings[35]
            , (com.yz.fastimage.FastImageView) bindings[20]
            , (com.yz.fastimage.FastImageView) bindings[31]
            , (com.yz.fastimage.FastImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.TextView) bindings[10]
            , (com.android.twines.app.widget.TwinesToolBar) bindings[36]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (com.base.baselib.view.LocalTextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (com.base.baselib.view.LocalTextView) bindings[38]
            , (android.widget.TextView) bindings[25]
            , (com.base.baselib.view.LocalTextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.base.baselib.view.LocalTextView) bindings[34]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the tags on the twelve views whose slots were found by tag, since mapBindings has
        // already used those tags to locate them.
        this.avatarView.setTag(null);
        this.clLikeMe.setTag(null);
        this.clMyLike.setTag(null);
        this.clVip.setTag(null);
        this.clVoice.setTag(null);
        this.clWallet.setTag(null);
        this.imgEdit.setTag(null);
        this.ivCopy.setTag(null);
        this.main.setTag(null);
        this.textView2.setTag(null);
        this.tvSign.setTag(null);
        this.tvUid.setTag(null);
        // The ten listeners must exist before invalidateAll runs, because the first
        // executeBindings pass attaches them. Each listener carries its source id 1–10 and passes
        // it back to _internalCallbackOnClick, so one dispatch method serves every view.
        setRootTag(root);
        // listeners
        mCallback100 = new com.android.twines.generated.callback.OnClickListener(this, 7);
        mCallback99 = new com.android.twines.generated.callback.OnClickListener(this, 6);
        mCallback94 = new com.android.twines.generated.callback.OnClickListener(this, 1);
        mCallback101 = new com.android.twines.generated.callback.OnClickListener(this, 8);
        mCallback95 = new com.android.twines.generated.callback.OnClickListener(this, 2);
        mCallback102 = new com.android.twines.generated.callback.OnClickListener(this, 9);
        mCallback96 = new com.android.twines.generated.callback.OnClickListener(this, 3);
        mCallback103 = new com.android.twines.generated.callback.OnClickListener(this, 10);
        mCallback98 = new com.android.twines.generated.callback.OnClickListener(this, 5);
        mCallback97 = new com.android.twines.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 marks a changed click handler and bit 0x4 a full rebind. Assigning 0x4 rather
        // than OR-ing it replaces any earlier bits, including the all-ones starting value, so the
        // next pass runs only the full-rebind branch.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means executeBindings has not yet consumed a change. For example, 0x1
        // left by setClick makes this return true until the next pass clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is routed to setClick and id 5 to setViewModel, with the value cast to the
     * matching type, so a value of the wrong type for that id throws ClassCastException. Any other
     * id leaves this binding unchanged and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.me.MineMainFragment.ProxyClick) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1, notifies property 1 and requests a rebind, yet executeBindings acts only on
     * bit 0x4. The listeners already wired read mClick at tap time, so the new handler takes
     * effect on the next click without being re-attached.
     */
    @Override
    public void setClick(@Nullable com.android.twines.ui.fragment.me.MineMainFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Only stores the reference. It sets no dirty bit and requests no rebind, and no binding in
     * executeBindings reads mViewModel.
     */
    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Returns false because this binding registers no observable fields, so no field change can
     * require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and cleared inside the lock, so a setter that runs on another thread
     * during this pass sets bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.twines.ui.fragment.me.MineMainFragment.ProxyClick click = mClick;

        // The listeners and the label are applied only on a full rebind. For example, after
        // setClick alone dirtyFlags is 0x1, 0x1 & 0x4 is 0, and the pass changes no view.
        if ((dirtyFlags & 0x4L) != 0) {
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.avatarView, mCallback94);
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.clLikeMe, mCallback101);
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.clMyLike, mCallback100);
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.clVip, mCallback102);
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.clVoice, mCallback99);
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.clWallet, mCallback103);
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.imgEdit, mCallback95);
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.ivCopy, mCallback97);
            // The label text comes from JsonResUtil under the key "vip_center" and is looked up
            // only when bit 0x4 is set, so it is not refreshed on later passes that lack that bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("vip_center"));
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.tvSign, mCallback98);
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.tvUid, mCallback96);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each source id matches the listener attached in executeBindings. When mClick is null the
        // tap is silently ignored.
        switch(sourceId) {
            // Source id 1 comes from avatarView.
            case 1: {
                // localize variables for thread safety
                // click
                com.android.twines.ui.fragment.me.MineMainFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click != null);
                if (clickJavaLangObjectNull) {
                    click.clickUserInfo();
                }
                break;
            }
            // Source id 2 comes from imgEdit and leads to the same clickUserInfo action as the
            // avatar.
            case 2: {
                // click
                com.android.twines.ui.fragment.me.MineMainFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click != null);
                if (clickJavaLangObjectNull) {
                    click.clickUserInfo();
                }
                break;
            }
            // Source id 3 comes from tvUid.
            case 3: {
                // click
                com.android.twines.ui.fragment.me.MineMainFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click != null);
                if (clickJavaLangObjectNull) {
                    click.copyUid();
                }
                break;
            }
            // Source id 4 comes from ivCopy, so both the uid text and the copy icon call copyUid.
            case 4: {
                // click
                com.android.twines.ui.fragment.me.MineMainFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click != null);
                if (clickJavaLangObjectNull) {
                    click.copyUid();
                }
                break;
            }
            // Source id 5 comes from tvSign and opens profile editing.
            case 5: {
                // click
                com.android.twines.ui.fragment.me.MineMainFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click != null);
                if (clickJavaLangObjectNull) {
                    click.toEditProfile();
                }
                break;
            }
            // Source id 6 comes from the voice row clVoice.
            case 6: {
                // click
                com.android.twines.ui.fragment.me.MineMainFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click != null);
                if (clickJavaLangObjectNull) {
                    click.playVoice();
                }
                break;
            }
            // Ids 7 to 10 come in order from clMyLike, clLikeMe, clVip and clWallet.
            case 7: {
                // click
                com.android.twines.ui.fragment.me.MineMainFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click != null);
                if (clickJavaLangObjectNull) {
                    click.toMyLike();
                }
                break;
            }
            case 8: {
                // click
                com.android.twines.ui.fragment.me.MineMainFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click != null);
                if (clickJavaLangObjectNull) {
                    click.toLikeMe();
                }
                break;
            }
            case 9: {
                // click
                com.android.twines.ui.fragment.me.MineMainFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click != null);
                if (clickJavaLangObjectNull) {
                    click.toGetVip();
                }
                break;
            }
            case 10: {
                // click
                com.android.twines.ui.fragment.me.MineMainFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click != null);
                if (clickJavaLangObjectNull) {
                    click.toMyWallet();
                }
                break;
            }
            // Unreachable with the ten listeners built in the constructor, which use only ids 1 to
            // 10.
            default:
                break;
        }
    }
}
