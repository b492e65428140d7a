/*
 * Getter-and-setter holder for one quick emoji: a name, a number, a file reference and a type
 * string. Values are stored and returned exactly as given, with no checks, so the number is 0 and
 * the strings are null until they are set.
 */
package com.tencent.qcloud.tuikit.tuichat.component.face;

public class QuickEmojiBean {

    private String emojiName;
    private int emojiNum;
    private String emojiFile;
    private String emojiType;

    public String getEmojiName() {
        return emojiName;
    }

    public void setEmojiName(String emojiName) {
        this.emojiName = emojiName;
    }

    public int getEmojiNum() {
        return emojiNum;
    }

    public void setEmojiNum(int emojiNum) {
        this.emojiNum = emojiNum;
    }

    public String getEmojiFile() {
        return emojiFile;
    }

    public void setEmojiFile(String emojiFile) {
        this.emojiFile = emojiFile;
    }

    public String getEmojiType() {
        return emojiType;
    }

    public void setEmojiType(String emojiType) {
        this.emojiType = emojiType;
    }
}
