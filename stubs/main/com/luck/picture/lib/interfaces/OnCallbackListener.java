// Stand-in for PictureSelector's OnCallbackListener (not served here).
package com.luck.picture.lib.interfaces;

public interface OnCallbackListener<T> {
    void onCall(T data);
}
