package com.im.imsdk.utils;

import android.util.Base64;

public class Base64Util {

    /**
     * Decodes Base64 or Base64url text, with or without padding (a JWT segment).
     */
    public static byte[] decode(String str) {
        return Base64.decode(str.replace('-', '+').replace('_', '/'), Base64.NO_WRAP);
    }
}
