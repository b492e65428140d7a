/*
 * Keeps one process-wide WebSocket connection to the IM server and turns its frames into SDK
 * callbacks, database writes and conversation updates. The client is created lazily with auth
 * headers, connected through connectService or onReconnect, and torn down by destroyClient; the
 * static flags isConnecting and isAvailable carry the connection state that these paths and
 * sendMsg share. onMessage dispatches each frame on its "cmd" field: chat batches, read counts,
 * account notices, sync messages, pongs and online-status maps. Chat messages for a group whose
 * offline history is still being fetched are held back and replayed later; all others go straight
 * to analysisMessage, which adjusts unread and reply counters, stores the messages and notifies
 * listeners. Read counts are merged in memory and flushed one group per 200 ms tick on the main
 * thread.
 */
package com.im.imsdk.socket;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.DeviceUtils;
import com.im.imsdk.bean.message.ReadNumBean;
import com.im.imsdk.bean.message.SystemBean;
import com.im.imsdk.bean.message.SystemMessageBean;
import com.im.imsdk.bean.message.TelephoneMessage;
import com.im.imsdk.common.Constants;
import com.im.imsdk.common.IMLog;
import com.im.imsdk.common.MyUserInfo;
import com.im.imsdk.conversation.Conversation;
import com.im.imsdk.conversation.ConversationManager;
import com.im.imsdk.db.GroupMessageDbController;
import com.im.imsdk.entitys.MessageBean;
import com.im.imsdk.entitys.RevokeMessageBean;
import com.im.imsdk.enums.SGIMQuickOprType;
import com.im.imsdk.greendao.RevokeMessageDbController;
import com.im.imsdk.group.GroupManager;
import com.im.imsdk.gson.GsonUtil;
import com.im.imsdk.manger.BaseManager;
import com.im.imsdk.mapping.MessageMapping;
import com.im.imsdk.mapping.MessageStatusMapping;
import com.im.imsdk.message.CustomContentListener;
import com.im.imsdk.message.GroupTipsElement;
import com.im.imsdk.message.Message;
import com.im.imsdk.message.MessageBaseElement;
import com.im.imsdk.message.MessageCenter;
import com.im.imsdk.message.MessageKey;
import com.im.imsdk.message.NotificationHandlerResultListener;
import com.im.imsdk.message.NotificationSystemElement;
import com.im.imsdk.message.OnlineMessageListener;
import com.im.imsdk.message.SyncMessageBean;
import com.im.imsdk.message.SystemMessageListener;
import com.im.imsdk.service.TimerUtils;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.java_websocket.enums.ReadyState;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The static fields hold the single live instance and the connection flags, so every static method
 * acts on whatever instance getInstance created last.
 */
public class IMWebSocketClient extends SSLWebSocketClient {

    /**
     * Shared instance; set to null by destroyClient, and onOpen checks it to ignore an open that
     * arrives after the client was destroyed.
     */
    private static IMWebSocketClient socketClient;
    private ConnectCallback mConnectCallback;
    /**
     * Creation time of the current instance in milliseconds, used only in log lines.
     */
    private static long time = 0;
    //是否重连了
    public static boolean isReconnect = false;
    //已经连接成功了，包括登陆成功了
    public static boolean isAvailable = false;
    //正在连接
    public static boolean isConnecting = false;

    public static boolean isHideOnline = false;

    /**
     * Per-group buffer of messages that arrive while that group id is in mGroupIdList; emptied for
     * a group when the offline-fetch listener releases it.
     */
    private final Map<String, List<MessageBean>> mMessageList = new HashMap<>();
    /**
     * Group ids whose offline messages are still being fetched; getGroupIdList hands out this same
     * list object.
     */
    private final List<String> mGroupIdList = new ArrayList<>();
    /**
     * Both this field and lastRequestTimestamp are reset to 0 by destroyClient and onClose.
     */
    public static int lastSendOnlineStatus = 0;//记录上次发送上线或下线消息
    public static long lastRequestTimestamp = 0;//表示上次上报上下线时的服务器时间戳
    private static final String TAG = "IMWebSocketClient";
    /**
     * Payload of the previous pong, compared with the next one so a conversation sync starts only
     * when a payload containing "02" differs from the last.
     */
    private String lastPong = "";
    /**
     * Timer and task that drain mReadNumMap; startReadNumTask replaces both, and the task cancels
     * them once the map is empty.
     */
    private Timer readNumTimer;
    private TimerTask readNumTimerTask;
    /**
     * Pending read counts as group id, then read number, then the message ids carrying that
     * number; every access holds the class lock.
     */
    private final Map<String, Map<Integer, List<Long>>> mReadNumMap = new HashMap<>();
    /**
     * Posts listener calls and read-count flushes onto the Android main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());


    public IMWebSocketClient(URI serverUri, Map<String, String> httpHeaders) {
        super(serverUri, httpHeaders);
        // With isGetOfflineMessageComplete true, or for a group already tracked, the group is
        // released: its id is removed and its buffered messages are passed to analysisMessage as
        // one batch. Otherwise the group starts being tracked. Example: onChanged("g1", false)
        // adds g1, two messages for g1 land in mMessageList, then onChanged("g1", true) removes g1
        // and analyses both.
        OnGetOfflineGroupListChangeListener onGetOfflineGroupListChangeListener = (groupId, isGetOfflineMessageComplete) -> {
            if (isGetOfflineMessageComplete || mGroupIdList.contains(groupId)) {
                mGroupIdList.remove(groupId);
                if (!mMessageList.isEmpty()) {
                    // analysisMessage returns at once for a null list, so releasing a group that
                    // buffered nothing is harmless.
                    analysisMessage(mMessageList.get(groupId));
                    mMessageList.remove(groupId);
                }
            } else {
                mGroupIdList.add(groupId);
            }
        };
        // MessageCenter reports offline-fetch progress through this listener, which ties the
        // buffering in onMessage to that progress.
        MessageCenter.getInstance().setOnGetOfflineGroupListChangeListener(onGetOfflineGroupListChangeListener);
    }

    /**
     * With no client this returns a fresh empty list, so changes made to it are not kept anywhere.
     */
    public static List<String> getGroupIdList() {
        return socketClient != null ? socketClient.mGroupIdList : new ArrayList<>();
    }

    /**
     * Under the class lock it closes the socket, clears the singleton and resets every connection
     * flag, so the next getInstance builds a new client; the argument is only logged.
     */
    public static void destroyClient(int from) {
        synchronized (IMWebSocketClient.class) {
            if (socketClient != null) {
                socketClient.onCloseWebSocket();
            }
            IMLog.i(TAG, "destroyClient:" + from);
            socketClient = null;
            isAvailable = false;
            isConnecting = false;
            lastSendOnlineStatus = 0;
            lastRequestTimestamp = 0;
        }
    }

    /**
     * Double-checked locking builds the client once, with a Bearer token, the device id and the
     * client type as handshake headers and BaseManager.connectorDomain as the address; building
     * does not connect.
     */
    public static IMWebSocketClient getInstance(int from) {
        if (socketClient == null) {
            IMLog.d(TAG, "getInstance:" + from);
            synchronized (IMWebSocketClient.class) {
                if (socketClient == null) {
                    Map<String, String> httpHeaders = new HashMap<>();
                    MyUserInfo.getInstance();
                    httpHeaders.put("Authorization", "Bearer " + MyUserInfo.getToken());
                    httpHeaders.put("DeviceId", DeviceUtils.getUniqueDeviceId());
                    httpHeaders.put("ClientType", Constants.CLIENT_TYPE);
                    URI uri = null;
                    try {
                        uri = new URI(BaseManager.connectorDomain);
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                    socketClient = new IMWebSocketClient(uri, httpHeaders);
                    time = System.currentTimeMillis();
                    IMLog.d(TAG, " getInstance  1    " + time + "    connectorDomain   ");
                }
            }
        }

        return socketClient;
    }

    /**
     * TimerUtils runs the periodic service; onOpen starts it after each successful connection.
     */
    public static void startTimerService() {
        TimerUtils.getInstance().startTimer();
    }

    public static void stopTimerService() {
        TimerUtils.getInstance().stopTimer();
    }


    /**
     * Reports false when no client exists instead of creating one.
     */
    public static boolean getIsOpen() {
        if (socketClient != null) {
            return socketClient.isOpen();
        } else
            return false;
    }

    /**
     * Dispatches on the integer "cmd" field: 0 chat batch, 1 pong, 2 read count, 3 account notice,
     * 4 sync message, 6 online-status map; any other value is ignored.
     */
    @Override
    public void onMessage(String response) {
        IMLog.i(TAG, "onMessage()  " + response);
        int cmd = Integer.parseInt(GsonUtil.getNoteJsonString(response, "cmd"));
        if (cmd == 0) {// 消息
            // Without a message listener the whole batch is dropped, including its notifications
            // and call events.
            if (BaseManager.getInstance().getMessageListener() != null) {
                List<MessageBean> messageBeanList = GsonUtil.jsonToList(GsonUtil.getNoteJsonString(response, "data"), MessageBean.class);
                for (int i = 0; i < messageBeanList.size(); i++) {
                    MessageBean messageBean = messageBeanList.get(i);
                    if (messageBean == null) {
                        continue;
                    }

                    //不是系统消息 自己在其他端发的也忽略掉
                    if (messageBean.getMessageType() != 6
                            && messageBean.getFromId().equals(MyUserInfo.getInstance().getUserId())
                            && messageBean.getExtendValue() != null
                            && (Objects.equals(messageBean.getExtendValue().getPlatform(), "1")
                            || Objects.equals(messageBean.getExtendValue().getPlatform(), "2"))) {
                        continue;
                    }

                    // The server status code is mapped to the SDK status before anything is
                    // stored.
                    messageBean.setMessageStatus(MessageStatusMapping.getTMessageStatus(messageBean.getMessageStatus()));
                    messageBean.setTimeStamp(messageBean.getTimeStamp());

                    // Types 46 and 47 carry a NotificationSystemElement; a non-empty receiver list
                    // that lacks the login user skips the message, while a null or empty list lets
                    // it through.
                    if (messageBean.getMessageType() == 46 || messageBean.getMessageType() == 47) {
                        NotificationSystemElement notificationSystemElement = GsonUtil.jsonToBean(messageBean.getMessage(), NotificationSystemElement.class);
                        if (notificationSystemElement.getReceiverList() != null && notificationSystemElement.getReceiverList().size() > 0) {
                            if (!(notificationSystemElement.getReceiverList().contains(BaseManager.getInstance().getLoginUser()))) {
                                continue;
                            }
                        }
                        // Custom types 6 and 1 both hand the inner "message" string to the alert
                        // listener; a JSON error is printed and the message still goes on to
                        // normal handling.
                        if (notificationSystemElement.getCustomMessageType() == 6) {
                            try {
                                JSONObject jsonObject = new JSONObject(messageBean.getMessage());
                                String message = jsonObject.getString("message");
                                if (BaseManager.getInstance().getNotificationAlertListener() != null) {
                                    BaseManager.getInstance().getNotificationAlertListener().onNotificationAlert(notificationSystemElement.getCustomMessageType(), message);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        if (notificationSystemElement.getCustomMessageType() == 1) {
                            try {
                                JSONObject jsonObject = new JSONObject(messageBean.getMessage());
                                String message = jsonObject.getString("message");
                                if (BaseManager.getInstance().getNotificationAlertListener() != null) {
                                    BaseManager.getInstance().getNotificationAlertListener().onNotificationAlert(notificationSystemElement.getCustomMessageType(), message);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // For custom types 2 and 4 the inner "message" is itself JSON holding
                        // recordId and status; the status is recorded in
                        // notificationHandlerResultMap and listeners are told on the main thread.
                        // The continue keeps these messages out of storage, but if parsing throws,
                        // the message falls through and is handled like any other.
                        if (notificationSystemElement.getCustomMessageType() == 2 || notificationSystemElement.getCustomMessageType() == 4) {
                            try {
                                JSONObject jsonObject = new JSONObject(messageBean.getMessage());
                                String message = jsonObject.getString("message");
                                JSONObject messageJsonObject = new JSONObject(message);
                                String recordId = messageJsonObject.getString("recordId");
                                int status = messageJsonObject.getInt("status");
                                MessageCenter.notificationHandlerResultMap.put(recordId, status);
                                if (BaseManager.getInstance().getNotificationHandlerResultListenerList() != null) {
                                    // senderIMUserId is read from the element inside the posted
                                    // task, so a parse failure there only skips the listener
                                    // calls.
                                    mainHandler.post(() -> {
                                        try {
                                            JSONObject jsonObject1 = new JSONObject(notificationSystemElement.getMessage());
                                            String senderIMUserId = (String) jsonObject1.get("senderIMUserId");
                                            for (NotificationHandlerResultListener notificationHandlerResultListener : BaseManager.getInstance().getNotificationHandlerResultListenerList()) {
                                                notificationHandlerResultListener.onNotificationHandlerResult(senderIMUserId, notificationSystemElement.getCustomMessageType(), recordId, messageBean.getMessageId(), status);
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    });
                                }
                                continue;
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // Message type 6 is parsed into a SystemMessageBean that takes its time, group
                    // and sender from the envelope, and every system listener sees it before any
                    // filtering below.
                    if (messageBean.getMessageType() == 6) {//系统消息信息
                        SystemMessageBean systemMessageBean = GsonUtil.jsonToBean(messageBean.getMessage(), SystemMessageBean.class);
                        systemMessageBean.timeStamp = messageBean.getTimeStamp();
                        systemMessageBean.groupId = messageBean.getGroupId();
                        systemMessageBean.fromId = messageBean.getFromId();
                        for (SystemMessageListener systemMessageListener : BaseManager.getInstance().getSystemMessageListenerList()) {
                            systemMessageListener.onListener(systemMessageBean, messageBean.getGroupId());
                        }
                        // For notice 19 or 20, a null user list or one that contains the current
                        // user ends onMessage here with return, so later messages in the same
                        // frame are not processed either.
                        if (systemMessageBean.noticeType == 19 || systemMessageBean.noticeType == 20) {
                            if (systemMessageBean.userInfos == null) {
                                return;
                            }
                            for (SystemMessageBean.UserInfoBean userInfoBean : systemMessageBean.userInfos) {
                                if (userInfoBean.userId.equals(MyUserInfo.getInstance().getUserId())) {
                                    return;
                                }
                            }
                        }
                        // Notice 12 looks up the referenced message in the group table, sets its
                        // status to 6 and writes it back; a message not found locally is left
                        // alone.
                        if (systemMessageBean.noticeType == 12) {
                            //撤回消息
                            MessageBean revokeMessageBean = GroupMessageDbController.getInstance().searchMessageById(messageBean.getGroupId(), systemMessageBean.getMessageId());
                            if (revokeMessageBean != null) {
                                revokeMessageBean.setMessageStatus(6);
                                GroupMessageDbController.getInstance().insertOrReplace(revokeMessageBean);
                            }
                        }

                        // Notices 13 and 15 raise onGroupCallIn only when the current user is in
                        // userInfos and is not the sender; notice 15 then returns so it is never
                        // stored. Notice 14 raises onGroupCallEnd for calls ended by someone else.
                        switch (systemMessageBean.noticeType) {
                            case 13:
                            case 15:
                                boolean isInGroupCall = false;
                                for (int j = 0; j < systemMessageBean.userInfos.size(); j++) {
                                    if (Objects.equals(systemMessageBean.userInfos.get(j).userId, MyUserInfo.getInstance().getUserId())) {
                                        isInGroupCall = true;
                                    }
                                }
                                if (isInGroupCall && !Objects.equals(messageBean.getFromId(), MyUserInfo.getInstance().getUserId())
                                        && BaseManager.getInstance().getTelephoneListener() != null) {
                                    BaseManager.getInstance().getTelephoneListener().onGroupCallIn(systemMessageBean);
                                }
                                if (systemMessageBean.noticeType == 15) {
                                    return;//不在消息中显示
                                }
                                break;
                            case 14:
                                systemMessageBean.groupId = messageBean.getGroupId();
                                if (!Objects.equals(messageBean.getFromId(), MyUserInfo.getInstance().getUserId())) {
                                    BaseManager.getInstance().getTelephoneListener().onGroupCallEnd(systemMessageBean);
                                }
                                break;
                        }
                    } else if (messageBean.getMessageType() == 99) {
                        // customContent is a JSON string nested inside the message; when its type
                        // is below 100 a TelephoneMessage is built with sender, group and parsed
                        // content, onC2CCallIn fires and onMessage returns, while type 100 or more
                        // falls through to storage.
                        if (messageBean.getMessage().contains("steady_message_voicecall") || messageBean.getMessage().contains("message_videocall")) {
                            try {
                                JSONObject jsonObject = new JSONObject(messageBean.getMessage());
                                String customContent = jsonObject.getString("customContent");
                                JSONObject jsonObject1 = new JSONObject(customContent);
                                int type = jsonObject1.getInt("type");
                                if (type < 100) {
                                    TelephoneMessage telephoneMessage = GsonUtil.jsonToBean(messageBean.getMessage(), TelephoneMessage.class);
                                    telephoneMessage.fromId = messageBean.getFromId();
                                    telephoneMessage.groupId = messageBean.getGroupId();
                                    telephoneMessage.customContent1 = GsonUtil.jsonToBean(telephoneMessage.customContent, TelephoneMessage.CustomContent.class);
                                    if (BaseManager.getInstance().getTelephoneListener() != null) {
                                        BaseManager.getInstance().getTelephoneListener().onC2CCallIn(telephoneMessage);
                                    }
                                    return;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // Friend-list changes go only to the custom-content listeners with their
                        // type and are never stored.
                        if (messageBean.getMessage().contains("steady_message_friend_list_changed")) {//好友变更
                            try {
                                JSONObject jsonObject = new JSONObject(messageBean.getMessage());
                                String customContent = jsonObject.getString("customContent");
                                JSONObject jsonObject1 = new JSONObject(customContent);
                                int type = jsonObject1.getInt("type");
                                for (CustomContentListener customContentListener : BaseManager.getInstance().getCustomContentListenerList()) {
                                    customContentListener.onListener(messageBean, "steady_message_friend_list_changed", type);
                                }
                                return;
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // Gift messages notify the custom-content listeners and then continue to
                        // storage like normal messages.
                        if (messageBean.getMessage().contains("Twinse_CustomMessage_Gift")) {//送礼物
                            for (CustomContentListener customContentListener : BaseManager.getInstance().getCustomContentListenerList()) {
                                customContentListener.onListener(messageBean, "Twinse_CustomMessage_Gift", 0);
                            }
                        }
                    }
                    // Type 5 is never stored or shown.
                    if (messageBean.getMessageType() == 5) {
                        continue;
                    }
                    // Each message becomes a one-element list; if its group is still fetching
                    // offline history it is appended to that group's buffer, otherwise it is
                    // analysed now. Example: with g1 tracked, m1 then m2 give mMessageList {g1:
                    // [m1, m2]}.
                    List<MessageBean> itemList = new ArrayList<>();
                    itemList.add(messageBean);
                    if (mGroupIdList.contains(messageBean.getGroupId())) {
                        if (!mMessageList.containsKey(messageBean.getGroupId())) {
                            mMessageList.put(messageBean.getGroupId(), itemList);
                        } else {
                            mMessageList.get(messageBean.getGroupId()).add(messageBean);
                        }
                    } else {
                        analysisMessage(itemList);
                    }
                }
            }
        } else if (cmd == 2) {//已读
            // Read counts are only merged here; the timer in startReadNumTask writes them to the
            // database and notifies listeners later.
            if (BaseManager.getInstance().getMessageListener() != null) {
                ReadNumBean readNumBean = GsonUtil.jsonToBean(GsonUtil.getNoteJsonString(response, "data"), ReadNumBean.class);
                analysisReadNumMessage(readNumBean);
            }
        } else if (cmd == 3) {//系统
            // Account notice type 0 logs the user out and then reports onUserBanned; type 1
            // reloads contacts through getContact.
            if (BaseManager.getInstance().getMessageListener() != null) {
                SystemBean systemBean = GsonUtil.jsonToBean(GsonUtil.getNoteJsonString(response, "data"), SystemBean.class);
                if (systemBean.getMessageType() == 0) {//账号被封禁
                    BaseManager.getInstance().logout(null);
                    if (BaseManager.getInstance().getSDKListener() != null) {
                        BaseManager.getInstance().getSDKListener().onUserBanned();
                    }
                } else if (systemBean.getMessageType() == 1) {//用户好友变更
                    BaseManager.getInstance().getContact();
                }
            }
        } else if (cmd == 4) {//同步消息
            // A sync message is skipped when MessageCenter matches it as the answer to one it sent
            // (that check also removes the pending entry) or when its serial number starts with
            // "1"; otherwise the listener gets it and it is passed to
            // MessageCenter.sendSyncMessage.
            if (BaseManager.getInstance().getSyncMessageListener() != null) {
                String syncMessageBeanString = GsonUtil.getNoteJsonString(response, "data");
                SyncMessageBean syncMessageBean = GsonUtil.jsonToBeanExcludeFieldsWithoutExposeAnnotation(syncMessageBeanString, SyncMessageBean.class);
                if (syncMessageBean != null) {
                    if (!MessageCenter.getInstance().isAnswerSyncMessageAndRemove(syncMessageBean) && !syncMessageBean.getSerialNumber().startsWith("1")) {//同步会话
                        BaseManager.getInstance().getSyncMessageListener().onSyncMessageReceived(syncMessageBean);
                        MessageCenter.getInstance().sendSyncMessage(syncMessageBean);
                    }
                }
            }
        } else if (cmd == 1) {//接受到pong
            // othersPlatformOnline follows whether the pong payload contains "02". Example: a
            // payload containing "02" after a different payload starts beginSyncConversation, and
            // the same payload again does not, because lastPong now equals it.
            String pong = GsonUtil.getNoteJsonString(response, "data");
            if (pong.contains("02")) {
                BaseManager.othersPlatformOnline = true;
            } else {
                BaseManager.othersPlatformOnline = false;
            }
            if (pong.contains("02") && !pong.equals(lastPong) && BaseManager.getInstance().getSyncMessageListener() != null) {
                BaseManager.getInstance().getSyncMessageListener().beginSyncConversation();
            }
            lastPong = pong;
        } else if (cmd == 6) {
            // The data object's keys are copied into a map of integer values, which every
            // online-status listener receives on the main thread.
            if (!BaseManager.getInstance().getOnlineMessageListenerList().isEmpty()) {
                try {
                    String data = GsonUtil.getNoteJsonString(response, "data");
                    Map<String, Integer> resultMap = new HashMap<>();
                    JSONObject jsonObject = new JSONObject(data);
                    Iterator<String> keys = jsonObject.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        Integer value = jsonObject.getInt(key);
                        resultMap.put(key, value);
                    }
                    mainHandler.post(() -> {
                        for (OnlineMessageListener onlineMessageListener : BaseManager.getInstance().getOnlineMessageListenerList()) {
                            onlineMessageListener.onOnlineMessageReceived(resultMap);
                        }
                    });
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    /**
     * Order matters: isConnecting is cleared, the timer starts, the stored callback and then each
     * connect listener hear of success, and isAvailable is set last. Since sendMsg needs
     * isAvailable, messages sent from inside these callbacks are dropped.
     */
    @Override
    public void onOpen(ServerHandshake handShakeData) {
        if (socketClient == null) {
            IMLog.e(TAG, "onOpen()   socketClient已被销毁" + Thread.currentThread().getName());
            return;
        }

        IMLog.i(TAG, "onOpen()  服务器连接成功   6   " + Thread.currentThread().getName());
        isConnecting = false;
        startTimerService();
        if (mConnectCallback != null) {
            mConnectCallback.onSocketConnectSuccess();
        }
        for (ConnectListener connectListener : BaseManager.getInstance().getConnectListenerList()) {
            connectListener.onSocketConnectSuccess();
        }
        isAvailable = true;
    }

    /**
     * Close code 4000 logs the user out and raises onKickedOffline. Every close, even after a
     * successful open, reports onSocketConnectFail to a stored callback, and all flags are reset
     * so onReconnect can run again.
     */
    @Override
    public void onClose(int code, String reason, boolean remote) {
        IMLog.e(TAG, "onClose()   " + code + "    " + reason + "    " + remote + "______" + time);
        if (code == 4000) {
            //被踢了
            IMLog.e(TAG, "请重新登录");
            BaseManager.getInstance().logout(null);
            if (BaseManager.getInstance().getSDKListener() != null) {
                BaseManager.getInstance().getSDKListener().onKickedOffline();
            }
        }

        if (mConnectCallback != null) {
            mConnectCallback.onSocketConnectFail();
        }
        isConnecting = false;
        isAvailable = false;
        lastSendOnlineStatus = 0;
        lastRequestTimestamp = 0;
    }

    /**
     * Only isConnecting is cleared here; isAvailable and the online-report fields are reset in
     * onClose.
     */
    @Override
    public void onError(Exception ex) {
        ex.printStackTrace();
        IMLog.e(TAG, "onError()   " + ex.getMessage());
        isConnecting = false;
        if (mConnectCallback != null) {
            mConnectCallback.onSocketConnectFail();
        }
    }

    /**
     * A second call while a connection attempt runs is ignored. The outcome arrives through
     * onOpen, onClose or onError, which use the stored callback. A socket that is already open, or
     * still closing, is reported as a success straight away without connecting.
     */
    public void connectService(ConnectCallback connectCallback) {
        if (isConnecting) {
            IMLog.e(TAG, "connectService登陆用户后，连接websocket，异常");
            return;
        }
        isReconnect = false;
        isConnecting = true;
        this.mConnectCallback = connectCallback;
        IMLog.i(TAG, " getInstance   connectService  3   " + time);
        if (!isOpen() && !isClosing()) {
            IMLog.i(TAG, "--------------------->>>>>   发起连接" + Thread.currentThread().getName());
            try {
                // connect() may be called only once per Java-WebSocket client; a closed client has
                // to go through reconnect(), which onReconnect uses.
                connect();
            } catch (Exception e) {
                e.printStackTrace();
                IMLog.e(TAG, "connectService     " + e.getMessage());


                // A synchronous failure clears the flag and tells the caller directly, since no
                // socket callback will follow.
                isConnecting = false;
                connectCallback.onSocketConnectFail();
            }
        } else {
            isConnecting = false;
            connectCallback.onSocketConnectSuccess();
        }

    }

    /**
     * Clearing the callback stops later closes and errors from reaching a caller that no longer
     * waits.
     */
    public static void removeConnectCallback() {
        if (socketClient != null) {
            socketClient.mConnectCallback = null;
        }
    }

    /**
     * Runs only when no connection is up or in progress. A missing client is created first, and
     * the recursive call then finds it, so the recursion is one level deep; the argument is only
     * logged.
     */
    public static void onReconnect(int from) {
        synchronized (IMWebSocketClient.class) {
            if (!isAvailable && !isConnecting) {
                if (socketClient == null) {
                    getInstance(from);
                    onReconnect(3);
                    return;
                }
                isReconnect = true;
                isConnecting = true;
                IMLog.i(TAG, "TAG onReconnect==================   " + from);
                // An already open socket, or no server domain, clears both flags and stops before
                // any thread is started.
                if (socketClient.isOpen()) {
                    isReconnect = false;
                    isConnecting = false;
                    return;
                }
                IMLog.i(TAG, "TAG  onReconnect   " + socketClient.getReadyState());
                if (TextUtils.isEmpty(BaseManager.connectorDomain)) {
                    isReconnect = false;
                    isConnecting = false;
                    return;
                }
                // The connect runs on a new thread after the lock is released; isConnecting stays
                // true until onOpen, onClose or onError clears it, or an exception below does.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (socketClient != null) {
                            // A never-connected client uses connect(), a closing or closed one
                            // uses reconnect(); an open client is left as it is.
                            if (socketClient.getReadyState().equals(ReadyState.NOT_YET_CONNECTED)) {
                                try {
                                    socketClient.connect();
                                } catch (Exception e) {
                                    isReconnect = false;
                                    isConnecting = false;
                                    e.printStackTrace();
                                    IMLog.e(TAG, e.getMessage());
                                }
                            } else if (socketClient.getReadyState().equals(ReadyState.CLOSING)
                                    || socketClient.getReadyState().equals(ReadyState.CLOSED)) {
                                try {
                                    socketClient.reconnect();
                                } catch (Exception e) {
                                    isReconnect = false;
                                    isConnecting = false;
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }).start();
            }
        }
    }

    /**
     * Errors from close are only printed, so destroyClient still clears the singleton and flags.
     */
    private void onCloseWebSocket() {
        try {
            close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Messages are silently dropped when there is no client, the login is not complete or the
     * socket is not open; send failures are only logged.
     */
    public static void sendMsg(String msg) {
        if (socketClient != null && isAvailable && socketClient.isOpen()) {
            try {
                IMLog.i(TAG, "发送消息：" + msg);
                socketClient.send(msg);
            } catch (Exception e) {
                IMLog.e(TAG, "发送消息失败！" + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * Called by MessageCenter with a group id and whether that group's offline fetch has finished;
     * the constructor's implementation drives the buffering.
     */
    public interface OnGetOfflineGroupListChangeListener {
        void onChanged(String groupId, boolean isGetOfflineMessageComplete);
    }

    /**
     * Everything but the final database write is based on the first bean only: its Message, its
     * counters and its revoke entry. All beans of the list are stored at the end.
     */
    private void analysisMessage(List<MessageBean> messageBeanList) {
        if (messageBeanList == null || messageBeanList.size() == 0) {
            return;
        }
        MessageBean messageBean1 = messageBeanList.get(0);
        List<Message> newList = new ArrayList<>();
        List<MessageKey> revokeMessageList = new ArrayList<>();

        Conversation conversation = ConversationManager.getInstance().getConversation(messageBean1.getGroupId());
        // A revoke notice is dropped, with nothing stored or notified, when there is no local
        // conversation and the revoked message is not in the database; otherwise a MessageKey with
        // the group, the revoker's nickname and avatar and the revoked id is queued.
        if (messageBean1.isRevokeSysMsg()) {
            if (conversation == null) {
                //本地没有会话时，被撤回的消息不在数据库中则忽略
                MessageBean revokeMessageBean = GroupMessageDbController.getInstance().searchMessageById(messageBean1.getGroupId(), messageBean1.getRevokeMsgId());
                if (revokeMessageBean == null) {
                    return;
                }
            }
            SystemMessageBean systemMessageBean = GsonUtil.jsonToBean(messageBean1.getMessage(), SystemMessageBean.class);
            MessageKey messageKey = new MessageKey();
            messageKey.setGroupID(messageBean1.getGroupId());
            messageKey.setNikeName(systemMessageBean.extendValue.nikeName);
            messageKey.setFaceUrl(systemMessageBean.extendValue.faceUrl);
            messageKey.setMessageID("" + systemMessageBean.getMessageId());
            revokeMessageList.add(messageKey);
        }
        Message message = MessageMapping.getTMessage(messageBean1);
        newList.add(message);

        long inviteJoinMessageId = 0;
        int unreadMessageCount = 0;
        int expressionReplyCount = 0;
        // An existing conversation starts from its stored reply count and invite id, and its
        // mark-read number is reset to 0. Messages from the current user or flagged no-show keep
        // the unread count, anything else adds one.
        if (conversation != null) {
            expressionReplyCount = conversation.getExpressionReplyCount();
            conversation.setMarkReadNumber(0);
            inviteJoinMessageId = conversation.getInviteJoinMessageId();
            String loginUser = MyUserInfo.getInstance().getUserId();
            if (messageBean1.getFromId().equals(loginUser) || messageBean1.isNoShowMsg()) {
                unreadMessageCount = conversation.getUnreadMessageCount();
            } else {
                unreadMessageCount = conversation.getUnreadMessageCount() + 1;
                //协同群中的部分系统消息不增加未读数
                if (messageBean1.getMessageType() == 6) {
                    SystemMessageBean systemMessageBean;
                    // In a type 7 group, notices 7, 6, 8 and 1 keep the added unread. Notices 5,
                    // 24 and 25 take it back unless the user is lead or manager, and 25 also keeps
                    // it when the user is listed. Any other notice takes it back. Example: unread
                    // 3, notice 24, user not a manager gives 4, then 3.
                    if (conversation.getCustomGroupType() == 7) {//协同群
                        systemMessageBean = GsonUtil.jsonToBean(messageBean1.getMessage(), SystemMessageBean.class);
                        if (systemMessageBean.noticeType == 7
                                || systemMessageBean.noticeType == 6
                                || systemMessageBean.noticeType == 8
                                || systemMessageBean.noticeType == 1
                        ) {
                        } else if (systemMessageBean.noticeType == 5
                                || systemMessageBean.noticeType == 24
                                || systemMessageBean.noticeType == 25
                        ) {
                            // The first element of a system message in this group is cast to
                            // GroupTipsElement to read its lead and manager ids.
                            MessageBaseElement messageBaseElement = message.getMessageBaseElements().get(0);
                            if (messageBaseElement != null) {
                                GroupTipsElement groupTipsElement = (GroupTipsElement) messageBaseElement;
                                List<String> managerIds = groupTipsElement.getManagerIds();
                                String leadId = groupTipsElement.getLeadId();
                                if (!loginUser.equals(leadId) && !managerIds.contains(loginUser)) {//自己既不是首脑也不是管理员
                                    if (systemMessageBean.noticeType == 25) {
                                        boolean hasOneself = false;
                                        for (SystemMessageBean.UserInfoBean userInfoBean : systemMessageBean.userInfos) {
                                            if (userInfoBean.userId.equals(loginUser)) {
                                                hasOneself = true;
                                                break;
                                            }
                                        }
                                        if (!hasOneself) {//不包含自己，未读数-1
                                            unreadMessageCount--;
                                        }
                                    } else {
                                        unreadMessageCount--;
                                    }
                                }
                            }
                        } else {
                            unreadMessageCount--;
                        }
                    }
                }
            }
        } else {
            // Without a local conversation the count starts fresh: 1 for another user's visible
            // message, else 0.
            if (!messageBean1.getFromId().equals(MyUserInfo.getInstance().getUserId()) && !messageBean1.isNoShowMsg()) {//收到群消息，未读数1
                unreadMessageCount = 1;
            } else {
                unreadMessageCount = 0;
            }
        }
        boolean isUpdateLastMsg = !message.isNoShowInConversationLastMsg();
        // Notice 0 from the current user clears the unread count. Notice 1 or 3 from the current
        // user returns before anything is stored or notified. Notice 23 records the message id as
        // the invite to show when the user is lead or manager, and otherwise takes one off a
        // positive count.
        if (messageBean1.getMessageType() == 6) {//系统消息
            SystemMessageBean systemMessageBean = GsonUtil.jsonToBean(messageBean1.getMessage(), SystemMessageBean.class);
            if (systemMessageBean.noticeType == 0//自己发的，不计入未读消息
                    && MyUserInfo.getInstance().getUserId().equals(messageBean1.getFromId())) {
                unreadMessageCount = 0;
            } else if ((systemMessageBean.noticeType == 1
                    || systemMessageBean.noticeType == 3)//自己发的，不处理
                    && MyUserInfo.getInstance().getUserId().equals(messageBean1.getFromId())) {
                return;
            } else if (systemMessageBean.noticeType == 23) {
                boolean meIsLeadOrManager = false;
                String currentUserId = MyUserInfo.getInstance().getUserId();
                if (currentUserId.equals(systemMessageBean.getLeadId())
                        || systemMessageBean.getManagerIds().contains(currentUserId)) {
                    meIsLeadOrManager = true;
                }
                if (meIsLeadOrManager) {
                    inviteJoinMessageId = messageBean1.getMessageId();
                } else if (unreadMessageCount > 0) {
                    unreadMessageCount--;
                }
            }
        }
        // Expression replies count only when the quoted message was the current user's: a revoke
        // lowers the count but not below 0, a new reply adds one, and a replace sets 0 to 1. The
        // checks use enum ordinals, so reordering SGIMQuickOprType changes their meaning.
        if (messageBean1.getMessageType() == 9) {//表情回复
            try {
                JSONObject jsonObject = new JSONObject(messageBean1.getMessage());
                String quoteMsgSender = jsonObject.getString("quoteMsgSender");
                int isRevokeQuickReply = jsonObject.getInt("isRevokeQuickReply");
                String currentUserId = MyUserInfo.getInstance().getUserId();
                if (quoteMsgSender.equals(currentUserId)) {
                    if (isRevokeQuickReply == SGIMQuickOprType.SGIMQuickOprTypeRevoke.ordinal()) {
                        if (expressionReplyCount > 0) {
                            expressionReplyCount--;
                        }
                    } else if (isRevokeQuickReply == SGIMQuickOprType.SGIMQuickOprTypeNone.ordinal()) {
                        expressionReplyCount++;
                    } else if (isRevokeQuickReply == SGIMQuickOprType.SGIMQuickOprTypeReplace.ordinal()) {
                        if (expressionReplyCount == 0) {
                            expressionReplyCount = 1;
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (isUpdateLastMsg && conversation == null) {
            // A chat with no local conversation yet gets one from its group info, then this message.
            Message lastMessage = newList.get(newList.size() - 1);
            // Copies into locals because the lambda below can capture only effectively final
            // values.
            int unread = unreadMessageCount;
            int replies = expressionReplyCount;
            long inviteJoin = inviteJoinMessageId;
            GroupManager.getInstance().getGroupInfo(messageBean1.getGroupId(), lastMessage, c -> {
                // the count adds to what messages that came in meanwhile left, and a later one stays the last
                Message shown = c.getLastMessage();
                // Message ids are compared as numbers and must parse as longs. Example: shown id
                // 105 against new id 100 passes null, keeping 105 as the last message, while the
                // unread and reply counts are still added to the fetched ones.
                boolean laterShown = shown != null && Long.parseLong(shown.getMsgID()) > Long.parseLong(lastMessage.getMsgID());
                ConversationManager.getInstance().updateLocalConversation(c, laterShown ? null : lastMessage, c.getUnreadMessageCount() + unread,
                        c.getExpressionReplyCount() + replies, inviteJoin != 0 ? inviteJoin : c.getInviteJoinMessageId());
            });
        } else if (isUpdateLastMsg) {
            // An existing conversation is updated directly with the new last message and the
            // computed counters.
            ConversationManager.getInstance().updateLocalConversation(conversation, newList.get(newList.size() - 1), unreadMessageCount, expressionReplyCount, inviteJoinMessageId);
        }
        // The message listener gets the new message even when the conversation's last message is
        // not updated.
        BaseManager.getInstance().getMessageListener().onReceiveNewMessage(newList);
        // Revoked ids are saved to the revoke table before the listener hears of them.
        if (revokeMessageList.size() > 0) {
            List<RevokeMessageBean> revokeMessageBeanList = new ArrayList<>();
            for (MessageKey messageKey : revokeMessageList) {
                RevokeMessageBean revokeMessageBean = new RevokeMessageBean();
                revokeMessageBean.setGroupId(messageKey.getGroupID());
                revokeMessageBean.setMessageId(messageKey.getMessageID());
                revokeMessageBeanList.add(revokeMessageBean);
            }
            if (revokeMessageBeanList.size() > 0) {
                RevokeMessageDbController.getInstance().insertOrReplaceInTx(revokeMessageBeanList);
            }

            BaseManager.getInstance().getMessageListener().onReceiveMessageRevoked(revokeMessageList);
        }

        // Saves every bean of the list, including buffered ones that did not feed the counters.
        GroupMessageDbController.getInstance().insertOrReplaceInTx(messageBeanList);

        // The optional received-message listener gets only the first bean.
        if (BaseManager.getInstance().getReceivedMessageListener() != null) {
            BaseManager.getInstance().getReceivedMessageListener().onReceivedMessageListener(messageBean1);
        }
    }

    /**
     * Readings are grouped by group and read number. Example: (g1, 3, id 10) then (g1, 3, id 11)
     * give {g1: {3: [10, 11]}}. The timer is started only when the map was empty, since the
     * running task stops itself once it has drained the map.
     */
    public void analysisReadNumMessage(ReadNumBean readNumBean) {
        synchronized (IMWebSocketClient.class) {
            if (mReadNumMap.isEmpty()) {
                Map<Integer, List<Long>> map = new HashMap<>();
                List<Long> messageIdList = new ArrayList<>();
                messageIdList.add(readNumBean.getMessageId());
                map.put(readNumBean.getReadNum(), messageIdList);
                mReadNumMap.put(readNumBean.getGroupId(), map);
                startReadNumTask();
            } else {
                if (mReadNumMap.containsKey(readNumBean.getGroupId())) {
                    if (mReadNumMap.get(readNumBean.getGroupId()).containsKey(readNumBean.getReadNum())) {
                        mReadNumMap.get(readNumBean.getGroupId()).get(readNumBean.getReadNum()).add(readNumBean.getMessageId());
                    } else {
                        List<Long> messageIdList = new ArrayList<>();
                        messageIdList.add(readNumBean.getMessageId());
                        mReadNumMap.get(readNumBean.getGroupId()).put(readNumBean.getReadNum(), messageIdList);
                    }
                } else {
                    Map<Integer, List<Long>> map = new HashMap<>();
                    List<Long> messageIdList = new ArrayList<>();
                    messageIdList.add(readNumBean.getMessageId());
                    map.put(readNumBean.getReadNum(), messageIdList);
                    mReadNumMap.put(readNumBean.getGroupId(), map);
                }
            }
        }
    }

    /**
     * The previous timer is cancelled before a new one fires every 200 ms after a 200 ms delay.
     * Each tick moves to the main thread, stops the timer when the map is empty, and otherwise
     * flushes one group, taken in HashMap order, to the database and the listener. Example: three
     * pending groups need three ticks, about 600 ms.
     */
    private void startReadNumTask() {
        if (readNumTimerTask != null) {
            readNumTimerTask.cancel();
        }
        if (readNumTimer != null) {
            readNumTimer.cancel();
        }
        readNumTimer = new Timer();
        readNumTimerTask = new TimerTask() {
            @Override
            public void run() {
                mainHandler.post(() -> {
                    synchronized (IMWebSocketClient.class) {
                        if (mReadNumMap.isEmpty()) {
                            if (readNumTimerTask != null) {
                                readNumTimerTask.cancel();
                            }
                            if (readNumTimer != null) {
                                readNumTimer.cancel();
                            }
                            return;
                        }
                    }
                    synchronized (IMWebSocketClient.class) {
                        Iterator<String> iterator = mReadNumMap.keySet().iterator();
                        if (iterator.hasNext()) {
                            String groupId = iterator.next();
                            IMLog.d("startReadNumTask", "groupId:" + groupId);
                            Map<Integer, List<Long>> map = mReadNumMap.get(groupId);
                            IMLog.d("startReadNumTask", "map:" + map.keySet().size());
                            GroupMessageDbController.getInstance().updateReadNum(groupId, map);
                            BaseManager.getInstance().getMessageListener().onReceiveMessageRead(groupId, map);
                            // The group is removed after its flush, so a reading for it that
                            // arrives later starts a new entry that the next tick flushes.
                            iterator.remove();
                        }
                    }
                });
            }
        };
        readNumTimer.schedule(readNumTimerTask, 200, 200);
    }


}
