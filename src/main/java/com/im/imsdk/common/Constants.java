/*
 * Shared mutable defaults for the client type, the auth type and the offline fetch batch size.
 */
package com.im.imsdk.common;

public class Constants {

    public static String CLIENT_TYPE = "1";
    public static String AUTH_TYPE = "2";

    public static int OFFLINE_FETCH_SIZE = 100;
}
