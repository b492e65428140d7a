/*
 * Gives access to per-group message storage: each call builds a fresh GroupMessageDao from the
 * application context, the current user's database name and a group id, then passes the request to
 * it. Errors thrown on the calling thread are logged and turned into null, false or an empty list.
 * The two insertOrReplace overloads and insertOrReplaceInTx queue their writes on one background
 * thread, while every other call runs on the caller's thread, and several updates and deletes are
 * synchronized on the shared instance. savaSendMessage turns an outgoing Message into a
 * MessageBean, picking a stored type and filling message, path, customStr1 and customStr2 either
 * from prebuilt msgContent or from the message's elements. checkDBVersion runs once per stored
 * marker and deletes every app database whose name contains "message".
 */
package com.im.imsdk.db;

import android.text.TextUtils;

import com.im.imsdk.bean.message.FileMessageBean;
import com.im.imsdk.bean.message.SendAtAttachmentTextBean;
import com.im.imsdk.bean.message.SendFailAtAttachmentTextBean;
import com.im.imsdk.common.IMContext;
import com.im.imsdk.common.IMLog;
import com.im.imsdk.common.MyUserInfo;
import com.im.imsdk.entitys.MessageBean;
import com.im.imsdk.gson.GsonUtil;
import com.im.imsdk.mapping.MessageTypeMapping;
import com.im.imsdk.message.CustomContentElement;
import com.im.imsdk.message.FileElement;
import com.im.imsdk.message.ImageElement;
import com.im.imsdk.message.InvitationElement;
import com.im.imsdk.message.Message;
import com.im.imsdk.message.MessageBaseElement;
import com.im.imsdk.message.MessageKey;
import com.im.imsdk.message.QuickReplyEmojiElement;
import com.im.imsdk.message.SoundElement;
import com.im.imsdk.message.TextAtElement;
import com.im.imsdk.message.TextElement;
import com.im.imsdk.message.VideoElement;
import com.im.imsdk.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupMessageDbController {

    private final String TAG = GroupMessageDbController.class.getSimpleName();

    /**
     * Writes submitted here run off the caller's thread one at a time in submission order, so a
     * read made right after insertOrReplace may not yet see the row.
     */
    private final ExecutorService mExecutorService = Executors.newSingleThreadExecutor(Executors.defaultThreadFactory());
    private final List<GroupMessageDao> mGroupMessageDaoList = new ArrayList<>();

    /**
     * Declared volatile so a thread that skips the lock in getInstance sees a fully built instance
     * rather than one that is only partly set up.
     */
    private static volatile GroupMessageDbController dbController;

    /**
     * Lazy singleton with double-checked locking: the unlocked check avoids locking once the
     * instance exists, and the second check inside the lock stops two racing threads from each
     * creating one.
     */
    public static GroupMessageDbController getInstance() {
        if (dbController == null) {
            synchronized (GroupMessageDbController.class) {
                if (dbController == null) {
                    dbController = new GroupMessageDbController();
                }
            }
        }
        return dbController;
    }

    /**
     * The DAO is built on the caller's thread, but the existence check and the write both run
     * inside one queued task. Two calls for the same message id therefore run in submission order,
     * and the second one updates the row that the first one inserted.
     */
    public void insertOrReplace(final MessageBean messageBean) {
        try {
            GroupMessageDao dao = getGroupMessageDaoByGroupId(messageBean.getGroupId());
            mExecutorService.submit(() -> {
                // Looks the row up by the bean's own message id; a null result means no row yet,
                // so the bean is inserted, otherwise it is updated in place.
                if (dao.getMessageById(messageBean.getMessageId()) == null) {
                    dao.insert(messageBean);
                } else {
                    dao.update(messageBean.getMessageId(), messageBean);
                }
            });

        } catch (Exception e) {
            IMLog.e(TAG, "insertOrReplace:" + e.getMessage());
        }
    }

    /**
     * The branch depends only on msgId and not on a lookup: 0 inserts, and any other value updates
     * the row keyed by msgId. That key can differ from the bean's own message id, so a row saved
     * under one id is rewritten with the bean's current fields.
     */
    public void insertOrReplace(final long msgId, final MessageBean messageBean) {
        try {
            GroupMessageDao dao = getGroupMessageDaoByGroupId(messageBean.getGroupId());
            mExecutorService.submit(() -> {
                if (msgId == 0) {
                    dao.insert(messageBean);
                } else
                    dao.update(msgId, messageBean);
            });

        } catch (Exception e) {
            IMLog.e(TAG, "insertOrReplace:" + e.getMessage());
        }
    }

    /**
     * Unlike the insertOrReplace overloads, this inserts on the caller's thread and returns the
     * DAO's result directly. Because it does not go through the queue, it is not ordered against
     * writes still waiting on the executor.
     */
    public boolean insertSendingMessage(final MessageBean messageBean) {
        try {
            GroupMessageDao dao = getGroupMessageDaoByGroupId(messageBean.getGroupId());
            return dao.insert(messageBean);
        } catch (Exception e) {
            IMLog.e(TAG, "insertOrReplace:" + e.getMessage());
        }

        return false;
    }


    /**
     * Returns null both when no row matches and when the lookup throws, so callers cannot tell the
     * two apart.
     */
    public MessageBean searchMessageById(String groupId, long messageId) {
        try {
            GroupMessageDao dao = getGroupMessageDaoByGroupId(groupId);
            return dao.getMessageById(messageId);
        } catch (Exception e) {
            IMLog.e(TAG, "searchMessageById:" + e.getMessage());
        }

        return null;
    }

    /**
     * The id array goes to the DAO unchanged; any failure yields null rather than an empty list.
     */
    public List<MessageBean> searchMessagesById(String groupId, Long[] messageIds) {
        try {
            GroupMessageDao dao = getGroupMessageDaoByGroupId(groupId);
            return dao.getMessagesById(messageIds);
        } catch (Exception e) {
            IMLog.e(TAG, "searchMessageById:" + e.getMessage());
        }

        return null;
    }

    /**
     * Paging parameters go through unchanged, and the group id is passed again because the DAO
     * call takes it as an argument. On failure this returns an empty list, not null.
     */
    public List<MessageBean> searchPaging(String groupId, String messageId, long timeStamp, int count, boolean isToOlderMessage) {
        try {
            GroupMessageDao dao = getGroupMessageDaoByGroupId(groupId);
            return dao.searchPaging(groupId, messageId, timeStamp, count, isToOlderMessage);
        } catch (Exception e) {
            IMLog.e(TAG, "searchPaging:" + e.getMessage());
        }

        return new ArrayList<>();
    }

    /**
     * Returns an empty list on failure, the same as searchPaging.
     */
    public List<MessageBean> searchLastPagingAndNoOfflineMessage(String groupId, int count, long ackTimeStamp) {
        try {
            GroupMessageDao dao = getGroupMessageDaoByGroupId(groupId);
            return dao.searchLastPagingAndNoOfflineMessage(count, ackTimeStamp);
        } catch (Exception e) {
            IMLog.e(TAG, "searchPaging:" + e.getMessage());
        }

        return new ArrayList<>();
    }


    /**
     * The whole batch goes to the table of the first element's group. An empty list makes get(0)
     * throw, which is caught and logged with nothing queued. The list is copied before queuing, so
     * later changes to the caller's list do not change which beans are written, although the beans
     * themselves are shared.
     */
    public void insertOrReplaceInTx(final List<MessageBean> messageBeanList) {
        try {
            GroupMessageDao dao = getGroupMessageDaoByGroupId(messageBeanList.get(0).getGroupId());
            mExecutorService.submit(() -> {
                dao.insertOrReplaceInTx(new ArrayList<>(messageBeanList));
            });
        } catch (Exception e) {
            IMLog.e(TAG, "insertOrReplaceInTx:" + e.getMessage());
        }
    }

    /**
     * Both overloads return null on failure; this one passes a timestamp and a direction flag to
     * the DAO.
     */
    public MessageBean getNearSuccessMessage(String groupId, long timeStamp, boolean toOldMessage) {
        try {
            GroupMessageDao dao = getGroupMessageDaoByGroupId(groupId);
            return dao.getNearSuccessMessage(timeStamp, toOldMessage);
        } catch (Exception e) {
            IMLog.e(TAG, "getNearSuccessMessage:" + e.getMessage());
        }

        return null;
    }

    public MessageBean getNearSuccessMessage(String groupId) {
        try {
            GroupMessageDao dao = getGroupMessageDaoByGroupId(groupId);
            return dao.getNearSuccessMessage();
        } catch (Exception e) {
            IMLog.e(TAG, "getNearSuccessMessage:" + e.getMessage());
        }

        return null;
    }

    /**
     * Synchronized on the singleton, so it does not overlap delete, clearRange,
     * deleteLocalMessages or checkDBVersion. It is still not ordered against writes queued on the
     * executor thread.
     */
    public synchronized boolean updateReadNum(String groupId, Map<Integer, List<Long>> readNumMap) {
        try {
            GroupMessageDao dao = getGroupMessageDaoByGroupId(groupId);
            return dao.updateReadNum(readNumMap);
        } catch (Exception e) {
            IMLog.e(TAG, "updateReadNum:" + e.getMessage());
        }

        return false;
    }

    public List<MessageBean> getAll(String groupId) {
        try {
            GroupMessageDao dao = getGroupMessageDaoByGroupId(groupId);
            return dao.getAll();
        } catch (Exception e) {
            IMLog.e(TAG, "getAll:" + e.getMessage());
        }

        return new ArrayList<>();
    }

    /**
     * Synchronized like updateReadNum; the group id is used both to build the DAO and as the
     * delete argument.
     */
    public synchronized boolean delete(String groupId) {
        try {
            GroupMessageDao dao = getGroupMessageDaoByGroupId(groupId);
            return dao.delete(groupId);
        } catch (Exception e) {
            IMLog.e(TAG, "delete:" + e.getMessage());
        }

        return false;
    }

    /**
     * The target group comes from the MessageKey itself. The log tag reads "delete" even though
     * this is clearRange.
     */
    public synchronized void clearRange(MessageKey messageKey) {
        try {
            GroupMessageDao dao = getGroupMessageDaoByGroupId(messageKey.getGroupID());
            dao.clearRange(messageKey);
        } catch (Exception e) {
            IMLog.e(TAG, "delete:" + e.getMessage());
        }
    }

    /**
     * 保存发送消息
     */
    public boolean savaSendMessage(Message message, String msgContent) {
        // Passing 0 as localMsgId sends the built bean through the synchronous
        // insertSendingMessage path.
        return savaSendMessage(message, msgContent, 0);
    }

    /**
     * 保存发送消息
     */
    public boolean savaSendMessage(Message message, String msgContent, long localMsgId) {

        MessageBean messageBean = new MessageBean();
        // An empty id or the literal "0" is stored as 0. Any other value must parse as a long, and
        // a non-numeric id throws NumberFormatException out of this method, because nothing here
        // catches it.
        if (TextUtils.isEmpty(message.getMsgID()) || message.getMsgID().equals("0")) {
            messageBean.setMessageId(0L);
        } else {
            messageBean.setMessageId(Long.parseLong(message.getMsgID()));
        }
        messageBean.setNickName(message.getNickName());
        messageBean.setFaceUrl(message.getFaceUrl());
        messageBean.setGroupId(message.getGroupID());
        // Read count always starts at 0 for a message being saved from the sender's side.
        messageBean.setReadNumber(0);
        messageBean.setTimeStamp(message.getTimestamp());
        messageBean.setMessageStatus(message.getMessageStatus());
        messageBean.setFromId(message.getSenderUserID());
        MessageBaseElement messageBaseElement;
        // Any element count other than one, zero included, takes this branch. Example: elements
        // mapped to types 0 and 8 set isAt, so the stored type is 8; types 1 and 2 set neither
        // flag, giving 24; zero elements also give 24. Type 8 wins over 7 when both are present.
        if (message.getMessageBaseElements().size() != 1) {
            boolean isReply = false;
            boolean isAt = false;
            for (int i = 0; i < message.getMessageBaseElements().size(); i++) {
                messageBaseElement = message.getMessageBaseElements().get(i);
                switch (MessageTypeMapping.getSMessageType(messageBaseElement.getElementType())) {
                    case 7:
                        isReply = true;
                        break;
                    case 8:
                        isAt = true;
                        break;
                }
            }
            if (isAt)
                messageBean.setMessageType(8);
            else if (isReply)
                messageBean.setMessageType(7);
            else
                messageBean.setMessageType(24);

            setAttachmentMessage(messageBean, message, msgContent);
        } else {
            // With exactly one element the stored type is the mapped element type itself. The
            // switch below then fills the content fields, and a type with no matching case keeps
            // only the common fields set above.
            messageBaseElement = message.getMessageBaseElements().get(0);
            messageBean.setMessageType(MessageTypeMapping.getSMessageType(messageBaseElement.getElementType()));
            switch (MessageTypeMapping.getSMessageType(messageBaseElement.getElementType())) {
                // Non-empty msgContent takes precedence over the element; either way, message and
                // customStr2 receive the same text.
                case 0:
                    if (!TextUtils.isEmpty(msgContent)) {
                        messageBean.setMessage(msgContent);
                        messageBean.setCustomStr2(msgContent);

                    } else {
                        TextElement messageContent = (TextElement) messageBaseElement;
                        messageBean.setMessage(messageContent.getTextContent());
                        messageBean.setCustomStr2(messageContent.getTextContent());
                    }
                    break;
                // The path is always taken from the image element's original file path, even when
                // msgContent replaces the serialized element as the message body.
                case 1:
                    ImageElement imageElement;
                    imageElement = (ImageElement) messageBaseElement;
                    messageBean.setPath(imageElement.getOriginImageFilePath());
                    if (!TextUtils.isEmpty(msgContent)) {
                        messageBean.setMessage(msgContent);
                    } else {
                        messageBean.setMessage(GsonUtil.toJsonString(imageElement));
                    }
                    break;
                // Same pattern as the image case: the path always comes from the sound element,
                // and the body comes from msgContent or the element's JSON.
                case 3:
                    SoundElement soundElement = (SoundElement) messageBaseElement;
                    messageBean.setPath(soundElement.getSoundFilePath());
                    if (!TextUtils.isEmpty(msgContent)) {
                        messageBean.setMessage(msgContent);
                    } else {
                        messageBean.setMessage(GsonUtil.toJsonString(soundElement));
                    }
                    break;
                case 4:
                    if (!TextUtils.isEmpty(msgContent)) {
                        messageBean.setMessage(msgContent);
                    } else {
                        VideoElement videoElement = (VideoElement) messageBaseElement;
                        messageBean.setMessage(GsonUtil.toJsonString(videoElement));
                    }
                    break;
                // When msgContent is given it is parsed as a FileMessageBean only to pull out the
                // file name for customStr1. If parsing yields null, customStr1 stays unset but the
                // raw msgContent is still stored.
                case 2:
                    if (!TextUtils.isEmpty(msgContent)) {
                        FileMessageBean bean = GsonUtil.jsonToBean(msgContent, FileMessageBean.class);
                        if (bean != null)
                            messageBean.setCustomStr1(bean.getFileName());
                        messageBean.setMessage(msgContent);
                    } else {
                        FileElement fileElement = (FileElement) messageBaseElement;
                        messageBean.setMessage(GsonUtil.toJsonString(fileElement));
                        messageBean.setCustomStr1(fileElement.getFileName());
                    }
                    break;

                // The message id is overwritten with the timestamp here, replacing whatever was
                // parsed from getMsgID above. No case in setAttachmentMessage matches a single
                // element of this type, so with empty msgContent the message becomes the JSON of
                // an empty SendFailAtAttachmentTextBean and customStr1 becomes "".
                case 10000: {
                    messageBean.setMessageId(messageBean.getTimeStamp());
                    if (!TextUtils.isEmpty(msgContent))
                        messageBean.setMessage(msgContent);
                    setAttachmentMessage(messageBean, message, msgContent);
                }
                break;
                case 10: {
                    if (!TextUtils.isEmpty(msgContent)) {
                        messageBean.setMessage(msgContent);
                    } else {
                        InvitationElement invitationElement = (InvitationElement) messageBaseElement;
                        messageBean.setMessage(invitationElement.getInvitationMessage());
                    }
                }
                break;
                case 9:
                    if (!TextUtils.isEmpty(msgContent)) {
                        messageBean.setMessage(msgContent);
                    } else {
                        QuickReplyEmojiElement messageContent = (QuickReplyEmojiElement) messageBaseElement;
                        messageBean.setMessage(messageContent.getContent());
                    }
                    break;
                // A single element of type 7 or 8 goes through the same attachment handling as
                // multi-element messages.
                case 8:
                case 7: {
                    setAttachmentMessage(messageBean, message, msgContent);
                }
                break;
                case 99: {
                    if (!TextUtils.isEmpty(msgContent)) {
                        messageBean.setMessage(msgContent);
                    } else {
                        CustomContentElement customContentElement = (CustomContentElement) messageBaseElement;
                        messageBean.setMessage(customContentElement.getCustomContent());
                    }
                }
                break;
            }
        }

        // With localMsgId 0 the result is the synchronous insert's outcome. Otherwise the update
        // is only queued, and true is returned before the write has run, whatever its later
        // outcome.
        if (localMsgId == 0) {
            return insertSendingMessage(messageBean);
        } else {
            insertOrReplace(localMsgId, messageBean);
            return true;
        }
    }


    /**
     * Works in two modes. With non-empty msgContent, that text becomes the message and
     * customStr1/customStr2 are read from it; the element loop then only records types into a bean
     * that is discarded. With empty msgContent, a SendFailAtAttachmentTextBean is built from the
     * elements and its JSON becomes the message.
     */
    private void setAttachmentMessage(MessageBean messageBean, Message message, String msgContent) {


        if (!TextUtils.isEmpty(msgContent))
            messageBean.setMessage(msgContent);

        SendFailAtAttachmentTextBean bean = new SendFailAtAttachmentTextBean();

        // Only stored types 24, 7 and 8 parse msgContent this way; for other types, such as 10000,
        // customStr1 and customStr2 are left untouched. Any parse failure is swallowed and those
        // fields keep their earlier values.
        if (!TextUtils.isEmpty(msgContent) && (messageBean.getMessageType() == 24 || messageBean.getMessageType() == 7 || messageBean.getMessageType() == 8)) {//发送失败的暂存消息（文本）
            try {
                SendAtAttachmentTextBean sendAtAttachmentTextBean = GsonUtil.jsonToBean(msgContent, SendAtAttachmentTextBean.class);
                if (sendAtAttachmentTextBean != null) {
                    StringBuilder result = new StringBuilder();
                    // File names are joined with a separator between them and none after the last:
                    // "a.txt" and "b.pdf" give "a.txt☯b.pdf".
                    for (int i = 0; i < sendAtAttachmentTextBean.getFiles().size(); i++) {
                        FileMessageBean fileMessageBean = sendAtAttachmentTextBean.getFiles().get(i);
                        result.append(fileMessageBean.getFileName());
                        if (i < sendAtAttachmentTextBean.getFiles().size() - 1)
                            result.append("☯");
                    }
                    messageBean.setCustomStr1(result.toString());
                    messageBean.setCustomStr2(sendAtAttachmentTextBean.getMsg());
                }
            } catch (Exception ignored) {
            }
        }

        MessageBaseElement messageBaseElement;
        StringBuilder fileNames = new StringBuilder();
        // Elements are visited in order. Types 2, 1 and 4 append their mapped type to sorted
        // whether or not msgContent is set, while the element payloads are collected only when
        // msgContent is empty.
        for (int i = 0; i < message.getMessageBaseElements().size(); i++) {
            messageBaseElement = message.getMessageBaseElements().get(i);
            switch (MessageTypeMapping.getSMessageType(messageBaseElement.getElementType())) {
                // A later text element overwrites msg and customStr2 set by an earlier one, so
                // only the last text survives.
                case 0:
                    if (TextUtils.isEmpty(msgContent)) {
                        TextElement textMessageContent = (TextElement) messageBaseElement;
                        bean.setMsg(textMessageContent.getTextContent());
                        messageBean.setCustomStr2(textMessageContent.getTextContent());
                    }
                    break;
                case 2:
                    if (TextUtils.isEmpty(msgContent)) {
                        FileElement fileElement = (FileElement) messageBaseElement;
                        //文件类型
                        bean.getFiles().add(fileElement);

                        // Unlike the msgContent path, a separator follows every name, including
                        // the last: "a.txt" and "b.pdf" give "a.txt☯b.pdf☯".
                        fileNames.append(fileElement.getFileName());
                        fileNames.append("☯");
                    }
                    bean.getSorted().add(MessageTypeMapping.getSMessageType(messageBaseElement.getElementType()));

                    break;
                case 1:
                    if (TextUtils.isEmpty(msgContent)) {
                        ImageElement imageElement = (ImageElement) messageBaseElement;
                        //图片
                        bean.getImages().add(imageElement);
                        // With several images, the path ends up as the last image's original file
                        // path.
                        messageBean.setPath(imageElement.getOriginImageFilePath());
                    }
                    bean.getSorted().add(MessageTypeMapping.getSMessageType(messageBaseElement.getElementType()));
                    break;
                case 4:
                    if (TextUtils.isEmpty(msgContent)) {
                        VideoElement videoElement = (VideoElement) messageBaseElement;
                        //视频
                        bean.getVideos().add(videoElement);
                    }
                    bean.getSorted().add(MessageTypeMapping.getSMessageType(messageBaseElement.getElementType()));
                    break;
                // The element's text must be a JSON object with a "msg" string, and "users" is
                // optional. A missing "msg" or malformed JSON throws JSONException, which is
                // ignored, so msg, users and customStr2 may stay unset.
                case 8:
                case 7: {
                    if (TextUtils.isEmpty(msgContent)) {
                        TextAtElement textAtElement = (TextAtElement) messageBaseElement;
                        try {
                            JSONObject jsonObject = new JSONObject(textAtElement.getTextContent());
                            bean.setMsg(jsonObject.getString("msg"));
                            if (jsonObject.has("users")) {
                                bean.setUsers(GsonUtil.jsonToList(jsonObject.getString("users"), String.class));
                            }
                            messageBean.setCustomStr2(jsonObject.getString("msg"));
                        } catch (JSONException ignored) {
                        }
                    }
                }
                break;
            }
        }
        // customStr1 is taken from the elements only when no prebuilt content was given;
        // otherwise the names parsed from msgContent above are kept.
        if (TextUtils.isEmpty(msgContent)) {
            messageBean.setCustomStr1(fileNames.toString());
        }
        // Serialized only after the loop, so the JSON holds every text, file, image, video and
        // user entry gathered above.
        if (TextUtils.isEmpty(msgContent)) {
            messageBean.setMessage(GsonUtil.toJsonString(bean));
        }
    }


    /**
     * Builds a DAO with the current user's id in the group-id slot, then returns whatever the
     * DAO's getAllTableNames gives, or an empty list on failure.
     */
    public List<String> getAllTableNames() {
        IMLog.d(TAG, "getAllTableNames:");
        try {
            GroupMessageDao dao = getGroupMessageDaoByGroupId(MyUserInfo.getInstance().getUserId());
            return dao.getAllTableNames();
        } catch (Exception e) {
            IMLog.e(TAG, "getAllTableNames:" + e.getMessage());
        }

        return new ArrayList<>();
    }

    /**
     * Nothing is cached: every call creates a new DAO and reads the database name from MyUserInfo
     * at that moment, so after the user changes, later calls use the new database.
     */
    public GroupMessageDao getGroupMessageDaoByGroupId(String groupId) {
        GroupMessageDao groupMessageDao = new GroupMessageDao(IMContext.getInstance().getApplicationContext(), MyUserInfo.getInstance().getDbName(), groupId);
        return groupMessageDao;
    }

    /**
     * Returns null on failure, unlike searchPaging's empty list.
     */
    public List<MessageBean> searchMessagesBySearchKey(String groupId, String key, List<Integer> messageTypeList) {
        try {
            GroupMessageDao dao = getGroupMessageDaoByGroupId(groupId);
            return dao.searchMessagesBySearchKey(groupId, key, messageTypeList);
        } catch (Exception e) {
            IMLog.e(TAG, "searchMessageById:" + e.getMessage());
        }

        return null;
    }

    /**
     * Returns null on failure, the same as when the DAO finds nothing.
     */
    public MessageBean getLastSendMessage(String groupId) {
        try {
            GroupMessageDao dao = getGroupMessageDaoByGroupId(groupId);
            return dao.getLastSendMessage();
        } catch (Exception e) {
            IMLog.e(TAG, "getLastSendMessage:" + e.getMessage());
        }

        return null;
    }


    /**
     * Returns null on failure; the log tag is shared with getLastSendMessage.
     */
    public MessageBean getLastAndNotTipsMassage(String groupId) {
        try {
            GroupMessageDao dao = getGroupMessageDaoByGroupId(groupId);
            return dao.getLastAndNotTipsMassage();
        } catch (Exception e) {
            IMLog.e(TAG, "getLastSendMessage:" + e.getMessage());
        }

        return null;
    }

    /**
     * Synchronized with the other delete and update methods. deleteCloudMessages below is not
     * synchronized and goes to a different DAO call.
     */
    public synchronized boolean deleteLocalMessages(String groupId, Long[] messageIds) {
        try {
            GroupMessageDao dao = getGroupMessageDaoByGroupId(groupId);
            return dao.deleteLocalMessages(messageIds);
        } catch (Exception e) {
            IMLog.e(TAG, "delete:" + e.getMessage());
        }

        return false;
    }

    /**
     * Returns false on failure.
     */
    public boolean deleteCloudMessages(String groupId, Long[] messageIds) {
        try {
            GroupMessageDao dao = getGroupMessageDaoByGroupId(groupId);
            return dao.deleteCloudMessages(messageIds);
        } catch (Exception e) {
            IMLog.e(TAG, "searchMessageById:" + e.getMessage());
        }

        return false;
    }

    public synchronized void checkDBVersion() {
        // The marker is a string preference. A missing or empty value lets the cleanup run, a
        // value of 1 or more returns at once, and a non-numeric value throws NumberFormatException
        // to the caller.
        String versionStr = SPUtil.getString(IMContext.getInstance().getApplicationContext(), "dbVersion");
        if (!TextUtils.isEmpty(versionStr) && Integer.parseInt(versionStr) >= 1)
            return;

        // Matching is a case-sensitive substring test on every database file the app context
        // lists, so any database whose name merely contains "message" is deleted.
        String[] arr = IMContext.getInstance().getApplicationContext().databaseList();
        String name;
        for (String s : arr) {
            name = s;
            if (name.contains("message")) {
                deleteTable(name);
            }
        }

        // The marker is written only after the loop finishes, so if a deletion throws, the marker
        // stays unset and the cleanup runs again on the next call.
        SPUtil.put(IMContext.getInstance().getApplicationContext(), "dbVersion", "1");
    }

    /**
     * Removes the whole database file through Context.deleteDatabase, not a single table, and
     * ignores the returned success flag.
     */
    private synchronized void deleteTable(String fileName) {
        IMContext.getInstance().getApplicationContext().deleteDatabase(fileName);
    }
}
