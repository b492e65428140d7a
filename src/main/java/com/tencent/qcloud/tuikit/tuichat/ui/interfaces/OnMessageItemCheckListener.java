/*
 * Callback that receives an int size through onCheckSize.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.interfaces;

public interface OnMessageItemCheckListener {

    void onCheckSize(int size);
}
