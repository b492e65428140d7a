// Stand-in for the Facebook SDK's AccessToken, written from the app's calls: it carries the
// profile that a test handed in, which the stand-in GraphRequest answers with.
package com.facebook;

import org.json.JSONObject;

public class AccessToken {
    private static AccessToken current;
    final JSONObject me;

    public AccessToken(JSONObject me) {
        this.me = me;
    }

    public static void setCurrentAccessToken(AccessToken token) {
        current = token;
    }
}
