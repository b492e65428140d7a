// Stand-in for XPopup's popup settings (not served here): what XPopup.Builder sets.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public boolean hasShadowBg = true, isDestroyOnDismiss, isDarkTheme, moveUpToKeyboard = true, autoOpenSoftInput;
    public View atView;
    public int maxHeight, offsetX;
}
