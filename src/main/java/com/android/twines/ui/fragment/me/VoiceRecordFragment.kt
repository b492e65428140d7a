/*
 * Runs a record-then-review screen for a short voice clip. A single button walks a state machine
 * through recording, finishing, playing, pausing and replaying, while a Chronometer shows elapsed
 * or recorded time. ProxyClick.action() chooses each transition from currentState, and the
 * VoiceRecordUtil callbacks feed the end of recording or playback back into the same path. Opening
 * with a urlPath argument jumps straight to RECORD_FINISH with hasUrlFile set, so playback uses
 * the remote file and the toolbar offers deletion. complete() either closes at once for a remote
 * clip or uploads the local file and returns its path and duration.
 */
package com.android.twines.ui.fragment.me

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.core.content.ContextCompat
import com.android.twines.R
import com.android.twines.app.config.UrlConfig
import com.android.twines.app.eventViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.showCommonAlertDialog
import com.android.twines.app.ext.showSystemPermissionsDialog
import com.android.twines.app.util.ToastUtil
import com.android.twines.app.util.VoiceRecordUtil
import com.android.twines.data.model.enums.CallStatusType
import com.android.twines.databinding.FragmentVoiceRecordBinding
import com.android.twines.viewmodel.request.VoiceRecordViewModel
import com.base.baselib.utils.JsonResUtil
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import kotlin.properties.Delegates
import me.hgj.jetpackmvvm.ext.parseState

class VoiceRecordFragment : BaseFragment<VoiceRecordViewModel, FragmentVoiceRecordBinding>() {

    /**
     * Milliseconds the chronometer showed when last paused. startChronometer and resumeChronometer
     * subtract it from the current time so counting continues from there, and a reset sets it back
     * to 0.
     */
    private var timeWhenPaused: Long = 0L
    /**
     * Set once the user refuses the microphone with "don't ask again"; from then on action() opens
     * the system permissions dialog instead of asking again.
     */
    private var permissionsNever: Boolean = false
    /**
     * Length in whole seconds. It is first taken from the "duration" argument, replaced by
     * getRecordDuration after each recording, and sent back with the upload result.
     */
    private var recordDuration = 0

    private lateinit var voiceRecordUtil: VoiceRecordUtil

    /**
     * Lazy because requireContext() only works once the fragment is attached; the recorder, local
     * playback and upload all use this same path.
     */
    private val recordingFilePath: String by lazy { requireContext().filesDir.toString() + "/recording.mp4" }

    /**
     * Values for currentState; only action(), finishRecording, reset and the urlPath observer move
     * between them.
     */
    companion object {
        private const val IDLE = 1
        private const val RECORDING = 2
        private const val RECORD_FINISH = 3
        private const val PLAYING = 4
        private const val PLAY_PAUSE = 5
        private const val PLAY_FINISH = 6
        private const val PLAY_URL_READY = 7
    }

    var currentState = IDLE

    /**
     * True while the clip to play is the remote one from urlPath. It decides which play method
     * runs, whether PLAY_FINISH leads to PLAY_URL_READY, and whether complete() uploads.
     */
    var hasUrlFile = false

    private var recordComplete: Boolean by Delegates.observable(false) { _, _, _ ->
    }

     /**
      * A non-null path puts the screen straight into the finished state with playback controls, as
      * if a recording had just ended; null is ignored and the screen stays IDLE.
      */
     private var urlPath: String? by Delegates.observable<String?>(null) { _, _, newValue ->
        if (newValue != null) {
            currentState = RECORD_FINISH
            hasUrlFile = true
            mDatabind.ivRecord2.setImage("voice_play.png")
            mDatabind.tvRecord2.text = JsonResUtil.getString("play_back")
            mDatabind.ivRecord1.visibility = View.VISIBLE
            mDatabind.ivRecord3.visibility = View.VISIBLE
            mDatabind.tvRecord1.visibility = View.VISIBLE
            mDatabind.tvRecord3.visibility = View.VISIBLE
        }
    }


    override fun initView(savedInstanceState: Bundle?) {

        // Permission is checked again on every tap in action(), so a request refused here is asked
        // again later.
        if (!hasRecordingPermission()) {
            requestPermission()
        }

        arguments?.let {
            urlPath = it.getString("urlPath")
            recordDuration = it.getInt("duration")
            // Backdating the base makes the stopped chronometer display the saved length; e.g.
            // duration 12 sets base to now minus 12000 ms, so it reads 00:12.
            mDatabind.chronometer.base = SystemClock.elapsedRealtime() - recordDuration * 1000
        }

        mDatabind.click = ProxyClick()
        // Built after the arguments are read, since the remote address is the file base URL joined
        // with urlPath.
        voiceRecordUtil = VoiceRecordUtil(recordingFilePath, UrlConfig.fileUrl + urlPath)


        voiceRecordUtil.setRecordStateListener(object : VoiceRecordUtil.RecordStateListener {
            override fun onRecordFinish() {
                // 录制结束
                hasUrlFile = false
                // Takes the same transition as a tap in RECORDING, without the call and permission
                // checks, since the recorder has already stopped.
                if (currentState == RECORDING) {
                    finishRecording()
                }
                mDatabind.viewVoiceAnimate.pauseAnimation()
            }

            override fun onPlayFinish() {
                // 播放结束
                currentState = PLAY_FINISH
                // Routes the end of playback through the PLAY_FINISH branch of action(); a fresh
                // ProxyClick works because it holds no state of its own. action() still runs its
                // call and permission checks first, and if either returns early currentState stays
                // PLAY_FINISH.
                ProxyClick().action()
                mDatabind.viewVoiceAnimate.pauseAnimation()
            }

        })

        // Registers the recorder helper so it receives this fragment's lifecycle events.
        lifecycle.addObserver(voiceRecordUtil)

        // The right text is chosen from hasUrlFile once, here, after the arguments were read, so
        // the delete option appears only when the screen opened with an existing clip.
        mDatabind.toolbar.initRightText(
            JsonResUtil.getString("voice_card"),
            if (hasUrlFile) JsonResUtil.getString("delete") else ""
        ) {
            showCommonAlertDialog(
                JsonResUtil.getString("alert"),
                JsonResUtil.getString("delete_voice_card_confirm"),
                JsonResUtil.getString("confirm"),
                JsonResUtil.getString("twines_cancel")
            ) {
                // The delete result carries only the flag, with no path or duration.
                val intent = Intent().apply {
                    putExtra("delete", true)
                }
                requireActivity().setResult(Activity.RESULT_OK, intent)
                finish()
            }

        }

        mDatabind.toolbar.rightTextView.setTextColor(resources.getColor(R.color.color_141718))

    }

    private fun startChronometer() {
        // With timeWhenPaused at 0 this counts from zero; every path into IDLE goes through a
        // reset, so recording always starts at 00:00.
        mDatabind.chronometer.base = SystemClock.elapsedRealtime() - timeWhenPaused
        mDatabind.chronometer.start()
    }

    private fun resetChronometer() {
        mDatabind.chronometer.stop()
        timeWhenPaused = 0L
        mDatabind.chronometer.base = SystemClock.elapsedRealtime()
    }

    private fun stopChronometer() {
        mDatabind.chronometer.stop()
        timeWhenPaused = 0L
        mDatabind.chronometer.base = SystemClock.elapsedRealtime()
    }

    private fun finishRecordChronometer() {
        // Unlike resetChronometer, it leaves the base alone, so the display keeps showing how long
        // the recording ran.
        mDatabind.chronometer.stop()
    }

    /**
     * Shared by a tap in RECORDING and by the recorder's finish callback. It stops the recorder
     * before measuring the file, shows the playback controls and marks the clip as local by
     * clearing hasUrlFile.
     */
    private fun finishRecording() {
        // 结束录制
        finishRecordChronometer()
        voiceRecordUtil.stopRecord()
        // Must follow stopRecord, since the duration is read back from the finished file.
        getRecordDuration()
        mDatabind.ivRecord2.setImage("voice_play.png")
        mDatabind.tvRecord2.text = JsonResUtil.getString("play_back")
        currentState = RECORD_FINISH
        mDatabind.ivRecord1.visibility = View.VISIBLE
        mDatabind.ivRecord3.visibility = View.VISIBLE
        mDatabind.tvRecord1.visibility = View.VISIBLE
        mDatabind.tvRecord3.visibility = View.VISIBLE
        recordComplete = true
        hasUrlFile = false
        mDatabind.viewVoiceAnimate.pauseAnimation()
    }

    private fun pauseChronometer() {
        mDatabind.chronometer.stop()
        // Example: base 100000 and now 107500 store 7500 ms, which resumeChronometer later
        // subtracts again to continue from 7.5 s.
        timeWhenPaused = SystemClock.elapsedRealtime() - mDatabind.chronometer.base
    }

    private fun resumeChronometer() {
        mDatabind.chronometer.base = SystemClock.elapsedRealtime() - timeWhenPaused
        mDatabind.chronometer.start()
    }

    /**
     * Prepares a MediaPlayer on the local file synchronously, stores its length in whole seconds
     * in recordDuration, then releases the player.
     */
    fun getRecordDuration() {
        // 提取音频文件文件信息
        val mediaPlayer = MediaPlayer()
        mediaPlayer.setDataSource(recordingFilePath)
        mediaPlayer.prepare()

        // 音频时长（秒），不足1秒按1秒计
        recordDuration = mediaPlayer.duration / 1000

        // Integer division truncates: 2500 ms gives 2 and 999 ms gives 0. A result of 0 is raised
        // to 1 here, and the chronometer is moved to read 00:01.
        if (recordDuration < 1) {
            mDatabind.chronometer.base = SystemClock.elapsedRealtime() - 1000
            recordDuration = 1
        }

        mediaPlayer.release()
    }

    override fun createObserver() {
        super.createObserver()
        // On success the uploaded path and the measured duration go back to the caller. A failed
        // upload shows its message and keeps the screen open.
        mViewModel.uploadResult.observe(this) { resultState ->
            var uploadFailed = false
            // uploadFailed is local to each emission, so an earlier failure does not stop the
            // screen closing after a later success.
            parseState(resultState, {
                val intent = Intent().apply {
                    putExtra("urlPath", it)
                    putExtra("duration", recordDuration)
                }
                requireActivity().setResult(Activity.RESULT_OK, intent)
                finish()
            }, {
                uploadFailed = true
                // Falls back to an empty toast text when the error carries no message.
                ToastUtil.showToast(it.message ?: "")
            }, onComplete = {
                if (!uploadFailed) {
                    finish()
                }
            })
        }
    }

    fun requestPermission() {
        XXPermissions.with(this)
            .permission(Permission.RECORD_AUDIO)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (permissions.contains(Permission.RECORD_AUDIO)) {
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    // Only a permanent refusal of the microphone sets permissionsNever; any other
                    // denial just shows the explanation toast.
                    if (doNotAskAgain && permissions.contains(Permission.RECORD_AUDIO)) {
                        permissionsNever = true
                        showSystemPermissionsDialog()
                    } else {
                        ToastUtil.showToast(JsonResUtil.getString("permission_content"))
                    }

                }
            })
    }

    private fun hasRecordingPermission() = ContextCompat.checkSelfPermission(
        requireContext(),
        Permission.RECORD_AUDIO
    ) == PackageManager.PERMISSION_GRANTED

    /**
     * Click handler bound to the layout through mDatabind.click. It keeps no fields, so every
     * instance acts on the fragment's shared state.
     */
    inner class ProxyClick {

        /**
         * Returns the screen to IDLE, stopping any playback and zeroing the chronometer.
         * hasUrlFile is left as it is, so until a new recording finishes, complete() still treats
         * the remote clip as current.
         */
        fun reset() {
            mDatabind.ivRecord2.setImage("voice_start.png")
            mDatabind.tvRecord2.text = JsonResUtil.getString("tap_to_record")
            mDatabind.ivRecord1.visibility = View.GONE
            mDatabind.ivRecord3.visibility = View.GONE
            mDatabind.tvRecord1.visibility = View.GONE
            mDatabind.tvRecord3.visibility = View.GONE

            currentState = IDLE
            voiceRecordUtil.stopPlay()
            resetChronometer()
            mDatabind.viewVoiceAnimate.pauseAnimation()
        }

        fun action() {

            // While a call is active no transition happens; the alert is shown with empty button
            // texts.
            if (eventViewModel.callPhoneStatus.value != CallStatusType.NOTHING.type) {
                showCommonAlertDialog(
                    JsonResUtil.getString("alert"),
                    JsonResUtil.getString("is_calling"),
                    "",
                    ""
                ) {
                }
                return
            }

            if (!hasRecordingPermission()) {
                if (permissionsNever) {
                    showSystemPermissionsDialog()
                } else {
                    requestPermission()
                }
                return
            }

            when (currentState) {
                IDLE -> {
                    startChronometer()
                    voiceRecordUtil.startRecord()
                    mDatabind.ivRecord2.setImage("voice_stop.png")
                    mDatabind.tvRecord2.text = JsonResUtil.getString("recording")

                    currentState = RECORDING
                    mDatabind.viewVoiceAnimate.playAnimation()

                }

                RECORDING -> {
                    finishRecording()
                }

                // Playback restarts with the chronometer at zero; hasUrlFile picks the remote or
                // the local clip.
                RECORD_FINISH -> {
                    resetChronometer()
                    startChronometer()
                    if (hasUrlFile) {
                        voiceRecordUtil.startPlayUrlFile()
                    } else {
                        voiceRecordUtil.startPlay()
                    }
                    mDatabind.ivRecord2.setImage("voice_start.png")
                    mDatabind.tvRecord2.text = JsonResUtil.getString("stop_play")
                    currentState = PLAYING
                    mDatabind.viewVoiceAnimate.playAnimation()

                }

                // Pausing stores the elapsed time so PLAY_PAUSE can continue the chronometer from
                // it.
                PLAYING -> {
                    pauseChronometer()
                    voiceRecordUtil.pausePlay()
                    mDatabind.ivRecord2.setImage("voice_play.png")
                    mDatabind.tvRecord2.text = JsonResUtil.getString("resume_play")
                    currentState = PLAY_PAUSE
                    mDatabind.viewVoiceAnimate.pauseAnimation()

                }

                PLAY_PAUSE -> {
                    resumeChronometer()
                    voiceRecordUtil.resumePlay()
                    mDatabind.ivRecord2.setImage("voice_start.png")
                    mDatabind.tvRecord2.text = JsonResUtil.getString("stop_play")
                    currentState = PLAYING
                    mDatabind.viewVoiceAnimate.playAnimation()

                }

                // Reached only from onPlayFinish. The chronometer keeps the played length on
                // screen, and the next tap replays the same clip.
                PLAY_FINISH -> {
                    pauseChronometer()
                    voiceRecordUtil.stopPlay()
                    mDatabind.ivRecord2.setImage("voice_play.png")
                    mDatabind.tvRecord2.text = JsonResUtil.getString("play_back")
                    if (hasUrlFile) {
                        currentState = PLAY_URL_READY
                    } else {
                        currentState = RECORD_FINISH
                    }
                    mDatabind.viewVoiceAnimate.pauseAnimation()
                }

                // Replays the remote clip from the start, matching what RECORD_FINISH does when
                // hasUrlFile is true.
                PLAY_URL_READY -> {
                    resetChronometer()
                    startChronometer()
                    voiceRecordUtil.startPlayUrlFile()
                    mDatabind.ivRecord2.setImage("voice_start.png")
                    mDatabind.tvRecord2.text = JsonResUtil.getString("stop_play")
                    currentState = PLAYING
                    mDatabind.viewVoiceAnimate.playAnimation()
                }

            }
        }

        /**
         * A remote clip needs no upload, so the screen just closes. Otherwise the local file is
         * uploaded and createObserver returns the path and duration to the caller.
         */
        fun complete() {
            if (hasUrlFile) {
                finish()
            } else {
                mViewModel.upload(recordingFilePath)
            }

        }
    }
}
