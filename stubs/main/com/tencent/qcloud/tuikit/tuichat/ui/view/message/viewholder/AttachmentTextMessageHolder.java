// Missing part of the app's TUIKit fork: the row of a message made of several parts (texts, images, videos, files), one view a part.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.twines.R;
import com.bumptech.glide.Glide;
import com.im.imsdk.message.MessageBaseElement;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuikit.tuichat.bean.message.AttachmentTextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttachmentTextMessageHolder extends MessageContentHolder {
    /** Snapshot downloads in flight, by row position. */
    final Map<Integer, List<String>> downloadVideoElesMap = new HashMap<>();
    private final LinearLayout partsLayout;

    public AttachmentTextMessageHolder(View itemView) {
        super(itemView);
        partsLayout = itemView.findViewById(R.id.ll_image);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_attachment_text;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        partsLayout.removeAllViews();
        if (!(msg instanceof AttachmentTextMessageBean)) {
            return;
        }
        AttachmentTextMessageBean bean = (AttachmentTextMessageBean) msg;
        List<MessageBaseElement> elements = msg.getV2TIMMessage().getMessage().getMessageBaseElements();
        for (int i = 0; i < elements.size(); i++) {
            int type = elements.get(i).getElementType();
            int index = i;
            if (type == 3 || type == 5) {
                ImageView image = new ImageView(itemView.getContext());
                int size = Math.round(160 * itemView.getResources().getDisplayMetrics().density);
                partsLayout.addView(image, new LinearLayout.LayoutParams(size, size));
                String path = type == 3 ? bean.getDataImagePath(i) : bean.getDataVideoPath(i);
                if (type == 5 && TextUtils.isEmpty(path)) {
                    path = downloadSnapshot(bean, i, position, image);
                }
                Glide.with(image).load(path).into(image);
                image.setOnClickListener(v -> {
                    if (onItemClickListener != null) onItemClickListener.onMessagePicClick(v, position, msg, index);
                });
                image.setOnLongClickListener(v -> msg_content_container.performLongClick());
            } else {
                TextView text = new TextView(itemView.getContext());
                text.setText(type == 6 ? bean.getFileName(i) : bean.getText(i));
                partsLayout.addView(text);
            }
        }
    }

    /** Starts the snapshot download once per row; the row refreshes when it lands. */
    private String downloadSnapshot(AttachmentTextMessageBean bean, int index, int position, ImageView image) {
        String path = TUIConfig.getImageDownloadDir(bean.getGroupId()) + bean.getSnapshotUUID(index);
        if (new File(path).exists()) {
            bean.setDataVideoPath(index, path);
            return path;
        }
        List<String> downloading = downloadVideoElesMap.computeIfAbsent(position, p -> new ArrayList<>());
        if (!downloading.contains(bean.getSnapshotUUID(index))) {
            downloading.add(bean.getSnapshotUUID(index));
            bean.downloadSnapshot(index, path, new AttachmentTextMessageHolder$1(this, downloading, bean, index, position, image, path));
        }
        return null;
    }
}
