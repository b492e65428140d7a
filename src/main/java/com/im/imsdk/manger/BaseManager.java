/*
 * Boots the IM SDK as one process-wide instance, signs the user in and out over HTTP, tracks login
 * and network state, and holds the listeners that the rest of the SDK reads back through getters.
 * initSDK is meant to come first: login, logout, initLocalStorage and most getters check isInit
 * and fail with code 6013 or a default value when it is false. initSDK also fills SDKConfig from
 * device and network probes, keeps the starting network snapshot, and reports which UI component
 * libraries are on the classpath. A successful login fills the static domain, size-limit and
 * timeout fields from the server reply, and these are shared across the SDK until logout clears
 * part of them.
 */
package com.im.imsdk.manger;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.im.imsdk.R;
import com.im.imsdk.bean.message.ExtendValueBean;
import com.im.imsdk.bean.resp.UserCallStatusBean;
import com.im.imsdk.common.Api;
import com.im.imsdk.common.Constants;
import com.im.imsdk.common.ContactUtil;
import com.im.imsdk.common.HttpClientUtils;
import com.im.imsdk.common.IMCallback;
import com.im.imsdk.common.IMContext;
import com.im.imsdk.common.IMLog;
import com.im.imsdk.common.MyUserInfo;
import com.im.imsdk.common.NetworkInfoCenter;
import com.im.imsdk.common.SystemUtil;
import com.im.imsdk.conversation.Conversation;
import com.im.imsdk.conversation.ConversationListener;
import com.im.imsdk.conversation.ConversationManager;
import com.im.imsdk.db.GroupMessageDbController;
import com.im.imsdk.entitys.LoginBean;
import com.im.imsdk.entitys.MessageBean;
import com.im.imsdk.greendao.BaseDbController;
import com.im.imsdk.group.GroupManager;
import com.im.imsdk.gson.GsonUtil;
import com.im.imsdk.interfaces.AckMessageListener;
import com.im.imsdk.mapping.MessageMapping;
import com.im.imsdk.message.CustomContentListener;
import com.im.imsdk.message.Message;
import com.im.imsdk.message.MessageCenter;
import com.im.imsdk.message.MessageListener;
import com.im.imsdk.message.NotificationAlertListener;
import com.im.imsdk.message.NotificationHandlerResultListener;
import com.im.imsdk.message.OfflineMessageListener;
import com.im.imsdk.message.OnlineMessageListener;
import com.im.imsdk.message.ReceivedMessageListener;
import com.im.imsdk.message.SyncMessageListener;
import com.im.imsdk.message.SystemMessageListener;
import com.im.imsdk.message.TelephoneListener;
import com.im.imsdk.relationship.RelationshipManager;
import com.im.imsdk.relationship.UserInfo;
import com.im.imsdk.service.SyncTimerUtil;
import com.im.imsdk.socket.ConnectListener;
import com.im.imsdk.socket.IMWebSocketClient;
import com.im.imsdk.socket.LoginListener;
import com.im.imsdk.utils.AESUtil;
import com.im.imsdk.utils.Base64Util;
import com.im.imsdk.utils.FileUtil;
import com.im.imsdk.utils.ToastUtils;
import com.im.imsdk.v1.V2TIMCallback;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * initSDK registers this instance with NetworkInfoCenter, so every connectivity update reaches
 * onNetworkChange.
 */
public class BaseManager implements NetworkInfoCenter.INetworkChangeListener {

    private static final String TAG = BaseManager.class.getSimpleName();

    /**
     * Credentials cached by the full login overload so that the no-argument login() can replay the
     * same request later.
     */
    private String userName;
    private String appId;
    private String secretKey;
    private String registrationId;
    private String hmsToken;

    private ConversationListener mConversationListener;
    private MessageListener mMessageListener;
    private ReceivedMessageListener receivedMessageListener;

    private LoginListener mLoginListener;
    private TelephoneListener mTelephoneListener;

    private OfflineMessageListener mOfflineMessageListener;
    /**
     * These lists are plain ArrayLists returned directly by their getters, so callers iterate the
     * live list that register and unregister calls change.
     */
    private final List<ConnectListener> mConnectListenerList = new ArrayList<>();
    private final List<CustomContentListener> mCustomContentListenerList = new ArrayList<>();
    private final List<OnlineMessageListener> mOnlineMessageListenerList = new ArrayList<>();
    private final List<SystemMessageListener> mSystemMessageListenerList = new ArrayList<>();

    /**
     * Public, so it can be read or replaced both directly and through getAckMessageListener and
     * setAckMessageListener.
     */
    public AckMessageListener ackMessageListener;

    private NotificationAlertListener notificationAlertListener;

    private SyncMessageListener mSyncMessageListener;

    private final List<NotificationHandlerResultListener> notificationHandlerResultListenerList = new ArrayList<>();

    /**
     * Weak reference read only by notifySelfInfoUpdated, so that path never keeps the app's
     * listener alive.
     */
    private WeakReference<SDKListener> sdkListenerWeakReference;

    /**
     * Strong reference set by nativeInitSDK and cleared by nativeUninitSDK; getSDKListener returns
     * this one, not the weak reference.
     */
    private SDKListener mSDKListener;


    /**
     * Holder idiom: the JVM initializes the nested class on the first getInstance call, which
     * creates the single instance lazily and thread-safely without locking.
     */
    private static class BaseManagerHolder {
        private static final BaseManager baseManager = new BaseManager();
    }

    public static BaseManager getInstance() {
        return BaseManagerHolder.baseManager;
    }

    /**
     * mInvokeFromTUIKit is set inside getUIPlatform and mInvokeFromTUICore inside
     * reportTUIComponentUsage; unInitSDK resets both to false.
     */
    private boolean mInvokeFromTUIKit = false;
    private boolean mInvokeFromTUICore = false;

    /**
     * Components already reported; checkTUIComponent returns early for any code in this list, so
     * each component is reported at most once per init.
     */
    List<Integer> mTUIComponentList = new ArrayList<>();

    /**
     * checkTUIComponent scans only stack frames 0 to 9, and gives each component at most 5 scans
     * before it stops trying.
     */
    private final static int TUI_COMPONENT_STACK_LAYER_LIMIT  = 10;
    private final static int TUI_COMPONENT_CHECK_COUNT_LIMIT  = 5;

    /**
     * Component codes stored in mTUIComponentList and passed to nativeReportTUIComponentUsage.
     */
    public final static int TUI_COMPONENT_UNKNOWN       = 0;
    public final static int TUI_COMPONENT_CORE          = 1;
    public final static int TUI_COMPONENT_CONVERSATION  = 2;
    public final static int TUI_COMPONENT_CHAT          = 3;
    public final static int TUI_COMPONENT_CONTACT       = 4;
    public final static int TUI_COMPONENT_GROUP         = 5;
    public final static int TUI_COMPONENT_SEARCH        = 6;

    /**
     * Maps a component code to how many stack scans checkTUIComponent has spent on it; the key
     * being present also gates the check, and only reportTUIComponentUsage adds keys.
     */
    private final HashMap<Integer, Integer> mTUIComponentCheckCountMap = new HashMap<>();

    /**
     * After initSDK this points at the same object as sdkConfig.networkInfo, so onNetworkChange
     * writes into that config's network info too.
     */
    private SDKConfig.NetworkInfo mLastNetworkInfo = new SDKConfig.NetworkInfo();

    /**
     * Starts true and only unInitSDK sets it to false; initSDK sets it back to true.
     */
    private boolean isInit = true;
    private boolean isTestEnvironment = false;
    private boolean isIPv6Prior = false;
    /**
     * 0 before any login, 2 while the sdklogin request is in flight, 1 after it succeeds, and 3
     * after it fails or after logout.
     */
    private int loginStatus = 0;

    /**
     * Returns false and does nothing else when the app id is empty or the context is null; any
     * other call runs every step below and returns true.
     */
    public boolean initSDK(Context context, SDKConfig sdkConfig, boolean needLogCallback, SDKListener listener) {
        if (TextUtils.isEmpty(sdkConfig.sdkAppId)) {
            IMLog.e(TAG, "invalid sdkAppID:" + sdkConfig.sdkAppId);
            return false;
        }

        if (context == null) {
            IMLog.e(TAG, "null context");
            return false;
        }

        // Clears the cut-file directory on every init.
        FileUtil.deleteFieCutDirWihtFileCut(context, new File(FileUtil.getFileCutDir()));

        String sdkVersion = nativeGetSDKVersion();
        String buglySdkAppID = "YOUR_BUGLY_APP_ID";
        // Stores the SDK version in its own SharedPreferences file under the key string above;
        // commit writes synchronously before init goes on.
        SharedPreferences settings = context.getSharedPreferences("BuglySdkInfos", 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(buglySdkAppID, sdkVersion);
        editor.commit();

        // IMContext gets the application context before the managers below are initialised.
        IMContext.getInstance().init(context.getApplicationContext());
        NetworkInfoCenter.getInstance().init(context.getApplicationContext(), this);

        MessageCenter.getInstance().init();
        GroupManager.getInstance().init();
        ConversationManager.getInstance().init();
        RelationshipManager.getInstance().init();

        // setTestEnvironment and setIPv6Prior are copied into the config only here, so they must
        // be called before initSDK to have any effect.
        sdkConfig.sdkInitPath = SystemUtil.getSDKInitPath();
        sdkConfig.sdkInstanceType = SystemUtil.getInstanceType();
        sdkConfig.isTestEnvironment = isTestEnvironment;
        sdkConfig.isIPv6Prior = isIPv6Prior;

        sdkConfig.deviceInfo.deviceType = SystemUtil.getDeviceType();
        sdkConfig.deviceInfo.deviceId = SystemUtil.getDeviceID();
        sdkConfig.deviceInfo.deviceBrand = SystemUtil.getInstanceType();
        sdkConfig.deviceInfo.systemVersion = SystemUtil.getSystemVersion();
        sdkConfig.networkInfo.networkType = NetworkInfoCenter.getInstance().getNetworkType();
        sdkConfig.networkInfo.ipType = NetworkInfoCenter.getInstance().getIPType();
        sdkConfig.networkInfo.networkId = NetworkInfoCenter.getInstance().getNetworkID();
        sdkConfig.networkInfo.networkConnected = NetworkInfoCenter.getInstance().isNetworkConnected();

        sdkConfig.logSetting.enableConsoleLog = true;
        sdkConfig.logSetting.logFilePath = SystemUtil.getSDKLogPath();

        // getUIPlatform also sets mInvokeFromTUIKit, which reportTUIComponentUsage reads below, so
        // this call has to come first.
        sdkConfig.uiPlatform = getUIPlatform();

        mLastNetworkInfo = sdkConfig.networkInfo;
        // The default nativeInitSDK calls onConnectSuccess on the listener synchronously, inside
        // this call.
        nativeInitSDK(sdkConfig, needLogCallback, listener);
        sdkListenerWeakReference = new WeakReference<>(listener);

        reportTUIComponentUsage();

        isInit = true;

        return true;
    }

    /**
     * Resets the probe flags and component bookkeeping so the next initSDK detects everything
     * again; listener fields and loginStatus keep their values.
     */
    public void unInitSDK() {
        nativeUninitSDK();
        isInit = false;
        isTestEnvironment = false;
        isIPv6Prior = false;
        mLastNetworkInfo.clean();
        mInvokeFromTUIKit = false;
        mInvokeFromTUICore = false;
        mTUIComponentList.clear();
        mTUIComponentCheckCountMap.clear();
    }

    /**
     * 获取uiPlatfrom字段的内容
     *
     * @return uiPlatfrom字段的内容
     */
    private String getUIPlatform() {
        // Combines the three class probes into one string. With only TUIKit detected it returns
        // "tuikit"; with a plugin probe true as well, that plugin's name gets the "tuikit&"
        // prefix; with nothing found it returns an empty string. Each plugin probe is tried in
        // turn, and the first that succeeds decides the result.
        mInvokeFromTUIKit = isTUIKit();
        boolean has_flutter = isFlutter();
        boolean has_unity = isUnity();
        if (has_flutter) {
            if (mInvokeFromTUIKit) {
                return "tuikit&flutter";
            } else {
                return "flutter";
            }
        } else if (has_unity) {
            if (mInvokeFromTUIKit) {
                return "tuikit&unity";
            } else {
                return "unity";
            }
        }
        if (mInvokeFromTUIKit) {
            return "tuikit";
        }
        return "";
    }

    /**
     * 识别是否是 tuikit 调用的 sdk
     *
     * @return 是否是 tuikit 调用
     */
    private boolean isTUIKit() {
        // Three checks in order: the first class lookup, the second class lookup, then a scan of
        // the current call stack. Class.forName either returns the class or throws, so reaching a
        // return true means the class was found.
        try {
            Class classTUIKit = Class.forName("com.tencent.qcloud.tim.uikit.TUIKit");
            if (classTUIKit != null) {
                return true;
            }
        } catch (Exception e) {

        }

        try {
            Class classTUICore = Class.forName("com.tencent.qcloud.tuicore.TUICore");
            if (classTUICore != null) {
                return true;
            }
        } catch (ClassNotFoundException e) {

        }

        // The loop breaks once i exceeds 15, so frames 0 to 15 (sixteen frames) are checked, using
        // case-insensitive substring matches on class names.
        StackTraceElement[] stacks = Thread.currentThread().getStackTrace();
        for (int i = 0; i < stacks.length; i++) {
            if (i > 15) {
                break;
            }
            String lowerCaseCallName = stacks[i].getClassName().toLowerCase();
            if (lowerCaseCallName.contains("tuikitimpl") || lowerCaseCallName.contains("tuicore")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 识别是否是 tuicore 调用的 sdk
     *
     * @return 是否是 tuicore 调用
     */
    private boolean isTUICore() {
        // Same pattern as isTUIKit but checks only the core class and the "tuicore" substring in
        // the stack.
        try {
            Class classTUICore = Class.forName("com.tencent.qcloud.tuicore.TUICore");
            if (classTUICore != null) {
                return true;
            }
        } catch (ClassNotFoundException e) {

        }

        // Scans frames 0 to 15, as in isTUIKit.
        StackTraceElement[] stacks = Thread.currentThread().getStackTrace();
        for (int i = 0; i < stacks.length; i++) {
            if (i > 15) {
                break;
            }
            String lowerCaseCallName = stacks[i].getClassName().toLowerCase();
            if (lowerCaseCallName.contains("tuicore")) {
                return true;
            }
        }
        return false;
    }

    /**
     * The catch covers the ClassNotFoundException raised when the plugin class is absent, so a
     * missing class yields false.
     */
    private boolean isFlutter() {
        try {
            Class c = Class.forName("com.qq.qcloud.tencent_im_sdk_plugin.tencent_im_sdk_plugin");
            if (c != null) {
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }

    private boolean isUnity() {
        try {
            Class c = Class.forName("com.qcloud.tencentimsdk.TencentImSDKPluginUnity");
            if (c != null) {
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Does nothing unless the core was detected at init, the component is not yet reported, and it
     * has a check-count entry. Example: CHAT with a count of 2 raises the count to 3, then looks
     * for "chatprovider" in frames 0 to 9; a match reports CHAT and adds it to mTUIComponentList
     * so later calls return at once. The count is raised before the scan, so a miss still uses one
     * of the five tries.
     */
    public void checkTUIComponent(int componentType) {
        if (!mInvokeFromTUICore) {
            return;
        }

        if (mTUIComponentList.contains(componentType)) {
            return;
        }

        // The map is filled only by reportTUIComponentUsage, so before initSDK or after unInitSDK
        // every call returns here.
        if (!mTUIComponentCheckCountMap.containsKey(componentType)) {
            return;
        }

        String keyCallName;
        if (componentType == TUI_COMPONENT_CONVERSATION) {
            keyCallName = "conversationprovider";
        } else if (componentType == TUI_COMPONENT_CHAT) {
            keyCallName = "chatprovider";
        } else if (componentType == TUI_COMPONENT_GROUP) {
            keyCallName = "groupinfoprovider";
        } else if (componentType == TUI_COMPONENT_CONTACT) {
            keyCallName = "contactprovider";
        } else if (componentType == TUI_COMPONENT_SEARCH) {
            keyCallName = "searchdataprovider";
        } else {
            IMLog.e(TAG, "unknown tui component type:" + componentType);
            return;
        }

        // The key is known to be present, so unboxing the Integer here cannot meet a null.
        int checkIndex = mTUIComponentCheckCountMap.get(componentType);

        // Once the count reaches 5 the component is never scanned again until unInitSDK clears the
        // map and initSDK refills it.
        if (checkIndex < TUI_COMPONENT_CHECK_COUNT_LIMIT) {
            checkIndex++;
            mTUIComponentCheckCountMap.put(componentType, checkIndex);
        } else {
            return;
        }

        StackTraceElement[] stacks = Thread.currentThread().getStackTrace();
        for (int i = 0; i < stacks.length; i++) {
            // Frames at index 10 or deeper are not inspected.
            if (i >= TUI_COMPONENT_STACK_LAYER_LIMIT) {
                break;
            }
            String lowerCaseCallName = stacks[i].getClassName().toLowerCase();
            if (lowerCaseCallName.contains(keyCallName)) {
                List<Integer> tuiComponentList = new ArrayList<>();
                tuiComponentList.add(componentType);
                // Reports just this component as a one-element list, unlike the full list sent at
                // init.
                nativeReportTUIComponentUsage(tuiComponentList);
                mTUIComponentList.add(componentType);
                break;
            }
        }
    }

    /**
     * 根据 mTUIComponentList 的内容上报使用到的组件
     */
    private void reportTUIComponentUsage() {
        // Reads mInvokeFromTUIKit, which getUIPlatform has already set inside initSDK, then resets
        // each of the five checkable components to a count of zero.
        mInvokeFromTUICore = isTUICore();
        mTUIComponentCheckCountMap.put(TUI_COMPONENT_CONVERSATION, 0);
        mTUIComponentCheckCountMap.put(TUI_COMPONENT_CHAT, 0);
        mTUIComponentCheckCountMap.put(TUI_COMPONENT_CONTACT, 0);
        mTUIComponentCheckCountMap.put(TUI_COMPONENT_GROUP, 0);
        mTUIComponentCheckCountMap.put(TUI_COMPONENT_SEARCH, 0);
        // Nothing is reported when TUIKit was not detected. With the core detected, the list holds
        // CORE plus each provider class found; without it the list holds only UNKNOWN. Components
        // added here are then skipped by checkTUIComponent.
        if (mInvokeFromTUIKit) {
            if (mInvokeFromTUICore) {
                mTUIComponentList.add(TUI_COMPONENT_CORE);
                if (hasTUIConversation()) {
                    mTUIComponentList.add(TUI_COMPONENT_CONVERSATION);
                }
                if (hasTUIChat()) {
                    mTUIComponentList.add(TUI_COMPONENT_CHAT);
                }
                if (hasTUIContact()) {
                    mTUIComponentList.add(TUI_COMPONENT_CONTACT);
                }
                if (hasTUIGroup()) {
                    mTUIComponentList.add(TUI_COMPONENT_GROUP);
                }
                if (hasTUISearch()) {
                    mTUIComponentList.add(TUI_COMPONENT_SEARCH);
                }
            } else {
                mTUIComponentList.add(TUI_COMPONENT_UNKNOWN);
            }
            nativeReportTUIComponentUsage(mTUIComponentList);
        }
    }

    /**
     * Each of these probes returns true only when its provider class can be loaded; any exception
     * from the lookup yields false.
     */
    private boolean hasTUIConversation() {
        try {
            Class c = Class.forName("com.tencent.qcloud.tuikit.tuiconversation.model.ConversationProvider");
            if (c != null) {
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }

    private boolean hasTUIChat() {
        try {
            Class c = Class.forName("com.tencent.qcloud.tuikit.tuichat.model.ChatProvider");
            if (c != null) {
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }

    private boolean hasTUIContact() {
        try {
            Class c = Class.forName("com.tencent.qcloud.tuikit.tuicontact.model.ContactProvider");
            if (c != null) {
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }

    private boolean hasTUIGroup() {
        try {
            Class c = Class.forName("com.tencent.qcloud.tuikit.tuigroup.model.GroupInfoProvider");
            if (c != null) {
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }

    private boolean hasTUISearch() {
        try {
            Class c = Class.forName("com.tencent.qcloud.tuikit.tuisearch.model.SearchDataProvider");
            if (c != null) {
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }


    /**
     * 登陆的接口调用
     *
     * @param userName
     * @param appId
     * @param secretKey
     * @param callback
     */
    public void login(String userName, String appId, String secretKey, String registrationId, String hmsToken, IMCallback<LoginBean> callback) {
        // The credentials are stored only after the init check passes, so a failed call leaves the
        // previously cached values in place.
        if (!isInit) {
            if (callback != null) {
                callback.fail(6013, "sdk not init");
            }
            return;
        }
        this.userName = userName;
        this.appId = appId;
        this.secretKey = secretKey;
        this.registrationId = registrationId;
        this.hmsToken = hmsToken;
        nativeLogin(userName, appId, secretKey, registrationId, hmsToken, callback);
    }

    /**
     * Replays the cached credentials with a null callback, so nativeLogin reports the result to
     * the pending LoginListener chain instead.
     */
    public void login() {
        nativeLogin(userName, appId, secretKey, registrationId, hmsToken, null);
    }

    /**
     * 登出的接口
     *
     * @param callback
     */
    public void logout(IMCallback callback) {
        // Fails with the same 6013 code as login when the SDK is not initialised.
        if (!isInit) {
            if (callback != null) {
                callback.fail(6013, "sdk not init");
            }
            return;
        }
        nativeLogout(callback);
    }

    /**
     * Copied into SDKConfig only during initSDK.
     */
    public void setTestEnvironment(boolean testEnvironment) {
        isTestEnvironment = testEnvironment;
    }

    public void setIPv6Prior(boolean prior) {
        isIPv6Prior = prior;
    }

    /**
     * 设置服务器地址
     *
     * @param customServerInfo
     */
    public void setCustomServerInfo(CustomServerInfo customServerInfo) {
        nativeSetCustomServerInfo(customServerInfo);
    }

    /**
     * 获取当前登录的user
     *
     * @return 当前登录的user
     */
    public String getLoginUser() {
        if (!isInit) {
            Log.e(TAG, "sdk not init");
            return null;
        }
        return nativeGetLoginUser();
    }

    /**
     * 获取当前的user 登陆的状态
     *
     * @return 当前的登录状态
     */
    public int getLoginStatus() {
        // When not initialised it returns 3, the same value used after a failed login or a logout.
        if (!isInit) {
            Log.e(TAG, "sdk not init");
            return 3;
        }
        return nativeGetLoginStatus();
    }

    /**
     * 获取SDK 版本号
     *
     * @return SDK 版本号
     */
    public String getVersion() {
        if (!isInit) {
            Log.e(TAG, "sdk not init");
            return null;
        }
        return nativeGetSDKVersion();
    }

    public boolean isInited() {
        return isInit;
    }

    /**
     * 获得 SDK 内部时钟频率
     * @return
     */
    public long getClockTickInHz() {
        if (!isInit) {
            Log.e(TAG, "sdk not init");
            return 0;
        }
        return nativeGetClockTickInHz();
    }

    /**
     * 获得当前时钟的唯一值
     * @return
     */
    public long getTimeTick() {
        if (!isInit) {
            Log.e(TAG, "sdk not init");
            return 0;
        }
        return nativeGetTimeTick();
    }

    /**
     * Returns 0 instead of a time when the SDK is not initialised.
     */
    public long getServerTime() {
        if (!isInit) {
            Log.e(TAG, "sdk not init");
            return 0;
        }
        return nativeGetServerTime();
    }

    /**
     * Fails with code 6013 before init; otherwise delegates to nativeInitLocalStorage.
     */
    public void initLocalStorage(String userID, IMCallback callback) {
        if (!isInit) {
            if (callback != null) {
                callback.fail(6013, "sdk not init");
            }
            return;
        }
        nativeInitLocalStorage(userID, callback);
    }

    /**
     * Ignores an update equal to the last snapshot. A null networkID never counts as equal, so a
     * null ID always goes through. Example: a switch from one network id to another with the same
     * type and connection state differs only in the ID and is passed on.
     */
    @Override
    public void onNetworkChange(boolean connected, int networkType, int ipType, String networkID) {
        if ((connected == mLastNetworkInfo.networkConnected) && (networkType == mLastNetworkInfo.networkType)
                && (ipType == mLastNetworkInfo.ipType) && (networkID != null) && (networkID.equals(mLastNetworkInfo.networkId))) {
            // 网络状态没有变化
            Log.w(TAG, "onNetworkChange, networkinfo is same");
            return;
        }

        // The snapshot is updated before the notify call, so a repeat of the same event arriving
        // afterwards is dropped.
        mLastNetworkInfo.networkConnected = connected;
        mLastNetworkInfo.networkType = networkType;
        mLastNetworkInfo.ipType = ipType;
        mLastNetworkInfo.networkId = networkID;

        Log.e(TAG, "网络变化");
        nativeNotifyNetworkChange(connected, networkType, ipType, networkID);
    }

    protected String nativeGetSDKVersion() {
        return "1.0.0";
    }

    protected long nativeGetClockTickInHz() {
        return 0;
    }

    protected long nativeGetTimeTick() {
        return 0;
    }

    /**
     * Local clock plus the stored offset; for example, a local time of 1,000,000 ms with
     * SERVER_TIME_DIFF of -500 gives 999,500.
     */
    protected long nativeGetServerTime() {
        return System.currentTimeMillis() + SERVER_TIME_DIFF;
    }

    protected void nativeInitLocalStorage(String identifier, IMCallback callBack) {
    }

    protected void nativeNotifyNetworkChange(boolean connected, int networkType, int ipType, String networkID) {
        // Refreshes contacts only when the network came up while loginStatus is 1.
        if (connected && getInstance().getLoginStatus() == 1) {
            getContact();
        }
    }

    /**
     * Does nothing if initSDK never set the reference or if the listener has already been
     * garbage-collected.
     */
    public void notifySelfInfoUpdated(UserInfo selfInfo) {
        if (sdkListenerWeakReference != null) {
            SDKListener listener = sdkListenerWeakReference.get();
            if (listener != null) {
                listener.onSelfInfoUpdated(selfInfo);
            }
        }
    }

    /**
     * Headers carry the app id and fixed auth and client types. The license is the AES encryption,
     * with secretKey as the key, of the nonce, the millisecond timestamp and the app id joined
     * together. If encryption throws, the license stays an empty string and the request is still
     * sent.
     */
    protected void nativeLogin(String userName, String appId,
                             String secretKey, String registrationId, String hmsToken, IMCallback<LoginBean> callBack) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("appId", appId);
        headMap.put("authType", Constants.AUTH_TYPE);
        headMap.put("clientType", Constants.CLIENT_TYPE);
        Map<String, Object> map = new HashMap<>();

        String nonce = UUID.randomUUID().toString();
        String license = "";
        long timeStamp = System.currentTimeMillis();
        try {
            license = AESUtil.encrypt(nonce + timeStamp + appId, secretKey);
        } catch (Exception e) {
            e.printStackTrace();
        }

        map.put("loginAccount", userName);
        map.put("registrationId",registrationId);
        map.put("hmsToken",hmsToken);
        map.put("nonce", nonce);
        map.put("license", license);
        map.put("timeStamp", timeStamp);

        // Status moves to 2 before the request starts; success sets 1 and error sets 3.
        getInstance().setLoginStatus(2);
        HttpClientUtils.post("sdklogin", headMap, map, new HttpClientUtils.OnRequestCallBack() {
            @Override
            public void onSuccess(String result) {
                // the response carries the access token, so it is not logged
                IMLog.i(TAG, "sdklogin success");
                LoginBean loginBean = GsonUtil.jsonToBean(result, LoginBean.class);
                // The connector address gets "/ws" appended; logout sets it back to an empty
                // string.
                connectorDomain = loginBean.getConnectorDomain() + "/ws";
                fileDomain = loginBean.getFileDomain();
                avatarDomain = loginBean.getAvatarDomain();
                fileMaxSize = loginBean.getFileMaxSize();
                imageMaxSize = loginBean.getImageMaxSIze();
                notSupportExt = loginBean.getNotSupportExt();
                // The server gives minutes and they are stored as milliseconds; for example, 2
                // becomes 2 × 60 × 1000 = 120,000.
                cancelMessageTimeout = loginBean.getCancelMessageTimeout() * 60L * 1000L;
                messageReEditTime = loginBean.getMessageReEditTime() * 60L * 1000L;
                MyUserInfo.setToken(loginBean.getAccess_Token());
                if (callBack != null) {
                    String userId = "";
                    try {
                        // Takes the second dot-separated segment of the access token,
                        // Base64-decodes it as UTF-8, and reads the "ni" field with quotes
                        // stripped as the user id, which then names the database file
                        // "<userId>.db". Only the encoding exception is caught here; in that case
                        // userId stays empty.
                        String access_Token_decode = new String(Base64Util.decode(loginBean.getAccess_Token().split("\\.")[1]), "utf-8");
                        userId = GsonUtil.getNoteJsonString(access_Token_decode, "ni").replace("\"","");
                        MyUserInfo.getInstance().setDbName(userId + ".db");
                        GroupMessageDbController.getInstance().checkDBVersion();
                        MyUserInfo.getInstance().initGroups();
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    // If no user id is stored yet, or it differs from the token's id, the profile
                    // is fetched first and success comes from getMyInfo; otherwise the contact map
                    // is rebuilt, success fires at once, and contacts are refreshed.
                    if (TextUtils.isEmpty(MyUserInfo.getInstance().getUserId()) || !MyUserInfo.getInstance().getUserId().equals(userId)) {
                        getMyInfo(loginBean, callBack);
                    } else {
                        ContactUtil.getInstance().setContactsMap();
                        callBack.success(loginBean);
                        getContact();
                    }
                } else {
                    // The null-callback path, used by login(), takes and clears the whole pending
                    // listener chain, so every waiting caller hears about this login once.
                    LoginListener loginListener = takeLoginListener();
                    if (loginListener != null) {
                        loginListener.onSuccess();
                    }
                }
                // Runs after the callbacks, so code inside a success callback still sees a status
                // of 2.
                getInstance().setLoginStatus(1);
            }

            @Override
            public void onError(int code, String msg) {
                // Status becomes 3 before the callbacks run, so they already see the failed state.
                getInstance().setLoginStatus(3);
                if (callBack != null) {
                    callBack.fail(code, msg);
                } else {
                    LoginListener loginListener = takeLoginListener();
                    if (loginListener != null) {
                        loginListener.onError(code, msg);
                    }
                }
            }
        });
    }

    protected void nativeLogout(IMCallback callBack) {
        IMLog.i(TAG, "退出登录");
        // The database is closed first, while MyUserInfo can still supply the current database
        // name; destroy runs later in this method.
        BaseDbController.getInstance(MyUserInfo.getInstance().getDbName()).closeConnection();
        getInstance().setLoginStatus(3);
        //登出的时候停止 socket
        IMWebSocketClient.destroyClient(4);
        // Clears the login-derived connector address and the other-platform flag so that nothing
        // from this session carries into the next login.
        connectorDomain = "";
        othersPlatformOnline = false;
        IMWebSocketClient.stopTimerService();
        // Drops cached conversations, groups and group contacts; callBack receives null on
        // success, and no error path exists here.
        ConversationManager.getInstance().getMapConversation().clear();
        MyUserInfo.getInstance().getGroups().clear();
        MyUserInfo.getInstance().destroy();
        ContactUtil.getInstance().getGroupContactsMap().clear();
        if (callBack != null) {
            callBack.success(null);
        }
    }

    protected void nativeSetCustomServerInfo(CustomServerInfo customServerInfo) {
    }

    protected String nativeGetLoginUser() {
        return MyUserInfo.getInstance().getUserId();
    }

    protected int nativeGetLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(int status) {
        loginStatus = status;
    }

    protected void nativeReportTUIComponentUsage(List<Integer> tuiComponentSet) {

    }

    /**
     * The listener is called right away, inside initSDK, and then kept as mSDKListener for
     * getSDKListener.
     */
    protected void nativeInitSDK(SDKConfig sdkConfig, boolean needLogCallback, SDKListener sdkListener) {
        if (sdkListener != null) {
            sdkListener.onConnectSuccess();
            mSDKListener = sdkListener;
        }
    }

    /**
     * Clears the strong listener reference and destroys the socket client; initSDK and unInitSDK
     * call these hooks and subclasses may override them.
     */
    protected void nativeUninitSDK() {
        mSDKListener = null;
        Log.e(TAG, "nativeUninitSDK");
        IMWebSocketClient.destroyClient(1);
    }

    public void getContact() {
    }

    /**
     * Called only from nativeLogin's non-null-callback branch, so callBack is not null here. The
     * fetched profile is stored before success is reported.
     */
    protected void getMyInfo(LoginBean loginBean, IMCallback<LoginBean> callBack) {
        HttpClientUtils.get("user/myinfo", new HttpClientUtils.OnRequestCallBack() {
            @Override
            public void onSuccess(String result) {
                MyUserInfo myInfo = GsonUtil.jsonToBean(result, MyUserInfo.class);
                com.im.imsdk.common.MyUserInfo.getInstance().setUserInfo(myInfo);
                callBack.success(loginBean);
            }

            @Override
            public void onError(int code, String msg) {
                callBack.fail(code, msg);
            }
        });
    }

    /**
     * Fire-and-forget: both the reply and any error are ignored.
     */
    public void postUserCallStatus(String channelName, int status) {
        Map<String, Object> map = new HashMap<>();
        map.put("channelName", channelName);
        map.put("status", status);
        HttpClientUtils.post("usercallstatus", map, new HttpClientUtils.OnRequestCallBack() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    /**
     * The reply is parsed as a JSON array into the list; on error the server's code and message
     * are replaced by 0 and an empty string.
     */
    public void getUserCallStatus(IMCallback<List<UserCallStatusBean>> callBack) {
        HttpClientUtils.get("usercallstatus", new HttpClientUtils.OnRequestCallBack() {
            @Override
            public void onSuccess(String result) {
                List<UserCallStatusBean> userCallStatusBeans = GsonUtil.parserJsonToArrayBeans(result, UserCallStatusBean.class);
                if (callBack != null) {
                    callBack.success(userCallStatusBeans);
                }
            }

            @Override
            public void onError(int code, String msg) {
                callBack.fail(0, "");
            }
        });
    }

    /**
     * These two overloads use the logged-in user as the sender id.
     */
    public void sendTelephoneMessage(String groupId, String message, ExtendValueBean extendValueBean, int status, Long timeStamp) {
        sendTelephoneMessage(groupId, getInstance().getLoginUser(), message, extendValueBean, status, timeStamp, null);
    }

    public void sendTelephoneMessage(String groupId, String message, ExtendValueBean extendValueBean, int status, Long timeStamp, V2TIMCallback v2TIMCallback) {
        sendTelephoneMessage(groupId, getInstance().getLoginUser(), message, extendValueBean, status, timeStamp, v2TIMCallback);
    }

    /**
     * A status below 100 sends the message to the server. A status of 100 or more only stores it
     * locally, with timeStamp used as both message id and time. Example: status 101 with timeStamp
     * 0 makes saveTelephoneMessage use the current server time for both.
     */
    public void sendTelephoneMessage(String groupId, String fromId, String message, ExtendValueBean extendValueBean, int status, Long timeStamp, V2TIMCallback v2TIMCallback) {
        Map<String, Object> map = new HashMap<>();
        map.put("messageType", 99);
        // A null or empty group id is sent as an empty string.
        map.put("groupId", TextUtils.isEmpty(groupId) ? "" : groupId);
        map.put("message", message);
        map.put("extendValue", extendValueBean);
        if (status < 100) {
            httpSendTelephoneMessage(groupId, map, 0, v2TIMCallback);
        } else {
            saveTelephoneMessage(groupId, fromId, timeStamp, message, timeStamp);
        }
    }

    private void httpSendTelephoneMessage(String groupId, Map<String, Object> map, int count, V2TIMCallback v2TIMCallback) {
        // count starts at 0 and a retry happens while count is below 3, so a message that always
        // fails is sent up to four times before onError reaches the callback. The same map is
        // resent each time.
        int maxCount = 3;
        HttpClientUtils.post("groupchatmessage/sendmsg", map, new HttpClientUtils.OnRequestCallBack() {
            @Override
            public void onSuccess(String result) {
                // The reply is acknowledged only when a group id was given and the reply is not
                // "0".
                if (!TextUtils.isEmpty(groupId) && !result.equals("0")) {
                    MessageCenter.getInstance().ackMessage(result, groupId, true, 0, getInstance().getServerTime(), false);
                }
                if (v2TIMCallback != null) {
                    v2TIMCallback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The mute toasts appear on each failed attempt, so a muted sender can see the
                // message up to four times.
                if (code == 52) { // 处于禁言或者全员禁言的状态
                    ToastUtils.showToast(IMContext.getInstance().getApplicationContext().getString(R.string.muting));
                } else if (code == 53) {
                    ToastUtils.showToast(IMContext.getInstance().getApplicationContext().getString(R.string.muting_all));
                }
                if (count < maxCount) {
                    httpSendTelephoneMessage(groupId, map, (count + 1), v2TIMCallback);
                } else {
                    if (v2TIMCallback != null) {
                        v2TIMCallback.onError(code, msg);
                    }
                }
            }
        });
    }

    /**
     * Builds a local record of type 99 with status 2, writes it to the database, tells the message
     * listener, then updates the conversation. A messageId or timeStamp of 0 or less is replaced
     * by the current server time.
     */
    public void saveTelephoneMessage(String groupId, String fromId, Long messageId, String message, Long timeStamp) {
        MessageBean messageBean = new MessageBean();
        messageBean.setFromId(fromId);
        messageBean.setMessageId(messageId > 0 ? messageId : getInstance().getServerTime());
        messageBean.setGroupId(groupId);
        messageBean.setMessage(message);
        messageBean.setMessageType(99);
        messageBean.setMessageStatus(2);
        messageBean.setTimeStamp(timeStamp > 0 ? timeStamp : getInstance().getServerTime());
        Message tMessage = MessageMapping.getTMessage(messageBean);
        GroupMessageDbController.getInstance().insertOrReplace(messageBean);
        List<Message> messageList = new ArrayList<>();
        messageList.add(tMessage);
        if (getInstance().getMessageListener() != null) {
            getInstance().getMessageListener().onReceiveNewMessage(messageList);
        }
        if (messageList.size() > 0) {
            Conversation conversation = ConversationManager.getInstance().getConversation(groupId);
            long inviteJoinMessageId = 0;
            int expressionReplyCount = 0, unReadCount = 0;
            // With no existing conversation, null and zero counters are passed on to
            // updateLocalConversation.
            if (conversation != null) {
                conversation.setOrderKey(getInstance().getServerTime());
                unReadCount = conversation.getUnreadMessageCount();
                expressionReplyCount = conversation.getExpressionReplyCount();
                inviteJoinMessageId = conversation.getInviteJoinMessageId();
            }
            ConversationManager.getInstance().updateLocalConversation(conversation, tMessage, unReadCount, expressionReplyCount, inviteJoinMessageId);
        }
    }

    /**
     * Passes the base URL and API version straight to Api.
     */
    public void setIMServerUrl(String baseUrl, String imApiVersion) {
        Api.setIMServerUrl(baseUrl, imApiVersion);
    }

    public ConversationListener getConversationListener() {
        return mConversationListener;
    }

    public void setConversationListener(ConversationListener conversationListener) {
        mConversationListener = conversationListener;
    }

    public MessageListener getMessageListener() {
        return mMessageListener;
    }

    public void setMessageListener(MessageListener messageListener) {
        mMessageListener = messageListener;
    }

    public List<ConnectListener> getConnectListenerList() {
        return mConnectListenerList;
    }

    public void addConnectListener(ConnectListener connectListener) {
        mConnectListenerList.add(connectListener);
    }

    public void removeConnectListener(ConnectListener connectListener) {
        mConnectListenerList.remove(connectListener);
    }

    public SDKListener getSDKListener() {
        return mSDKListener;
    }

    public LoginListener getLoginListener() {
        return mLoginListener;
    }

    /**
     * Each request that meets a 401 waits for the next login, so a listener already set is kept
     * and called first.
     */
    public synchronized void setLoginListener(LoginListener loginListener) {
        LoginListener previous = mLoginListener;
        // Chains instead of replacing: set A, then B, and the result calls A then B; a later C
        // wraps that again, giving A, B, C. Being synchronized with takeLoginListener, a listener
        // added while a login finishes either joins the chain being taken or waits for the next
        // login.
        mLoginListener = previous == null ? loginListener : new LoginListener() {
            @Override
            public void onSuccess() {
                previous.onSuccess();
                loginListener.onSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                previous.onError(code, msg);
                loginListener.onError(code, msg);
            }
        };
    }

    /**
     * The listener is cleared as the login ends, so each waiting request is answered once.
     */
    private synchronized LoginListener takeLoginListener() {
        // Reading and clearing happen under one lock, so two completing logins cannot both take
        // the same chain.
        LoginListener loginListener = mLoginListener;
        mLoginListener = null;
        return loginListener;
    }

    public TelephoneListener getTelephoneListener() {
        return mTelephoneListener;
    }

    public void setTelephoneListener(TelephoneListener telephoneListener) {
        mTelephoneListener = telephoneListener;
    }

    public List<CustomContentListener> getCustomContentListenerList() {
        return mCustomContentListenerList;
    }

    /**
     * Null is ignored but duplicates are kept; unregister removes only the first matching entry.
     */
    public void registerCustomContentListener(CustomContentListener customListener) {
        if (customListener == null) {
            return;
        }
        mCustomContentListenerList.add(customListener);
    }

    public void unRegisterCustomContentListener(CustomContentListener customListener) {
        if (customListener == null) {
            return;
        }
        mCustomContentListenerList.remove(customListener);
    }

    public void setRecivedMessageListener(ReceivedMessageListener recivedMessageListener) {
        receivedMessageListener = recivedMessageListener;
    }

    public ReceivedMessageListener getReceivedMessageListener() {
        return receivedMessageListener;
    }

    public void registerSystemMessageListener(SystemMessageListener systemMessageListener) {
        if (systemMessageListener == null) {
            return;
        }
        mSystemMessageListenerList.add(systemMessageListener);
    }

    public void unRegisterSystemMessageListener(SystemMessageListener systemMessageListener) {
        if (systemMessageListener == null) {
            return;
        }
        mSystemMessageListenerList.remove(systemMessageListener);
    }

    public List<SystemMessageListener> getSystemMessageListenerList() {
        return mSystemMessageListenerList;
    }

    public void closeWebSocket() {
        IMWebSocketClient.destroyClient(2);
    }

    public void startTimerService() {
        IMWebSocketClient.startTimerService();
    }

    public void stopTimerService() {
        IMWebSocketClient.stopTimerService();
    }

    public void onReconnect() {
        IMWebSocketClient.onReconnect(2);
    }

    public SyncMessageListener getSyncMessageListener() {
        return mSyncMessageListener;
    }

    /**
     * The sync timer runs only while a sync listener is set; passing null stops it.
     */
    public void setSyncMessageListener(SyncMessageListener syncMessageListener) {
        this.mSyncMessageListener = syncMessageListener;
        if (mSyncMessageListener != null) {
            SyncTimerUtil.getInstance().startTimer();
        } else {
            SyncTimerUtil.getInstance().stopTimer();
        }
    }

    public OfflineMessageListener getOfflineMessageListener() {
        return mOfflineMessageListener;
    }

    public void setOfflineMessageListener(OfflineMessageListener offlineMessageListener) {
        this.mOfflineMessageListener = offlineMessageListener;
    }

    public void removeOfflineMessageListener() {
        if (mOfflineMessageListener != null) {
            mOfflineMessageListener = null;
        }
    }

    /**
     * These statics are filled by nativeLogin from the login reply and read across the SDK;
     * connectorDomain and othersPlatformOnline are cleared at logout.
     */
    public static String avatarDomain;
    public static String connectorDomain;
    public static String fileDomain;
    public static long millisecond_365days = 31536000000L; //365天转为毫秒（365*24*60*60*1000=31536000000）
    public static final long imageCheckTime = 1673343600000L;
    /**
     * Added to System.currentTimeMillis() in nativeGetServerTime to give the server time.
     */
    public static Long SERVER_TIME_DIFF = 0L;
    public static String countryCode = "SG"; //国籍
    /**
     * Default 300 × 1024 × 1024 = 314,572,800 bytes, replaced by the server value at login; the
     * image default below is 31,457,280 bytes.
     */
    public static long fileMaxSize = 300 * 1024 * 1024; //文件的大小限制
    public static long imageMaxSize = 30 * 1024 * 1024;   //图片的大小限制
    public static String notSupportExt = ""; //不支持多媒体文件后缀名称
    public static long cancelMessageTimeout = 0;  //撤回消息的时限，默认0，登录后由后台的分钟数换算为毫秒
    public static long messageReEditTime = 0;     //消息重新编辑允许时间，同上
    public static String activeGroupId = ""; //当前打开的群
    public static boolean othersPlatformOnline = false; //其他平台在线

    public AckMessageListener getAckMessageListener() {
        return ackMessageListener;
    }

    public void setAckMessageListener(AckMessageListener ackMessageListener) {
        this.ackMessageListener = ackMessageListener;
    }

    public List<NotificationHandlerResultListener> getNotificationHandlerResultListenerList() {
        return notificationHandlerResultListenerList;
    }

    /**
     * Skips a listener already in the list, so registering it twice keeps a single entry.
     */
    public void registerNotificationHandlerResultListener(NotificationHandlerResultListener notificationHandlerResultListener) {
        if (!notificationHandlerResultListenerList.contains(notificationHandlerResultListener)) {
            notificationHandlerResultListenerList.add(notificationHandlerResultListener);
        }
    }

    public void unRegisterNotificationHandlerResultListener(NotificationHandlerResultListener notificationHandlerResultListener) {
        notificationHandlerResultListenerList.remove(notificationHandlerResultListener);
    }

    public NotificationAlertListener getNotificationAlertListener() {
        return notificationAlertListener;
    }

    public void setNotificationAlertListener(NotificationAlertListener notificationAlertListener) {
        this.notificationAlertListener = notificationAlertListener;
    }

    public List<OnlineMessageListener> getOnlineMessageListenerList() {
        return mOnlineMessageListenerList;
    }

    public void registerOnlineMessageListener(OnlineMessageListener mOnlineMessageListener) {
        // Unlike the other register methods, it adds with no null or duplicate check, so a
        // listener registered twice appears twice in the list.
        mOnlineMessageListenerList.add(mOnlineMessageListener);
    }

    public void unRegisterOnlineMessageListener(OnlineMessageListener onlineMessageListener) {
        if (onlineMessageListener == null) {
            return;
        }
        mOnlineMessageListenerList.remove(onlineMessageListener);
    }

}
