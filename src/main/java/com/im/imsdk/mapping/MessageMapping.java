/*
 * Converts between stored MessageBean rows and in-memory Message objects built from typed
 * elements, in both directions. getTMessage reads a row's numeric type and its JSON content,
 * builds one or more elements through the private set* helpers, and sets display flags such as
 * hidden or not-last-in-conversation. setAttachmentText splits combined text-and-attachment
 * content into a text element followed by image, video and file elements in their recorded order.
 * getSMessage reverses this: it serializes a single element directly, or folds several elements
 * back into one attachment bean with a sorted type list. getSMessageSync and buildSyncMessage
 * instead copy the original stored content and type unchanged, and many parse failures become a
 * plain text element through parseExceptionToTextMessage.
 */
package com.im.imsdk.mapping;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.im.imsdk.bean.message.BaseSendAttachmentTextBean;
import com.im.imsdk.bean.message.ExtendValueBean;
import com.im.imsdk.bean.message.FileMessageBean;
import com.im.imsdk.bean.message.ImageMessageBean;
import com.im.imsdk.bean.message.ReplyMessage;
import com.im.imsdk.bean.message.ReplyMessageBean;
import com.im.imsdk.bean.message.SendAtAttachmentTextBean;
import com.im.imsdk.bean.message.SendReplyAttachmentTextBean;
import com.im.imsdk.bean.message.SoundMessageBean;
import com.im.imsdk.bean.message.SyncMessage;
import com.im.imsdk.bean.message.SystemMessageBean;
import com.im.imsdk.bean.message.VideoMessageBean;
import com.im.imsdk.common.IMLog;
import com.im.imsdk.common.MyUserInfo;
import com.im.imsdk.entitys.MessageBean;
import com.im.imsdk.group.GroupInfoChangeItem;
import com.im.imsdk.group.GroupMemberInfo;
import com.im.imsdk.gson.GsonUtil;
import com.im.imsdk.manger.BaseManager;
import com.im.imsdk.message.CustomContentElement;
import com.im.imsdk.message.FileElement;
import com.im.imsdk.message.GroupTipsElement;
import com.im.imsdk.message.ImageElement;
import com.im.imsdk.message.InvitationElement;
import com.im.imsdk.message.Message;
import com.im.imsdk.message.MessageAtInfo;
import com.im.imsdk.message.MessageBaseElement;
import com.im.imsdk.message.MessageCenter;
import com.im.imsdk.message.NotificationSystemCMDElement;
import com.im.imsdk.message.NotificationSystemElement;
import com.im.imsdk.message.QuickReplyEmojiElement;
import com.im.imsdk.message.SoundElement;
import com.im.imsdk.message.TextAtElement;
import com.im.imsdk.message.TextElement;
import com.im.imsdk.message.TipsMsgElement;
import com.im.imsdk.message.VideoElement;
import com.im.imsdk.relationship.UserInfo;
import com.im.imsdk.utils.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 存库消息 MessageBean 与 Message 之间的类型映射与转换
 */
public class MessageMapping {
    /**
     * Log tag passed to every IMLog.e call in this class.
     */
    private static final String TAG = "MessageMapping";

    /**
     * Returns null for a null row. Otherwise it copies the shared fields, picks group or C2C from
     * whether groupId is empty, then switches on the stored message type. Each branch appends
     * elements and usually sets the type of element 0. Afterwards it adds platform, @ info, sender
     * and server time. Each type branch and the @ block catches its own exceptions, so a bad row
     * still yields a Message with its common fields and sender set.
     */
    public static Message getTMessage(MessageBean msg){
        if(msg == null){
            return null;
        }
        Message message = new Message();
        // The raw content and raw type are kept on the Message so getSMessageSync can write the
        // row back unchanged, without re-serializing the elements.
        message.setOriginalMessage(msg.getMessage());
        message.setOriginalMessageType(msg.getMessageType());
        // The ID is stored as text here; getSMessage and getSMessageSync parse it back with
        // Long.parseLong, so it must stay a decimal number string.
        message.setMsgID(msg.getMessageId().toString());
        message.setGroupID(msg.getGroupId());
        message.setMessageStatus(msg.getMessageStatus());
        message.setNickName(msg.getNickName());
        message.setFaceUrl(msg.getFaceUrl());
        // Type 10000 rows leave the sender flag at its default. For all other rows, itemType 1
        // marks the message as sent by this side, and any other itemType clears the flag.
        if(msg.getMessageType() != 10000){
            message.setIsMessageSender(msg.getItemType() == 1);
        }
        // An empty or null groupId gives a C2C message. For example, groupId "g1" gives group and
        // "" gives C2C. The file helpers below also use this groupId to pick a per-group download
        // directory.
        if(!TextUtils.isEmpty(msg.getGroupId())){
            message.setMessageType(Message.MESSAGE_TYPE_GROUP);
        }else {
            message.setMessageType(Message.MESSAGE_TYPE_C2C);
        }
        message.setLocalCustomNumber(msg.getLocalCustomNumber(),false);
        message.setReadNum(msg.getReadNumber());
        // customInt1 equal to 1 marks the row as locally deleted, and any other value leaves it
        // visible. customLong1 is passed through as the revoke time.
        message.setLocalDeleted(msg.getCustomInt1() == 1);
        message.setRevokeTime(msg.getCustomLong1());

        // Types 5 and any unlisted type add no element. getSMessage returns null for a Message
        // whose element list is empty.
        switch (msg.getMessageType()){
            case 0://文字
                // loc 0 is passed because this is the first element added to the fresh Message, so
                // the type set inside setText lands on it.
                setText(message, msg.getMessage(), 0, msg.getMessageType(),false);
                break;
            case 1://图片
                // Only images receive the row's stored path, so an existing local copy can be
                // preferred over the download-directory lookup.
                setImage(msg.getMessageStatus(), msg.getMessage(),message, msg.getPath(),0,msg.getMessageType(),false);
                break;
            case 2://文件
                setFile(msg.getMessageStatus(), msg.getMessage(),message,0,msg.getMessageType(),false);
                break;
            case 3://音频
                //发送中或发送失败的消息直接使用存库内容
                try {
                    // For statuses 1 and 3 the stored JSON is read straight into a SoundElement,
                    // and the element type is set to 4 without the type mapping. Other statuses
                    // read the content as a SoundMessageBean and rebuild the element fields from
                    // it.
                    if(msg.getMessageStatus() == 3 ||
                            msg.getMessageStatus() == 1){
                        SoundElement soundElement = GsonUtil.jsonToBean(msg.getMessage(),SoundElement.class);
                        message.addElement(soundElement);
                        ((MessageBaseElement)message.getMessageBaseElements().get(0)).setElementType(4);
                    }else {
                        SoundMessageBean soundMessageBean = GsonUtil.jsonToBean(msg.getMessage(),SoundMessageBean.class);
                        // The same JSON is parsed twice. SoundElement takes any fields whose names
                        // match, and the explicit setters below then overwrite UUID, duration,
                        // size and URL from the bean. The UUID comes from the download URL through
                        // FileUtil.getFileUUID.
                        SoundElement soundElement = GsonUtil.jsonToBean(msg.getMessage(),SoundElement.class);
                        soundElement.setSoundUUID(FileUtil.getFileUUID(soundMessageBean.getUrl()));
                        soundElement.setSoundDuration(soundMessageBean.getDuration());
                        soundElement.setSoundFileSize(soundMessageBean.getDataSize());
                        soundElement.setSoundDownloadUrl(soundMessageBean.getUrl());
                        // The local path is resolved in order: the stored path if that file
                        // exists; otherwise the record download directory for this group plus the
                        // UUID if that file exists. If neither exists, the file path keeps
                        // whatever the JSON parse gave.
                        if(!TextUtils.isEmpty(soundMessageBean.getPath()) && new File(soundMessageBean.getPath()).exists()){
                            soundElement.setSoundFilePath(soundMessageBean.getPath());
                        }else {
                            String filePath = FileUtil.getRecordDownloadDir(message.getGroupID()) + FileUtil.getFileUUID(soundMessageBean.getUrl());
                            if(!TextUtils.isEmpty(filePath) && new File(filePath).exists()){
                                soundElement.setSoundFilePath(filePath);
                            }
                        }
                        message.addElement(soundElement);
                        ((MessageBaseElement)message.getMessageBaseElements().get(0)).setElementType(MessageTypeMapping.getTMessageType(msg.getMessageType()));
                    }
                }catch (Exception e){
                    // Any exception, for example content that is not JSON or a missing URL,
                    // replaces the audio with a text element that holds the raw content.
                    IMLog.e(TAG, e.getMessage());
                    //json解析错误
                    parseExceptionToTextMessage(msg.getMessage(), message);
                }
                break;
            case 4://视频
                setVideo(msg.getMessageStatus(), msg.getMessage(),message,0,msg.getMessageType(),false);
                break;
            case 5://位置
                break;
            case 6://系统消息
                try {
                    // A system row becomes a group tips element. The sender is the operator, and
                    // all five lists start empty so the add calls below always have a list to add
                    // to.
                    SystemMessageBean systemMessageBean = GsonUtil.jsonToBean(msg.getMessage(), SystemMessageBean.class);
                    GroupTipsElement groupTipsElement = new GroupTipsElement();
                    groupTipsElement.setGroupType("Public");
                    groupTipsElement.setOperatorUserID(msg.getFromId());
                    groupTipsElement.setGroupID(msg.getGroupId());
                    // The tips type is mapped from noticeType. The same noticeType drives every
                    // display flag set further down.
                    groupTipsElement.setGroupTipsType(SystemTypeMapping.getTSystemType(systemMessageBean.getNoticeType()));
                    groupTipsElement.setGroupInfoChangeItemList(new ArrayList<>());
                    groupTipsElement.setGroupMemberInfoChangeItemList(new ArrayList<>());
                    groupTipsElement.setTargetGroupMemberInfoList(new ArrayList<>());
                    groupTipsElement.setTargetUserInfoList(new ArrayList<>());
                    groupTipsElement.setTargetUserIDList(new ArrayList<>());
                    groupTipsElement.setLeadId(systemMessageBean.getLeadId());
                    groupTipsElement.setManagerIds(systemMessageBean.getManagerIds());
                    // The operator nickname stays "" when extendValue or its operatorNickName is
                    // missing.
                    String operatorNickName = "";
                    if(null != systemMessageBean.getExtendValue()){
                        if(null != systemMessageBean.getExtendValue().operatorNickName){
                            operatorNickName = systemMessageBean.getExtendValue().operatorNickName;
                        }
                    }
                    GroupMemberInfo operatorGroupMemberInfo = new GroupMemberInfo();
                    operatorGroupMemberInfo.setUserID(msg.getFromId());
                    operatorGroupMemberInfo.setNickname(operatorNickName);
                    // The operator's role is always written as 0; it is not read from the row.
                    operatorGroupMemberInfo.setRole(0);
                    groupTipsElement.setOperatorGroupMemberInfo(operatorGroupMemberInfo);
                    UserInfo operatorUser = new UserInfo();
                    operatorUser.setUserID(msg.getFromId());
                    operatorUser.setSignature("");
                    operatorUser.setNickname(operatorNickName);
                    groupTipsElement.setOperatorUserInfo(operatorUser);

                    // Each listed user other than the sender becomes both a target member info and
                    // a target user info, in list order. For example, userInfos [A (sender), B, C]
                    // gives targets B and C. A null or empty list leaves the empty ID list set
                    // above, and a null userId throws, which sends the row to the text fallback.
                    List<SystemMessageBean.UserInfoBean> userInfos = systemMessageBean.getUserInfos();
                    List<String> userIds = new ArrayList<>();
                    if(null != userInfos && userInfos.size() > 0){
                        for(SystemMessageBean.UserInfoBean bean : userInfos){
                            if(!bean.userId.equals(msg.getFromId())){
                                userIds.add(bean.userId);
                                GroupMemberInfo tarGroupMemberInfo = new GroupMemberInfo();
                                tarGroupMemberInfo.setUserID(bean.userId);
                                tarGroupMemberInfo.setNickname(bean.nickName);
                                tarGroupMemberInfo.setGroupID(msg.getGroupId());
                                groupTipsElement.getTargetGroupMemberInfoList().add(tarGroupMemberInfo);

                                UserInfo targetUser = new UserInfo();
                                targetUser.setUserID(bean.userId);
                                targetUser.setNickname(bean.nickName);
                                groupTipsElement.getTargetUserInfoList().add(targetUser);
                            }
                        }
                        groupTipsElement.setTargetUserIDList(userIds);
                    }

                    // A change item is added whenever extendValue is present. Notice types 6, 7
                    // and 8 fill in the key and new value. Any other notice type still adds an
                    // item, but with neither key nor value set.
                    if (systemMessageBean.extendValue != null) {
                        GroupInfoChangeItem groupInfoChangeItem = new GroupInfoChangeItem();
                        switch (systemMessageBean.getNoticeType()) {
                            case 6:
                                groupInfoChangeItem.setCustomInfoKey("GROUP_NAME_KEY");
                                groupInfoChangeItem.setValueChanged(systemMessageBean.extendValue.groupName);
                                break;
                            case 7:
                                groupInfoChangeItem.setCustomInfoKey("GROUP_AVATAR_KEY");
                                groupInfoChangeItem.setValueChanged(systemMessageBean.extendValue.groupAvatar);
                                break;
                            case 8:
                                groupInfoChangeItem.setCustomInfoKey("GROUP_ANNOUNCEMENT_KEY");
                                groupInfoChangeItem.setValueChanged(systemMessageBean.extendValue.groupAnnouncement);
                                break;
                        }
                        groupTipsElement.addGroupInfoChangeItem((groupInfoChangeItem));
                    }

                    // Notice 21 carries the IDs of messages to delete. It is also in the hidden
                    // set just below, so it never appears on screen itself.
                    if(systemMessageBean.noticeType == 21){
                        message.setDeleteMsgSystem(true);
                        message.setDeleteMsgIds(systemMessageBean.getMessageIds());
                    }
                    //该类系统消息不上屏，也不作为会话最后一条消息
                    if(systemMessageBean.noticeType == 15
                            ||systemMessageBean.noticeType == 21
                            ||systemMessageBean.noticeType == 22
                            ||systemMessageBean.noticeType == 19
                            ||systemMessageBean.noticeType == 10
                            ||systemMessageBean.noticeType == 30
                            ||systemMessageBean.noticeType == 31){
                        // Both flags are set together for this set of notice types, while types
                        // 12, 23 and 20 below set only some of them.
                        message.setNoShowMsg(true);
                        message.setNoShowInConversationLastMsg(true);
                    }

                    // Notice 12 is hidden in the chat but can still serve as the conversation's
                    // last message.
                    if(systemMessageBean.noticeType == 12){
                        message.setNoShowMsg(true);
                    }

                    //除操作者、群主与管理员外都不显示
                    if(systemMessageBean.noticeType == 23){
                        // Visibility is decided against the logged-in user's ID at mapping time.
                        // The result depends on who is logged in when the row is read. A null
                        // leadId or managerIds throws and sends the row to the text fallback.
                        String myImUserId = MyUserInfo.getInstance().getUserId();
                        if(!msg.getFromId().equals(myImUserId)
                                && !systemMessageBean.getLeadId().equals(myImUserId)
                                && !systemMessageBean.getManagerIds().contains(myImUserId)){
                            message.setNoShowMsg(true);
                            message.setNoShowInConversationLastMsg(true);
                        }
                    }
                    // Notice 20 stays visible in the chat but is not used as the conversation's
                    // last message. It also counts as a member change below.
                    if(systemMessageBean.noticeType == 20){
                        message.setNoShowInConversationLastMsg(true);
                    }

                    // Notices 2, 3, 4 and 20 mark the message as changing group membership.
                    if(systemMessageBean.noticeType == 2
                            || systemMessageBean.noticeType == 3
                            || systemMessageBean.noticeType == 4
                            || systemMessageBean.noticeType == 20){
                        message.setGroupMemberChanges(true);
                    }

                    //撤回消息对应的系统消息
                    if(systemMessageBean.isRevokeSysMsg()){
                        // The revoke flag comes from the bean itself, not from noticeType, so it
                        // can combine with any of the flags above.
                        message.setRevokeSysMsg(true);
                        message.setRevokeMsgId(systemMessageBean.getRevokeMsgId());
                    }
                    // The element is appended only after all flags are set. If any step above
                    // throws, the Message gets the text fallback instead of a tips element.
                    message.addElement(groupTipsElement);
                    ((MessageBaseElement)message.getMessageBaseElements().get(0)).setElementType(9);
                }catch (Exception e){
                    IMLog.e(TAG, e.getMessage());
                    //json解析错误
                    parseExceptionToTextMessage(msg.getMessage(), message);
                }
                break;
            case 7://回复消息
                try {
                    // A non-empty sorted list means the reply carries attachments and takes the
                    // attachment path. Otherwise it becomes a single reply element. If Gson cannot
                    // parse the content, the raw text is kept as an @ element instead.
                    SendReplyAttachmentTextBean sendReplyAttachmentTextBean = GsonUtils.fromJson(msg.getMessage(),SendReplyAttachmentTextBean.class);
                    if(sendReplyAttachmentTextBean.getSorted() != null && sendReplyAttachmentTextBean.getSorted().size() > 0){
                        setAttachmentText(msg,message);
                    }else {
                        setReplyText(message, msg.getMessage(),0, msg.getMessageType(),false);
                    }
                }catch (Exception e){
                    setAtText(message, msg.getMessage(),0, msg.getMessageType(),false);
                }
                break;
            case 8://@消息
                try {
                    // Same split as the reply case: @ content with attachments goes through
                    // setAttachmentText, and otherwise or on parse failure it becomes a single @
                    // element holding the raw content.
                    SendAtAttachmentTextBean sendAtAttachmentTextBean = GsonUtils.fromJson(msg.getMessage(),SendAtAttachmentTextBean.class);
                    if(sendAtAttachmentTextBean.getSorted() != null && sendAtAttachmentTextBean.getSorted().size() > 0){
                        setAttachmentText(msg,message);
                    }else {
                        setAtText(message, msg.getMessage(),0, msg.getMessageType(),false);
                    }
                }catch (Exception e){
                    setAtText(message, msg.getMessage(),0, msg.getMessageType(),false);
                }
                break;
            case 9://快捷回复
                try{
                    //快捷回复不参与会话列表最后展示
                    QuickReplyEmojiElement quickReplyEmojiElement = new QuickReplyEmojiElement();
                    // The raw row content is stored as the quick-reply content without parsing.
                    quickReplyEmojiElement.setContent(msg.getMessage());
                    message.addElement(quickReplyEmojiElement);
                    message.setNoShowInConversationLastMsg(true);//这里设置为不显示在会话
                    ((MessageBaseElement)message.getMessageBaseElements().get(0)).setElementType(MessageTypeMapping.getTMessageType(msg.getMessageType()));
                }catch (Exception e){
                    IMLog.e(TAG, e.getMessage());
                }
                break;
            case 10://邀请消息
                try{
                    InvitationElement invitationElement = new InvitationElement();
                    // The invitation text is stored raw; no JSON is parsed for this type.
                    invitationElement.setInvitationMessage(msg.getMessage());
                    message.addElement(invitationElement);
                    ((MessageBaseElement)message.getMessageBaseElements().get(0)).setElementType(MessageTypeMapping.getTMessageType(msg.getMessageType()));
                }catch (Exception e){
                    IMLog.e(TAG, e.getMessage());
                }
                break;
            case 24:
                // Type 24 always takes the attachment path, even when the sorted list is empty. In
                // that case only the text element is added.
                setAttachmentText(msg,message);
                break;
            case 46:
                try{
                    // A non-empty receiver list that does not contain the login user hides the
                    // message from both the chat and the conversation. A null or empty list leaves
                    // the message visible.
                    NotificationSystemElement notificationSystemElement = GsonUtil.jsonToBean(msg.getMessage(),NotificationSystemElement.class);
                    if(null != notificationSystemElement.getReceiverList() && notificationSystemElement.getReceiverList().size() > 0){
                        if(!notificationSystemElement.getReceiverList().contains(BaseManager.getInstance().getLoginUser())){
                            message.setNoShowMsg(true);
                            message.setNoShowInConversationLastMsg(true); //这里设置为不显示在会话
                        }
                    }
                    message.addElement(notificationSystemElement);
                    ((MessageBaseElement)message.getMessageBaseElements().get(0)).setElementType(MessageTypeMapping.getTMessageType(msg.getMessageType()));
                }catch (Exception e){
                    IMLog.e(TAG, e.getMessage());
                }
                break;
            case 47:
                try{
                    //通知系统消息信令类消息 不上屏 不显示会话
                    message.setNoShowMsg(true);
                    message.setNoShowInConversationLastMsg(true); //这里设置为不显示在会话
                    // Both hidden flags are set before parsing, so they hold even if parsing
                    // fails. For custom types 2 and 4, the inner message is parsed as JSON, and
                    // its status is stored in the shared MessageCenter map under recordId. A later
                    // row with the same recordId overwrites it. Missing keys throw, which logs the
                    // error and leaves the Message without this element.
                    NotificationSystemCMDElement notificationSystemCMDElement = GsonUtil.jsonToBean(msg.getMessage(),NotificationSystemCMDElement.class);
                    if(notificationSystemCMDElement.getCustomMessageType() == 2 || notificationSystemCMDElement.getCustomMessageType() == 4){
                        JSONObject json = new JSONObject(notificationSystemCMDElement.getMessage());
                        String replyId = json.getString("recordId");
                        int replyStatus = json.getInt("status");
                        MessageCenter.notificationHandlerResultMap.put(replyId,replyStatus);
                    }
                    message.addElement(notificationSystemCMDElement);
                    ((MessageBaseElement)message.getMessageBaseElements().get(0)).setElementType(MessageTypeMapping.getTMessageType(msg.getMessageType()));
                }catch (Exception e){
                    IMLog.e(TAG, e.getMessage());
                }
                break;
            case 99:
                try{
                    CustomContentElement customContentElement = new CustomContentElement();
                    // The custom payload is kept as raw text, and getSMessage writes it back
                    // unchanged.
                    customContentElement.setCustomContent(msg.getMessage());
                    message.addElement(customContentElement);
                    ((MessageBaseElement)message.getMessageBaseElements().get(0)).setElementType(MessageTypeMapping.getTMessageType(msg.getMessageType()));
                }catch (Exception e){
                    IMLog.e(TAG, e.getMessage());
                }
                break;
            case 10000:
                try{
                    // The tips text is stored raw. For this type the sender flag was left unset
                    // above.
                    TipsMsgElement tipsMsgElement = new TipsMsgElement();
                    tipsMsgElement.setTips(msg.getMessage());
                    message.addElement(tipsMsgElement);
                    ((MessageBaseElement)message.getMessageBaseElements().get(0)).setElementType(MessageTypeMapping.getTMessageType(msg.getMessageType()));
                }catch (Exception e){
                    IMLog.e(TAG, e.getMessage());
                }
                break;
            default:
                break;
        }
        // Platform is copied only when the row has an extendValue. Otherwise it keeps the Message
        // default.
        if(msg.getExtendValue() != null){
            message.setPlatform(msg.getExtendValue().getPlatform());
        }
        try{
            // @ info is built only for reply and @ rows. users is read as raw JSON text; the @ all
            // marker is matched with contains, and the current user's ID must equal a listed entry.
            // Content that is not JSON adds nothing, and the error is ignored.
            if(msg.getMessageType() == 8 || msg.getMessageType() == 7){
                // Example: users ["u1","__ksgImSDK_MesssageAtALL__"] with the current user "u1"
                // appends two entries, the all marker and then "u1". Users that are not a JSON
                // array make containsUserId throw, and the block ends silently after any
                // all-marker entry was already added.
                JSONObject jsonObject = new JSONObject(msg.getMessage());
                if(jsonObject.has("users")){
                    String strings = jsonObject.getString("users");
                    if(strings.contains("__ksgImSDK_MesssageAtALL__")){
                        MessageAtInfo messageAtInfo = new MessageAtInfo();
                        messageAtInfo.setAtUserID("__ksgImSDK_MesssageAtALL__");
                        message.getMessageGroupAtInfoList().add(messageAtInfo);
                    }
                    if(containsUserId(strings, MyUserInfo.getInstance().getUserId())){
                        MessageAtInfo messageAtInfo = new MessageAtInfo();
                        messageAtInfo.setAtUserID(MyUserInfo.getInstance().getUserId());
                        message.getMessageGroupAtInfoList().add(messageAtInfo);
                    }
                }
            }
        }catch (Exception e){

        }
        // Sender and server time are set after the switch and the @ block, so failures inside
        // those still leave them filled in.
        message.setSenderUserID(msg.getFromId());
        message.setServerTime(msg.getTimeStamp());
        return message;
    }

    /**
     * Parses the users text as a JSON array and compares each entry, read with optString, for
     * exact equality with userId. For example, ["a","b"] with "b" returns true, and with "B"
     * returns false. Text that is not an array throws to the caller.
     */
    private static boolean containsUserId(String users, String userId) throws Exception {
        JSONArray array = new JSONArray(users);
        for(int i = 0; i < array.length(); i++){
            if(array.optString(i).equals(userId)){
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the elements for combined text-and-attachment content. A "replyMessage" key selects
     * the reply bean, and its absence selects the @ bean. A normalized text element is appended
     * first, then one element per sorted entry in order. isAttachmentText is true throughout, so
     * no helper overwrites element 0's type. Any exception is logged and keeps only the elements
     * already added.
     */
    private static void setAttachmentText(MessageBean msg,Message message){
        try {
            BaseSendAttachmentTextBean baseSendAttachmentTextBean;
            JSONObject jsonObject = new JSONObject(msg.getMessage());
            JSONObject jsonObjectTextMessage = new JSONObject();
            if(jsonObject.has("replyMessage")){
                SendReplyAttachmentTextBean sendReplyAttachmentTextBean = GsonUtils.fromJson(msg.getMessage(),SendReplyAttachmentTextBean.class);
                baseSendAttachmentTextBean = sendReplyAttachmentTextBean;
                // replyMessage is stored as a JSON string, not an object, because setReplyText
                // reads it back with getString and parses it again with Gson.
                jsonObjectTextMessage.put("msg",sendReplyAttachmentTextBean.getMsg());
                JSONArray jsonArray = new JSONArray(sendReplyAttachmentTextBean.getUsers());
                jsonObjectTextMessage.put("users",jsonArray);
                jsonObjectTextMessage.put("replyMessage",GsonUtil.toJsonString(sendReplyAttachmentTextBean.getReplyMessage()));
                setReplyText(message, jsonObjectTextMessage.toString(),0, 7,true);
            }else {
                SendAtAttachmentTextBean sendAtAttachmentTextBean = GsonUtils.fromJson(msg.getMessage(),SendAtAttachmentTextBean.class);
                baseSendAttachmentTextBean = sendAtAttachmentTextBean;
                // With no @ users the text becomes a plain text element. A null users list throws
                // here, and the catch below leaves the Message without any element from this row.
                if(sendAtAttachmentTextBean.getUsers().size() > 0){
                    jsonObjectTextMessage.put("msg",sendAtAttachmentTextBean.getMsg());
                    JSONArray jsonArray = new JSONArray(sendAtAttachmentTextBean.getUsers());
                    jsonObjectTextMessage.put("users",jsonArray);
                    setAtText(message, jsonObjectTextMessage.toString(),0, 8,true);
                }else {
                    setText(message, sendAtAttachmentTextBean.getMsg(),0, 0,true);
                }
            }
            List<ImageMessageBean> imageMessageBeans = baseSendAttachmentTextBean.getImages();
            List<VideoMessageBean> videoMessageBeans = baseSendAttachmentTextBean.getVideos();
            List<FileMessageBean> fileMessageBeans = baseSendAttachmentTextBean.getFiles();
            Map<Integer,ImageMessageBean> imageAttachmentMsg = new HashMap<>();
            Map<Integer,VideoMessageBean> videoAttachmentMsg = new HashMap<>();
            Map<Integer,FileMessageBean> fileAttachmentMsg = new HashMap<>();
            // Each counter tracks the next unused bean of its kind, so the sorted list interleaves
            // the three kinds. For example, sorted [1,2,1] with images [I0,I1] and files [F0] maps
            // position 0 to I0, 1 to F0 and 2 to I1. Fewer beans than entries throws
            // IndexOutOfBounds, which the outer catch logs.
            int index1 = 0;
            int index2 = 0;
            int index3 = 0;
            for(int i = 0; i < baseSendAttachmentTextBean.getSorted().size(); i++){
                int type = baseSendAttachmentTextBean.getSorted().get(i);
                switch (type){
                    case 1:
                        imageAttachmentMsg.put(i,imageMessageBeans.get(index1));
                        index1++;
                        break;
                    case 4:
                        videoAttachmentMsg.put(i,videoMessageBeans.get(index2));
                        index2++;
                        break;
                    case 2:
                        fileAttachmentMsg.put(i,fileMessageBeans.get(index3));
                        index3++;
                        break;
                }
            }
            // The second pass appends attachments in sorted order. Each bean is re-serialized to
            // JSON and parsed again by its helper. Images get a null path, so only the
            // download-directory lookup can find a local copy. Sorted values other than 1, 4 and 2
            // add nothing.
            for(int i = 0; i < baseSendAttachmentTextBean.getSorted().size(); i++){
                int type = baseSendAttachmentTextBean.getSorted().get(i);
                switch (type){
                    case 1:
                        setImage(msg.getMessageStatus(),GsonUtil.toJsonString(imageAttachmentMsg.get(i)),message, null,i,1,true);
                        break;
                    case 4:
                        setVideo(msg.getMessageStatus(),GsonUtil.toJsonString(videoAttachmentMsg.get(i)),message,i,4,true);
                        break;
                    case 2:
                        setFile(msg.getMessageStatus(),GsonUtil.toJsonString(fileAttachmentMsg.get(i)),message,i,2,true);
                        break;
                }
            }
        }catch (Exception e){
            IMLog.e(TAG, e.getMessage());
        }
    }

    /**
     * Appends a text element holding the content as given. Unless it is part of an attachment
     * message, the element at loc gets the mapped type of originalMessageType. Callers pass loc 0,
     * which is the element just added when the Message was empty before.
     */
    private static void setText(Message message,String messageContent,int loc,int originalMessageType,boolean isAttachmentText){
        try{
            TextElement textElement = new TextElement();
            textElement.setTextContent(messageContent);
            message.addElement(textElement);
            //这里初始化MessageBaseElements
            if(!isAttachmentText){
                ((MessageBaseElement)message.getMessageBaseElements().get(loc)).setElementType(MessageTypeMapping.getTMessageType(originalMessageType));
            }
        }catch (Exception e){
            IMLog.e(TAG, e.getMessage());
        }
    }
    /**
     * Appends an element with type 11. If the content JSON has replyMessage, the text is rebuilt
     * as a ReplyMessageBean JSON with msg, replyMessage and optional users. Otherwise the content
     * is kept raw, and empty content becomes "". Content that is not JSON throws before the add,
     * so no element is appended. Outside attachment messages, the type at loc is then overwritten
     * by the mapping.
     */
    private static void setReplyText(Message message,String messageContent,int loc,int originalMessageType,boolean isAttachmentText){
        try {
            TextAtElement replayElement = new TextAtElement();
            replayElement.setElementType(11);
            if(!TextUtils.isEmpty(messageContent)){
                JSONObject jsonObject = new JSONObject(messageContent);
                if(jsonObject.has("replyMessage")){
                    ReplyMessage replyMessage = GsonUtils.fromJson(jsonObject.getString("replyMessage"), ReplyMessage.class);
                    ReplyMessageBean replyMessageBean = new ReplyMessageBean();
                    replyMessageBean.setReplyMessage(replyMessage);
                    replyMessageBean.setMsg(jsonObject.getString("msg"));
                    // users is optional here. Without it the rebuilt bean keeps its default users
                    // value.
                    if (jsonObject.has("users"))
                        replyMessageBean.setUsers(GsonUtil.jsonToList(jsonObject.getString("users"),String.class));
                    replayElement.setTextContent(GsonUtil.toJsonString(replyMessageBean));
                }else {
                    replayElement.setTextContent(messageContent);
                }
            }else {
                replayElement.setTextContent("");
            }
            message.addElement(replayElement);
            //这里初始化MessageBaseElements
            if(!isAttachmentText){
                ((MessageBaseElement)message.getMessageBaseElements().get(loc)).setElementType(MessageTypeMapping.getTMessageType(originalMessageType));
            }
        }catch (Exception e){
            IMLog.e(TAG, e.getMessage());
        }
    }
    /**
     * Appends an element holding the raw @ content. The users in it are parsed later, in
     * getTMessage's @ block.
     */
    private static void setAtText(Message message,String messageContent,int loc,int originalMessageType,boolean isAttachmentText){
        try {
            TextAtElement textAtElement = new TextAtElement();
            textAtElement.setTextContent(messageContent);
            message.addElement(textAtElement);
            //这里初始化MessageBaseElements
            if(!isAttachmentText){
                ((MessageBaseElement)message.getMessageBaseElements().get(loc)).setElementType(MessageTypeMapping.getTMessageType(originalMessageType));
            }
        }catch (Exception e){
            IMLog.e(TAG, e.getMessage());
        }
    }

    /**
     * For statuses 1 and 3 the content is read directly as an ImageElement with type 3. Otherwise
     * it is a server ImageMessageBean, and its single URL feeds both the origin and the large
     * image. The thumbnail reuses the origin width and height. Parse failures fall back to a text
     * element.
     */
    private static void setImage(int status,String messageContent,Message message,String path,int loc,int originalMessageType,boolean isAttachmentText){
        try {

            //发送中或发送失败的消息直接使用存库内容
            if(status == 3 ||
                    status == 1){
                message.addElement(GsonUtil.jsonToBean(messageContent,ImageElement.class));
                if(!isAttachmentText){
                    ((MessageBaseElement)message.getMessageBaseElements().get(loc)).setElementType(3);
                }
            }else {
                ImageMessageBean imageMessageBean = GsonUtil.jsonToBean(messageContent,ImageMessageBean.class);
                ImageElement imageElement = new ImageElement();
                imageElement.setLargeImageUUID(FileUtil.getFileUUID(imageMessageBean.getUrl()));
                imageElement.setOriginImageUUID(FileUtil.getFileUUID(imageMessageBean.getUrl()));
                imageElement.setThumbImageUUID(FileUtil.getFileUUID(imageMessageBean.getThumbUrl()));
                imageElement.setOriginImageUrl(imageMessageBean.getUrl());
                imageElement.setOriginImageHeight(imageMessageBean.getHeight());
                imageElement.setOriginImageWidth(imageMessageBean.getWidth());
                imageElement.setOriginImageFileSize(imageMessageBean.getSize());
                // The origin path is cleared first so it stays "" when no local file is found
                // below.
                imageElement.setOriginImageFilePath("");
                if(!TextUtils.isEmpty(path) && new File(path).exists()){
                    imageElement.setOriginImageFilePath(path);
                }else {
                    // Fallback lookup: the group's image download directory plus the URL's UUID,
                    // for example dir + uuid, used only if that file exists.
                    String filePath = FileUtil.getImageDownloadDir(message.getGroupID()) + FileUtil.getFileUUID(imageMessageBean.getUrl());
                    if(!TextUtils.isEmpty(filePath) && new File(filePath).exists()){
                        imageElement.setOriginImageFilePath(filePath);
                    }
                }
                imageElement.setLargeImageUrl(imageMessageBean.getUrl());
                imageElement.setLargeImageWidth(imageMessageBean.getWidth());
                imageElement.setLargeImageHeight(imageMessageBean.getHeight());
                imageElement.setLargeImageFileSize(imageMessageBean.getSize());
                imageElement.setThumbImageUrl(imageMessageBean.getThumbUrl());
                imageElement.setThumbImageWidth(imageMessageBean.getWidth());
                imageElement.setThumbImageHeight(imageMessageBean.getHeight());
                message.addElement(imageElement);
                if(!isAttachmentText){
                    ((MessageBaseElement)message.getMessageBaseElements().get(loc)).setElementType(MessageTypeMapping.getTMessageType(originalMessageType));
                }
            }
        }catch (Exception e){
            // The fallback sets element 0 to type 1 and the message type to 0. Inside an
            // attachment message, that changes the first element, which is the text element, not
            // the one that failed.
            IMLog.e(TAG, e.getMessage());
            //json解析错误
            parseExceptionToTextMessage(messageContent, message);
        }

    }
    /**
     * Follows the same status split as images: for statuses 1 and 3 the JSON is read as the
     * element with type 5. Otherwise the fields are rebuilt from VideoMessageBean, the snapshot
     * size is taken from the video width and height, and both local paths are set to "" without
     * any file lookup.
     */
    private static void setVideo(int status,String messageContent,Message message,int loc,int originalMessageType,boolean isAttachmentText){
        try {
            //发送中或发送失败的消息直接使用存库内容
            if(status == 3 ||
                    status == 1){
                message.addElement(GsonUtil.jsonToBean(messageContent,VideoElement.class));
                if(!isAttachmentText){
                    ((MessageBaseElement)message.getMessageBaseElements().get(loc)).setElementType(5);
                }
            }else {
                VideoMessageBean videoMessageBean = GsonUtil.jsonToBean(messageContent,VideoMessageBean.class);
                VideoElement videoElement = GsonUtil.jsonToBean(messageContent,VideoElement.class);
                videoElement.setVideoUUID(FileUtil.getFileUUID(videoMessageBean.getVideoUrl()));
                videoElement.setVideoDownloadUrl(videoMessageBean.getVideoUrl());
                videoElement.setVideoFileSize(videoMessageBean.getVideoSize());
                videoElement.setVideoDuration(videoMessageBean.getDuration());
                videoElement.setSnapshotUUID(FileUtil.getFileUUID(videoMessageBean.getSnapshotUrl()));
                videoElement.setSnapshotWidth(videoMessageBean.getVideoWidth());
                videoElement.setSnapshotHeight(videoMessageBean.getVideoHeight());
                videoElement.setSnapshotDownloadUrl(videoMessageBean.getSnapshotUrl());
                videoElement.setSnapshotFileSize(videoMessageBean.getSnapshotSize());
                videoElement.setVideoFilePath("");
                videoElement.setSnapshotFilePath("");
                message.addElement(videoElement);
                if(!isAttachmentText){
                    ((MessageBaseElement)message.getMessageBaseElements().get(loc)).setElementType(MessageTypeMapping.getTMessageType(originalMessageType));
                }
            }
        }catch (Exception e){
            IMLog.e(TAG, e.getMessage());
            parseExceptionToTextMessage(messageContent, message);
        }
    }

    /**
     * Follows the same status split: for statuses 1 and 3 the JSON is read as a FileElement with
     * type 6. Otherwise the path is always the group's file download directory plus the URL's
     * UUID, for example dir + uuid, whether or not that file exists.
     */
    private static void setFile(int status,String messageContent,Message message,int loc,int originalMessageType,boolean isAttachmentText){
        try {
            //发送中或发送失败的消息直接使用存库内容
            if(status == 3 ||
                    status == 1){
                message.addElement(GsonUtil.jsonToBean(messageContent,FileElement.class));
                if(!isAttachmentText){
                    ((MessageBaseElement)message.getMessageBaseElements().get(loc)).setElementType(6);
                }
            }else {
                FileMessageBean fileMessageBean = GsonUtil.jsonToBean(messageContent,FileMessageBean.class);
                FileElement fileElement = GsonUtil.jsonToBean(messageContent,FileElement.class);
                fileElement.setFileDownloadUrl(fileMessageBean.getUrl());
                fileElement.setFileName(fileMessageBean.getFileName());
                fileElement.setFileUUID(FileUtil.getFileUUID(fileMessageBean.getUrl()));
                fileElement.setFilePath(FileUtil.getFileDownloadDir(message.getGroupID()) + fileElement.getFileUUID());
                message.addElement(fileElement);
                if(!isAttachmentText){
                    ((MessageBaseElement)message.getMessageBaseElements().get(loc)).setElementType(MessageTypeMapping.getTMessageType(originalMessageType));
                }
            }
        }catch (Exception e){
            IMLog.e(TAG, e.getMessage());
            parseExceptionToTextMessage(messageContent, message);
        }
    }

    /**
     * 供sync使用，直接使用原始消息内容与类型
     * @param message
     * @return
     */
    public static MessageBean getSMessageSync(Message message){
        // Writes the row back from the original content and type saved by getTMessage, rather than
        // from the elements. A null original becomes "". A non-numeric msgID throws
        // NumberFormatException to the caller. Read count and local custom number are kept, unlike
        // in getSMessage, which resets both.
        MessageBean messageBean = new MessageBean();
        messageBean.setFromId(message.getSenderUserID());
        messageBean.setGroupId(message.getGroupID());
        messageBean.setMessageId(Long.parseLong(message.getMsgID()));
        String orignal = message.getOriginalMessage();
        if(orignal == null){
            orignal = "";
        }
        messageBean.setMessage(orignal);
        messageBean.setMessageType(message.getOriginalMessageType());
        messageBean.setMessageStatus(MessageStatusMapping.getSMessageStatus(message.getMessageStatus()));
        messageBean.setTimeStamp(message.getTimestamp());
        messageBean.setReadNumber(message.getReadNum());
        messageBean.setLocalCustomNumber(message.getLocalCustomNumber());
        ExtendValueBean extendValueBean = new ExtendValueBean();
        extendValueBean.setNickName(message.getNickName());
        extendValueBean.setFaceUrl(message.getFaceUrl());
        extendValueBean.setPlatform(message.getPlatform());
        messageBean.setExtendValue(extendValueBean);
        return messageBean;
    }

    /**
     * {
     *     "msg": "hi",
     *     "users": [
     *         "__ksgImSDK_MesssageAtALL__"
     *     ],
     *     "replyMessage":{
     *        "replyUserId":"",
     *        "replyMessageId":"",
     *        "replyTime":1111112,
     *        "replyNickname":"",
     *        "replyType":1,
     *        "replyContent":""
     *     }
     * }
     * @param message
     * @return
     */
    public static MessageBean getSMessage(Message message){
        // Returns null when there are no elements. A single element is written as its own row type
        // and content. Several elements are folded into one attachment bean whose message type
        // comes from setAttachmentTextMessageType. Each element kind catches its own cast and
        // serialization errors and leaves the content unset.
        MessageBean messageBean = new MessageBean();
        messageBean.setFromId(message.getSenderUserID());
        messageBean.setGroupId(message.getGroupID());
        List<MessageBaseElement> messageBaseElementList = message.getMessageBaseElements();
        if(messageBaseElementList == null || messageBaseElementList.size() == 0){
            return null;
        }
        //此时Message中MessageBaseElementList为1代表这条消息是普通消息无富文本
        if(messageBaseElementList.size() == 1){
            MessageBaseElement messageBaseElement = messageBaseElementList.get(0);
            // The row type is mapped from the element type. Element types not handled below keep
            // that type but get no content.
            messageBean.setMessageType(MessageTypeMapping.getSMessageType(messageBaseElement.getElementType()));
            switch (messageBaseElement.getElementType()){
                case 1:
                    //文字
                    try{
                        TextElement textElement = (TextElement)messageBaseElement;
                        messageBean.setMessage(textElement.getTextContent());
                    }catch (Exception e){
                        IMLog.e(TAG, e.getMessage());
                    }
                    break;
                case 3:
                    //图片
                    try {
                        ImageElement imageElement = (ImageElement)messageBaseElement;
                        ImageMessageBean imageMessageBean = new ImageMessageBean();
                        imageMessageBean.setHeight(imageElement.getOriginImageHeight());
                        imageMessageBean.setWidth(imageElement.getOriginImageWidth());
                        imageMessageBean.setThumbUrl(imageElement.getThumbImageUrl());
                        imageMessageBean.setSize(imageElement.getOriginImageFileSize());
                        imageMessageBean.setUrl(imageElement.getOriginImageUrl());
                        // The row path comes from the origin image file path, which is "" when
                        // getTMessage found no local copy.
                        messageBean.setPath(imageElement.getOriginImageFilePath());
                        messageBean.setMessage(GsonUtil.toJsonString(imageMessageBean));
                    }catch (Exception e){
                        IMLog.e(TAG, e.getMessage());
                    }
                    break;
                case 4:
                    //语音
                    try{
                        SoundElement soundElement = (SoundElement)messageBaseElement;
                        SoundMessageBean soundMessageBean = new SoundMessageBean();
                        soundMessageBean.setUrl(soundElement.getSoundDownloadUrl());
                        soundMessageBean.setDataSize(soundElement.getSoundFileSize());
                        soundMessageBean.setDuration(soundElement.getSoundDuration());
                        messageBean.setPath(soundElement.getSoundFilePath());
                        messageBean.setMessage(GsonUtil.toJsonString(soundMessageBean));
                    }catch (Exception e){
                        IMLog.e(TAG, e.getMessage());
                    }
                    break;
                case 5:
                    //视频
                    try {
                        VideoElement videoElement = (VideoElement)messageBaseElement;
                        VideoMessageBean videoMessageBean = new VideoMessageBean();
                        videoMessageBean.setVideoUrl(videoElement.getVideoDownloadUrl());
                        videoMessageBean.setSnapshotUrl(videoElement.getSnapshotDownloadUrl());
                        videoMessageBean.setVideoWidth(videoElement.getSnapshotWidth());
                        videoMessageBean.setVideoHeight(videoElement.getSnapshotHeight());
                        videoMessageBean.setVideoSize(videoElement.getVideoFileSize());
                        videoMessageBean.setDuration(videoElement.getVideoDuration());
                        messageBean.setPath(videoElement.getVideoFilePath());
                        messageBean.setMessage(GsonUtil.toJsonString(videoMessageBean));
                    }catch (Exception e){
                        IMLog.e(TAG, e.getMessage());
                    }
                    break;
                case 6:
                    //文件
                    try {
                        FileElement fileElement = (FileElement)messageBaseElement;
                        FileMessageBean fileMessageBean = new FileMessageBean();
                        fileMessageBean.setFileName(fileElement.getFileName());
                        fileMessageBean.setFileSize(fileElement.getFileSize());
                        fileMessageBean.setUrl(fileElement.getFileDownloadUrl());
                        messageBean.setPath(fileElement.getFilePath());
                        messageBean.setMessage(GsonUtil.toJsonString(fileMessageBean));
                    }catch (Exception e){
                        IMLog.e(TAG, e.getMessage());
                    }
                    break;
                case 11:
                    //回复消息
                case 12:
                    //@消息
                    try {
                        TextAtElement textAtElement = (TextAtElement)messageBaseElement;
                        // Reply and @ elements store getAtTextContent, not getTextContent, as the
                        // row content.
                        messageBean.setMessage(textAtElement.getAtTextContent());
                    }catch (Exception e){
                        IMLog.e(TAG, e.getMessage());
                    }
                    break;
                case 13:
                    //快捷回复文本消息
                    try {
                        QuickReplyEmojiElement quickReplyEmojiElement = (QuickReplyEmojiElement)messageBaseElement;
                        messageBean.setMessage(quickReplyEmojiElement.getContent());
                    }catch (Exception e){
                        IMLog.e(TAG, e.getMessage());
                    }
                    break;
                case 14:
                    try {
                        InvitationElement invitationElement = (InvitationElement)messageBaseElement;
                        messageBean.setMessage(invitationElement.getInvitationMessage());
                    }catch (Exception e){
                        IMLog.e(TAG, e.getMessage());
                    }
                    break;
                case 99:
                    try {
                        CustomContentElement customContentElement = (CustomContentElement)messageBaseElement;
                        messageBean.setMessage(customContentElement.getCustomContent());
                    }catch (Exception e){
                        IMLog.e(TAG, e.getMessage());
                    }
                    break;
            }
        }else{
            //多个元素：文本与附件组合的消息
            setAttachmentTextMessageType(message,messageBean);
            // The bean starts as an @ bean. A type-11 element replaces it with a new reply bean
            // built only from that element's JSON. Text and @ elements cast the current bean to
            // SendAtAttachmentTextBean to set msg and users.
            BaseSendAttachmentTextBean baseSendAttachmentTextBean = new SendAtAttachmentTextBean();
            for(int i = 0; i < messageBaseElementList.size(); i++){
                MessageBaseElement messageBaseElement = messageBaseElementList.get(i);
                switch (messageBaseElement.getElementType()){
                    case 1:
                        //文字
                        try{
                            TextElement textElement = (TextElement)messageBaseElement;
                            SendAtAttachmentTextBean sendAttachmentTextBean = (SendAtAttachmentTextBean)baseSendAttachmentTextBean;
                            sendAttachmentTextBean.setMsg(textElement.getTextContent());
                        }catch (Exception e){
                            IMLog.e(TAG, e.getMessage());
                        }
                        break;
                    case 11:
                        //回复消息
                        SendReplyAttachmentTextBean sendReplyAttachmentTextBean = new SendReplyAttachmentTextBean();
                        try{
                            TextAtElement textAtElement1 = (TextAtElement) messageBaseElement;
                            JSONObject jsonObject = new JSONObject(textAtElement1.getTextContent());
                            sendReplyAttachmentTextBean.setMsg(jsonObject.getString("msg"));
                            sendReplyAttachmentTextBean.setUsers(GsonUtil.jsonToList(jsonObject.getString("users"),String.class));
                            if(jsonObject.has("replyMessage")){
                                ReplyMessage replyMessage = GsonUtil.jsonToBean(jsonObject.getString("replyMessage"), ReplyMessage.class);
                                sendReplyAttachmentTextBean.setReplyMessage(replyMessage);
                            }
                            baseSendAttachmentTextBean = sendReplyAttachmentTextBean;
                        }catch (Exception e){
                            IMLog.e(TAG, e.getMessage());
                        }
                        break;
                    case 12:
                        //@消息
                        try {
                            TextAtElement textAtElement = (TextAtElement)messageBaseElement;
                            SendAtAttachmentTextBean sendAtAttachmentTextBean = (SendAtAttachmentTextBean)baseSendAttachmentTextBean;
                            JSONObject jsonObject = new JSONObject(textAtElement.getTextContent());
                            sendAtAttachmentTextBean.setMsg(jsonObject.getString("msg"));
                            sendAtAttachmentTextBean.setUsers(GsonUtil.jsonToList(jsonObject.getString("users"),String.class));
                        }catch (Exception e){
                            IMLog.e(TAG, e.getMessage());
                        }
                        break;
                }
            }
            // Attachments are added in a second pass so the text fields are settled first. Each
            // attachment appends to its list and records its row type in sorted, in element order.
            // For example, [text, image, file, image] gives two images, one file and three sorted
            // entries. Each attachment overwrites the row path, so the last one wins.
            for(int i = 0; i < messageBaseElementList.size(); i++){
                MessageBaseElement messageBaseElement = messageBaseElementList.get(i);
                switch (messageBaseElement.getElementType()){
                    case 3:
                        //图片
                        try {
                            ImageElement imageElement = (ImageElement)messageBaseElement;
                            ImageMessageBean imageMessageBean = new ImageMessageBean();
                            imageMessageBean.setHeight(imageElement.getOriginImageHeight());
                            imageMessageBean.setWidth(imageElement.getOriginImageWidth());
                            imageMessageBean.setThumbUrl(imageElement.getThumbImageUrl());
                            imageMessageBean.setSize(imageElement.getOriginImageFileSize());
                            imageMessageBean.setUrl(imageElement.getOriginImageUrl());
                            messageBean.setPath(imageElement.getOriginImageFilePath());
                            baseSendAttachmentTextBean.getImages().add(imageMessageBean);
                            baseSendAttachmentTextBean.getSorted().add(MessageTypeMapping.getSMessageType(messageBaseElement.getElementType()));
                        }catch (Exception e){
                            IMLog.e(TAG, e.getMessage());
                        }
                        break;
                    case 5:
                        //视频
                        try {
                            VideoElement videoElement = (VideoElement)messageBaseElement;
                            VideoMessageBean videoMessageBean = new VideoMessageBean();
                            videoMessageBean.setVideoUrl(videoElement.getVideoDownloadUrl());
                            videoMessageBean.setSnapshotUrl(videoElement.getSnapshotDownloadUrl());
                            videoMessageBean.setVideoWidth(videoElement.getSnapshotWidth());
                            videoMessageBean.setVideoHeight(videoElement.getSnapshotHeight());
                            videoMessageBean.setVideoSize(videoElement.getVideoFileSize());
                            videoMessageBean.setDuration(videoElement.getVideoDuration());
                            messageBean.setPath(videoElement.getVideoFilePath());
                            baseSendAttachmentTextBean.getVideos().add(videoMessageBean);
                            baseSendAttachmentTextBean.getSorted().add(MessageTypeMapping.getSMessageType(messageBaseElement.getElementType()));
                        }catch (Exception e){
                            IMLog.e(TAG, e.getMessage());
                        }
                        break;
                    case 6:
                        //文件
                        try {
                            FileElement fileElement = (FileElement)messageBaseElement;
                            FileMessageBean fileMessageBean = new FileMessageBean();
                            fileMessageBean.setFileName(fileElement.getFileName());
                            fileMessageBean.setFileSize(fileElement.getFileSize());
                            fileMessageBean.setUrl(fileElement.getFileDownloadUrl());
                            messageBean.setPath(fileElement.getFilePath());
                            baseSendAttachmentTextBean.getFiles().add(fileMessageBean);
                            baseSendAttachmentTextBean.getSorted().add(MessageTypeMapping.getSMessageType(messageBaseElement.getElementType()));
                        }catch (Exception e){
                            IMLog.e(TAG, e.getMessage());
                        }
                        break;
                }
            }
            // The whole bean is serialized as the row content, the same shape setAttachmentText
            // reads back.
            messageBean.setMessage(GsonUtil.toJsonString(baseSendAttachmentTextBean));
        }

        // Unlike getSMessageSync, read count and local custom number are reset to 0.
        messageBean.setMessageId(Long.parseLong(message.getMsgID()));
        messageBean.setTimeStamp(message.getTimestamp());
        messageBean.setReadNumber(0);
        messageBean.setLocalCustomNumber(0);
        ExtendValueBean extendValueBean = new ExtendValueBean();
        extendValueBean.setNickName(message.getNickName());
        extendValueBean.setFaceUrl(message.getFaceUrl());
        extendValueBean.setPlatform(message.getPlatform());
        messageBean.setExtendValue(extendValueBean);
        return messageBean;
    }

    /**
     * Picks the row type for a multi-element message: any element mapping to 8 gives 8, otherwise
     * any mapping to 7 gives 7, otherwise 24. For example, mapped types {7,1} give 7, and {7,8}
     * give 8.
     */
    private static void setAttachmentTextMessageType(Message message,MessageBean messageBean){
        boolean hasAt = false;
        boolean hasReply = false;
        for(int i = 0; i< message.getMessageBaseElements().size(); i++){
            MessageBaseElement messageBaseElement = message.getMessageBaseElements().get(i);
            switch (MessageTypeMapping.getSMessageType(messageBaseElement.getElementType())){
                case 8:
                    hasAt = true;
                    break;
                case 7:
                    hasReply = true;
                    break;
                default:
                    break;
            }
        }
        if(hasAt){
            messageBean.setMessageType(8);
        }else if(hasReply){
            messageBean.setMessageType(7);
        }else {
            messageBean.setMessageType(24);
        }
    }

    /**
     * Builds the sync payload from getSMessageSync, so it carries the original content and type.
     * Read count, local custom number and path are not copied.
     */
    public static SyncMessage buildSyncMessage(Message message){
        MessageBean messageBean = getSMessageSync(message);
        SyncMessage syncMessage = new SyncMessage();
        syncMessage.setFromId(messageBean.getFromId());
        syncMessage.setGroupId(messageBean.getGroupId());
        syncMessage.setMessageType(messageBean.getMessageType());
        syncMessage.setMessageId(messageBean.getMessageId());
        syncMessage.setMessage(messageBean.getMessage());
        syncMessage.setTimeStamp(messageBean.getTimeStamp());
        syncMessage.setExtendValue(messageBean.getExtendValue());
        syncMessage.setMessageStatus(messageBean.getMessageStatus());
        return syncMessage;
    }

    /**
     * Appends a text element holding the raw content. It sets the message type to 0 and the type
     * of element 0, not necessarily the appended one, to 1. When the Message already has elements,
     * its first element is retyped.
     */
    public static void parseExceptionToTextMessage(String messageContent,Message message){
        TextElement textElement = new TextElement();
        textElement.setTextContent(messageContent);
        message.addElement(textElement);
        message.setMessageType(0);
        ((MessageBaseElement)message.getMessageBaseElements().get(0)).setElementType(1);
    }
}
