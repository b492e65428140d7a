package com.im.imsdk.mapping;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Translates gender between the business letter codes F, M and U and the SDK integers 2, 1 and 0,
 * using one static map read by key in one direction and scanned by value in the other.
 */
public class GenderMapping {
    private static final Map<String, Integer> genderMap;
    static {
        genderMap = new HashMap<>();
        genderMap.put("F", 2);
        genderMap.put("M", 1);
        genderMap.put("U", 0);
    }

    /**
     * 获取腾讯IM性别
     *
     * @param gender 本业务性别
     * @return 腾讯IM性别
     */
    public static int getTGender(String gender) {
        // Unknown or null letters map to 0, the same value as "U".
        return genderMap.containsKey(gender) ? genderMap.get(gender) : 0;
    }
    /**
     * 获取本业务性别
     *
     * @param tGender 腾讯IM性别
     * @return 本业务性别
     */
    public static String getSGender(int tGender) {
        // Each value appears once, so the scan has a single match, e.g. 1 gives "M"; any other
        // number falls back to "U".
        if (genderMap != null && genderMap.containsValue(tGender)) {
            Set<Map.Entry<String, Integer>> entries = genderMap.entrySet();
            for (Map.Entry<String, Integer> e : entries) {
                if (e.getValue() == tGender) {
                    return e.getKey();
                }
            }
        }
        return "U";
    }
}
