/*
 * Keeps the chat-more screen in step with a ChatMoreViewModel. The blacklist, pin-to-top and
 * do-not-disturb rows show an on or off switch icon, the name text shows the friend's alias or
 * else the nickname, and six rows get localized left labels. Changes are recorded as bits in
 * mDirtyFlags by invalidateAll, setViewModel and the handlers that onFieldChange dispatches to,
 * and a rebind is then requested. executeBindings takes and clears those bits under the lock and
 * recomputes only the groups whose mask overlaps them. Bit 0x20 means everything, 0x10 means a new
 * view model, and 0x1, 0x2, 0x4 and 0x8 stand for the four observed fields.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.R;
import com.base.baselib.utils.JsonResUtil;

public class FragmentChatMoreBindingImpl extends FragmentChatMoreBinding {

    /**
     * No included layouts are resolved through this table; the title layout is wrapped by hand in
     * the constructor from its own slot.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the 19-entry array that mapBindings fills. Slots 8 to 18 are
        // found by id, while slots 0 to 7 are the root and the tagged views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 8);
        sViewsWithIds.put(R.id.card_1, 9);
        sViewsWithIds.put(R.id.clHeader, 10);
        sViewsWithIds.put(R.id.img_header, 11);
        sViewsWithIds.put(R.id.id_label_view, 12);
        sViewsWithIds.put(R.id.img_more, 13);
        sViewsWithIds.put(R.id.card_2, 14);
        sViewsWithIds.put(R.id.card_3, 15);
        sViewsWithIds.put(R.id.card_4, 16);
        sViewsWithIds.put(R.id.card_5, 17);
        sViewsWithIds.put(R.id.btn_delete, 18);
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces this value
     * with 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentChatMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 19 slots, one more than 18, the highest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentChatMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the local field count, matching the registration indexes 0 to 3 used in
        // executeBindings. Each slot is cast to the type its field expects, so a layout change
        // that moves a view to another slot or type fails with a cast error here.
        super(bindingComponent, root, 4
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[5]
            , (com.base.baselib.view.LocalTextView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[7]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[6]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[3]
            , (com.android.twines.app.widget.TwinesIdLabelView) bindings[12]
            , (com.yz.fastimage.FastImageView) bindings[11]
            , (com.yz.fastimage.FastImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[2]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[4]
            , bindings[8] != null ? LayoutTitleBinding.bind((android.view.View) bindings[8]) :
            null
            , (android.widget.TextView) bindings[1]
            );
        // Drops the tags that mapBindings used to find these views; they are not needed once the
        // views are in fields.
        this.addToBlacklist.setTag(null);
        this.clearChatHistory.setTag(null);
        this.dateRecord.setTag(null);
        this.doNotDisturb.setTag(null);
        this.main.setTag(null);
        this.searchChatHistory.setTag(null);
        this.setTop.setTag(null);
        this.tvName.setTag(null);
        // Links this binding to the root view so that a later bind on the same view returns this
        // object.
        setRootTag(root);
        // Schedules the first full bind; without it no label or icon would be set until some field
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 falls inside every mask that executeBindings
                // tests, so this single bit refreshes all groups and the static labels.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including an invalidateAll that has not yet been serviced, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5, the same id that setViewModel notifies, is accepted. Any other id returns
        // false, so the caller knows the variable does not belong to this layout.
        if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.ChatMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.ChatMoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in all four group masks (0x31, 0x32, 0x34, 0x38) but is not 0x20. A new
            // view model therefore re-reads every field but does not reset the static labels.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index given in executeBindings: 0 is the blacklist
        // flag, 1 the pin-to-top flag, 2 the friend info and 3 the do-not-disturb flag. A true
        // result causes a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBlankList((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelIsTop((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelFriendInfo((androidx.lifecycle.MutableLiveData<com.android.twines.data.model.bean.friend.FriendInfoBean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsNoDisturb((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBlankList(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelIsBlankList, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other field id is ignored and reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTop(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelIsTop, int fieldId) {
        // Same rule as the blacklist handler, setting 0x2, which only the 0x32 group reads.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFriendInfo(androidx.lifecycle.MutableLiveData<com.android.twines.data.model.bean.friend.FriendInfoBean> ViewModelFriendInfo, int fieldId) {
        // Same rule, setting 0x4, which only the name group (mask 0x34) reads.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNoDisturb(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelIsNoDisturb, int fieldId) {
        // Same rule, setting 0x8, which only the do-not-disturb group (mask 0x38) reads.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step, so changes that arrive during the
            // bind set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIsBlankListIconName = null;
        java.lang.String viewModelFriendInfoNickName = null;
        java.lang.Boolean viewModelIsBlankListGet = null;
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewModelIsBlankList = null;
        com.android.twines.data.model.bean.friend.FriendInfoBean viewModelFriendInfoValue = null;
        java.lang.Boolean viewModelIsTopGet = null;
        java.lang.String viewModelIsTopIconName = null;
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewModelIsTop = null;
        java.lang.String viewModelFriendInfoUserAlias = null;
        java.lang.Boolean viewModelIsNoDisturbGet = null;
        java.lang.String viewModelFriendInfoNickNameViewModelFriendInfoUserAliasBooleanFalseViewModelFriendInfoNickNameViewModelFriendInfoUserAlias = null;
        // Read once. A null view model leaves every source null, so each group falls through to
        // its default: the off icon and a null name.
        com.android.twines.viewmodel.state.ChatMoreViewModel viewModel = mViewModel;
        boolean viewModelFriendInfoUserAliasEmpty = false;
        androidx.lifecycle.MutableLiveData<com.android.twines.data.model.bean.friend.FriendInfoBean> viewModelFriendInfo = null;
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewModelIsNoDisturb = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsBlankListGet = false;
        java.lang.String viewModelIsNoDisturbIconName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsTopGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDisturbGet = false;

        // Entered on invalidateAll (0x20), a new view model (0x10) or a blacklist change (0x1).
        if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isBlankList
                    viewModelIsBlankList = viewModel.isBlankList();
                }
            // Registers at index 0 even when the field is null, which replaces any listener held
            // on a previous field. Later changes to the new field then reach
            // onChangeViewModelIsBlankList.
            updateRegistration(0, viewModelIsBlankList);
            if (viewModelIsBlankList != null) {
                // read viewModel.isBlankList.get()
                viewModelIsBlankListGet = viewModelIsBlankList.get();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBlankList.get())
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsBlankListGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBlankListGet);
            // Marks the chosen branch, 0x800 for on and 0x400 for off, in the local copy only.
            if((dirtyFlags & 0x31L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsBlankListGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBlankList.get()) ? "switch_on_local.png" : "switch_off_local.png"
                viewModelIsBlankListIconName = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsBlankListGet) ? ("switch_on_local.png") : ("switch_off_local.png"));
        }
        // Pin-to-top follows the same pattern: it is entered on 0x20, 0x10 or 0x2 and uses
        // registration index 1.
        if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isTop
                    viewModelIsTop = viewModel.isTop();
                }
            updateRegistration(1, viewModelIsTop);
            if (viewModelIsTop != null) {
                // read viewModel.isTop.get()
                viewModelIsTopGet = viewModelIsTop.get();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTop.get())
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsTopGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTopGet);
            // Uses 0x2000 for pinned and 0x1000 otherwise, again only in the local copy.
            if((dirtyFlags & 0x32L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsTopGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTop.get()) ? "switch_on_local.png" : "switch_off_local.png"
                viewModelIsTopIconName = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsTopGet) ? ("switch_on_local.png") : ("switch_off_local.png"));
        }
        if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read viewModel.friendInfo
                    viewModelFriendInfo = viewModel.getFriendInfo();
                }
            // Friend info is LiveData, so it is registered with updateLiveDataRegistration at
            // index 2 instead of updateRegistration.
            updateLiveDataRegistration(2, viewModelFriendInfo);


                if (viewModelFriendInfo != null) {
                    // read viewModel.friendInfo.getValue()
                    viewModelFriendInfoValue = viewModelFriendInfo.getValue();
                }


                if (viewModelFriendInfoValue != null) {
                    // read viewModel.friendInfo.getValue().userAlias
                    viewModelFriendInfoUserAlias = viewModelFriendInfoValue.getUserAlias();
                }


                // read TextUtils.isEmpty(viewModel.friendInfo.getValue().userAlias)
                viewModelFriendInfoUserAliasEmpty = android.text.TextUtils.isEmpty(viewModelFriendInfoUserAlias);
            // A null or empty alias picks 0x200, and that bit is what lets the nickname be read
            // below; a non-empty alias picks 0x100. Example: an alias of "" with nickname "Ann"
            // gives 0x200, so tvName shows "Ann". An alias of "Bo" gives 0x100, so tvName shows
            // "Bo".
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelFriendInfoUserAliasEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // the nick name is only read when there is no alias
            if ((dirtyFlags & 0x200L) != 0 && viewModelFriendInfoValue != null) {
                // read viewModel.friendInfo.getValue().nickName
                viewModelFriendInfoNickName = viewModelFriendInfoValue.getNickName();
            }


                // read TextUtils.isEmpty(viewModel.friendInfo.getValue().userAlias) ? viewModel.friendInfo.getValue().nickName : viewModel.friendInfo.getValue().userAlias
                viewModelFriendInfoNickNameViewModelFriendInfoUserAliasBooleanFalseViewModelFriendInfoNickNameViewModelFriendInfoUserAlias = ((viewModelFriendInfoUserAliasEmpty) ? (viewModelFriendInfoNickName) : (viewModelFriendInfoUserAlias));
        }
        // The do-not-disturb group is entered on 0x20, 0x10 or 0x8 and uses registration index 3.
        // It sets 0x80 for on and 0x40 for off.
        if ((dirtyFlags & 0x38L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isNoDisturb
                    viewModelIsNoDisturb = viewModel.isNoDisturb();
                }
            updateRegistration(3, viewModelIsNoDisturb);
            if (viewModelIsNoDisturb != null) {
                // read viewModel.isNoDisturb.get()
                viewModelIsNoDisturbGet = viewModelIsNoDisturb.get();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNoDisturb.get())
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDisturbGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNoDisturbGet);
            if((dirtyFlags & 0x38L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDisturbGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNoDisturb.get()) ? "switch_on_local.png" : "switch_off_local.png"
                viewModelIsNoDisturbIconName = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDisturbGet) ? ("switch_on_local.png") : ("switch_off_local.png"));
        }
        // View writes start only after all values are computed. Each write runs only when its
        // group's mask matched, so a change to one flag touches only its own row.
        if ((dirtyFlags & 0x31L) != 0) {
            com.android.twines.data.bindadapter.CustomBindAdapter.databindRightIconName(this.addToBlacklist, viewModelIsBlankListIconName);
        }
        // The labels come from JsonResUtil keys rather than from the view model, so only bit 0x20
        // sets them.
        if ((dirtyFlags & 0x20L) != 0) {
            this.addToBlacklist.setLeftText(JsonResUtil.INSTANCE.getString("add_to_blacklist"));
            this.clearChatHistory.setLeftText(JsonResUtil.INSTANCE.getString("clear_chat_history"));
            this.dateRecord.setLeftText(JsonResUtil.INSTANCE.getString("dating_record"));
            this.doNotDisturb.setLeftText(JsonResUtil.INSTANCE.getString("do_not_disturb"));
            this.searchChatHistory.setLeftText(JsonResUtil.INSTANCE.getString("search_chat_history"));
            this.setTop.setLeftText(JsonResUtil.INSTANCE.getString("chat_set_top"));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            com.android.twines.data.bindadapter.CustomBindAdapter.databindRightIconName(this.doNotDisturb, viewModelIsNoDisturbIconName);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            com.android.twines.data.bindadapter.CustomBindAdapter.databindRightIconName(this.setTop, viewModelIsTopIconName);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // A null name reaches setText when the friend info, its value or the chosen nickname
            // is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelFriendInfoNickNameViewModelFriendInfoUserAliasBooleanFalseViewModelFriendInfoNickNameViewModelFriendInfoUserAlias);
        }
    }
}
