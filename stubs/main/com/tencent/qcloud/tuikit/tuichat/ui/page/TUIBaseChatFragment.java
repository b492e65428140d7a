// Missing part of the app's TUIKit fork: base of the chat page: hosts the ChatView and keeps the page on EventBus while it exists.
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.android.twines.R;
import com.im.imsdk.bean.resp.VoiceCallUserStatusBean;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public abstract class TUIBaseChatFragment extends Fragment {
    protected View baseView;
    protected ChatView chatView;

    public abstract ChatInfo getChatInfo();

    public abstract GroupChatPresenter getPresenter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        baseView = inflater.inflate(R.layout.chat_fragment, container, false);
        baseView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return baseView;
    }

    protected void initView() {
        chatView = new ChatView(requireContext());
        ((ViewGroup) baseView).addView(chatView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Shows who is in the group's call, or hides the bar; safe from any thread. */
    protected void showGroupVoiceCallTip(List<VoiceCallUserStatusBean> inCall) {
        if (chatView != null) {
            chatView.post(() -> chatView.showGroupVoiceCallTip(inCall));
        }
    }

    public String getGroupId() {
        return getChatInfo() == null ? null : getChatInfo().getId();
    }

    public ChatView getChatView() {
        return chatView;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
