/*
 * Translates message status between MessageStatus constants and SDK integers: SUCCESS to 2,
 * DELETED to 4 and REVOKED to 6. Lookups go by key toward the SDK and by scanning values back.
 */
package com.im.imsdk.mapping;

import com.im.imsdk.message.MessageStatus;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class MessageStatusMapping {
    private static final Map<Integer, Integer> messageStatusMap;

    static {
        messageStatusMap = new HashMap<>();
        messageStatusMap.put(MessageStatus.SUCCESS, 2);
        messageStatusMap.put(MessageStatus.DELETED, 4);
        messageStatusMap.put(MessageStatus.REVOKED, 6);
    }

    /**
     * 获取腾讯IM消息状态
     *
     * @param sMessageStatus 本业务消息状态
     * @return 腾讯IM消息状态
     */
    public static int getTMessageStatus(int sMessageStatus) {
        // An unknown status maps to 2, the value used for SUCCESS, so any unmapped status is
        // reported to the SDK as successful.
        return messageStatusMap != null && messageStatusMap.containsKey(sMessageStatus) ?
                messageStatusMap.get(sMessageStatus) : 2;
    }

    /**
     * 获取本业务消息状态
     *
     * @param tMessageStatus 腾讯IM消息状态
     * @return 本业务消息状态
     */
    public static int getSMessageStatus(int tMessageStatus) {
        // SDK values other than 2, 4 and 6 come back as MessageStatus.SUCCESS.
        if (messageStatusMap != null && messageStatusMap.containsValue(tMessageStatus)) {
            Set<Map.Entry<Integer, Integer>> entries = messageStatusMap.entrySet();
            for (Map.Entry<Integer, Integer> e : entries) {
                if (e.getValue() == tMessageStatus) {
                    return e.getKey();
                }
            }
        }
        return MessageStatus.SUCCESS;
    }
}
