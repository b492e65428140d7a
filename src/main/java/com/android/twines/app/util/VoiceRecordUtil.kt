/*
 * Records microphone audio as AAC in an MPEG-4 file at filePath, with a 30-second cap. It plays
 * back either that file or the optional fileUrl. The recorder and the player are held separately,
 * and each stop method releases its object and clears the reference. The listener is told when the
 * duration cap is reached and when playback completes. On lifecycle destroy, it stops whichever of
 * the two is still referenced.
 */
package com.android.twines.app.util

import android.media.MediaPlayer
import android.media.MediaRecorder
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.io.IOException

class VoiceRecordUtil(private val filePath: String, private val fileUrl: String? = null) :
    DefaultLifecycleObserver {
    private var mediaRecorder: MediaRecorder? = null;
    private var mediaPlayer: MediaPlayer? = null;


    private var mListener: RecordStateListener? = null

    fun setRecordStateListener(listener: RecordStateListener) {
        mListener = listener
    }



    /**
     * 开始录制
     */
    fun startRecord() {
        try {
            MediaRecorder().apply {
                // MediaRecorder needs its settings in this order before prepare: source, output
                // format, encoder, then output file. Moving a setter out of this order throws
                // IllegalStateException.
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(filePath)
                setMaxDuration(30000) // 最大录音时长30秒
                setOnInfoListener { mr, what, extra ->
                    if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                        // The recorder reference is kept here, so isRecording stays true until
                        // stopRecord runs.
                        mListener?.onRecordFinish()
                        Log.i("Record", "Maximum Duration Reached")
                    }
                }
                // Assigned before prepare, so the catch below can release it when prepare
                // throws.
                mediaRecorder = this
                prepare()
            }
            mediaRecorder?.start()
        } catch (e: IOException) {
            e.printStackTrace()
            mediaRecorder?.release()
            mediaRecorder = null
        }
    }

    /**
     * 停止录制
     */
    fun stopRecord() {
        mediaRecorder?.apply {
            // stop comes before reset and release. Clearing the field afterwards makes isRecording
            // return false.
            stop()
            reset()
            release()
        }
        mediaRecorder = null
    }

    /**
     * 停止播放
     */
    fun stopPlay() {
        mediaPlayer?.apply {
            stop()
            reset()
            release()
        }
        mediaPlayer = null
    }


    /**
     * 播放
     */
    fun startPlay() {
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer().apply {
            try {
                // Plays back the recorded filePath. startPlayUrlFile plays fileUrl instead.
                setDataSource(filePath)
                setOnPreparedListener {
                    start()
                }
                setOnCompletionListener {
                    // The player is not released on completion, so isPlaying stays true until
                    // stopPlay runs.
                    mListener?.onPlayFinish()
                }
                // Playback starts in the prepared callback, because prepareAsync returns before
                // the file is ready.
                prepareAsync()
            } catch (e: IOException) {
                println("播放失败：${e.localizedMessage}")
            }
        }
    }

    /**
     * 播放
     */
    fun startPlayUrlFile() {
        // When fileUrl is null, nothing happens and any existing player is left untouched.
        fileUrl?.let {
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer().apply {
                try {
                    setDataSource(it)
                    setOnPreparedListener {
                        start()
                    }
                    setOnCompletionListener {
                        mListener?.onPlayFinish()
                    }
                    prepareAsync()
                } catch (e: IOException) {
                    println("播放失败：${e.localizedMessage}")
                }
            }
        }

    }

    /**
     * 暂停播放
     */
    fun pausePlay() {
        // Pause and resume act only on an existing player and do not change what isPlaying
        // reports.
        mediaPlayer?.pause()
    }

    /**
     * 继续播放
     */
    fun resumePlay() {
        mediaPlayer?.start()
    }

    override fun onCreate(owner: LifecycleOwner) {
    }


    override fun onDestroy(owner: LifecycleOwner) {
        if (isRecording()) {
            stopRecord()
        }
        if (isPlaying()) {
            stopPlay()
        }
        mediaRecorder = null
        mediaPlayer = null
    }

    /**
     * Returns true whenever a recorder reference exists, including after the 30-second cap has
     * ended the recording.
     */
    fun isRecording(): Boolean {
        return mediaRecorder != null
    }

    /**
     * Returns true from startPlay until stopPlay, including while preparing, while paused and
     * after completion.
     */
    fun isPlaying(): Boolean {
        return mediaPlayer != null
    }

    interface RecordStateListener {
        fun onRecordFinish()
        fun onPlayFinish()
    }
}
