// Missing part of the app's TUIKit fork: a centred tip row: group events, system tips and recalled messages (the sender may re-edit a recalled text).
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.android.twines.R;
import com.base.baselib.utils.JsonResUtil;
import com.im.imsdk.manger.BaseManager;
import com.im.imsdk.message.GroupTipsElement;
import com.im.imsdk.message.MessageBaseElement;
import com.im.imsdk.v1.V2TIMGroupMemberInfo;
import com.im.imsdk.v1.V2TIMGroupTipsElem;
import com.tencent.qcloud.tuikit.tuichat.bean.message.EmptyTipsMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TipsMsgBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

public class TipsMessageHolder extends MessageBaseHolder {
    private static final int GROUP_TIPS_INVITE_APPLY = 23;
    private final TextView chatTimeText;
    private final TextView tipsText;
    private final TextView editText;
    private final TextView todoText;

    public TipsMessageHolder(View itemView) {
        super(itemView);
        chatTimeText = itemView.findViewById(R.id.chat_time_tv);
        tipsText = itemView.findViewById(R.id.chat_tips_tv);
        editText = itemView.findViewById(R.id.tv_edit);
        todoText = itemView.findViewById(R.id.tv_todo);
        itemView.findViewById(R.id.tv_new_message_alert).setVisibility(View.GONE);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_tips;
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        TUIMessageBean last = position > 1 ? mAdapter.getItem(position - 1) : null;
        chatTimeText.setVisibility(last == null || !isSameDay(last.getMessageTime(), msg.getMessageTime()) ? View.VISIBLE : View.GONE);
        chatTimeText.setText(getMessageShowDate(msg.getMessageTime()));
        boolean editable = false;
        boolean todo = false;
        String text;
        if (msg.getStatus() == TUIMessageBean.MSG_STATUS_REVOKE) {
            if (msg.isSelf()) {
                text = itemView.getContext().getString(R.string.revoke_tips_you);
                editable = (msg.getElemType() == 0 || msg.getElemType() == 7 || msg.getElemType() == 8)
                        && System.currentTimeMillis() - msg.getMessageTime() < BaseManager.messageReEditTime;
            } else {
                text = JsonResUtil.INSTANCE.getString("revoke_tips", TUIChatUtils.getGroupDisplayName(msg.getGroupId(), msg.getSender(), msg.getNickName()));
            }
        } else if (msg instanceof EmptyTipsMessageBean && isInviteApply(msg)) {
            // a member asked others in, for the leader's approval (the bean has no sentence for it): the link opens the join requests until tapped
            V2TIMGroupTipsElem tips = msg.getV2TIMMessage().getGroupTipsElem();
            StringBuilder invited = new StringBuilder();
            for (V2TIMGroupMemberInfo member : tips.getMemberList()) {
                invited.append(invited.length() == 0 ? "" : "、").append(TUIChatUtils.getGroupDisplayName(msg.getGroupId(), member.getUserID(), member.getNickName()));
            }
            text = JsonResUtil.INSTANCE.getString("invite_user_to_group",
                    TUIChatUtils.getGroupDisplayName(msg.getGroupId(), msg.getSender(), tips.getOpMember().getNickName()), invited.toString());
            todo = msg.getV2TIMMessage().getMessage().getLocalCustomNumber() != 1;
        } else if (msg instanceof EmptyTipsMessageBean && !TextUtils.isEmpty(((EmptyTipsMessageBean) msg).getText())) {
            text = ((EmptyTipsMessageBean) msg).getText();
        } else if (msg instanceof TipsMsgBean) {
            text = ((TipsMsgBean) msg).getTips();
        } else {
            text = msg.getExtra();
        }
        tipsText.setText(text);
        editText.setText(JsonResUtil.INSTANCE.getString("edit"));
        todoText.setText(JsonResUtil.INSTANCE.getString("group_notice"));
        editText.setVisibility(editable ? View.VISIBLE : View.GONE);
        todoText.setVisibility(todo ? View.VISIBLE : View.GONE);
        editText.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onEditRecallMessageClick(v, position, msg);
        });
        todoText.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onTodoInviteApply(v, position, msg);
        });
        itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onTipsEmptySpaceClick(v);
        });
    }

    private static boolean isInviteApply(TUIMessageBean msg) {
        MessageBaseElement element = msg.getV2TIMMessage().getMessage().getMessageBaseElements().get(0);
        return element instanceof GroupTipsElement && ((GroupTipsElement) element).getGroupTipsType() == GROUP_TIPS_INVITE_APPLY;
    }
}
