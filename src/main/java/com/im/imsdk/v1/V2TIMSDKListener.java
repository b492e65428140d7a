/*
 * Adapter for SDKListener with an empty body for each of its nine methods, so a subclass overrides
 * only the events it needs.
 */
package com.im.imsdk.v1;

import com.im.imsdk.manger.SDKListener;
import com.im.imsdk.relationship.UserInfo;

/**
 * Abstract despite having no abstract methods, so it must be subclassed, as V2TIMManager does for
 * its bridge.
 */
public abstract class V2TIMSDKListener implements SDKListener {

    @Override
    public void onConnecting() {
    }

    @Override
    public void onConnectFailed(int code, String error) {
    }

    @Override
    public void onConnectSuccess() {
    }

    @Override
    public void onKickedOffline() {
    }

    @Override
    public void onUserSigExpired() {
    }

    @Override
    public void onSelfInfoUpdated(UserInfo info) {
    }

    @Override
    public void onUserBanned() {
    }

    @Override
    public void onApplicationBanned() {
    }

    @Override
    public void onLog(int level, String message) {
    }
}
