/*
 * Binds the personal homepage layout to a click handler and a view model, keeping references to 35
 * views from the inflated hierarchy, wiring four click listeners and observing one boolean field.
 * Setters and the observed field's change callback OR bits into mDirtyFlags and request a rebind.
 * executeBindings then copies and clears those bits under the lock and does only the work they
 * call for. Listeners and localized texts are applied on the full-invalidate bit, while
 * linearLayout's visibility is recomputed whenever the view model, its isSelf field or that bit is
 * dirty. Clicks come back through OnClickListener into _internalCallbackOnClick, which reads
 * mClick at click time.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.R;

/**
 * Implementing OnClickListener.Listener lets each listener created in the constructor call back
 * into _internalCallbackOnClick with its own source id.
 */
public class FragmentPersonalHomepageBindingImpl extends FragmentPersonalHomepageBinding implements com.android.twines.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Maps view ids to slots 9 to 34 of the bindings array; these views carry no expressions
        // and are found by id. Slots 0 to 8 hold the views that do carry expressions, which the
        // constructor later clears of their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 9);
        sViewsWithIds.put(R.id.cl1, 10);
        sViewsWithIds.put(R.id.viewOnline, 11);
        sViewsWithIds.put(R.id.tvNickName, 12);
        sViewsWithIds.put(R.id.clUid, 13);
        sViewsWithIds.put(R.id.tvUid, 14);
        sViewsWithIds.put(R.id.ivCopy, 15);
        sViewsWithIds.put(R.id.genderView, 16);
        sViewsWithIds.put(R.id.ivAuthentication, 17);
        sViewsWithIds.put(R.id.ivVip, 18);
        sViewsWithIds.put(R.id.llTag, 19);
        sViewsWithIds.put(R.id.tvConstellation, 20);
        sViewsWithIds.put(R.id.tvMBTI, 21);
        sViewsWithIds.put(R.id.tvSign, 22);
        sViewsWithIds.put(R.id.lvVoice, 23);
        sViewsWithIds.put(R.id.tvVoiceDuration, 24);
        sViewsWithIds.put(R.id.cl2, 25);
        sViewsWithIds.put(R.id.clMyLike, 26);
        sViewsWithIds.put(R.id.tvMyLike, 27);
        sViewsWithIds.put(R.id.tvMyLikeNum, 28);
        sViewsWithIds.put(R.id.clLikeMe, 29);
        sViewsWithIds.put(R.id.tvLikeMe, 30);
        sViewsWithIds.put(R.id.tvLikeMeNum, 31);
        sViewsWithIds.put(R.id.toolbar, 32);
        sViewsWithIds.put(R.id.clMediaTitle, 33);
        sViewsWithIds.put(R.id.mediaFragmentContainer, 34);
    }

    /**
     * Created once in the constructor and final, so the same listener objects stay on the views
     * for the life of the binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback196;
    @Nullable
    private final android.view.View.OnClickListener mCallback197;
    @Nullable
    private final android.view.View.OnClickListener mCallback198;
    @Nullable
    private final android.view.View.OnClickListener mCallback199;
    // mDirtyFlags
    private long mDirtyFlags = -1L;

    public FragmentPersonalHomepageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the array size, enough for slot indices 0 through 34 used by both the tagged views
        // and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private FragmentPersonalHomepageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the isSelf field registered in
        // executeBindings and handled in onFieldChange.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[9]
                , (com.tencent.qcloud.tuikit.TwinesAvatar) bindings[1]
                , (com.android.twines.app.widget.TwinesButton) bindings[7]
                , (androidx.appcompat.widget.AppCompatButton) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.android.twines.app.widget.TwinesColorGenderView) bindings[16]
                , (com.yz.fastimage.FastImageView) bindings[17]
                , (com.yz.fastimage.FastImageView) bindings[15]
                , (com.yz.fastimage.FastImageView) bindings[18]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[19]
                , (com.airbnb.lottie.LottieAnimationView) bindings[23]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[34]
                , (com.android.twines.app.widget.TwinesToolBar) bindings[32]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[8]
                , (com.base.baselib.view.LocalTextView) bindings[30]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[3]
                , (com.base.baselib.view.LocalTextView) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[24]
                , (android.view.View) bindings[11]
        );
        // Views with expressions carry a tag that mapBindings uses to place them; clearing it
        // leaves their tags free for other code.
        this.avatarView.setTag(null);
        this.btnApplicationView.setTag(null);
        this.btnSendMessage.setTag(null);
        this.clVoice.setTag(null);
        this.linearLayout.setTag(null);
        this.main.setTag(null);
        this.tvAuthentic.setTag(null);
        this.tvInReview.setTag(null);
        this.tvMediaTitle.setTag(null);
        // Ties the root view to this binding so later lookups from the root find this instance.
        setRootTag(root);
        // listeners
        mCallback196 = new com.android.twines.generated.callback.OnClickListener(this, 1);
        mCallback197 = new com.android.twines.generated.callback.OnClickListener(this, 2);
        mCallback198 = new com.android.twines.generated.callback.OnClickListener(this, 3);
        mCallback199 = new com.android.twines.generated.callback.OnClickListener(this, 4);
        // Runs last so the first executeBindings sees the full-invalidate bit and installs
        // listeners, texts and visibility together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, replacing any pending bits with 0x8; since 0x8 lies
                // inside the 0xd mask and is also tested alone, both blocks in executeBindings
                // run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the 0x2 click bit, which no block in
            // executeBindings consumes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 routes to setClick and 5 to setViewModel; any other id returns false so
        // the caller knows it was not applied.
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.me.PersonalHomepageFragment.ProxyClick) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.PersonalHomepageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only sets 0x2 and asks for a rebind; no block in executeBindings tests 0x2 because the click
     * handler is read fresh on every click.
     */
    public void setClick(@Nullable com.android.twines.ui.fragment.me.PersonalHomepageFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x4 makes the next executeBindings read isSelf from the new view model and move the slot
     * 0 registration onto it.
     */
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.PersonalHomepageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered, so every other localFieldId is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSelf((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelf(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelIsSelf, int fieldId) {
        // Only fieldId 0 marks isSelf dirty (bit 0x1); returning true tells the base class the
        // change matters so it can schedule a rebind.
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
        // Copying and zeroing the flags under the lock means a setter running during this pass
        // sets fresh bits that the next pass will handle.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsSelfBoolean = null;
        int viewModelIsSelfViewGONEViewVISIBLE = 0;
        boolean viewModelIsSelfBooleanBoolean = false;
        com.android.twines.ui.fragment.me.PersonalHomepageFragment.ProxyClick click = mClick;
        com.android.twines.viewmodel.state.PersonalHomepageViewModel viewModel = mViewModel;
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewModelIsSelf = null;

        // 0xd covers 0x1 (isSelf changed), 0x4 (view model replaced) and 0x8 (full invalidate);
        // the 0x2 click bit is not included.
        if ((dirtyFlags & 0xdL) != 0) {


                // With a null view model, viewModelIsSelf stays null and the registration below is
                // made with null.
                if (viewModel != null) {
                    // read viewModel.isSelf
                    viewModelIsSelf = viewModel.isSelf();
                }
                // Re-registers slot 0 on each pass so that replacing the view model, or its isSelf
                // field, moves the change listener to the current object.
                updateRegistration(0, viewModelIsSelf);


                // A null field leaves the Boolean null, and safeUnbox then yields false, so a
                // missing view model counts as not self.
                if (viewModelIsSelf != null) {
                    // read viewModel.isSelf.get()
                    viewModelIsSelfBoolean = viewModelIsSelf.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelf.get())
                viewModelIsSelfBooleanBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelfBoolean);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsSelfBooleanBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelf.get()) ? View.GONE : View.VISIBLE
                viewModelIsSelfViewGONEViewVISIBLE = ((viewModelIsSelfBooleanBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Bit 0x8 comes only from invalidateAll, so listeners and the localized texts looked up by
        // key through JsonResUtil are set once per full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {

            // Avatar uses source id 1, voice area id 2, send-message button id 3 and application
            // button id 4, matching the switch below.
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.avatarView, mCallback196);
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.btnApplicationView, mCallback199);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnApplicationView, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("application_views"));
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.btnSendMessage, mCallback198);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSendMessage, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("send_message"));
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.clVoice, mCallback197);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthentic, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("realname_tip"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInReview, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("photo_check"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMediaTitle, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("media_library"));
        }
        // Example: isSelf holding true gives GONE and hides linearLayout; false, or a null field
        // or view model, gives VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {

            this.linearLayout.setVisibility(viewModelIsSelfViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mClick into a local before the null check, so a handler cleared by
        // another thread between the check and the call is never dereferenced.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.android.twines.ui.fragment.me.PersonalHomepageFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // Clicks arriving while no handler is set are dropped silently.
                    click.viewPic();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.android.twines.ui.fragment.me.PersonalHomepageFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.playVoice();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.android.twines.ui.fragment.me.PersonalHomepageFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.sendMessage();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                com.android.twines.ui.fragment.me.PersonalHomepageFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.requestViewPrivacyPic();
                }
                break;
            }
            // Unknown ids fall through here and do nothing.
            default:
                break;
        }
    }
}
