/*
 * Each push manager call is answered by calling callback.onSuccess at once on the caller's thread,
 * with nothing done first.
 */
package com.im.imsdk.v1;

/**
 * 离线推送由应用自己的推送服务处理，这里只应答回调
 */
class V2TIMOfflinePushManagerImpl extends V2TIMOfflinePushManager {

    /**
     * Created eagerly when the class initializes, unlike the holder-based singletons elsewhere in
     * this package.
     */
    private static final V2TIMOfflinePushManagerImpl instance = new V2TIMOfflinePushManagerImpl();

    static V2TIMOfflinePushManagerImpl getInstance() {
        return instance;
    }

    @Override
    public void doBackground(int cnt, V2TIMCallback callback) {
        callback.onSuccess();
    }

    @Override
    public void doForeground(V2TIMCallback callback) {
        callback.onSuccess();
    }

    @Override
    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        callback.onSuccess();
    }
}
