/*
 * Represents one chat message as kept locally and shown in a list, and decides from its type and
 * content how it should be treated. Most flags are computed on demand. The system-message checks
 * parse the JSON in message into a SystemMessageBean or NotificationSystemElement on every call,
 * compare its notice type, and for some types compare user ids with the current user from
 * MyUserInfo. The visibility checks first honour the local-delete flag and the withdrawn status,
 * then filter by message type and notice type. An optional channel mode also hides some notices
 * from members who are neither leader nor manager. Most checks catch any exception and answer
 * false, but the last three let parse errors reach the caller.
 */
package com.im.imsdk.entitys;

import android.text.TextUtils;

import com.im.imsdk.bean.message.ExtendValueBean;
import com.im.imsdk.bean.message.SystemMessageBean;
import com.im.imsdk.common.MyUserInfo;
import com.im.imsdk.gson.GsonUtil;
import com.im.imsdk.message.NotificationSystemElement;

/**
 * 数据库用MessageBean表和实体类MessageBean表对应
 * 一个表对应一个实体类，即一个java文件，当然也可以多个表对应一个java文件
 * id为主键
 */
public class MessageBean {

    /**
     * 文字
     **/
    public static final int SIM_ELEM_TYPE_TEXT = 0;
    /**
     * 图片
     **/
    public static final int SIM_ELEM_TYPE_IMAGE = 1;
    /**
     * 文件
     **/
    public static final int SIM_ELEM_TYPE_FILE = 2;
    /**
     * 音频
     **/
    public static final int SIM_ELEM_TYPE_SOUND = 3;
    /**
     * 视频
     **/
    public static final int SIM_ELEM_TYPE_VIDEO = 4;
    /**
     * 命令消息
     **/
    public static final int SIM_ELEM_TYPE_CMD = 5;
    /**
     * 系统消息
     **/
    public static final int SIM_ELEM_TYPE_SYSTEM = 6;
    /**
     * 某人回复(reply)消息
     **/
    public static final int SGIM_ELEM_TYPE_REPLY = 7;
    /**
     * At(提醒)消息
     **/
    public static final int SGIM_ELEM_TYPE_AT = 8;
    /**
     * 快捷回复-view
     **/
    public static final int SGIM_ELEM_TYPE_QUICK_REPLY = 9;
    /**
     * 邀请通知
     **/
    public static final int SGIM_ELEM_TYPE_INVITATION = 10;
    /**
     * json格式自定义消息消息
     **/
    public static final int SIM_ELEM_TYPE_CUSTOM_CONTENT = 99;
    /**
     * 未知消息
     */
    public static final int SIM_ELEM_TYPE_TIPS = 10000;
    /**
     * 文件类型消息升级 attachment_text
     */
    public static final int SGIM_ELEM_TYPE_ATTACHMENT_TEXT = 24;

    /**
     * 系统消息升级 notification_system
     */
    public static final int SGIM_ELEM_TYPE_NOTIFICATION_SYSTEM = 46;


    /**
     * 系统自定义消息升级 notification_system_cmd
     */
    public static final int SGIM_ELEM_TYPE_NOTIFICATION_SYSTEM_CMD = 47;

    /**
     * 左边
     **/
    public static final int left = 0;
    /**
     * 右边
     **/
    public static final int right = 1;


    /**
     * The three custom strings and customJson start as empty strings, not null, so callers can use
     * them without a null check until a setter stores null.
     */
    private String customStr1 = "";

    private String customStr2 = "";

    private String customStr3 = "";
    private int customInt1;//等于1 本地已删除
    private int customInt2;
    private int customInt3;
    /**
     * The custom longs are primitives but their accessors use Long, so reading boxes the value,
     * and passing null to a setter throws a NullPointerException on unboxing.
     */
    private long customLong1;
    private long customLong2;
    private String customJson = "";
    /**
     * Defaults to 2 when built with the no-argument constructor. Every visibility check below
     * hides the message when this is 4.
     */
    private int messageStatus = 2;//消息状态，4：已撤回

    private Long id;
    private String fromId; //发送方的ID
    private String groupId; //接受方的ID
    private String message;//消息内容(JSON格式)
    private Long messageId;//服务器消息ID
    private Long localMsgId;// 本地消息ID

    /*** messageType为下方常量
     SIM_ELEM_TYPE_TEXT = 0;//文字
     SIM_ELEM_TYPE_IMAGE = 1;//图片
     SIM_ELEM_TYPE_FILE = 2;// 文件
     SIM_ELEM_TYPE_SOUND = 3; //音频
     SIM_ELEM_TYPE_VIDEO = 4;// 视频
     SIM_ELEM_TYPE_CMD = 5;// 命令
     SIM_ELEM_TYPE_SYSTEM = 6;// 系统
     SGIM_ELEM_TYPE_REPLY = 7;// Reply
     SGIM_ELEM_TYPE_AT = 8;// At
     SGIM_ELEM_TYPE_QUICK_REPLY = 9;// 快捷回复
     SGIM_ELEM_TYPE_INVITATION = 10;// 邀请通知
     SIM_ELEM_TYPE_CUSTOM_CONTENT = 99;// json格式自定义消息消息
     ***/
    private int messageType;
    private Long timeStamp;//某条消息的发送时间戳
    private int readNumber;
    private int localCustomNumber;
    private String path;
    private String faceUrl;
    private String nickName;//昵称
    /**
     * Extra sender details. When present, it fills faceUrl and nickName lazily and supplies the
     * platform.
     */
    private ExtendValueBean extendValue;

    public MessageBean(){
    }

    /**
     * Sets the core fields only. The custom fields keep their defaults and extendValue stays null,
     * so getFaceUrl and getNickName return just what is passed here.
     */
    public MessageBean(Long id, String fromId, String groupId, String message, Long messageId, Long localMsgId, int messageType, Long timeStamp, int readNumber, String faceUrl, String nickName, int localCustomNumber, String path,int messageStatus) {
        this.id = id;
        this.fromId = fromId;
        this.groupId = groupId;
        this.message = message;
        this.messageId = messageId;
        this.localMsgId = localMsgId;
        this.messageType = messageType;
        this.timeStamp = timeStamp;
        this.readNumber = readNumber;
        this.faceUrl = faceUrl;
        this.nickName = nickName;
        this.localCustomNumber = localCustomNumber;
        this.path = path;
        this.messageStatus = messageStatus;
    }


    /**
     * Chooses the list side: left when the sender is someone else, right when fromId equals the
     * current user's id. fromId must be non-null, because equals is called on it.
     */
    public int getItemType() {
        if (!fromId.equals(MyUserInfo.getInstance().getUserId())) {
            return left;
        } else {
            return right;
        }
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFromId() {
        return this.fromId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Long getMessageId() {
        return messageId;
    }

    public void setMessageId(Long messageId) {
        this.messageId = messageId;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public Long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getReadNumber() {
        return readNumber;
    }

    public void setReadNumber(int readNumber) {
        this.readNumber = readNumber;
    }

    public int getLocalCustomNumber() {
        return localCustomNumber;
    }

    public void setLocalCustomNumber(int localCustomNumber) {
        this.localCustomNumber = localCustomNumber;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
    }

    public Long getLocalMsgId() {
        return localMsgId;
    }

    public void setLocalMsgId(Long localMsgId) {
        this.localMsgId = localMsgId;
    }

    /**
     * Equality uses the server messageId. Two beans with the same server id are equal even if
     * their local ids or contents differ. Beans without a server id are compared by local id.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MessageBean that = (MessageBean) o;
        if (messageId != null) return messageId.equals(that.messageId);
        // When this side has no server id, equality needs the other bean to lack one too and both
        // local ids to be set and equal. Two beans with neither id are unequal unless they are the
        // same object.
        return that.messageId == null && localMsgId != null && localMsgId.equals(that.localMsgId);

    }

    @Override
    public int hashCode() {
        // Beans without a server id all hash to 0. This stays consistent with equals, because such
        // beans can only equal others that also lack a server id, but many local-only beans in one
        // hash set share a bucket.
        return messageId != null ? messageId.hashCode() : 0;
    }

    public String getFaceUrl() {
        // Falls back to extendValue only while faceUrl is null or empty, and writes the result
        // back into the field. Once filled, the value is not re-read, so a later setExtendValue
        // does not change it.
        if (extendValue != null && TextUtils.isEmpty(faceUrl)) {
            faceUrl = extendValue.getFaceUrl();
        }
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getNickName() {
        // Same lazy fill-and-cache as getFaceUrl, applied to nickName.
        if (extendValue != null && TextUtils.isEmpty(nickName)) {
            nickName = extendValue.getNickName();
        }

        return nickName;
    }



    public String getPlatform() {
        if (extendValue !=null){
            return extendValue.getPlatform();
        }

        return "";
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getCustomStr1() {
        return customStr1;
    }

    public void setCustomStr1(String customStr1) {
        this.customStr1 = customStr1;
    }

    public String getCustomStr2() {
        return customStr2;
    }

    public void setCustomStr2(String customStr2) {
        this.customStr2 = customStr2;
    }

    public String getCustomStr3() {
        return customStr3;
    }

    public void setCustomStr3(String customStr3) {
        this.customStr3 = customStr3;
    }

    public int getCustomInt1() {
        return customInt1;
    }

    public boolean isLocalDeleted() {
        return customInt1 == 1;
    }


    public void setCustomInt1(int customInt1) {
        this.customInt1 = customInt1;
    }

    public int getCustomInt2() {
        return customInt2;
    }

    public void setCustomInt2(int customInt2) {
        this.customInt2 = customInt2;
    }

    public int getCustomInt3() {
        return customInt3;
    }

    public void setCustomInt3(int customInt3) {
        this.customInt3 = customInt3;
    }

    public String getCustomJson() {
        return customJson;
    }

    public void setCustomJson(String customJson) {
        this.customJson = customJson;
    }

    public Long getCustomLong1() {
        return customLong1;
    }

    public void setCustomLong1(Long customLong1) {
        this.customLong1 = customLong1;
    }

    public Long getCustomLong2() {
        return customLong2;
    }

    public void setCustomLong2(Long customLong2) {
        this.customLong2 = customLong2;
    }

    public ExtendValueBean getExtendValue() {
        return extendValue;
    }

    public void setExtendValue(ExtendValueBean extendValue) {
        this.extendValue = extendValue;
    }

    /**
     * 判断是否为系统消息revoke标识
     */
    public boolean isRevokeSysMsg() {
        // Parses message on each call. A malformed or missing body, or any other exception, is
        // treated as not a revoke notice.
        try {
            //获取json结构数据
            if (messageType == SIM_ELEM_TYPE_SYSTEM) {
                SystemMessageBean systemMessageBean = GsonUtil.jsonToBean(message, SystemMessageBean.class);
                return systemMessageBean.noticeType == 12;
            } else
                return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns the message id carried by the notice type that isRevokeSysMsg detects, and 0L for
     * any other message or when parsing fails, so callers must read 0 as no target.
     */
    public Long getRevokeMsgId() {
        try {
            if (messageType == SIM_ELEM_TYPE_SYSTEM) {
                SystemMessageBean systemMessageBean = GsonUtil.jsonToBean(message, SystemMessageBean.class);
                if (systemMessageBean.noticeType == 12)
                    return systemMessageBean.getMessageId();
            }
            return 0L;
        } catch (Exception e) {
            return 0L;
        }
    }

    /**
     * 21:{userID} deleted {X} message(s).
     */
    public boolean isDeleteSysMsg() {
        try {
            //获取json结构数据
            if (messageType == SIM_ELEM_TYPE_SYSTEM) {
                SystemMessageBean systemMessageBean = GsonUtil.jsonToBean(message, SystemMessageBean.class);
                return systemMessageBean.noticeType == 21;
            } else
                return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Narrows isDeleteSysMsg to the current user. A type-21 notice with no userInfos counts for
     * everyone; otherwise it counts only when some entry's userId equals the current user's id.
     * For example, entries for users a and b give true when the current user is b and false when
     * it is c.
     */
    public boolean isDeleteSysMsgForMe() {
        try {
            //获取json结构数据
            if (messageType == SIM_ELEM_TYPE_SYSTEM) {
                SystemMessageBean systemMessageBean = GsonUtil.jsonToBean(message, SystemMessageBean.class);
                if (systemMessageBean.noticeType == 21) {
                    if (systemMessageBean.userInfos == null || systemMessageBean.userInfos.size() == 0) {
                        return true;
                    }
                    for (SystemMessageBean.UserInfoBean userInfoBean : systemMessageBean.userInfos) {
                        // A null userId in an entry throws here, and the catch then returns false
                        // for the whole notice, even if a later entry would match.
                        if (userInfoBean.userId.equals(MyUserInfo.getInstance().getUserId())) {
                            return true;
                        }
                    }


                    return false;

                }
                return false;
            } else
                return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 获取要删除的所有消息， 但是isDeleteSysMsg为true 才会有
     */
    public Long[] getDeleteMsgIds() {
        // For other messages, or on any exception, the result is an empty array rather than null.
        // For a type-21 notice it is whatever getMessageIds returns.
        try {
            if (messageType == SIM_ELEM_TYPE_SYSTEM) {
                SystemMessageBean systemMessageBean = GsonUtil.jsonToBean(message, SystemMessageBean.class);
                if (systemMessageBean.noticeType == 21)
                    return systemMessageBean.getMessageIds();
            }
            return new Long[0];
        } catch (Exception e) {
            return new Long[0];
        }
    }

    /**
     * Decides whether the message is hidden from the chat view. The local-delete flag and
     * withdrawn status are checked first. Type 46 defers to the notification element, while type
     * 47 and quick replies are always hidden. System notices are filtered by notice type. With
     * isChannel set, notice types 5, 24 and 25 are also hidden unless the current user is the
     * leader or a manager.
     */
    public boolean isNoShowMsg(boolean isChannel) {
        try {
            if (this.isLocalDeleted() || messageStatus == 4) {
                return true;
            }
            if (messageType == MessageBean.SGIM_ELEM_TYPE_NOTIFICATION_SYSTEM) {
                NotificationSystemElement notificationSystemElement = GsonUtil.jsonToBean(message, NotificationSystemElement.class);
                return notificationSystemElement.isNoShowMsg();
            } else if (messageType == MessageBean.SGIM_ELEM_TYPE_NOTIFICATION_SYSTEM_CMD) {
                return true;
            } else if (messageType == SIM_ELEM_TYPE_SYSTEM) {
                SystemMessageBean systemMessageBean = GsonUtil.jsonToBean(message, SystemMessageBean.class);
                String myImUserId = MyUserInfo.getInstance().getUserId();
                // A type-23 notice is hidden unless the current user sent it or leads or manages
                // the group. When shown, it falls through to the list below, which lacks 23, so
                // the result is false. For example, sender x with current user y, where y is
                // neither leader nor manager, gives true.
                if (systemMessageBean.noticeType == 23) {
                    //自己填写评语不通知自己,其他群员也不提示评语的信息
                    if (!fromId.equals(myImUserId) && !isLeaderOrManager(systemMessageBean, myImUserId)) {
                        return true;
                    }
                }else if (systemMessageBean.noticeType == 5 || systemMessageBean.noticeType == 24 || systemMessageBean.noticeType == 25 ) {
                    //只有管理员和群主才可以看到
                    if(isChannel && !isLeaderOrManager(systemMessageBean, myImUserId)) {
                        return  true;
                    }
                }
                // Notice types in this list are hidden for every user, whatever isChannel is.
                return systemMessageBean.noticeType == 12
                        || systemMessageBean.noticeType == 15
                        || systemMessageBean.noticeType == 21
                        || systemMessageBean.noticeType == 22
                        || systemMessageBean.noticeType == 20
                        || systemMessageBean.noticeType == 19
                        || systemMessageBean.noticeType == 10
                        || systemMessageBean.noticeType == 30
                        || systemMessageBean.noticeType == 31;
            } else if (messageType == SIM_ELEM_TYPE_CUSTOM_CONTENT) {
                // Custom content is hidden only when its raw JSON text contains this marker
                // anywhere, not when a parsed field matches it.
                return message.contains("steady_message_friend_list_changed");
            } else if (messageType == SGIM_ELEM_TYPE_QUICK_REPLY) {
                return true;
            }
            return false;
        } catch (Exception e) {
            // A parse failure or any other exception leaves the message visible.
            return false;
        }
    }

    /**
     * Behaves like isNoShowMsg(boolean) with isChannel false, except that notice types 30 and 31
     * are missing from the hidden list, so they stay visible here.
     */
    public boolean isNoShowMsg() {
        try {
            if (this.isLocalDeleted() || messageStatus == 4) {
                return true;
            }
            if (messageType == MessageBean.SGIM_ELEM_TYPE_NOTIFICATION_SYSTEM) {
                NotificationSystemElement notificationSystemElement = GsonUtil.jsonToBean(message, NotificationSystemElement.class);
                return notificationSystemElement.isNoShowMsg();
            } else if (messageType == MessageBean.SGIM_ELEM_TYPE_NOTIFICATION_SYSTEM_CMD) {
                return true;
            } else if (messageType == SIM_ELEM_TYPE_SYSTEM) {
                SystemMessageBean systemMessageBean = GsonUtil.jsonToBean(message, SystemMessageBean.class);
                if (systemMessageBean.noticeType == 23) {
                    //自己填写评语不通知自己,其他群员也不提示评语的信息
                    String myImUserId = MyUserInfo.getInstance().getUserId();
                    if (!fromId.equals(myImUserId) && !isLeaderOrManager(systemMessageBean, myImUserId)) {
                        return true;
                    }
                }
                return systemMessageBean.noticeType == 12
                        || systemMessageBean.noticeType == 15
                        || systemMessageBean.noticeType == 21
                        || systemMessageBean.noticeType == 22
                        || systemMessageBean.noticeType == 20
                        || systemMessageBean.noticeType == 19
                        || systemMessageBean.noticeType == 10;
            } else if (messageType == SIM_ELEM_TYPE_CUSTOM_CONTENT) {
                return message.contains("steady_message_friend_list_changed");
            } else if(messageType == SGIM_ELEM_TYPE_QUICK_REPLY) {
                return true;
            }else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * True when myImUserId is the notice's leader id, otherwise when the notice's manager ids
     * contain it. A null manager list or a null myImUserId throws, and each caller's catch then
     * returns false.
     */
    private boolean isLeaderOrManager(SystemMessageBean systemMessageBean, String myImUserId) {
        if (myImUserId.equals(systemMessageBean.getLeadId())) {
            return true;
        } else {
            return systemMessageBean.getManagerIds().contains(myImUserId);
        }

    }
    /**
     * Like isNoShowMsg(boolean), but used when picking a conversation's last message. Notice type
     * 12 is left out of the hidden list, so such notices can appear as the last message. Types 46
     * and 47 have no branch here, so they fall through to false.
     */
    public boolean isNoShowInConversationLastMsg(boolean isChannel) {
        try {
            if (this.isLocalDeleted() || messageStatus == 4) {
                return true;
            }
            if (messageType == SIM_ELEM_TYPE_SYSTEM) {
                SystemMessageBean systemMessageBean = GsonUtil.jsonToBean(message, SystemMessageBean.class);
                String myImUserId = MyUserInfo.getInstance().getUserId();
                if  (systemMessageBean.noticeType == 23) {
                    //自己填写评语不通知自己,其他群员也不提示评语的信息
                    if (!fromId.equals(myImUserId) && !isLeaderOrManager(systemMessageBean, myImUserId)) {
                        return true;
                    }
                }else if (systemMessageBean.noticeType == 5 || systemMessageBean.noticeType == 24 || systemMessageBean.noticeType == 25 ) {
                    //只有管理员和群主才可以看到
                    if(isChannel && !isLeaderOrManager(systemMessageBean, myImUserId)) {
                        return  true;
                    }
                }
                return systemMessageBean.noticeType == 15
                        || systemMessageBean.noticeType == 21
                        || systemMessageBean.noticeType == 22
                        || systemMessageBean.noticeType == 20
                        || systemMessageBean.noticeType == 19
                        || systemMessageBean.noticeType == 10
                        || systemMessageBean.noticeType == 30
                        || systemMessageBean.noticeType == 31;
            } else if (messageType == SIM_ELEM_TYPE_CUSTOM_CONTENT) {
                return message.contains("steady_message_friend_list_changed");
            } else if(messageType == SGIM_ELEM_TYPE_QUICK_REPLY) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * 是否是清除或者删除消息的系统消息
     */
    public boolean isDeleteOrCleanMsgSystem() {
        // Unlike the checks above, this one has no try/catch, so a parse failure, or a null result
        // from GsonUtil, reaches the caller as an exception.
        if (messageType == SIM_ELEM_TYPE_SYSTEM) {
            SystemMessageBean systemMessageBean = GsonUtil.jsonToBean(message, SystemMessageBean.class);
            return systemMessageBean.noticeType == 19
                    || systemMessageBean.noticeType == 20
                    || systemMessageBean.noticeType == 21;
        }
        return false;
    }

    /**
     * 是否是群成员变化
     */
    public boolean isGroupMemberChanges() {
        // Tests notice types 2, 3 and 4. Like isDeleteOrCleanMsgSystem, it lets parsing exceptions
        // propagate.
        if (messageType == SIM_ELEM_TYPE_SYSTEM) {
            SystemMessageBean systemMessageBean = GsonUtil.jsonToBean(message, SystemMessageBean.class);
            return systemMessageBean.noticeType == 2
                    || systemMessageBean.noticeType == 3
                    || systemMessageBean.noticeType == 4;
        }
        return false;
    }

    /**
     * 是否是清理消息
     */
    public boolean isClearMessage() {
        // Only notice type 22 qualifies and any other message returns false. Parse errors
        // propagate, since there is no catch.
        if (messageType == SIM_ELEM_TYPE_SYSTEM) {
            SystemMessageBean systemMessageBean = GsonUtil.jsonToBean(message, SystemMessageBean.class);
            if (systemMessageBean.noticeType == 22) {
                // A missing or empty userInfos list applies to everyone. Otherwise only the first entry is
                // compared with the current user.
                if (systemMessageBean.userInfos == null || systemMessageBean.userInfos.isEmpty() || systemMessageBean.userInfos.get(0).userId.equals(MyUserInfo.getInstance().getUserId())) {
                    return true;
                }

            }
        }
        return false;
    }

}
