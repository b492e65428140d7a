package com.im.imsdk.v1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.im.imsdk.bean.req.VoiceCallReceiverInfo;
import com.im.imsdk.common.IMCallback;
import com.im.imsdk.common.IMContext;
import com.im.imsdk.entitys.LoginBean;
import com.im.imsdk.manger.BaseManager;
import com.im.imsdk.manger.SDKConfig;
import com.im.imsdk.message.MessageCenter;
import com.im.imsdk.relationship.UserInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * V2TIM 风格的入口，转给 BaseManager / MessageCenter / ConversationManager
 */
public class V2TIMManager {

    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();

    private static class V2TIMManagerHolder {
        private static final V2TIMManager instance = new V2TIMManager();
    }

    public static V2TIMManager getInstance() {
        return V2TIMManagerHolder.instance;
    }

    public static V2TIMConversationManager getConversationManager() {
        return V2TIMConversationManager.getInstance();
    }

    public static V2TIMMessageManager getMessageManager() {
        return V2TIMMessageManager.getInstance();
    }

    public boolean initSDK(Context context, String sdkAppID) {
        IMContext.getInstance().init(context);
        SDKConfig sdkConfig = new SDKConfig();
        sdkConfig.sdkAppId = sdkAppID;
        return BaseManager.getInstance().initSDK(context, sdkConfig, false, sdkListener);
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.add(listener);
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    public void login(String userID, String appId, String secretKey, String registrationId, String hmsToken, V2TIMCallback callback) {
        BaseManager.getInstance().login(userID, appId, secretKey, registrationId, hmsToken, new IMCallback<LoginBean>(callback));
    }

    // the app's logout callback sets live data, so its result is handed on on the main thread, as login's is
    public void logout(V2TIMCallback callback) {
        BaseManager.getInstance().logout(new IMCallback<>(callback == null ? null : new V2TIMCallback() {
            @Override
            public void onSuccess() {
                main.post(callback::onSuccess);
            }

            @Override
            public void onError(int code, String desc) {
                main.post(() -> callback.onError(code, desc));
            }
        }));
    }

    public String getLoginUser() {
        return BaseManager.getInstance().getLoginUser();
    }

    public void startGroupVoice(String groupId, String sendNickName, List<VoiceCallReceiverInfo> receiverList, V2TIMCallback callback) {
        MessageCenter.getInstance().startGroupVoice(groupId, sendNickName, receiverList, new IMCallback<>(callback));
    }

    public void inviteVoice(String groupId, String sendNickName, List<VoiceCallReceiverInfo> receiverList, V2TIMCallback callback) {
        MessageCenter.getInstance().inviteVoice(groupId, sendNickName, receiverList, new IMCallback<>(callback));
    }

    // SDK events reach the app on the main thread, where its listeners update live data
    private final Handler main = new Handler(Looper.getMainLooper());

    private final V2TIMSDKListener sdkListener = new V2TIMSDKListener() {
        @Override
        public void onConnecting() {
            main.post(() -> { for (V2TIMSDKListener listener : sdkListeners) listener.onConnecting(); });
        }

        @Override
        public void onConnectFailed(int code, String error) {
            main.post(() -> { for (V2TIMSDKListener listener : sdkListeners) listener.onConnectFailed(code, error); });
        }

        @Override
        public void onConnectSuccess() {
            main.post(() -> { for (V2TIMSDKListener listener : sdkListeners) listener.onConnectSuccess(); });
        }

        @Override
        public void onKickedOffline() {
            main.post(() -> { for (V2TIMSDKListener listener : sdkListeners) listener.onKickedOffline(); });
        }

        @Override
        public void onUserSigExpired() {
            main.post(() -> { for (V2TIMSDKListener listener : sdkListeners) listener.onUserSigExpired(); });
        }

        @Override
        public void onSelfInfoUpdated(UserInfo info) {
            main.post(() -> { for (V2TIMSDKListener listener : sdkListeners) listener.onSelfInfoUpdated(info); });
        }

        @Override
        public void onUserBanned() {
            main.post(() -> { for (V2TIMSDKListener listener : sdkListeners) listener.onUserBanned(); });
        }
    };
}
