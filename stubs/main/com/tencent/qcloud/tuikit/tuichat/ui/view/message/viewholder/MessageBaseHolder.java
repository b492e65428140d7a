// Missing part of the app's TUIKit fork: a chat row; puts the row type's own layout into the row's content frame.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.tencent.qcloud.tuicore.util.DateTimeUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.ICommonMessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener;

import java.util.Calendar;
import java.util.Date;

public abstract class MessageBaseHolder extends RecyclerView.ViewHolder {
    protected ICommonMessageAdapter mAdapter;
    protected OnItemClickListener onItemClickListener;

    public MessageBaseHolder(View itemView) {
        super(itemView);
        FrameLayout content = itemView.findViewById(R.id.msg_content_fl);
        if (content != null && getVariableLayout() != 0 && content.getChildCount() == 0) {
            View.inflate(itemView.getContext(), getVariableLayout(), content);
        }
    }

    public abstract int getVariableLayout();

    public abstract void layoutViews(TUIMessageBean msg, int position);

    public void setAdapter(ICommonMessageAdapter adapter) {
        mAdapter = adapter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void startHighLight() {
    }

    public void stopHighLight() {
    }

    public void setHighLightBackground(int color) {
    }

    public void clearHighLightBackground() {
    }

    protected boolean isSameDay(long time1, long time2) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(time1);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(time2);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    protected String getMessageShowDate(long time) {
        return DateTimeUtil.getTimeFormatText(new Date(time), true);
    }
}
