/*
 * Callback that hands one TUIMessageBean to its implementer through onNewMessageRefresh.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.interfaces;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public interface ChatViewNewMessageListener {
    void onNewMessageRefresh(TUIMessageBean messageBean);
}
