/*
 * Converts an SDK group-tips element into two strings. The first is a descriptive sentence kept in
 * text, with a matching tip-type code. The second is a short preview kept in the extra, which
 * onGetDisplayString returns. onProcessMessage reads the element's tip type, joins the affected
 * members' display names, resolves the operator's display name and picks a localized template
 * through JsonResUtil. The preview is chosen separately from text: a revoke notice, an empty
 * string for hidden messages, or the generic system-message label.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.android.twines.R;
import com.android.twines.app.AppKt;
import com.base.baselib.utils.JsonResUtil;
import com.im.imsdk.v1.V2TIMGroupChangeInfo;
import com.im.imsdk.v1.V2TIMGroupMemberChangeInfo;
import com.im.imsdk.v1.V2TIMGroupMemberInfo;
import com.im.imsdk.v1.V2TIMGroupTipsElem;
import com.im.imsdk.v1.V2TIMMessage;
import com.tencent.qcloud.tuicore.util.DateTimeUtil;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

import java.util.List;
import java.util.Objects;

public class EmptyTipsMessageBean extends TUIMessageBean {

    /**
     * Local tip-type codes stored in tipType, and several SDK tip types share one code. For
     * example, SDK types 1 and 2 both become MSG_TYPE_GROUP_JOIN, while types 5, 6, 8 and most
     * group changes become MSG_TYPE_GROUP_MODIFY_NOTICE.
     */
    public static final int MSG_TYPE_GROUP_CREATE = 0x101;
    public static final int MSG_TYPE_GROUP_DELETE = 0x102;
    public static final int MSG_TYPE_GROUP_JOIN = 0x103;
    public static final int MSG_TYPE_GROUP_QUITE = 0x104;
    public static final int MSG_TYPE_GROUP_KICK = 0x105;
    public static final int MSG_TYPE_GROUP_MODIFY_NAME = 0x106;
    public static final int MSG_TYPE_GROUP_MODIFY_NOTICE = 0x107;
    public static final int MSG_TYPE_GROUP_SET_LEAD = 0x108;
    public static final int MSG_TYPE_GROUP_NAME_CHANGE = 0x109;
    public static final int MSG_TYPE_GROUP_AVATAR_CHANGE = 0x110;
    public static final int MSG_TYPE_GROUP_ANNOUNCEMENT_CHANGE = 0x111;
    public static final int MSG_TYPE_GROUP_VOICE_START = 0x114;
    public static final int MSG_TYPE_GROUP_VOICE_END = 0x115;
    public static final int MSG_TYPE_GROUP_VOICE_AND = 0x116;

    /**
     * Full tip sentence built by onProcessMessage. It is empty for SDK tip types that have no
     * matching branch and for type 17.
     */
    private String text;
    private int tipType;

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        V2TIMGroupTipsElem groupTipElem = v2TIMMessage.getGroupTipsElem();
        // Messages without a group-tips element leave text, tipType and extra untouched.
        if (groupTipElem == null) {
            return;
        }
        int tipsType = groupTipElem.getType();

        StringBuilder targetUser = new StringBuilder();
        // Member names are joined with "、", so members A and B give "A、B". An empty member list
        // leaves targetUser empty.
        if(groupTipElem.getMemberList().size() > 0){
            //被操作成员
            List<V2TIMGroupMemberInfo> v2TIMGroupMemberInfoList = groupTipElem.getMemberList();
            for (int i = 0; i < v2TIMGroupMemberInfoList.size(); i++) {
                V2TIMGroupMemberInfo v2TIMGroupMemberInfo = v2TIMGroupMemberInfoList.get(i);
                if (i == 0) {
                    targetUser.append(getDisplayName(v2TIMMessage.getGroupID(),v2TIMGroupMemberInfo));
                } else {
                    targetUser.append("、").append(getDisplayName(v2TIMMessage.getGroupID(),v2TIMGroupMemberInfo));
                }
            }
        }


        //操作者
        String operationUser = getDisplayName(v2TIMMessage.getGroupID(),groupTipElem.getOpMember());

        if (TextUtils.isEmpty(targetUser)) {
        }
        if (TextUtils.isEmpty(operationUser)) {
        }
        // Each SDK tip type is tested by its own if. Since tipsType holds one value, at most one
        // branch assigns the message, and an unmatched type leaves it empty.
        String tipsMessage = "";
        if (tipsType == 9) {
            setTipType(MSG_TYPE_GROUP_CREATE);
            tipsMessage = JsonResUtil.INSTANCE.getString("tip_invite_join_group",operationUser,targetUser.toString());
        }
        if (tipsType == 10) {
            setTipType(MSG_TYPE_GROUP_DELETE);
            tipsMessage = JsonResUtil.INSTANCE.getString("tip_disband_group",operationUser);
        }
        if (tipsType == 11) {
            setTipType(MSG_TYPE_GROUP_SET_LEAD);
            // Type 11 concatenates the operator, the move_owner text and the targets instead of
            // using a format template.
            tipsMessage = operationUser +
                    JsonResUtil.INSTANCE.getString("move_owner") +
                    targetUser.toString();
        }
        if (tipsType == 1) {
            setTipType(MSG_TYPE_GROUP_JOIN);
            tipsMessage = JsonResUtil.INSTANCE.getString("tip_invite_join_group",operationUser,targetUser.toString());
        }
        if (tipsType == 2) {
            setTipType(MSG_TYPE_GROUP_JOIN);
            // Type 2 has no operator in the sentence; only the joined members' names precede the
            // template text.
            tipsMessage = targetUser + JsonResUtil.INSTANCE.getString("invite_joined_group");
        }
        if (tipsType == 3) {
            setTipType(MSG_TYPE_GROUP_QUITE);
            tipsMessage = JsonResUtil.INSTANCE.getString("tip_quit_group",operationUser);
        }
        if (tipsType == 4) {
            setTipType(MSG_TYPE_GROUP_KICK);
            tipsMessage = JsonResUtil.INSTANCE.getString("tip_remove_group",targetUser.toString());
        }
        if (tipsType == 5) {
            setTipType(MSG_TYPE_GROUP_MODIFY_NOTICE);
            tipsMessage = targetUser + JsonResUtil.INSTANCE.getString("be_group_manager");
        }
        if (tipsType == 6) {
            setTipType(MSG_TYPE_GROUP_MODIFY_NOTICE);
            tipsMessage = targetUser + JsonResUtil.INSTANCE.getString("cancel_group_manager");
        }
        if (tipsType == 15) {
            setTipType(MSG_TYPE_GROUP_VOICE_START);
            tipsMessage = JsonResUtil.INSTANCE.getString("chat_group_call_msg_start",operationUser);
        }
        if (tipsType == 16) {
            setTipType(MSG_TYPE_GROUP_VOICE_END);
            // The call-end template takes no arguments, so no names appear in it.
            tipsMessage = JsonResUtil.INSTANCE.getString("chat_group_call_msg_end");
        }
        if (tipsType == 17) {
          // Type 17 only records the tip type; the sentence stays empty.
          setTipType(MSG_TYPE_GROUP_VOICE_AND);
        }

        if (tipsType == 7) {
            List<V2TIMGroupChangeInfo> modifyList = groupTipElem.getGroupChangeInfoList();
            // The text for each recognised change type is appended to tipsMessage. A change type
            // not listed here adds no text.
            for (int i = 0; i < modifyList.size(); i++) {
                V2TIMGroupChangeInfo modifyInfo = modifyList.get(i);
                int modifyType = modifyInfo.getType();
                // Each recognised change overwrites tipType, so the code left at the end is that
                // of the last recognised change in the list.
                if (modifyType == 1) {
                    setTipType(MSG_TYPE_GROUP_MODIFY_NAME);
                    tipsMessage +=
                            operationUser +
                            JsonResUtil.INSTANCE.getString("modify_group_name_is") +
                            "\"" + modifyInfo.getValue() + "\"";
                } else if (modifyType == 3) {
                    setTipType(MSG_TYPE_GROUP_MODIFY_NOTICE);
                    tipsMessage +=
                            operationUser +
                            JsonResUtil.INSTANCE.getString("modify_notice") +
                            "\"" + modifyInfo.getValue() + "\"";
                } else if (modifyType == 5) {
                    setTipType(MSG_TYPE_GROUP_MODIFY_NOTICE);
                    // The owner-transfer sentence prefers the member names from the element. It
                    // falls back to the change's value when the member list was empty.
                    if (!TextUtils.isEmpty(targetUser)) {
                        tipsMessage += operationUser +
                                JsonResUtil.INSTANCE.getString("move_owner")
                                + "\"" + targetUser + "\"";
                    } else {
                        tipsMessage += operationUser +
                                JsonResUtil.INSTANCE.getString("move_owner")
                                + "\"" + modifyInfo.getValue() + "\"";
                    }
                } else if (modifyType == 4) {
                    setTipType(MSG_TYPE_GROUP_MODIFY_NOTICE);
                    tipsMessage += operationUser + JsonResUtil.INSTANCE.getString("modify_group_avatar");
                } else if (modifyType == 2) {
                    setTipType(MSG_TYPE_GROUP_MODIFY_NOTICE);
                    tipsMessage += operationUser +
                            JsonResUtil.INSTANCE.getString("modify_notice")
                            + "\"" + modifyInfo.getValue() + "\"";
                } else if (modifyType == 8) {
                    setTipType(MSG_TYPE_GROUP_MODIFY_NOTICE);
                    boolean isShutUpAll = modifyInfo.getBoolValue();
                    if (isShutUpAll) {
                        tipsMessage += operationUser + JsonResUtil.INSTANCE.getString("modify_shut_up_all");
                    } else {
                        tipsMessage += operationUser + JsonResUtil.INSTANCE.getString("modify_cancel_shut_up_all");
                    }
                }
                // A separator is added after every entry except the last, even after one whose
                // change type added no text. For example, a name change followed by an avatar
                // change gives the name sentence + "、" + the avatar sentence.
                if (i < modifyList.size() - 1) {
                    tipsMessage = tipsMessage + "、";
                }
            }
        }
        if (tipsType == 8) {
            List<V2TIMGroupMemberChangeInfo> modifyList = groupTipElem.getMemberChangeInfoList();
            if (modifyList.size() > 0) {
                // Only the first entry's mute time is read, and it applies to every listed member.
                // A positive value is formatted with DateTimeUtil.formatSeconds, while zero or
                // less gives the unmute text. An empty change list leaves the message empty and
                // tipType unchanged.
                long shutupTime = modifyList.get(0).getMuteTime();
                setTipType(MSG_TYPE_GROUP_MODIFY_NOTICE);
                if (shutupTime > 0) {
                    tipsMessage = targetUser + JsonResUtil.INSTANCE.getString("banned") +
                            "\"" + DateTimeUtil.formatSeconds(shutupTime) + "\"";
                } else {
                    tipsMessage = targetUser + JsonResUtil.INSTANCE.getString("cancel_banned");
                }
            }
        }

        // changeValue is the first group change's value, or empty when the list is null or empty.
        // Only the type 12 template uses it.
        List<V2TIMGroupChangeInfo> changeInfoList = groupTipElem.getGroupChangeInfoList();
        String changeValue = "";
        if (changeInfoList!=null && changeInfoList.size()>0){
            changeValue = changeInfoList.get(0).getValue();
        }
        if (tipsType == 12) {
            setTipType(MSG_TYPE_GROUP_NAME_CHANGE);
            tipsMessage = JsonResUtil.INSTANCE.getString("tip_modify_group_name",operationUser,changeValue);
        }
        if (tipsType == 13) {
            setTipType(MSG_TYPE_GROUP_AVATAR_CHANGE);
            tipsMessage = JsonResUtil.INSTANCE.getString("tip_tip_modify_group_avatar",operationUser);
        }
        if (tipsType == 14) {
            setTipType(MSG_TYPE_GROUP_ANNOUNCEMENT_CHANGE);
            tipsMessage = JsonResUtil.INSTANCE.getString("tip_update_group_announcement",operationUser);
        }
        // text now holds the sentence. The extra set below is chosen independently of it.
        text = tipsMessage;
        // Revoked system messages name who revoked. When the sender matches the logged-in user's
        // IM user ID from the app view model, the "you" resource is used. Otherwise revoke_tips is
        // formatted with the sender's group display name.
        if (v2TIMMessage.getMessage().isRevokeSysMsg()) {
            if (Objects.equals(v2TIMMessage.getMessage().getSenderUserID(),AppKt.getAppViewModel().getUserInfo().getValue().getImUserId())) {
                setExtra(TUIChatService.getAppContext().getString(R.string.revoke_tips_you));
            } else {
                Object[] objects = new Object[1];
                objects[0] = TUIChatUtils.getGroupDisplayName(v2TIMMessage.getGroupID(), v2TIMMessage.getUserID(),v2TIMMessage.getNickName());
                setExtra(JsonResUtil.INSTANCE.getString("revoke_tips",objects));
            }
        } else if (v2TIMMessage.getMessage().isNoShowMsg()) {
            // Hidden messages get an empty preview.
            setExtra("");
        } else {
            setExtra(JsonResUtil.INSTANCE.getString("system_msg"));
        }
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setTipType(int tipType) {
        this.tipType = tipType;
    }

    public int getTipType() {
        return tipType;
    }

    /**
     * Returns null for a null member, such as an element with no operator. Otherwise the name
     * comes from TUIChatUtils.getGroupDisplayName, using the group ID, user ID and nickname.
     */
    private static String getDisplayName(String groupId, V2TIMGroupMemberInfo groupMemberInfo) {
        if (groupMemberInfo == null) {
            return null;
        }
        return TUIChatUtils.getGroupDisplayName(groupId, groupMemberInfo.getUserID(), groupMemberInfo.getNickName());
    }
}
