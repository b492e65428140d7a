// Stand-in for Huawei push's RemoteMessage, written from the app's calls; a test may build one.
package com.huawei.hms.push;

public class RemoteMessage {
    private final String data;

    public RemoteMessage(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
