/*
 * Implements the chat_input_layout binding. The constructor has mapBindings fill a twelve-slot
 * array, passes the slots to ChatInputLayoutBinding in its parameter order, and wraps the view in
 * slot 2 with DialogInputVoiceBinding when that view is present. invalidateAll sets the single
 * dirty bit and requests a rebind. executeBindings then clears the flags and, when the bit was
 * set, sets the message input's hint from a string looked up by key. No variables or observable
 * fields are bound, so the hint is refreshed only after invalidateAll is called again.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.R;
import com.base.baselib.utils.JsonResUtil;

public class ChatInputLayoutBindingImpl extends ChatInputLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids map to slots 3 to 11. Slot 0 is the root LinearLayout, slot 1 the message input and
        // slot 2 the voice dialog view, which is why the array size is 12.
        sViewsWithIds.put(R.id.reply_preview_bar, 3);
        sViewsWithIds.put(R.id.rl_input_root, 4);
        sViewsWithIds.put(R.id.cl_input, 5);
        sViewsWithIds.put(R.id.face_btn, 6);
        sViewsWithIds.put(R.id.more_btn, 7);
        sViewsWithIds.put(R.id.send_btn, 8);
        sViewsWithIds.put(R.id.voice_input_switch, 9);
        sViewsWithIds.put(R.id.chat_voice_input, 10);
        sViewsWithIds.put(R.id.more_groups, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Null when slot 2 holds no view. In that case no DialogInputVoiceBinding is created.
     */
    @Nullable
    private final com.android.twines.databinding.DialogInputVoiceBinding mboundView2;

    public ChatInputLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ChatInputLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers here must follow the superclass parameter order. For example,
        // bindings[10] is the voice button and bindings[11] the more-groups panel, matching the id
        // table above.
        super(bindingComponent, root, 0
            , (com.luck.picture.lib.widget.TIMMentionEditText) bindings[1]
            , (com.base.baselib.view.LocalButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.yz.fastimage.FastImageView) bindings[6]
            , (com.yz.fastimage.FastImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.tencent.qcloud.tuikit.tuichat.ui.view.input.ReplyPreviewBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.yz.fastimage.FastImageView) bindings[8]
            , (com.yz.fastimage.FastImageView) bindings[9]
            );
        // The message input and the root have their mapping tags cleared, because these two are
        // found through tags and not through ids.
        this.chatMessageInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The included view is bound through its own binding class so that its children are
        // reachable as typed fields.
        this.mboundView2 = bindings[2] != null ? com.android.twines.databinding.DialogInputVoiceBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit that executeBindings checks.
                mDirtyFlags = 0x1L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value and keeps neither.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so an invalidation that arrives
            // during the pass sets the bit again for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only when bit 0x1 was set, which in practice means after invalidateAll. The
            // hint text comes from JsonResUtil under the key type_comment_here.
            this.chatMessageInput.setHint(JsonResUtil.INSTANCE.getString("type_comment_here"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
