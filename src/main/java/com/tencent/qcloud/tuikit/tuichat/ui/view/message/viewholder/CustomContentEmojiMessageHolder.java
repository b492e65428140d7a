/*
 * Binds chat rows whose content is custom JSON: the outer object's "customContent" string is
 * itself JSON, and its "businessID" selects one of three layouts. The emoji layout shows a
 * numbered emotion image on an incoming bubble. The call layout shows a voice or video icon, an
 * outcome text from "type" and "duration", and the time. The gift layout shows an image named
 * after the last path segment of the gift cover. Both variable views are hidden at the start of
 * every bind. Click handling depends on multi-select mode and the presenter's record flag, and
 * long presses are forwarded to the content container.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.android.twines.R;
import com.android.twines.app.AppKt;
import com.android.twines.app.util.DatetimeUtil;
import com.android.twines.data.model.bean.friend.FriendInfoBean;
import com.base.baselib.utils.JsonResUtil;
import com.im.imsdk.common.IMContext;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomContentMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.QuickEmojiReplyBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;
import com.yz.fastimage.FastImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomContentEmojiMessageHolder extends MessageContentHolder {

    private final FastImageView imgEmoji;
    private final LinearLayout mLlTelephone;
    private final AppCompatTextView mTvTelephone;
    private final FastImageView mIvTelephone;
    private final FrameLayout flRoot;
    private final TextView timeText;


    public CustomContentEmojiMessageHolder(View itemView) {
        super(itemView);

        imgEmoji = itemView.findViewById(R.id.img_emoji);
        mLlTelephone = itemView.findViewById(R.id.telephone_ll);
        mTvTelephone = itemView.findViewById(R.id.telephone_tv);
        mIvTelephone = itemView.findViewById(R.id.telephone_iv);
        flRoot = itemView.findViewById(R.id.fl_root);
        timeText = itemView.findViewById(R.id.tv_time_child);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_custom_content_emoji;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // The reset runs before the type and emptiness checks, so a row rebound to a non-custom or
        // empty message shows neither view.
        imgEmoji.setVisibility(View.GONE);
        mLlTelephone.setVisibility(View.GONE);

        if (!(msg instanceof CustomContentMessageBean)) {
            return;
        }

        CustomContentMessageBean customContentMessageBean = (CustomContentMessageBean) msg;
        if (TextUtils.isEmpty(customContentMessageBean.getContent())) {
            return;
        }

        // Padding is cleared for every message that gets this far, and only the call case restores
        // item padding below.
        flRoot.setPadding(0, 0, 0, 0);

        try {
            JSONObject contentJsonObject = new JSONObject(customContentMessageBean.getContent());
            // A missing key or malformed JSON throws JSONException and jumps to the catch at the
            // end, which only prints the stack trace.
            String customContent = contentJsonObject.getString("customContent");

            // The businessID comes from the inner JSON; for example
            // {"customContent":"{\"businessID\":\"steady_message_emoji\",\"index\":3}"} shows
            // chat_emotion_3.png.
            String businessID = new JSONObject(customContent).getString("businessID");
            switch (businessID) {
                case "steady_message_emoji":
                    //聊天的emoji
                    imgEmoji.setVisibility(View.VISIBLE);
                    JSONObject jsonObject = new JSONObject(customContent);
                    setQuickEmojiDate(msg);
                    flRoot.setBackground(mTvTelephone.getContext().getResources().getDrawable(com.tencent.qcloud.tuikit.tuichat.R.drawable.msg_bubble_incoming));
                    imgEmoji.setImage("chat_emotion_" + jsonObject.getInt("index") + ".png");
                    // A long press on the image is forwarded so that the container's own
                    // long-click handler runs.
                    imgEmoji.setOnLongClickListener(v -> {
                        msg_content_container.performLongClick();
                        return true;
                    });
                    break;
                case "steady_message_voicecall":
                case "message_videocall":
                    //聊天的语音/视频通话
                    List<QuickEmojiReplyBean> emojiAction = new ArrayList<>();
                    setEmojiFlowLayoutAdapter(msg, emojiAction, null);
                    setFileBg(msg, flRoot);
                    int paddingHorizontal = msg_content_container.getResources().getDimensionPixelSize(com.tencent.qcloud.tuikit.tuichat.R.dimen.chat_item_padding_horizontal);
                    int paddingVertical = msg_content_container.getResources().getDimensionPixelSize(com.tencent.qcloud.tuikit.tuichat.R.dimen.chat_item_padding_vertical);
                    // Call rows get back the standard chat item padding that was cleared above.
                    flRoot.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
                    mLlTelephone.setVisibility(View.VISIBLE);
                    layoutTelephoneViews(msg, customContent, position);
                    // In multi-select mode a tap reports a plain message click, and no long-click
                    // listener is set in this branch.
                    if (isMultiSelectMode) {
                        msgContentFrame.setOnClickListener(v -> {
                            if (onItemClickListener != null) {
                                onItemClickListener.onMessageClick(v, position, msg);
                            }
                        });
                    } else {
                        msgContentFrame.setOnClickListener(v -> {
                            // Taps are ignored while the presenter reports recording.
                            if (presenter.getIsRecord()) {
                                return;
                            }
                            if (onItemClickListener != null) {
                                onItemClickListener.onTelephoneMessageClick(v, position, msg);
                            }
                        });

                        msgContentFrame.setOnLongClickListener(new View.OnLongClickListener() {

                            @Override
                            public boolean onLongClick(View view) {
                                msg_content_container.performLongClick();
                                return true;
                            }
                        });
                    }

                    break;
                case "Twinse_CustomMessage_Gift":
                    //聊天送礼物
                    imgEmoji.setVisibility(View.VISIBLE);
                    JSONObject jsonObject2 = new JSONObject(customContent);
                    flRoot.setBackground(null);
                    String cover = jsonObject2.getString("giftProductCover");
                    // Only the file name after the last "/" is kept, so ".../gifts/rose.png" gives
                    // "rose.png"; a cover with no slash is used whole because lastIndexOf returns
                    // -1.
                    String localCover = cover.substring(cover.lastIndexOf("/") + 1);
                    imgEmoji.setGift(localCover);
                    if (isMultiSelectMode) {
                        msgContentFrame.setOnClickListener(v -> {
                            if (onItemClickListener != null) {
                                onItemClickListener.onMessageClick(v, position, msg);
                            }
                        });
                    } else {
                        msgContentFrame.setOnClickListener(v -> {
                            if (presenter.getIsRecord()) {
                                return;
                            }
                            if (onItemClickListener != null) {
                                onItemClickListener.onGiftMessageClick(v, position, msg);
                            }
                        });

                        msgContentFrame.setOnLongClickListener(new View.OnLongClickListener() {

                            @Override
                            public boolean onLongClick(View view) {
                                msg_content_container.performLongClick();
                                return true;
                            }
                        });
                    }
                    break;

                // An unknown business id leaves both views hidden with zero padding.
                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the call row from the inner JSON. The time is shown as HH:mm from the message time.
     * The icon is video only when businessID is "message_videocall", and voice otherwise or when
     * the key is absent. The outcome text is chosen by "type". The method throws JSONException
     * when "type" is missing, or when "duration" is missing for a type that needs it.
     */
    private void layoutTelephoneViews(TUIMessageBean msg, String customContent, int position) throws JSONException {
        JSONObject jsonObject = new JSONObject(customContent);
        timeText.setText(DatetimeUtil.INSTANCE.formatDate(msg.getMessageTime(), "HH:mm"));
        if (msg.isSelf()) {
            timeText.setTextColor(Color.parseColor("#48000000"));
        } else {
            timeText.setTextColor(Color.parseColor("#48000000"));
        }
        if(jsonObject.has("businessID")) {
            if(jsonObject.getString("businessID").equals("message_videocall")) {
                mIvTelephone.setImage("message_video_call.png");
            }else {
                mIvTelephone.setImage("message_voice_call.png");
            }
        }else {
            mIvTelephone.setImage("message_voice_call.png");
        }

        // Each type from 100 to 106 maps to one localized string key, and for several of them the
        // self flag picks the sender or receiver wording; any other type clears the text.
        switch (jsonObject.getInt("type")) {
            case 100:
                FaceManager.handlerEmojiText(mTvTelephone, JsonResUtil.INSTANCE.getString(msg.isSelf() ? "message_telephone_cancel" : "message_telephone_be_cancel"), false, null, timeText);
                break;
            case 101:
                FaceManager.handlerEmojiText(mTvTelephone, JsonResUtil.INSTANCE.getString(msg.isSelf() ? "message_telephone_be_reject" : "message_telephone_reject"), false, null, timeText);
                break;
            case 102:
                // Types 102 and 103 append the duration, formatted by getDurationString, after two
                // spaces.
                int duration = jsonObject.getInt("duration");
                FaceManager.handlerEmojiText(mTvTelephone, JsonResUtil.INSTANCE.getString("message_telephone_duration") + "  " + getDurationString(duration), false, null, timeText);
                break;
            case 103:
                int duration2 = jsonObject.getInt("duration");
                FaceManager.handlerEmojiText(mTvTelephone, JsonResUtil.INSTANCE.getString("message_telephone_stop") + "  " + getDurationString(duration2), false, null, timeText);
                break;
            case 104:
                FaceManager.handlerEmojiText(mTvTelephone, JsonResUtil.INSTANCE.getString(msg.isSelf() ? "message_telephone_be_noanswer" : "message_telephone_noanswer"), false, null, timeText);
                break;
            case 105:
                FaceManager.handlerEmojiText(mTvTelephone, JsonResUtil.INSTANCE.getString(msg.isSelf() ? "message_telephone_be_busy" : "message_telephone_busy"), false, null, timeText);
                break;
            case 106:
                FaceManager.handlerEmojiText(mTvTelephone, JsonResUtil.INSTANCE.getString("chat_group_call_answer_by_other"), false, null, timeText);
                break;
            default:
                mTvTelephone.setText("");
                break;
        }

        if (msg.isSelf()) {
            mTvTelephone.setTextColor(mTvTelephone.getContext().getResources().getColor(com.tencent.qcloud.tuikit.tuichat.R.color.text_color_33271E));
        } else {
            mTvTelephone.setTextColor(mTvTelephone.getContext().getResources().getColor(com.tencent.qcloud.tuikit.tuichat.R.color.text_color_33271E));

            // When the chat's custom group type is not a steady group, the sender is looked up in
            // the app's friend map. If that friend has deleted the user, the text switches to
            // color_CCCCCC. A sender missing from the map keeps the default color.
            if (!TUIChatUtils.isGroupChatSteady(presenter.getChatInfo().getCustomGroupType())) {
                String remoteUserId = msg.getV2TIMMessage().getMessage().getSenderUserID();
                FriendInfoBean remoteFriendInfoBean = AppKt.getAppViewModel().getFriendMap().get(remoteUserId);
                if (remoteFriendInfoBean != null) {
                    if (remoteFriendInfoBean.getIsDeleteByFriend()) {
                        mTvTelephone.setTextColor(ContextCompat.getColor(mTvTelephone.getContext(), com.tencent.qcloud.tuikit.tuichat.R.color.color_CCCCCC));
                    }
                }
            }
        }
    }

    @Override
    public void setHighLightBackground(int color) {
        // The highlight tints only the emoji image's drawable, not the bubble, and a view with no
        // drawable is left unchanged.
        Drawable drawable = imgEmoji.getDrawable();
        if (drawable != null) {
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_OVER);
        }
    }

    @Override
    public void clearHighLightBackground() {
        Drawable drawable = imgEmoji.getDrawable();
        if (drawable != null) {
            // Setting the filter to null undoes the SRC_OVER tint applied by
            // setHighLightBackground.
            drawable.setColorFilter(null);
        }
    }

    private String getString(int id) {
        return IMContext.getInstance().getApplicationContext().getString(id);
    }

    /**
     * Formats seconds as mm:ss below one hour and as hh:mm:ss from one hour up, zero-padding each
     * part to two digits. Values below 1, including 0 and negatives, become 1, so 0 gives "00:01".
     * For example, 65 gives "01:05", and 3725 gives hh 1, mm 2, ss 5, which is "01:02:05". Hours
     * are not capped, so 100 hours yields "100:00:00".
     */
    private String getDurationString(int second) {
        second = Math.max(second, 1);
        int hh = second / 3600;
        int mm = second % 3600 / 60;
        int ss = second % 3600 % 60;
        return hh == 0 ?
                (mm < 10 ? "0" + mm : mm)
                        + ":" + (ss < 10 ? "0" + ss : ss)
                : (hh < 10 ? "0" + hh : hh)
                + ":" + (mm < 10 ? "0" + mm : mm)
                + ":" + (ss < 10 ? "0" + ss : ss);
    }

}
