/*
 * Concrete binding for fragment_group_chat_more: it locates the views, fills fixed labels from
 * JsonResUtil by key, wires ten click listeners, and keeps two switch icons and several
 * visibilities in step with four BooleanObservableField values from GroupChatMoreViewModel.
 * Setters and observable changes only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the same lock, recomputes just the
 * values whose masks they hit, and applies them to the views. Taps arrive in
 * _internalCallbackOnClick with the id given to each listener and go to whatever ProxyClick mClick
 * holds at that moment.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.R;
import com.android.twines.ui.fragment.chat.GroupChatMoreFragment;
import com.android.twines.viewmodel.state.GroupChatMoreViewModel;

/**
 * Implements the listener interface so one method can serve every click; the clicks are told apart
 * by source id.
 */
public class FragmentGroupChatMoreBindingImpl extends FragmentGroupChatMoreBinding implements com.android.twines.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots 13 to 22 in the array
        // that mapBindings fills, with the included title layout in slot 13; slots 0 to 12 are
        // found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 13);
        sViewsWithIds.put(R.id.card_1, 14);
        sViewsWithIds.put(R.id.tv_user, 15);
        sViewsWithIds.put(R.id.rv_list, 16);
        sViewsWithIds.put(R.id.card_2, 17);
        sViewsWithIds.put(R.id.img_right, 18);
        sViewsWithIds.put(R.id.tv_announcement_title, 19);
        sViewsWithIds.put(R.id.card_3, 20);
        sViewsWithIds.put(R.id.card_4, 21);
        sViewsWithIds.put(R.id.card_5, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The announcement row container has no public field; it is kept here only so executeBindings
     * can attach the source-id-5 listener to it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    // listeners
    private final android.view.View.OnClickListener mRightIconClick;
    /**
     * Each listener is created once in the constructor with its own source id and outlives changes
     * to mClick, because the handler is looked up only when a tap arrives.
     */
    private final android.view.View.OnClickListener mClearHistoryClick;
    private final android.view.View.OnClickListener mAvatarClick;
    private final android.view.View.OnClickListener mSetTopClick;
    private final android.view.View.OnClickListener mNameClick;
    private final android.view.View.OnClickListener mNotDisturbClick;
    private final android.view.View.OnClickListener mHistoryClick;
    private final android.view.View.OnClickListener mTvNumberClick;
    private final android.view.View.OnClickListener mAnnouncementClick;
    private final android.view.View.OnClickListener mButtonClick;

    /**
     * Public entry point: mapBindings walks the root and returns a 23-slot array, one slot per
     * index used below, before the private constructor casts each slot.
     */
    public FragmentGroupChatMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentGroupChatMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 observable slots, matching cases 0 to 3 of onFieldChange, and casts each mapped
        // slot to its field type. The indexes must agree with the layout and the table above, or
        // the wrong view is bound or a ClassCastException is thrown. The title layout is bound
        // only when slot 13 holds a view; otherwise null is passed.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[12]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[4]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[8]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[5]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[11]
            , (com.yz.fastimage.FastImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.yz.fastimage.FastImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[10]
            , (bindings[13] != null) ? com.android.twines.databinding.LayoutTitleBinding.bind((android.view.View) bindings[13]) : null
            , (android.widget.TextView) bindings[7]
            , (com.base.baselib.view.LocalTextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (com.base.baselib.view.LocalTextView) bindings[15]
            );
        // Clears the tags that mapBindings used to find these views, so each view's tag is free
        // again after binding.
        this.button.setTag(null);
        this.bvAvatar.setTag(null);
        this.bvHistory.setTag(null);
        this.bvName.setTag(null);
        this.bvNotDisturb.setTag(null);
        this.clearChatHistory.setTag(null);
        this.main.setTag(null);
        // The two container views without public fields are kept privately: executeBindings sets
        // visibility on mboundView1 and a click listener on mboundView6.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.rightIcon.setTag(null);
        this.setTop.setTag(null);
        this.tvAnnouncement.setTag(null);
        this.tvNumber.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can later retrieve it from
        // the root view.
        setRootTag(root);
        // listeners
        mRightIconClick = new com.android.twines.generated.callback.OnClickListener(this, 1);
        mClearHistoryClick = new com.android.twines.generated.callback.OnClickListener(this, 9);
        mNameClick = new com.android.twines.generated.callback.OnClickListener(this, 4);
        mButtonClick = new com.android.twines.generated.callback.OnClickListener(this, 10);
        mAnnouncementClick = new com.android.twines.generated.callback.OnClickListener(this, 5);
        mNotDisturbClick = new com.android.twines.generated.callback.OnClickListener(this, 7);
        mHistoryClick = new com.android.twines.generated.callback.OnClickListener(this, 6);
        mTvNumberClick = new com.android.twines.generated.callback.OnClickListener(this, 2);
        mSetTopClick = new com.android.twines.generated.callback.OnClickListener(this, 8);
        mAvatarClick = new com.android.twines.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty, so the first executeBindings sets labels, listeners, icons and
        // visibilities together.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with 0x40 instead of ORing it in. This loses nothing, because 0x40
     * is inside every mask that executeBindings tests, so every block runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is still set, that is, between a setter or field
     * change and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter for callers that only know variable ids: 1 routes to setClick and 5 to
     * setViewModel, the same ids those setters pass to notifyPropertyChanged. Any other id returns
     * false and changes nothing, and a value of the wrong type throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.chat.GroupChatMoreFragment.ProxyClick) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.GroupChatMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x10, which no mask in executeBindings tests, so a new handler changes no view; the
     * listeners pick it up on the next tap because they read mClick at that point.
     */
    public void setClick(@Nullable GroupChatMoreFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that variable id 1 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets 0x20, which lies inside all four value masks (0x61, 0x62, 0x64, 0x68), so swapping the
     * view model re-reads and re-registers every observable field. Passing null makes each value
     * read as false.
     */
    public void setViewModel(@Nullable GroupChatMoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot given to
     * updateRegistration: 0 isTop, 1 isVisMoreView, 2 isNoDisturb, 3 isVisMoreView again. An
     * unknown slot returns false, meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsTop((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelIsVisMoreView((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelIsNoDisturb((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelIsVisMoreView1((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) sets bit 0x1 and returns true; any other property id
     * is ignored and returns false, so no rebind follows.
     */
    private boolean onChangeViewModelIsTop(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelIsTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting 0x2 for the slot-1 registration of isVisMoreView.
     */
    private boolean onChangeViewModelIsVisMoreView(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelIsVisMoreView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting 0x4 for isNoDisturb.
     */
    private boolean onChangeViewModelIsNoDisturb(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelIsNoDisturb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same field as slot 1 under a separate registration; its bit 0x8 only drives the setTop
     * row's visibility.
     */
    private boolean onChangeViewModelIsVisMoreView1(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelIsVisMoreView1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending updates in one pass. Example: a change to isNoDisturb leaves dirtyFlags at
     * 0x4; 0x4 & 0x6f is nonzero, but only the 0x64 test passes, so only the do-not-disturb icon
     * is recomputed and applied. After setViewModel (0x20) all four values are recomputed, while
     * the 0x40 block of labels and listeners runs only after invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so bits that another thread sets during binding
        // survive for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIsTopBooleanFalseSwitchOnLocalPngViewModelIsTopBooleanTrueSwitchOffLocalPng = null;
        int viewModelIsVisMoreViewViewGONEViewVISIBLE1 = 0;
        java.lang.Boolean viewModelIsNoDisturbJavaLangObjectNull = null;
        java.lang.String viewModelIsNoDisturbBooleanFalseSwitchOnLocalPngViewModelIsNoDisturbBooleanTrueSwitchOffLocalPng = null;
        int viewModelIsVisMoreViewViewGONEViewVISIBLE = 0;
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewModelIsTop = null;
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewModelIsVisMoreView = null;
        java.lang.Boolean viewModelIsTopJavaLangObjectNull = null;
        java.lang.Boolean viewModelIsVisMoreViewJavaLangObjectNull = null;
        java.lang.Boolean viewModelIsVisMoreView1JavaLangObjectNull = null;
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewModelIsNoDisturb = null;
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewModelIsVisMoreView1 = null;
        boolean viewModelIsTopJavaLangObjectNull1 = false;
        boolean viewModelIsNoDisturbJavaLangObjectNull1 = false;
        boolean viewModelIsVisMoreViewJavaLangObjectNull1 = false;
        boolean viewModelIsVisMoreView1JavaLangObjectNull1 = false;
        // Reads both variables once into locals, so the whole pass uses one consistent pair even
        // if a setter runs meanwhile.
        com.android.twines.ui.fragment.chat.GroupChatMoreFragment.ProxyClick click = mClick;
        com.android.twines.viewmodel.state.GroupChatMoreViewModel viewModel = mViewModel;

        // 0x6f covers 0x1, 0x2, 0x4, 0x8, 0x20 and 0x40 but not 0x10, because the click handler
        // feeds no computed value.
        if ((dirtyFlags & 0x6fL) != 0) {


            if (((dirtyFlags & 0x61L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.isTop
                        viewModelIsTop = viewModel.isTop();
                    }
                    // Runs even when viewModel is null: registering null drops any earlier
                    // listener on slot 0, so an old view model's isTop no longer triggers rebinds.
                    updateRegistration(0, viewModelIsTop);


                    if (viewModelIsTop != null) {
                        // read viewModel.isTop.get()
                        viewModelIsTopJavaLangObjectNull = viewModelIsTop.get();
                    }

                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // field shows switch_off_local.png.
                viewModelIsTopJavaLangObjectNull1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTopJavaLangObjectNull);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelIsTopJavaLangObjectNull1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read viewModel.isTop.get() ? "switch_on_local.png" : "switch_off_local.png"
                    viewModelIsTopBooleanFalseSwitchOnLocalPngViewModelIsTopBooleanTrueSwitchOffLocalPng = viewModelIsTopJavaLangObjectNull1 ? "switch_on_local.png" : "switch_off_local.png";
            }

            // Same steps for isVisMoreView in slot 1: true makes the affected rows GONE, and
            // false, including null, makes them VISIBLE.
            if (((dirtyFlags & 0x62L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.isVisMoreView
                        viewModelIsVisMoreView = viewModel.isVisMoreView();
                    }
                    updateRegistration(1, viewModelIsVisMoreView);


                    if (viewModelIsVisMoreView != null) {
                        // read viewModel.isVisMoreView.get()
                        viewModelIsVisMoreViewJavaLangObjectNull = viewModelIsVisMoreView.get();
                    }

                viewModelIsVisMoreViewJavaLangObjectNull1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVisMoreViewJavaLangObjectNull);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelIsVisMoreViewJavaLangObjectNull1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read viewModel.isVisMoreView.get() ? View.GONE : View.VISIBLE
                    viewModelIsVisMoreViewViewGONEViewVISIBLE1 = ((viewModelIsVisMoreViewJavaLangObjectNull1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Same steps for isNoDisturb in slot 2, choosing the icon name later passed to
            // databindRightIconName for bvNotDisturb.
            if (((dirtyFlags & 0x64L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.isNoDisturb
                        viewModelIsNoDisturb = viewModel.isNoDisturb();
                    }
                    updateRegistration(2, viewModelIsNoDisturb);


                    if (viewModelIsNoDisturb != null) {
                        // read viewModel.isNoDisturb.get()
                        viewModelIsNoDisturbJavaLangObjectNull = viewModelIsNoDisturb.get();
                    }

                viewModelIsNoDisturbJavaLangObjectNull1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNoDisturbJavaLangObjectNull);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelIsNoDisturbJavaLangObjectNull1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read viewModel.isNoDisturb.get() ? "switch_on_local.png" : "switch_off_local.png"
                    viewModelIsNoDisturbBooleanFalseSwitchOnLocalPngViewModelIsNoDisturbBooleanTrueSwitchOffLocalPng = viewModelIsNoDisturbJavaLangObjectNull1 ? "switch_on_local.png" : "switch_off_local.png";
            }

            // Reads isVisMoreView again under slot 3; this value controls only setTop, while the
            // slot-1 value controls the other rows.
            if (((dirtyFlags & 0x68L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.isVisMoreView
                        viewModelIsVisMoreView1 = viewModel.isVisMoreView();
                    }
                    updateRegistration(3, viewModelIsVisMoreView1);


                    if (viewModelIsVisMoreView1 != null) {
                        // read viewModel.isVisMoreView.get()
                        viewModelIsVisMoreView1JavaLangObjectNull = viewModelIsVisMoreView1.get();
                    }

                viewModelIsVisMoreView1JavaLangObjectNull1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVisMoreView1JavaLangObjectNull);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelIsVisMoreView1JavaLangObjectNull1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read viewModel.isVisMoreView.get() ? View.GONE : View.VISIBLE
                    viewModelIsVisMoreViewViewGONEViewVISIBLE = ((viewModelIsVisMoreView1JavaLangObjectNull1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Fixed content, set only on a full invalidate: listeners for ten views and labels fetched
        // from JsonResUtil by string key. These labels are therefore not refreshed when only the
        // view model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.button, mButtonClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("disband_the_group_chat"));
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.bvAvatar, mAvatarClick);
            this.bvAvatar.setLeftText(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("group_chat_avatar"));
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.bvHistory, mHistoryClick);
            this.bvHistory.setLeftText(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("search_chat_history"));
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.bvName, mNameClick);
            this.bvName.setLeftText(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("group_chat_name"));
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.bvNotDisturb, mNotDisturbClick);
            this.bvNotDisturb.setLeftText(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("do_not_disturb"));
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.clearChatHistory, mClearHistoryClick);
            this.clearChatHistory.setLeftText(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("clear_chat_history"));
            // The announcement click is attached to the container mboundView6, not to
            // tvAnnouncement itself.
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.mboundView6, mAnnouncementClick);
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.rightIcon, mRightIconClick);
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.setTop, mSetTopClick);
            this.setTop.setLeftText(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("chat_set_top"));
            // tvAnnouncement only gets a hint here; this binding never sets its text.
            this.tvAnnouncement.setHint(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("not_set"));
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.tvNumber, mTvNumberClick);
        }

        // When the slot-1 isVisMoreView is true, button, bvHistory, bvNotDisturb, clearChatHistory
        // and mboundView1 all become GONE; when it is false or null they are VISIBLE.
        if ((dirtyFlags & 0x62L) != 0) {

            this.button.setVisibility(viewModelIsVisMoreViewViewGONEViewVISIBLE1);
            this.bvHistory.setVisibility(viewModelIsVisMoreViewViewGONEViewVISIBLE1);
            this.bvNotDisturb.setVisibility(viewModelIsVisMoreViewViewGONEViewVISIBLE1);
            this.clearChatHistory.setVisibility(viewModelIsVisMoreViewViewGONEViewVISIBLE1);
            this.mboundView1.setVisibility(viewModelIsVisMoreViewViewGONEViewVISIBLE1);
        }
        // Icon name is switch_on_local.png when isNoDisturb is true and switch_off_local.png
        // otherwise.
        if ((dirtyFlags & 0x64L) != 0) {

            com.android.twines.data.bindadapter.CustomBindAdapter.databindRightIconName(this.bvNotDisturb, viewModelIsNoDisturbBooleanFalseSwitchOnLocalPngViewModelIsNoDisturbBooleanTrueSwitchOffLocalPng);
        }
        // Only setTop follows the slot-3 copy of isVisMoreView.
        if ((dirtyFlags & 0x68L) != 0) {

            this.setTop.setVisibility(viewModelIsVisMoreViewViewGONEViewVISIBLE);
        }
        // The same icon rule applies to setTop, driven by isTop.
        if ((dirtyFlags & 0x61L) != 0) {

            com.android.twines.data.bindadapter.CustomBindAdapter.databindRightIconName(this.setTop, viewModelIsTopBooleanFalseSwitchOnLocalPngViewModelIsTopBooleanTrueSwitchOffLocalPng);
        }
    }
    /**
     * Dispatches a tap by the source id its listener received in the constructor. The handler is
     * read from mClick once, at tap time; if it is null the tap is ignored. Ids outside 1 to 10
     * match no case and do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.android.twines.ui.fragment.chat.GroupChatMoreFragment.ProxyClick click = mClick;



        // Id to view: 1 rightIcon, 2 tvNumber, 3 bvAvatar, 4 bvName, 5 mboundView6, 6 bvHistory, 7
        // bvNotDisturb, 8 setTop, 9 clearChatHistory, 10 button.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.viewAll();
                }
                break;
            }
            case 9: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.deleteChatHistory();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.setName();
                }
                break;
            }
            // The button labelled from key disband_the_group_chat calls signOut.
            case 10: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.signOut();
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.announcement();
                }
                break;
            }
            case 7: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.doDisturb();
                }
                break;
            }
            case 6: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.searchHistory();
                }
                break;
            }
            // tvNumber shares viewAll with rightIcon (id 1).
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.viewAll();
                }
                break;
            }
            case 8: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.setTop();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.setAvatar();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isTop
        flag 1 (0x2L): viewModel.isVisMoreView
        flag 2 (0x4L): viewModel.isNoDisturb
        flag 3 (0x8L): viewModel.isVisMoreView
        flag 4 (0x10L): click
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): viewModel.isTop.get() is false
        flag 8 (0x100L): viewModel.isTop.get() is true
        flag 9 (0x200L): viewModel.isNoDisturb.get() is false
        flag 10 (0x400L): viewModel.isNoDisturb.get() is true
        flag 11 (0x800L): viewModel.isVisMoreView.get() (flag 3) is false
        flag 12 (0x1000L): viewModel.isVisMoreView.get() (flag 3) is true
        flag 13 (0x2000L): viewModel.isVisMoreView.get() (flag 1) is false
        flag 14 (0x4000L): viewModel.isVisMoreView.get() (flag 1) is true
    flag mapping end*/
}
