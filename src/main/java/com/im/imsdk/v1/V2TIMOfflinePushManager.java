/*
 * Abstract offline-push API whose package-private getInstance returns the object from
 * V2TIMOfflinePushManagerImpl.getInstance, through which callers report background and foreground
 * state and set the push configuration.
 */
package com.im.imsdk.v1;

public abstract class V2TIMOfflinePushManager {
    static V2TIMOfflinePushManager getInstance() {
        return V2TIMOfflinePushManagerImpl.getInstance();
    }

    abstract public void doBackground(int cnt, V2TIMCallback callback);

    abstract public void doForeground(V2TIMCallback callback);

    /**
     * 设置离线推送配置
     *
     * @param config 离线推送配置
     * @param callback 回调
     */
    abstract public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback);


}
