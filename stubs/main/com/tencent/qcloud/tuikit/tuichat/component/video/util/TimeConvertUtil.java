// Missing part of the app's TUIKit fork: a player position as text.
package com.tencent.qcloud.tuikit.tuichat.component.video.util;

import java.util.Locale;

public class TimeConvertUtil {

    /** Milliseconds as the player gives them, e.g. 65000 gives "01:05". */
    public static String secToTime(int millis) {
        int seconds = Math.max(millis, 0) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
