/*
 * Holds mutable SDK settings in public fields, grouped into device, network and log sub-objects.
 * The sub-objects are created together with the config, so they stay non-null unless a caller
 * assigns something else.
 */
package com.im.imsdk.manger;

public class SDKConfig {

    public String sdkAppId;
    public String sdkInitPath;
    public String sdkInstanceType;
    public boolean isTestEnvironment;
    public boolean isIPv6Prior;
    public String uiPlatform;
    public DeviceInfo deviceInfo = new DeviceInfo();
    public NetworkInfo networkInfo = new NetworkInfo();
    public LogSetting logSetting = new LogSetting();

    public static class DeviceInfo {
        public int deviceType;
        public String deviceId;
        public String deviceBrand;
        public String systemVersion;
    }

    public static class NetworkInfo {
        public int networkType;
        public int ipType;
        public String networkId;
        public boolean networkConnected;

        /**
         * Restores the same values that a freshly constructed NetworkInfo holds: zero for both
         * type codes, a null id and disconnected.
         */
        public void clean() {
            networkType = 0;
            ipType = 0;
            networkId = null;
            networkConnected = false;
        }
    }

    public static class LogSetting {
        public boolean enableConsoleLog;
        public String logFilePath;
    }
}
