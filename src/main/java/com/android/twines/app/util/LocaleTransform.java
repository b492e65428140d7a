/*
 * Maps a language code to a Locale: "en" to English, "zh-cn" to Chinese and "zh-hant" to
 * Traditional Chinese, falling back to Chinese for any other code, while a null code makes the
 * string switch throw NullPointerException.
 */
package com.android.twines.app.util;

import java.util.Locale;

public class LocaleTransform {
    public static Locale getLanguage(String language) {
        Locale locale = null;
        switch (language) {
            case "en":
                locale = Locale.ENGLISH;
                break;
            case "zh-cn":
                locale = Locale.CHINESE;
                break;
            case "zh-hant":
                locale = Locale.TRADITIONAL_CHINESE;
                break;
            default:
                locale = Locale.CHINESE;
        }
        return locale;
    }
}
