package com.tencent.qcloud.tuikit.tuichat.bean;

/**
 * Two int fields; the revoke flag is kept as an int rather than a boolean.
 */
public class RevokeQuickReplyBean {
    private int emojiNum;
    private int isRevokeQuickReply;

    public RevokeQuickReplyBean(int emojiNum, int isRevokeQuickReply) {
        this.emojiNum = emojiNum;
        this.isRevokeQuickReply = isRevokeQuickReply;
    }

    public int getEmojiNum() {
        return emojiNum;
    }

    public void setEmojiNum(int emojiNum) {
        this.emojiNum = emojiNum;
    }

    /**
     * Returns the stored int as is, despite the boolean-style name.
     */
    public int isRevokeQuickReply() {
        return isRevokeQuickReply;
    }

    public void setRevokeQuickReply(int revokeQuickReply) {
        isRevokeQuickReply = revokeQuickReply;
    }
}
