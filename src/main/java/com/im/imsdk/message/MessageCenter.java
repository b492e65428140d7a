/*
 * Coordinates group-chat messaging as one shared instance. Outgoing messages are saved as sending,
 * their attachments uploaded, then posted to groupchatmessage/sendmsg. History is paged from the
 * local database, with gaps filled from the offlinemsg and history endpoints. Reads are
 * acknowledged over the websocket or by HTTP, and events reach registered listeners on the main
 * thread. Attachment sends run one at a time through the sendFileList/iMCallbackList queue, gated
 * by isFileUploading. Chains of asynchronous page requests share accumulator lists that are
 * cleared only when a chain ends, responses are dropped while mGroupId names another group, and
 * init must run first.
 */
package com.im.imsdk.message;

import android.text.TextUtils;
import android.util.Pair;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.im.imsdk.R;
import com.im.imsdk.bean.message.AckBean;
import com.im.imsdk.bean.message.BaseSendAttachmentTextBean;
import com.im.imsdk.bean.message.ExtendValueBean;
import com.im.imsdk.bean.message.FileMessageBean;
import com.im.imsdk.bean.message.ImageMessageBean;
import com.im.imsdk.bean.message.ReadNumBean;
import com.im.imsdk.bean.message.ReplyMessage;
import com.im.imsdk.bean.message.ReplyMessageBean;
import com.im.imsdk.bean.message.SendAtAttachmentTextBean;
import com.im.imsdk.bean.message.SendReplyAttachmentTextBean;
import com.im.imsdk.bean.message.SoundMessageBean;
import com.im.imsdk.bean.message.SystemMessageBean;
import com.im.imsdk.bean.message.UploadFileBean;
import com.im.imsdk.bean.message.VideoMessageBean;
import com.im.imsdk.bean.req.VoiceCallReceiverInfo;
import com.im.imsdk.bean.resp.OfflineMsgResp;
import com.im.imsdk.common.Constants;
import com.im.imsdk.common.HttpClientUtils;
import com.im.imsdk.common.IMCallback;
import com.im.imsdk.common.IMContext;
import com.im.imsdk.common.IMLog;
import com.im.imsdk.common.MyUserInfo;
import com.im.imsdk.conversation.Conversation;
import com.im.imsdk.conversation.ConversationAtInfo;
import com.im.imsdk.conversation.ConversationManager;
import com.im.imsdk.db.GroupMessageDbController;
import com.im.imsdk.entitys.DeleteMessageBean;
import com.im.imsdk.entitys.GroupInfoBean;
import com.im.imsdk.entitys.MessageBean;
import com.im.imsdk.entitys.RevokeMessageBean;
import com.im.imsdk.greendao.DeleteMessageDbController;
import com.im.imsdk.greendao.RevokeMessageDbController;
import com.im.imsdk.gson.GsonUtil;
import com.im.imsdk.manger.BaseManager;
import com.im.imsdk.mapping.MessageMapping;
import com.im.imsdk.mapping.MessageStatusMapping;
import com.im.imsdk.mapping.MessageTypeMapping;
import com.im.imsdk.socket.ConnectListener;
import com.im.imsdk.socket.IMWebSocketClient;
import com.im.imsdk.utils.FileUtil;
import com.im.imsdk.utils.ImageUtils;
import com.im.imsdk.utils.UploadFileUtils;
import com.im.imsdk.v1.V2TIMCallback;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered with BaseManager as a connect listener by init, so socket connect success and failure
 * arrive here. Instances come only from the holder in getInstance, since the constructor is
 * protected.
 */
public class MessageCenter implements ConnectListener {
    private static final String TAG = "MessageCenter";
    /**
     * Threshold separating the two kinds of message id kept in the same field. Values below it are
     * treated throughout as server-assigned ids (continuity checks, acks, read counts, cloud
     * deletes), and values above it as local ids, which nativeSendMessage and addTipsMessage
     * create from getServerTime(). An unsent message therefore carries an id above this value
     * until postSendMessage swaps in the id the server returned.
     */
    public static final long TimeStamp2022 = 1640966400000L;

    /**
     * Public, static and concurrent, so entries can be read or written from any thread without
     * holding either of this class's monitors.
     */
    public static final ConcurrentHashMap<String,Integer> notificationHandlerResultMap=new ConcurrentHashMap<>();
    /**
     * Guards dispatch over the listener list, the conversion and delivery in sMessageToTMessage,
     * changes to offlineMessageBeanList in the history flow, and the reset of mGroupId. It is a
     * different monitor from the one the synchronized sync-message methods use, which is this
     * instance itself.
     */
    private final Object mLockObject = new Object();
    /**
     * Queue of messages whose attachments still need uploading, oldest first, where the head is
     * the one to send next. nativeSendMessage appends entries and only checkSendFileList removes
     * them.
     */
    private final List<Message> sendFileList = new ArrayList<>();
    /**
     * Parallel to sendFileList: the callback at index i belongs to the message at index i. Both
     * lists must be appended and removed together, or a queued message would be resumed with
     * another message's callback.
     */
    private final List<IMCallback> iMCallbackList = new ArrayList<>();



    /**
     * 移除已处理的文件消息，并继续发送队列中的下一条
     */
    private void checkSendFileList(Message message) {
        // Cleared first so the send method started below passes its !isFileUploading gate. Every
        // upload success or failure calls here, and this reset is what frees the single upload
        // slot.
        isFileUploading = false;
        // A null message only restarts the head of the queue, which is how onSocketConnectSuccess
        // uses it after connecting.
        if (message != null) {
            for (int i = 0; i < sendFileList.size(); i++) {
                Message bean = sendFileList.get(i);
                // Matched by msgID, which is still the local id here because callers dequeue
                // before postSendMessage replaces it with the server id.
                if (bean.getMsgID().equals(message.getMsgID())) {
                    sendFileList.remove(i);
                    // Removes the callback at the same index so the two lists stay aligned; the
                    // size check keeps a shorter callback list from throwing.
                    if (iMCallbackList.size() > i) {
                        iMCallbackList.remove(i);
                    }
                    break;
                }
            }
        }

        if (sendFileList.size() > 0) {
            // With the socket closed the head stays queued until onSocketConnectSuccess calls back
            // here. Example: with the queue [image A, file B], A's upload succeeds, A is removed,
            // and B becomes the head and starts uploading while A goes on to be posted.
            if (!IMWebSocketClient.getIsOpen()) {
                return;
            }
            Message msg = sendFileList.get(0);
            IMCallback imCallback = null;
            if (iMCallbackList.size() > 0){
                imCallback = iMCallbackList.get(0);
            }


            // The params map built in nativeSendMessage is not kept with a queued message, so a
            // fresh one is built here with groupId and messageType, and the send methods add the
            // payload. Resumed sends get no upload progress callback.
            HashMap<String, Object> params = new HashMap<>();
            params.put("groupId", msg.getGroupID());
            if (msg.getMessageBaseElements().size() > 1) {
                // Multi-element messages take the composite type, and this switch mirrors the one
                // in nativeSendMessage. The bean class must match the type, because
                // sendAttachmentText casts it to the reply bean for reply elements and to the at
                // bean for at elements.
                int messageType = getAttachmentTextMessageType(msg, params);
                params.put("messageType", messageType);
                switch (messageType) {
                    case 7:
                        sendAttachmentText(msg, 0, new SendReplyAttachmentTextBean(), imCallback, params);
                        break;
                    case 8:
                    case 24:
                        sendAttachmentText(msg, 0, new SendAtAttachmentTextBean(), imCallback, params);
                        break;
                    default:
                        break;
                }
            } else {
                MessageBaseElement baseElement = msg.getMessageBaseElements().get(0);
                // nativeSendMessage queues only image (1), file (2) and video (4) single-element
                // messages, so only those are resumed here and any other type falls to default.
                params.put("messageType", MessageTypeMapping.getSMessageType(baseElement.getElementType()));
                switch (MessageTypeMapping.getSMessageType(baseElement.getElementType())) {
                    case 1:
                        sendImage(msg, null, imCallback, baseElement, params);
                        break;
                    case 2:
                        sendFile(msg, null, imCallback, baseElement, params);
                        break;
                    case 4:
                        sendVideo(msg, null, imCallback, baseElement, params);
                        break;
                    default:
                        break;
                }
            }
        }


    }

    /**
     * 获取多元素消息的类型：含at为8，含回复为7，否则为24
     */
    private int getAttachmentTextMessageType(Message message, HashMap<String, Object> params) {
        // Scans every element once, and an at element wins over a reply element. Examples: [text,
        // reply, at] gives 8, [reply, text] gives 7, and [text, image, file] gives 24.
        boolean hasAtMessage = false;
        boolean hasReplyMessage = false;
        for (int i = 0; i < message.getMessageBaseElements().size(); i++) {
            MessageBaseElement baseElement = message.getMessageBaseElements().get(i);
            switch (MessageTypeMapping.getSMessageType(baseElement.getElementType())) {
                case 7:
                    hasReplyMessage = true;
                    break;
                case 8:
                    hasAtMessage = true;
                    break;
                default:
                    break;
            }
        }
        int messageType;
        if (hasAtMessage) {
            messageType = 8;
        } else if (hasReplyMessage) {
            messageType = 7;
        } else {
            messageType = 24;
        }
        return messageType;
    }

    /**
     * Told onChanged(groupId, false) when an offline fetch starts and onChanged(groupId, true)
     * when it ends or fails. It may be null, so every use is guarded.
     */
    private IMWebSocketClient.OnGetOfflineGroupListChangeListener mOnGetOfflineGroupListChangeListener;
    /**
     * The group whose history is open now, set by nativeGetGroupHistoryMessageList and reset to an
     * empty string when setGroupMessageRead is called with isExitChat. While it is non-empty, HTTP
     * responses, read counts and acks for any other group are dropped; while it is empty, nothing
     * is filtered.
     */
    private String mGroupId;

    /**
     * Single-slot gate for attachment uploads. sendImage, sendFile, sendVideo and
     * sendAttachmentText do nothing while it is true, leaving the message queued until
     * checkSendFileList clears the flag and starts the head.
     */
    private boolean isFileUploading = false;

    /**
     * Sync messages sent over the websocket that still await an answer, matched by serial number.
     * handleSyncMessageBeanSendList retries them and isAnswerSyncMessageAndRemove drops answered
     * ones.
     */
    private final List<SyncMessageBean> mSyncMessageBeanSendList = new ArrayList<>();




    /**
     * Acks deferred while the socket is closed or while the unread fetch after a reconnect is
     * still running; checkAckCache replays and empties it. Each entry keeps the end message id
     * exactly as it was passed in, before any local-id substitution.
     */
    private final List<AckBean> ackCache = new ArrayList<>();
    /**
     * False only between a reconnect starting ConversationManager.getUnRead and that call's
     * callback; while it is false, ackMessage caches instead of sending.
     */
    private boolean getUnReadIsSuccess = true;
    /**
     * Local ids of messages saved as sending (status 1) whose send has neither succeeded nor
     * failed yet. sMessageToTMessage shows a stored status-1 message whose id is missing here,
     * such as one left from an earlier process, as status 3.
     */
    private final Set<String> messageSendQueue = new HashSet<>();

    /**
     * Returns the live set, so callers see, and can change, the same set this class updates.
     */
    public Set<String> getMessageSendQueue() {
        return messageSendQueue;
    }

    /**
     * Protected so outside code goes through getInstance. The holder class below is initialised on
     * the first getInstance call, and the JVM runs that initialisation once even when first calls
     * race.
     */
    protected MessageCenter() {
    }

    private static class MessageCenterHolder {
        private static final MessageCenter messageCenter = new MessageCenter();
    }

    public static MessageCenter getInstance() {
        return MessageCenterHolder.messageCenter;
    }


    /**
     * Order matters here. The wrapping listener is installed first, then the connect-listener list
     * is cleared before this instance is added, so it is the only connect listener after the call.
     * Acks arriving through BaseManager go to ackMessage over the websocket with conversation
     * refresh turned on.
     */
    public void init() {
        initMessageListener();
        BaseManager.getInstance().getConnectListenerList().clear();
        BaseManager.getInstance().addConnectListener(this);
        BaseManager.getInstance().setAckMessageListener((groupId, msgId, unReadCount, timeStamp) -> ackMessage(msgId, groupId, true, unReadCount, timeStamp, true));
    }

    private void initMessageListener() {
        // Wraps every event the same way: the work is posted to the main thread, and the app
        // listeners are called in turn while mLockObject is held. Java monitors are reentrant, so
        // a listener calling addMessageListener from inside a callback on that thread does not
        // block, and the copy-on-write list leaves the running loop unaffected.
        MessageListener messageListener = new MessageListener() {
            @Override
            public void onReceiveNewMessage(List<Message> messageList) {
                IMContext.getInstance().runOnMainThread(() -> {
                    synchronized (mLockObject) {
                        for (MessageListener listener : mMessageProxyListenerList) {
                            listener.onReceiveNewMessage(messageList);
                        }
                    }
                });

            }

            @Override
            public void onReceiveMessageReceipt(List<MessageReceipt> receiptList) {
                IMContext.getInstance().runOnMainThread(() -> {
                    synchronized (mLockObject) {
                        for (MessageListener listener : mMessageProxyListenerList) {
                            listener.onReceiveMessageReceipt(receiptList);
                        }
                    }
                });

            }


            @Override
            public void onReceiveMessageRevoked(List<MessageKey> keyList) {
                IMContext.getInstance().runOnMainThread(() -> {
                    synchronized (mLockObject) {
                        for (MessageListener listener : mMessageProxyListenerList) {
                            listener.onReceiveMessageRevoked(keyList);
                        }
                    }
                });

            }

            @Override
            public void onReceiveMessageModified(List<Message> messageList) {
                IMContext.getInstance().runOnMainThread(() -> {
                    synchronized (mLockObject) {
                        for (MessageListener listener : mMessageProxyListenerList) {
                            listener.onReceiveMessageModified(messageList);
                        }
                    }
                });


            }

            @Override
            public void onReceiveMessageRead(String groupID, Map<Integer, List<Long>> readNumMap) {
                IMContext.getInstance().runOnMainThread(() -> {
                    synchronized (mLockObject) {
                        for (MessageListener listener : mMessageProxyListenerList) {
                            listener.onReceiveMessageRead(groupID, readNumMap);
                        }
                    }

                });

            }

            @Override
            public void onReceiveMessageCleaned(MessageKey messageKey) {
                IMContext.getInstance().runOnMainThread(() -> {
                    synchronized (mLockObject) {
                        for (MessageListener listener : mMessageProxyListenerList) {
                            listener.onReceiveMessageCleaned(messageKey);
                        }
                    }
                });

            }
        };

        // Stored in BaseManager. The rest of this class emits events through
        // BaseManager.getInstance().getMessageListener(), which returns this wrapper once init has
        // run.
        MessageCenter.this.nativeSetMessageListener(messageListener);
    }

    public void setOnGetOfflineGroupListChangeListener(IMWebSocketClient.OnGetOfflineGroupListChangeListener onGetOfflineGroupListChangeListener) {
        mOnGetOfflineGroupListChangeListener = onGetOfflineGroupListChangeListener;
    }


    /**
     * Copy-on-write, so dispatch iterates a stable snapshot. A listener added twice receives every
     * event twice.
     */
    private final CopyOnWriteArrayList<MessageListener> mMessageProxyListenerList = new CopyOnWriteArrayList<>();

    public void addMessageListener(MessageListener listener) {
        synchronized (mLockObject) {
            mMessageProxyListenerList.add(listener);
        }
    }

    /**
     * Gives the tip an id from getServerTime(), which counts as a local id elsewhere, then hands
     * it straight to the message listener as a new message without storing it in the database. The
     * id is set after the list is built, which changes nothing because the list holds the same
     * object.
     */
    public void addTipsMessage(Message message) {
        List<Message> txList = new ArrayList<>();
        txList.add(message);
        message.setMsgID("" + BaseManager.getInstance().getServerTime());
        BaseManager.getInstance().getMessageListener().onReceiveNewMessage(txList);
    }


    //region 消息接口
    /**
     * 发送消息
     * 创建的消息通过该接口发送出去，同时，该接口也是重发消息的接口
     *
     */
    public String sendMessage(Message message,boolean limitSend,
        MessageUploadProgressCallback messageUploadProgressCallback, final IMCallback callback){
        // Every public entry below starts with the same guard: before the SDK is initialised, the
        // callback (when present) gets 6013 with "sdk not init" and nothing else happens. This
        // method returns null in that case. Otherwise it returns nativeSendMessage's local id,
        // which is an empty string when the message has no elements.
        if (!BaseManager.getInstance().isInited()) {
            if (callback != null) {
                callback.fail(6013, "sdk not init");
            }
            return null;
        }
        return nativeSendMessage(message, limitSend,messageUploadProgressCallback, callback);
    }

    /**
     * 撤回消息
     *
     */
    public void revokeMessage( MessageKey messageKey,final IMCallback callback){
        if (!BaseManager.getInstance().isInited()) {
            if (callback != null) {
                callback.fail(6013, "sdk not init");
            }
            return;
        }

        // Revocation is attempted only for keys that have both a group id and a message id;
        // otherwise nativeRevokeMessage returns without calling the callback.
        nativeRevokeMessage(messageKey, callback);
    }


    /**
     * 标记 C2C 消息已读
     *
     */
    public void setC2CMessageRead( String userID,long readTime,final IMCallback callback){
        if (!BaseManager.getInstance().isInited()) {
            if (callback != null) {
                callback.fail(6013, "sdk not init");
            }
            return;
        }

        // nativeSetC2CMessageRead has an empty body, so once the SDK is initialised this call
        // completes without calling the callback.
        nativeSetC2CMessageRead(userID, readTime, callback);
    }

    /**
     * 标记群聊消息已读
     *
     */
    public void setGroupMessageRead( String groupID,String msgId,long readSequence, boolean isExitChat,final IMCallback callback){
        if (!BaseManager.getInstance().isInited()) {
            if (callback != null) {
                callback.fail(6013, "sdk not init");
            }
            return;
        }

        // Passing isExitChat=true clears mGroupId when it equals groupID, which turns off the
        // per-group filtering of late responses. With false the call only logs. The callback is
        // invoked in neither case.
        nativeSetGroupMessageRead(groupID,msgId,readSequence, isExitChat,callback);
    }

    /**
     * 拉取 C2C 会话历史消息
     *
     */
    public void getC2CHistoryMessageList( String userID, MessageListGetOption messageListGetOption,final IMCallback<List<Message>> callback) {
        if (!BaseManager.getInstance().isInited()) {
            if (callback != null) {
                callback.fail(6013, "sdk not init");
            }
            return;
        }

        // After initialisation this always answers with an empty list, because
        // nativeGetC2CHistoryMessageList builds one and calls success directly.
        nativeGetC2CHistoryMessageList(userID, messageListGetOption,callback);
    }

    /**
     * 拉取群聊历史消息
     *
     */
    public void getGroupHistoryMessageList( String groupID, MessageListGetOption messageListGetOption,final IMCallback<List<Message>> callback) {
        if (!BaseManager.getInstance().isInited()) {
            if (callback != null) {
                callback.fail(6013, "sdk not init");
            }
            return;
        }

        // Also records groupID in mGroupId, so responses for other groups that arrive later are
        // ignored until the chat is exited. For a first page the callback may fire more than once:
        // first with the local page, then again after the offline and history fetches finish.
        nativeGetGroupHistoryMessageList(groupID, messageListGetOption,callback);
    }


    /**
     * 本地插入一条消息
     *
     */
    public String insertLocalMessage( Message message,final IMCallback callback){
        if (!BaseManager.getInstance().isInited()) {
            if (callback != null) {
                callback.fail(6013, "sdk not init");
            }
            return null;
        }

        // nativeInsertLocalMessage only logs the message and returns a fixed string, so nothing is
        // stored and the callback is not called.
        return nativeInsertLocalMessage(message,callback);
    }

    /**
     * 设置本地自定义字段
     *
     */
    public void setLocalCustomString( Message message,String localCustomString){
        nativeSetLocalCustomString(message, localCustomString);
    }

    /**
     * 设置本地自定义数字
     *
     */
    public void setLocalCustomNumber( Message message,int localCustomInt){
        // Unlike most entries here this one has no init check. It persists only for messages whose
        // first element has raw element type 4, or type 9 holding a type-23 system notice.
        nativeSetLocalCustomNumber(message, localCustomInt);
    }


    /**
     * 删除本地消息
     *
     */
    public void deleteLocalMessage(List<MessageKey> messageList, final IMCallback callback) {
        if (!BaseManager.getInstance().isInited()) {
            if (callback != null) {
                callback.fail(6013, "sdk not init");
            }
            return;
        }

        // Marks messages as deleted locally instead of removing their rows. If any of them is
        // already recorded as revoked, the whole batch fails with -1 and nothing is written.
        nativeDeleteLocalMessage(messageList, callback);
    }


    /**
     * 删除消息
     *
     */
    public void deleteCloudMessageList(List<MessageKey> messageList, Boolean deleteAll, ExtendValueBean extendValue, final IMCallback callback) {
        if (!BaseManager.getInstance().isInited()) {
            if (callback != null) {
                callback.fail(6013, "sdk not init");
            }
            return;
        }

        // Ids below TimeStamp2022 go to the server delete endpoint, while higher (local) ids are
        // only removed from the device. The first key's group is used for every id. A null
        // deleteAll throws when it is unboxed into the boolean parameter.
        nativeDeleteCloudMessageList(messageList, deleteAll, extendValue, callback);
    }

    /**
     * 清空单聊本地消息
     *
     */
    public void clearC2CLocalMessage(  String userID,final IMCallback callback) {
        if (!BaseManager.getInstance().isInited()) {
            if (callback != null) {
                callback.fail(6013, "sdk not init");
            }
            return;
        }

        // The C2C local clear, the group local clear and the C2C history clear all delegate to
        // empty methods, so after initialisation they finish without calling the callback.
        nativeClearC2CLocalMessage(userID, callback);
    }

    /**
     * 清空群聊本地消息
     *
     */
    public void clearGroupLocalMessage(  String groupID,final IMCallback callback) {
        if (!BaseManager.getInstance().isInited()) {
            if (callback != null) {
                callback.fail(6013, "sdk not init");
            }
            return;
        }

        // nativeClearGroupLocalMessage is empty as well; local group storage is wiped only by
        // clearGroupHistoryMessage, after the server call succeeds.
        nativeClearGroupLocalMessage(groupID, callback);
    }

    /**
     * 清空单聊历史消息
     *
     */
    public void clearC2CHistoryMessage(  String userID,final IMCallback callback) {
        if (!BaseManager.getInstance().isInited()) {
            if (callback != null) {
                callback.fail(6013, "sdk not init");
            }
            return;
        }

        nativeClearC2CHistoryMessage(userID, callback);
    }

    /**
     * 清空群聊历史消息
     *
     */
    public void clearGroupHistoryMessage(  String groupID,boolean deleteAll,String operatorNickName, final IMCallback callback) {
        if (!BaseManager.getInstance().isInited()) {
            if (callback != null) {
                callback.fail(6013, "sdk not init");
            }
            return;
        }

        // Posts group/cleanmessage with deleteAll and operatorNickName passed through unchanged.
        // On success it deletes the group's stored files and data through
        // FileUtil.deleteChatStorage, then clears the conversation's last message.
        nativeClearGroupHistoryMessage(groupID,deleteAll,operatorNickName, callback);
    }


    /**
     * 根据 message ID 列表查询消息列表
     *
     */
    public void findMessageByMessageId(List<String> messageIDList, final IMCallback<List<Message>> callback) {
        if (!BaseManager.getInstance().isInited()) {
            if (callback != null) {
                callback.fail(6013, "sdk not init");
            }
            return;
        }

        // nativeFindMessageByMessageID only logs the id list, so no result is ever delivered.
        nativeFindMessageByMessageID(messageIDList, callback);
    }

    /**
     * 根据关键字搜索消息列表
     *
     */
    public void findMessageBySearchKey(MessageSearchParam messageSearchParam, final IMCallback<MessageSearchResult> callback) {
        if (!BaseManager.getInstance().isInited()) {
            if (callback != null) {
                callback.fail(6013, "sdk not init");
            }
            return;
        }

        // Searches with the first keyword only, and answers only when at least one keyword is
        // given; with an empty keyword list the callback is never called.
        nativeFindMessageBySearchKey(messageSearchParam, callback);
    }

    /**
     * 下载消息中的资源文件
     * 包括[图片]、[视频]中的视频、[语音]、[文件]等有资源文件的消息类型
     *
     */
    public void downloadMessageElement(  DownloadParam downloadParam,IMCallback<DownloadProgressInfo> progressInfoIMCallback, final IMCallback completeCallback) {
        if (!BaseManager.getInstance().isInited()) {
            if (completeCallback != null) {
                completeCallback.fail(6013, "sdk not init");
            }
            return;
        }

        // The init failure goes to completeCallback only. Otherwise both progress and completion
        // are handled by HttpClientUtils.downloadFile.
        nativeDownloadMessageElement(downloadParam,progressInfoIMCallback, completeCallback);
    }

    /**
     * 获取下载地址
     */
    public void getDownloadUrl( DownloadParam downloadParam,final IMCallback callback){
        if (!BaseManager.getInstance().isInited()) {
            if (callback != null) {
                callback.fail(6013, "sdk not init");
            }
            return;
        }

        // getDownloadUrl and downloadRelayMessageList both reach methods that only log their
        // argument, so their callbacks are not called.
        nativeGetDownloadUrl(downloadParam, callback);
    }

    /**
     * 下载合并消息
     */
    public void downloadRelayMessageList( Message message, final IMCallback<List<Message>> callback){
        if (!BaseManager.getInstance().isInited()) {
            if (callback != null) {
                callback.fail(6013, "sdk not init");
            }
            return;
        }

        nativeDownloadRelayMessageList(message, callback);
    }

    /**
     * 判断消息是否已读
     *
     */
    public boolean isMessageSelfRead( MessageKey messageKey){
        if (!BaseManager.getInstance().isInited()) {
            IMLog.e(TAG, "sdk not ini");
            // Returns true for any key once initialised; the key itself is not examined.
            return false;
        }

        return true;
    }
    /**
     * 判断对方是否已读
     *
     */
    public boolean isMessagePeerRead( MessageKey messageKey){
        if (!BaseManager.getInstance().isInited()) {
            IMLog.e(TAG, "sdk not ini");
            // Same as isMessageSelfRead: after initialisation every key yields true.
            return false;
        }

        return true;
    }
    //endregion

    /**
     * 创建本地文本消息
     */
    public void createLoaclTextMessge(GroupInfoBean groupInfo, String content, String messageId) {
        // Builds a text record (type 0) sent by the current user and writes it straight to the
        // group table with the current server time. messageId must parse as a long, or
        // Long.parseLong throws before anything is stored. When the conversation exists, it is
        // moved up by order key and given this message as its latest.
        MessageBean messageBean = new MessageBean();
        messageBean.setFromId(MyUserInfo.getInstance().getUserId());
        messageBean.setGroupId(groupInfo.getGroupId());
        messageBean.setMessage(content);
        messageBean.setMessageId(Long.parseLong(messageId));
        messageBean.setMessageType(0);
        messageBean.setTimeStamp(BaseManager.getInstance().getServerTime());
        GroupMessageDbController.getInstance().insertOrReplace(messageBean);

        Conversation conversation = ConversationManager.getInstance().getConversation(groupInfo.getGroupId());
        if (conversation != null) {
            conversation.setOrderKey(BaseManager.getInstance().getServerTime());
            ConversationManager.getInstance().updateLocalConversation(conversation, MessageMapping.getTMessage(messageBean),0, conversation.getExpressionReplyCount(), 0L);

        }
    }

    public MessageBean createNotMessage(String groupId, List<String> userIdList) {
        // Stores a type-6 notice whose body is the JSON {"noticeType":0,"userIds":[...]}, the
        // message type that sMessageToTMessage parses as a SystemMessageBean. Every call uses
        // message id 1, so all such notices share that id.
        MessageBean messageBean = new MessageBean();
        messageBean.setFromId(MyUserInfo.getInstance().getUserId());
        messageBean.setGroupId(groupId);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("noticeType", 0);
            JSONArray jsonArray = new JSONArray();
            for (String userId : userIdList) {
                jsonArray.put(userId);
            }
            jsonObject.put("userIds", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        messageBean.setMessage(jsonObject.toString());
        messageBean.setMessageId(1L);
        messageBean.setMessageType(6);
        messageBean.setTimeStamp(BaseManager.getInstance().getServerTime());
        GroupMessageDbController.getInstance().insertOrReplace(messageBean);
        return messageBean;
    }


    @Override
    public void onSocketConnectFail() {
        // Forwards the failure to the SDK listener with -1 and the fixed text "unknow", carrying
        // no detail from the socket.
        BaseManager.getInstance().getSDKListener().onConnectFailed(-1, "unknow");
    }

    private void postSendMessage(HashMap<String, Object> params, Message message, IMCallback callback) {
        // saveSendingMessage marks the message as sending, adds its id to messageSendQueue and
        // returns whether the database write succeeded. A failed write skips the post entirely,
        // and no callback is made.
        boolean saveSuccess = saveSendingMessage(message, params);
        //保存成功后再发送
        if (saveSuccess) {
            // The sender's display fields travel with every post in extendValue, so the nickname,
            // avatar and platform accompany the body.
            ExtendValueBean extendValueBean = new ExtendValueBean();
            extendValueBean.setNickName(message.getNickName());
            extendValueBean.setFaceUrl(message.getFaceUrl());
            extendValueBean.setPlatform(message.getPlatform());
            params.put("extendValue", extendValueBean);
            HttpClientUtils.post("groupchatmessage/sendmsg", params, new HttpClientUtils.OnRequestCallBack() {

                @Override
                public void onSuccess(String response) {
                    // The response body is the new server message id. The ack goes out over the
                    // websocket without refreshing the conversation, marking the group read up to
                    // the message just sent.
                    ackMessage(response, message.getGroupID(), true, 0, BaseManager.getInstance().getServerTime(), false);
                    // The local id is captured before the message is renamed, so it can be removed
                    // from the sending set and later used to replace the local row with the server
                    // one.
                    String oldMsgId = message.getMsgID();
                    messageSendQueue.remove(oldMsgId);
                    if (callback != null) {
                        // Renaming to the server id, status 2 and the server time happens only
                        // when a callback exists; without one, the message object keeps its local
                        // id.
                        message.setMsgID(response);
                        message.setLocalMsgId(oldMsgId);
                        message.setSenderUserID(MyUserInfo.getInstance().getUserId());
                        message.setMessageStatus(2);
                        message.setServerTime(BaseManager.getInstance().getServerTime());
                        message.setFaceUrl(MyUserInfo.getInstance().getAvatar());
                        // For messages that are not forwarded, syncMessageDownloadFile first moves
                        // the local attachment files into this group's download directories, and
                        // success is reported from that worker thread afterwards. Forwarded
                        // messages had their cached files copied by copyForwardFile already, so
                        // they report at once.
                        if (!message.isForward()) {
                            if (message.getMessageBaseElements().size() == 1) {
                                int messageType = MessageTypeMapping.getSMessageType(message.getMessageBaseElements().get(0).getElementType());
                                if (messageType == 2 || messageType == 4 || messageType == 1 || messageType == 3) {
                                    syncMessageDownloadFile(params, message, response, oldMsgId, callback);
                                } else {
                                    syncMessageDownloadFile(params, message, response, oldMsgId, callback);
                                }
                            } else {
                                syncMessageDownloadFile(params, message, response, oldMsgId, callback);
                            }

                        } else {
                            callback.success(message);
                            // A numeric response above zero replaces the local row keyed by the
                            // old id with the sent payload. Integer.parseInt throws for a body
                            // that is not an int.
                            if (!TextUtils.isEmpty(response) && Integer.parseInt(response) > 0) {
                                GroupMessageDbController.getInstance().savaSendMessage(message, params.get("message").toString(), Long.parseLong(oldMsgId));
                            }
                        }
                    }
                }

                @Override
                public void onError(int code, String errorMsg) {
                    if (callback != null) {
                        // Codes 33, 35, 52 and 53 reach the caller unchanged, together with the
                        // message; every other server code becomes 3. The message is then saved as
                        // failed, but only on this path, where a callback exists.
                        if (code == 33) {
                            callback.fail(33, errorMsg, message);
                        } else if (code == 35) {
                            callback.fail(35, errorMsg, message);
                        }else if (code == 52){
                            callback.fail(52, errorMsg, message);
                        } else if (code == 53) {
                            callback.fail(53, errorMsg, message);
                        }else {
                            callback.fail(3, errorMsg, message);
                        }
                        handlerSendMessageFailed(message, params);
                    }
                }
            });
        }

    }

    private void syncMessageDownloadFile(HashMap<String, Object> params, Message message, String response, String oldMsgId, IMCallback callback) {
        // Both outcomes report success and save the row, and the move in syncMessageDownloadFile
        // only ever signals onSuccess. This code runs on that background thread, not on the
        // caller's thread.
        syncMessageDownloadFile(message, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callback.success(message);
                if (!TextUtils.isEmpty(response) && Integer.parseInt(response) > 0) {
                    GroupMessageDbController.getInstance().savaSendMessage(message, params.get("message").toString(), Long.parseLong(oldMsgId));
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                callback.success(message);
                if (!TextUtils.isEmpty(response) && Integer.parseInt(response) > 0) {
                    GroupMessageDbController.getInstance().savaSendMessage(message, params.get("message").toString(), Long.parseLong(oldMsgId));
                }
            }
        });
    }

    @Override
    public void onSocketConnectSuccess() {
        // The SDK listener is told first. After a reconnect, acks are held back through
        // getUnReadIsSuccess until ConversationManager.getUnRead answers with either result, and
        // the cached acks are replayed then; on a first connect they are replayed at once.
        BaseManager.getInstance().getSDKListener().onConnectSuccess();
        if (IMWebSocketClient.isReconnect) {
            getUnReadIsSuccess = false;
            ConversationManager.getInstance().getUnRead((isSuccess, errorMsg) -> {
                getUnReadIsSuccess = true;
                checkAckCache();
            });
        } else {
            checkAckCache();
        }
        // The remaining steps need an open group with a known conversation. Without one the method
        // returns here, and the upload queue is not resumed on this connect.
        if (TextUtils.isEmpty(mGroupId)) {
            return;
        }

        Conversation conversation = ConversationManager.getInstance().getConversation(mGroupId);
        if (conversation == null) {
            return;
        }
        // Groups listed by IMWebSocketClient.getGroupIdList are skipped. For other groups, offline
        // messages are fetched from id 0, with filtering on when the group's custom type is 8.
        if (!IMWebSocketClient.getGroupIdList().contains(mGroupId)) {
            getOfflineToService(mGroupId, 0, conversation.getCustomGroupType() == 8);
        }
        // Restarts the head of the upload queue unless an upload is already running.
        if (!isFileUploading) {
            checkSendFileList(null);
        }

    }

    private void checkAckCache() {
        // Each cached ack is replayed with the current server time and conversation refresh on.
        // ackMessage still applies its own group, socket and ordering checks, so a replayed ack
        // can still be dropped.
        for (AckBean bean : ackCache) {
            ackMessage(bean.getEndMessageId(), bean.getGroupId(), true, bean.getUnReadCount(), BaseManager.getInstance().getServerTime(), true);
        }
        ackCache.clear();
    }


    /**
     * Server history gathered across recursive pages in getHistoryToService (page mode) until a
     * page reaches the last locally successful message. getHistoryToDB clears it before each run,
     * and it is cleared again after use.
     */
    private final List<MessageBean> hisList = new ArrayList<>();

    private void getHistoryToDB(String groupId, MessageListGetOption messageListGetOption, IMCallback<List<Message>> callback) {
        // Without a key this is the first page: the latest local page is delivered at once, the
        // offline accumulator is reset, and the offline fetch then runs and delivers again to the
        // same callback. With a key, the page next to that key's id and timestamp is read and
        // checked for gaps.
        MessageKey messageKey = messageListGetOption.getMessageKey();
        if (messageKey == null) {
            if (mOnGetOfflineGroupListChangeListener != null) {
                mOnGetOfflineGroupListChangeListener.onChanged(groupId, false);
            }
            List<MessageBean> historyMsgList = new ArrayList<>();
            historyMsgList.addAll(GroupMessageDbController.getInstance().searchPaging(groupId, "", 0,
                    Constants.OFFLINE_FETCH_SIZE, messageListGetOption.isToOlderMessage()));
            sMessageToTMessage(historyMsgList, callback, true);
            offlineMessageBeanList.clear();
            getOfflineToService(groupId, messageListGetOption.isToOlderMessage(), messageListGetOption.isHasFilter(), historyMsgList, callback);
        } else {
            final List<MessageBean> list = GroupMessageDbController.getInstance().searchPaging(groupId, messageKey.getMessageID(), messageKey.getTimeStamp(),
                    Constants.OFFLINE_FETCH_SIZE, messageListGetOption.isToOlderMessage());
            handlerLoadDBMessage(list, groupId, messageListGetOption, callback);
        }
    }

    /**
     * 处理分页数据
     */
    private void handlerLoadDBMessage(List<MessageBean> list, String groupID, MessageListGetOption messageListGetOption, IMCallback<List<Message>> callback) {
        // An empty local page goes straight to the server.
        if (list.size() == 0) {
            getHistoryToService2(groupID, messageListGetOption, list, callback);
        } else {
            // The page is reversed, and the anchor message (the key's own message) is added to a
            // copy, so the continuity check also covers the join between this page and the one
            // already shown. The anchor is left out when its customInt1 is 1, the flag
            // nativeDeleteLocalMessage sets.
            Collections.reverse(list);
            List<MessageBean> newList = new ArrayList<>(list);
            MessageBean onPageFirstMessage = GroupMessageDbController.getInstance().searchMessageById(groupID,
                    Long.parseLong(messageListGetOption.getMessageKey().getMessageID()));
            if (onPageFirstMessage != null && onPageFirstMessage.getCustomInt1() != 1) {
                newList.add(onPageFirstMessage);
            }
            // A continuous page is delivered from the database: older pages are sorted, while
            // newer pages are reversed back to query order and delivered unsorted. A gap sends the
            // request to the server instead.
            if (checkMessageListIsFull(newList)) {
                synchronized (mLockObject) {
                    if (!messageListGetOption.isToOlderMessage()) {
                        Collections.reverse(list);
                        sMessageToTMessage(list, callback, false);
                    } else {
                        sMessageToTMessage(list, callback, true);
                    }
                }
            } else {
                getHistoryToService2(groupID, messageListGetOption, list, callback);
            }
        }
    }

    /**
     * 检测消息列表中的服务端消息id是否连续
     */
    private boolean checkMessageListIsFull(List<MessageBean> list) {
        // Counts only messages with status 2, 6 or 4 and a server id below TimeStamp2022. The list
        // is continuous when their ids span no more than their count minus one: ids 10, 11, 12
        // give 12 - 10 = 2 <= 2, continuous, and 10, 12, 13 give 3 > 2, a gap. A repeated id
        // counts twice, so 10, 10, 12 passes. A list with no such messages counts as continuous.
        long sendMinMsgId = 0;
        long sendMaxMsgId = 0;
        int sendCount = 0;

        for (int i = 0; i < list.size(); i++) {
            if ((list.get(i).getMessageStatus() == 2 || list.get(i).getMessageStatus() == 6 ||list.get(i).getMessageStatus() == 4)
                    && list.get(i).getMessageId() < MessageCenter.TimeStamp2022) {
                sendCount++;
                long msgId = list.get(i).getMessageId();
                if (sendMinMsgId == 0) {
                    sendMinMsgId = msgId;
                    sendMaxMsgId = msgId;
                } else {
                    sendMinMsgId = Math.min(sendMinMsgId, msgId);
                    sendMaxMsgId = Math.max(sendMaxMsgId, msgId);
                }
            }
        }
        return sendCount == 0 || sendMaxMsgId - sendMinMsgId <= sendCount - 1;
    }

    private void getHistoryToService2(String groupID, MessageListGetOption messageListGetOption, List<MessageBean> localList, IMCallback<List<Message>> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("groupId", groupID);
        params.put("hasFilter", messageListGetOption.isHasFilter());
        long messageId;
        MessageKey messageKey = messageListGetOption.getMessageKey();
        // Older pages request with the anchor id itself. Newer pages raise it by fetchSize + 1, so
        // an anchor of 100 with fetch size N requests 101 + N. A local anchor is first replaced by
        // the nearest successfully sent message around its timestamp; if there is none, an empty
        // list is delivered and no request is made.
        if (messageListGetOption.isToOlderMessage()) {
            if (Long.parseLong(messageKey.getMessageID()) > MessageCenter.TimeStamp2022) {
                MessageBean messageBean = GroupMessageDbController.getInstance().getNearSuccessMessage(groupID, messageKey.getTimeStamp(), messageListGetOption.isToOlderMessage());
                if (messageBean == null) {
                    callback.success(new ArrayList<>());
                    return;
                }
                messageId = messageBean.getMessageId();
            } else {
                messageId = Long.parseLong(messageListGetOption.getMessageKey().getMessageID());
            }
        } else {
            if (Long.parseLong(messageKey.getMessageID()) > MessageCenter.TimeStamp2022) {
                MessageBean messageBean = GroupMessageDbController.getInstance().getNearSuccessMessage(groupID, messageKey.getTimeStamp(), messageListGetOption.isToOlderMessage());
                if (messageBean == null) {
                    callback.success(new ArrayList<>());
                    return;
                }
                messageId = messageBean.getMessageId() + Constants.OFFLINE_FETCH_SIZE + 1;
            } else {
                messageId = Long.parseLong(messageListGetOption.getMessageKey().getMessageID()) + Constants.OFFLINE_FETCH_SIZE + 1;
            }
        }

        params.put("messageId", messageId);
        params.put("fetchSize", Constants.OFFLINE_FETCH_SIZE);
        HttpClientUtils.get("groupchatmessage/history", params, new HttpClientUtils.OnRequestCallBack() {
            @Override
            public void onSuccess(String response) {

                // Dropped when another group has been opened since the request went out, so a slow
                // response cannot fill the wrong chat; the callback then gets no answer for this
                // request.
                if (!TextUtils.isEmpty(mGroupId) && !Objects.equals(groupID, mGroupId)) {
                    return;
                }

                if (callback != null) {
                    // Server rows are tagged with localCustomNumber 1 and have their status mapped
                    // to client values before they are stored, then the list is reversed for
                    // delivery.
                    List<MessageBean> list = GsonUtil.jsonToList(response, MessageBean.class);
                    for (MessageBean messageBean : list) {
                        messageBean.setLocalCustomNumber(1);
                        messageBean.setMessageStatus(MessageStatusMapping.getTMessageStatus(messageBean.getMessageStatus()));
                    }
                    GroupMessageDbController.getInstance().insertOrReplaceInTx(list);
                    Collections.reverse(list);
                    synchronized (mLockObject) {
                        if (messageListGetOption.isToOlderMessage()) {
                            // An empty server answer for an older page falls back to the local
                            // page that triggered the request, so the caller still receives what
                            // the database had.
                            if (list.size() == 0 && localList.size() > 0) {
                                sMessageToTMessage(localList, callback, true);
                                return;
                            }
                            sMessageToTMessage(list, callback, true);
                        } else {
                            // Newer pages are delivered unsorted and may also become the
                            // conversation's last message.
                            sMessageToTMessage(list, callback, false);
                            getHistoryToServiceUpdateLastMessage(list, groupID);
                        }

                    }

                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                // On failure an empty list is delivered; with a null callback this becomes an
                // empty new-message event.
                sMessageToTMessage(new ArrayList<>(), callback, true);
            }
        });
    }

    private void getHistoryToServiceUpdateLastMessage(List<MessageBean> list, String groupID) {
        // Sorts the given list in place by timestamp, oldest first, which also reorders the
        // caller's list. It then walks back from the newest entry to the first message that is
        // shown, and in groups of custom type 7 member-change messages are skipped as well.
        if (list.size() > 0) {
            Conversation conversation = ConversationManager.getInstance().getConversation(groupID);
            if (conversation == null) {
                return;
            }
            Collections.sort(list, (messageBean, t1) -> messageBean.getTimeStamp().compareTo(t1.getTimeStamp()));
            MessageBean messageBean = null;
            for (int i = list.size() - 1; i >= 0; i--) {
                MessageBean bean = list.get(i);
                if (!bean.isNoShowMsg(conversation.getCustomGroupType() == 7) &&
                        !(bean.isGroupMemberChanges() && conversation.getCustomGroupType() == 7)) {
                    messageBean = bean;
                    break;
                }
            }
            if (messageBean != null) {
                // The conversation is rewritten only when its last message is missing or differs
                // in id or status. At-mentions and mark counts are cleared, and the order key
                // follows the message timestamp.
                if (conversation.getLastMessage() == null || !conversation.getLastMessage().getMsgID().equals(messageBean.getMessageId().toString()) ||
                        conversation.getLastMessage().getMessageStatus() != messageBean.getMessageStatus()) {
                    Message message = MessageMapping.getTMessage(messageBean);
                    conversation.setConversationAtInfoList(new ArrayList<>());
                    conversation.setMarkReadNumber(0);
                    conversation.setMarkUnReadNumber(0);
                    conversation.setOrderKey(message.getTimestamp());
                    conversation.setLastMessage(message);
                    ConversationManager.getInstance().updateLocalConversation(conversation, null, 0, 0, 0L);
                }
            }
        }
    }

    /**
     * Accumulators for the connect-time catch-up chain. offList holds offline and gap-filling
     * messages in ascending id order, and historyList holds the raw history pages; both are
     * cleared together whenever a finished chain has messages to save.
     */
    private final List<MessageBean> offList = new ArrayList<>();
    private final List<MessageBean> historyList = new ArrayList<>();

    /**
     * 拉取离线消息，并补齐与本地最后一条成功消息之间缺失的消息
     */
    private void getOfflineToService(String groupId, long latestMessageId, boolean hasFilter) {
        // Pages forward from latestMessageId: while a page is full and the server's maxMessageId
        // lies beyond its last id, the next page starts one past the last accumulated id. Once
        // complete, a gap below the oldest offline id is filled backwards by getHistoryToService3;
        // otherwise the batch is processed, stored and emitted. Example: local last success 50 and
        // offline ids 60 to 70 give 59 > 50, so history is fetched from 60 downward.
        if (mOnGetOfflineGroupListChangeListener != null) {
            mOnGetOfflineGroupListChangeListener.onChanged(groupId, false);
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);
        params.put("hasFilter", hasFilter);
        params.put("latestMessageId", latestMessageId);
        params.put("fetchSize", Constants.OFFLINE_FETCH_SIZE);
        HttpClientUtils.get("groupchatmessage/offlinemsg", params, new HttpClientUtils.OnRequestCallBack() {
            @Override
            public void onSuccess(String response) {
                if (!TextUtils.isEmpty(mGroupId) && !Objects.equals(groupId, mGroupId)) {
                    return;
                }

                OfflineMsgResp offlineMsgResp = GsonUtil.jsonToBean(response, OfflineMsgResp.class);
                List<MessageBean> list = offlineMsgResp.getData();
                for (MessageBean messageBean : list) {
                    messageBean.setMessageStatus(MessageStatusMapping.getTMessageStatus(messageBean.getMessageStatus()));
                }
                offList.addAll(list);
                // Looked up before the decision because the last successfully stored message marks
                // where the local copy ends.
                MessageBean lastSuccessMessageBean = GroupMessageDbController.getInstance().getNearSuccessMessage(groupId);
                //offList升序 列表
                if (offList.size() > 0) {
                    if (list.size() == Constants.OFFLINE_FETCH_SIZE && offlineMsgResp.getMaxMessageId() > list.get(list.size() - 1).getMessageId()) {
                        getOfflineToService(groupId, offList.get(offList.size() - 1).getMessageId() + 1, hasFilter);
                    } else {
                        if (mOnGetOfflineGroupListChangeListener != null) {
                            mOnGetOfflineGroupListChangeListener.onChanged(groupId, true);
                        }
                        if (lastSuccessMessageBean != null) {
                            long minOfflineMsgId = offList.get(0).getMessageId();
                            long maxOfflineMsgId = offList.get(offList.size() - 1).getMessageId();
                            // Adjacent ids mean there is no gap: offline ids starting at 51 after
                            // a local 50 give 50 > 50, which is false, so the batch is saved
                            // directly.
                            if (minOfflineMsgId - 1 > lastSuccessMessageBean.getMessageId()) {
                                getHistoryToService3(groupId, minOfflineMsgId, lastSuccessMessageBean.getMessageId(), maxOfflineMsgId, false, hasFilter);
                            } else {
                                if (offList.size() > 0) {
                                    // handleOfflineMessages runs before the insert because it
                                    // changes, in place, the statuses and bodies of revoked or
                                    // deleted messages inside the batch, and those changed rows
                                    // are what must be stored.
                                    handleOfflineMessages(offList);
                                    GroupMessageDbController.getInstance().insertOrReplaceInTx(offList);
                                    sMessageToTMessage(offList, null, true);
                                    offList.clear();
                                    historyList.clear();
                                }
                            }
                        } else {

                            if (offList.size() > 0) {
                                handleOfflineMessages(offList);
                                GroupMessageDbController.getInstance().insertOrReplaceInTx(offList);
                                sMessageToTMessage(offList, null, true);
                                offList.clear();
                                historyList.clear();
                            }
                        }

                    }

                } else {
                    if (mOnGetOfflineGroupListChangeListener != null) {
                        mOnGetOfflineGroupListChangeListener.onChanged(groupId, true);
                    }
                    // An empty first page whose maxMessageId equals the requested id means nothing
                    // is new. Otherwise history is fetched from id 0, bounded by the last local
                    // success, or by 0 when the database has none.
                    if (offlineMsgResp.getMaxMessageId() == latestMessageId) {
                        if (offList.size() > 0) {
                            handleOfflineMessages(offList);
                            GroupMessageDbController.getInstance().insertOrReplaceInTx(offList);
                            sMessageToTMessage(offList, null, true);
                            offList.clear();
                            historyList.clear();
                        }
                    } else {
                        if (lastSuccessMessageBean != null) {
                            getHistoryToService3(groupId, 0, lastSuccessMessageBean.getMessageId(), 0, true, hasFilter);
                        } else {
                            getHistoryToService3(groupId, 0, 0, 0, true, hasFilter);
                        }
                    }

                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                if (mOnGetOfflineGroupListChangeListener != null) {
                    mOnGetOfflineGroupListChangeListener.onChanged(groupId, true);
                }
            }
        });
    }

    /**
     * Walks server history backwards from messageId (0 on the first call) until a page reaches the
     * last local successful id. Pages are read newest first, since the last element is taken as
     * the page minimum.
     */
    private void getHistoryToService3(String groupID, long messageId, long localLastSuccessMessageId, long maxOfflineMsgId, boolean isNoOfflineMsgId, boolean hasFilter) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("groupId", groupID);
        params.put("hasFilter", hasFilter);
        params.put("messageId", messageId);
        params.put("fetchSize", Constants.OFFLINE_FETCH_SIZE);
        HttpClientUtils.get("groupchatmessage/history", params, new HttpClientUtils.OnRequestCallBack() {
            @Override
            public void onSuccess(String response) {

                if (!TextUtils.isEmpty(mGroupId) && !Objects.equals(groupID, mGroupId)) {
                    return;
                }

                List<MessageBean> list = GsonUtil.jsonToList(response, MessageBean.class);
                if (list.size() > 0) {
                    for (MessageBean messageBean : list) {
                        // Marked with localCustomNumber 1 like other server history rows, with
                        // status mapped to client values.
                        messageBean.setLocalCustomNumber(1);
                        messageBean.setMessageStatus(MessageStatusMapping.getTMessageStatus(messageBean.getMessageStatus()));
                    }
                    historyList.addAll(list);
                    if (historyList.size() > 0) {
                        long historyMinMessageId = list.get(list.size() - 1).getMessageId();
                        // The page reaches the local copy, so only ids above the last local
                        // success are kept, each inserted at the front of offList. A page 58, 57,
                        // 56, 55 with local last 55 yields 56, 57, 58 ahead of the offline ids,
                        // which keeps offList ascending.
                        if (historyMinMessageId <= localLastSuccessMessageId + 1) {
                            for (int i = 0; i < list.size(); i++) {
                                MessageBean messageBean = list.get(i);
                                if (messageBean.getMessageId() > localLastSuccessMessageId) {
                                    offList.add(0, messageBean);
                                }
                            }
                            if (offList.size() > 0) {
                                handleOfflineMessages(offList);
                                GroupMessageDbController.getInstance().insertOrReplaceInTx(offList);
                                sMessageToTMessage(offList, null, true);
                                offList.clear();
                                historyList.clear();
                            }

                        } else {
                            // Still above the local copy: the whole page is reversed to ascending
                            // order and prepended, and the next request starts from this page's
                            // minimum id.
                            Collections.reverse(list);
                            offList.addAll(0, list);
                            getHistoryToService3(groupID, historyMinMessageId, localLastSuccessMessageId, maxOfflineMsgId, false, hasFilter);
                        }
                    } else {
                        if (offList.size() > 0) {
                            handleOfflineMessages(offList);
                            GroupMessageDbController.getInstance().insertOrReplaceInTx(offList);
                            sMessageToTMessage(offList, null, true);
                            offList.clear();
                            historyList.clear();
                        }
                    }
                } else {
                    // An empty page ends the walk, and whatever was gathered is processed, stored
                    // and emitted; a request error does the same.
                    if (offList.size() > 0) {
                        handleOfflineMessages(offList);
                        GroupMessageDbController.getInstance().insertOrReplaceInTx(offList);
                        sMessageToTMessage(offList, null, true);
                        offList.clear();
                        historyList.clear();
                    }
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                if (offList.size() > 0) {
                    handleOfflineMessages(offList);
                    GroupMessageDbController.getInstance().insertOrReplaceInTx(offList);
                    sMessageToTMessage(offList, null, true);
                    offList.clear();
                    historyList.clear();
                }
            }
        });
    }


    /**
     * Pages offline messages for the open-group flow. The first request uses latestMessageId 0 and
     * later ones use the last accumulated id + 1. Only on the first page, where the boxed Integer
     * 0 put here is what Objects.equals matches, does onFirstOfflineMessage receive the first
     * shown message. Nothing happens when callback is null.
     */
    private void getOfflineToService(String groupID, boolean isToOlderMessage, boolean hasFilter, List<MessageBean> historyMsgList, IMCallback<List<Message>> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("groupId", groupID);
        params.put("hasFilter", hasFilter);
        if (offlineMessageBeanList.size() == 0) {
            params.put("latestMessageId", 0);
        } else {
            params.put("latestMessageId", offlineMessageBeanList.get(offlineMessageBeanList.size() - 1).getMessageId() + 1);
        }
        params.put("fetchSize", Constants.OFFLINE_FETCH_SIZE);
        HttpClientUtils.get("groupchatmessage/offlinemsg", params, new HttpClientUtils.OnRequestCallBack() {
            @Override
            public void onSuccess(String response) {
                if (!TextUtils.isEmpty(mGroupId) && !Objects.equals(groupID, mGroupId)) {
                    return;
                }
                if (callback != null) {
                    OfflineMsgResp offlineMsgResp = GsonUtil.jsonToBean(response, OfflineMsgResp.class);
                    List<MessageBean> list = offlineMsgResp.getData();
                    for (MessageBean messageBean : list) {
                        messageBean.setMessageStatus(MessageStatusMapping.getTMessageStatus(messageBean.getMessageStatus()));
                    }
                    if (list.size() > 0) {
                        Conversation conversation = ConversationManager.getInstance().getConversation(groupID);
                        if (conversation != null) {
                            if (BaseManager.getInstance().getOfflineMessageListener() != null && Objects.equals(params.get("latestMessageId"), 0)) {
                                for (int i = 0; i < list.size(); i++) {
                                    if (!list.get(i).isNoShowMsg(conversation.getConversationType() == 7)) {
                                        Message message = MessageMapping.getTMessage(list.get(i));
                                        BaseManager.getInstance().getOfflineMessageListener().onFirstOfflineMessage(message);
                                        break;
                                    }
                                }
                            }

                        }
                    }
                    synchronized (mLockObject) {
                        // Worked case: with a server max of 130, a page ending at 120 triggers
                        // another request from 121. A page ending at 130, or an empty page, stops
                        // the loop, and the batch is processed, saved, reported finished, and
                        // handed to the offline listener as a copy that later list changes do not
                        // reach.
                        offlineMessageBeanList.addAll(list);

                        //存在最大id大于拉取数据中的最大id则继续拉取 否则直接存储offlineMessageBeanList的数据
                        if (!(list.size() > 0 && offlineMsgResp.getMaxMessageId() > list.get(list.size() - 1).getMessageId())) {
                            if (offlineMessageBeanList.size() > 0) {
                                handleOfflineMessages(offlineMessageBeanList);
                                GroupMessageDbController.getInstance().insertOrReplaceInTx(offlineMessageBeanList);
                            }

                            if (mOnGetOfflineGroupListChangeListener != null) {
                                mOnGetOfflineGroupListChangeListener.onChanged(groupID, true);
                            }
                            if (BaseManager.getInstance().getOfflineMessageListener() != null) {
                                BaseManager.getInstance().getOfflineMessageListener().onOfflineMessageCount(new CopyOnWriteArrayList<>(offlineMessageBeanList));
                            }
                            getHistoryToDB(groupID, isToOlderMessage, hasFilter, historyMsgList, callback);
                        } else {
                            getOfflineToService(groupID, isToOlderMessage, hasFilter, historyMsgList, callback);
                        }

                    }
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                // On error the flow falls through to local history only while fewer than one full
                // fetch of offline messages has been gathered; with more, the callback gets
                // nothing from this attempt.
                if (offlineMessageBeanList.size() < Constants.OFFLINE_FETCH_SIZE) {
                    getHistoryToDB(groupID, isToOlderMessage, hasFilter, historyMsgList, callback);
                }
                if (mOnGetOfflineGroupListChangeListener != null) {
                    mOnGetOfflineGroupListChangeListener.onChanged(groupID, true);
                }
            }
        });
    }

    private void getHistoryToDB(String groupID, boolean isToOlderMessage, boolean hasFilter, List<MessageBean> historyMsgList, IMCallback<List<Message>> callback) {
        // The local page is anchored at the oldest offline message, or at the newest stored one
        // when there are no offline messages, and hisList is reset for getHistoryToService.
        List<MessageBean> historyList = GroupMessageDbController.getInstance().searchPaging(groupID,
                offlineMessageBeanList.size() > 0 ? offlineMessageBeanList.get(0).getMessageId().toString() : "",
                offlineMessageBeanList.size() > 0 ? offlineMessageBeanList.get(0).getTimeStamp() : 0, Constants.OFFLINE_FETCH_SIZE, isToOlderMessage);
        hisList.clear();
        if (historyList.size() == 0) {
            getHistoryToService(groupID, offlineMessageBeanList, hasFilter, historyMsgList, callback, -1);
        } else {
            Collections.reverse(historyList);
            synchronized (mLockObject) {
                // duplicateRemoval puts the offline messages first and the reversed local page
                // after them, dropping later duplicates.
                List<MessageBean> newList = duplicateRemoval(historyList, offlineMessageBeanList);

                // Without offline messages, a continuous local page becomes the base and the
                // server is asked for its newest page (page 1) to bridge to the local copy; a gap
                // asks for page -1 from id 0.
                if (offlineMessageBeanList.size() == 0) {
                    if (checkMessageListIsFull(newList)) {
                        //更新offlineMessageBeanList
                        offlineMessageBeanList.addAll(newList);
                        getHistoryToService(groupID, newList, hasFilter, historyMsgList, callback, 1);
                    } else {
                        //消息不连续，从服务器拉取历史消息
                        getHistoryToService(groupID, offlineMessageBeanList, hasFilter, historyMsgList, callback, -1);
                    }
                } else {
                    // With offline messages, a continuous merge replaces the offline list. A merge
                    // shorter than one fetch asks the server for older messages, while a full one
                    // is delivered together with the first local page, duplicates removed.
                    if (checkMessageListIsFull(newList)) {
                        //更新offlineMessageBeanList
                        offlineMessageBeanList.clear();
                        offlineMessageBeanList.addAll(newList);
                        if (newList.size() < Constants.OFFLINE_FETCH_SIZE) {
                            getHistoryToService(groupID, offlineMessageBeanList, hasFilter, historyMsgList, callback, -1);
                        } else {
                            List<MessageBean> list = duplicateRemoval(historyMsgList, offlineMessageBeanList);
                            sMessageToTMessage(list, callback, true);
                            getHistoryToServiceUpdateLastMessage(list, groupID);
                        }
                    } else {
                        //消息不连续，从服务器拉取历史消息
                        getHistoryToService(groupID, offlineMessageBeanList, hasFilter, historyMsgList, callback, -1);
                    }
                }
            }
        }

    }

    private void getHistoryToService(String groupID, List<MessageBean> messageBeans, boolean hasFilter, List<MessageBean> historyMsgList, IMCallback<List<Message>> callback, int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("groupId", groupID);
        params.put("hasFilter", hasFilter);
        long messageId = 0;
        // Page 1 asks for the newest server page (id 0), and other pages continue below the oldest
        // id in messageBeans. A local oldest id above TimeStamp2022, or an empty list, also
        // becomes 0.
        if (page == 1) {
            params.put("messageId", 0);
        } else {
            if (messageBeans.size() > 0) {
                //如果离线消息查询到最小ID=1，说明 该群聊的消息发送完毕，直接更新流程
                if (messageBeans.get(0).getMessageId() == 1) {
                    sMessageToTMessage(messageBeans, callback, true);
                    getHistoryToServiceUpdateLastMessage(messageBeans, groupID);
                    return;
                } else {
                    messageId = messageBeans.get(0).getMessageId();
                }
            }
            if (messageId > MessageCenter.TimeStamp2022) {
                params.put("messageId", 0);
            } else {
                params.put("messageId", messageId);
            }
        }
        params.put("fetchSize", Constants.OFFLINE_FETCH_SIZE);

        HttpClientUtils.get("groupchatmessage/history", params, new HttpClientUtils.OnRequestCallBack() {
            @Override
            public void onSuccess(String response) {
                if (!TextUtils.isEmpty(mGroupId) && !Objects.equals(groupID, mGroupId)) {
                    return;
                }
                List<MessageBean> list = GsonUtil.jsonToList(response, MessageBean.class);
                for (MessageBean messageBean : list) {
                    messageBean.setLocalCustomNumber(1);
                    messageBean.setMessageStatus(MessageStatusMapping.getTMessageStatus(messageBean.getMessageStatus()));
                }
                if (list.size() > 0) {
                    // Page -1, used for a gap or an empty local copy: the page is stored, reversed
                    // to ascending and prepended to the offline list, then delivered together with
                    // the first local page.
                    if (page == -1) {
                        GroupMessageDbController.getInstance().insertOrReplaceInTx(list);
                        Collections.reverse(list);
                        synchronized (mLockObject) {
                            offlineMessageBeanList.addAll(0, list);
                            //更新到页面
                            List<MessageBean> newList = duplicateRemoval(historyMsgList, offlineMessageBeanList);
                            sMessageToTMessage(newList, callback, true);
                            getHistoryToServiceUpdateLastMessage(newList, groupID);
                        }
                    } else {
                        // Page 1 and later: if a local success exists and this page reaches it,
                        // only newer ids are kept in hisList, which is stored, reversed and
                        // appended to the offline list before delivery. Otherwise the page is kept
                        // and the next page is requested below its smallest id.
                        MessageBean lastSuccessMessageBean = GroupMessageDbController.getInstance().getNearSuccessMessage(groupID);
                        if (lastSuccessMessageBean != null) {
                            long localLastSuccessMessageId = lastSuccessMessageBean.getMessageId();
                            long historyMinMessageId = list.get(list.size() - 1).getMessageId();
                            if (historyMinMessageId <= localLastSuccessMessageId + 1) {
                                for (int i = 0; i < list.size(); i++) {
                                    MessageBean messageBean = list.get(i);
                                    if (messageBean.getMessageId() > localLastSuccessMessageId) {
                                        hisList.add(messageBean);
                                    }
                                }
                                GroupMessageDbController.getInstance().insertOrReplaceInTx(hisList);
                                synchronized (mLockObject) {
                                    Collections.reverse(hisList);
                                    offlineMessageBeanList.addAll(hisList);
                                    //更新到页面
                                    sMessageToTMessage(offlineMessageBeanList, callback, true);
                                    getHistoryToServiceUpdateLastMessage(offlineMessageBeanList, groupID);
                                    hisList.clear();
                                }

                            } else {
                                // Pages arrive newest first, so after reversal list.get(0) is the
                                // smallest id, which the recursive call uses as its next request
                                // id. hisList keeps the pages unreversed and is reversed as a
                                // whole at the end. Example: 90..81, then a page running 80..71
                                // with local last 75, leaves hisList 90..81, 80..76, reversed to
                                // 76..90.
                                hisList.addAll(list);
                                Collections.reverse(list);
                                getHistoryToService(groupID, list, hasFilter, historyMsgList, callback, page + 1);
                            }
                        } else {
                            // With no successful local message, the page is stored and appended to
                            // messageBeans itself, which may be the shared offline list.
                            GroupMessageDbController.getInstance().insertOrReplaceInTx(list);
                            synchronized (mLockObject) {
                                Collections.reverse(list);
                                messageBeans.addAll(list);
                                sMessageToTMessage(messageBeans, callback, true);
                                getHistoryToServiceUpdateLastMessage(messageBeans, groupID);
                            }
                        }
                    }
                } else {

                    // An empty page or a failure delivers what is already known: messageBeans
                    // followed by the first local page, duplicates removed.
                    List<MessageBean> newList = duplicateRemoval(historyMsgList, messageBeans);
                    sMessageToTMessage(newList, callback, true);
                    getHistoryToServiceUpdateLastMessage(newList, groupID);
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                List<MessageBean> newList = duplicateRemoval(historyMsgList, messageBeans);
                sMessageToTMessage(newList, callback, true);
                getHistoryToServiceUpdateLastMessage(newList, groupID);
            }
        });
    }

    /**
     * Offline and bridged messages for the open group, ascending by id. It is reset when a first
     * history page is requested and extended by the server-history steps under mLockObject.
     */
    private final List<MessageBean> offlineMessageBeanList = new ArrayList<>();

    public void ackMessage(String endMessageId, String groupId, boolean isWebsocket, int unReadCount, long timeStamp, boolean isRefreshConversation) {
        IMLog.i(TAG, "ackMessage:     " + endMessageId + "    " + groupId + "  " + isWebsocket);
        // Acks for a group other than the open one are dropped outright rather than cached.
        if (!TextUtils.isEmpty(mGroupId) && !Objects.equals(groupId, mGroupId)) {
            return;
        }

        if (IMWebSocketClient.getIsOpen() && getUnReadIsSuccess) {
            // An empty or local id is replaced with the newest successfully stored message, since
            // only server ids are acknowledged; if that still leaves no id, nothing is sent. An id
            // that is not numeric makes Long.parseLong throw.
            if (TextUtils.isEmpty(endMessageId) || Long.parseLong(endMessageId) > MessageCenter.TimeStamp2022) {
                MessageBean messageBean = GroupMessageDbController.getInstance().getNearSuccessMessage(groupId);
                if (messageBean != null) {
                    endMessageId = messageBean.getMessageId().toString();
                }
            }

            if (TextUtils.isEmpty(endMessageId)) {
                return;
            }

            Conversation conversation = ConversationManager.getInstance().getConversation(groupId);
            // An ack below what the conversation already acknowledged only resets its read marks
            // and current read position locally and is not reported; an equal id goes on. Example:
            // with 80 already acked, a new ack of 70 stays local.
            if (conversation != null && Long.parseLong(endMessageId) < conversation.getAckMsgId() && isRefreshConversation) {
                conversation.setMarkReadNumber(0);
                conversation.setMarkUnReadNumber(0);
                conversation.setCurrentReadMaxMessageId(Long.parseLong(endMessageId));
                ConversationManager.getInstance().updateLocalConversation(conversation, null, 0, 0, 0);
                return;
            }
            // Groups in IMWebSocketClient.getGroupIdList are not acknowledged from here.
            if (IMWebSocketClient.getGroupIdList().contains(groupId)) {
                return;
            }
            IMLog.i(TAG, "ackMessage上报:    " + endMessageId + "    " + groupId + "  " + isWebsocket);
            if (isWebsocket) {
                try {
                    // The websocket ack is command 2, with groupId and endMessageId inside data.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("cmd", 2);
                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("groupId", groupId);
                    jsonObject1.put("endMessageId", endMessageId);
                    jsonObject.put("data", jsonObject1);
                    IMWebSocketClient.sendMsg(jsonObject.toString());
                    // With refresh on, the conversation records the new ack id and time, is
                    // reordered by its last message time, and drops at-mentions up to the ack.
                    // Mentions at 40, 55 and 70 with an ack of 60 leave only 70.
                    if (conversation != null && isRefreshConversation) {
                        conversation.setAckMsgId(Long.parseLong(endMessageId));
                        conversation.setAckTimeStamp(timeStamp);
                        if (conversation.getLastMessage() != null) {
                            conversation.setOrderKey(conversation.getLastMessage().getTimestamp());
                        }
                        List<ConversationAtInfo> removeConversationAtInfoList = new ArrayList<>();
                        for (int i = 0; i < conversation.getConversationAtInfoList().size(); i++) {
                            ConversationAtInfo info = conversation.getConversationAtInfoList().get(i);
                            if (info.getAtMessageSequence() <= Long.parseLong(endMessageId)) {
                                removeConversationAtInfoList.add(info);
                            }
                        }
                        conversation.getConversationAtInfoList().removeAll(removeConversationAtInfoList);
                        conversation.setMarkReadNumber(0);
                        conversation.setMarkUnReadNumber(0);
                        conversation.setCurrentReadMaxMessageId(Long.parseLong(endMessageId));
                        ConversationManager.getInstance().updateLocalConversation(conversation, null, unReadCount, 0, 0);
                    }
                    // The same ack is then mirrored as sync message type 5 with a serial starting
                    // "1_", so it goes through the retry list in nativeSendSyncMessage. It is sent
                    // only when other platforms are online.
                    String serialNumber = "1_" + System.currentTimeMillis();
                    JSONObject jsonObject2 = new JSONObject();
                    jsonObject2.put("groupId", groupId);
                    jsonObject2.put("messageId", endMessageId);
                    jsonObject2.put("unReadNum", unReadCount);
                    SyncMessageBean syncMessageBean = new SyncMessageBean(5, jsonObject2.toString(), serialNumber);
                    sendSyncMessage(syncMessageBean);
                } catch (JSONException e) {
                    e.printStackTrace();
                    IMLog.i(TAG, "ackMessage   Error   " + endMessageId + "    " + groupId + "  ");
                }
            } else {
                // The HTTP variant sends only the group and end id and ignores the outcome.
                HashMap<String, Object> params = new HashMap<>();
                params.put("groupId", groupId);
                params.put("endMessageId", endMessageId);
                HttpClientUtils.get("groupchatmessage/ackmsg", params, new HttpClientUtils.OnRequestCallBack() {

                    @Override
                    public void onSuccess(String response) {

                    }

                    @Override
                    public void onError(int code, String errorMsg) {

                    }
                });
            }
        } else {
            // With the socket closed or the unread fetch pending, the ack is cached as given and
            // later replayed by checkAckCache.
            ackCache.add(new AckBean(endMessageId, groupId, unReadCount));
        }
    }

    private void sMessageToTMessage(List<MessageBean> list, IMCallback<List<Message>> callback, Boolean isNeedSort) {
        // Converts stored rows to Message objects and delivers them under mLockObject: to the
        // callback when one is given, otherwise as new-message events. Along the way it records
        // revocations, clears ranges for clear notices, and requests read counts for messages this
        // user sent.
        synchronized (mLockObject) {
            List<Message> txList = new ArrayList<>();
            List<MessageKey> revokeList = new ArrayList<>();
            List<RevokeMessageBean> revokeMessageBeanList = new ArrayList<>();

            for (MessageBean bean : list) {
                try {
                    // Rows flagged as locally deleted are left out. A row whose conversion throws
                    // is logged and skipped without stopping the rest.
                    if (bean.isLocalDeleted()) {
                        continue;
                    }
                    Message message = MessageMapping.getTMessage(bean);
                    // A status-1 row whose id is not in messageSendQueue is no longer being sent
                    // by this process, so it is shown as status 3, the status the failure path
                    // writes.
                    if (message.getMessageStatus() == 1 && !messageSendQueue.contains(message.getMsgID())) {
                        message.setMessageStatus(3);
                    }
                    // For a revoke notice whose target id equals its own id, the notice itself is
                    // marked 6. Otherwise the target is reported revoked and recorded in the
                    // revoke table. In both cases the notice stays in the list.
                    if (bean.isRevokeSysMsg()) {
                        MessageKey messageKey = new MessageKey();
                        messageKey.setMessageID(bean.getRevokeMsgId().toString());
                        messageKey.setGroupID(bean.getGroupId());
                        messageKey.setFaceUrl(bean.getFaceUrl());
                        messageKey.setNikeName(bean.getNickName());
                        if (messageKey.getMessageID().equals(message.getMsgID())) {
                            message.setMessageStatus(6);
                        } else {
                            revokeList.add(messageKey);
                            RevokeMessageBean revokeMessageBean = new RevokeMessageBean();
                            revokeMessageBean.setGroupId(messageKey.getGroupID());
                            revokeMessageBean.setMessageId(messageKey.getMessageID());
                            revokeMessageBeanList.add(revokeMessageBean);
                        }
                    }
                    txList.add(message);
                } catch (Exception e) {
                    IMLog.e(TAG, e.getMessage());
                }
            }
            if (revokeMessageBeanList.size() > 0) {
                RevokeMessageDbController.getInstance().insertOrReplaceInTx(revokeMessageBeanList);
            }
            if (revokeList.size() > 0) {
                BaseManager.getInstance().getMessageListener().onReceiveMessageRevoked(revokeList);
            }
            // Type-6 rows are parsed as system notices. Notice type 22 with no user list, or with
            // the current user first, calls clearRange with that notice's key and emits a cleaned
            // event.
            for (MessageBean messageBean : list) {
                if (messageBean.getMessageType() == 6) {
                    SystemMessageBean systemMessageBean = GsonUtil.jsonToBean(messageBean.getMessage(), SystemMessageBean.class);
                    if (systemMessageBean.noticeType == 22) {
                        if (systemMessageBean.getUserInfos().isEmpty() || systemMessageBean.getUserInfos().get(0).userId.equals(MyUserInfo.getInstance().getUserId())) {
                            //未指定用户或指定的是自己时清空本地消息
                            MessageKey messageKey = MessageMapping.getTMessage(messageBean).getMessageKey();
                            GroupMessageDbController.getInstance().clearRange(messageKey);
                            BaseManager.getInstance().getMessageListener().onReceiveMessageCleaned(messageKey);
                        }
                    }
                }
            }
            if (callback != null) {
                // Sorting uses Message's natural ordering and happens only for callback delivery;
                // listener events keep the list order.
                if (isNeedSort) {
                    Collections.sort(txList);
                }
                callback.success(txList);
            } else {
                BaseManager.getInstance().getMessageListener().onReceiveNewMessage(txList);
            }


            // Read counts are requested only for server-id messages this user sent with readNum >=
            // 0. The request uses mGroupId rather than each message's own group.
            if (!txList.isEmpty()) {
                List<Long> messageIdList = new ArrayList<>();
                for (Message message : txList) {
                    if (Long.parseLong(message.getMsgID()) < MessageCenter.TimeStamp2022) {
                        if (message.isMessageSender() && message.getReadNum() >= 0) {
                            messageIdList.add(Long.parseLong(message.getMsgID()));
                        }
                    }
                }
                if (!messageIdList.isEmpty()) {
                    getBatchAckNum(mGroupId, messageIdList);
                }
            }
        }
    }

    /**
     * 复制文件消息
     *
     * @param message 消息
     */
    private void copyForwardFile(Message message) {
        // Copies the cached attachment files of a forwarded message from the source group's
        // download directories into the target group's, under the same UUIDs, on a new thread.
        // Copy results are not checked and nothing reports completion. A forward within the same
        // group needs no copy.
        if (message.getGroupID().equals(message.getForwardFromGroupId())) {
            return;
        }
        new Thread() {
            @Override
            public void run() {
                super.run();
                for (int i = 0; i < message.getMessageBaseElements().size(); i++) {
                    MessageBaseElement messageBaseElement = message.getMessageBaseElements().get(i);
                    switch (MessageTypeMapping.getSMessageType(messageBaseElement.getElementType())){
                        case 1:
                            ImageElement imageElement = (ImageElement) messageBaseElement;

                            String oldThumbImagePath = FileUtil.getImageDownloadDir(message.getForwardFromGroupId()) + imageElement.getThumbImageUUID();
                            String downloadThumbImagePath = FileUtil.getImageDownloadDir(message.getGroupID()) + imageElement.getThumbImageUUID();

                            String oldOriginImagePath = FileUtil.getImageDownloadDir(message.getForwardFromGroupId()) + imageElement.getOriginImageUUID();
                            String downloadOriginImagePath = FileUtil.getImageDownloadDir(message.getGroupID()) + imageElement.getOriginImageUUID();

                            FileUtil.copyFile(oldThumbImagePath,downloadThumbImagePath);
                            FileUtil.copyFile(oldOriginImagePath,downloadOriginImagePath);
                            break;
                        case 2:
                            FileElement fileElement = (FileElement) messageBaseElement;

                            String oldFilePath = FileUtil.getFileDownloadDir(message.getForwardFromGroupId()) + fileElement.getFileUUID();
                            String filePath = FileUtil.getFileDownloadDir(message.getGroupID()) + fileElement.getFileUUID();

                            FileUtil.copyFile(oldFilePath,filePath);
                            break;
                        case 3:
                            SoundElement soundElement = (SoundElement) messageBaseElement;

                            String oldSoundFilePath = FileUtil.getRecordDownloadDir(message.getForwardFromGroupId()) + soundElement.getSoundUUID();
                            String soundPath = FileUtil.getRecordDownloadDir(message.getGroupID()) + soundElement.getSoundUUID();
                            FileUtil.copyFile(oldSoundFilePath,soundPath);
                            break;
                        case 4:
                            VideoElement videoElement = (VideoElement) messageBaseElement;

                            String oldVideoPath = FileUtil.getVideoDownloadDir(message.getForwardFromGroupId()) + videoElement.getVideoUUID();
                            String videoPath = FileUtil.getVideoDownloadDir(message.getGroupID()) + videoElement.getVideoUUID();

                            String oldSnapShotPath = FileUtil.getImageDownloadDir(message.getForwardFromGroupId()) + videoElement.getSnapshotUUID();
                            String snapShotPath = FileUtil.getImageDownloadDir(message.getGroupID()) + videoElement.getSnapshotUUID();

                            FileUtil.copyFile(oldVideoPath,videoPath);
                            FileUtil.copyFile(oldSnapShotPath,snapShotPath);
                            break;
                        default:break;
                    }
                }
            }
        }.start();
    }

    /**
     * 将发送的本地文件移动到下载目录
     */
    private void syncMessageDownloadFile(Message message, V2TIMCallback imCallback) {
        // Moves each attachment the user sent from its original path into this group's download
        // directories, on a new thread. The original is deleted and the element path updated only
        // after a successful copy, and the original image is stored under its UUID plus "_0".
        // onSuccess is called at the end whatever the copies did.
        new Thread() {
            @Override
            public void run() {
                super.run();
                for (int i = 0; i < message.getMessageBaseElements().size(); i++) {
                    MessageBaseElement messageBaseElement = message.getMessageBaseElements().get(i);
                    switch (MessageTypeMapping.getSMessageType(messageBaseElement.getElementType())) {
                        case 1:
                            ImageElement imageElement = (ImageElement) messageBaseElement;
                            String downloadPath = FileUtil.getImageDownloadDir(message.getGroupID()) + imageElement.getOriginImageUUID() + "_0";
                            String oldImagePath = imageElement.getOriginImageFilePath();
                            if (FileUtil.copyFile(oldImagePath, downloadPath)) {
                                FileUtil.deleteFile(oldImagePath);
                                imageElement.setOriginImageFilePath(downloadPath);
                                message.getMessageBaseElements().set(i, imageElement);
                            }
                            break;
                        case 2:
                            FileElement fileElement = (FileElement) messageBaseElement;
                            downloadPath = FileUtil.getFileDownloadDir(message.getGroupID()) + fileElement.getFileUUID();
                            String oldFilePath = fileElement.getFilePath();
                            if (FileUtil.copyFile(oldFilePath, downloadPath)) {
                                FileUtil.deleteFile(oldFilePath);
                                fileElement.setFilePath(downloadPath);
                                message.getMessageBaseElements().set(i, fileElement);
                            }
                            break;
                        case 3:
                            SoundElement soundElement = (SoundElement) messageBaseElement;
                            downloadPath = FileUtil.getRecordDownloadDir(message.getGroupID()) + soundElement.getSoundUUID();
                            String oldSoundFilePath = soundElement.getSoundFilePath();
                            if (FileUtil.copyFile(oldSoundFilePath, downloadPath)) {
                                FileUtil.deleteFile(oldSoundFilePath);
                                soundElement.setSoundFilePath(downloadPath);
                                message.getMessageBaseElements().set(i, soundElement);
                            }
                            break;
                        case 4:
                            VideoElement videoElement = (VideoElement) messageBaseElement;
                            // The video file and its snapshot are moved independently, so the
                            // video path can change even when the snapshot copy fails.
                            downloadPath = FileUtil.getVideoDownloadDir(message.getGroupID()) + videoElement.getVideoUUID();
                            String snapShotPath = FileUtil.getImageDownloadDir(message.getGroupID()) + videoElement.getSnapshotUUID();
                            String oldVideoPath = videoElement.getVideoFilePath();
                            String oldSnapShotPath = videoElement.getSnapshotFilePath();
                            if (FileUtil.copyFile(oldVideoPath, downloadPath)) {
                                FileUtil.deleteFile(oldVideoPath);
                                videoElement.setVideoFilePath(downloadPath);
                            }
                            // The element's snapshot path is updated only when the snapshot copy
                            // succeeds.
                            if (FileUtil.copyFile(oldSnapShotPath, snapShotPath)) {
                                FileUtil.deleteFile(oldSnapShotPath);
                                videoElement.setSnapshotFilePath(snapShotPath);
                                message.getMessageBaseElements().set(i, videoElement);
                            }
                            break;
                        default:
                            break;
                    }
                }
                if (imCallback != null) {
                    imCallback.onSuccess();
                }
            }
        }.start();
    }

    private void isOpenAndSendMessage(HashMap<String, Object> params, Message message, MessageBaseElement baseElement, IMCallback callback) {
        // Posts only while the websocket is open. Otherwise it fails at once with code 3 and the
        // localized send_message_fail text and saves the message as failed; on this path the
        // callback must not be null.
        if (IMWebSocketClient.getIsOpen()) {
            postSendMessage(params, message, callback);
        } else {
            for (int i = 0; i < message.getMessageBaseElements().size(); i++) {
                MessageBaseElement messageBaseElement = message.getMessageBaseElements().get(i);
                message.getMessageBaseElements().set(i, messageBaseElement);
            }
            callback.fail(3, IMContext.getInstance().getApplicationContext().getString(R.string.send_message_fail), message);
            handlerSendMessageFailed(message, params);
        }
    }


    private void sendFile(Message message, MessageUploadProgressCallback messageUploadProgressCallback, IMCallback callback, MessageBaseElement baseElement, HashMap<String, Object> params) {
        // Returns without doing anything while another upload runs; the message stays in
        // sendFileList, and checkSendFileList starts it later.
        if (!isFileUploading) {
            isFileUploading = true;
            FileElement fileElement = (FileElement) baseElement;
            //表示转发
            if (!TextUtils.isEmpty(fileElement.getFileUUID())) {
                message.setForward(true);
                copyForwardFile(message);
            }
            // A non-empty file UUID means the file already has a server copy, so the message is
            // treated as a forward. The stored URL, size and name are reused without uploading,
            // and the next queued upload starts before this one is posted.
            if (message.isForward()) {
                FileMessageBean fileMessageBean = new FileMessageBean(fileElement.getFileSize(), fileElement.getFileDownloadUrl(), fileElement.getFileName());

                params.put("message", GsonUtil.toJsonString(fileMessageBean));
                checkSendFileList(message);
                isOpenAndSendMessage(params, message, baseElement, callback);
                return;
            }
            // The upload response supplies the server source path, which is URL-encoded into the
            // payload and also yields the UUID that the download directories use.
            File file = new File(fileElement.getFilePath());
            UploadFileUtils.uploadFile(file, message, messageUploadProgressCallback, new HttpClientUtils.OnRequestCallBack() {
                @Override
                public void onSuccess(String response) {
                    UploadFileBean bean = GsonUtil.jsonToBean(response, UploadFileBean.class);
                    FileMessageBean fileMessageBean = new FileMessageBean((int) file.length(), URLEncoder.encode(bean.getSourcePath()), bean.getFileName());
                    fileElement.setFileUUID(FileUtil.getFileUUID(fileMessageBean.getUrl()));
                    fileElement.setFileName(fileMessageBean.getFileName());
                    fileElement.setFileSize((int) file.length());
                    fileElement.setFileDownloadUrl(fileMessageBean.getUrl());
                    fileElement.setFilePath(fileElement.getFilePath());
                    message.getMessageBaseElements().set(0, fileElement);

                    params.put("message", GsonUtil.toJsonString(fileMessageBean));
                    // Dequeued before posting, so the next queued upload can start while this
                    // message is still being sent.
                    checkSendFileList(message);
                    isOpenAndSendMessage(params, message, baseElement, callback);
                }

                @Override
                public void onError(int code, String errorMsg) {
                    // An upload failure restores the original element, forwards the upload's own
                    // code, saves the message as failed and frees the upload slot.
                    message.getMessageBaseElements().set(0, baseElement);
                    callback.fail(code, errorMsg, message);
                    handlerSendMessageFailed(message, params);
                    checkSendFileList(message);
                }
            });
        }
    }

    private void sendVideo(Message message, MessageUploadProgressCallback messageUploadProgressCallback, IMCallback callback, MessageBaseElement baseElement, HashMap<String, Object> params) {
        if (!isFileUploading) {
            isFileUploading = true;

            VideoElement videoElement = (VideoElement) baseElement;
            //表示转发
            if (!TextUtils.isEmpty(videoElement.getVideoUUID())) {
                message.setForward(true);
                copyForwardFile(message);
            }
            if (message.isForward()) {
                VideoMessageBean videoMessageBean = new VideoMessageBean(videoElement.getVideoDownloadUrl(), videoElement.getSnapshotDownloadUrl(), videoElement.getSnapshotWidth(), videoElement.getSnapshotHeight(), videoElement.getVideoFileSize(), videoElement.getSnapshotFileSize(), videoElement.getVideoDuration());
                params.put("message", GsonUtil.toJsonString(videoMessageBean));
                checkSendFileList(message);
                isOpenAndSendMessage(params, message, baseElement, callback);
                return;
            }
            File snapshotFile = new File(videoElement.getSnapshotFilePath());
            File videoFile = new File(videoElement.getVideoFilePath());
            // The size is taken from the local file before any upload starts.
            videoElement.setVideoFileSize((int) videoFile.length());

            Pair<Integer, Integer> snapshotPair = ImageUtils.getThumbImageSize(videoElement.getSnapshotFilePath());
            // Videos of 10 * 1024 * 1024 = 10,485,760 bytes or more go in two steps: the file
            // through uploadFile, then uploadVideo with the snapshot and the returned source path.
            // Smaller videos go to uploadVideo in one call, with null as that path. Width and
            // height in the payload come from the snapshot image.
            if (videoFile.length() >= 10 * 1024 * 1024) {

                UploadFileUtils.uploadFile(videoFile, message, messageUploadProgressCallback, new HttpClientUtils.OnRequestCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        UploadFileBean bean = GsonUtil.jsonToBean(response, UploadFileBean.class);
                        UploadFileUtils.uploadVideo(snapshotFile, videoFile, bean.getSourcePath(), snapshotPair.first, snapshotPair.second, new HttpClientUtils.OnRequestCallBack() {
                            @Override
                            public void onSuccess(String response) {
                                UploadFileBean bean = GsonUtil.jsonToBean(response, UploadFileBean.class);
                                VideoMessageBean videoMessageBean = new VideoMessageBean(URLEncoder.encode(bean.getSourcePath()), URLEncoder.encode(bean.getThumbnailPath()), snapshotPair.first, snapshotPair.second, (int) videoFile.length(), (int) snapshotFile.length(), videoElement.getVideoDuration());
                                videoElement.setVideoUUID(FileUtil.getFileUUID(videoMessageBean.getVideoUrl()));
                                videoElement.setVideoDownloadUrl(videoMessageBean.getVideoUrl());
                                videoElement.setVideoDuration(videoMessageBean.getDuration());
                                videoElement.setSnapshotUUID(FileUtil.getFileUUID(videoMessageBean.getSnapshotUrl()));
                                videoElement.setSnapshotWidth(videoMessageBean.getVideoWidth());
                                videoElement.setSnapshotHeight(videoMessageBean.getVideoHeight());
                                videoElement.setSnapshotDownloadUrl(videoMessageBean.getSnapshotUrl());
                                message.getMessageBaseElements().set(0, videoElement);
                                params.put("message", GsonUtil.toJsonString(videoMessageBean));
                                checkSendFileList(message);
                                isOpenAndSendMessage(params, message, baseElement, callback);
                            }

                            @Override
                            public void onError(int code, String errorMsg) {
                                // A failure in either step is reported as code 3, whatever the
                                // upload returned.
                                message.getMessageBaseElements().set(0, baseElement);
                                callback.fail(3, errorMsg, message);
                                handlerSendMessageFailed(message, params);
                                checkSendFileList(message);
                            }
                        });

                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        message.getMessageBaseElements().set(0, baseElement);
                        callback.fail(3, errorMsg, message);
                        handlerSendMessageFailed(message, params);
                        checkSendFileList(message);
                    }
                });
            } else {
                UploadFileUtils.uploadVideo(snapshotFile, videoFile, null, snapshotPair.first, snapshotPair.second, new HttpClientUtils.OnRequestCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        UploadFileBean bean = GsonUtil.jsonToBean(response, UploadFileBean.class);
                        VideoMessageBean videoMessageBean = new VideoMessageBean(URLEncoder.encode(bean.getSourcePath()), URLEncoder.encode(bean.getThumbnailPath()), snapshotPair.first, snapshotPair.second, (int) videoFile.length(), (int) snapshotFile.length(), videoElement.getVideoDuration());
                        videoElement.setVideoUUID(FileUtil.getFileUUID(videoMessageBean.getVideoUrl()));
                        videoElement.setVideoDownloadUrl(videoMessageBean.getVideoUrl());
                        videoElement.setVideoDuration(videoMessageBean.getDuration());
                        videoElement.setVideoFileSize((int) videoFile.length());
                        videoElement.setSnapshotUUID(FileUtil.getFileUUID(videoMessageBean.getSnapshotUrl()));
                        videoElement.setSnapshotWidth(videoMessageBean.getVideoWidth());
                        videoElement.setSnapshotHeight(videoMessageBean.getVideoHeight());
                        videoElement.setSnapshotDownloadUrl(videoMessageBean.getSnapshotUrl());
                        message.getMessageBaseElements().set(0, videoElement);
                        params.put("message", GsonUtil.toJsonString(videoMessageBean));
                        checkSendFileList(message);
                        isOpenAndSendMessage(params, message, baseElement, callback);
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        message.getMessageBaseElements().set(0, baseElement);
                        callback.fail(3, errorMsg, message);
                        handlerSendMessageFailed(message, params);
                        checkSendFileList(message);
                    }
                });
            }
        }
    }

    private void sendImage(Message message, MessageUploadProgressCallback messageUploadProgressCallback, IMCallback callback, MessageBaseElement baseElement, HashMap<String, Object> params) {
        if (!isFileUploading) {
            isFileUploading = true;

            ImageElement imageElement = (ImageElement) baseElement;
            //表示转发
            if (!TextUtils.isEmpty(imageElement.getOriginImageUUID())) {
                message.setForward(true);
                copyForwardFile(message);
            }
            // Same gate and forward rule as in sendFile. Here a non-empty origin-image UUID marks
            // the forward, and the stored width, height, size and URLs are reused.
            if (message.isForward()) {
                ImageMessageBean imageMessageBean = new ImageMessageBean();
                imageMessageBean.setSize(imageElement.getOriginImageFileSize());
                imageMessageBean.setWidth(imageElement.getOriginImageWidth());
                imageMessageBean.setHeight(imageElement.getOriginImageHeight());
                imageMessageBean.setThumbUrl(imageElement.getThumbImageUrl());
                imageMessageBean.setUrl(imageElement.getOriginImageUrl());
                params.put("message", GsonUtil.toJsonString(imageMessageBean));
                checkSendFileList(message);
                isOpenAndSendMessage(params, message, baseElement, callback);
                return;
            }
            // Width and height come from the thumbnail measurement of the original file
            // (pair.first, pair.second) and fill the origin, large and thumbnail fields alike. The
            // origin and large images share the source URL, while the thumbnail gets the server
            // thumbnail path.
            Pair<Integer, Integer> pair = ImageUtils.getThumbImageSize(imageElement.getOriginImageFilePath());
            File imgFile = new File(imageElement.getOriginImageFilePath());
            imageElement.setOriginImageFileSize((int) imgFile.length());
            UploadFileUtils.uploadImageFile(imgFile, pair.first, pair.second,
                    new HttpClientUtils.OnRequestCallBack() {
                        @Override
                        public void onSuccess(String response) {
                            UploadFileBean bean = GsonUtil.jsonToBean(response, UploadFileBean.class);
                            ImageMessageBean imageMessageBean = new ImageMessageBean();
                            imageMessageBean.setSize((int) imgFile.length());
                            imageMessageBean.setWidth(pair.first);
                            imageMessageBean.setHeight(pair.second);
                            imageMessageBean.setThumbUrl(URLEncoder.encode(bean.getThumbnailPath()));
                            imageMessageBean.setUrl(URLEncoder.encode(bean.getSourcePath()));
                            params.put("message", GsonUtil.toJsonString(imageMessageBean));

                            imageElement.setOriginImageWidth(pair.first);
                            imageElement.setOriginImageHeight(pair.second);
                            imageElement.setOriginImageUUID(FileUtil.getFileUUID(imageMessageBean.getUrl()));
                            imageElement.setOriginImageUrl(URLEncoder.encode(bean.getSourcePath()));
                            imageElement.setOriginImageFilePath(imageElement.getOriginImageFilePath());

                            imageElement.setLargeImageWidth(pair.first);
                            imageElement.setLargeImageHeight(pair.second);
                            imageElement.setLargeImageUUID(FileUtil.getFileUUID(imageMessageBean.getUrl()));
                            imageElement.setLargeImageFileSize((int) imgFile.length());
                            imageElement.setLargeImageUrl(URLEncoder.encode(bean.getSourcePath()));
                            imageElement.setLargeImageWidth(pair.first);
                            imageElement.setThumbImageHeight(pair.second);

                            imageElement.setThumbImageUUID(FileUtil.getFileUUID(imageMessageBean.getThumbUrl()));
                            imageElement.setThumbImageUrl(URLEncoder.encode(bean.getThumbnailPath()));

                            message.getMessageBaseElements().set(0, imageElement);
                            checkSendFileList(message);
                            isOpenAndSendMessage(params, message, baseElement, callback);
                        }

                        @Override
                        public void onError(int code, String errorMsg) {
                            IMLog.e(TAG, "上传图片失败  " + code + "   " + errorMsg);
                            message.getMessageBaseElements().set(0, baseElement);
                            callback.fail(3, errorMsg, message);
                            handlerSendMessageFailed(message, params);
                            checkSendFileList(message);
                        }
                    });

        }
    }


    private void sendAttachmentText(Message message, int i,
                                    BaseSendAttachmentTextBean baseSendAttachmentTextBean, IMCallback callback, HashMap<String, Object> params) {
        // Walks the elements from index i, adding each to one accumulated bean, and recurses to i
        // + 1 once each element finishes, including after asynchronous uploads. Example for [text,
        // image, at] (type 8): the text sets msg, the image uploads and appends sorted code 1 plus
        // its payload, the at element overwrites msg and users, and the bean's JSON is posted.
        if (i < message.getMessageBaseElements().size()) {
            // If another message holds the upload slot, the walk stops here; checkSendFileList
            // later restarts it from index 0 with a fresh bean.
            if (!isFileUploading) {
                MessageBaseElement baseElement = message.getMessageBaseElements().get(i);
                switch (MessageTypeMapping.getSMessageType(baseElement.getElementType())) {
                    case 0:
                        TextElement textElement = (TextElement) baseElement;
                        // Text sets msg, and a later text or at element overwrites it, so only the
                        // last one survives.
                        message.getMessageBaseElements().set(i, textElement);
                        baseSendAttachmentTextBean.setMsg(textElement.getTextContent());

                        params.put("message", GsonUtil.toJsonString(baseSendAttachmentTextBean));
                        if (i + 1 < message.getMessageBaseElements().size()) {
                            // isFileUploading is cleared before every recursion so the gate at the
                            // top of the next step passes.
                            isFileUploading = false;
                            sendAttachmentText(message, i + 1, baseSendAttachmentTextBean, callback, params);
                        } else {
                            checkSendFileList(message);
                            isOpenAndSendMessage(params, message, baseElement, callback);
                        }
                        break;
                    case 1:
                        // The slot is taken before the forward check, so no other upload can start
                        // while this element is handled.
                        isFileUploading = true;
                        ImageElement imageElement = (ImageElement) baseElement;
                        //表示转发
                        if (!TextUtils.isEmpty(imageElement.getOriginImageUUID())) {
                            message.setForward(true);
                            copyForwardFile(message);
                        }
                        if (message.isForward()) {
                            ImageMessageBean imageMessageBean = new ImageMessageBean();
                            imageMessageBean.setSize(imageElement.getOriginImageFileSize());
                            imageMessageBean.setWidth(imageElement.getOriginImageWidth());
                            imageMessageBean.setHeight(imageElement.getOriginImageHeight());
                            imageMessageBean.setThumbUrl(imageElement.getThumbImageUrl());
                            imageMessageBean.setUrl(imageElement.getOriginImageUrl());
                            // sorted records the order of attachments by type code (1 image, 2
                            // file, 4 video) alongside the typed lists, so the payload keeps their
                            // original sequence.
                            baseSendAttachmentTextBean.getSorted().add(1);
                            baseSendAttachmentTextBean.getImages().add(imageMessageBean);
                            if (i + 1 < message.getMessageBaseElements().size()) {
                                isFileUploading = false;
                                sendAttachmentText(message, i + 1, baseSendAttachmentTextBean, callback, params);
                            } else {
                                checkSendFileList(message);
                                params.put("message", GsonUtil.toJsonString(baseSendAttachmentTextBean));
                                isOpenAndSendMessage(params, message, baseElement, callback);
                            }
                            return;
                        }
                        Pair<Integer, Integer> pair = ImageUtils.getThumbImageSize(imageElement.getOriginImageFilePath());
                        File imgFile = new File(imageElement.getOriginImageFilePath());
                        imageElement.setOriginImageFileSize((int) imgFile.length());
                        UploadFileUtils.uploadImageFile(imgFile, pair.first, pair.second,
                                new HttpClientUtils.OnRequestCallBack() {
                                    @Override
                                    public void onSuccess(String response) {
                                        UploadFileBean bean = GsonUtil.jsonToBean(response, UploadFileBean.class);
                                        ImageMessageBean imageMessageBean = new ImageMessageBean();
                                        imageMessageBean.setSize((int) imgFile.length());
                                        imageMessageBean.setWidth(pair.first);
                                        imageMessageBean.setHeight(pair.second);
                                        imageMessageBean.setThumbUrl(URLEncoder.encode(bean.getThumbnailPath()));
                                        imageMessageBean.setUrl(URLEncoder.encode(bean.getSourcePath()));
                                        baseSendAttachmentTextBean.getSorted().add(1);
                                        baseSendAttachmentTextBean.getImages().add(imageMessageBean);


                                        imageElement.setOriginImageWidth(pair.first);
                                        imageElement.setOriginImageHeight(pair.second);
                                        imageElement.setOriginImageUUID(FileUtil.getFileUUID(imageMessageBean.getUrl()));
                                        imageElement.setOriginImageUrl(URLEncoder.encode(bean.getSourcePath()));
                                        imageElement.setOriginImageFilePath(imageElement.getOriginImageFilePath());

                                        imageElement.setLargeImageWidth(pair.first);
                                        imageElement.setLargeImageHeight(pair.second);
                                        imageElement.setLargeImageUUID(FileUtil.getFileUUID(imageMessageBean.getUrl()));
                                        imageElement.setLargeImageFileSize((int) imgFile.length());
                                        imageElement.setLargeImageUrl(URLEncoder.encode(bean.getSourcePath()));
                                        imageElement.setLargeImageWidth(pair.first);
                                        imageElement.setThumbImageHeight(pair.second);

                                        imageElement.setThumbImageUUID(FileUtil.getFileUUID(imageMessageBean.getThumbUrl()));
                                        imageElement.setThumbImageUrl(URLEncoder.encode(bean.getThumbnailPath()));

                                        message.getMessageBaseElements().set(i, imageElement);
                                        if (i + 1 < message.getMessageBaseElements().size()) {
                                            isFileUploading = false;
                                            sendAttachmentText(message, i + 1, baseSendAttachmentTextBean, callback, params);
                                        } else {
                                            params.put("message", GsonUtil.toJsonString(baseSendAttachmentTextBean));
                                            checkSendFileList(message);
                                            isOpenAndSendMessage(params, message, baseElement, callback);
                                        }


                                    }

                                    @Override
                                    public void onError(int code, String errorMsg) {
                                        IMLog.e(TAG, "上传图片失败  " + code + "   " + errorMsg);
                                        // A failed upload ends the walk: the element is restored,
                                        // the message fails with code 3, and the slot is freed.
                                        message.getMessageBaseElements().set(i, baseElement);
                                        callback.fail(3, errorMsg, message);
                                        handlerSendMessageFailed(message, params);
                                        checkSendFileList(message);
                                    }
                                });
                        break;
                    case 2:
                        isFileUploading = true;
                        FileElement fileElement = (FileElement) baseElement;
                        //表示转发
                        if (!TextUtils.isEmpty(fileElement.getFileUUID())) {
                            message.setForward(true);
                            copyForwardFile(message);
                        }
                        if (message.isForward()) {
                            FileMessageBean fileMessageBean = new FileMessageBean(fileElement.getFileSize(), fileElement.getFileDownloadUrl(), fileElement.getFileName());

                            baseSendAttachmentTextBean.getSorted().add(2);
                            baseSendAttachmentTextBean.getFiles().add(fileMessageBean);
                            message.getMessageBaseElements().set(i, fileElement);

                            if (i + 1 < message.getMessageBaseElements().size()) {
                                isFileUploading = false;
                                sendAttachmentText(message, i + 1, baseSendAttachmentTextBean, callback, params);
                            } else {
                                params.put("message", GsonUtil.toJsonString(baseSendAttachmentTextBean));
                                checkSendFileList(message);
                                isOpenAndSendMessage(params, message, baseElement, callback);
                            }
                            return;
                        }
                        File file = new File(fileElement.getFilePath());
                        UploadFileUtils.uploadFile(file, message, null, new HttpClientUtils.OnRequestCallBack() {
                            @Override
                            public void onSuccess(String response) {
                                UploadFileBean bean = GsonUtil.jsonToBean(response, UploadFileBean.class);
                                FileMessageBean fileMessageBean = new FileMessageBean((int) file.length(), URLEncoder.encode(bean.getSourcePath()), bean.getFileName());
                                baseSendAttachmentTextBean.getSorted().add(2);
                                baseSendAttachmentTextBean.getFiles().add(fileMessageBean);
                                fileElement.setFileUUID(FileUtil.getFileUUID(fileMessageBean.getUrl()));
                                fileElement.setFileName(fileMessageBean.getFileName());
                                fileElement.setFileSize((int) file.length());
                                fileElement.setFileDownloadUrl(fileMessageBean.getUrl());
                                fileElement.setFilePath(fileElement.getFilePath());

                                message.getMessageBaseElements().set(i, fileElement);
                                if (i + 1 < message.getMessageBaseElements().size()) {
                                    isFileUploading = false;
                                    sendAttachmentText(message, i + 1, baseSendAttachmentTextBean, callback, params);
                                } else {
                                    params.put("message", GsonUtil.toJsonString(baseSendAttachmentTextBean));
                                    checkSendFileList(message);
                                    isOpenAndSendMessage(params, message, baseElement, callback);

                                }
                            }

                            @Override
                            public void onError(int code, String errorMsg) {
                                message.getMessageBaseElements().set(i, baseElement);
                                // File upload failures forward the upload's own code, while image
                                // and video failures report 3.
                                callback.fail(code, errorMsg, message);
                                handlerSendMessageFailed(message, params);
                                checkSendFileList(message);
                            }
                        });
                        break;
                    case 4:
                        isFileUploading = true;
                        VideoElement videoElement = (VideoElement) baseElement;
                        //表示转发
                        if (!TextUtils.isEmpty(videoElement.getVideoUUID())) {
                            message.setForward(true);
                            copyForwardFile(message);
                        }
                        if (message.isForward()) {
                            VideoMessageBean videoMessageBean = new VideoMessageBean(videoElement.getVideoDownloadUrl(), videoElement.getSnapshotDownloadUrl(), videoElement.getSnapshotWidth(), videoElement.getSnapshotHeight(), videoElement.getVideoFileSize(), videoElement.getSnapshotFileSize(), videoElement.getVideoDuration());
                            baseSendAttachmentTextBean.getSorted().add(4);
                            baseSendAttachmentTextBean.getVideos().add(videoMessageBean);
                            if (i + 1 < message.getMessageBaseElements().size()) {
                                isFileUploading = false;
                                sendAttachmentText(message, i + 1, baseSendAttachmentTextBean, callback, params);
                            } else {
                                params.put("message", GsonUtil.toJsonString(baseSendAttachmentTextBean));
                                checkSendFileList(message);
                                isOpenAndSendMessage(params, message, baseElement, callback);
                            }
                            return;
                        }
                        File snapshotFile = new File(videoElement.getSnapshotFilePath());
                        File videoFile = new File(videoElement.getVideoFilePath());
                        videoElement.setVideoFileSize((int) videoFile.length());

                        Pair<Integer, Integer> snapshotPair = ImageUtils.getThumbImageSize(videoElement.getSnapshotFilePath());
                        // Same 10,485,760-byte split as in sendVideo; attachments inside composite
                        // messages get no progress callback.
                        if (videoFile.length() >= 10 * 1024 * 1024) {
                            UploadFileUtils.uploadFile(videoFile, message, null, new HttpClientUtils.OnRequestCallBack() {
                                @Override
                                public void onSuccess(String response) {
                                    UploadFileBean bean = GsonUtil.jsonToBean(response, UploadFileBean.class);
                                    UploadFileUtils.uploadVideo(snapshotFile, videoFile, bean.getSourcePath(), snapshotPair.first, snapshotPair.second, new HttpClientUtils.OnRequestCallBack() {
                                        @Override
                                        public void onSuccess(String response) {
                                            UploadFileBean bean = GsonUtil.jsonToBean(response, UploadFileBean.class);
                                            VideoMessageBean videoMessageBean = new VideoMessageBean(URLEncoder.encode(bean.getSourcePath()), URLEncoder.encode(bean.getThumbnailPath()), snapshotPair.first, snapshotPair.second, (int) videoFile.length(), (int) snapshotFile.length(), videoElement.getVideoDuration());
                                            videoElement.setVideoUUID(FileUtil.getFileUUID(videoMessageBean.getVideoUrl()));
                                            videoElement.setVideoDownloadUrl(videoMessageBean.getVideoUrl());
                                            videoElement.setVideoDuration(videoMessageBean.getDuration());
                                            videoElement.setSnapshotUUID(FileUtil.getFileUUID(videoMessageBean.getSnapshotUrl()));
                                            videoElement.setSnapshotWidth(videoMessageBean.getVideoWidth());
                                            videoElement.setSnapshotHeight(videoMessageBean.getVideoHeight());
                                            videoElement.setSnapshotDownloadUrl(videoMessageBean.getSnapshotUrl());
                                            message.getMessageBaseElements().set(i, videoElement);

                                            baseSendAttachmentTextBean.getSorted().add(4);
                                            baseSendAttachmentTextBean.getVideos().add(videoMessageBean);
                                            if (i + 1 < message.getMessageBaseElements().size()) {
                                                isFileUploading = false;
                                                sendAttachmentText(message, i + 1, baseSendAttachmentTextBean, callback, params);
                                            } else {
                                                params.put("message", GsonUtil.toJsonString(baseSendAttachmentTextBean));
                                                checkSendFileList(message);
                                                isOpenAndSendMessage(params, message, baseElement, callback);
                                            }
                                        }

                                        @Override
                                        public void onError(int code, String errorMsg) {
                                            message.getMessageBaseElements().set(i, baseElement);
                                            callback.fail(3, errorMsg, message);
                                            handlerSendMessageFailed(message, params);
                                            checkSendFileList(message);
                                        }
                                    });

                                }

                                @Override
                                public void onError(int code, String errorMsg) {
                                    message.getMessageBaseElements().set(i, baseElement);
                                    callback.fail(3, errorMsg, message);
                                    handlerSendMessageFailed(message, params);
                                    checkSendFileList(message);
                                }
                            });
                        } else {
                            UploadFileUtils.uploadVideo(snapshotFile, videoFile, null, snapshotPair.first, snapshotPair.second, new HttpClientUtils.OnRequestCallBack() {
                                @Override
                                public void onSuccess(String response) {
                                    UploadFileBean bean = GsonUtil.jsonToBean(response, UploadFileBean.class);
                                    VideoMessageBean videoMessageBean = new VideoMessageBean(URLEncoder.encode(bean.getSourcePath()), URLEncoder.encode(bean.getThumbnailPath()), snapshotPair.first, snapshotPair.second, (int) videoFile.length(), (int) snapshotFile.length(), videoElement.getVideoDuration());
                                    videoElement.setVideoUUID(FileUtil.getFileUUID(videoMessageBean.getVideoUrl()));
                                    videoElement.setVideoDownloadUrl(videoMessageBean.getVideoUrl());
                                    videoElement.setVideoDuration(videoMessageBean.getDuration());
                                    videoElement.setVideoFileSize((int) videoFile.length());
                                    videoElement.setSnapshotUUID(FileUtil.getFileUUID(videoMessageBean.getSnapshotUrl()));
                                    videoElement.setSnapshotWidth(videoMessageBean.getVideoWidth());
                                    videoElement.setSnapshotHeight(videoMessageBean.getVideoHeight());
                                    videoElement.setSnapshotDownloadUrl(videoMessageBean.getSnapshotUrl());
                                    message.getMessageBaseElements().set(i, videoElement);

                                    baseSendAttachmentTextBean.getSorted().add(4);
                                    baseSendAttachmentTextBean.getVideos().add(videoMessageBean);

                                    if (i + 1 < message.getMessageBaseElements().size()) {
                                        isFileUploading = false;
                                        sendAttachmentText(message, i + 1, baseSendAttachmentTextBean, callback, params);
                                    } else {
                                        params.put("message", GsonUtil.toJsonString(baseSendAttachmentTextBean));
                                        checkSendFileList(message);
                                        isOpenAndSendMessage(params, message, baseElement, callback);
                                    }
                                }

                                @Override
                                public void onError(int code, String errorMsg) {
                                    message.getMessageBaseElements().set(i, baseElement);
                                    callback.fail(3, errorMsg, message);
                                    handlerSendMessageFailed(message, params);
                                    checkSendFileList(message);
                                }
                            });
                        }
                        break;
                    case 7:
                        // A reply element carries JSON with msg, users and replyMessage, and all
                        // three go into the reply bean. Malformed JSON is rethrown as a
                        // RuntimeException.
                        TextAtElement textReplyElement = (TextAtElement) baseElement;
                        SendReplyAttachmentTextBean sendReplyAttachmentTextBean = (SendReplyAttachmentTextBean) baseSendAttachmentTextBean;
                        try {
                            JSONObject object = new JSONObject(textReplyElement.getTextContent());
                            String msg = object.getString("msg");
                            List<String> users = GsonUtil.jsonToList(object.getString("users"), String.class);
                            sendReplyAttachmentTextBean.setMsg(msg);
                            sendReplyAttachmentTextBean.setUsers(users);
                            String replyMessageStr = object.getString("replyMessage");

                            ReplyMessage replyMessage = GsonUtil.jsonToBean(replyMessageStr, ReplyMessage.class);
                            sendReplyAttachmentTextBean.setReplyMessage(replyMessage);

                            message.getMessageBaseElements().set(i, textReplyElement);
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }


                        params.put("message", GsonUtil.toJsonString(sendReplyAttachmentTextBean));
                        if (i + 1 < message.getMessageBaseElements().size()) {
                            isFileUploading = false;
                            sendAttachmentText(message, i + 1, sendReplyAttachmentTextBean, callback, params);
                        } else {
                            checkSendFileList(message);
                            isOpenAndSendMessage(params, message, baseElement, callback);
                        }
                        break;
                    case 8:
                        TextAtElement textAtElement = (TextAtElement) baseElement;
                        // The cast needs an at bean, which the starts for types 8 and 24 provide.
                        // For a forwarded message the stored element becomes plain text holding
                        // the mention display text. JSON that cannot be parsed leaves msg and
                        // users as they were.
                        SendAtAttachmentTextBean sendAtAttachmentTextBean = (SendAtAttachmentTextBean) baseSendAttachmentTextBean;
                        if (message.isForward()) {
                            TextElement textElement1 = new TextElement();
                            textElement1.setTextContent(textAtElement.getAtTextContent());
                            message.getMessageBaseElements().set(i, textElement1);
                        } else {
                            message.getMessageBaseElements().set(i, textAtElement);
                        }
                        try {
                            JSONObject object = new JSONObject(textAtElement.getTextContent());
                            sendAtAttachmentTextBean.setMsg(object.getString("msg"));
                            sendAtAttachmentTextBean.setUsers(GsonUtil.jsonToList(object.getString("users"), String.class));

                        } catch (JSONException ignored) {
                        }
                        params.put("message", GsonUtil.toJsonString(sendAtAttachmentTextBean));
                        if (i + 1 < message.getMessageBaseElements().size()) {
                            isFileUploading = false;
                            sendAttachmentText(message, i + 1, sendAtAttachmentTextBean, callback, params);
                        } else {
                            checkSendFileList(message);
                            isOpenAndSendMessage(params, message, baseElement, callback);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }


    protected void nativeSetMessageListener( MessageListener listener) {
        BaseManager.getInstance().setMessageListener(listener);
    }

    protected  String nativeSendMessage(  Message message,boolean limitSend, MessageUploadProgressCallback messageUploadProgressCallback,   IMCallback callback) {
        // Logs the whole message as JSON, then returns an empty string, with no callback, when
        // there are no elements.
        IMLog.i("nativeSendMessage", new Gson().toJson(message));
        HashMap<String, Object> params = new HashMap<>();
        if (message.getMessageBaseElements() == null || message.getMessageBaseElements().size() == 0) {
            IMLog.e(TAG, "消息内容不能为空");
            return "";
        }

        String localMsgId;
        // A fresh message (no id, or "0") gets a local id from getServerTime(); a resend keeps its
        // id and returns getLocalMsgId().
        if (TextUtils.isEmpty(message.getMsgID()) || message.getMsgID().equals("0")){
            localMsgId = String.valueOf(BaseManager.getInstance().getServerTime());
            message.setMsgID(localMsgId);
        }else {
            localMsgId = message.getLocalMsgId();
        }

        // limitSend saves the message as failed (status 3) without contacting the server and
        // reports it through success, not fail.
        if (limitSend){
            message.setSenderUserID(MyUserInfo.getInstance().getUserId());
            handlerSendMessageFailed(message,null);
            message.setMessageStatus(3);
            callback.success(message);
            return localMsgId;
        }
        // An already-sent message (status 2) is only written back to the database and reported,
        // with no network call.
        if (message.getMessageStatus()==2){
            callback.success(message);

            message.setSenderUserID(MyUserInfo.getInstance().getUserId());
            GroupMessageDbController.getInstance().insertOrReplace(MessageMapping.getSMessage(message));
            return localMsgId;
        }

        // The callback hears once right away with status 1, and again later with the final result,
        // so one send produces two callback calls.
        message.setMessageStatus(1);
        callback.success(message);
        params.put("groupId", message.getGroupID());
        // Composite messages are saved as sending and queued with their callback. They start now
        // only when the socket is open; otherwise the queue resumes them on connect.
        if (message.getMessageBaseElements().size() > 1) {
            int messageType = getAttachmentTextMessageType(message, params);
            params.put("messageType", messageType);
            saveSendingMessage(message, params);

            sendFileList.add(message);
            iMCallbackList.add(callback);

            if (IMWebSocketClient.getIsOpen()) {
                switch (messageType) {
                    case 7:
                        sendAttachmentText(message, 0, new SendReplyAttachmentTextBean(), callback, params);
                        break;
                    case 8:
                    case 24:
                        sendAttachmentText(message, 0, new SendAtAttachmentTextBean(), callback, params);
                        break;
                    default:
                        break;
                }
            }

            IMLog.i(TAG, "nativeSendMessage  产生的LocalMsgId:" + localMsgId);
            return localMsgId;
        }
        MessageBaseElement baseElement = message.getMessageBaseElements().get(0);
        int msgType = MessageTypeMapping.getSMessageType(baseElement.getElementType());
        //转发下 去掉被@信息
        if (message.isForward() && msgType==8){
            // A forwarded at message goes out as type 0, matching the plain-text element
            // substituted for it below.
            params.put("messageType", 0);
        }else {
            params.put("messageType", msgType);
        }
        switch (msgType) {
            // Text is not saved as sending here, because postSendMessage does that before posting.
            case 0:
                TextElement textElement = (TextElement) baseElement;
                message.getMessageBaseElements().set(0, textElement);
                params.put("message", textElement.getTextContent());
                isOpenAndSendMessage(params, message, baseElement, callback);
                break;
            case 1:
                // Images, files and videos are saved as sending and queued with their callback,
                // and the upload starts now only if the socket is open. postSendMessage later
                // saves the row again, which leaves messageSendQueue unchanged because it is a
                // set.
                saveSendingMessage(message, params);

                sendFileList.add(message);
                iMCallbackList.add(callback);
                if (IMWebSocketClient.getIsOpen()){
                    sendImage(message, null, callback, baseElement, params);
                }
                break;
            case 2:
                message.getMessageBaseElements().set(0, baseElement);
                saveSendingMessage(message, params);

                sendFileList.add(message);
                iMCallbackList.add(callback);
                if (IMWebSocketClient.getIsOpen()){
                    sendFile(message, null, callback, baseElement, params);
                }
                break;
            case 3:
                // Sound is not queued: it uploads at once, regardless of the socket and of
                // isFileUploading, and is posted through isOpenAndSendMessage once the upload
                // finishes.
                SoundElement soundElement = (SoundElement) baseElement;
                File soundFile = new File(soundElement.getSoundFilePath());
                saveSendingMessage(message, params);
                UploadFileUtils.uploadFile(soundFile, message, messageUploadProgressCallback, new HttpClientUtils.OnRequestCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        UploadFileBean bean = GsonUtil.jsonToBean(response, UploadFileBean.class);
                        SoundMessageBean soundMessageBean = new SoundMessageBean((int) soundFile.length(), soundElement.getSoundDuration(), URLEncoder.encode(bean.getSourcePath()), soundElement.getSoundFilePath());
                        soundElement.setSoundUUID(FileUtil.getFileUUID(soundMessageBean.getUrl()));
                        soundElement.setSoundDuration(soundMessageBean.getDuration());
                        soundElement.setSoundFileSize(soundMessageBean.getDataSize());
                        soundElement.setSoundDownloadUrl(soundMessageBean.getUrl());
                        message.getMessageBaseElements().set(0, soundElement);
                        params.put("message", GsonUtil.toJsonString(soundMessageBean));
                        isOpenAndSendMessage(params, message, baseElement, callback);
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        message.getMessageBaseElements().set(0, baseElement);
                        callback.fail(3, errorMsg, message);
                        handlerSendMessageFailed(message, params);
                    }
                });

                break;
            case 4:
                // For video the message type field is set to 5 before saving, while the wire type
                // stays the mapped 4.
                message.setMessageType(5);
                saveSendingMessage(message, params);
                sendFileList.add(message);
                iMCallbackList.add(callback);
                if (IMWebSocketClient.getIsOpen()){
                    sendVideo(message, null, callback, baseElement, params);
                }
                break;
            case 7:
            case 8:
                TextAtElement textAtElement = (TextAtElement) baseElement;
                if (message.isForward()) {
                    TextElement textElement1 = new TextElement();
                    textElement1.setTextContent(textAtElement.getAtTextContent());
                    message.getMessageBaseElements().set(0, textElement1);
                } else {
                    message.getMessageBaseElements().set(0, textAtElement);
                }
                // A reply is re-encoded as a ReplyMessageBean from the element's JSON; if that
                // JSON is malformed, no payload is put and the post goes out without a message
                // field. A plain at message sends its raw content.
                if (msgType == 7) {
                    try {
                        JSONObject jsonObject = new JSONObject(textAtElement.getTextContent());
                        ReplyMessage replyMessage = GsonUtils.fromJson(jsonObject.getString("replyMessage"), ReplyMessage.class);
                        ReplyMessageBean replyMessageBean = new ReplyMessageBean();
                        replyMessageBean.setReplyMessage(replyMessage);
                        replyMessageBean.setMsg(jsonObject.getString("msg"));
                        replyMessageBean.setUsers(GsonUtil.jsonToList(jsonObject.getString("users"), String.class));
                        params.put("message", GsonUtil.toJsonString(replyMessageBean));
                    } catch (JSONException ignored) {
                    }

                } else {
                    params.put("message", textAtElement.getTextContent());
                }
                isOpenAndSendMessage(params, message, baseElement, callback);
                break;
            case 9:
                // Quick-reply emoji, invitation and custom elements send their content string
                // unchanged.
                QuickReplyEmojiElement quickReplyEmojiElement = (QuickReplyEmojiElement) baseElement;
                message.getMessageBaseElements().set(0, quickReplyEmojiElement);
                params.put("message", quickReplyEmojiElement.getContent());
                isOpenAndSendMessage(params, message, baseElement, callback);
                break;
            case 10:
                InvitationElement invitationElement = (InvitationElement) baseElement;
                message.getMessageBaseElements().set(0, invitationElement);
                params.put("message", invitationElement.getInvitationMessage());
                isOpenAndSendMessage(params, message, baseElement, callback);
                break;
            case 99:
                CustomContentElement customContentElement = (CustomContentElement) baseElement;
                message.getMessageBaseElements().set(0, customContentElement);
                params.put("message", customContentElement.getCustomContent());
                isOpenAndSendMessage(params, message, baseElement, callback);
                break;
            // Unknown types are neither saved nor sent, yet the callback has already seen status 1
            // and the local id is still returned.
            default:
                break;
        }
        IMLog.i(TAG, "nativeSendMessage  产生的LocalMsgId:" + localMsgId);
        return localMsgId;
    }

    protected void nativeRevokeMessage( MessageKey messageKey,   IMCallback callback) {
        // Both the group id and the message id are required, and the message id must parse as a
        // long.
        if (TextUtils.isEmpty(messageKey.getGroupID()) ||TextUtils.isEmpty(messageKey.getMessageID())) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("groupId", messageKey.getGroupID());
        params.put("messageId", Long.parseLong(messageKey.getMessageID()));
        ExtendValueBean extendValue = new ExtendValueBean();
        extendValue.setFaceUrl(messageKey.getFaceUrl());
        extendValue.setNickName(messageKey.getNikeName());
        // The revoker's avatar and nickname from the key, with platform "1", travel in
        // extendValue.
        extendValue.setPlatform("1");
        params.put("extendValue", extendValue);
        HttpClientUtils.post("groupchatmessage/cancel", params, new HttpClientUtils.OnRequestCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    // The response is the revoke notice as a MessageBean. It is stored and the
                    // revoke recorded, and the original row is set to status 6 with customLong1
                    // holding the server time of the revoke. The conversation then shows the
                    // notice as its last message while keeping its inviteJoinMessageId.
                    MessageBean messageBean = GsonUtil.jsonToBean(response, MessageBean.class);
                    if (messageBean != null) {
                        RevokeMessageBean revokeMessageBean = new RevokeMessageBean();
                        revokeMessageBean.setGroupId(messageKey.getGroupID());
                        revokeMessageBean.setMessageId(messageKey.getMessageID());


                        RevokeMessageDbController.getInstance().insertOrReplace(revokeMessageBean);
                        GroupMessageDbController.getInstance().insertOrReplace(messageBean);
                        MessageBean revokeMessage = GroupMessageDbController.getInstance().searchMessageById(messageKey.getGroupID(), Long.parseLong(messageKey.getMessageID()));
                        if (revokeMessage != null) {
                            revokeMessage.setMessageStatus(6);
                            revokeMessage.setCustomLong1(BaseManager.getInstance().getServerTime());
                            GroupMessageDbController.getInstance().insertOrReplace(revokeMessage);
                        }
                        Conversation conversation = ConversationManager.getInstance().getConversation(messageBean.getGroupId());
                        long inviteJoinMessageId = 0L;
                        if (conversation != null) {
                            inviteJoinMessageId = conversation.getInviteJoinMessageId();
                        }
                        ConversationManager.getInstance().updateLocalConversation(conversation, MessageMapping.getTMessage(messageBean),0,0, inviteJoinMessageId);
                        if (callback != null) {
                            callback.success(messageBean);
                        }
                    }

                } catch (Exception e) {
                    // Any exception in this handling is logged, and the callback is not called.
                    IMLog.e("nativeRevokeMessage", e.getMessage());
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                if (callback != null) {
                    // Server codes are translated: 33 and 41 to 6160, 45 to 6223, 51 to 6259, 35
                    // to 6260, and any other code passes through. The error text is always empty.
                    if (code == 33 || code == 41) {
                        callback.fail(6160, "");
                    } else if (code == 45) {
                        callback.fail(6223, "");
                    } else if (code == 51) {
                        callback.fail(6259, "");
                    }else if (code == 35){
                        callback.fail(6260, "");
                    }
                    else {
                        callback.fail(code, "");
                    }
                }
            }
        });
    }

    protected void nativeSetC2CMessageRead(String userID, long readTime,  IMCallback callback){}

    private List<MessageBean> duplicateRemoval2(List<MessageBean> list, List<MessageBean> allList) {
        // Returns the items of list that are not already in allList, deduplicated, and as a side
        // effect prepends list to the caller's allList. Example: list [A, B] with allList [B, C]
        // leaves allList [A, B, B, C] and returns [A]. Equality follows MessageBean's equals and
        // hashCode.
        List<MessageBean> oldLastList = new ArrayList<>();
        oldLastList.addAll(allList);
        List<MessageBean> newList = new ArrayList<>();
        newList.addAll(list);

        allList.addAll(0, newList);
        Set<MessageBean> newSet = new LinkedHashSet<>(allList);
        List<MessageBean> list2 = new ArrayList<>(newSet);
        list2.removeAll(oldLastList);
        return list2;
    }

    private List<MessageBean> duplicateRemoval1(List<MessageBean> list, List<MessageBean> allList) {
        // Joins allList then list and keeps the first occurrence of each item, so [B, C] and [A,
        // B] give [B, C, A]. Neither argument is changed.
        List<MessageBean> oldLastList = new ArrayList<>();
        oldLastList.addAll(allList);
        oldLastList.addAll(list);
        Set<MessageBean> newSet = new LinkedHashSet<>(oldLastList);
        return new ArrayList<>(newSet);
    }

    private List<MessageBean> duplicateRemoval(List<MessageBean> list, List<MessageBean> list1) {
        // Puts list1 before list and keeps first occurrences without touching either argument:
        // list [A, B] with list1 [B, C] gives [B, C, A]. Both branches give the same order, and
        // with an empty list the result is list1 deduplicated.
        List<MessageBean> newList = new ArrayList<>(list1);
        List<MessageBean> allList = new ArrayList<>(list);
        if (allList.size() == 0) {
            allList.addAll(newList);
        } else {
            allList.addAll(0, newList);
        }
        Set<MessageBean> newSet = new LinkedHashSet<>(allList);
        return new ArrayList<>(newSet);
    }

    protected void nativeSetGroupMessageRead(  String groupID,String msgId,long readSequence, boolean isExitChat, IMCallback callback) {
        // Exiting clears the open group, under mLockObject, only when it is this group; the
        // callback is never invoked.
        if (isExitChat){
            synchronized (mLockObject){
                if (Objects.equals(groupID, mGroupId)) {
                    mGroupId = "";
                }
            }
        }else {
            IMLog.i(TAG, "nativeSetGroupMessageRead  groupID:" + groupID + "   msgId:  " + msgId + "   readSequence:  " + readSequence);
        }

    }

    protected void nativeGetC2CHistoryMessageList( String userID, MessageListGetOption messageListGetOption,  IMCallback<List<Message>> callback) {
        if (callback != null) {
            List<Message> list = new ArrayList<>();
            callback.success(list);
        }

    }

    protected void nativeGetGroupHistoryMessageList(String groupID, MessageListGetOption messageListGetOption,  IMCallback<List<Message>> callback){
        // mGroupId is set before any request, so responses for earlier groups are filtered from
        // here on. hasFilter is true only for custom group type 8; without a conversation the
        // option keeps its own value.
        mGroupId = groupID;
        Conversation conversation = ConversationManager.getInstance().getConversation(groupID);
        if (conversation != null) {
            messageListGetOption.setHasFilter(conversation.getCustomGroupType() == 8);
        }
        getHistoryToDB(groupID, messageListGetOption, callback);
    }

    protected String nativeInsertLocalMessage(Message message, IMCallback callback){
        IMLog.w("nativeInsertLocalMessage",new Gson().toJson(message));
        return "nativeInsertLocalMessage";
    }

    protected void nativeSetLocalCustomString(Message message, String localCustomString){}

    protected void nativeSetLocalCustomNumber(Message message, int localCustomNumber){
        IMLog.i("nativeSetLocalCustomNumber"+localCustomNumber,GsonUtil.toJsonString(message));
        // Dispatches on the raw element type rather than the mapped one. Messages with no elements
        // are ignored; for the writes below, the row must exist and the id must be numeric.
        if (message.getMessageBaseElements()==null||message.getMessageBaseElements().size()<=0){
            return;
        }
        switch (message.getMessageBaseElements().get(0).getElementType()){
            case 4:
                MessageBean messageBean = GroupMessageDbController.getInstance().searchMessageById(message.getGroupID(), Long.parseLong(message.getMsgID()));
                messageBean.setLocalCustomNumber(localCustomNumber);
                GroupMessageDbController.getInstance().insertOrReplace(messageBean);
                break;
            case 9:
                MessageBean messageBean1 = GroupMessageDbController.getInstance().searchMessageById(message.getGroupID(), Long.parseLong(message.getMsgID()));
                SystemMessageBean systemMessageBean = GsonUtil.jsonToBean(messageBean1.getMessage(), SystemMessageBean.class);
                // Only type-23 system notices are updated.
                if (systemMessageBean.noticeType==23){
                    messageBean1.setLocalCustomNumber(localCustomNumber);
                    GroupMessageDbController.getInstance().insertOrReplace(messageBean1);
                }
                break;
            default:
                break;
        }
    }

    protected void nativeDeleteLocalMessage(List<MessageKey> messageList,final IMCallback callback){
        List<MessageBean> msgList = new ArrayList<>();
        for (MessageKey messageKey : messageList) {
            // Rows that are not found are skipped silently. A revoked row aborts the batch before
            // any write, because the writes happen only after the loop.
            MessageBean messageBean = GroupMessageDbController.getInstance().searchMessageById(messageKey.getGroupID(), Long.parseLong(messageKey.getMessageID()));
            if (messageBean != null) {
                if (RevokeMessageDbController.getInstance().isRevokeMessage(messageBean.getGroupId(), messageBean.getMessageId().toString())) {
                    if (callback != null) {
                        callback.fail(-1, "");
                    }
                    return;
                }
                // customInt1 = 1 is a soft delete: the row stays, but handlerLoadDBMessage treats
                // it as absent.
                messageBean.setCustomInt1(1);
                msgList.add(messageBean);
            }
        }
        if (msgList.size()>0){
            GroupMessageDbController.getInstance().insertOrReplaceInTx(msgList);
        }
        if (callback != null) {
            callback.success(null);
        }
    }

    protected void nativeDeleteCloudMessageList(List<MessageKey> messageList, boolean deleteAll, ExtendValueBean extendValue, IMCallback callback){
        if (messageList.isEmpty()) {
            if (callback != null) {
                callback.success(null);
            }
            return;
        }
        List<Long> allMessageIdList = new ArrayList<>();
        List<Long> localMessageIdList = new ArrayList<>();
        List<Long> cloudMessageIdList = new ArrayList<>();

        for (int i = 0; i < messageList.size(); i++) {
            long messageId = Long.parseLong(messageList.get(i).getMessageID());
            allMessageIdList.add(messageId);
            // Ids below TimeStamp2022 are server ids and must be deleted remotely; higher ids
            // exist only on this device.
            if (messageId < MessageCenter.TimeStamp2022) {
                cloudMessageIdList.add(messageId);
            } else {
                localMessageIdList.add(messageId);

            }
        }
        final Long[] allMessageIdArray = allMessageIdList.toArray(new Long[0]);
        final Long[] localMessageIdArray = localMessageIdList.toArray(new Long[0]);
        final Long[] cloudMessageIdArray = cloudMessageIdList.toArray(new Long[0]);
        final String groupId = messageList.get(0).getGroupID();
        // Local-only ids: files and rows are deleted, then the conversation's last message is
        // recomputed. Success is reported at once rather than after the file deletion, and
        // file-deletion errors are ignored.
        if (cloudMessageIdList.isEmpty()) {
            if (localMessageIdArray.length>0){
                FileUtil.deleteFile(groupId, allMessageIdArray, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        GroupMessageDbController.getInstance().deleteLocalMessages(groupId, localMessageIdArray);
                        ConversationManager.getInstance().updateConversationLastMessages(groupId);
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                    }
                });
            }
            if (callback != null) {
                callback.success(null);
            }
        } else {
            HashMap<String, Object> params = new HashMap<>();
            params.put("groupId", groupId);
            params.put("deleteAll", deleteAll);
            params.put("messageIds", cloudMessageIdArray);
            params.put("extendValue", extendValue);
            // With any server id, the server delete runs first, and files, local rows and cloud
            // rows are removed on the device only after it succeeds. Success is reported without
            // waiting for that cleanup.
            HttpClientUtils.post("groupchatmessage/delete", params, new HttpClientUtils.OnRequestCallBack() {
                @Override
                public void onSuccess(String response) {
                    FileUtil.deleteFile(groupId, allMessageIdArray, new V2TIMCallback() {
                        @Override
                        public void onSuccess() {
                            if (localMessageIdArray.length>0){
                                GroupMessageDbController.getInstance().deleteLocalMessages(groupId, localMessageIdArray);
                            }
                            GroupMessageDbController.getInstance().deleteCloudMessages(groupId, cloudMessageIdArray);
                            ConversationManager.getInstance().updateConversationLastMessages(groupId);
                        }

                        @Override
                        public void onError(int errorCode, String errorMessage) {
                        }
                    });
                    if (callback != null) {
                        callback.success(null);
                    }
                }

                @Override
                public void onError(int code, String errorMsg) {
                    if (callback != null) {
                        callback.fail(code, errorMsg);
                    }
                }
            });
        }
    }

    protected void nativeClearC2CLocalMessage(String userID,  IMCallback callback){}

    protected void nativeClearGroupLocalMessage(String groupID,  IMCallback callback){}

    protected void nativeClearC2CHistoryMessage(String userID,  IMCallback callback){}

    protected void nativeClearGroupHistoryMessage(String groupID,boolean deleteAll,String operatorNickName,IMCallback callback){
        // callback is used without a null check on every path here.
        HashMap<String, Object> params = new HashMap<>();
        params.put("groupId", groupID);
        params.put("deleteAll", deleteAll);
        params.put("operatorNickName", operatorNickName);
        HttpClientUtils.post("group/cleanmessage", params, new HttpClientUtils.OnRequestCallBack() {
            @Override
            public void onSuccess(String response) {
                // Local files and data for the group are wiped only after the server accepted the
                // clear; a failure at that point reaches the callback with the file operation's
                // code.
                FileUtil.deleteChatStorage(Collections.singletonList(groupID), new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        ConversationManager.getInstance().getConversation(groupID).setLastMessage(null);
                        callback.success(null);
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        callback.fail(errorCode, errorMessage);
                    }
                });
            }

            @Override
            public void onError(int code, String errorMsg) {
                callback.fail(code, errorMsg);
            }
        });

    }

    protected void nativeDeleteMessageFile(String groupId, Long[] messageIds) {
    }

    protected void nativeFindMessageByMessageID(List<String> messageIDList, IMCallback<List<Message>> callback){
        IMLog.d("MessageCenternativeFindMessageByMessageID", GsonUtil.toJsonString(messageIDList));
    }

    protected void nativeFindMessageBySearchKey( MessageSearchParam messageSearchParam,   IMCallback<MessageSearchResult> callback){
        IMLog.d("MessageCenternativeFindMessageBySearchKey", GsonUtil.toJsonString(messageSearchParam));
        MessageSearchResult result = new MessageSearchResult();
        List<MessageSearchResultItem> messageSearchResultItemList = new ArrayList<>();
        // Only the first keyword is searched, and the callback is called only when at least one
        // keyword exists.
        if (messageSearchParam.getKeywordList().size()>0){
            String key = messageSearchParam.getKeywordList().get(0);
            // A new controller instance is created here, not the shared one used elsewhere.
            GroupMessageDbController controller = new GroupMessageDbController();

            if (messageSearchParam.getConversationKey()!=null&&!TextUtils.isEmpty(messageSearchParam.getConversationKey().getConversationID())){
                String conversationID = messageSearchParam.getConversationKey().getConversationID();
                // A given conversation ID has its "group_" prefix stripped for the database query
                // but is reported back unchanged.
                List<MessageBean> messages = controller.searchMessagesBySearchKey(conversationID.replace("group_", ""), key, messageSearchParam.getMessageTypeList());
                if (messages.size()>0){
                    MessageSearchResultItem messageSearchResultItem = new MessageSearchResultItem();
                    messageSearchResultItem.setMessageType(Message.MESSAGE_TYPE_GROUP);
                    messageSearchResultItem.setConversationID(conversationID);
                    List<Message> messageList = new ArrayList<>();
                    for (MessageBean bean : messages) {
                        IMLog.i("MessageCenternativeFindMessageBySearchKey", GsonUtil.toJsonString(bean));
                        messageList.add(MessageMapping.getTMessage(bean));

                    }
                    messageSearchResultItem.setMessageList(messageList);
                    messageSearchResultItem.setMessageCount(messageList.size());
                    messageSearchResultItemList.add(messageSearchResultItem);
                }

            }else {
                List<String> tableNames = controller.getAllTableNames();
                for (String tableName : tableNames) {
                    IMLog.i("MessageCenternativeFindMessageBySearchKey", tableName);
                    // Without a conversation, every table named message_<id> is searched except
                    // the auxiliary tables ending in _content, _segdir, _stat, _docsize or
                    // _segments, the suffixes SQLite full-text tables use. Only groups with a
                    // known conversation are included.
                    if (tableName.startsWith("message_")){
                        if (!(tableName.toLowerCase().endsWith("_content")||tableName.toLowerCase().endsWith("_segdir")||
                                tableName.toLowerCase().endsWith("_stat")||tableName.toLowerCase().endsWith("_docsize")||
                                tableName.toLowerCase().endsWith("_segments"))){
                            String conversationID = tableName.replace("message_", "");
                            Conversation conversation = ConversationManager.getInstance().getConversation(conversationID);
                            if (conversation!=null){
                                List<MessageBean> messages = controller.searchMessagesBySearchKey(conversationID, key, messageSearchParam.getMessageTypeList());
                                if (messages.size()>0){
                                    MessageSearchResultItem messageSearchResultItem = new MessageSearchResultItem();
                                    messageSearchResultItem.setMessageType(Message.MESSAGE_TYPE_GROUP);
                                    messageSearchResultItem.setConversationID(conversationID);
                                    List<Message> messageList = new ArrayList<>();
                                    for (MessageBean bean : messages) {
                                        IMLog.i("MessageCenternativeFindMessageBySearchKey", GsonUtil.toJsonString(bean));
                                        messageList.add(MessageMapping.getTMessage(bean));

                                    }
                                    messageSearchResultItem.setMessageList(messageList);
                                    messageSearchResultItem.setMessageCount(messageList.size());
                                    messageSearchResultItemList.add(messageSearchResultItem);
                                }
                            }
                        }
                    }

                }
            }

            if (callback!=null){
                result.setMessageSearchResultItemList(messageSearchResultItemList);
                // totalCount is the number of conversations with matches, not the number of
                // messages.
                result.setTotalCount(messageSearchResultItemList.size());
                callback.success(result);
            }
        }


    }

    protected void nativeDownloadMessageElement(  DownloadParam downloadParam, IMCallback<DownloadProgressInfo> progressCallback, final IMCallback completeCallback){
        IMLog.d("MessageCenter","文件下载开始："+GsonUtil.toJsonString(downloadParam));
        HttpClientUtils.downloadFile(downloadParam.getDownloadUrl(),downloadParam.getFileSavePath(),progressCallback,completeCallback,false);
    }

    protected void nativeGetDownloadUrl(  DownloadParam downloadParam,   IMCallback callback){
        IMLog.d("MessageCenternativeGetDownloadUrl", GsonUtil.toJsonString(downloadParam));
    }

    protected void nativeDownloadRelayMessageList( Message message, IMCallback<List<Message>> callback){
        IMLog.d("MessageCenternativeDownloadRelayMessageList", GsonUtil.toJsonString(message));
    }

    protected boolean nativeIsMessageSelfRead( MessageKey messageKey){
        return true;
    }

    protected boolean nativeIsMessagePeerRead( MessageKey messageKey){
        return true;
    }

    private void handlerSendMessageFailed(Message message, HashMap<String, Object> params) {
        // Removes the id from the sending set and marks the message status 3 with the current
        // server time. A first element of raw type 13 stops there; otherwise the row is saved with
        // an empty body and the conversation moves to the top with this message.
        messageSendQueue.remove(message.getMsgID());
        IMLog.d("===MessageFailed", GsonUtil.toJsonString(message));
        message.setClientTime(BaseManager.getInstance().getServerTime());
        message.setMessageStatus(3);
        message.setSenderUserID(MyUserInfo.getInstance().getUserId());
        if (message.getMessageBaseElements().get(0).getElementType() == 13) {
            return;
        }
        GroupMessageDbController.getInstance().savaSendMessage(message,"");
        Conversation conversation = ConversationManager.getInstance().getConversation(message.getGroupID());
        if (conversation != null) {
            conversation.setOrderKey(BaseManager.getInstance().getServerTime());
            ConversationManager.getInstance().updateLocalConversation(conversation, message,0,0, 0L);
        }
    }

    private boolean saveSendingMessage(Message message, HashMap<String, Object> params) {
        // Marks status 1, adds the id to messageSendQueue, and moves the conversation to the top
        // before the row is written. It returns the write's result, which postSendMessage uses as
        // its go-ahead.
        IMLog.d("    ===SendingMessage", GsonUtil.toJsonString(message));
        message.setClientTime(BaseManager.getInstance().getServerTime());
        message.setMessageStatus(1);
        message.setSenderUserID(MyUserInfo.getInstance().getUserId());
        Conversation conversation = ConversationManager.getInstance().getConversation(message.getGroupID());
        if (conversation != null) {
            conversation.setOrderKey(BaseManager.getInstance().getServerTime());
            ConversationManager.getInstance().updateLocalConversation(conversation, message,0,0, 0L);
        }
        messageSendQueue.add(message.getMsgID());
        return GroupMessageDbController.getInstance().savaSendMessage(message,"");
    }


    /**
     * Reads the group's last sent message straight from GroupMessageDbController.
     */
    public MessageBean getLastSendMessage(String groupId) {
        return GroupMessageDbController.getInstance().getLastSendMessage(groupId);
    }

    /**
     * Public entry to the read-count request. sMessageToTMessage calls it with mGroupId, which is
     * an empty string when no group is open.
     */
    public void getBatchAckNum(String groupId, List<Long> messageIds) {
        nativeGetBatchAckNum(groupId, messageIds);
    }

    /**
     * The response is a JSON array of read counts in the same order as messageIds. Counts are
     * grouped as count -> ids, so counts [5, 3, 5] for ids [10, 11, 12] give {5: [10, 12], 3:
     * [11]}, which is stored with updateReadNum and emitted as one read event. Request errors are
     * ignored and parsing exceptions are logged.
     */
    private void nativeGetBatchAckNum(String groupId, List<Long> messageIds) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);
        params.put("messageIds", messageIds);
        HttpClientUtils.post("groupchatmessage/batchacknum", params, new HttpClientUtils.OnRequestCallBack() {
            @Override
            public void onSuccess(String response) {
                // Results for a group other than the open one are dropped.
                if (!TextUtils.isEmpty(mGroupId) && !Objects.equals(groupId, mGroupId)) {
                    return;
                }
                try {
                    List<Integer> list = GsonUtil.jsonToList(response, Integer.class);
                    List<ReadNumBean> readNumBeanList = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        ReadNumBean readNumBean = new ReadNumBean();
                        readNumBean.setReadNum(list.get(i));
                        readNumBean.setGroupId(groupId);
                        readNumBean.setMessageId(messageIds.get(i));
                        readNumBeanList.add(readNumBean);
                    }
                    if (!readNumBeanList.isEmpty()) {
                        Map<Integer, List<Long>> readNumIdMap = new HashMap<>();
                        for (ReadNumBean readNumBean : readNumBeanList) {
                            int readNum = readNumBean.getReadNum();
                            long messageId = readNumBean.getMessageId();
                            if (readNumIdMap.containsKey(readNum)) {
                                readNumIdMap.get(readNum).add(messageId);
                            } else {
                                List<Long> messageIds1 = new ArrayList<>();
                                messageIds1.add(messageId);
                                readNumIdMap.put(readNum, messageIds1);
                            }
                        }
                        GroupMessageDbController.getInstance().updateReadNum(groupId, readNumIdMap);
                        BaseManager.getInstance().getMessageListener().onReceiveMessageRead(groupId, readNumIdMap);
                    }

                } catch (Exception e) {
                    IMLog.e("nativeGetBatchAckNum", e.getMessage());
                }
            }

            @Override
            public void onError(int code, String errorMsg) {

            }
        });

    }

    /**
     * Thin public entries that delegate to private request methods, with no init check.
     */
    public void startGroupVoice(String groupId, String sendNickName, List<VoiceCallReceiverInfo> receiverList, IMCallback callback) {
        nativeStartGroupVoice(groupId, sendNickName, receiverList, callback);
    }

    public void inviteVoice(String groupId, String sendNickName, List<VoiceCallReceiverInfo> receiverList, IMCallback callback) {
        nativeInviteVoice(groupId, sendNickName, receiverList, callback);
    }

    /**
     * Starting a group voice call, like inviting to one, posts the group, the caller's nickname
     * and the receiver list. The callback gets null on success, or the server code and text on
     * failure.
     */
    private void nativeStartGroupVoice(String groupId, String sendNickName, List<VoiceCallReceiverInfo> receiverList, IMCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);
        params.put("sendNickName", sendNickName);
        params.put("receiverInfo", receiverList);
        HttpClientUtils.post("groupchatmessage/startgroupvoice", params, new HttpClientUtils.OnRequestCallBack() {
            @Override
            public void onSuccess(String response) {
                if (callback != null) {
                    callback.success(null);
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                if (callback != null) {
                    callback.fail(code, errorMsg);
                }
            }
        });

    }

    private void nativeInviteVoice(String groupId, String sendNickName, List<VoiceCallReceiverInfo> receiverList, IMCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);
        params.put("sendNickName", sendNickName);
        params.put("receiverInfo", receiverList);
        HttpClientUtils.post("groupchatmessage/invitationgroupvoice", params, new HttpClientUtils.OnRequestCallBack() {
            @Override
            public void onSuccess(String response) {
                if (callback != null) {
                    callback.success(null);
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                if (callback != null) {
                    callback.fail(code, errorMsg);
                }
            }
        });
    }





    public synchronized boolean isAnswerSyncMessageAndRemove(SyncMessageBean syncMessageBean) {
        // Removes the first pending sync message with the same serial number and reports whether
        // one was found. It is synchronized on this instance, like the other sync-message methods.
        for (int i = 0; i < mSyncMessageBeanSendList.size(); i++) {
            if (syncMessageBean.getSerialNumber().equals(mSyncMessageBeanSendList.get(i).getSerialNumber())) {
                mSyncMessageBeanSendList.remove(i);
                return true;
            }
        }
        return false;
    }

    public synchronized void handleSyncMessageBeanSendList() {
        // With no other platform online, nothing is pending any more, so the list is dropped.
        if (!BaseManager.othersPlatformOnline) {
            mSyncMessageBeanSendList.clear();
            return;
        }

        if (mSyncMessageBeanSendList.isEmpty()) {
            return;
        }
        // Entries tried more than five times are removed, and i-- keeps the index on the next
        // item. Others are resent when at least 5000 ms have passed since their last try. An entry
        // at tryTimes 6 is dropped; one at 3 whose last try was 6 s ago is resent and becomes 4.
        for (int i = 0; i < mSyncMessageBeanSendList.size(); i++) {
            SyncMessageBean syncMessageBean = mSyncMessageBeanSendList.get(i);
            if (syncMessageBean.getTryTimes() > 5) {
                mSyncMessageBeanSendList.remove(i);
                i--;
            } else if (System.currentTimeMillis() - syncMessageBean.getLastTryTimestamp() >= 5000) {
                sendSyncMessage(syncMessageBean);
            }
        }
    }

    public synchronized void sendSyncMessage(SyncMessageBean syncMessageBean) {
        // Sends only while BaseManager reports other platforms online; otherwise the message is
        // discarded without being recorded.
        if (!BaseManager.othersPlatformOnline) {
            return;
        }
        nativeSendSyncMessage(syncMessageBean);
    }

    public synchronized void sendShowOnlineMessage(int onlineStatus) {
        nativeSendShowOnlineMessage(onlineStatus);
    }

    private synchronized void nativeSendSyncMessage(SyncMessageBean syncMessageBean) {
        //序列号以3_开头的消息直接发送，不记录也不重试
        if (syncMessageBean.getSerialNumber().startsWith("3_")) {
            IMWebSocketClient.sendMsg("{cmd:4,data:" + GsonUtil.toJsonExcludeFieldsWithoutExposeAnnotation(syncMessageBean) + "}");
            return;
        }
        // Each send increments the try count and stamps the time. A serial already pending counts
        // as a retry and is not added again. The websocket frame is command 4 wrapping the bean.
        boolean isRetry = false;
        syncMessageBean.setTryTimes(syncMessageBean.getTryTimes() + 1);
        syncMessageBean.setLastTryTimestamp(System.currentTimeMillis());
        for (int i = 0; i < mSyncMessageBeanSendList.size(); i++) {
            if (mSyncMessageBeanSendList.get(i).getSerialNumber().equals(syncMessageBean.getSerialNumber())) {
                isRetry = true;
                break;
            }
        }
        if (!isRetry) {
            mSyncMessageBeanSendList.add(syncMessageBean);
        }
        CMDMessageBean<SyncMessageBean> cmdMessageBean = new CMDMessageBean<>(4, syncMessageBean);
        String str = GsonUtil.toJsonExcludeFieldsWithoutExposeAnnotation(cmdMessageBean);
        IMWebSocketClient.sendMsg(str);
    }

    private synchronized void nativeSendShowOnlineMessage(int onlineStatus) {
        // Online status is announced as command 7 with the status value as data, while command 6
        // in sendOnlineMessage carries a user id list instead.
        CMDMessageBean<Integer> cmdMessageBean = new CMDMessageBean<>(7, onlineStatus);
        String str = GsonUtil.toJsonExcludeFieldsWithoutExposeAnnotation(cmdMessageBean);
        IMWebSocketClient.sendMsg(str);
    }


    private MessageBean getLastServerMessage(List<MessageBean> msgList) {
        // Returns the message with the highest server id below TimeStamp2022, ignoring local ids.
        // It returns null for a null list or for one holding only local ids.
        if (msgList == null) {
            return null;
        }
        MessageBean lastMessageBean = null;

        for (MessageBean messageBean : msgList) {
            if (messageBean.getMessageId() < MessageCenter.TimeStamp2022) {
                if (lastMessageBean == null || lastMessageBean.getMessageId() < messageBean.getMessageId()) {
                    lastMessageBean = messageBean;
                }
            }
        }
        return lastMessageBean;
    }


    /**
     * Command 6 carrying the given user ids, synchronized like the other websocket senders.
     */
    public synchronized void sendOnlineMessage(List<String> imUserIdList) {
        CMDMessageBean<List<String>> cmdMessageBean = new CMDMessageBean<>(6, imUserIdList);
        String str = GsonUtil.toJsonExcludeFieldsWithoutExposeAnnotation(cmdMessageBean);
        IMWebSocketClient.sendMsg(str);
    }


    public void joinGroupVoice(String groupId, V2TIMCallback callback) {
        nativeJoinGroupVoice(groupId, callback);
    }

    public void answerGroupVoice(String groupId, V2TIMCallback callback) {
        nativeAnswerGroupVoice(groupId, callback);
    }

    /**
     * Answering posts only the group id. Answer and join both report the outcome through
     * V2TIMCallback when one is given.
     */
    private void nativeAnswerGroupVoice(String groupId, V2TIMCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);
        HttpClientUtils.post("groupchatmessage/answergroupvoice", params, new HttpClientUtils.OnRequestCallBack() {
            @Override
            public void onSuccess(String response) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                if (callback != null) {
                    callback.onError(code, errorMsg);
                }
            }
        });

    }

    private void nativeJoinGroupVoice(String groupId, V2TIMCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        // The join call sends the group id under the key channelName, unlike the other voice
        // calls.
        params.put("channelName", groupId);
        HttpClientUtils.post("groupchatmessage/joingroupvoice", params, new HttpClientUtils.OnRequestCallBack() {
            @Override
            public void onSuccess(String response) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                if (callback != null) {
                    callback.onError(code, errorMsg);
                }
            }
        });

    }


    private void handleOfflineMessages(List<MessageBean> list) {
        // Applies the revoke and delete-for-me notices found in an offline batch. The group is
        // taken from the first item, so the whole batch is treated as one group.
        if (list == null || list.size() == 0) {
            return;
        }
        String groupId = list.get(0).getGroupId();
        List<MessageBean> revokeSysMsgList = new ArrayList<>();
        List<MessageBean> deleteSysMsgList = new ArrayList<>();
        for (MessageBean messageBean : list) {
            if (messageBean.isRevokeSysMsg()) {
                revokeSysMsgList.add(messageBean);
            } else if (messageBean.isDeleteSysMsgForMe()) {
                deleteSysMsgList.add(messageBean);
            }
        }

        if (revokeSysMsgList.size() > 0) {
            List<MessageKey> revokeMessageList = new ArrayList<>();
            if (revokeSysMsgList.size() > 0) {
                // A revoke whose target is in the same batch only changes that item's status to 6,
                // and the caller stores it. A target found only in the database is updated there,
                // and an event key is built from the notice's extendValue nickname and avatar and
                // its body's messageId.
                for (MessageBean revokeSysMsg : revokeSysMsgList) {
                    boolean inOffline = false;
                    for (MessageBean messageBean : list) {
                        if (Objects.equals(revokeSysMsg.getRevokeMsgId(), messageBean.getMessageId())) {
                            inOffline = true;
                            messageBean.setMessageStatus(6);
                            break;
                        }
                    }
                    if (!inOffline) {
                        MessageBean messageBean = GroupMessageDbController.getInstance().searchMessageById(revokeSysMsg.getGroupId(), revokeSysMsg.getRevokeMsgId());
                        if (messageBean != null) {
                            messageBean.setMessageStatus(6);
                            GroupMessageDbController.getInstance().insertOrReplace(messageBean);
                            SystemMessageBean systemMessageBean = GsonUtil.jsonToBean(revokeSysMsg.getMessage(), SystemMessageBean.class);
                            MessageKey messageKey = new MessageKey();
                            messageKey.setNikeName(systemMessageBean.extendValue.nikeName);
                            messageKey.setFaceUrl(systemMessageBean.extendValue.faceUrl);
                            messageKey.setMessageID(systemMessageBean.getMessageId().toString());
                            messageKey.setGroupID(messageBean.getGroupId());
                            revokeMessageList.add(messageKey);
                        }
                    }
                }
            }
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
                // Revoked targets found only in the database are recorded in the revoke table and
                // emitted as one event.
                BaseManager.getInstance().getMessageListener().onReceiveMessageRevoked(revokeMessageList);
            }
        }

        if (deleteSysMsgList.size() > 0) {
            List<Long> deleteMessageIdList = new ArrayList<>();
            // Collects the messageIds of every notice. Targets inside the batch are blanked
            // (customInt1 1, empty body, status 4) and dropped from the id list. remove receives a
            // Long, so it removes by value, not by index.
            for (MessageBean messageBean : deleteSysMsgList) {
                SystemMessageBean systemMessageBean = GsonUtil.jsonToBean(messageBean.getMessage(), SystemMessageBean.class);
                deleteMessageIdList.addAll(Arrays.asList(systemMessageBean.getMessageIds()));
            }

            List<MessageKey> deleteMessageList = new ArrayList<>();
            if (deleteSysMsgList.size() > 0) {
                for (MessageBean messageBean : list) {
                    if (deleteMessageIdList.contains(messageBean.getMessageId())) {
                        messageBean.setCustomInt1(1);
                        messageBean.setMessage("");
                        messageBean.setMessageStatus(4);
                        deleteMessageIdList.remove(messageBean.getMessageId());
                    }
                }


                // The remaining ids are looked up in the database, and found rows are deleted via
                // deleteCloudMessages, recorded in the delete table and emitted as one deleted
                // event. Targets inside the batch produce no event here.
                Long[] deleteMessageIdArray = deleteMessageIdList.toArray(new Long[0]);
                List<MessageBean> messageBeanList = GroupMessageDbController.getInstance().searchMessagesById(groupId, deleteMessageIdArray);
                if (messageBeanList != null && messageBeanList.size() > 0) {
                    GroupMessageDbController.getInstance().deleteCloudMessages(messageBeanList.get(0).getGroupId(), deleteMessageIdArray);
                    for (MessageBean messageBean : messageBeanList) {
                        MessageKey messageKey = new MessageKey();
                        messageKey.setMessageID(messageBean.getMessageId().toString());
                        messageKey.setGroupID(messageBean.getGroupId());
                        deleteMessageList.add(messageKey);
                    }

                }

                if (deleteMessageList.size() > 0) {
                    List<DeleteMessageBean> deleteMessageBeanList = new ArrayList<>();
                    for (MessageKey messageKey : deleteMessageList) {
                        DeleteMessageBean deleteMessageBean = new DeleteMessageBean();
                        deleteMessageBean.setGroupId(messageKey.getGroupID());
                        deleteMessageBean.setMessageId(messageKey.getMessageID());
                        deleteMessageBeanList.add(deleteMessageBean);
                    }
                    if (deleteMessageBeanList.size() > 0) {
                        DeleteMessageDbController.getInstance().insertOrReplaceInTx(deleteMessageBeanList);
                    }
                    BaseManager.getInstance().getMessageListener().onReceiveMessageDeleted(deleteMessageList);
                }
            }
        }
    }
}
