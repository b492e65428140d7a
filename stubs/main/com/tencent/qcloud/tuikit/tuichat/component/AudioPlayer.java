// Missing part of the app's TUIKit fork: records and plays the chat's voice messages, one at a time.
package com.tencent.qcloud.tuikit.tuichat.component;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.SystemClock;

import com.tencent.qcloud.tuicore.TUIConfig;

public class AudioPlayer {
    private static final AudioPlayer instance = new AudioPlayer();

    public interface RecordCallback {
        void onCompletion(boolean success, String path, int seconds);
    }

    public interface PlayCallback {
        void onCompletion(boolean success);
    }

    private MediaPlayer player;
    private MediaRecorder recorder;
    private RecordCallback recordCallback;
    private String recordPath;
    private long recordStart;

    public static AudioPlayer getInstance() {
        return instance;
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /** Plays a file path or URL; the callback (may be null) hears when it ends or fails. */
    public void startPlay(String source, PlayCallback callback) {
        stopPlay();
        try {
            player = new MediaPlayer();
            player.setDataSource(source);
            player.setOnCompletionListener(mp -> {
                stopPlay();
                if (callback != null) callback.onCompletion(true);
            });
            player.prepare();
            player.start();
        } catch (Exception e) {
            stopPlay();
            if (callback != null) callback.onCompletion(false);
        }
    }

    public void stopPlay() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /** Records into the app's voice folder until stopRecord. */
    public void startRecord(RecordCallback callback) {
        stopRecord();
        recordCallback = callback;
        recordPath = TUIConfig.getFileDownloadDir("record") + System.currentTimeMillis() + ".m4a";
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(recordPath);
            recorder.prepare();
            recorder.start();
            recordStart = SystemClock.elapsedRealtime();
        } catch (Exception e) {
            recorder = null;
            recordCallback = null;
            callback.onCompletion(false, null, 0);
        }
    }

    public void stopRecord() {
        if (recorder == null) {
            return;
        }
        boolean success = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            success = false;
        }
        recorder.release();
        recorder = null;
        RecordCallback callback = recordCallback;
        recordCallback = null;
        callback.onCompletion(success, recordPath, (int) ((SystemClock.elapsedRealtime() - recordStart) / 1000));
    }
}
