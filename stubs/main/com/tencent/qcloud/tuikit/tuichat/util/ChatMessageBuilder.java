// Missing part of the app's TUIKit fork: turns the SDK's messages into the chat's message beans and builds the messages the user sends.
package com.tencent.qcloud.tuikit.tuichat.util;

import android.net.Uri;

import com.im.imsdk.bean.message.ReplyMessage;
import com.im.imsdk.bean.message.ReplyMessageBean;
import com.im.imsdk.gson.GsonUtil;
import com.im.imsdk.message.FileElement;
import com.im.imsdk.message.ImageElement;
import com.im.imsdk.message.Message;
import com.im.imsdk.message.MessageBaseElement;
import com.im.imsdk.message.QuickReplyEmojiElement;
import com.im.imsdk.message.SoundElement;
import com.im.imsdk.message.SyncMessageBean;
import com.im.imsdk.message.TextAtElement;
import com.im.imsdk.message.TextElement;
import com.im.imsdk.message.VideoElement;
import com.im.imsdk.v1.V2TIMMessage;
import com.tencent.qcloud.tuicore.util.FileUtil;
import com.tencent.qcloud.tuicore.util.ImageUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.ReplyPreviewBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.AttachmentTextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomContentMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.EmptyTipsMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.FileMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.InvitationMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.NotificationSystemMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.NotificationSystemMessageCMDBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.QuickReplyEmojiMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SoundMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextAtMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TipsMsgBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean;

import org.json.JSONObject;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class ChatMessageBuilder {

    /** The bean for the message's element type (the SDK's mapped types); null for none or an unknown type. */
    public static TUIMessageBean buildMessage(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage == null || v2TIMMessage.getMessage().getMessageBaseElements().isEmpty()) {
            return null;
        }
        List<MessageBaseElement> elements = v2TIMMessage.getMessage().getMessageBaseElements();
        TUIMessageBean bean;
        switch (elements.size() > 1 ? 24 : elements.get(0).getElementType()) {
            case 1: bean = new TextMessageBean(); break;
            case 3: bean = new ImageMessageBean(); break;
            case 4: bean = new SoundMessageBean(); break;
            case 5: bean = new VideoMessageBean(); break;
            case 6: bean = new FileMessageBean(); break;
            case 9: bean = new EmptyTipsMessageBean(); break;
            case 11: bean = new com.tencent.qcloud.tuikit.tuichat.bean.message.ReplyMessageBean(); break;
            case 12: bean = new TextAtMessageBean(); break;
            case 13: bean = new QuickReplyEmojiMessageBean(); break;
            case 14: bean = new InvitationMessageBean(); break;
            case 24: bean = new AttachmentTextMessageBean(); break;
            case 46: bean = new NotificationSystemMessageBean(); break;
            case 47: bean = new NotificationSystemMessageCMDBean(); break;
            case 99: bean = new CustomContentMessageBean(); break;
            case 10000: bean = new TipsMsgBean(); break;
            default: return null;
        }
        bean.setCommonAttribute(v2TIMMessage);
        bean.onProcessMessage(v2TIMMessage);
        return bean;
    }

    private static TUIMessageBean build(MessageBaseElement element) {
        Message message = new Message();
        message.addElement(element);
        return buildMessage(new V2TIMMessage(message));
    }

    public static TUIMessageBean buildTextMessage(String text) {
        TextElement element = new TextElement();
        element.setTextContent(text);
        return build(element);
    }

    /** An @ message; atUserIds may hold the all-members marker. */
    public static TUIMessageBean buildTextAtMessage(List<String> atUserIds, String text) {
        ReplyMessageBean content = new ReplyMessageBean();
        content.setMsg(text);
        content.setUsers(atUserIds);
        TextAtElement element = new TextAtElement();
        element.setTextContent(GsonUtil.toJsonString(content));
        return build(element);
    }

    /** A reply quoting the previewed message. */
    public static TUIMessageBean buildReplyMessage(String text, List<String> atUserIds, ReplyPreviewBean preview) {
        ReplyMessage quoted = new ReplyMessage();
        quoted.setMessageId(preview.getMessageID());
        quoted.setFromId(preview.getMessageSender());
        quoted.setNickName(preview.getOriginalMessageBean() == null ? null : preview.getOriginalMessageBean().getNickName());
        quoted.setMessageType(preview.getMessageType());
        quoted.setMessage(preview.getMessageAbstract());
        ReplyMessageBean content = new ReplyMessageBean();
        content.setMsg(text);
        content.setUsers(atUserIds);
        content.setReplyMessage(quoted);
        TextAtElement element = new TextAtElement();
        element.setElementType(11);
        element.setTextContent(GsonUtil.toJsonString(content));
        return build(element);
    }

    public static TUIMessageBean buildImageMessage(Uri uri) {
        String path = FileUtil.getPathFromUri(uri);
        int[] size = ImageUtil.getImageSize(path);
        ImageElement element = new ImageElement();
        element.setElementType(3);
        element.setOriginImageFilePath(path);
        element.setOriginImageWidth(size[0]);
        element.setOriginImageHeight(size[1]);
        element.setOriginImageFileSize((int) new File(path).length());
        return build(element);
    }

    public static TUIMessageBean buildVideoMessage(String videoPath, String snapshotPath, int width, int height, int durationSeconds) {
        VideoElement element = new VideoElement();
        element.setElementType(5);
        element.setVideoFilePath(videoPath);
        element.setVideoFileSize((int) new File(videoPath).length());
        element.setVideoDuration(durationSeconds);
        element.setSnapshotFilePath(snapshotPath);
        element.setSnapshotWidth(width);
        element.setSnapshotHeight(height);
        return build(element);
    }

    public static TUIMessageBean buildFileMessage(Uri uri) {
        String path = FileUtil.getPathFromUri(uri);
        File file = new File(path);
        FileElement element = new FileElement();
        element.setElementType(6);
        element.setFilePath(path);
        element.setFileName(file.getName());
        element.setFileSize((int) file.length());
        return build(element);
    }

    public static TUIMessageBean buildAudioMessage(String path, int durationSeconds) {
        SoundElement element = new SoundElement();
        element.setElementType(4);
        element.setSoundFilePath(path);
        element.setSoundDuration(durationSeconds);
        element.setSoundFileSize((int) new File(path).length());
        return build(element);
    }

    /** A quick emoji reaction to a message of the chat. */
    public static TUIMessageBean buildQuickReplyMessage(String msgId, int emojiIndex) {
        QuickReplyEmojiElement element = new QuickReplyEmojiElement();
        element.setElementType(13);
        element.setContent("{\"msgId\":" + JSONObject.quote(msgId) + ",\"exprIndex\":" + emojiIndex + "}");
        return build(element);
    }

    /** A note to the user's other devices; the serial number lets the SDK match the server's answer. */
    public static SyncMessageBean buildSyncMessageBean(int syncType, String syncContent) {
        return new SyncMessageBean(syncType, syncContent, UUID.randomUUID().toString());
    }
}
