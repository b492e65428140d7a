/*
 * Carries a business ID, a device token and a device brand code; only setters exist, so nothing
 * here reads them back.
 */
package com.im.imsdk.offlinePush;

/**
 * 绑定推送
 */
public class OfflinePushToken {
    private int businessID;
    private String deviceToken;
    private int deviceBrand;

    public void setBusinessID(int businessID) {
        this.businessID = businessID;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setDeviceBrand(int deviceBrand) {
        this.deviceBrand = deviceBrand;
    }
}
