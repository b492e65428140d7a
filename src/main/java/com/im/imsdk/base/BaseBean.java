/*
 * A read-only holder of a status code, message, success flag and timestamp. With no setters, its
 * fields stay 0, null, false and 0 unless written by reflection.
 */
package com.im.imsdk.base;

public class BaseBean {

    private int code;
    private String msg;
    private boolean success;
    private long timeStamp;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public long getTimeStamp() {
        return timeStamp;
    }
}
