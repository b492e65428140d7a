// Missing part of the app's TUIKit fork: the chat's input bar: text with @ mentions (picked on "@") and replies (the keyboard's action key sending them when the keyboard setting says so), voice, pictures, videos, files and the date card.
package com.tencent.qcloud.tuikit.tuichat.ui.view.input;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.android.twines.R;
import com.android.twines.app.util.CacheUtil;
import com.base.baselib.utils.JsonResUtil;
import com.im.imsdk.bean.type.GroupType;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.ReplyPreviewBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer;
import com.tencent.qcloud.tuikit.tuichat.ui.dialog.AtListPopup;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import org.greenrobot.eventbus.EventBus;

import kotlin.Unit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class InputView extends LinearLayout {
    public static final int INPUT_MORE_ACTION_DATING = 1;

    public interface OnCheckPermissionListener {
        void onListener(boolean isGet);
    }

    public interface MessageHandler {
        void sendMessage(TUIMessageBean msg);
    }

    /** Posted on EventBus when a "more" action the chat screen handles is tapped. */
    public static class InputMoreActionClickEvent {
        private final int actionId;

        public InputMoreActionClickEvent(int actionId) {
            this.actionId = actionId;
        }

        public int getActionId() {
            return actionId;
        }
    }

    private final EditText inputText;
    private final ReplyPreviewBar replyPreviewBar;
    private final ViewGroup moreGroups;
    private final View voiceButton;
    private final List<String> atNames = new ArrayList<>();
    private final List<String> atIds = new ArrayList<>();
    private MessageHandler messageHandler;
    private ChatInfo chatInfo;
    private ReplyPreviewBean replyPreviewBean;
    private boolean dateDisable;
    private boolean muteAll;

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.chat_input_layout, this);
        inputText = findViewById(R.id.chatMessageInput);
        replyPreviewBar = findViewById(R.id.reply_preview_bar);
        moreGroups = findViewById(R.id.more_groups);
        voiceButton = findViewById(R.id.chat_voice_input);
        replyPreviewBar.setVisibility(GONE);
        moreGroups.setVisibility(GONE);
        voiceButton.setVisibility(GONE);
        replyPreviewBar.setOnCloseListener(v -> exitReply());
        findViewById(R.id.send_btn).setOnClickListener(v -> sendText());
        // the keyboard's action key as Me > keyboard (SwitchBtnFragment) chose it: 2 sends, otherwise it starts a new line
        if (CacheUtil.INSTANCE.getBtnType() == 2) {
            inputText.setImeOptions(EditorInfo.IME_ACTION_SEND);
            inputText.setRawInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
            inputText.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId != EditorInfo.IME_ACTION_SEND) return false;
                sendText();
                return true;
            });
        }
        findViewById(R.id.more_btn).setOnClickListener(v -> {
            hideSoftInput();
            setInputMoreActions();
            moreGroups.setVisibility(moreGroups.getVisibility() == VISIBLE ? GONE : VISIBLE);
        });
        findViewById(R.id.face_btn).setOnClickListener(v -> showSoftInput());
        findViewById(R.id.voice_input_switch).setOnClickListener(v -> {
            boolean voice = voiceButton.getVisibility() != VISIBLE;
            voiceButton.setVisibility(voice ? VISIBLE : GONE);
            inputText.setVisibility(voice ? GONE : VISIBLE);
        });
        inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count == 1 && s.charAt(start) == '@' && chatInfo != null && chatInfo.getCustomGroupType() == GroupType.GROUP) {
                    post(() -> showAtList(start));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        voiceButton.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                AudioPlayer.getInstance().startRecord((success, path, seconds) -> {
                    if (success && seconds > 0) send(ChatMessageBuilder.buildAudioMessage(path, seconds));
                });
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                AudioPlayer.getInstance().stopRecord();
            }
            return true;
        });
    }

    /** A group chat offers its members when "@" is typed. */
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    /** Lets the user pick members; the typed "@" makes way for "@name " of each. */
    private void showAtList(int atPosition) {
        new XPopup.Builder(getContext()).asCustom(new AtListPopup(getContext(), chatInfo.getId(), intent -> {
            List<String> names = intent.getStringArrayListExtra("user_namecard_select");
            List<String> ids = intent.getStringArrayListExtra("user_id_select");
            if (names != null && ids != null && atPosition < inputText.length() && inputText.getText().charAt(atPosition) == '@') {
                inputText.getText().delete(atPosition, atPosition + 1);
                inputText.setSelection(atPosition);
                for (int i = 0; i < Math.min(names.size(), ids.size()); i++) {
                    addInputText(names.get(i), ids.get(i));
                }
            }
            return Unit.INSTANCE;
        })).show();
    }

    public void setMessageHandler(MessageHandler handler) {
        messageHandler = handler;
    }

    private void send(TUIMessageBean msg) {
        if (messageHandler != null && msg != null) {
            post(() -> messageHandler.sendMessage(msg));
        }
    }

    /** Sends the typed text as a plain, @ or reply message; blank text is not sent. */
    private void sendText() {
        String text = inputText.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < atIds.size(); i++) {
            if (text.contains("@" + atNames.get(i))) ids.add(atIds.get(i));
        }
        TUIMessageBean msg;
        if (replyPreviewBean != null) {
            msg = ChatMessageBuilder.buildReplyMessage(text, ids, replyPreviewBean);
        } else if (!ids.isEmpty()) {
            msg = ChatMessageBuilder.buildTextAtMessage(ids, text);
        } else {
            msg = ChatMessageBuilder.buildTextMessage(text);
        }
        send(msg);
        inputText.setText("");
        atNames.clear();
        atIds.clear();
        exitReply();
    }

    /** The "more" panel: pictures and videos, a file, the date card unless disabled, and in a group its voice call. */
    public void setInputMoreActions() {
        moreGroups.removeAllViews();
        LinearLayout actions = new LinearLayout(getContext());
        actions.addView(action(JsonResUtil.INSTANCE.getString("choose_from_album"), v -> pickMedia()));
        actions.addView(action(JsonResUtil.INSTANCE.getString("file"), v -> pickFile()));
        if (!dateDisable) {
            actions.addView(action(JsonResUtil.INSTANCE.getString("dating_application"),
                    v -> EventBus.getDefault().post(new InputMoreActionClickEvent(INPUT_MORE_ACTION_DATING))));
        }
        if (chatInfo != null && chatInfo.getCustomGroupType() == GroupType.GROUP) { // a group's voice call starts by picking whom to invite, the caller pre-selected
            actions.addView(action(JsonResUtil.INSTANCE.getString("voice_call"), v -> getContext().startActivity(new android.content.Intent()
                    .setClassName(getContext(), "com.android.twines.ui.activity.GroupVoiceCallInviteActivity").putExtra("groupId", chatInfo.getId())
                    .putExtra("selectedUserIds", new String[]{com.im.imsdk.common.MyUserInfo.getInstance().getUserId()}))));
        }
        moreGroups.addView(actions);
    }

    private TextView action(String label, OnClickListener listener) {
        TextView view = new TextView(getContext());
        view.setText(label);
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setOnClickListener(listener);
        return view;
    }

    private void pickMedia() {
        PictureSelector.create(getContext()).openGallery(SelectMimeType.ofAll()).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                for (LocalMedia media : result) {
                    String path = media.getAvailablePath();
                    if (media.getMimeType() != null && media.getMimeType().startsWith("video")) {
                        String snapshot = snapshot(path);
                        if (snapshot != null) send(ChatMessageBuilder.buildVideoMessage(path, snapshot, media.getWidth(), media.getHeight(), (int) (media.getDuration() / 1000)));
                    } else {
                        send(ChatMessageBuilder.buildImageMessage(Uri.fromFile(new File(path))));
                    }
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /** The video's first frame saved as a JPEG: the snapshot the message is sent with; null when no frame can be read. */
    private String snapshot(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            Bitmap frame = retriever.getFrameAtTime();
            if (frame == null) return null;
            File file = new File(TUIConfig.getImageDownloadDir("snapshot"), System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private void pickFile() {
        if (!(getContext() instanceof ComponentActivity)) {
            return;
        }
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) getContext()).getActivityResultRegistry().register("InputView.file",
                new ActivityResultContracts.OpenDocument(), uri -> {
                    launcher[0].unregister();
                    if (uri != null) send(ChatMessageBuilder.buildFileMessage(uri));
                });
        launcher[0].launch(new String[]{"*/*"});
    }

    public EditText getInputText() {
        return inputText;
    }

    /** Adds "@name " at the cursor and remembers whom it mentions. */
    public void addInputText(String name, String id) {
        atNames.add(name);
        atIds.add(id);
        Editable text = inputText.getText();
        text.insert(Math.max(inputText.getSelectionStart(), 0), "@" + name + " ");
    }

    /** Puts back a re-edited @ message: its text and whom it mentions. */
    public void updateInputText(List<String> names, List<String> ids, String content) {
        atNames.clear();
        atNames.addAll(names);
        atIds.clear();
        atIds.addAll(ids);
        inputText.setText(content);
        inputText.setSelection(inputText.length());
    }

    public void showReplyPreview(ReplyPreviewBean bean) {
        replyPreviewBean = bean;
        replyPreviewBar.setReplyPreview(bean);
        replyPreviewBar.setVisibility(VISIBLE);
        showSoftInput();
    }

    public void exitReply() {
        replyPreviewBean = null;
        replyPreviewBar.setVisibility(GONE);
    }

    /** Leaves reply mode when the quoted message is the one removed. */
    public void exitReply(String msgId) {
        if (replyPreviewBean != null && msgId.equals(replyPreviewBean.getMessageID())) {
            exitReply();
        }
    }

    public boolean isDateDisable() {
        return dateDisable;
    }

    public void disableDateAction(boolean disable) {
        dateDisable = disable;
    }

    /** Disables typing; muteAll tells a muted group from a muted member. */
    public void setMuteView(boolean muteAll) {
        this.muteAll = muteAll;
        inputText.setEnabled(false);
        inputText.setText("");
        inputText.setHint(JsonResUtil.INSTANCE.getString(muteAll ? "muting_all" : "muting"));
    }

    public void cancelMuteView() {
        inputText.setEnabled(true);
        inputText.setHint("");
    }

    public boolean getIsMuteAll() {
        return muteAll;
    }

    public void showSoftInput() {
        inputText.setVisibility(VISIBLE);
        voiceButton.setVisibility(GONE);
        inputText.requestFocus();
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(inputText, 0);
    }

    public void hideSoftInput() {
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(inputText.getWindowToken(), 0);
    }

    public void hideSoundInput() {
        voiceButton.setVisibility(GONE);
        inputText.setVisibility(VISIBLE);
    }

    public void hideEmojiView() {
        moreGroups.setVisibility(GONE);
    }
}
