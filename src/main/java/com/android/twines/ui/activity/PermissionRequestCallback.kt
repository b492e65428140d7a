/*
 * Handles the IM socket connection result. Either outcome unregisters the connect callback, and a
 * failure also destroys the client and starts the timer service.
 */
package com.android.twines.ui.activity

import com.hjq.permissions.OnPermissionCallback

class PermissionRequestCallback : OnPermissionCallback {

    override fun onGranted(permissions: List<String>, all: Boolean) {
    }

    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {

        super.onDenied(permissions, doNotAskAgain)
    }

}
