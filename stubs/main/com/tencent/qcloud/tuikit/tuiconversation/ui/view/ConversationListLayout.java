// Missing part of the app's TUIKit fork: the conversation list view and the row actions it reports.
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

public class ConversationListLayout extends RecyclerView {

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo messageInfo);
    }

    public interface OnItemDeleteClickListener {
        void onItemDeleteClick(View view, int position, ConversationInfo messageInfo, SwipeRevealLayout child);
    }

    OnItemClickListener onItemClickListener;
    OnItemDeleteClickListener onItemDeleteClickListener;
    OnItemClickListener onItemTopClickListener;
    OnItemClickListener onItemNoDisturbClickListener;

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        ConversationListAdapter adapter = new ConversationListAdapter();
        adapter.setListLayout(this);
        setAdapter(adapter);
    }

    @Override
    public ConversationListAdapter getAdapter() {
        return (ConversationListAdapter) super.getAdapter();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener listener) {
        onItemDeleteClickListener = listener;
    }

    public void setOnItemTopClickListener(OnItemClickListener listener) {
        onItemTopClickListener = listener;
    }

    public void setOnItemNoDisturbClickListener(OnItemClickListener listener) {
        onItemNoDisturbClickListener = listener;
    }

    public void closeSwipeView() {
        getAdapter().closeSwipeRevealLayout();
    }
}
