/*
 * Declares the callbacks an implementer receives for connection progress, connection failure with
 * a code and message, being kicked offline, an expired UserSig, updates to its own UserInfo, user
 * or application bans, and log messages with a level.
 */
package com.im.imsdk.manger;

import com.im.imsdk.relationship.UserInfo;

public interface SDKListener {
    /**
     * 连接服务器中
     */
    void onConnecting();

    /**
     * 连接服务器失败
     */
    void onConnectFailed(int code, String msg);


    /**
     * 连接服务器成功
     */
    void onConnectSuccess();

    /**
     * 当前用户被踢
     */
    void onKickedOffline();

    /**
     * 当前用户的 UserSig 过期
     */
    void onUserSigExpired();

    /**
     * 自己用户信息更新
     */
    void onSelfInfoUpdated(UserInfo info);

    /**
     * 用户被封禁
     */
    void onUserBanned();

    /**
     * 应用被封禁
     */
    void onApplicationBanned();

    /**
     * log 日志信息
     */
    void onLog(int level, String message);
}
