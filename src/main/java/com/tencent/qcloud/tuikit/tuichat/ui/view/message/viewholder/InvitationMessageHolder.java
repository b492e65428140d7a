/*
 * Binds an invitation chat message into a row by showing an optional post image, the sender's
 * avatar and name, and the message text. Taps and long presses on the content area are passed to
 * the adapter's item listener. The name and avatar start from the values carried in the message
 * and are then replaced from local data. For the logged-in user's own messages, their profile is
 * used. Otherwise the current group's member table is checked first and the friend list second, so
 * a friend entry wins over a group entry when both exist.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.twines.R;
import com.android.twines.app.AppKt;
import com.android.twines.data.model.bean.UserInfo;
import com.android.twines.data.model.bean.friend.FriendInfoBean;
import com.android.twines.data.model.bean.group.SGroupUserInfoBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.InvitationMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;
import com.yz.fastimage.FastImageView;

public class InvitationMessageHolder extends MessageContentHolder {

    private final FastImageView header;
    private final TextView nickname;
    private final TextView tvContent;
    private final FastImageView image;
    private final ConstraintLayout contentView;

    public InvitationMessageHolder(View itemView) {
        super(itemView);
        header = itemView.findViewById(R.id.header);
        nickname = itemView.findViewById(R.id.nickname);
        tvContent = itemView.findViewById(R.id.tv_content);
        image = itemView.findViewById(com.tencent.qcloud.tuikit.tuichat.R.id.image);
        contentView = itemView.findViewById(R.id.content_view);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_invitation;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Any other bean returns here, leaving every view as the previous binding of this recycled
        // row left it.
        if (!(msg instanceof InvitationMessageBean)) {
            return;
        }
        InvitationMessageBean invitationMessageBean = (InvitationMessageBean) msg;
        // 帖子图片
        if (!TextUtils.isEmpty(invitationMessageBean.getImage())) {
            image.setVisibility(View.VISIBLE);
            image.setImageUrl(invitationMessageBean.getImage());
        } else {
            image.setVisibility(View.GONE);
        }

        String displayName = invitationMessageBean.getNickName();
        String avatar = invitationMessageBean.getAvatar();

        header.setImageHeaderUrl(avatar);
        UserInfo userInfo = AppKt.getAppViewModel().getUserInfo().getValue();

        // Matching is by IM user id, so this branch is skipped when the profile is not loaded yet
        // or the message has no id. In that case the group and friend lookups run instead.
        if (userInfo != null && invitationMessageBean.getImUserId() != null && invitationMessageBean.getImUserId().equals(userInfo.getImUserId())) {
            // 如果是当前用户，使用用户信息中的昵称和头像
            displayName = userInfo.getNickName();
            avatar = userInfo.getAvatar();
        } else {
            // 如果是群组，使用群组中的备注和头像
            if (msg.isGroup() && GroupChatPresenter.sCurrentGroupMembers.size() > 0) {
                SGroupUserInfoBean bean = GroupChatPresenter.sCurrentGroupMembers.get(invitationMessageBean.getImUserId());
                if (bean != null ) {
                    displayName = bean.getNickName();
                    avatar = bean.getAvatar();
                }
            }

            // 如果是好友，使用好友备注中的昵称和头像
            if (invitationMessageBean.getImUserId() != null) {
                FriendInfoBean friendInfoBean = AppKt.getAppViewModel().getFriendMap().get(invitationMessageBean.getImUserId());
                if (friendInfoBean != null) {
                    // A friend entry always replaces the avatar. The name is the alias when it is
                    // non-empty, otherwise the friend's nickname; for example, an alias of "" and
                    // a nickname of "Ann" gives "Ann".
                    avatar = friendInfoBean.getAvatar();
                    if (!TextUtils.isEmpty(friendInfoBean.getUserAlias())) {
                        displayName = friendInfoBean.getUserAlias();
                    } else {
                        displayName = friendInfoBean.getNickName();
                    }
                }
            }
        }

        // 将头像和昵称设置到UI界面
        header.setImageHeaderUrl(avatar);
        nickname.setText(displayName);

        tvContent.setText(invitationMessageBean.getContent());

        contentView.setOnLongClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMessageLongClick(view, position, msg);
            }
            // Returning true consumes the long press, so the click listener below is not also
            // fired for the same gesture.
            return true;
        });

        contentView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMessageClick(view, position, msg);
            }
        });
    }
}
