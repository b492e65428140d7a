/*
 * Shared constants for the incoming-call notification id and channel name, plus two string keys.
 */
package com.android.twines.app.onesignal;

public class Constant {
    public static final int call_in_channel_id=1231;
    public static final String call_in_channel_name="call_in_channel";

    public static final String from_id="from_id";
    public static final String group_id="group_id";
}
