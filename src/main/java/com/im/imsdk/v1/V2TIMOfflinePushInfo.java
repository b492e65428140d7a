/*
 * Stores an extension byte array and a channel ID, each replaced by its setter; the byte array is
 * kept by reference, not copied.
 */
package com.im.imsdk.v1;

/**
 * 离线推送信息（推送由应用自己的推送服务发出，这里只保存）
 */
public class V2TIMOfflinePushInfo {

    private byte[] ext;
    private String androidOPPOChannelID;

    public void setExt(byte[] ext) {
        this.ext = ext;
    }

    public void setAndroidOPPOChannelID(String androidOPPOChannelID) {
        this.androidOPPOChannelID = androidOPPOChannelID;
    }
}
