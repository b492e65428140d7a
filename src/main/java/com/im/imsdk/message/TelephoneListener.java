/*
 * Call event callbacks: a one-to-one incoming call, and group calls starting or ending. Empty
 * default bodies let subclasses override any subset.
 */
package com.im.imsdk.message;

import com.im.imsdk.bean.message.SystemMessageBean;
import com.im.imsdk.bean.message.TelephoneMessage;

public abstract class TelephoneListener {

    public void onC2CCallIn(TelephoneMessage telephoneMessage) {
    }

    public void onGroupCallIn(SystemMessageBean systemMessageBean) {
    }

    public void onGroupCallEnd(SystemMessageBean systemMessageBean) {
    }
}
