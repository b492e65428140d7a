// Missing part of the app's TUIKit fork: the row of an image or video message; the thumbnail or snapshot is fetched once when missing.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.twines.R;
import com.bumptech.glide.Glide;
import com.im.imsdk.message.ImageElement;
import com.im.imsdk.message.VideoElement;
import com.tencent.qcloud.tuicore.util.DateTimeUtil;
import com.tencent.qcloud.tuicore.util.ImageUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean;

public class ImageMessageHolder extends MessageContentHolder {
    private final ImageView contentImage;
    private final TextView videoDurationText;
    private final View videoPlayButton;

    public ImageMessageHolder(View itemView) {
        super(itemView);
        contentImage = itemView.findViewById(R.id.content_image_iv);
        videoDurationText = itemView.findViewById(R.id.video_duration_tv);
        videoPlayButton = itemView.findViewById(R.id.video_play_btn);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_image;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        boolean video = msg instanceof VideoMessageBean;
        videoDurationText.setVisibility(video ? View.VISIBLE : View.GONE);
        videoPlayButton.setVisibility(video ? View.VISIBLE : View.GONE);
        Object source = null;
        if (msg instanceof ImageMessageBean) {
            ImageMessageBean image = (ImageMessageBean) msg;
            ImageElement element = (ImageElement) msg.getV2TIMMessage().getMessage().getMessageBaseElements().get(0);
            source = image.getDataPath() != null ? image.getDataPath() : element.getThumbImageUrl();
            if (image.getDataPath() == null && !TextUtils.isEmpty(element.getThumbImageUUID())) {
                String path = ImageUtil.generateImagePath(msg.getGroupId(), element.getThumbImageUUID(), 1);
                for (ImageMessageBean.ImageBean bean : image.getImageBeanList()) {
                    if (bean.getType() == 1) {
                        bean.downloadImage(path, new ImageMessageBean.ImageBean.ImageDownloadCallback() {
                            @Override
                            public void onProgress(long currentSize, long totalSize) {
                            }

                            @Override
                            public void onSuccess() {
                                image.setDataPath(path);
                                itemView.post(() -> mAdapter.notifyItemChanged(position));
                            }

                            @Override
                            public void onError(int code, String desc) {
                            }
                        });
                    }
                }
            }
        } else if (video) {
            VideoMessageBean videoBean = (VideoMessageBean) msg;
            VideoElement element = (VideoElement) msg.getV2TIMMessage().getMessage().getMessageBaseElements().get(0);
            source = videoBean.getDataPath() != null ? videoBean.getDataPath() : element.getSnapshotDownloadUrl();
            videoDurationText.setText(DateTimeUtil.formatSecondsTo00(videoBean.getDuration()));
        }
        Glide.with(contentImage).load(source).into(contentImage);
        contentImage.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onMessagePicClick(v, position, msg, 0);
        });
        contentImage.setOnLongClickListener(v -> msg_content_container.performLongClick());
    }
}
