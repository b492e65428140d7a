// Stand-in for PictureSelector's SelectModeConfig (not served here): one pick or several.
package com.luck.picture.lib.config;

public final class SelectModeConfig {
    public static final int SINGLE = 1, MULTIPLE = 2;
}
