/*
 * Holds one multi-device sync message: type, content and serial number, fixed in the constructor
 * with no setters, plus a try count and a last-try time that callers update. The two counters lack
 * @Expose, so Gson built with excludeFieldsWithoutExposeAnnotation leaves them out of the JSON and
 * they exist only locally.
 */
package com.im.imsdk.message;

import com.google.gson.annotations.Expose;

/**
 * 多端同步消息（cmd 4），只有 @Expose 的字段会发给服务器
 */
public class SyncMessageBean {

    @Expose
    private int syncType;
    @Expose
    private String syncContent;
    @Expose
    private String serialNumber;
    /**
     * Both start at 0 and change only through their setters, so the code that resends owns the
     * counting.
     */
    private int tryTimes;
    private long lastTryTimestamp;

    public SyncMessageBean(int syncType, String syncContent, String serialNumber) {
        this.syncType = syncType;
        this.syncContent = syncContent;
        this.serialNumber = serialNumber;
    }

    public int getSyncType() {
        return syncType;
    }

    public String getSyncContent() {
        return syncContent;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public int getTryTimes() {
        return tryTimes;
    }

    public void setTryTimes(int tryTimes) {
        this.tryTimes = tryTimes;
    }

    public long getLastTryTimestamp() {
        return lastTryTimestamp;
    }

    public void setLastTryTimestamp(long lastTryTimestamp) {
        this.lastTryTimestamp = lastTryTimestamp;
    }
}
