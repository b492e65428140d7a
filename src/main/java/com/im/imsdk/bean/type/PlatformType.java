/*
 * Platform identifiers held as numeric strings rather than ints, so compare them with equals.
 */
package com.im.imsdk.bean.type;

public class PlatformType {
    public static final String PLATFORM_UNKNOW = "0";
    public static final String PLATFORM_ANDROID = "1";
    public static final String PLATFORM_IOS = "2";
    public static final String PLATFORM_WEB = "3";
}
