/*
 * Holds a shared-post invitation message. onProcessMessage copies the post's content, ID, author,
 * avatar, nickname and image fields out of the SDK invitation element, and the getters expose them
 * to callers.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.im.imsdk.v1.V2TIMInvitationElem;
import com.im.imsdk.v1.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TextReplyQuoteBean;

public class InvitationMessageBean extends TUIMessageBean {
    private String content;
    private Long postId;
    private String avatar;
    private String nickName;
    private String image;
    private Long authorUserId;
    private String imUserId;

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // Without an invitation element every field stays null, but the preview label below is
        // still set.
        if (v2TIMMessage.getInvitationElem() != null) {
            V2TIMInvitationElem v2TIMInvitationElem = v2TIMMessage.getInvitationElem();
            content = v2TIMInvitationElem.getContent();
            postId = v2TIMInvitationElem.getPostId();
            avatar = v2TIMInvitationElem.getAvatar();
            nickName = v2TIMInvitationElem.getNickName();
            image = v2TIMInvitationElem.getImage();
            authorUserId = v2TIMInvitationElem.getAuthorUserId();
            imUserId = v2TIMInvitationElem.getImUserId();
        }
        // The preview is a fixed bracketed label, whatever the post content.
        setExtra("[帖子]");
    }

    @Override
    public String getContent() {
        return content;
    }

    public Long getPostId() {
        return postId;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Overrides the base nickname getter with the post's nickname from the element, which is null
     * if no element was present.
     */
    @Override
    public String getNickName() {
        return nickName;
    }

    public String getImage() {
        return image;
    }

    public Long getAuthorUserId() {
        return authorUserId;
    }

    public String getImUserId() {
        return imUserId;
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return TextReplyQuoteBean.class;
    }
}
