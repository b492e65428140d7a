// Missing part of the app's TUIKit fork: what a row holder may ask of the message list.
package com.tencent.qcloud.tuikit.tuichat.ui.interfaces;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public interface ICommonMessageAdapter {
    TUIMessageBean getItem(int position);

    void notifyItemChanged(int position);
}
