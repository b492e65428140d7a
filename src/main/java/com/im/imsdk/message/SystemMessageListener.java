/*
 * Receives one system message bean together with its group ID.
 */
package com.im.imsdk.message;

import com.im.imsdk.bean.message.SystemMessageBean;

public interface SystemMessageListener {

    void onListener(SystemMessageBean systemMessageBean, String groupId);
}
