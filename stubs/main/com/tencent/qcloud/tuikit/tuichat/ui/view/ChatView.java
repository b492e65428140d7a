// Missing part of the app's TUIKit fork: the chat screen's body: title bar, message list, input bar and the chat's state bars (muted, left, not a friend, channel, a group call to join).
package com.tencent.qcloud.tuikit.tuichat.ui.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.android.twines.data.model.enums.CallStatusType;
import com.android.twines.data.model.bean.chat.ForwardUserBean;
import com.base.baselib.utils.JsonResUtil;
import com.im.imsdk.bean.resp.VoiceCallUserStatusBean;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.ReplyPreviewBean;
import com.tencent.qcloud.tuikit.tuichat.bean.bus.ForwardEvent;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.dialog.VoiceJoinPopup;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

public class ChatView extends LinearLayout implements MessageRecyclerView.OnPopActionClickListener {
    private static final int FORWARD_FROM_THE_CHAT = 5;
    private static final int CHANNEL = 7;

    private final TitleBarLayout titleBar;
    private final MessageRecyclerView messageLayout;
    private final InputView inputLayout;
    private final View noFriendLayout;
    private final TextView noFriendText;
    private final View subscriptionLayout;
    private final TextView noDisturbText;
    private GroupChatPresenter presenter;
    private MessageAdapter adapter;
    private ChatInfo chatInfo;
    private String title = "";
    private boolean multiSelect;
    private TUIMessageBean forwardingMessage;

    public ChatView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        inflate(context, R.layout.chat_layout, this);
        titleBar = findViewById(R.id.chat_title_bar);
        messageLayout = findViewById(R.id.chat_message_layout);
        inputLayout = findViewById(R.id.chat_input_layout);
        noFriendLayout = findViewById(R.id.rl_no_friend);
        noFriendText = findViewById(R.id.tv_black_content);
        subscriptionLayout = findViewById(R.id.rl_subscription);
        noDisturbText = findViewById(R.id.tv_no_disturb);
        noFriendLayout.setVisibility(GONE);
        subscriptionLayout.setVisibility(GONE);
        findViewById(R.id.forward_layout).setVisibility(GONE);
        findViewById(R.id.rl_unread_btn).setVisibility(GONE);
        findViewById(R.id.rl_tips).setVisibility(GONE);
        findViewById(R.id.rl_tips).setOnClickListener(v -> offerToJoinGroupVoiceCall());
        findViewById(R.id.voice_recording_view).setVisibility(GONE);
        findViewById(R.id.tv_subscription).setOnClickListener(v -> presenter.subscribe());
        noDisturbText.setOnClickListener(v -> presenter.setNoDisturb(chatInfo.isNoDisturb()));
        messageLayout.setPopActionClickListener(this);
        messageLayout.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(-1) && presenter != null) {
                    presenter.loadMessages();
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    /** Shows the presenter's messages and sends what the input bar makes. */
    public void setPresenter(GroupChatPresenter presenter) {
        this.presenter = presenter;
        adapter = new MessageAdapter(presenter);
        messageLayout.setAdapter(adapter);
        inputLayout.setMessageHandler(presenter::sendMessage);
        presenter.setMessageListAdapter(adapter, this::scrollToEnd);
    }

    /** Shows the chat and loads its newest page of messages. */
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        inputLayout.setChatInfo(chatInfo);
        if (presenter != null) {
            presenter.loadMessages();
        }
        onGroupNameChanged(chatInfo.getChatName());
        boolean outsideChannel = getIsChannel() && chatInfo.getMemberStatus() == 3;
        subscriptionLayout.setVisibility(outsideChannel ? VISIBLE : GONE);
        inputLayout.setVisibility(outsideChannel ? GONE : VISIBLE);
        setDisturbView();
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public MessageRecyclerView getMessageLayout() {
        return messageLayout;
    }

    public InputView getInputLayout() {
        return inputLayout;
    }

    public boolean getIsChannel() {
        return chatInfo != null && chatInfo.getCustomGroupType() == CHANNEL;
    }

    public boolean getIsRecord() {
        return presenter != null && presenter.getIsRecord();
    }

    public boolean isOpenKeyboard() {
        return inputLayout.getInputText().hasFocus();
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public boolean isShowMultiSelectCheckBox() {
        return multiSelect;
    }

    public void cancelMultiSelect() {
        multiSelect = false;
        adapter.setMultiSelectMode(false);
    }

    public void adapterRefresh() {
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    public void updateRecyclerView() {
        adapterRefresh();
        scrollToEnd();
    }

    public void scrollToEnd() {
        if (adapter != null) messageLayout.scrollToPosition(adapter.getItemCount() - 1);
    }

    /** The id of the newest message on screen, or of the newest loaded one. */
    public String getLastVisibleMsgId() {
        if (adapter == null) return null;
        int last = ((LinearLayoutManager) messageLayout.getLayoutManager()).findLastVisibleItemPosition();
        TUIMessageBean msg = adapter.getItem(last);
        if (msg == null && adapter.getItemCount() > 1) msg = adapter.getItem(adapter.getItemCount() - 1);
        return msg == null ? null : msg.getId();
    }

    public void emptySpaceClick() {
        inputLayout.hideSoftInput();
        inputLayout.hideEmojiView();
    }

    public void onGroupNameChanged(String name) {
        title = name == null ? "" : name;
        titleBar.setTitle(title, ITitleBarLayout.Position.MIDDLE);
    }

    /** Text after the name, such as the member count. */
    public void setTitle2(String suffix) {
        titleBar.setTitle(title + suffix, ITitleBarLayout.Position.MIDDLE);
    }

    public void setIsVip(boolean vip) {
        titleBar.setCenterTitleIsVip(vip);
    }

    /** Activity groups offer no date card. */
    public void setIsActivity(boolean activity) {
        inputLayout.disableDateAction(activity);
    }

    /** The user can't write here any more (removed, group dissolved, ...). */
    public void inGroupError(String err) {
        inputLayout.setVisibility(GONE);
        noFriendLayout.setVisibility(VISIBLE);
        noFriendText.setText(err);
    }

    public void inGroupNormal() {
        noFriendLayout.setVisibility(GONE);
        inputLayout.setVisibility(VISIBLE);
    }

    public void showFriendUI() {
        inGroupNormal();
    }

    /** Not friends (any more): the chat stays readable, writing is closed. */
    public void showStrangerUI() {
        inGroupError(JsonResUtil.INSTANCE.getString("not_friend_any_more"));
    }

    public void addByFriend() {
        showFriendUI();
    }

    public void setDisturbView() {
        titleBar.setNotDisturbIcon(chatInfo.isNoDisturb());
        noDisturbText.setText(JsonResUtil.INSTANCE.getString(chatInfo.isNoDisturb() ? "cancel_no_disturb" : "no_disturb"));
    }

    public void changeNoDisturb(boolean noDisturb) {
        chatInfo.setNoDisturb(noDisturb);
        setDisturbView();
    }

    public void setMuteView(boolean muteAll) {
        inputLayout.setMuteView(muteAll);
    }

    public void cancelMuteView() {
        inputLayout.cancelMuteView();
    }

    /** Closes the message menu when its message was deleted (or when everything was). */
    public void hideDeletePopupView(List<String> msgIds, boolean all) {
        if (all) {
            messageLayout.isNeedHideChatPopMenu();
            return;
        }
        for (String id : msgIds) {
            messageLayout.isNeedHideChatPopMenu(id, JsonResUtil.INSTANCE.getString("message_delete"));
        }
    }

    /** The bar telling that a group call is on, with how many are in it; hidden for null or none. */
    public void showGroupVoiceCallTip(List<VoiceCallUserStatusBean> inCall) {
        boolean show = inCall != null && !inCall.isEmpty();
        findViewById(R.id.rl_tips).setVisibility(show ? VISIBLE : GONE);
        if (show) {
            ((TextView) findViewById(R.id.tv_tips)).setText(JsonResUtil.INSTANCE.getString("chat_group_call_invite_num", inCall.size()));
        }
    }

    /** The call bar's tap asks whether to join the group's call (VoiceJoinPopup); OK opens the call screen joining it. */
    private void offerToJoinGroupVoiceCall() {
        new XPopup.Builder(getContext()).asCustom(new VoiceJoinPopup(getContext(), () -> {
            getContext().startActivity(new Intent().setClassName(getContext(), "com.android.twines.ui.activity.GroupVoiceCallActivity")
                    .putExtra("groupId", chatInfo.getId()).putExtra("type", CallStatusType.JOIN_GROUP_VOICE.getType()));
            return Unit.INSTANCE;
        })).show();
    }

    public void setUnreadNumber() {
        findViewById(R.id.rl_unread_btn).setVisibility(GONE);
    }

    /** After joining a channel: writing opens and the history loads again. */
    public void joinChannelAndRefreshMsg() {
        chatInfo.setMemberStatus(1);
        subscriptionLayout.setVisibility(GONE);
        inputLayout.setVisibility(VISIBLE);
        presenter.clearLocalMessage();
        presenter.loadMessages();
    }

    @Override
    public void onCopyClick(TUIMessageBean msg) {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("message", msg.onGetDisplayString()));
        Toast.makeText(getContext(), JsonResUtil.INSTANCE.getString("copy_successful"), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onReplyClick(TUIMessageBean msg) {
        ReplyPreviewBean bean = new ReplyPreviewBean();
        bean.setMessageID(msg.getId());
        bean.setMessageAbstract(msg.onGetDisplayString());
        bean.setMessageSender(msg.getSender());
        bean.setMessageType(msg.getElemType());
        bean.setOriginalMessageBean(msg);
        inputLayout.showReplyPreview(bean);
    }

    @Override
    public void onQuickEmojiClick(TUIMessageBean msg, int emojiIndex) {
        presenter.sendMessage(ChatMessageBuilder.buildQuickReplyMessage(msg.getId(), emojiIndex));
    }

    @Override
    public void onRevokeClick(TUIMessageBean msg) {
        presenter.revokeMessage(msg);
    }

    @Override
    public void onDeleteClick(TUIMessageBean msg) {
        presenter.deleteLocalMessage(Collections.singletonList(msg));
        inputLayout.exitReply(msg.getId());
    }

    /** Opens the forward picker; its ForwardEvent comes back here. */
    @Override
    public void onForwardClick(TUIMessageBean msg) {
        forwardingMessage = msg;
        Bundle bundle = new Bundle();
        bundle.putSerializable("TUIMessageBean", msg);
        bundle.putInt("messageSize", 1);
        bundle.putBoolean("isMultiSelect", false);
        bundle.putInt("source", FORWARD_FROM_THE_CHAT);
        getContext().startActivity(new Intent().setClassName(getContext(), "com.android.twines.ui.activity.ContainerActivity")
                .putExtra("fragment", "com.android.twines.ui.fragment.chat.ForwardFragment")
                .putExtra("bundle", bundle));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ForwardEvent event) {
        if (event.getSource() != FORWARD_FROM_THE_CHAT || forwardingMessage == null) {
            return;
        }
        for (ForwardUserBean target : event.getList()) {
            presenter.forwardMessage(forwardingMessage, target.getGroupId());
            if (!TextUtils.isEmpty(event.getLeaveMessage())) {
                presenter.forwardMessage(ChatMessageBuilder.buildTextMessage(event.getLeaveMessage()), target.getGroupId());
            }
        }
        forwardingMessage = null;
    }
}
