/*
 * Integer status codes for a message: success, deleted and revoked.
 */
package com.im.imsdk.message;

public class MessageStatus {

    public static final int SUCCESS = 2;
    public static final int DELETED = 4;
    public static final int REVOKED = 6;
}
