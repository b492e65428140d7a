/*
 * Shows a file received in chat and lets the user either download it or open it in another app.
 * onCreate reads a FileViewInfo from the intent and checks the local copy to decide whether the
 * file is already present; if a download for its URL is already running, it joins that download.
 * The button then either starts getFile or opens the file. fileDownload and isDownloading are the
 * shared state: the download callbacks change them, and updateViews redraws the title, the button
 * and the progress panel from them. A revoke event for the same message stops any active download
 * and closes the screen through a dialog that cannot be cancelled.
 */
package com.tencent.qcloud.tuikit.tuichat.component.file;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.airbnb.lottie.LottieAnimationView;
import com.android.twines.app.util.StatusBarUtil;
import com.android.twines.app.util.ToastUtil;
import com.base.baselib.utils.DarkModeUtil;
import com.base.baselib.utils.JsonResUtil;
import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.im.imsdk.common.HttpClientUtils;
import com.im.imsdk.common.IMCallback;
import com.im.imsdk.message.DownloadParam;
import com.im.imsdk.message.DownloadProgressInfo;
import com.im.imsdk.message.MessageBaseElement;
import com.im.imsdk.message.MessageCenter;
import com.im.imsdk.v1.V2TIMCallback;
import com.im.imsdk.v1.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.FileUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.bus.MessageRevokeEvent;
import com.yz.fastimage.FastImageView;

import java.io.File;
import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FileViewActivity extends AppCompatActivity {
    private static final String TAG = FileViewActivity.class.getSimpleName();

    /**
     * This is the intent extra key for a Serializable FileViewInfo. onCreate reads it and uses it
     * right away, so callers must always supply it.
     */
    public static final String BUNDLE_KEY = "BUNDLE_KEY";

    private FileViewInfo mFileViewInfo;
    /**
     * True once a complete local copy exists. It decides whether updateViews and the button
     * handler offer download or open.
     */
    private boolean fileDownload = false;

    /**
     * True while a download started by getFile is running. It blocks a second download from the
     * button, stops recreate on night-mode changes, and tells the revoke handler to stop the
     * transfer.
     */
    private boolean isDownloading = false;

    private LottieAnimationView mAnimationView;
    private LinearLayout mLlContent;
    private LinearLayout mLlDownloading;
    private TextView mTvDownloadProgress;
    private TextView tvTitle;
    private TextView mButtonView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Slide-in enter animation; finish plays the matching exit animation.
        overridePendingTransition(R.anim.translate_activity_in, 0);

        // Registered before the views are set up, so a revoke event can arrive at any time
        // afterwards; onDestroy unregisters.
        EventBus.getDefault().register(this);
        DataBindingUtil.setContentView(this, com.android.twines.R.layout.activity_file_view);

        StatusBarUtil.INSTANCE.setTransparent(this);
        if (DarkModeUtil.isDarkMode(this)) {
            StatusBarUtil.INSTANCE.setDarkMode(this);
        } else {
            StatusBarUtil.INSTANCE.setLightMode(this);
        }

        mLlContent = findViewById(com.android.twines.R.id.ll_content);
        mLlDownloading = findViewById(com.android.twines.R.id.ll_downloading);
        mAnimationView = findViewById(com.android.twines.R.id.animationView);
        mTvDownloadProgress = findViewById(com.android.twines.R.id.tv_download_progress);

        RelativeLayout rlRoot = findViewById(com.android.twines.R.id.root);
        // Tapping outside the content card closes the screen.
        rlRoot.setOnClickListener(v -> finish());

        View content = findViewById(R.id.content);
        // This empty listener takes taps on the card, so they do not reach the root's close
        // handler.
        content.setOnClickListener(v -> {
        });

        FastImageView mImageViewIcon = findViewById(com.android.twines.R.id.file_icon);
        TextView tvCancel = findViewById(com.android.twines.R.id.tv_cancel);
        tvTitle = findViewById(R.id.title);

        TextView mTextViewSize = findViewById(com.android.twines.R.id.tv_file_size);
        mButtonView = findViewById(com.android.twines.R.id.button_view);
        TextView mTextViewName = findViewById(com.android.twines.R.id.file_name);

        tvCancel.setOnClickListener(v -> finish());

        mFileViewInfo = (FileViewInfo) getIntent().getSerializableExtra(BUNDLE_KEY);
        mTextViewName.setText(mFileViewInfo.fileName);
        mTextViewSize.setText(FileUtil.formatFileSize(mFileViewInfo.fileSize));

        String imageRes = com.im.imsdk.utils.FileUtil.getFileTypeRes(mFileViewInfo.fileName);
        mImageViewIcon.setImage(imageRes);

        //检查文件是否存在
        File localFile = new File(mFileViewInfo.filePath);
        // A download is needed only when a URL exists and the local file is missing or its length
        // differs from fileSize. For example, a 400-byte partial copy of a 1000-byte file counts
        // as not downloaded. With no URL, the file counts as downloaded even if it is absent.
        if (!TextUtils.isEmpty(mFileViewInfo.fileUrl) && (!localFile.exists() || localFile.length() != mFileViewInfo.fileSize)) {
            fileDownload = false;
            //检查文件是否正在下载
            if (HttpClientUtils.isFileDownloading(mFileViewInfo.fileUrl)) {
                // Reattaches to a transfer already running for this URL so its progress is shown.
                // Otherwise nothing starts until the button is pressed.
                getFile();
            }
        } else {
            fileDownload = true;
        }
        // Sets the title and button text for the chosen state and shows the content panel.
        updateViews();

        mButtonView.setOnClickListener(v -> {
            // Without a complete file, the button downloads and ignores presses while a download
            // runs. With a complete file, it opens the saved path.
            if (!fileDownload) {
                if (isDownloading)return;
                getFile();
            } else {
                FileUtil.openFile(mFileViewInfo.filePath,mFileViewInfo.fileName);
            }
        });
    }

    // download file
    private void getFile() {
        // When offline, a toast is shown and the method returns before isDownloading is set, so
        // the button stays usable.
        if (!NetworkUtils.isConnected()) {
            ToastUtil.INSTANCE.showToast(JsonResUtil.INSTANCE.getString("net_error"));
            return;
        }
        DownloadParam downloadParam = new DownloadParam();
        downloadParam.setDownloadUrl(mFileViewInfo.fileUrl);
        downloadParam.setUuid(mFileViewInfo.fileUUID);
        downloadParam.setUuidType(MessageBaseElement.UUID_TYPE_VIDEO);
        // The download is written straight to filePath, the same path that onCreate checks and the
        // open action uses.
        downloadParam.setFileSavePath(mFileViewInfo.filePath);

        // Progress callback. On each update it switches once from the content panel to the
        // downloading panel, starts the animation if it is not running, and shows the current size
        // as a percentage of the total.
        V2TIMValueCallback<DownloadProgressInfo> v2TIMValueProgressCallback = new V2TIMValueCallback<DownloadProgressInfo>(){

            @Override
            public void onSuccess(DownloadProgressInfo downloadProgressInfo) {
                // Updates are dropped once the activity is finishing, and null progress objects
                // are also dropped.
                if(isFinishing() || downloadProgressInfo == null) {
                    return;
                }

                if (mLlDownloading.getVisibility() == View.GONE) {
                    mLlDownloading.setVisibility(View.VISIBLE);
                    mLlContent.setVisibility(View.INVISIBLE);
                }

                if (!mAnimationView.isAnimating()){
                    mAnimationView.playAnimation();
                }

                mTvDownloadProgress.setText(com.im.imsdk.utils.FileUtil.getPercent(downloadProgressInfo.getCurrentSize(),downloadProgressInfo.getTotalSize()));
            }

            // Progress errors do nothing here; the completion callback's onError resets the state.
            @Override
            public void onError(int code, String desc) {
            }
        };


        // Completion callback. On success it marks the file as downloaded. On failure it only
        // clears isDownloading, so the button offers the download again.
        V2TIMCallback v2TIMCallback = new V2TIMCallback(){

            @Override
            public void onSuccess() {
                if (isFinishing()) {
                    return;
                }

                isDownloading = false;
                fileDownload = true;
                updateViews();

            }

            @Override
            public void onError(int code, String desc) {
                if (isFinishing()) {
                    return;
                }

                // Codes other than -1 are passed to HttpClientUtils.isResourceExpired before the
                // state is reset.
                if (code != -1) {
                    HttpClientUtils.isResourceExpired(code);
                }

                isDownloading = false;
                updateViews();

            }
        };


        // This is set before the request starts, so button presses during the call are ignored.
        isDownloading = true;
        // Each IMCallback wrapper is built around one of the callbacks above: the first handles
        // progress and the second handles completion. Their overrides only delegate to super.
        MessageCenter.getInstance().downloadMessageElement(downloadParam, new IMCallback<DownloadProgressInfo>(v2TIMValueProgressCallback) {
            @Override
            public void success(DownloadProgressInfo data) {
                super.success(data);
            }

            @Override
            public void fail(int code, String errorMessage) {
                super.fail(code, errorMessage);
            }
        }, new IMCallback(v2TIMCallback) {
            @Override
            public void success(Object data) {
                super.success(data);
            }

            @Override
            public void fail(int code, String errorMessage) {
                super.fail(code, errorMessage);
            }
        });

    }



    /**
     * Redraws from fileDownload alone: open labels when downloaded, download labels otherwise.
     * Every call also hides the progress panel and stops the animation, so it ends a download's
     * progress display too.
     */
    private void updateViews() {
        if (fileDownload) {
            tvTitle.setText(JsonResUtil.INSTANCE.getString("file"));
            mButtonView.setText(JsonResUtil.INSTANCE.getString("file_open_in_other_app"));
        } else {
            tvTitle.setText(JsonResUtil.INSTANCE.getString("download"));
            mButtonView.setText(JsonResUtil.INSTANCE.getString("file_download"));
        }

        mLlContent.setVisibility(View.VISIBLE);
        mLlDownloading.setVisibility(View.GONE);
        if (mAnimationView.isAnimating()){
            mAnimationView.cancelAnimation();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the app's chosen language before the activity uses it.
        super.attachBaseContext(LanguageUtils.attachBaseContext(newBase));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int currentNightModel = newConfig.uiMode;
        // Recreate when the system night mode no longer matches the current dark mode state
        if ((currentNightModel == (Configuration.UI_MODE_TYPE_NORMAL | Configuration.UI_MODE_NIGHT_NO) && DarkModeUtil.isDarkMode(this))
                || (currentNightModel == (Configuration.UI_MODE_TYPE_NORMAL | Configuration.UI_MODE_NIGHT_YES) && !DarkModeUtil.isDarkMode(this))) {
            // Recreating would reset these fields and views, so the theme switch is skipped while
            // a download is running.
            if(!isDownloading)
            recreate();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The exit animation runs after super.finish and matches the slide-in from onCreate.
        overridePendingTransition(0, R.anim.translate_activity_out);
    }


    /**
     * Serializable so it can travel as an intent extra under BUNDLE_KEY. msgId links the screen to
     * revoke events, and fileSize is the expected byte length that the local file is compared
     * against.
     */
    public static class FileViewInfo implements Serializable {
        public String msgId;
        public String fileUrl;
        public String fileName;
        public String filePath;
        public int fileSize;
        public String fileUUID;
    }

    /**
     * Runs on the main thread because it shows a dialog and may call finish.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageRevokeEvent event) {
        // Events for other messages are ignored.
        if (mFileViewInfo != null && event.getMsgId().equals(mFileViewInfo.msgId)) {
            //revoked
            if (isDownloading) {
                // Stops the transfer for this file's URL before the warning is shown.
                HttpClientUtils.stopFileDownloadTask(mFileViewInfo.fileUrl);
            }

            // The dialog cannot be cancelled, so the only way out is the confirm button, which
            // dismisses the dialog and closes the screen.
            final MaterialDialog dialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR()).cancelable(false)
                    .cornerRadius(14f, null).maxWidth(R.dimen.dialog_width, null);
            dialog.getView().contentLayout.addCustomView(com.android.twines.R.layout.dialog_message_revoke_alert, null, false, true, false);
            dialog.getView().contentLayout.findViewById(com.android.twines.R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    finish();
                }
            });
            dialog.show();

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so the bus no longer delivers events to this
        // activity.
        EventBus.getDefault().unregister(this);
    }


}
