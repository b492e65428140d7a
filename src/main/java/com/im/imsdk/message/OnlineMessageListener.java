/*
 * Receives a map of string keys to integers when online messages arrive.
 */
package com.im.imsdk.message;

import java.util.Map;

public interface OnlineMessageListener {

    void onOnlineMessageReceived(Map<String, Integer> onlineList);
}
