/*
 * Holds a call signal's raw customContent string beside customContent1, a typed CustomContent;
 * nothing in this class converts one into the other.
 */
package com.im.imsdk.bean.message;

/**
 * 1 对 1 通话信令消息，customContent 是 JSON 字符串，解析后放在 customContent1
 */
public class TelephoneMessage {

    public String customContent;
    public String fromId;
    public String groupId;
    public CustomContent customContent1;

    public static class CustomContent {
        public String groupId;
        public String businessID;
        public int type;
        public String friendUserId;
        public boolean isMatch;
        /**
         * Boxed, so an absent value stays null, unlike isMatch, which defaults to false.
         */
        public Boolean isAutoMatch;
    }
}
