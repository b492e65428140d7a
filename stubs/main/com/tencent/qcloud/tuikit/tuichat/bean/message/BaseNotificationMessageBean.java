// Missing part of the app's TUIKit fork: common base of the system notification messages, with the users they are for.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseNotificationMessageBean extends TUIMessageBean {
    protected List<String> receiverList = new ArrayList<>();

    public List<String> getReceiverList() {
        return receiverList == null ? new ArrayList<>() : receiverList;
    }
}
