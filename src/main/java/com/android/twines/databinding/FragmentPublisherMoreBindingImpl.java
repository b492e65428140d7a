/*
 * Binds the publisher "more" screen layout to a ProxyClick handler and fills its labels. The
 * constructor maps the inflated view tree into a 21-slot array and hands most slots to the
 * superclass fields. It then builds ten click wrappers numbered 1 to 10 and calls invalidateAll,
 * so the first executeBindings pass sets every label through JsonResUtil and attaches every
 * listener. Clicks arrive in _internalCallbackOnClick, which reads mClick at that moment and
 * forwards to one ProxyClick method. mDirtyFlags, guarded by synchronizing on this, is the shared
 * state that links the setters, invalidateAll, hasPendingBindings and executeBindings.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.R;

public class FragmentPublisherMoreBindingImpl extends FragmentPublisherMoreBinding implements com.android.twines.generated.callback.OnClickListener.Listener {

    /**
     * Null because no included layouts are described through this table; the title layout in slot
     * 14 is bound separately in the constructor instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are found by id and put at fixed slots 14
        // to 20 of the bindings array; mapBindings fills slots 0 to 13 from the other views of the
        // layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 14);
        sViewsWithIds.put(R.id.tv_number, 15);
        sViewsWithIds.put(R.id.rv_list, 16);
        sViewsWithIds.put(R.id.iv_qrcode, 17);
        sViewsWithIds.put(R.id.img_right, 18);
        sViewsWithIds.put(R.id.tv_description, 19);
        sViewsWithIds.put(R.id.line, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout boundView0;
    /**
     * Slot 9 container; executeBindings gives it the announcement listener, so tapping it reaches
     * case 7 below.
     */
    @NonNull
    private final android.widget.RelativeLayout boundView9;
    /**
     * Each wrapper is built once in the constructor with a number that _internalCallbackOnClick
     * switches on; it reaches its view only in an executeBindings pass with bit 0x4 set.
     */
    private final android.view.View.OnClickListener mNameClick;
    private final android.view.View.OnClickListener mHistoryClick;
    private final android.view.View.OnClickListener mGroupTypeClick;
    private final android.view.View.OnClickListener mRightIconClick;
    private final android.view.View.OnClickListener mShareQrcodeClick;
    private final android.view.View.OnClickListener mViewAllClick;
    private final android.view.View.OnClickListener mSignOutClick;
    private final android.view.View.OnClickListener mScheduleDisbandClick;
    private final android.view.View.OnClickListener mAvatarClick;
    private final android.view.View.OnClickListener mAnnouncementClick;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPublisherMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 21 covers indices 0 to 20, the highest slot being 20 for the line view
        // registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentPublisherMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass that no observable fields are tracked, which fits
        // onFieldChange always returning false. Slots go to the superclass fields in constructor
        // order, and slot 14 becomes a LayoutTitleBinding only when that view exists; otherwise
        // the title field is null.
        super(bindingComponent, root, 0
            , (com.android.twines.app.widget.button.CommonButton) bindings[13]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[4]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[6]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[7]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[11]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[5]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[8]
            , (com.yz.fastimage.FastImageView) bindings[18]
            , (com.yz.fastimage.FastImageView) bindings[17]
            , (android.view.View) bindings[20]
            , (com.yz.fastimage.FastImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[12]
            , (bindings[14] != null) ? com.android.twines.databinding.LayoutTitleBinding.bind((android.view.View) bindings[14]) : null
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            );
        // Once stored in a field, each view that mapBindings reached through a tag has that tag
        // reset to null.
        this.button.setTag(null);
        this.bvAvatar.setTag(null);
        this.bvGroupId.setTag(null);
        this.bvGroupType.setTag(null);
        this.bvHistory.setTag(null);
        this.bvName.setTag(null);
        this.bvShareQrcode.setTag(null);
        this.boundView0 = (android.widget.RelativeLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView9 = (android.widget.RelativeLayout) bindings[9];
        this.boundView9.setTag(null);
        this.rightIcon.setTag(null);
        this.scheduleDisbandGroup.setTag(null);
        this.tvAll.setTag(null);
        this.tvAnnouncementTitle.setTag(null);
        this.tvUser.setTag(null);
        // Registers this binding on the root view so that it can be found again from that view.
        setRootTag(root);
        // listeners
        mNameClick = new com.android.twines.generated.callback.OnClickListener(this, 4);
        mHistoryClick = new com.android.twines.generated.callback.OnClickListener(this, 8);
        mGroupTypeClick = new com.android.twines.generated.callback.OnClickListener(this, 5);
        mRightIconClick = new com.android.twines.generated.callback.OnClickListener(this, 1);
        mShareQrcodeClick = new com.android.twines.generated.callback.OnClickListener(this, 6);
        mViewAllClick = new com.android.twines.generated.callback.OnClickListener(this, 2);
        mSignOutClick = new com.android.twines.generated.callback.OnClickListener(this, 10);
        mScheduleDisbandClick = new com.android.twines.generated.callback.OnClickListener(this, 9);
        mAvatarClick = new com.android.twines.generated.callback.OnClickListener(this, 3);
        mAnnouncementClick = new com.android.twines.generated.callback.OnClickListener(this, 7);
        // This call must come after the wrappers are built, because the pass it requests attaches
        // these listener fields to views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR reduces the all-ones start value to the single
                // full-rebind bit. A pending 0x1 bit is dropped, which loses nothing because 0x4
                // already reapplies every label and listener.
                mDirtyFlags = 0x4L;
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
        // Id 1 routes to setClick and id 5 to setViewModel; any other id returns false so the
        // caller knows this layout has no such variable. A non-null value of the wrong type fails
        // the cast with ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.subscription.PublisherMoreFragment.ProxyClick) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.PublisherMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.android.twines.ui.fragment.subscription.PublisherMoreFragment.ProxyClick Click) {
        // Clicks read mClick when they happen, so a swapped handler takes effect at once even
        // though executeBindings changes no view for bit 0x1 alone.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Only stores the model: no dirty bit, notification or rebind follows, and executeBindings
     * never reads it.
     */
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.PublisherMoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes in outside objects never mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a setter that runs during
        // this pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.twines.ui.fragment.subscription.PublisherMoreFragment.ProxyClick Click = mClick;
        // Only the full-rebind bit does work here, so a pass caused by setClick alone (flags 0x1)
        // changes no view. Labels are looked up by key from JsonResUtil at bind time, so they are
        // read again only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.button, this.mSignOutClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("delete_subscription"));
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.bvAvatar, this.mAvatarClick);
            this.bvAvatar.setLeftText(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("subscription_avatar"));
            this.bvGroupId.setLeftText(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("subscription_id"));
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.bvGroupType, this.mGroupTypeClick);
            this.bvGroupType.setLeftText(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("type"));
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.bvHistory, this.mHistoryClick);
            this.bvHistory.setLeftText(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("search_record"));
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.bvName, this.mNameClick);
            this.bvName.setLeftText(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("subscription_name"));
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.bvShareQrcode, this.mShareQrcodeClick);
            this.bvShareQrcode.setLeftText(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("qrcode"));
            // The slot 9 container gets no label here; only its click is wired.
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.boundView9, this.mAnnouncementClick);
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.rightIcon, this.mRightIconClick);
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.scheduleDisbandGroup, this.mScheduleDisbandClick);
            this.scheduleDisbandGroup.setLeftText(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("schedule_delete"));
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.tvAll, this.mViewAllClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAll, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("view_all"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnnouncementTitle, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("description"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUser, com.base.baselib.utils.JsonResUtil.INSTANCE.getString("subscriber"));
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each wrapper calls this with the number it was built with, and each case forwards to one
        // ProxyClick method. Numbers outside 1 to 10 match no case and do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                com.android.twines.ui.fragment.subscription.PublisherMoreFragment.ProxyClick Click = mClick;



                // When no handler has been set, the click is dropped without error.
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {


                    Click.viewAll();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                com.android.twines.ui.fragment.subscription.PublisherMoreFragment.ProxyClick Click = mClick;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {


                    Click.viewAll();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                com.android.twines.ui.fragment.subscription.PublisherMoreFragment.ProxyClick Click = mClick;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {


                    Click.setAvatar();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                com.android.twines.ui.fragment.subscription.PublisherMoreFragment.ProxyClick Click = mClick;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {


                    Click.setName();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                com.android.twines.ui.fragment.subscription.PublisherMoreFragment.ProxyClick Click = mClick;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {


                    Click.toUpdateType();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                com.android.twines.ui.fragment.subscription.PublisherMoreFragment.ProxyClick Click = mClick;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {


                    Click.qrcode();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                com.android.twines.ui.fragment.subscription.PublisherMoreFragment.ProxyClick Click = mClick;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {


                    // Reached from the slot 9 container, the only click target that gets no label
                    // in executeBindings.
                    Click.announcement();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                com.android.twines.ui.fragment.subscription.PublisherMoreFragment.ProxyClick Click = mClick;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {


                    Click.searchHistory();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                com.android.twines.ui.fragment.subscription.PublisherMoreFragment.ProxyClick Click = mClick;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {


                    // Reached from the row labelled with the schedule_delete key.
                    Click.scheduleDisbandGroup();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                com.android.twines.ui.fragment.subscription.PublisherMoreFragment.ProxyClick Click = mClick;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {


                    // Reached from the bottom button, whose text comes from the
                    // delete_subscription key.
                    Click.signOut();
                }
                break;
            }
        }
    }
}
