/*
 * Placeholder message row that takes no height. Every bind replaces the root's layout params with
 * match-parent width and zero height, which keeps the row out of sight in the list. The
 * "new_message" alert text is set once in the constructor because it does not depend on the
 * message.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.twines.R;
import com.base.baselib.utils.JsonResUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class EmptyTipsMessageHolder extends MessageBaseHolder {

    private final RelativeLayout mRoot;

    public EmptyTipsMessageHolder(View itemView) {
        super(itemView);
        mRoot = itemView.findViewById(R.id.root);
        TextView newMessageAlert = itemView.findViewById(R.id.tv_new_message_alert);
        newMessageAlert.setText(JsonResUtil.INSTANCE.getString("new_message"));
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_tips_empty;
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        // New params are applied on every bind, and any margins from the previous params are lost
        // because plain ViewGroup.LayoutParams carry none.
        mRoot.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }
}
