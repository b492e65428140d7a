/*
 * Names the push service that PushManager picked, or None.
 */
package com.android.twines.app.push

enum class PushChannelType {
    None,
    Onesignal,
    Huawei;
}
