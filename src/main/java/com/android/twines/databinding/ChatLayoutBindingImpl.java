/*
 * Concrete binding for chat_layout. The public constructor maps the inflated tree into a 40-slot
 * array: slot 0 is the root, slots 1 and 2 hold the two views that carry text bindings, and slots
 * 3 to 39 hold the views listed in sViewsWithIds. It passes each slot to ChatLayoutBinding's
 * constructor and then schedules the first binding pass. A single dirty bit, 0x1, drives
 * executeBindings, which writes two localized strings from JsonResUtil into tvNoticeContent and
 * tvToVerify. The binding has no variables and no observed fields.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.R;
import com.base.baselib.utils.JsonResUtil;

public class ChatLayoutBindingImpl extends ChatLayoutBinding {

    /**
     * Null because this layout has no included layouts whose bindings must be tracked here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Numbering starts at 3 because slot
        // 0 is the root and slots 1 and 2 are the two text-bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chat_title_bar, 3);
        sViewsWithIds.put(R.id.chat_group_apply_layout, 4);
        sViewsWithIds.put(R.id.chat_notice_layout, 5);
        sViewsWithIds.put(R.id.verify_notice_layout, 6);
        sViewsWithIds.put(R.id.iv_notice_verify, 7);
        sViewsWithIds.put(R.id.mianze_layout, 8);
        sViewsWithIds.put(R.id.iv_notice_mianze, 9);
        sViewsWithIds.put(R.id.tvMianzeNoticeContent, 10);
        sViewsWithIds.put(R.id.ivClose, 11);
        sViewsWithIds.put(R.id.chat_message_layout, 12);
        sViewsWithIds.put(R.id.rl_unread_btn, 13);
        sViewsWithIds.put(R.id.img_read_message, 14);
        sViewsWithIds.put(R.id.tv_unread, 15);
        sViewsWithIds.put(R.id.chat_at_text_view, 16);
        sViewsWithIds.put(R.id.rl_tips, 17);
        sViewsWithIds.put(R.id.tv_count_down_bg_rl, 18);
        sViewsWithIds.put(R.id.tv_count_down_bg, 19);
        sViewsWithIds.put(R.id.tv_count_down, 20);
        sViewsWithIds.put(R.id.tv_tips_rl, 21);
        sViewsWithIds.put(R.id.tv_tips, 22);
        sViewsWithIds.put(R.id.img_voice, 23);
        sViewsWithIds.put(R.id.rl_bottom_layout, 24);
        sViewsWithIds.put(R.id.chat_input_layout, 25);
        sViewsWithIds.put(R.id.forward_layout, 26);
        sViewsWithIds.put(R.id.forward_button, 27);
        sViewsWithIds.put(R.id.img_forward, 28);
        sViewsWithIds.put(R.id.tv_forward, 29);
        sViewsWithIds.put(R.id.delete_button, 30);
        sViewsWithIds.put(R.id.delete_button_text, 31);
        sViewsWithIds.put(R.id.rl_no_friend, 32);
        sViewsWithIds.put(R.id.tv_black_content, 33);
        sViewsWithIds.put(R.id.rl_subscription, 34);
        sViewsWithIds.put(R.id.tv_no_disturb, 35);
        sViewsWithIds.put(R.id.tv_subscription, 36);
        sViewsWithIds.put(R.id.voice_recording_view, 37);
        sViewsWithIds.put(R.id.recording_icon, 38);
        sViewsWithIds.put(R.id.recording_tips, 39);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ChatLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is the array size, covering slots 0 through 39; it must exceed the largest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ChatLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that sViewsWithIds assigned to that view. For example,
        // chat_title_bar maps to 3, so bindings[3] becomes chatTitleBar. A mismatched index either
        // throws ClassCastException or puts the wrong view in a field. The 0 means no observable
        // local fields.
        super(bindingComponent, root, 0
            , (com.base.baselib.view.LocalTextView) bindings[16]
            , (com.tencent.qcloud.tuicore.component.NoticeLayout) bindings[4]
            , (com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView) bindings[25]
            , (com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView) bindings[12]
            , (com.tencent.qcloud.tuicore.component.NoticeLayout) bindings[5]
            , (com.tencent.qcloud.tuicore.component.TitleBarLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[30]
            , (com.base.baselib.view.LocalTextView) bindings[31]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (com.yz.fastimage.FastImageView) bindings[28]
            , (com.yz.fastimage.FastImageView) bindings[14]
            , (com.yz.fastimage.FastImageView) bindings[23]
            , (com.yz.fastimage.FastImageView) bindings[11]
            , (com.yz.fastimage.FastImageView) bindings[9]
            , (com.yz.fastimage.FastImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.base.baselib.view.LocalTextView) bindings[33]
            , (com.tencent.qcloud.tuicore.component.UnreadCountTextView) bindings[20]
            , (com.base.baselib.view.LocalTextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.base.baselib.view.LocalTextView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (com.base.baselib.view.LocalTextView) bindings[35]
            , (android.widget.TextView) bindings[1]
            , (com.base.baselib.view.LocalTextView) bindings[36]
            , (com.base.baselib.view.LocalTextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (com.tencent.qcloud.tuicore.component.UnreadCountTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[37]
            );
        // Slot 0 is the layout root and must be a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags that mapping used to find the root and the two bound text views leaves
        // those views' tags free for other code.
        this.mboundView0.setTag(null);
        this.tvNoticeContent.setTag(null);
        this.tvToVerify.setTag(null);
        // Records this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so the localized texts appear without any
        // further call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with just bit 0x1, the only bit
                // executeBindings reads.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame rather than running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one in invalidateAll and executeBindings, so a flag being written
        // by another thread is seen consistently.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock; an invalidateAll that arrives during
            // the pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Localized texts are set once, on the first binding pass
        if ((dirtyFlags & 0x1L) != 0) {
            // Worked case: after invalidateAll, dirtyFlags is 0x1, so 0x1 & 0x1 is non-zero and
            // both texts are written; a pass with flags 0 skips them. The keys "chat_top_tip_auth"
            // and "to_verify" are looked up at bind time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoticeContent, JsonResUtil.INSTANCE.getString("chat_top_tip_auth"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToVerify, JsonResUtil.INSTANCE.getString("to_verify"));
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1, and
     * hasPendingBindings reports true until the first pass clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
