/*
 * Two shared constants: a string key named for the room name, and a user id of zero.
 */
package com.android.twines.app.faceunity.rtcwithfu.utils;

public class Constants {
    public static final String ACTION_KEY_ROOM_NAME = "ecHANEL";
    public static final int UID = 0;
}
