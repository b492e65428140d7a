/*
 * Bottom popup that lists the quick emoji replies attached to one chat message. onCreate fills a
 * header with either the channel's avatar and name or the sender's group display avatar and name.
 * It shows a one-line summary of the original message, chosen by its mapped type, and hands the
 * reply list to an adapter. When a clicked emoji is supplied, the list is brought to the first
 * reply whose JSON carries the same exprIndex. While attached to a window, the popup listens on
 * the default EventBus and closes itself if the original message is revoked.
 */
package com.android.twines.app.widget.flowLayout;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.android.twines.app.util.DensityUtil;
import com.android.twines.app.util.EmojiUtil;
import com.android.twines.app.util.ToastUtil;
import com.base.baselib.utils.JsonResUtil;
import com.im.imsdk.entitys.MessageBean;
import com.im.imsdk.mapping.MessageMapping;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.tencent.qcloud.tuikit.tuichat.bean.bus.MessageRevokeEvent;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomContentMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.FileMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.InvitationMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.QuickEmojiReplyBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ReplyMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextAtMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.QuickReplyBottomSheetAdapter;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;
import com.yz.fastimage.FastImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class QuickReplyListBottomSheet extends BottomPopupView {
    /**
     * Replies shown in the list; the scroll search reads each message as JSON with an integer
     * exprIndex.
     */
    private List<MessageBean> mMessageBeans;
    RecyclerView recyclerview;
    /**
     * Emoji the user tapped to open the popup, or null when no scroll target is needed.
     */
    private QuickEmojiReplyBean mClickEmojiBean;
    private TUIMessageBean mTuiMessageBean;
    /**
     * When true, the header uses channelAvatar and channelName; otherwise it is built from the
     * sender of mTuiMessageBean.
     */
    private boolean isChannel;
    private String channelAvatar;
    private String channelName;
    private String leaderId;

    public QuickReplyListBottomSheet(Context context, List<MessageBean> messageBeans, TUIMessageBean tuiMessageBean,
                                     QuickEmojiReplyBean mClickEmojiBean, boolean isChannel, String channelAvatar, String channelName, String leaderId) {
        super(context);
        this.mMessageBeans = messageBeans;
        this.mClickEmojiBean = mClickEmojiBean;
        this.mTuiMessageBean = tuiMessageBean;
        this.isChannel = isChannel;
        this.channelAvatar = channelAvatar;
        this.channelName = channelName;
        this.leaderId = leaderId;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_quick_reply_bottom_sheet;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerview = findViewById(R.id.recyclerview);
        FastImageView closeBtn = findViewById(R.id.img_close);
        FastImageView imgHeader = findViewById(R.id.iv_dialog_avatar);
        TextView tvNickName = findViewById(R.id.tv_dialog_nike_name);
        TextView tvOriginalMsg = findViewById(R.id.tv_original_message);
        if (isChannel) {
            imgHeader.setChannelImageHeaderUrl(channelAvatar);
        } else {
            // The avatar is resolved by TUIChatUtils from the message's group id, its sender and
            // its face URL.
            imgHeader.setImageHeaderUrl(TUIChatUtils.getGroupDisplayAvatar(mTuiMessageBean.getGroupId(), mTuiMessageBean.getSender(), mTuiMessageBean.getFaceUrl()));
        }
        if (isChannel) {
            tvNickName.setText(channelName);
        } else {
            tvNickName.setText(TUIChatUtils.getGroupDisplayName(mTuiMessageBean.getGroupId(), mTuiMessageBean.getSender(), mTuiMessageBean.getNickName()));
        }
        //显示原消息
        tvOriginalMsg.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
        // The raw IM message is mapped to a MessageBean whose type picks the summary; if the
        // mapping yields null, or the type matches no case below, the summary stays empty.
        MessageBean messageBean = MessageMapping.getSMessage(mTuiMessageBean.getV2TIMMessage().getMessage());
        if (messageBean != null) {
            // Types 0, 1, 3 and 4 read only the mapped bean or localized strings. The other cases
            // cast mTuiMessageBean to a specific subclass and throw ClassCastException if it is of
            // a different class.
            switch (messageBean.getMessageType()) {
                case 0:
                    tvOriginalMsg.setText(messageBean.getMessage());
                    break;
                case 1:
                    tvOriginalMsg.setText(JsonResUtil.INSTANCE.getString("picture_extra"));
                    break;
                case 3:
                    tvOriginalMsg.setText(JsonResUtil.INSTANCE.getString("audio_extra"));
                    break;
                case 4:
                    tvOriginalMsg.setText(JsonResUtil.INSTANCE.getString("video_extra"));
                    break;
                case 2:
                    // Middle truncation keeps both ends of a long file name visible.
                    tvOriginalMsg.setEllipsize(TextUtils.TruncateAt.valueOf("MIDDLE"));
                    FileMessageBean message = (FileMessageBean) mTuiMessageBean;
                    tvOriginalMsg.setText(message.getFileName());
                    break;
                case 7:
                    ReplyMessageBean replyMessageBean = (ReplyMessageBean) mTuiMessageBean;
                    TUIMessageBean replyContentBean = replyMessageBean.getContentMessageBean();
                    // A reply shows the extra text of the message it contains, not that of the
                    // reply itself.
                    tvOriginalMsg.setText(replyContentBean.getExtra());
                    break;
                case 8:
                    TextAtMessageBean textAtMessageBean = (TextAtMessageBean) mTuiMessageBean;
                    // Fallback order: the at-text when it is non-null (even if empty), then a
                    // non-empty extra, then a localized not-supported notice.
                    if (textAtMessageBean.getText() != null) {
                        tvOriginalMsg.setText(textAtMessageBean.getText());
                    } else {
                        if (!TextUtils.isEmpty(textAtMessageBean.getExtra())) {
                            tvOriginalMsg.setText(textAtMessageBean.getExtra());
                        } else {
                            tvOriginalMsg.setText(JsonResUtil.INSTANCE.getString("no_support_msg"));
                        }
                    }
                    break;
                case 10:
                    InvitationMessageBean invitationMessageBean = (InvitationMessageBean) mTuiMessageBean;
                    tvOriginalMsg.setText(invitationMessageBean.getExtra());
                    break;
                case 99:
                    CustomContentMessageBean customContentMessageBean = (CustomContentMessageBean) mTuiMessageBean;
                    tvOriginalMsg.setText(customContentMessageBean.getExtra());
                    break;
            }
        }

        closeBtn.setOnClickListener(v -> dismiss());

        // The adapter receives the quick emoji map, the channel avatar and leaderId; the reply
        // list is added before the adapter is attached.
        QuickReplyBottomSheetAdapter adapter = new QuickReplyBottomSheetAdapter(EmojiUtil.INSTANCE.getQuickEmojiMap(), channelAvatar, leaderId);
        adapter.addData(mMessageBeans);
        recyclerview.setAdapter(adapter);
        // The search stops at the first match, so position equals that reply's index. Replies
        // whose message is not JSON or lacks exprIndex throw JSONException, which is logged, and
        // are skipped. Example: exprIndex values [3, 5, 7] with a clicked index of 5 match at i =
        // 1 and scroll to position 1.
        if (mClickEmojiBean != null) {
            adapter.setClickEmojiBean(mClickEmojiBean);
            int position = 0;
            boolean matched = false;
            for (int i = 0; i < mMessageBeans.size(); i++) {
                try {
                    JSONObject jsonObject = new JSONObject(mMessageBeans.get(i).getMessage());
                    int exprIndex = jsonObject.getInt("exprIndex");
                    if (exprIndex == mClickEmojiBean.getEmojiIndex()) {
                        position = i;
                        matched = true;
                        break;
                    }
                    position++;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Index 0 is already at the top, so scrolling happens only for a later match; with no
            // match the list stays at the start.
            if (matched && position > 0) {
                recyclerview.scrollToPosition(position);
            }
        }
    }

    @Override
    protected int getMaxHeight() {
        // Limits the popup to the screen height minus 144dp; on a 2000 px screen at density 3 that
        // is 2000 - 432 = 1568 px.
        return XPopupUtils.getScreenHeight(getContext()) - DensityUtil.INSTANCE.dp2px(getContext(), 144);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is paired with the unregister in onDetachedFromWindow. EventBus requires at
        // least one @Subscribe method, which onMessageEvent provides.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageRevokeEvent event) {
        // Only a revoke of the message this popup was opened for matters, and the popup closes and
        // shows the toast only when it is currently showing.
        if (mTuiMessageBean != null && event.getMsgId().equals(mTuiMessageBean.getId())) {
            if (isShow()) {
                dismiss();
                ToastUtil.INSTANCE.showToast(JsonResUtil.INSTANCE.getString("message_revoked"));
            }
        }
    }
}
