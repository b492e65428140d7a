/*
 * Runs a chat screen for group, friend, activity and channel conversations. It rebuilds a
 * GroupInfo from the fragment arguments and enriches it from the cached conversation and friend
 * data. It binds the view to a presenter that the host must inject with setPresenter before the
 * view is created, then installs handlers for message taps, the title bar and app-wide events. Two
 * registered listeners feed notices into the fragment: friend-list changes go through a
 * main-looper handler, and call notices start or stop a one-second poll of the group's voice-call
 * status. onDestroy unregisters both listeners.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.android.twines.R;
import com.android.twines.app.App;
import com.android.twines.app.AppKt;
import com.android.twines.app.db.FriendDbController;
import com.android.twines.app.db.SGroupUserDbController;
import com.android.twines.app.manger.GroupVoiceCallManger;
import com.android.twines.app.manger.TelephoneManger;
import com.android.twines.app.util.ToastUtil;
import com.android.twines.app.util.Utilities;
import com.android.twines.app.widget.flowLayout.QuickReplyListBottomSheet;
import com.android.twines.data.model.bean.call.CallPrepareBean;
import com.android.twines.data.model.bean.friend.FriendInfoBean;
import com.android.twines.data.model.bean.group.SGroupInfoBean;
import com.android.twines.data.model.bean.group.SGroupUserInfoBean;
import com.android.twines.data.model.bean.me.MyStatusListBean;
import com.android.twines.data.model.enums.CallStatusType;
import com.android.twines.data.model.enums.FriendSourceType;
import com.android.twines.data.model.enums.FriendStatusType;
import com.android.twines.ui.activity.ContainerActivity;
import com.android.twines.ui.activity.MainActivity;
import com.android.twines.ui.fragment.chat.ActivityChatMoreFragment;
import com.android.twines.ui.fragment.chat.ChatMoreFragment;
import com.android.twines.ui.fragment.chat.ChatReadDetailFragment;
import com.android.twines.ui.fragment.chat.GroupChatMoreFragment;
import com.android.twines.ui.fragment.friend.GroupInviteManageFragment;
import com.android.twines.ui.fragment.me.PersonalHomepageFragment;
import com.android.twines.ui.fragment.subscription.PublisherMoreFragment;
import com.android.twines.ui.fragment.subscription.SubscriberMoreFragment;
import com.base.baselib.utils.JsonResUtil;
import com.base.baselib.utils.LogUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.im.imsdk.bean.resp.VoiceCallUserStatusBean;
import com.im.imsdk.common.HttpClientUtils;
import com.im.imsdk.conversation.Conversation;
import com.im.imsdk.conversation.ConversationManager;
import com.im.imsdk.db.GroupMessageDbController;
import com.im.imsdk.entitys.MessageBean;
import com.im.imsdk.gson.GsonUtil;
import com.im.imsdk.manger.BaseManager;
import com.im.imsdk.message.CustomContentListener;
import com.im.imsdk.message.ImageElement;
import com.im.imsdk.message.MessageBaseElement;
import com.im.imsdk.message.SystemMessageListener;
import com.im.imsdk.message.TextAtElement;
import com.im.imsdk.message.TextElement;
import com.im.imsdk.message.VideoElement;
import com.im.imsdk.socket.IMWebSocketClient;
import com.im.imsdk.v1.V2TIMGroupTipsElem;
import com.im.imsdk.v1.V2TIMImageElem;
import com.library.ImagePreview;
import com.library.bean.ImageInfo;
import com.library.bus.OriginDownloadEvent;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.AttachmentTextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.InvitationMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.NotificationSystemMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.QuickEmojiReplyBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean;
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class TUIGroupChatFragment extends TUIBaseChatFragment {
    public static final String TAG = TUIGroupChatFragment.class.getSimpleName();

    /**
     * Deserialized from the "chatInfo" argument in onCreateView. It stays null when that argument
     * is missing, and then initView never runs and onResume returns early.
     */
    private GroupInfo groupInfo;
    /**
     * Injected by the host through setPresenter. initView binds it to the chat view only if it was
     * set before the view was created, and the later callbacks reach the presenter through this
     * same field.
     */
    private GroupChatPresenter presenter;
    /**
     * Supplied by the host through setProxyCallback. The telephone-message and gift-message
     * handlers call it directly, so it has to be set before the user can tap those messages.
     */
    private ProxyCallback proxyCallback;
    /**
     * Plain flags with public accessors; nothing in this class reads them except those accessors.
     */
    private boolean isVoiceCallEnable, isVideoCallEnable;
    /**
     * Kept in fields so onDestroy can unregister the same instances it registered in initView.
     */
    private SystemMessageListener mSystemMessageListener;
    private CustomContentListener mCustomContentListener;
    /**
     * Receives taps on notification system messages, which onMessageClick forwards here.
     */
    private OnAdapterItemClickListener mOnAdapterItemClickListener;
    private OnClickListener onClickListener;
    public boolean isVoiceCallEnable() {
        return isVoiceCallEnable;
    }

    public void setVoiceCallEnable(boolean voiceCallEnable) {
        isVoiceCallEnable = voiceCallEnable;
    }

    public boolean isVideoCallEnable() {
        return isVideoCallEnable;
    }

    public void setVideoCallEnable(boolean videoCallEnable) {
        isVideoCallEnable = videoCallEnable;
    }
    /**
     * Re-entry guard for the media preview. It is set while the gallery list is being built and
     * cleared once the preview has been started, so a second tap during the build is ignored.
     */
    private boolean imageIsPreviewClick = false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the view. The two early returns hand that view back without any
        // chat wiring when the arguments or their "chatInfo" entry are missing.
        baseView = super.onCreateView(inflater, container, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle == null) {
            return baseView;
        }
        // The "chatInfo" entry must hold a GroupInfo, because it is cast directly.
        groupInfo = (GroupInfo) bundle.getSerializable("chatInfo");
        if (groupInfo == null) {
            return baseView;
        }
        // initView dereferences groupInfo throughout, so it runs only after the null checks above.
        initView();
        return baseView;
    }

    /**
     * Returns a new ARGB_8888 bitmap of the same size with red, green and blue multiplied by the
     * brightness factor and alpha left alone. For example, 0.8 turns a channel value of 200 into
     * 160. The source bitmap is only read.
     */
    public Bitmap changeBitmapBrightness(Bitmap srcBitmap, float brightness) {
        // 创建新的空的颜色矩阵，设置缩放值
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setScale(brightness, brightness, brightness, 1);
        // 根据给定的颜色矩阵创建新的Paint
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        // 创建同等大小的新的bitmap
        Bitmap destBitmap = Bitmap.createBitmap(srcBitmap.getWidth(), srcBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // 以Bitmap为底层背景创建新的Canvas
        Canvas canvas = new Canvas(destBitmap);
        // 将原图颜色和变换颜色进行混合
        canvas.drawBitmap(srcBitmap, 0, 0, paint);
        return destBitmap;
    }

    @Override
    protected void initView() {
        super.initView();
        // The presenter is skipped when setPresenter has not been called yet, which leaves the
        // view without a presenter.
        if (presenter != null) {
            chatView.setPresenter(presenter);
            presenter.setGroupInfo(groupInfo);
        }
         // The cached conversation supplies the custom group type, the lead id and the channel
         // avatar. A null lead id becomes an empty string, so the later equals and isEmpty calls
         // on it have a value to work on.
         Conversation conversation = ConversationManager.getInstance().getConversation(groupInfo.getId());
        if(conversation !=null){
            groupInfo.setCustomGroupType(conversation.getCustomGroupType());
            groupInfo.setLeadId(conversation.getLeadId() != null ? conversation.getLeadId() : "");
            groupInfo.setChannelAvatar(conversation.getGroupFaceUrl());

            // For custom group type 0, the friend cached under the lead id supplies the
            // presenter's deleted-by-friend flag, avatar and avatar frame. A cache miss is only
            // logged, and the presenter keeps its previous values.
            if(conversation.getCustomGroupType()==0){
                FriendInfoBean friendInfoBean = AppKt.getAppViewModel().getFriendMap().get(conversation.getLeadId());
                if(friendInfoBean!=null){
                    if (presenter != null) {
                        presenter.setDeleteByFriend(friendInfoBean.getIsDeleteByFriend());
                        presenter.setFaceUrl(friendInfoBean.getAvatar());
                        presenter.setAvatarFrame(friendInfoBean.getHeadUrl());
                    }
                }else{
                    TUIChatLog.e(TAG,"ConversationCommonHolder  没查询到好友信息  "+AppKt.getAppViewModel().getFriendMap().size()+"     leadId:   "+conversation.getLeadId());
                }
            }
        }
        // Handed to the view only after the conversation fields above are filled, so the view sees
        // the final type and lead id.
        chatView.setChatInfo(groupInfo);

        // Reacts only to the "steady_message_friend_list_changed" business id. It packs the change
        // type into arg1 and the sender id into obj, then posts the message to the main-looper
        // handler, which applies the friend update on the UI thread.
        mCustomContentListener = (customContentBean, businessId, type) -> {
            if (Objects.equals(businessId, "steady_message_friend_list_changed")) {
                Message message = new Message();
                message.arg1 = type;
                message.obj = customContentBean.getFromId();
                handler.sendMessage(message);
            }
        };
        // Registered on the shared manager, so it outlives this view until onDestroy unregisters
        // it.
        BaseManager.getInstance().registerCustomContentListener(mCustomContentListener);

        // Notices for other chats, or those arriving after the fragment has lost its activity, are
        // dropped. Notice type 13 starts the call-status poll and 14 stops it; both are switched
        // onto the UI thread because the timer methods touch view state.
        mSystemMessageListener = (systemMsgBean, chatId) -> {
            if (!chatId.equals(getChatInfo().getId()) || getActivity() == null) {
                return;
            }

            switch (systemMsgBean.noticeType) {
                case 13:
                    getActivity().runOnUiThread(this::startVoiceCallTimerTask);
                    break;
                case 14:
                    getActivity().runOnUiThread(this::stopVoiceCallTimerTask);
                    break;
                default:
            }
        };

        BaseManager.getInstance().registerSystemMessageListener(mSystemMessageListener);

        chatView.getMessageLayout().setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onMessageLongClick(View view, int position, TUIMessageBean messageInfo) {
                if (chatView.getChatInfo() != null) {
                    if (chatView.getChatInfo().getMemberStatus() == 3 && chatView.getIsChannel()) {
                        return;
                    }
                }
                boolean isOpenKeyboard = getChatView().isOpenKeyboard();
                getChatView().getInputLayout().hideSoftInput();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // The popup is suppressed while a recording is in progress, checked again
                        // after the delay.
                        if (!chatView.getIsRecord()) {
                            //生成毛玻璃背景
                                ViewGroup decorView = (ViewGroup) baseView.getRootView();
                                // The root view is drawn at one tenth of its size before blurring.
                                // For example, a 1080×2400 root gives a 108×240 bitmap, and the
                                // canvas is scaled by 0.1 so the whole screen fits into it. The
                                // result is then stack-blurred with radius 20 and darkened to 0.8
                                // brightness.
                                float scaleFactor = 10;

                                int width = (int) (decorView.getMeasuredWidth() / scaleFactor);
                                int height = (int) (decorView.getMeasuredHeight() / scaleFactor);
                                Bitmap overlay = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                                Canvas canvas = new Canvas(overlay);
                                canvas.scale(1 / scaleFactor, 1 / scaleFactor);
                                decorView.draw(canvas);
                                Utilities.stackBlurBitmap(overlay, 20,1.0f);
                                // Any playing voice message is stopped before the menu opens over
                                // it.
                                if (AudioPlayer.getInstance().isPlaying()) {
                                    AudioPlayer.getInstance().stopPlay();
                                }
                                // The keyboard state captured before the delay goes to the popup,
                                // because hiding the input has already changed it. The member-type
                                // flag is true when the presenter reports member type 1.
                                chatView.getMessageLayout().showItemPopMenu(position - 1, messageInfo, view, changeBitmapBrightness(overlay, 0.8f), isOpenKeyboard, chatView.getIsChannel(),presenter.getMyMemberType() == 1,()->{});
                        }
                    }
                }, 250);
            }

            @Override
            public void onMessageClick(View view, int position, TUIMessageBean messageInfo) {
                OnItemClickListener.super.onMessageClick(view, position, messageInfo);
                if (messageInfo == null) {
                    return;
                }
                if (messageInfo instanceof InvitationMessageBean) {
                    InvitationMessageBean invitation = (InvitationMessageBean) messageInfo;
                    Bundle bundle = new Bundle();
                    bundle.putLong("data", invitation.getPostId());

                    Intent intent = new Intent(getActivity(), ContainerActivity.class);
                    intent.putExtra("bundle", bundle);
                    startActivity(intent);
                } else if (messageInfo instanceof NotificationSystemMessageBean) {
                    if (mOnAdapterItemClickListener != null) {
                        mOnAdapterItemClickListener.onItemClick(view, position, messageInfo);
                    }
                }
            }

            @Override
            public void onUserIconClick(View view, int position, TUIMessageBean messageInfo) {
                if (messageInfo == null) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.left_user_icon_view: {
                        if (groupInfo.getCustomGroupType() == 1 || groupInfo.getCustomGroupType() == 0) {
                            toFriendInfo(messageInfo.getUserId());
                        }

                        break;
                    }
                    case R.id.right_user_icon_view: {

                        if (groupInfo.getCustomGroupType() == 1 || groupInfo.getCustomGroupType() == 5 || groupInfo.getCustomGroupType() == 0) {
                            PersonalHomepageFragment.Companion.openActivity(getContext(), AppKt.getAppViewModel().getUserInfo().getValue().getUserId(), FriendSourceType.CHAT.getType());
                        }
                        break;
                    }
                }
            }

            @Override
            public void onUserIconLongClick(View view, int position, TUIMessageBean messageInfo) {
                //长按用户头像事件，可在此方法处处理@消息实现
                if (groupInfo.getCustomGroupType() == 1) {
                    String result_id, result_name;
                    result_id = messageInfo.getV2TIMMessage().getSender();
                    SGroupUserInfoBean sGroupUserInfoBean = SGroupUserDbController.Companion.get().searchByGroupIdAndImUserId(groupInfo.getId(), result_id);
                    if (sGroupUserInfoBean != null) {
                        result_name = sGroupUserInfoBean.getNickName();
                    } else {
                        result_name = messageInfo.getV2TIMMessage().getNickName();
                    }
                    chatView.getInputLayout().addInputText(result_name, result_id);
                }
            }

            @Override
            public void onTelephoneMessageClick(View view, int position, TUIMessageBean messageInfo) {
                //单击电话消息事件，开启音视频通话

                if (!IMWebSocketClient.isAvailable) {
                    ToastUtil.INSTANCE.showToast(JsonResUtil.INSTANCE.getString("voice_call_net_error"));
                    return;
                }

                FriendInfoBean friendBean = AppKt.getAppViewModel().getFriendMap().get(groupInfo.getLeadId());
                if (friendBean == null || friendBean.getIsDeleteByFriend() || friendBean.getIsBlackListByFriend()) {
                    if (friendBean != null && friendBean.getIsBlackListByFriend()) {
                        ToastUtil.INSTANCE.showToast(JsonResUtil.INSTANCE.getString("message_telephone_be_busy"));
                    }
                    return;
                }
                //1 语音通话  2 视频通话
                String businessID="steady_message_voicecall";
                // The business id sits in a nested JSON string: the content's "customContent"
                // value is parsed again to read "businessID". If parsing fails, it stays the
                // voice-call default.
                try{
                    JSONObject jsonObject = new JSONObject(messageInfo.getContent());
                    String customContentStr = jsonObject.getString("customContent");
                    JSONObject jsonObject1 = new JSONObject(customContentStr);
                    businessID = jsonObject1.getString("businessID");
                }catch (JSONException e){
                    LogUtil.INSTANCE.e(TAG,"businessID not found");
                }
                // A final copy is needed because the permission callback lambda captures it.
                String finalBusinessID = businessID;
                // The permissions requested depend on the call kind. The call starts only from the
                // granted branch of checkPermission.
                checkPermission(TelephoneManger.Companion.getRequiredPermissions(businessID), isGet -> {
                    if (isGet) {
                        // "steady_message_voicecall" maps to call type 1, and any other business
                        // id maps to 2.
                        int callTypeEnum=finalBusinessID.equals("steady_message_voicecall") ?1:2;
                        // The remote user id stays 0 if the friend disappeared from the cache
                        // between the earlier check and permission being granted.
                        long remote_id=0;
                        if (AppKt.getAppViewModel().getFriendMap().get(groupInfo.getLeadId()) != null) {
                            remote_id=AppKt.getAppViewModel().getFriendMap().get(groupInfo.getLeadId()).getUserId();
                        }
                        proxyCallback.call(new CallPrepareBean(groupInfo.getId(), remote_id, groupInfo.getLeadId(), callTypeEnum, false, false));
                    } else {
                        TUIChatLog.i(TAG, "startVideoRecord checkPermission failed");
                    }
                });
            }

            @Override
            public void onReadCountClick(View view, int position, TUIMessageBean messageInfo) {
                //点击已读人数，打开已读详情列表
                Intent intent = new Intent(TUIGroupChatFragment.this.getContext(), ContainerActivity.class);
                intent.putExtra("fragment", ChatReadDetailFragment.class.getCanonicalName());
                Bundle bundle = new Bundle();
                bundle.putString("groupId", messageInfo.getGroupId());
                bundle.putString("messageId", messageInfo.getId());
                bundle.putInt("readCount", messageInfo.getReadNum());
                intent.putExtra("bundle", bundle);
                TUIGroupChatFragment.this.startActivity(intent);
            }


            @Override
            public void onMessagePicClick(View view, int position, TUIMessageBean messageInfo, int imageIndex) {
                previewMessageMedia(messageInfo, imageIndex);
            }

            // 收集已加载消息中的图片和视频，从点击的那一项开始预览
            private void previewMessageMedia(TUIMessageBean messageInfo, int imageIndex) {
                if (imageIsPreviewClick) {
                    return;
                }
                TUIMessageBean uiMessageBean;
                if (presenter == null) {
                    return;
                }
                imageIsPreviewClick = true;
                // This covers only what the presenter has loaded, so media in older, unloaded
                // history is not in the gallery.
                List<TUIMessageBean> uiMessageBeanList = presenter.getLoadedMessageInfoList();
                List<ImageInfo> beans = new ArrayList<>();
                int startIndex = 0;
                for (int imageItem = 0; imageItem < uiMessageBeanList.size(); imageItem++) {
                    uiMessageBean = uiMessageBeanList.get(imageItem);
                    List<MessageBaseElement> v2TIMMessageList = uiMessageBean.getV2TIMMessage().getMessage().getMessageBaseElements();
                    // A message with more than one element is treated as an attachment-text
                    // message and cast to that type. The text elements in it add nothing to the
                    // gallery.
                    if (v2TIMMessageList.size() > 1) {
                        AttachmentTextMessageBean messageBean = (AttachmentTextMessageBean) uiMessageBean;
                        for (int j = 0; j < v2TIMMessageList.size(); j++) {
                            MessageBaseElement ele = v2TIMMessageList.get(j);
                            if (ele instanceof ImageElement) {
                                // The stored copy is looked up by group id and numeric message id,
                                // so message ids must parse as long values here.
                                MessageBean messageBean1 = GroupMessageDbController.getInstance().searchMessageById(uiMessageBean.getGroupId(), Long.parseLong(uiMessageBean.getId()));
                                if (messageBean1 != null) {
                                    if (messageBean1.getMessageStatus() == 6) {
                                        continue;
                                    }
                                }
                                // imageIndex counts every element of the message, text included,
                                // so the start matches only the tapped element.
                                if (messageBean.getId().equals(messageInfo.getId()) && j == imageIndex) {
                                    startIndex = beans.size();
                                }
                                List<ImageMessageBean.ImageBean> imgeList = messageBean.getImageBeanList(j);
                                ImageInfo imageInfo = new ImageInfo();
                                imageInfo.setGroupId(uiMessageBean.getGroupId());
                                imageInfo.setMsgId(uiMessageBean.getId());
                                imageInfo.setMessageListIndexOf(imageItem);
                                imageInfo.setMessageStatus(uiMessageBean.getStatus());
                                ImageElement imageElement = (ImageElement) ele;
                                for (int i = 0; i < imgeList.size(); i++) {
                                    ImageMessageBean.ImageBean im = imgeList.get(i);
                                    // Messages with status 1 or 3, id 0, or an id above
                                    // 1640966400000 use the local original file path when it is
                                    // non-empty. All others take remote UUIDs and URLs from the
                                    // image beans, split by the bean type.
                                    if (messageBean.getStatus() == 1 || (messageBean.getStatus() == 3 || (Long.parseLong(messageBean.getId()) == 0 || Long.parseLong(messageBean.getId()) > 1640966400000L))) {
                                        if (!TextUtils.isEmpty(imageElement.getOriginImageFilePath())) {
                                            imageInfo.setOriginPath(imageElement.getOriginImageFilePath());
                                        }
                                    } else {
                                        V2TIMImageElem.V2TIMImage v2TIMImage = im.getV2TIMImage();
                                        // 0 原图，1 缩略图
                                        if (im.getType() == 0) {
                                            imageInfo.setOriginUUid(v2TIMImage.getUUID());
                                            imageInfo.setOriginUrl(im.getUrl());
                                            imageInfo.setOriginSize(im.getSize());
                                        }
                                        if (im.getType() == 1) {
                                            imageInfo.setThumbnailUUid(v2TIMImage.getUUID());
                                            imageInfo.setThumbnailUrl(im.getUrl());
                                        }
                                    }
                                }
                                // Exactly one entry is added per image element. When several beans
                                // share a type, later ones overwrite the earlier fields.
                                beans.add(imageInfo);
                            } else if (ele instanceof VideoElement) {
                                MessageBean messageBean1 = GroupMessageDbController.getInstance().searchMessageById(uiMessageBean.getGroupId(), Long.parseLong(uiMessageBean.getId()));
                                if (messageBean1 != null) {
                                    if (messageBean1.getMessageStatus() == 6) {
                                        continue;
                                    }
                                }
                                if (messageBean.getId().equals(messageInfo.getId()) && j == imageIndex) {
                                    startIndex = beans.size();
                                }
                                ImageInfo imageInfo = new ImageInfo();
                                imageInfo.setGroupId(uiMessageBean.getGroupId());
                                imageInfo.setMsgId(uiMessageBean.getId());
                                imageInfo.setVideoSize(messageBean.getVideoSize(j));
                                imageInfo.setMessageListIndexOf(imageItem);
                                imageInfo.setVideoCoverSize(messageBean.getVideoImageSize(j));
                                // The cover path starts as the group's image download directory
                                // plus the snapshot UUID. It is replaced below by the element's
                                // data video path when that path is non-empty.
                                imageInfo.setVideoCoverPath(TUIConfig.getImageDownloadDir(messageBean.getGroupId()) + messageBean.getSnapshotUUID(j));
                                imageInfo.setMessageStatus(messageBean.getStatus());
                                // Index 0 of the pair holds the width and index 1 the height.
                                Integer[] whMap = messageBean.getVideoWHMap(j);
                                imageInfo.setVideoWidth(whMap[0]);
                                imageInfo.setVideoHeight(whMap[1]);
                                VideoElement videoElement = (VideoElement) ele;
                                // The same status and id test as for images decides the source.
                                // Local messages get a content URI and file path; the rest get
                                // download URLs and UUIDs for the video and its cover.
                                if (messageBean.getStatus() == 1 || messageBean.getStatus() == 3 || (Long.parseLong(messageBean.getId()) == 0 || Long.parseLong(messageBean.getId()) > 1640966400000L)) {
                                    imageInfo.setVideoUri(messageBean.getDataUriVideo(j));
                                    imageInfo.setVideoPath(videoElement.getVideoFilePath());
                                } else {
                                    imageInfo.setVideoCoverUrl(videoElement.getSnapshotDownloadUrl());
                                    imageInfo.setVideoUrl(videoElement.getVideoDownloadUrl());
                                    imageInfo.setVideoUUID(messageBean.getVideoUUID(j));
                                    imageInfo.setVideoCoverUUID(messageBean.getSnapshotUUID(j));
                                }
                                if (!TextUtils.isEmpty(messageBean.getDataVideoPath(j))) {
                                    imageInfo.setVideoCoverPath(messageBean.getDataVideoPath(j));
                                }
                                beans.add(imageInfo);
                            }
                        }
                        // Skips the single-image and single-video branches for a message already
                        // handled element by element.
                        continue;
                    } else if (uiMessageBean instanceof ImageMessageBean) {
                        MessageBean messageBean1 = GroupMessageDbController.getInstance().searchMessageById(uiMessageBean.getGroupId(), Long.parseLong(uiMessageBean.getId()));
                        if (messageBean1 != null) {
                            if (messageBean1.getMessageStatus() == 6) {
                                continue;
                            }
                        }
                        ImageMessageBean messageBean = (ImageMessageBean) uiMessageBean;
                        // A single-media message has only one entry, so a match on the message id
                        // alone sets the start.
                        if (messageBean.getId().equals(messageInfo.getId())) {
                            startIndex = beans.size();
                        }
                        List<ImageMessageBean.ImageBean> imgeList = messageBean.getImageBeanList();
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.setGroupId(uiMessageBean.getGroupId());
                        imageInfo.setMsgId(uiMessageBean.getId());
                        imageInfo.setMessageListIndexOf(imageItem);
                        imageInfo.setMessageStatus(uiMessageBean.getStatus());
                        for (int i = 0; i < imgeList.size(); i++) {
                            ImageMessageBean.ImageBean im = imgeList.get(i);
                            if (messageBean.getStatus() == 1 || (messageBean.getStatus() == 3 || (Long.parseLong(messageBean.getId()) == 0 || Long.parseLong(messageBean.getId()) > 1640966400000L))) {
                                // Element 0 is cast to an image element for the local path; the
                                // remote branch reads the bean list instead.
                                ImageElement imageElement = (ImageElement) messageBean.getV2TIMMessage().getMessage().getMessageBaseElements().get(0);
                                if (imageElement.getOriginImageFilePath() != null) {
                                    imageInfo.setOriginPath(imageElement.getOriginImageFilePath());
                                }
                            } else {
                                V2TIMImageElem.V2TIMImage v2TIMImage = im.getV2TIMImage();
                                // 0 原图，1 缩略图
                                if (im.getType() == 0) {
                                    imageInfo.setOriginUUid(v2TIMImage.getUUID());
                                    imageInfo.setOriginUrl(im.getUrl());
                                    imageInfo.setOriginSize(im.getSize());
                                }
                                if (im.getType() == 1) {
                                    imageInfo.setThumbnailUUid(v2TIMImage.getUUID());
                                    imageInfo.setThumbnailUrl(im.getUrl());
                                }
                            }
                        }
                        beans.add(imageInfo);
                        continue;
                    } else if (uiMessageBean instanceof VideoMessageBean) {
                        MessageBean messageBean1 = GroupMessageDbController.getInstance().searchMessageById(uiMessageBean.getGroupId(), Long.parseLong(uiMessageBean.getId()));
                        if (messageBean1 != null) {
                            if (messageBean1.getMessageStatus() == 6) {
                                continue;
                            }
                        }
                        // Video messages are handled like attachment videos, but width and height
                        // come from the message's image size fields, and the remote URLs come from
                        // the message's video element.
                        VideoMessageBean messageBean = (VideoMessageBean) uiMessageBean;
                        if (messageBean.getId().equals(messageInfo.getId())) {
                            startIndex = beans.size();
                        }
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.setGroupId(uiMessageBean.getGroupId());
                        imageInfo.setMsgId(uiMessageBean.getId());
                        imageInfo.setVideoSize(messageBean.getVideoSize());
                        imageInfo.setMessageListIndexOf(imageItem);
                        imageInfo.setVideoCoverSize(messageBean.getImageSize());
                        imageInfo.setVideoCoverPath(TUIConfig.getImageDownloadDir(messageBean.getGroupId()) + messageBean.getSnapshotUUID());
                        imageInfo.setMessageStatus(messageBean.getStatus());
                        imageInfo.setVideoWidth(messageBean.getImgWidth());
                        imageInfo.setVideoHeight(messageBean.getImgHeight());
                        if (messageBean.getStatus() == 1 || messageBean.getStatus() == 3 || (Long.parseLong(messageBean.getId()) == 0 || Long.parseLong(messageBean.getId()) > 1640966400000L)) {
                            imageInfo.setVideoUri(messageBean.getDataUriObj());
                            VideoElement videoElement = (VideoElement) messageBean.getV2TIMMessage().getMessage().getMessageBaseElements().get(0);

                            imageInfo.setVideoPath(videoElement.getVideoFilePath());
                        } else {
                            imageInfo.setVideoCoverUrl(messageBean.getV2TIMMessage().getVideoElem().getSnapshotDownloadUrl());
                            imageInfo.setVideoUrl(messageBean.getV2TIMMessage().getVideoElem().getVideoDownloadUrl());
                            imageInfo.setVideoUUID(messageBean.getVideoUUID());
                            imageInfo.setVideoCoverUUID(messageBean.getSnapshotUUID());
                        }
                        if (!TextUtils.isEmpty(messageBean.getDataPath())) {
                            imageInfo.setVideoCoverPath(messageBean.getDataPath());
                        }
                        beans.add(imageInfo);
                    }
                }

                // The preview is launched even when no media was collected; the guard is cleared
                // only after the launch call returns.
                preview(beans, startIndex);
                imageIsPreviewClick = false;
            }


            @Override
            public void onEditRecallMessageClick(View view, int position, TUIMessageBean messageInfo) {

                getChatView().getInputLayout().hideSoundInput();
                Log.e(TAG, "onEditRecallMessageClick: " + messageInfo.getElemType());
                if (chatView.isShowMultiSelectCheckBox()) {
                    return;
                }

                if (!chatView.getInputLayout().getInputText().isEnabled()) {
                    if (chatView.getInputLayout().getIsMuteAll()) {
                        ToastUtil.INSTANCE.showToast(com.tencent.qcloud.tuikit.tuichat.R.string.muting_all);
                    } else {
                        ToastUtil.INSTANCE.showToast(com.tencent.qcloud.tuikit.tuichat.R.string.muting);
                    }
                    return;
                }

                // The custom group type decides which membership test applies to the message's
                // group id.
                if (TUIChatUtils.isGroupChatSteady(groupInfo.getCustomGroupType())) {
                    if (!TUIChatUtils.isInGroup(messageInfo.getGroupId())) {
                        ToastUtil.INSTANCE.showToast(JsonResUtil.INSTANCE.getString("not_in_group"));
                        return;
                    }

                    editRecallMessageClick(messageInfo);
                } else {
                    if (!TUIChatUtils.isFriend(messageInfo.getGroupId())) {
                        ToastUtil.INSTANCE.showToast(JsonResUtil.INSTANCE.getString("not_friend_any_more"));
                        return;
                    }

                    editRecallMessageClick(messageInfo);
                }
            }

            @Override
            public void onTipsEmptySpaceClick(View view) {
                getChatView().emptySpaceClick();
            }

            @Override
            public void onTagClick(View tag, int position, Map<Integer, Map<String, MessageBean>> emjiMessageMaps, TUIMessageBean item, QuickEmojiReplyBean quickEmojiReplyBean) {
                if (!TUIChatUtils.isGroupChatSteady(getChatInfo().getCustomGroupType())) {
                    return;
                }
                // 展示表情回复的用户列表
                if (emjiMessageMaps != null) {
                    List<MessageBean> messageBeans = new ArrayList<>();
                    for (int emoji : emjiMessageMaps.keySet()) {
                        Map<String, MessageBean> stringMessageBeanMap = emjiMessageMaps.get(emoji);
                        if (stringMessageBeanMap != null) {
                            Set<String> senderSet = stringMessageBeanMap.keySet();
                            for (String sender : senderSet) {
                                messageBeans.add(stringMessageBeanMap.get(sender));
                            }

                        }
                    }

                    Collections.sort(messageBeans, (mb, newMessage) -> mb.getMessageId().compareTo(newMessage.getMessageId()));

                    // The bottom sheet is built with the channel avatar, chat name and lead id,
                    // plus the tapped message and reaction. It is destroyed on dismiss, and it
                    // neither moves up for nor opens the keyboard.
                    new XPopup.Builder(requireActivity())
                            .moveUpToKeyboard(false)
                            .isDestroyOnDismiss(true)
                            .autoOpenSoftInput(false)
                            .asCustom(new QuickReplyListBottomSheet(
                                    requireActivity(),
                                    messageBeans,
                                    item,
                                    quickEmojiReplyBean,
                                    chatView.getIsChannel(),
                                    getChatInfo().getChannelAvatar(),
                                    getChatInfo().getChatName(),
                                    getChatInfo().getLeadId()
                            ))
                            .show();
                }
            }

            @Override
            public void onTodoInviteApply(View leftUserIconView, int position, TUIMessageBean messageInfo) {
                for (TUIMessageBean messageBean:presenter.getLoadedMessageInfoList()) {

                    V2TIMGroupTipsElem v2TIMGroupTipsElem = messageBean.getV2TIMMessage().getGroupTipsElem();
                        if(v2TIMGroupTipsElem != null && v2TIMGroupTipsElem.getType() == 23){
                            messageBean.getV2TIMMessage().setLocalCustomInt(1,true);
                        }
                }
                chatView.adapterRefresh();

                Intent intent = new Intent(getContext(), ContainerActivity.class);
                intent.putExtra("fragment", GroupInviteManageFragment.class.getCanonicalName());
                if (getActivity() != null) {
                    getActivity().startActivity(intent);
                }
            }


            @Override
            public void onGiftMessageClick(View view, int position, TUIMessageBean messageInfo) {
                try {
                    String customContent;
                    JSONObject jsonObject1 = new JSONObject(messageInfo.getContent());
                    customContent = jsonObject1.getString("customContent");
                    JSONObject jsonObject = new JSONObject(customContent);
                    String svgaString = jsonObject.getString("giftProductUrl");
                    String svgaName = svgaString.substring(svgaString.lastIndexOf("/") + 1);
                    if (svgaName.isEmpty()) return;
                    proxyCallback.playGift(svgaName);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        });

        // Back is ignored while recording. When the open-chat counter is at least 2, MainActivity
        // is started with CLEAR_TOP before this activity finishes. The counter is reset to 0
        // through postValue, so observers see the reset asynchronously.
        chatView.getTitleBar().setOnLeftClickListener((view) -> {
            if (chatView.getIsRecord()) {
                return;
            }
            if (AppKt.getAppViewModel().getChatOpenTimes().getValue() != null) {
                if (AppKt.getAppViewModel().getChatOpenTimes().getValue() >= 2) {
                    Intent intent = new Intent(getContext(), MainActivity.class);

                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
            AppKt.getAppViewModel().getChatOpenTimes().postValue(0);

            if (getActivity() != null) {
                getActivity().finish();
            }
        });

        // The more icon opens the settings page that fits the chat: a friend's, a group's, an
        // activity group's, or a channel's as its publisher or a subscriber sees it. Other chats have none.
        int type = groupInfo.getCustomGroupType();
        // You are the publisher when the lead id equals your own IM user id; this needs the user
        // info value to be present.
        boolean publisher = groupInfo.getLeadId().equals(AppKt.getAppViewModel().getUserInfo().getValue().getImUserId());
        Class<?> morePage = type == 0 ? ChatMoreFragment.class : type == 1 ? GroupChatMoreFragment.class : type == 5 ? ActivityChatMoreFragment.class
                : type == 7 ? (publisher ? PublisherMoreFragment.class : SubscriberMoreFragment.class) : null;
        if (morePage != null) {
            chatView.getTitleBar().setRightIcon("friend_more.png");
            chatView.getTitleBar().setOnRightClickListener((view) -> {
                Bundle bundle = new Bundle();
                // Each settings page receives the chat's group id and its lead's IM user id in the
                // "bundle" extra.
                bundle.putString("groupId", groupInfo.getId());
                bundle.putString("imUserId", groupInfo.getLeadId());
                Intent intent = new Intent(getContext(), ContainerActivity.class);
                intent.putExtra("fragment", morePage.getCanonicalName());
                intent.putExtra("bundle", bundle);
                startActivity(intent);
            });
        }


        // Friend-style chats show the peer's mood icon in the title. The status map is keyed by
        // the mood status id as a string, so id 12 is looked up as "12". Nothing is shown once the
        // friend has deleted you.
        if (!TUIChatUtils.isGroupChatSteady(groupInfo.getCustomGroupType())) {
            if (!groupInfo.getLeadId().isEmpty()) {
                FriendInfoBean friendInfoBean = (FriendInfoBean) AppKt.getAppViewModel().getFriendMap().get(groupInfo.getLeadId());
                if (friendInfoBean != null && !friendInfoBean.getIsDeleteByFriend()) {
                    if (AppKt.getAppViewModel().getStatusMap().containsKey(friendInfoBean.getMoodStatusId() + "")) {
                        MyStatusListBean myStatus = AppKt.getAppViewModel().getStatusMap().get(friendInfoBean.getMoodStatusId() + "");
                        if (myStatus != null) {
                            chatView.getTitleBar().setMiddleIcon(myStatus.getPicture());
                        }
                    }
                }
            }
        }
        // Observed against the view lifecycle, so the observer goes away with the view. Only
        // events for this group id update the chat info's no-disturb flag and the indicator.
        AppKt.getEventViewModel().getNoDisturbEvent().observe(getViewLifecycleOwner(), it -> {
            if (it.getGroupId().equals(groupInfo.getId())) {
                chatView.getChatInfo().setNoDisturb(it != null && it.isNoDisturb());
                chatView.setDisturbView();
            }
        });
        // For type 0 chats, the friend's isFriend flag picks the friend or stranger layout. If the
        // friend is not cached, the layout is left unchanged.
        if(groupInfo.getCustomGroupType()==0){
            FriendInfoBean friendInfoBean = AppKt.getAppViewModel().getFriendMap().get(groupInfo.getLeadId());
            if(friendInfoBean!=null){
                if(friendInfoBean.isFriend){
                    chatView.showFriendUI();
                }else{
                    chatView.showStrangerUI();
                }
            }
        }
    }

    /**
     * Refills the input with a recalled message's text. For @ texts, the "users" array in the
     * element's JSON text content becomes parallel id and name lists passed to updateInputText. An
     * absent or empty array falls back to a plain insert, and a JSON error leaves the input
     * untouched. The soft keyboard is shown afterwards for every element type, including ones that
     * insert nothing.
     */
    private void editRecallMessageClick(TUIMessageBean messageInfo) {
        // 0 普通文本，7、8 带@的文本
        if (messageInfo.getElemType() == 0
                || messageInfo.getElemType() == 7 || messageInfo.getElemType() == 8) {
            String content;
            if (messageInfo.getElemType() == 8
                    || messageInfo.getElemType() == 7) {
                TextAtElement e = (TextAtElement) messageInfo.getV2TIMMessage().getMessage().getMessageBaseElements().get(0);
                content = e.getAtTextContent();

                try {
                    JSONObject jsonObject = new JSONObject(e.getTextContent());
                    if (jsonObject.has("users")) {
                        ArrayList<String> result_ids = new ArrayList<>();
                        ArrayList<String> result_names = new ArrayList<>();
                        List<String> users = GsonUtil.jsonToList(jsonObject.getString("users"), String.class);

                        if (users.size() == 0) {
                            insertString(content);
                        } else {
                            for (int i = 0; i < users.size(); i++) {
                                // The all-members marker keeps its id but is shown with the
                                // localized "at_all_user" label instead of a member name.
                                if (users.get(i).equals("__ksgImSDK_MesssageAtALL__")) {
                                    result_ids.add(users.get(i));
                                    result_names.add(JsonResUtil.INSTANCE.getString("at_all_user"));
                                } else {
                                    result_ids.add(users.get(i));
                                    // Member names come from the local group-member record,
                                    // falling back to the recalled message's nickname when no
                                    // record exists.
                                    SGroupUserInfoBean sGroupUserInfoBean = SGroupUserDbController.Companion.get().searchByGroupIdAndImUserId(groupInfo.getId(), users.get(i));
                                    String result_name;
                                    if (sGroupUserInfoBean != null) {
                                        result_name = sGroupUserInfoBean.getNickName();
                                    } else {
                                        result_name = messageInfo.getV2TIMMessage().getNickName();
                                    }
                                    result_names.add(result_name);
                                }
                            }
                            chatView.getInputLayout().updateInputText(result_names, result_ids, content);
                        }
                    } else {
                        insertString(content);
                    }
                } catch (JSONException j) {
                    j.printStackTrace();
                }
            } else {
                TextElement e = (TextElement) messageInfo.getV2TIMMessage().getMessage().getMessageBaseElements().get(0);
                content = e.getTextContent();
                insertString(content);
            }
        }

        getChatView().getInputLayout().showSoftInput();
    }

    /**
     * Hands the collected list and start index to the ImagePreview singleton and starts it with
     * this fragment's activity as context.
     */
    private void preview(List<ImageInfo> beans, int startIndex) {
        ImagePreview
                .getInstance()
                // 上下文，必须是activity
                .setContext(getActivity())
                // 设置从第几张开始看（索引从0开始）
                .setIndex(startIndex)
                // 设置数据集合
                .setImageInfoList(beans)

                // 设置加载显示的样式
                .setLoadStrategy(ImagePreview.LoadStrategy.Default)
                // 设置文件夹的名字
                .setFolderName("SteadyImageView")
                // 设置放大缩放动画时长
                .setZoomTransitionDuration(300)
                // 设置是否显示加载失败的Toast
                .setShowErrorToast(true)

                // 是否开启点击图片退出
                .setEnableClickClose(false)
                // 是否开启拖拽退出
                .setEnableDragClose(true)
                .setEnableUpDragClose(true)
                // 设置是否关闭拖动的透明效果
                .setEnableDragCloseIgnoreScale(false)

                // 设置是否显示关闭按钮
                .setShowCloseButton(true)
                // 设置关闭按钮的图标
                .setCloseIconResId(com.tencent.qcloud.tuikit.tuichat.R.drawable.ic_action_close)
                // 设置是否显示下载按钮
                .setShowDownButton(true)
                // 设置下载按钮的图标
                .setDownIconResId(com.tencent.qcloud.tuikit.tuichat.R.drawable.icon_download_new)
                // 设置是否显示指示器
                .setShowIndicator(true)
                .setIndicatorShapeResId(R.drawable.shape_indicator_bg)
                // 设置加载失败的占位图
                .setErrorPlaceHolder(com.tencent.qcloud.tuikit.tuichat.R.drawable.load_image_fail)
                // 最后：启动！
                .start();
    }

    /**
     * The combined length is capped at 1000 characters. For example, 950 existing plus 60 recalled
     * is 1010, which shows a toast and inserts nothing, while 950 plus 50 is accepted. The text
     * goes in at the selection start, and the cursor is moved to just after it.
     */
    public void insertString(String recallText) {
        getChatView().getInputLayout().hideEmojiView();
        EditText editText = getChatView().getInputLayout().getInputText();
        if (editText != null) {
            if (editText.length() + recallText.length() > 1000) {
                ToastUtil.INSTANCE.showToast(JsonResUtil.INSTANCE.getString("recall_text_too_long"));
                return;
            }
            int nSection = editText.getSelectionStart();
            editText.getText().insert(nSection, recallText);
            editText.setSelection(recallText.length() + nSection);
        }
    }

    /**
     * A cached friend's homepage is opened by numeric user id. For an unknown IM user id, the id
     * is posted to the search event instead so another observer can resolve it.
     */
    private void toFriendInfo(String userId) {
        FriendInfoBean friendInfoBean = AppKt.getAppViewModel().getFriendMap().get(userId);
        if (friendInfoBean != null) {
            PersonalHomepageFragment.Companion.openActivity(getContext(), friendInfoBean.getUserId(), FriendSourceType.CHAT.getType());
        } else {
            AppKt.getEventViewModel().getSearchUserInfoByImUserId().postValue(userId);
        }
    }

    /**
     * These forwarders return quietly before the view exists, so the host can call them at any
     * point in the lifecycle.
     */
    public void inGroupError(String err) {
        if(chatView==null) return;
        chatView.inGroupError(err);;
    }

    public void inGroupNormal(){
        if(chatView==null) return;
        chatView.inGroupNormal();
    }

    public void setTitle(String title) {
        if(chatView==null) return;
        chatView.onGroupNameChanged(title);
    }

    public void setTitle2(String title) {
        if(chatView==null) return;
        chatView.setTitle2(title);
    }

    /**
     * Requests the permissions through XXPermissions. A full grant reports true to the listener. A
     * partial grant only calls getDenied and never calls the listener. A permanent denial sets the
     * app's need-disconnect flag and posts the denied list to the alert event without calling the
     * listener; an ordinary denial reports false.
     */
    protected void checkPermission(List<String> permissions, InputView.OnCheckPermissionListener listener) {
        XXPermissions.with(this)
                .permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (!allGranted) {
                            XXPermissions.getDenied(requireContext(), permissions);
                        } else {
                            listener.onListener( true);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        if (doNotAskAgain) {
                            App.Companion.setNeedDisconnect(true);
                            AppKt.getEventViewModel().getShowPermissionDeniedAlertEvent().setValue(permissions);
                        } else {
                            listener.onListener( false);
                        }
                    }
                });
    }

    /**
     * Marks the peer as having deleted you whatever the bean's own flag says. It also refreshes
     * the avatar and scrolls to the end so the latest state is visible.
     */
    public void setIsDeleteByFriend(FriendInfoBean friendBean) {
        if (presenter != null) {
            presenter.setDeleteByFriend(true);
            presenter.setFaceUrl(friendBean.getAvatar());
        }

        if (chatView != null) {
            chatView.scrollToEnd();
        }
    }

    /**
     * Runs when the peer adds you. It restores the mood icon, lets the view show the re-added
     * state, clears the presenter's deleted flag, refreshes the avatar and frame, and scrolls to
     * the end.
     */
    public void setAddFriend(FriendInfoBean friendBean) {
        if(AppKt.getAppViewModel().getStatusMap().containsKey(friendBean.getMoodStatusId()+"")){
            MyStatusListBean myStatus = AppKt.getAppViewModel().getStatusMap().get(friendBean.getMoodStatusId()+"");
            if(chatView!=null){
                if(myStatus!=null){
                    chatView.getTitleBar().setMiddleIcon(myStatus.getPicture());
                }
            }
        }
        if(chatView!=null){
        chatView.addByFriend();
        }
        if (presenter != null) {
            presenter.setDeleteByFriend(false);
            presenter.setFaceUrl(friendBean.getAvatar());
            presenter.setAvatarFrame(friendBean.getHeadUrl());
        }

        if (chatView != null) {
            chatView.scrollToEnd();
        }
    }

    /**
     * Must be called before the view is created for initView to bind it.
     */
    public void setPresenter(GroupChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (groupInfo == null) {
            return;
        }

        if (!TUIChatUtils.isGroupChatSteady(groupInfo.getCustomGroupType())) {
            FriendInfoBean friendInfoBean = AppKt.getAppViewModel().getFriendMap().get(groupInfo.getLeadId());
            if (friendInfoBean != null) {
                if (presenter != null) {
                    presenter.setFaceUrl(friendInfoBean.getAvatar());
                    presenter.setAvatarFrame(friendInfoBean.getHeadUrl());
                }

                String chatTitle;
                if (TextUtils.isEmpty(friendInfoBean.getUserAlias())) {
                    chatTitle = friendInfoBean.getNickName();
                } else {
                    chatTitle = friendInfoBean.getUserAlias();
                }

                chatView.onGroupNameChanged(chatTitle);
            }
            chatView.adapterRefresh();
        } else {
            SGroupInfoBean sGroupInfoBean = AppKt.getAppViewModel().getGroupListMap().get(this.getChatInfo().getId());
            if (sGroupInfoBean != null && sGroupInfoBean.getGroupType() == 1
                    && (sGroupInfoBean.getGroupStatus() == 1
                    || sGroupInfoBean.getGroupStatus() == 4) && sGroupInfoBean.getMemberStatus() != 3) {
                startVoiceCallTimerTask();
            }
        }

        if (groupInfo != null && !TextUtils.isEmpty(groupInfo.getId())&&chatView!=null &&
                chatView.getLastVisibleMsgId() != null) {
            if (presenter != null) {
                presenter.groupReadReport(groupInfo.getId(), chatView.getLastVisibleMsgId(), false);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (groupInfo != null && TUIChatUtils.isGroupChatSteady(groupInfo.getCustomGroupType())) {
            stopVoiceCallTimerTask();
        }
    }

    @Override
    public GroupChatPresenter getPresenter() {
        return presenter;
    }

    @Override
    public ChatInfo getChatInfo() {
        return groupInfo;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BaseManager.getInstance().unRegisterCustomContentListener(mCustomContentListener);
        BaseManager.getInstance().unRegisterSystemMessageListener(mSystemMessageListener);
        if (AppKt.getEventViewModel().getPageFinishByDoubleChatEvent().getValue() != null)
            AppKt.getEventViewModel().getPageFinishByDoubleChatEvent().setValue(AppKt.getEventViewModel().getPageFinishByDoubleChatEvent().getValue() - 1);
        if (presenter != null) {
            if (groupInfo != null) {
                presenter.onExitChat(groupInfo.getId());
            }
        }
    }

    /**
     * Implemented by the host to start calls and play gift animations on the fragment's behalf.
     */
    public interface ProxyCallback {
        void call(CallPrepareBean bean);

        void playGift(String svgaName); //播放多媒体卡片的礼物
    }

    /**
     * There is at most one timer and task pair at a time; every start and stop cancels and clears
     * both.
     */
    private Timer timer;

    private TimerTask timerTask;

    /**
     * Cancels any earlier timer first, so a system notice and onResume starting it together cannot
     * leave two pollers running. It then requests "usercallstatus/" plus the chat id, immediately
     * and every 1000 ms; chat id "g42", for example, gives "usercallstatus/g42".
     */
    private void startVoiceCallTimerTask() {

        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }

        timer = new Timer();
        timer.schedule(timerTask = new TimerTask() {
            @Override
            public void run() {
                HttpClientUtils.get("usercallstatus/$".replace("$", getChatInfo().getId()), new HttpClientUtils.OnRequestCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        // Responses that arrive after the fragment has detached are dropped before
                        // any view or state is touched.
                        if (!isAdded()) return;

                        // Polling stops when the group is no longer cached, its status is neither
                        // 1 nor 4, or the member status is 3.
                        SGroupInfoBean sGroupInfoBean = AppKt.getAppViewModel().getGroupListMap().get(getChatInfo().getId());
                        if (sGroupInfoBean == null
                                || !(sGroupInfoBean.getGroupStatus() == 1
                                || sGroupInfoBean.getGroupStatus() == 4)
                                || sGroupInfoBean.getMemberStatus() == 3) {
                            stopVoiceCallTimerTask();
                            return;
                        }

                        // Entries with status 3 are removed in place, and i steps back so the next
                        // entry is not skipped. For example, statuses [3, 3, 1] shrink to [1].
                        List<VoiceCallUserStatusBean> list = GsonUtil.jsonToList(response, VoiceCallUserStatusBean.class);
                        for (int i = 0; i < list.size(); i++){
                            if (list.get(i).getStatus() == 3){
                                list.remove(i);

                                i--;
                            }
                        }

                        // An empty list stops polling. If you are calling out or already in a call
                        // on this chat's channel, the tip is hidden; otherwise it shows the
                        // remaining participants.
                        if (list.size() == 0) {
                            stopVoiceCallTimerTask();
                        } else if (getChatInfo().getId().equals(GroupVoiceCallManger.Companion.getInstance().getChannel()) && (GroupVoiceCallManger.Companion.getInstance().getCallPhoneStatus() == CallStatusType.CALL_OUT.getType() || GroupVoiceCallManger.Companion.getInstance().getCallPhoneStatus() == CallStatusType.CALLING.getType())) {
                            showGroupVoiceCallTip(null);
                        } else {
                            showGroupVoiceCallTip(list);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (!isAdded()) return;

                        // Only error code 47 hides the tip and stops polling; other errors leave
                        // the timer running for the next tick.
                        if (code == 47) {
                            showGroupVoiceCallTip(null);

                            stopVoiceCallTimerTask();
                        }
                    }
                });
            }
        }, 0, 1000);
    }

    /**
     * Cancels and clears the timer and task, then hides the call tip. When nothing is running it
     * only hides the tip.
     */
    private void stopVoiceCallTimerTask() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        showGroupVoiceCallTip(null);
    }

    /**
     * An EventBus subscriber on the main thread that redraws the single message row at the event's
     * position when the adapter exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OriginDownloadEvent event){
        if(chatView!=null && chatView.getMessageLayout().getAdapter() !=null){
            chatView.getMessageLayout().getAdapter().notifyItemChanged(event.getPosition());
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * The listener set here is what onMessageClick calls for notification system messages.
     */
    public void setOnAdapterItemClickListener(OnAdapterItemClickListener onAdapterItemClickListener) {
        mOnAdapterItemClickListener = onAdapterItemClickListener;
    }

    @FunctionalInterface
    public interface OnClickListener {

        void onViewClick(View view);
    }

    //适配器
    @FunctionalInterface
    public interface OnAdapterItemClickListener {

        void onItemClick(View view, int position, TUIMessageBean messageInfo);
    }

    public void setProxyCallback(ProxyCallback callback){
        this.proxyCallback=callback;
    }


    /**
     * Runs on the main looper with the change type in arg1 and the sender's IM user id in obj. The
     * sender is looked up as given, so changes for any cached friend are applied, not just this
     * chat's peer. Group-style chats only log the type.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int type = msg.arg1;
            String userId = (String) msg.obj;

            if (!TUIChatUtils.isGroupChatSteady(groupInfo.getCustomGroupType())) {
                FriendInfoBean friendBean = AppKt.getAppViewModel().getFriendMap().get(userId);
                if (friendBean == null) return;
                // A deletion needs no action here; it is left to setIsDeleteByFriend.
                if (type == FriendStatusType.DELETE_BY_FRIEND.getType()) {
                    // 被好友删除时不做处理
                } else if (type == FriendStatusType.ADD_FRIEND.getType()) {
                    // 双向好友
                    friendBean.setIsDeleteByFriend(false);
                    // A mutual friendship is stored in the database and in both caches: the friend
                    // map keyed by IM user id and the other map keyed by numeric user id. The
                    // friend-list change event is then raised.
                    friendBean.setIsFriend(true);
                    FriendDbController.Companion.get().insertOrReplace(friendBean);
                    AppKt.getAppViewModel().getFriendMap().put(friendBean.getImUserId(), friendBean);
                    AppKt.getAppViewModel().getFriendSteadyMap().put(friendBean.getUserId(), friendBean);
                    AppKt.getEventViewModel().getFriendListChange().setValue(true);
                } else if (type == FriendStatusType.BLACK_BY_FRIEND.getType()) {
                    // 被好友拉黑
                    if (chatView.getMessageLayout().getChatPopMenu() != null && chatView.getMessageLayout().getChatPopMenu().isShowing()) {
                        // Being blacklisted closes any open message popup menu so no action is
                        // taken on the stale chat.
                        chatView.getMessageLayout().getChatPopMenu().hide();
                    }
                }
            } else {
                LogUtil.INSTANCE.e(TAG, "收到type：" + type);
            }
        }
    };

}
