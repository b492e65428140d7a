/*
 * Carries a device brand code plus separate c2c and group unread message counts; the class has
 * setters only and applies no checks to the values.
 */
package com.im.imsdk.offlinePush;

/**
 * 切换到后台，解绑推送
 */
public class EnterBackgroundParam {
    /**
     * 手机品牌型号标识
     */
    private int deviceBrand;
    /**
     * 在线单聊未读消息数
     */
    private int c2cUnreadMessageCount;
    /**
     * 在线群聊未读消息数
     */
    private int groupUnreadMessageCount;

    public void setDeviceBrand(int deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public void setC2cUnreadMessageCount(int c2cUnreadMessageCount) {
        this.c2cUnreadMessageCount = c2cUnreadMessageCount;
    }

    public void setGroupUnreadMessageCount(int groupUnreadMessageCount) {
        this.groupUnreadMessageCount = groupUnreadMessageCount;
    }
}
