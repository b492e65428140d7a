/*
 * Translates message element types between business numbers and SDK numbers through one static
 * map. The map is looked up by key toward the SDK and scanned by value back toward the business
 * side.
 */
package com.im.imsdk.mapping;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class MessageElemTypeMapping {
    private static final Map<Integer, Integer> messageTypeMap;

    static {
        // Every value appears once, so the reverse scan finds a single key; e.g. business 2 maps
        // to SDK 6 and SDK 6 maps back to 2.
        messageTypeMap = new HashMap<>();
        messageTypeMap.put(0, 1);
        messageTypeMap.put(1, 3);
        messageTypeMap.put(2, 6);
        messageTypeMap.put(3, 4);
        messageTypeMap.put(4, 5);
        messageTypeMap.put(5, 2);
        messageTypeMap.put(99, 99);
        messageTypeMap.put(10000, 10000);
        messageTypeMap.put(6, 9);
        messageTypeMap.put(7, 11);
        messageTypeMap.put(8, 12);
    }

    /**
     * 获取腾讯IM消息类型
     *
     * @param sMessageType 业务类型
     * @return 腾讯IM消息类型
     */
    public static int getTMessageType(int sMessageType) {
        // Unmapped business types return 0, which is not a value in the table, so passing that 0
        // back through getSMessageType yields 6.
        return messageTypeMap != null && messageTypeMap.containsKey(sMessageType) ?
                messageTypeMap.get(sMessageType) : 0;
    }

    /**
     * 获取本业务消息类型
     *
     * @param tMessageType 腾讯IM消息类型
     * @return 本业务消息类型
     */
    public static int getSMessageType(int tMessageType) {
        // Unmapped SDK types fall back to business type 6, which forward-maps to SDK 9, so such a
        // value does not survive a round trip.
        if (messageTypeMap != null && messageTypeMap.containsValue(tMessageType)) {
            Set<Map.Entry<Integer, Integer>> entries = messageTypeMap.entrySet();
            for (Map.Entry<Integer, Integer> e : entries) {
                if (e.getValue() == tMessageType) {
                    return e.getKey();
                }
            }
        }
        return 6;
    }
}
