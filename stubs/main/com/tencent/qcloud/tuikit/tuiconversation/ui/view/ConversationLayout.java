// Missing part of the app's TUIKit fork: the conversation list screen's body, tying the list view to its presenter.
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.twines.R;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

import java.util.List;

public class ConversationLayout extends RelativeLayout {
    private final ConversationListLayout conversationList;
    private ConversationPresenter presenter;

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.conversation_layout, this);
        conversationList = findViewById(R.id.conversation_list);
    }

    public void setPresenter(ConversationPresenter presenter) {
        this.presenter = presenter;
        presenter.setView(conversationList.getAdapter()::setDataSource);
    }

    /** Shows the header above the list and loads the list. */
    public void initDefault(View header) {
        ((ViewGroup) conversationList.getParent()).addView(header, 0);
        initLoadConversation();
    }

    public void initLoadConversation() {
        presenter.loadConversation();
    }

    public ConversationListLayout getConversationList() {
        return conversationList;
    }

    public void notifyDataSetChanged() {
        presenter.loadConversation();
    }

    public void deleteConversation(ConversationInfo info) {
        if (info != null) presenter.deleteConversation(info);
    }

    /** Flips the conversation's pin. */
    public void setConversationTop(ConversationInfo info, IUIKitCallback<Void> callback) {
        if (info == null) return;
        presenter.setConversationTop(info, !info.isTop());
        if (callback != null) callback.onSuccess(null);
    }

    /** Flips the conversation's do-not-disturb. */
    public void setConversationNoDisturb(ConversationInfo info, IUIKitCallback<Void> callback) {
        if (info == null) return;
        presenter.setConversationNoDisturb(info, !info.getConversation().isNoDisturb());
        if (callback != null) callback.onSuccess(null);
    }

    public int getTotalUnreadCount() {
        int total = 0;
        for (ConversationInfo info : conversationList.getAdapter().getDataSource()) {
            if (!info.getConversation().isNoDisturb()) total += info.getUnRead();
        }
        return total;
    }

    /** Scrolls to the next conversation with unread messages below the first one shown, wrapping to the top. */
    public void scrollToNextUnreadPosition() {
        List<ConversationInfo> data = conversationList.getAdapter().getDataSource();
        int first = ((LinearLayoutManager) conversationList.getLayoutManager()).findFirstVisibleItemPosition();
        for (int i = 1; i <= data.size(); i++) {
            int p = (first + i) % data.size();
            if (data.get(p).getUnRead() > 0) {
                ((LinearLayoutManager) conversationList.getLayoutManager()).scrollToPositionWithOffset(p, 0);
                return;
            }
        }
    }
}
