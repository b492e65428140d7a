package com.im.imsdk.message;

/**
 * 消息未读数的监听类
 */
public interface UnReadListener {
    /**
     * 用来接收未读数的监听
     *
     * @param id     会话id
     */
    void onListener(boolean status, String id);
}
