/*
 * Callback pair with two no-argument methods, clearUnreadCount and changeView.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.interfaces;

public interface OnScrollerToBottomListener {
    void clearUnreadCount();

    void changeView();
}
