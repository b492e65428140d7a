/*
 * Carries only a device brand code, with a setter and no getter.
 */
package com.im.imsdk.offlinePush;

/**
 * 切换到前台，绑定推送
 */
public class EnterForegroundParam {
    /**
     * 手机品牌型号标识
     */
    private int deviceBrand;


    public void setDeviceBrand(int deviceBrand) {
        this.deviceBrand = deviceBrand;
    }
}
