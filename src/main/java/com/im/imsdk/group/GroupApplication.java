/*
 * Holds a reply to a group join application: a response type code and a message, filled in only
 * through setters.
 */
package com.im.imsdk.group;

public class GroupApplication {

    /**
     * An unset responseType is 0, which matches RESPONSE_TYPE_AGREE rather than refuse.
     */
    public static final int RESPONSE_TYPE_AGREE = 0;
    public static final int RESPONSE_TYPE_REFUSE = 1;

    private int responseType;
    private String responseMessage;

    public void setResponseType(int responseType) {
        this.responseType = responseType;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }
}
