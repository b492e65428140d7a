/*
 * Exposes group operations for the SDK: it creates, joins, leaves and reads groups, forwards group
 * events to the app, and builds local group conversations. Most public methods first check that
 * BaseManager reports the SDK as initialised, and otherwise fail the callback with code 6013. They
 * then delegate to protected methods prefixed with native. Several of those send a request through
 * HttpClientUtils, parse the reply with GsonUtil, and then update local state: ContactUtil's group
 * map, the groups table via GroupsDbController, and MyUserInfo's group list. They also create
 * conversations through ConversationManager. getGroupInfo fetches one group and creates its
 * conversation, using two per-group maps so that overlapping calls for the same ID share one
 * request. Group events reach an internal listener that reposts each one to the main thread for
 * the listener given to setGroupListener; init must run first for the internal listener to be
 * built and registered.
 */
package com.im.imsdk.group;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.im.imsdk.bean.resp.CreateGroupResp;
import com.im.imsdk.bean.resp.GroupMemberBean;
import com.im.imsdk.common.ContactUtil;
import com.im.imsdk.common.HttpClientUtils;
import com.im.imsdk.common.IMCallback;
import com.im.imsdk.common.IMContext;
import com.im.imsdk.common.IMLog;
import com.im.imsdk.common.MyUserInfo;
import com.im.imsdk.conversation.ConversationManager;
import com.im.imsdk.entitys.GroupInfoBean;
import com.im.imsdk.entitys.GroupsBean;
import com.im.imsdk.entitys.MessageBean;
import com.im.imsdk.greendao.GroupsDbController;
import com.im.imsdk.gson.GsonUtil;
import com.im.imsdk.interfaces.AddLocalConversationListener;
import com.im.imsdk.manger.BaseManager;
import com.im.imsdk.mapping.GroupInfoMapping;
import com.im.imsdk.mapping.GroupMemberInfoMapping;
import com.im.imsdk.mapping.MessageMapping;
import com.im.imsdk.message.GroupTipsElement;
import com.im.imsdk.message.Message;
import com.im.imsdk.message.MessageCenter;
import com.im.imsdk.utils.ToastUtils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Used as a single shared instance reached through getInstance, so the listener fields and the two
 * per-group maps are process-wide state seen by every caller.
 */
public class GroupManager {
    /**
     * Built once by initGroupListener and kept for later init calls; it does no work of its own
     * beyond reposting each event to the main thread.
     */
    private GroupListener mGroupInternalListener;
    /**
     * App-facing listener, which may be null. Each forwarded event reads it inside the posted
     * Runnable, when that Runnable runs on the main thread, not when the event arrived. Replacing
     * it in between therefore redirects events that are already queued.
     */
    private GroupListener mGroupListener;
    /**
     * Per group ID, true while a getGroupInfo request is running. Success and error set the entry
     * back to false rather than removing it, so a later call for the same group starts a new
     * request.
     */
    private Map<String, Boolean> isGettingGroupInfo = new HashMap<>();
    /** Listeners of the calls made while a group's request was running, run once its conversation exists. */
    private final Map<String, List<AddLocalConversationListener>> waitingListeners = new HashMap<>();

    /**
     * The JVM initialises GroupManagerHolder on first access to its field, so the instance is
     * created lazily and once, without explicit locking.
     */
    public static GroupManager getInstance() {
        return GroupManagerHolder.groupManager;
    }

    /**
     * Must run before any group event can reach the listener set through setGroupListener, because
     * the internal listener is built and registered only here. Calling it again reuses the
     * existing internal listener.
     */
    public void init() {
        initGroupListener();
    }

    /**
     * The null check makes the anonymous listener a one-time build, but the registration at the
     * end still runs on every call.
     */
    private void initGroupListener() {
        if (null == mGroupInternalListener) {
            mGroupInternalListener = new GroupListener() {
                @Override
                public void onMemberEnter(String groupID, List<GroupMemberInfo> memberList) {
                    // Each event method below follows this pattern: it posts a Runnable through
                    // IMContext.runOnMainThread and null-checks mGroupListener inside that
                    // Runnable. Events that run while no app listener is set are dropped, not
                    // queued for a later listener.
                    IMContext.getInstance().runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mGroupListener != null) {
                                // groupID and memberList are captured by the Runnable and handed
                                // on as the same references, so the app sees whatever the list
                                // holds when the Runnable runs.
                                mGroupListener.onMemberEnter(groupID, memberList);
                            }
                        }
                    });
                }

                @Override
                public void onMemberLeave(String groupID, GroupMemberInfo member) {
                    IMContext.getInstance().runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mGroupListener != null) {
                                // A single member is forwarded here, unlike the list-based member
                                // events around it.
                                mGroupListener.onMemberLeave(groupID, member);
                            }
                        }
                    });
                }

                @Override
                public void onMemberInvited(String groupID, GroupMemberInfo opUser, List<GroupMemberInfo> memberList) {
                    IMContext.getInstance().runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mGroupListener != null) {
                                mGroupListener.onMemberInvited(groupID, opUser, memberList);
                            }
                        }
                    });
                }

                @Override
                public void onMemberKicked(String groupID, GroupMemberInfo opUser, List<GroupMemberInfo> memberList) {
                    IMContext.getInstance().runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mGroupListener != null) {
                                // The operating user and the affected members are passed on
                                // unchanged, in the same argument order as received.
                                mGroupListener.onMemberKicked(groupID, opUser, memberList);
                            }
                        }
                    });
                }

                @Override
                public void onMemberInfoChanged(String groupID, List<GroupMemberInfoChangeItem> memberChangeInfoList) {
                    IMContext.getInstance().runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mGroupListener != null) {
                                mGroupListener.onMemberInfoChanged(groupID, memberChangeInfoList);
                            }
                        }
                    });
                }

                @Override
                public void onGroupCreated(String groupID) {
                    IMContext.getInstance().runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mGroupListener != null) {
                                mGroupListener.onGroupCreated(groupID);
                            }
                        }
                    });
                }

                @Override
                public void onGroupDismissed(String groupID, GroupMemberInfo opUser) {
                    IMContext.getInstance().runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mGroupListener != null) {
                                // The dismiss event and the recycle event below carry the same
                                // arguments and are forwarded to different app callbacks.
                                mGroupListener.onGroupDismissed(groupID, opUser);
                            }
                        }
                    });
                }

                @Override
                public void onGroupRecycled(String groupID, GroupMemberInfo opUser) {
                    IMContext.getInstance().runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mGroupListener != null) {
                                mGroupListener.onGroupRecycled(groupID, opUser);
                            }
                        }
                    });
                }

                @Override
                public void onGroupInfoChanged(String groupID, List<GroupInfoChangeItem> changeInfos) {
                    IMContext.getInstance().runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mGroupListener != null) {
                                mGroupListener.onGroupInfoChanged(groupID, changeInfos);
                            }
                        }
                    });
                }

                @Override
                public void onReceiveJoinApplication(String groupID, GroupMemberInfo member, String opReason) {
                    IMContext.getInstance().runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mGroupListener != null) {
                                mGroupListener.onReceiveJoinApplication(groupID, member, opReason);
                            }
                        }
                    });
                }

                @Override
                public void onApplicationProcessed(String groupID, GroupMemberInfo opUser, boolean isAgreeJoin,
                                                   String opReason) {
                    IMContext.getInstance().runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mGroupListener != null) {
                                // The agree flag is a primitive captured by value, so the app sees
                                // the decision as it was when the event arrived.
                                mGroupListener.onApplicationProcessed(groupID, opUser, isAgreeJoin, opReason);
                            }
                        }
                    });
                }

                @Override
                public void onGrantAdministrator(String groupID, GroupMemberInfo opUser,
                                                 List<GroupMemberInfo> memberList) {
                    IMContext.getInstance().runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mGroupListener != null) {
                                mGroupListener.onGrantAdministrator(groupID, opUser, memberList);
                            }
                        }
                    });
                }

                @Override
                public void onRevokeAdministrator(String groupID, GroupMemberInfo opUser,
                                                  List<GroupMemberInfo> memberList) {
                    IMContext.getInstance().runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mGroupListener != null) {
                                mGroupListener.onRevokeAdministrator(groupID, opUser, memberList);
                            }
                        }
                    });
                }

                @Override
                public void onQuitFromGroup(String groupID) {
                    IMContext.getInstance().runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mGroupListener != null) {
                                mGroupListener.onQuitFromGroup(groupID);
                            }
                        }
                    });
                }

                @Override
                public void onReceiveRESTCustomData(String groupID, byte[] customData) {
                    IMContext.getInstance().runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mGroupListener != null) {
                                // The byte array reference is captured by the Runnable, so the app
                                // receives the same array object that reached the internal
                                // listener.
                                mGroupListener.onReceiveRESTCustomData(groupID, customData);
                            }
                        }
                    });
                }

                @Override
                public void onGroupAttributeChanged(String groupID, Map<String, String> groupAttributeMap) {
                    IMContext.getInstance().runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mGroupListener != null) {
                                mGroupListener.onGroupAttributeChanged(groupID, groupAttributeMap);
                            }
                        }
                    });
                }
            };
        }
        // Registration runs on every init call, including repeated ones, with the same listener
        // instance.
        nativeSetGroupListener(mGroupInternalListener);
    }

    /**
     * Plain assignment without synchronisation; passing null makes every later forwarded event a
     * no-op.
     */
    public void setGroupListener(GroupListener listener) {
        mGroupListener = listener;
    }


    /**
     * 创建群组
     *
     * @param groupType 群组类型
     * @param groupID   群组 ID
     * @param groupName 群名称
     * @param callback  创建结果回调
     */
    public void createGroup(String groupType, String groupID, String groupName, IMCallback<String> callback) {
        // This guard appears in every public wrapper from here through setGroupApplicationRead.
        // When the SDK is not inited, a non-null callback gets code 6013 and the call ends; with a
        // null callback the call ends silently.
        if (!BaseManager.getInstance().isInited()) {
            if (null != callback) {
                callback.fail(6013, "sdk not init");
            }
            return;
        }
        // Only ID, type and name are set here. The request built in nativeCreateGroup takes name,
        // remark, limits and message flags from this object but not the ID or type. The ID
        // delivered to the callback is therefore the one in the server's reply.
        GroupInfo groupInfo = new GroupInfo();
        groupInfo.setGroupID(groupID);
        groupInfo.setGroupType(groupType);
        groupInfo.setGroupName(groupName);
        // With a null member list, the request's member IDs hold only the current user.
        nativeCreateGroup(groupInfo, null, callback);
    }

    /**
     * 创建群组
     *
     * @param info   群组信息
     * @param memberList 邀请列表，创建成功后列表中的用户会加入群组
     * @param callback 创建结果回调
     */
    public void createGroup(GroupInfo info, List<GroupMemberInfo> memberList,IMCallback<String> callback) {
        if (!BaseManager.getInstance().isInited()) {
            if (null != callback) {
                callback.fail(6013, "sdk not init");
            }
            return;
        }
        // memberList may be null. Entries with an empty user ID are left out of the request, and a
        // list of exactly one member also decides the conversation's lead ID in nativeCreateGroup.
        nativeCreateGroup(info, memberList, callback);
    }

    /**
     * 主动加入群组
     *
     * @param groupID 群组 ID
     * @param message 申请信息
     * @param callback 加入结果回调
     */
    public void joinGroup(String groupID, String message, IMCallback callback) {
        if (!BaseManager.getInstance().isInited()) {
            if (null != callback) {
                callback.fail(6013, "sdk not init");
            }
            return;
        }
        nativeJoinGroup(groupID, message, callback);
    }

    /**
     * 主动退出群组
     *
     * @param groupID 群组 ID
     * @param callback 退群结果回调
     */
    public void quitGroup(String groupID, IMCallback callback) {
        if (!BaseManager.getInstance().isInited()) {
            if (null != callback) {
                callback.fail(6013, "sdk not init");
            }
            return;
        }
        // On success, nativeQuitGroup removes the group from the contact map and the database
        // before calling the callback, then posts a toast.
        nativeQuitGroup(groupID, callback);
    }

    /**
     * 解散群组
     *
     * @param groupID 群组 ID
     * @param callback 解散结果回调
     */
    public void dismissGroup(String groupID, IMCallback callback) {
        if (!BaseManager.getInstance().isInited()) {
            if (null != callback) {
                callback.fail(6013, "sdk not init");
            }
            return;
        }
        // Success handling mirrors quitGroup: local removal, then the callback, then a toast on
        // the main thread.
        nativeDismissGroup(groupID, callback);
    }

    /**
     * 获取已加入的群列表
     *
     * @param callback 结果回调
     */
    public void getJoinedGroupList(IMCallback<List<GroupInfo>> callback) {
        if (!BaseManager.getInstance().isInited()) {
            if (null != callback) {
                callback.fail(6013, "sdk not init");
            }
            return;
        }
        nativeGetJoinedGroupList(callback);
    }

    /**
     * 获取群组资料
     *
     * @param groupIDList 群 ID 列表
     * @param callback 结果回调
     */
    public void getGroupsInfo(List<String> groupIDList, IMCallback<List<GroupInfoGetResult>> callback) {
        if (!BaseManager.getInstance().isInited()) {
            if (null != callback) {
                callback.fail(6013, "sdk not init");
            }
            return;
        }
        // nativeGetGroupsInfo requests only the first ID in groupIDList and returns a one-item
        // list. An empty list makes its get(0) call throw before any request is sent.
        nativeGetGroupsInfo(groupIDList, callback);
    }

    /**
     * 根据查询条件搜索群组
     *
     * @param param       查询参数
     * @param callback 查询结果回调
     */
    public void searchGroups(GroupSearchParam param, IMCallback<List<GroupInfo>> callback) {
        if (!BaseManager.getInstance().isInited()) {
            if (null != callback) {
                callback.fail(6013, "sdk not init");
            }
            return;
        }
        nativeSearchGroups(param, callback);
    }

    /**
     * 修改群组资料
     *
     * @param param    修改信息，类型为 GroupInfoModifyParam
     * @param callback 结果回调
     */
    public void setGroupInfo(GroupInfoModifyParam param, IMCallback callback) {
        if (!BaseManager.getInstance().isInited()) {
            if (null != callback) {
                callback.fail(6013, "sdk not init");
            }
            return;
        }
        nativeSetGroupInfo(param, callback);
    }

    /**
     * 设置在该群中接收的消息的接收选项
     *
     * @param groupID 群组的唯一标识
     * @param opt     接收方式
     * @param callback 修改结果回调
     */
    public void setGroupReceiveMessageOpt(String groupID, int opt, IMCallback callback) {
        if (!BaseManager.getInstance().isInited()) {
            if (null != callback) {
                callback.fail(6013, "sdk not init");
            }
            return;
        }
        nativeSetGroupMessageReceiveOption(groupID, opt, callback);
    }

    /**
     * 初始化群组属性
     *
     * @param groupID         群组 ID
     * @param groupAttributes 群组属性映射表
     * @param callback       结果回调
     */
    public void initGroupAttributes(String groupID, HashMap<String, String> groupAttributes, IMCallback callback) {
        if (!BaseManager.getInstance().isInited()) {
            if (null != callback) {
                callback.fail(6013, "sdk not init");
            }
            return;
        }
        nativeInitGroupAttributes(groupID, groupAttributes, callback);
    }

    /**
     * 设置群组属性
     *
     * @param groupID         群组 ID
     * @param groupAttributes 群组属性映射表
     * @param callback       结果回调
     */
    public void setGroupAttributes(String groupID, HashMap<String, String> groupAttributes, IMCallback callback) {
        if (!BaseManager.getInstance().isInited()) {
            if (null != callback) {
                callback.fail(6013, "sdk not init");
            }
            return;
        }
        nativeUpdateGroupAttributes(groupID, groupAttributes, callback);
    }

    /**
     * 删除群组属性
     *
     * @param groupID             群组 ID
     * @param groupAttributeKeys 要删除的群组属性 key 列表
     * @param callback          结果回调
     */
    public void deleteGroupAttributes(String groupID, List<String> groupAttributeKeys, IMCallback callback) {
        if (!BaseManager.getInstance().isInited()) {
            if (null != callback) {
                callback.fail(6013, "sdk not init");
            }
            return;
        }
        nativeDeleteGroupAttributes(groupID, groupAttributeKeys, callback);
    }

    /**
     * 获取群组属性信息
     *
     * @param groupID             群组 ID
     * @param groupAttributeKeys 要查询的群组属性 key 列表
     * @param callback          结果回调
     */
    public void getGroupAttributes(String groupID, List<String> groupAttributeKeys,
                                   IMCallback<Map<String, String>> callback) {
        if (!BaseManager.getInstance().isInited()) {
            if (null != callback) {
                callback.fail(6013, "sdk not init");
            }
            return;
        }
        nativeGetGroupAttributes(groupID, groupAttributeKeys, callback);
    }

    /**
     * 获取群组在线成员总数
     *
     * @param groupID  群组 ID
     * @param callback 结果回调
     */
    public void getGroupOnlineMemberCount(String groupID, IMCallback<Integer> callback) {
        if (!BaseManager.getInstance().isInited()) {
            if (null != callback) {
                callback.fail(6013, "sdk not init");
            }
            return;
        }
        nativeGetGroupOnlineMemberCount(groupID, callback);
    }

    /**
     * 获取群成员列表
     *
     * @param groupID        群组 ID
     * @param filterFlag        过滤器
     * @param lastSequence 分页序号
     * @param callback     结果回调
     */
    public void getGroupMemberList(String groupID, int filterFlag, long lastSequence,
                                   IMCallback<GroupMemberInfoResult> callback) {
        if (!BaseManager.getInstance().isInited()) {
            if (null != callback) {
                callback.fail(6013, "sdk not init");
            }
            return;
        }
        // The member request URL is built from groupID alone, and the result holds every member in
        // the server's reply.
        nativeGetGroupMemberList(groupID, filterFlag, lastSequence, callback);
    }

    /**
     * 获取指定群成员的资料
     *
     * @param groupID        群组 ID
     * @param userIDList        要获取的群成员的 userID 列表
     * @param callback     结果回调
     */
    public void getGroupMembersInfo(String groupID, List<String> userIDList, IMCallback<List<GroupMemberInfo>> callback) {
        if (!BaseManager.getInstance().isInited()) {
            if (null != callback) {
                callback.fail(6013, "sdk not init");
            }
            return;
        }
        nativeGetGroupMembersInfo(groupID, userIDList, callback);
    }

    /**
     * 修改群成员资料
     *
     * @param param    群成员资料修改的结构体
     * @param callback 结果回调
     */
    public void setGroupMemberInfo(GroupMemberInfoModifyParam param, IMCallback callback) {
        if (!BaseManager.getInstance().isInited()) {
            if (null != callback) {
                callback.fail(6013, "sdk not init");
            }
            return;
        }
        nativeSetGroupMemberInfo(param, callback);
    }

    /**
     * 在群组内搜索群成员资料
     *
     * @param groupMemberSearchParam 查询参数，GroupMemberSearchParam
     * @param callback            查询结果回调
     */
    public void searchGroupMembersInfo(GroupMemberSearchParam groupMemberSearchParam,
                                       IMCallback<HashMap<String, List<GroupMemberInfo>>> callback) {
        if (!BaseManager.getInstance().isInited()) {
            if (null != callback) {
                callback.fail(6013, "sdk not init");
            }
            return;
        }
        nativeSearchGroupMembersInfo(groupMemberSearchParam, callback);
    }

    /**
     * 禁言群成员
     *
     * @param groupID 群组 ID
     * @param userID  用户 ID
     * @param seconds 禁言时长，单位为秒
     * @param callback 结果回调
     */
    public void muteGroupMember(String groupID, String userID, int seconds, IMCallback callback) {
        if (!BaseManager.getInstance().isInited()) {
            if (null != callback) {
                callback.fail(6013, "sdk not init");
            }
            return;
        }
        nativeMuteGroupMember(groupID, userID, seconds, callback);
    }

    /**
     * 邀请用户加入群组
     *
     * @param groupID    群组 ID
     * @param memberList 邀请的用户列表
     * @param callback 邀请结果回调
     **/
    public void inviteUserToGroup(String groupID, List<String> memberList,
                                  IMCallback<List<GroupMemberOperationResult>> callback) {
        if (!BaseManager.getInstance().isInited()) {
            if (null != callback) {
                callback.fail(6013, "sdk not init");
            }
            return;
        }
        // The invite message is always passed as an empty string.
        nativeInviteGroupMembers(groupID, memberList, "", callback);
    }

    /**
     * 将用户踢出群组
     *
     * @param groupID    群组 ID
     * @param memberList 要踢出的用户 userID 列表
     * @param reason     踢出理由，可为空
     * @param callback 踢人结果回调
     */
    public void kickGroupMember(String groupID, List<String> memberList, String reason,
                                IMCallback<List<GroupMemberOperationResult>> callback) {
        if (!BaseManager.getInstance().isInited()) {
            if (null != callback) {
                callback.fail(6013, "sdk not init");
            }
            return;
        }
        // reason is forwarded as the delete message.
        nativeDeleteGroupMembers(groupID, memberList, reason, callback);
    }

    /**
     * 设置群成员身份
     *
     * @param groupID 群 ID
     * @param userID  用户 ID
     * @param role   群身份，GroupMemberRole
     * @param callback 结果回调
     */
    public void setGroupMemberRole(String groupID, String userID, int role, IMCallback callback) {
        if (!BaseManager.getInstance().isInited()) {
            if (null != callback) {
                callback.fail(6013, "sdk not init");
            }
            return;
        }
        nativeSetGroupMemberRole(groupID, userID, role, callback);
    }

    /**
     * 转让群主
     *
     * @param groupID 群 ID
     * @param userID  新群主的用户 ID
     * @param callback 结果回调
     */
    public void transferGroupOwner(String groupID, String userID, IMCallback callback) {
        if (!BaseManager.getInstance().isInited()) {
            if (null != callback) {
                callback.fail(6013, "sdk not init");
            }
            return;
        }
        // The new owner's ID is sent in the userId field of the request built by
        // nativeSetGroupOwner.
        nativeSetGroupOwner(groupID, userID, callback);
    }

    /**
     * 查询群申请列表
     *
     * @param callback 结果回调
     */
    public void getGroupApplicationList(IMCallback<GroupApplicationResult> callback) {
        if (!BaseManager.getInstance().isInited()) {
            if (null != callback) {
                callback.fail(6013, "sdk not init");
            }
            return;
        }
        // nativeGetGroupApplicationList answers synchronously on the calling thread with an unread
        // count of 0 and makes no request.
        nativeGetGroupApplicationList(callback);
    }

    /**
     * 同意入群申请
     *
     * @param application 群申请列表中返回的 GroupApplication
     * @param reason      同意信息
     * @param callback 结果回调
     */
    public void acceptGroupApplication(GroupApplication application, String reason, IMCallback callback) {
        if (!BaseManager.getInstance().isInited()) {
            if (null != callback) {
                callback.fail(6013, "sdk not init");
            }
            return;
        }
        // The caller's GroupApplication object is changed in place before sending, so it keeps the
        // agree type and reason after this call returns.
        application.setResponseType(GroupApplication.RESPONSE_TYPE_AGREE);
        application.setResponseMessage(reason);
        nativeResponseGroupApplication(application, callback);
    }

    /**
     * 拒绝入群申请
     *
     * @param application 群申请列表中返回的 GroupApplication
     * @param reason      拒绝信息
     * @param callback 结果回调
     */
    public void refuseGroupApplication(GroupApplication application, String reason, IMCallback callback) {
        if (!BaseManager.getInstance().isInited()) {
            if (null != callback) {
                callback.fail(6013, "sdk not init");
            }
            return;
        }
        // As in acceptGroupApplication, the passed object is changed in place, here to the refuse
        // type and the given reason.
        application.setResponseType(GroupApplication.RESPONSE_TYPE_REFUSE);
        application.setResponseMessage(reason);
        nativeResponseGroupApplication(application, callback);
    }

    /**
     * 设置群申请列表为已读
     *
     * @param callback 结果回调
     */
    public void setGroupApplicationRead(IMCallback callback) {
        if (!BaseManager.getInstance().isInited()) {
            if (null != callback) {
                callback.fail(6013, "sdk not init");
            }
            return;
        }
        nativeSetGroupApplicationListRead(callback);
    }

    /**
     * 获取群信息并创建会话
     *
     * @param groupID     群id
     * @param message     接收的消息对象
     * @param addListener 添加本地会话回调
     */
    public void getGroupInfo(String groupID, Message message, AddLocalConversationListener addListener) {
        // A second call for a group whose request is still running returns at once. Its listener
        // waits for the conversation the running request makes.
        if (isGettingGroupInfo.containsKey(groupID) && isGettingGroupInfo.get(groupID)) {
            // A null listener is not queued. A call without a listener that arrives during a
            // running request therefore has no effect at all.
            if (addListener != null) waitingListeners.computeIfAbsent(groupID, k -> new ArrayList<>()).add(addListener);
            return;
        }
        // containsKey is checked before get because unboxing the null that get returns for a group
        // never fetched would throw. The flag is set before the request starts, so any overlapping
        // call for the same ID queues instead of sending a second request.
        isGettingGroupInfo.put(groupID, true);
        // The $ in the path template is replaced by the raw group ID; for example, ID g1 gives
        // group/g1.
        HttpClientUtils.get("group/$".replace("$", groupID), new HttpClientUtils.OnRequestCallBack() {
            @Override
            public void onSuccess(String response) {
                // The flag is cleared before parsing, so a later call for this group starts a new
                // request even if the code below throws.
                isGettingGroupInfo.put(groupID, false);
                GroupInfoBean groupInfoBean = GsonUtil.jsonToBean(response, GroupInfoBean.class);
                boolean isJoinGroup = false;
                // A join tip is recognised only when the first element has element type 9, is a
                // GroupTipsElement and reports tips type 1. A null message, as passed by
                // nativeJoinGroup, or an empty element list leaves isJoinGroup false.
                if (null != message && message.getMessageBaseElements().size() > 0 &&
                        message.getMessageBaseElements().get(0).getElementType() == 9
                        && message.getMessageBaseElements().get(0) instanceof GroupTipsElement) {
                    GroupTipsElement groupTipsElement = (GroupTipsElement) message.getMessageBaseElements().get(0);
                    if (groupTipsElement.getGroupTipsType() == 1) {
                        isJoinGroup = true;
                    }
                }
                // On this path no group entry is stored, no conversation is created, and neither
                // this call's listener nor any queued listener is called.
                if (groupInfoBean.getGroupType() == 7 && isJoinGroup) { // 收到进群通知时不建立本地群会话

                } else {
                    // The entry copies ID, name, type and avatar from the reply. Only for group
                    // type 0 is the lead ID also stored as the entry's user ID.
                    GroupsBean item = new GroupsBean();
                    item.setGroupId(groupInfoBean.getGroupId());
                    item.setGroupName(groupInfoBean.getGroupName());
                    item.setGroupType(groupInfoBean.getGroupType());
                    item.setGroupAvatar(groupInfoBean.getGroupAvatar());
                    if (groupInfoBean.getGroupType() == 0) {
                        item.setUserId(groupInfoBean.getLeadId());
                    }

                    // The in-memory list is appended to without checking whether the group is
                    // already in it. isGroup scans this list.
                    MyUserInfo.getInstance().getGroups().add(item);
                    GroupsDbController.getInstance().insertOrReplace(item);
                    // A null avatar becomes an empty string, and a non-null avatar is URL-encoded
                    // before it is handed to the conversation. No initial message is given.
                    ConversationManager.getInstance().createConversation(groupInfoBean.getGroupId(), groupInfoBean.getGroupName(),
                            groupInfoBean.getGroupAvatar() == null ? "" : URLEncoder.encode(groupInfoBean.getGroupAvatar()),
                            groupInfoBean.getGroupType(), groupInfoBean.getLeadId(), null, c -> {
                                // This call's own listener is notified before the listeners queued
                                // by overlapping calls.
                                if (addListener != null) addListener.onAdd(c);
                                // The queue is removed, not just read, so each waiting listener is
                                // called once. Calls that arrive after this point start a fresh
                                // request, because the flag was already cleared.
                                List<AddLocalConversationListener> waiting = waitingListeners.remove(groupID);
                                if (waiting != null) for (AddLocalConversationListener l : waiting) l.onAdd(c);
                            });
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // The flag is cleared so that a later call retries. Queued listeners are dropped
                // without being called, and the listener of the failing call is not called either.
                isGettingGroupInfo.put(groupID, false);
                waitingListeners.remove(groupID);
            }
        });
    }

    /**
     * 判断该 ID 是否在本地群组列表中
     *
     * @param groupId 群组 ID
     */
    public boolean isGroup(String groupId) {
        // Linear scan of MyUserInfo's group list, which getGroupInfo appends to. nativeCreateGroup
        // writes to ContactUtil's map and the database but not to this list, so it only affects
        // this check through other code that fills the list.
        for (int i = 0; i < MyUserInfo.getInstance().getGroups().size(); i++) {
            if (MyUserInfo.getInstance().getGroups().get(i).getGroupId().equals(groupId)) {
                return true;
            }
        }
        return false;
    }

    protected void nativeSetGroupListener(GroupListener listener) {}

    protected void nativeCreateGroup(GroupInfo groupInfo, List<GroupMemberInfo> memberInfoList,
                                     final IMCallback<String> callback) {
        // Logs the outgoing group info and member list as JSON before the request is built.
        IMLog.i("nativeCreateGroup", GsonUtil.toJsonString(groupInfo));
        IMLog.i("nativeCreateGroup", GsonUtil.toJsonString(memberInfoList));
        // The current user is always the first member ID, followed by each given member whose user
        // ID is not empty. With current user U and members A and an empty-ID member, the list is
        // [U, A].
        List<String> memberIds = new ArrayList<>();
        memberIds.add(MyUserInfo.getInstance().getUserId());
        if (memberInfoList != null) {
            for (GroupMemberInfo groupMemberInfo : memberInfoList) {
                if (!TextUtils.isEmpty(groupMemberInfo.getUserID())) {
                    memberIds.add(groupMemberInfo.getUserID());
                }
            }
        }
        final Map<String, Object> params = new HashMap<>();
        params.put("groupName", groupInfo.getGroupName());
        params.put("remark", groupInfo.getRemark());
        params.put("maxUserNumber", groupInfo.getMaxUserNumber());
        params.put("allowAutoJoin", groupInfo.isAllowAutoJoin());
        params.put("hasOfflineMsg", groupInfo.isHasOfflineMsg());
        params.put("hasHistoryMsg", groupInfo.isHasHistoryMsg());
        params.put("hasACKMsg", groupInfo.isHasACKMsg());
        params.put("memberIds", memberIds);
        // The lead ID for the new conversation is the single member's ID when exactly one member
        // was given, and empty otherwise. With members [A] it is A; with [A, B] or a null list it
        // is empty.
        final String finalLeadId = memberInfoList != null && memberInfoList.size() == 1
                ? memberInfoList.get(0).getUserID() : "";
        // The body combines the GroupInfo settings with memberIds; the reply is expected to parse
        // as CreateGroupResp.
        HttpClientUtils.post("group", params, new HttpClientUtils.OnRequestCallBack() {
            @Override
            public void onSuccess(String message) {
                // Local bookkeeping runs whether or not a callback was given.
                    CreateGroupResp resp = GsonUtil.jsonToBean(message, CreateGroupResp.class);
                    // The caller gets the server-assigned ID before any local state is written.
                    // The group is then stored in ContactUtil's map and the database with an empty
                    // user ID.
                    if (null != callback) callback.success(resp.getGroupId());

                    GroupsBean groupsBean = new GroupsBean();
                    groupsBean.setGroupId(resp.getGroupId());
                    groupsBean.setGroupName(resp.getGroupName());
                    groupsBean.setGroupAvatar(resp.getGroupAvatar());
                    groupsBean.setGroupType(resp.getGroupType());
                    groupsBean.setUserId("");
                    ContactUtil.getInstance().getGroupContactsMap().put(resp.getGroupId(), groupsBean);
                    GroupsDbController.getInstance().insertOrReplace(groupsBean);

                    // 创建会话
                    MessageBean map = MessageCenter.getInstance().createNotMessage(resp.getGroupId(), memberIds);
                    // The message built from the new ID and the member IDs is mapped and used as
                    // the conversation's initial message, and no completion listener is passed.
                    ConversationManager.getInstance().createConversation(resp.getGroupId(), resp.getGroupName(),
                            resp.getGroupAvatar(), resp.getGroupType(), finalLeadId,
                            MessageMapping.getTMessage(map), null);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // As on the success path, the callback is called only when one was given.
                if (null != callback) callback.fail(errorCode, errorMsg);
            }
        });
    }

    protected void nativeJoinGroup(final String groupID, String applyMessage, final IMCallback callback) {
        final Map<String, Object> params = new HashMap<>();
        // Only the current user's ID is sent as a member. The callback runs first; getGroupInfo
        // then fetches the group with no message and no listener, so the join-tip check there
        // stays false and a conversation is created.
        List<String> memberIds = new ArrayList<>();
        memberIds.add(MyUserInfo.getInstance().getUserId());
        params.put("groupId", groupID);
        params.put("memberIds", memberIds);
        HttpClientUtils.post("group/joingroup", params, new HttpClientUtils.OnRequestCallBack() {
            @Override
            public void onSuccess(String message) {
                if (null != callback) callback.success(null);
                getGroupInfo(groupID, null, null);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.fail(errorCode, errorMsg);
            }
        });
    }

    protected void nativeQuitGroup(final String groupID, final IMCallback callback) {
        final Map<String, Object> params = new HashMap<>();
        params.put("groupId", groupID);
        params.put("userId", MyUserInfo.getInstance().getUserId());
        HttpClientUtils.post("group/levelgroup", params, new HttpClientUtils.OnRequestCallBack() {
            @Override
            public void onSuccess(String message) {
                // Local removal happens before the callback. The toast is posted through a
                // main-looper Handler so it runs on the main thread whatever thread delivers the
                // response.
                ContactUtil.getInstance().getGroupContactsMap().remove(groupID);
                GroupsDbController.getInstance().remove(groupID);
                callback.success(null);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast("退出群聊成功！");
                    }
                });
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.fail(errorCode, errorMsg);
            }
        });
    }

    protected void nativeDismissGroup(final String groupID, final IMCallback callback) {
        // Builds the same group and user body as nativeQuitGroup and sends it to the same
        // endpoint. Success handling differs only in the toast text.
        final Map<String, Object> params = new HashMap<>();
        params.put("groupId", groupID);
        params.put("userId", MyUserInfo.getInstance().getUserId());
        HttpClientUtils.post("group/levelgroup", params, new HttpClientUtils.OnRequestCallBack() {
            @Override
            public void onSuccess(String message) {
                ContactUtil.getInstance().getGroupContactsMap().remove(groupID);
                GroupsDbController.getInstance().remove(groupID);
                callback.success(null);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast("解散群聊成功！");
                    }
                });
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.fail(errorCode, errorMsg);
            }
        });
    }

    protected void nativeInviteGroupMembers(String groupID, List<String> memberList, String inviteMessage,
                                            IMCallback callback) {}

    protected void nativeDeleteGroupMembers(String groupID, List<String> memberList, String deleteMessage,
                                            IMCallback callback) {}

    protected void nativeGetJoinedGroupList(IMCallback callback) {}

    protected void nativeGetGroupsInfo(final List<String> groupIDList, final IMCallback callback) {
        // Only groupIDList.get(0) is requested, and its ID goes into the path unencoded.
        HttpClientUtils.get("group/$".replace("$", groupIDList.get(0)), new HttpClientUtils.OnRequestCallBack() {
            @Override
            public void onSuccess(String message) {
                GroupInfoBean groupInfoBean = GsonUtil.jsonToBean(message, GroupInfoBean.class);
                GroupInfoGetResult groupInfoGetResult = new GroupInfoGetResult();
                groupInfoGetResult.setGroupID(groupInfoBean.getGroupId());
                // The owner is set from the reply's lead ID after mapping, so it overrides
                // whatever owner GroupInfoMapping filled in.
                GroupInfo groupInfo = GroupInfoMapping.getTGroupInfo(groupInfoBean);
                groupInfo.setOwnerUserID(groupInfoBean.getLeadId());
                groupInfoGetResult.setGroupInfo(groupInfo);
                // A null callback means the parsed result is discarded; the one-item list is built
                // only when someone will receive it.
                if (null != callback) {
                    List<GroupInfoGetResult> groupInfoGetResultList = new ArrayList<>();
                    groupInfoGetResultList.add(groupInfoGetResult);
                    callback.success(groupInfoGetResultList);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.fail(errorCode, errorMsg);
            }
        });
    }

    protected void nativeSearchGroups(GroupSearchParam param, IMCallback callback) {}

    protected void nativeSetGroupInfo(GroupInfoModifyParam param, IMCallback callback) {}

    protected void nativeSetGroupOwner(final String groupID, final String ownerUserID, final IMCallback callback) {
        final Map<String, Object> params = new HashMap<>();
        params.put("groupId", groupID);
        params.put("userId", ownerUserID);
        // ownerUserID is sent in the userId field. Both outcomes check for a null callback before
        // calling it.
        HttpClientUtils.post("group/setgroupchatlead", params, new HttpClientUtils.OnRequestCallBack() {
            @Override
            public void onSuccess(String message) {
                if (null != callback) {
                    callback.success(null);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (null != callback) {
                    callback.fail(errorCode, errorMsg);
                }
            }
        });
    }

    protected void nativeGetGroupMemberList(final String groupID, int filterFlag, final long lastSequence,
                                            final IMCallback callback) {
        // The URL depends only on groupID; for example, g1 gives group/g1/member.
        HttpClientUtils.get("group/$/member".replace("$", groupID), new HttpClientUtils.OnRequestCallBack() {
            @Override
            public void onSuccess(String message) {
                // The whole reply is parsed as a list, and each bean is mapped with this call's
                // groupID. An empty reply gives a result with an empty member list.
                List<GroupMemberBean> groupMemberBeanList = GsonUtil.jsonToList(message, GroupMemberBean.class);
                GroupMemberInfoResult groupMemberInfoResult = new GroupMemberInfoResult();
                List<GroupMemberInfo> groupMemberInfoList = new ArrayList<>();
                for (GroupMemberBean item : groupMemberBeanList) {
                    groupMemberInfoList.add(GroupMemberInfoMapping.getTGroupMemberInfo(groupID, item));
                }
                groupMemberInfoResult.setGroupMemberInfoList(groupMemberInfoList);
                if (null != callback) {
                    callback.success(groupMemberInfoResult);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.fail(errorCode, errorMsg);
            }
        });
    }

    protected void nativeGetGroupMembersInfo(String groupID, List<String> memberList, IMCallback callback) {}

    protected void nativeSetGroupMemberInfo(GroupMemberInfoModifyParam param, IMCallback callback) {}

    protected void nativeSearchGroupMembersInfo(GroupMemberSearchParam param, IMCallback callback) {}

    protected void nativeSetGroupMemberRole(String groupID, String userID, int role, IMCallback callback) {}

    protected void nativeMuteGroupMember(String groupID, String userID, int seconds, IMCallback callback) {}

    protected void nativeSetGroupMessageReceiveOption(String groupID, int opt, IMCallback callback) {}

    protected void nativeGetGroupApplicationList(IMCallback callback) {
        // Builds a fresh result with an unread count of 0 and returns it synchronously through the
        // callback, on the calling thread.
        GroupApplicationResult groupApplicationResult = new GroupApplicationResult();
        groupApplicationResult.setUnreadCount(0L);
        callback.success(groupApplicationResult);
    }

    protected void nativeSetGroupApplicationListRead(IMCallback callback) {}

    protected void nativeResponseGroupApplication(GroupApplication groupApplication, IMCallback callback) {}

    protected void nativeInitGroupAttributes(String groupID, Map<String, String> groupAttributes,
                                             IMCallback callback) {}

    protected void nativeUpdateGroupAttributes(String groupID, Map<String, String> groupAttributes,
                                               IMCallback callback) {}

    protected void nativeDeleteGroupAttributes(String groupID, List<String> groupAttributeKeys, IMCallback callback) {}

    protected void nativeGetGroupAttributes(String groupID, List<String> groupAttributeKeys, IMCallback callback) {}

    protected void nativeGetGroupOnlineMemberCount(String groupID, IMCallback callback) {}

    /**
     * Holds the single instance; because the nested class is loaded only when getInstance first
     * reads the field, creation is deferred until that first call.
     */
    private static class GroupManagerHolder {
        private static final GroupManager groupManager = new GroupManager();
    }
}
