/*
 * Translates system notification types between business numbers and SDK numbers through one static
 * map. Unlike the other tables here, some business keys share an SDK value, so the reverse
 * direction is not a one-to-one inverse.
 */
package com.im.imsdk.mapping;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class SystemTypeMapping {
    private static final Map<Integer, Integer> systemTypeMap;

    static {
        systemTypeMap = new HashMap<>();
        // 999 maps to SDK 0, the same value returned for any unmapped business type.
        systemTypeMap.put(999, 0);
        systemTypeMap.put(0, 8);
        systemTypeMap.put(1, 9);
        systemTypeMap.put(2, 1);

        systemTypeMap.put(3, 2);
        systemTypeMap.put(4, 3);
        systemTypeMap.put(5, 10);
        systemTypeMap.put(6, 11);

        systemTypeMap.put(7, 12);
        systemTypeMap.put(8, 13);
        systemTypeMap.put(13, 14);
        systemTypeMap.put(14, 15);

        // 20 shares SDK value 3 with key 4, and 19 shares SDK value 9 with key 1, so converting 20
        // or 19 to SDK form and back can return 4 or 1 instead.
        systemTypeMap.put(20, 3);
        systemTypeMap.put(19, 9);

        systemTypeMap.put(23, 23);
        systemTypeMap.put(24, 24);
        systemTypeMap.put(25, 25);
        systemTypeMap.put(26, 26);

        systemTypeMap.put(27, 27);
        systemTypeMap.put(28, 28);
        systemTypeMap.put(29, 29);

        systemTypeMap.put(9, 16);
        systemTypeMap.put(10, 17);

        systemTypeMap.put(30, 30);
        systemTypeMap.put(31, 31);

    }

    /**
     * 获取腾讯IM消息类型
     *
     * @param sSystemType 业务类型
     * @return 腾讯IM消息类型
     */
    public static int getTSystemType(int sSystemType) {
        return systemTypeMap != null && systemTypeMap.containsKey(sSystemType) ?
                systemTypeMap.get(sSystemType) : 0;
    }

    /**
     * 获取本业务消息类型
     *
     * @param tSystemType 腾讯IM消息类型
     * @return 本业务消息类型
     */
    public static int getSSystemType(int tSystemType) {
        // The scan returns the first key with a matching value in HashMap iteration order, which
        // this code does not set; SDK 0 has one match and gives 999, and an unmapped SDK value
        // falls back to 6, which forward-maps to 11.
        if (systemTypeMap != null && systemTypeMap.containsValue(tSystemType)) {
            Set<Map.Entry<Integer, Integer>> entries = systemTypeMap.entrySet();
            for (Map.Entry<Integer, Integer> e : entries) {
                if (e.getValue() == tSystemType) {
                    return e.getKey();
                }
            }
        }
        return 6;
    }
}
