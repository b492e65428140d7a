// Missing part of the app's TUIKit fork: a player position as text.
package com.tencent.qcloud.tuikit.tuichat.component.video.util;

import java.util.Locale;

public class TimeConvertUtil {

    /** Whole seconds, e.g. 65 gives "01:05". */
    public static String secToTime(int time) {
        int seconds = Math.max(time, 0);
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
