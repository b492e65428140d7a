/*
 * Handles one video snapshot download for AttachmentTextMessageHolder. It captures the holder, the
 * pending download id list for one adapter position, the message bean, the attachment index, the
 * target image view and the local path. Either outcome removes this snapshot's id from the pending
 * list and stores the list back in the holder's map under the position. Success also records the
 * path and a zero video code on the bean, then asks the adapter to rebind that row. Failure paints
 * the image view with a rounded placeholder filled with the color_000000 resource. Progress is
 * only logged.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import com.android.twines.app.App;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.AttachmentTextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.util.List;

class AttachmentTextMessageHolder$1 implements VideoMessageBean.VideoDownloadCallback {
    final AttachmentTextMessageHolder this$0;
    final List val$downloadEles;
    final AttachmentTextMessageBean val$attachmentTextMessageBean;
    final int val$index;
    final int val$position;
    final ImageView val$contentImage;
    final String val$path;
    
    AttachmentTextMessageHolder$1(final AttachmentTextMessageHolder this$0, final List val$downloadEles, final AttachmentTextMessageBean val$attachmentTextMessageBean, final int val$index, final int val$position, final ImageView val$contentImage, final String val$path) {
        this.this$0 = this$0;
        this.val$downloadEles = val$downloadEles;
        this.val$attachmentTextMessageBean = val$attachmentTextMessageBean;
        this.val$index = val$index;
        this.val$position = val$position;
        this.val$contentImage = val$contentImage;
        this.val$path = val$path;
    }
    
    @Override
    public void onProgress(final long currentSize, final long totalSize) {
        TUIChatLog.i("downloadSnapshot progress current:", currentSize + ", total:" + totalSize);
    }
    
    @Override
    public void onError(final int code, final String desc) {
        try {
            // The id is looked up by index, so the index must still match the bean's snapshot
            // order when the callback fires.
            this.val$downloadEles.remove(this.val$attachmentTextMessageBean.getSnapshotUUID(this.val$index));
            this.this$0.downloadVideoElesMap.put(this.val$position, this.val$downloadEles);
            final GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(App.instance.getResources().getColor(R.color.color_000000));
            // The 8 dp corner radius is converted to pixels for the current screen density.
            gradientDrawable.setCornerRadius(ScreenUtil.dip2px(8.0f));
            this.val$contentImage.setBackground(gradientDrawable);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    @Override
    public void onSuccess() {
        try {
            this.val$downloadEles.remove(this.val$attachmentTextMessageBean.getSnapshotUUID(this.val$index));
            this.this$0.downloadVideoElesMap.put(this.val$position, this.val$downloadEles);
            // The path and code are stored before notifyItemChanged so that the rebind reads the
            // downloaded file.
            this.val$attachmentTextMessageBean.setDataVideoPath(this.val$index, this.val$path);
            this.val$attachmentTextMessageBean.setVideoCode(this.val$index, 0);
            ((AttachmentTextMessageHolder)this.this$0).mAdapter.notifyItemChanged(this.val$position);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
