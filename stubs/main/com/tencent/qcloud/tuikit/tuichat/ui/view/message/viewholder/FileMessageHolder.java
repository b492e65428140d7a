// Missing part of the app's TUIKit fork: the row of a file message: name, size, whether it is on this device; a tap opens the file viewer.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.twines.R;
import com.base.baselib.utils.JsonResUtil;
import com.tencent.qcloud.tuicore.util.FileUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.message.FileMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.component.file.FileViewActivity;

public class FileMessageHolder extends MessageContentHolder {
    private final TextView fileNameText;
    private final TextView fileSizeText;
    private final TextView fileStatusText;

    public FileMessageHolder(View itemView) {
        super(itemView);
        fileNameText = itemView.findViewById(R.id.file_name_tv);
        fileSizeText = itemView.findViewById(R.id.file_size_tv);
        fileStatusText = itemView.findViewById(R.id.file_status_tv);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_file;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        if (!(msg instanceof FileMessageBean)) {
            return;
        }
        FileMessageBean file = (FileMessageBean) msg;
        fileNameText.setText(file.getFileName());
        fileSizeText.setText(FileUtil.formatFileSize(file.getFileSize()));
        fileStatusText.setText(file.isDownloaded() ? "" : JsonResUtil.INSTANCE.getString("file_download"));
        msgContentFrame.setOnClickListener(v -> {
            FileViewActivity.FileViewInfo info = new FileViewActivity.FileViewInfo();
            info.msgId = msg.getId();
            info.fileName = file.getFileName();
            info.fileSize = file.getFileSize();
            info.fileUUID = file.getFileUUID();
            info.fileUrl = file.getFileUrl();
            info.filePath = file.getDataPath();
            v.getContext().startActivity(new Intent(v.getContext(), FileViewActivity.class).putExtra(FileViewActivity.BUNDLE_KEY, info));
        });
    }
}
