/*
 * Shows a single video message page in a previewer. It reads an ImageInfo from its arguments,
 * picks a cover image source, and plays the video from a content URI or from a fully downloaded
 * local file, downloading it through MessageCenter first when needed. updatePlayerViews turns each
 * playback state into cover, player and bottom-bar visibility, and a 100 ms Timer copies the
 * player position to the seek bar and time label. fragmentIsVis and videoFileCanPlay are flags
 * shared by onViewCreated, setUserVisibleHint, the download callbacks and the click handlers.
 * Arguments must be set through newFragment, and listeners must be set before the view is created.
 */
package com.library

import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.afollestad.materialdialogs.MaterialDialog
import com.android.twines.R
import com.android.twines.app.manger.GroupVoiceCallManger
import com.android.twines.app.manger.TelephoneManger
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.im.imsdk.common.IMCallback
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.message.DownloadParam
import com.im.imsdk.message.DownloadProgressInfo
import com.im.imsdk.message.MessageBaseElement
import com.im.imsdk.message.MessageCenter
import com.im.imsdk.v1.V2TIMCallback
import com.im.imsdk.v1.V2TIMElem
import com.im.imsdk.v1.V2TIMValueCallback
import com.library.ImagePreviewActivity1.Companion.bgViewIsShow
import com.library.bean.ImageInfo
import com.library.glide.FileTarget
import com.library.glide.ImageLoader
import com.library.tool.file.FileUtil
import com.library.tool.ui.PhoneUtil
import com.library.view.CircularProgressView
import com.library.view.helper.FingerDragHelper
import com.library.view.listener.OnPreviewClickListener
import com.tencent.qcloud.tuicore.TUIConfig
import com.tencent.qcloud.tuicore.util.ImageUtil
import com.tencent.qcloud.tuicore.util.ScreenUtil
import com.tencent.qcloud.tuikit.tuichat.bean.bus.MessageRevokeEvent
import com.tencent.qcloud.tuikit.tuichat.component.video.UIKitVideoView
import com.tencent.qcloud.tuikit.tuichat.component.video.VideoViewActivity
import com.tencent.qcloud.tuikit.tuichat.component.video.proxy.IPlayer
import com.tencent.qcloud.tuikit.tuichat.component.video.util.TimeConvertUtil
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog
import com.yz.fastimage.FastImageView

import java.io.File
import java.util.Timer
import java.util.TimerTask

import kotlin.math.abs
import kotlin.math.roundToInt

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * One page of the preview pager for a video message; it registers with EventBus for its whole
 * lifetime, from onCreate to onDestroy.
 */
class VideoPreviewFragment : Fragment() {
    private val TAG = VideoPreviewFragment::class.java.simpleName
    /**
     * Page index taken from the "position" argument; it stays -1 when the fragment has no
     * arguments.
     */
    private var positionFragment = -1
    /**
     * Expected local path of the downloaded video, set in onViewCreated; while it is empty,
     * setUserVisibleHint returns before touching any view.
     */
    private var videoPath: String = ""
    /**
     * Width and height start from the ImageInfo metadata, and loadImageStatic replaces them with
     * the decoded cover bitmap's size; updateVideoView uses them to size the player.
     */
    private var videoWidth: Int = 0
    private var videoHeight: Int = 0
    /**
     * Duration in milliseconds from the prepared player; the timer only updates the seek bar while
     * its progress is at most this value.
     */
    private var videoDuration: Int = 0
    private var mImageInfo: ImageInfo? = null
    private lateinit var progressBar: CircularProgressView
    private lateinit var fingerDragHelper: FingerDragHelper
    private var mListener: OnPreviewClickListener? = null
    /**
     * Last value passed to setUserVisibleHint; a ready video is only attached to the player while
     * this is true.
     */
    private var fragmentIsVis: Boolean = false
    private lateinit var mVideoView: UIKitVideoView
    private lateinit var mIvCover: ImageView
    private lateinit var mSeekBar: SeekBar
    private lateinit var mIvBottomPlay: FastImageView
    private lateinit var mTvStartTime: TextView
    private lateinit var mTvEndTime: TextView
    private lateinit var textView: TextView
    private lateinit var progressView: View
    private lateinit var videoBg: FrameLayout
    private lateinit var rlBottom: RelativeLayout
    private lateinit var tvReload: TextView
    /**
     * Recreated by every beginProgressTimer call and cancelled in onDestroy, so at most one timer
     * ticks at a time.
     */
    private var mTimer: Timer? = null
    private var mTimerTask: TimerTask? = null
    /**
     * Set by a matching revoke event; it stops a finished download from attaching the video to the
     * player.
     */
    private var isMessageRevoked = false

    /**
     * 长按事件
     */
    private var mLongClickListener: View.OnLongClickListener? = null
    /**
     * This listener receives every tap on the player, cover or background, with the code 1.
     */
    fun setViewOnclickListener(listener: OnPreviewClickListener) {
        mListener = listener
    }

    /**
     * The listener is only applied inside onViewCreated, so it must be set before the view is
     * created; setting it later does not reach existing views.
     */
    fun setViewOnLongClickListener(listener: View.OnLongClickListener) {
        mLongClickListener = listener
    }

    /**
     * Every lateinit view field is assigned here, so any method that touches them before
     * onCreateView runs throws UninitializedPropertyAccessException.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val convertView = inflater.inflate(R.layout.sh_item_videoview, container, false)
        progressBar = convertView.findViewById(R.id.sh_progress_view)
        fingerDragHelper = convertView.findViewById(R.id.fingerDragHelper)
        mVideoView = convertView.findViewById(R.id.video_play_view)
        textView = convertView.findViewById(R.id.sh_progress_text)
        progressView = convertView.findViewById(R.id.progress_view)
        mIvCover = convertView.findViewById(R.id.ivCover)
        mSeekBar = convertView.findViewById(R.id.seekBar)
        mIvBottomPlay = convertView.findViewById(R.id.ivBottomPlay)
        mTvStartTime = convertView.findViewById(R.id.tvStartTime)
        mTvEndTime = convertView.findViewById(R.id.tvEndTime)
        videoBg = convertView.findViewById(R.id.video_bg)
        rlBottom = convertView.findViewById(R.id.rlBottom)
        tvReload = convertView.findViewById(R.id.tv_reload)
        return convertView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            // Throws if the arguments exist but lack "data"; with no arguments at all, mImageInfo
            // stays null and the whole loading block below is skipped.
            mImageInfo = bundle.getParcelable<ImageInfo>("data")!!
            positionFragment = bundle.getInt("position")
        }
        mVideoView.setOnClickListener { isShowVideoProgress(it) }
        mIvCover.setOnClickListener { isShowVideoProgress(it) }
        videoBg.setOnClickListener { isShowVideoProgress(it) }

        // The same long-click listener goes on all three tappable surfaces, and only when one was
        // set earlier.
        mLongClickListener?.let {
            mVideoView.setOnLongClickListener(it)
        }
        mLongClickListener?.let {
            mIvCover.setOnLongClickListener(it)
        }
        mLongClickListener?.let {
            videoBg.setOnLongClickListener(it)
        }

        tvReload.setOnClickListener {
            tvReload.visibility = View.GONE
            getVideo()
        }
        // Each page that creates its view resets the host activity to fully opaque, undoing any
        // leftover drag fade.
        val activity = activity
        if (activity is ImagePreviewActivity1) {
            activity.setAlpha(1f)
        }

        // The bottom bar stays hidden until a playback state shows it.
        rlBottom.visibility = View.GONE

        // Drag-to-close fades and shrinks the page by the same factor, 1 - |translationY| / phone
        // height. For example, a 500 px drag on a 2000 px screen gives 0.25, so the activity alpha
        // and the scale of each visible view become 0.75.
        if (ImagePreview.instance.isEnableDragClose) {
            fingerDragHelper.setOnAlphaChangeListener { event, translationY ->
                val tY = abs(translationY)
                context?.let {
                    val alpha = tY / PhoneUtil.getPhoneHei(it)
                    val alphaF = 1f - alpha

                    (this@VideoPreviewFragment.activity as? ImagePreviewActivity1)?.setAlpha(alphaF)

                    if (mVideoView.visibility == View.VISIBLE) {
                        mVideoView.setScaleY(alphaF)
                        mVideoView.setScaleX(alphaF)
                    }

                    if (mIvCover.visibility == View.VISIBLE) {
                        mIvCover.setScaleY(alphaF)
                        mIvCover.setScaleX(alphaF)
                    }
                    if (videoBg.visibility == View.VISIBLE) {
                        videoBg.setScaleY(alphaF)
                        videoBg.setScaleX(alphaF)
                    }
                }
            }
        }
        // Once prepared, the seek bar max is set to the duration in milliseconds and the end label
        // gets seconds. For example, 65000 ms is shown as secToTime(65). The seek listener is
        // created here so that it holds this player instance.
        mVideoView.setOnPreparedListener { mediaPlayer: IPlayer? ->
            videoDuration = mVideoView.duration
            mSeekBar.max = videoDuration
            mTvEndTime.text = TimeConvertUtil.secToTime(videoDuration / 1000)
            mSeekBar.visibility = View.VISIBLE
            mSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                // Only user drags record a target; the seek is applied when the finger lifts, not
                // on every change.
                override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                    if (b) {
                        seekBarSeekToPosition = i
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                // On release the player seeks to the dragged position and resumes if it was
                // paused; nothing happens if the prepared callback gave a null player.
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    mediaPlayer?.let { mediaPlayer ->
                        mediaPlayer.seekTo(seekBarSeekToPosition)
                        if (!mediaPlayer.isPlaying()) {
                            updatePlayerViews(STATE_PLAYING)
                            mediaPlayer.start()
                        }
                    }
                }
            })
            // Playback starts automatically as soon as the player is prepared, and the progress
            // timer runs from this point.
            updatePlayerViews(STATE_PLAYING)
            beginProgressTimer()
            // 通话中 关闭声音
            if (TelephoneManger.instance
                    .checkIsCalling(false) || GroupVoiceCallManger.instance
                    .checkIsCalling(false)
            ) {
                // Mute is decided only once here, at start; the timer re-checks the call state on
                // every tick and can turn sound back on.
                mVideoView.closeSound()
            }
            mVideoView.start()
        }
        // On completion the labels and seek bar go back to zero and the play icon shows, while the
        // player view stays visible.
        mVideoView.setOnCompletionListener { updatePlayerViews(STATE_RESET) }

        mIvBottomPlay.setOnClickListener(View.OnClickListener {
            // The toggle does nothing until a playable source is confirmed: a content URI, a
            // complete local file, or a finished download.
            if (!videoFileCanPlay) {
                return@OnClickListener
            }
            if (mVideoView.isPlaying) {
                updatePlayerViews(STATE_PAUSE)
                mVideoView.pause()
            } else {
                updatePlayerViews(STATE_PLAYING)
                // Resuming restarts the progress timer, which replaces any timer still running.
                beginProgressTimer()
                mVideoView.start()
            }
        })
        TUIChatLog.i(TAG, "onCreate end")
        mTvStartTime.text = TimeConvertUtil.secToTime(0)
        mTvEndTime.text = TimeConvertUtil.secToTime(0)

        // videoPath is built as the group's download directory plus the video UUID, the same path
        // getVideo saves to, so an earlier complete download is found here.
        mImageInfo?.let { imInfo ->
            videoPath =
                TUIConfig.getVideoDownloadDir(imInfo.groupId) + imInfo.videoUUID

            videoWidth = imInfo.videoWidth
            videoHeight = imInfo.videoHeight
            // The first sizing uses the metadata dimensions; a cover load later may resize the
            // player again.
            updateVideoView()

            /**
             * 图片 文件 是否存在本地
             */
            var videoCoverPath = imInfo.videoCoverPath
            // A cover file already on disk is loaded directly when the message status is 1 or 3,
            // when a videoUri exists, or when serverTime is past the fixed threshold and the file
            // is smaller than videoCoverSize. In all other cases, including a missing path or
            // file, showImage looks in the cache or downloads the cover.
            if (videoCoverPath != null) {
                val videoImagePathFile = File(videoCoverPath)
                if (videoImagePathFile.exists()) {
                    if (imInfo.messageStatus != 1 &&
                            imInfo.messageStatus != 3 && imInfo.videoUri == null &&
                            (BaseManager.getInstance().serverTime <= 1673343600000L || videoImagePathFile.length() >= imInfo.videoCoverSize)
                    ) {
                        /**
                         * 加载缓存或网络封面
                         */
                        showImage()
                    } else {
                        /**
                         * 加载本地封面作为背景
                         */
                        loadImageStatic(videoCoverPath)
                    }
                } else {
                    showImage()
                }
            } else {
                showImage()
            }


            // Sources are tried in order: videoUri first, then the local file only if its length
            // equals videoSize exactly, and otherwise a download. For example, 1048576 bytes on
            // disk against an expected 2097152 counts as missing and starts a new download.
            if (imInfo.videoUri != null) {
                videoFileCanPlay = true
                // A hidden page only records that it can play; setUserVisibleHint(true) attaches
                // the source later.
                if (fragmentIsVis) {
                    mVideoView.setVideoURI(imInfo.videoUri)
                    // The playing state is shown before the player is prepared; playback itself
                    // begins in the prepared listener.
                    updatePlayerViews(STATE_PLAYING)
                    (activity as ImagePreviewActivity1?)?.isShowDownloadImage(View.VISIBLE)
                }
            } else {
                val videoFile = File(videoPath)
                if (videoFile.exists() && videoFile.length() == imInfo.videoSize) {
                    videoFileCanPlay = true
                    if (fragmentIsVis) {
                        mVideoView.setVideoURI(Uri.parse(videoPath))
                        updatePlayerViews(STATE_PLAYING)
                        (activity as ImagePreviewActivity1?)?.isShowDownloadImage(View.VISIBLE)
                    }
                } else {
                    /**
                     * 加载视频 到 本地
                     */
                    videoFileCanPlay = false
                    // The play button stays disabled until the download's completion callback sets
                    // videoFileCanPlay.
                    getVideo()
                }
            }

        }
    }

    /**
     * Forwards the tap, then toggles the bottom bar. A visible bar hides only when bgViewIsShow is
     * false, and a hidden bar appears only when bgViewIsShow is true and a complete local file or
     * a videoUri exists.
     */
    private fun isShowVideoProgress(v: View) {

        mListener?.onClick(v, 1)

        if (rlBottom.visibility == View.VISIBLE) {
            if (!bgViewIsShow) {
                rlBottom.visibility = View.GONE
            }
        } else {
            mImageInfo?.let { imInfo ->
                val videoFile = File(videoPath)
                if (videoFile.exists() && videoFile.length() == imInfo.videoSize) {
                    if (bgViewIsShow) {
                        rlBottom.visibility = View.VISIBLE
                    }
                } else {
                    if (imInfo.videoUri != null) {
                        if (bgViewIsShow) {
                            rlBottom.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }

    }

    /**
     * 加载视频 到 本地
     */
    private fun getVideo() {
        // Does nothing without ImageInfo. It shows the progress overlay and downloads to the same
        // path that onViewCreated checks, with one callback for progress and one for completion.
        mImageInfo?.let { imInfo ->
            progressView.visibility = View.VISIBLE
            val downloadParam = DownloadParam()
            downloadParam.downloadUrl = imInfo.videoUrl
            downloadParam.uuid = imInfo.videoUUID
            downloadParam.uuidType = MessageBaseElement.UUID_TYPE_VIDEO
            downloadParam.fileSavePath =
                TUIConfig.getVideoDownloadDir(imInfo.groupId) + imInfo.videoUUID
            val v2TIMValueProgressCallback = object : V2TIMValueCallback<DownloadProgressInfo> {
                override fun onSuccess(downloadProgressInfo: DownloadProgressInfo) {
                    val progressInfo =
                        V2TIMElem.V2ProgressInfo(
                            downloadProgressInfo.currentSize, downloadProgressInfo.totalSize
                        )
                    // Multiplying by 1.0 makes the division floating point, so a partial download
                    // does not truncate to 0. For example, 300 of 1200 bytes gives 25.
                    val progress = (100 * (progressInfo.currentSize * 1.0) / progressInfo.totalSize).roundToInt()
                    // The return leaves onSuccess itself, so no UI update happens once the host is
                    // finishing; with no activity attached the update is skipped as well.
                    activity?.let { act ->
                        if (act.isFinishing) return
                        progressBar.setProgress(progress)
                        textView.text = "$progress%"
                    }
                }

                override fun onError(code: Int, desc: String) {
                    // The reload button is shown even if the host is finishing; tapping it hides
                    // the button and calls getVideo again.
                    tvReload.visibility = View.VISIBLE
                    activity?.let { act ->
                        if (act.isFinishing) return
                        progressView.visibility = View.GONE
                    }

                }

            }
            val v2TIMCallback =
                object : V2TIMCallback {
                    override fun onSuccess() {
                        // The flag is set even when no activity is attached, so a later
                        // setUserVisibleHint(true) can still find the complete file and attach it.
                        videoFileCanPlay = true
                        activity?.let { act ->
                            if (act.isFinishing) return
                            // The label is reset to 0% so that a retried download starts from a
                            // clean display.
                            textView.text = "0%"
                            progressView.visibility = View.GONE

                            // After a revoke the overlay is still hidden, but the video is never
                            // attached or shown.
                            if (isMessageRevoked) return
                            if (fragmentIsVis) {
                                mVideoView.setVideoURI(Uri.parse(downloadParam.fileSavePath))
                                updatePlayerViews(STATE_PLAYING)
                                (act as ImagePreviewActivity1).isShowDownloadImage(View.VISIBLE)
                                if (bgViewIsShow) {
                                    rlBottom.visibility = View.VISIBLE
                                }
                            }
                        }

                    }

                    override fun onError(code: Int, desc: String) {
                        tvReload.visibility = View.VISIBLE
                        activity?.let { act ->
                            if (act.isFinishing) return
                            progressView.visibility = View.GONE
                        }
                    }
                }
            // The first wrapper carries download progress and the second carries completion; their
            // overrides only pass through to super.
            MessageCenter.getInstance().downloadMessageElement(
                downloadParam,
                object : IMCallback<DownloadProgressInfo>(v2TIMValueProgressCallback) {
                    override fun success(data: DownloadProgressInfo) {
                        super.success(data)
                    }

                    override fun fail(code: Int, errorMessage: String) {
                        super.fail(code, errorMessage)
                    }
                },
                object : IMCallback<Any>(v2TIMCallback) {
                    override fun success(data: Any) {
                        super.success(data)
                    }

                    override fun fail(code: Int, errorMessage: String) {
                        super.fail(code, errorMessage)
                    }
                }
            )
        }
    }

    /**
     * 加载图片 或者 加载图片地址
     */
    private fun showImage() {
        // Needs both a context and ImageInfo. It looks up the Glide disk cache for thumbnailUrl
        // and shows that file if it exists; otherwise it downloads videoCoverUrl.
        context?.let { context ->
            mImageInfo?.let { imInfo ->
                /**
                 * 本地是否有视频封面缓存
                 */
                val videoImageFile = ImageLoader.getGlideCacheFile(
                    context, imInfo.thumbnailUrl
                )
                if (videoImageFile != null) {
                    if (videoImageFile.exists()) {
                        /**
                         * 如果 视频封面 已经在本地上存在了
                         */
                        Log.d(
                            "instantiateItem",
                            "视频封面存在，直接显示 videoImagePath = ${videoImageFile.absolutePath}"
                        )
                        loadImageStatic(videoImageFile.absolutePath)
                    } else {
                        /**
                         * 视频封面不存在，开始加载视频封面
                         */
                        Log.d(
                            "instantiateItem",
                            "视频封面不存在，开始加载视频封面  url = ${imInfo.videoCoverUrl}"
                        )
                        loadCoverUrl()
                    }
                } else {
                    loadCoverUrl()
                }
            }
        }
    }

    /**
     * Returns early without a context or when the cover URL is null or empty. The download fetches
     * only the file, with no decoding into a view.
     */
    private fun loadCoverUrl() {
        context ?: return
        mImageInfo?.let { imInfo ->
            if (imInfo.videoCoverUrl == null || imInfo.videoCoverUrl!!.isEmpty()
            ) return
            Glide.with(requireContext())
                .downloadOnly()
                .load(imInfo.videoCoverUrl)
                .addListener(object : RequestListener<File> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<File>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning true marks the failure as handled, so the target is not told
                        // and the cover just stays empty.
                        return true
                    }

                    override fun onResourceReady(
                        resource: File,
                        model: Any,
                        target: Target<File>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // A copy of the downloaded cover is stored in the group's image directory
                        // under videoCoverUUID, while the display itself uses Glide's own file.
                        val videoImagePath =
                            TUIConfig.getImageDownloadDir(imInfo.groupId) + imInfo.videoCoverUUID
                        FileUtil.createNewFileAndCopyFile(videoImagePath, resource)
                        Log.d("instantiateItem", "视频封面下载完成 = $videoImagePath")
                        loadImageStatic(resource.absolutePath)
                        // Returning true keeps Glide from passing the file to the empty
                        // FileTarget.
                        return true
                    }
                }).into(object : FileTarget() {})
        }
    }

    /**
     * Maps a state to visibilities and the bottom icon; integers outside the four constants are
     * ignored. PLAYING, PAUSE and RESET show the player and show the bar only when bgViewIsShow is
     * true; STOP shows the cover and always hides the bar.
     */
    fun updatePlayerViews(state: Int) {
        when (state) {
            STATE_PLAYING -> {
                mIvCover.visibility = View.GONE
                mVideoView.visibility = View.VISIBLE
                if (bgViewIsShow) {
                    rlBottom.visibility = View.VISIBLE
                }
                mIvBottomPlay.setImage("video_pause.png")
            }
            STATE_PAUSE -> {
                mIvCover.visibility = View.GONE
                mVideoView.visibility = View.VISIBLE
                if (bgViewIsShow) {
                    rlBottom.visibility = View.VISIBLE
                }
                mIvBottomPlay.setImage("video_play.png")
            }
            STATE_RESET -> {
                mTvStartTime.text = TimeConvertUtil.secToTime(0)
                mIvCover.visibility = View.GONE
                mVideoView.visibility = View.VISIBLE
                if (bgViewIsShow) {
                    rlBottom.visibility = View.VISIBLE
                }
                mIvBottomPlay.setImage("video_play.png")
                // Progress returns to the start, but the player position is not moved by this
                // call.
                mSeekBar.progress = 0
            }
            STATE_STOP -> {
                mIvCover.visibility = View.VISIBLE
                mVideoView.visibility = View.GONE
                rlBottom.visibility = View.GONE
                mIvBottomPlay.setImage("video_play.png")
            }
        }
    }

    /**
     * Becomes true only after a playable source is confirmed, and gates the play button, onPause,
     * the hidden-page pause, the visible-page restart and the revoke pause.
     */
    private var videoFileCanPlay = false

    /**
     * Last position in milliseconds that the user dragged to; it is applied in
     * onStopTrackingTouch.
     */
    internal var seekBarSeekToPosition = 0

    /**
     * Falls back to showing the cover in place of the player, but only while attached to an
     * activity.
     */
    private fun loadFailed(e: GlideException) {
        if (activity != null) {
            mVideoView.visibility = View.GONE
            mIvCover.visibility = View.VISIBLE
        }
    }

    /**
     * 加载封面
     */
    fun loadImageStatic(imagePath: String) {
        // Glide loads the cover into mIvCover asynchronously; when a source is already playable,
        // the cover is hidden at once, so it only acts as a background before playback.
        activity?.let { act ->
            val request = Glide.with(act).load(imagePath)
            request.into(mIvCover)
        }
        if (videoFileCanPlay) {
            mIvCover.visibility = View.GONE
        }
        // The bitmap is decoded from the path only to read its size. For example, a 720x1280 cover
        // sets the width to 720 and the height to 1280; if decoding fails, the previous dimensions
        // are kept.
        val bitmap = ImageUtil.getBitmapFormPath(imagePath)
        if (bitmap != null) {
            videoWidth = bitmap.width
            videoHeight = bitmap.height
        }
        updateVideoView()
    }

    /**
     * Resizes the player to fit the screen, and does nothing without a context.
     */
    private fun updateVideoView() {
        context?.let { context ->
            TUIChatLog.i(TAG, "updateVideoView videoWidth: $videoWidth videoHeight: $videoHeight")

            // Sizing is skipped only when both dimensions are non-positive; a single zero
            // dimension still reaches scaledSize.
            if (videoWidth <= 0 && videoHeight <= 0) {
                return
            }
            val isLandscape =
                resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT
            val screenWidth: Int
            val screenHeight: Int
            // Screen sides are sorted by orientation: landscape takes the larger side as width,
            // and portrait takes the smaller. For example, a 1080x2340 display in portrait gives a
            // width of 1080 and a height of 2340.
            if (isLandscape) {
                screenWidth =
                    ScreenUtil.getScreenWidth(context).coerceAtLeast(ScreenUtil.getScreenHeight(context))
                screenHeight =
                    ScreenUtil.getScreenWidth(context).coerceAtMost(ScreenUtil.getScreenHeight(context))
            } else {
                screenWidth =
                    ScreenUtil.getScreenWidth(context).coerceAtMost(ScreenUtil.getScreenHeight(context))
                screenHeight =
                    ScreenUtil.getScreenWidth(context).coerceAtLeast(ScreenUtil.getScreenHeight(context))
            }
            val scaledSize = ScreenUtil.scaledSize(screenWidth, screenHeight, videoWidth, videoHeight)
            TUIChatLog.i(
                TAG,
                "scaled width: " + scaledSize[0] + " height: " + scaledSize[1] + "  isLandscape: " + isLandscape
            )
            // scaledSize returns the width at index 0 and the height at index 1; assigning
            // layoutParams again makes the view lay itself out with them.
            val params = mVideoView.layoutParams
            params.width = scaledSize[0]
            params.height = scaledSize[1]
            mVideoView.layoutParams = params
        }
    }


    /**
     * Cancelling the old Timer first ensures only one task updates the progress. The new task runs
     * on the Timer thread and posts its work to the UI thread, and it is skipped once the fragment
     * has no activity.
     */
    private fun beginProgressTimer() {
        if (mTimer != null) {
            mTimer?.cancel()
            mTimer = null
        }
        mTimer = Timer()
        mTimerTask = object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread {
                    if (mVideoView.isPlaying) {
                        if (mSeekBar.progress <= videoDuration) {
                            val pos = mVideoView.currentPosition
                            mSeekBar.progress = pos
                            // The label shows whole seconds. For example, a position of 65400 ms
                            // is shown as secToTime(65).
                            mTvStartTime.text = TimeConvertUtil.secToTime(pos / 1000)
                            // 如果正在通话中
                            if (TelephoneManger.instance
                                    .checkIsCalling(false) || GroupVoiceCallManger.instance
                                    .checkIsCalling(false)
                            ) {
                                // Sound follows the call state on every tick, so it is muted while
                                // a call is active and turned back on when the call ends.
                                mVideoView.closeSound()
                            } else {
                                mVideoView.openSound()
                            }
                        }
                    }
                }
            }
        }
        // The first tick comes after 100 ms, then one every 100 ms.
        mTimer?.schedule(mTimerTask, 100, 100)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is paired with unregister in onDestroy; EventBus throws if the same
        // instance registers twice.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        // Pauses only when a source is confirmed, since the player has nothing to pause before
        // that.
        if (videoFileCanPlay) {
            mVideoView.pause()
            updatePlayerViews(STATE_PAUSE)
        }
    }

    /**
     * This can run before the view exists, which is why the empty-videoPath guard returns before
     * any lateinit view is touched.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        fragmentIsVis = isVisibleToUser
        if (videoPath.isEmpty()) {
            return
        }
        if (!isVisibleToUser) {
            if (videoFileCanPlay) {
                mVideoView.pause()
                updatePlayerViews(STATE_PAUSE)
            }
        } else {
            // Becoming visible repeats the cover choice from onViewCreated, then handles playback
            // only when a source was already confirmed; a download still in progress attaches
            // itself on success.
            mImageInfo?.let { imInfo ->
                /**
                 * 图片 文件 是否存在本地
                 */
                var videoCoverPath = imInfo.videoCoverPath
                if (videoCoverPath != null) {
                    if (File(videoCoverPath).exists()) {
                        if (imInfo.messageStatus != 1 &&
                            imInfo.messageStatus != 3 && imInfo.videoUri == null &&
                            (BaseManager.getInstance().serverTime <= 1673343600000L || File(
                                videoCoverPath
                            ).length() >= imInfo.videoCoverSize)
                        ) {
                            /**
                             * 加载缓存或网络封面
                             */
                            showImage()
                        } else {
                            /**
                             * 加载本地封面作为背景
                             */
                            loadImageStatic(videoCoverPath)
                        }
                    } else {
                        showImage()
                    }
                } else {
                    showImage()
                }

                if (videoFileCanPlay) {
                    // With no URI on the player yet, the source is attached using the same order
                    // as onViewCreated: videoUri, then a complete local file, and otherwise a new
                    // download.
                    if (mVideoView.videoURI == null) {
                        if (imInfo.videoUri != null) {
                            videoFileCanPlay = true
                            mVideoView.setVideoURI(imInfo.videoUri)
                            updatePlayerViews(STATE_PLAYING)
                            (activity as ImagePreviewActivity1?)?.isShowDownloadImage(View.VISIBLE)
                        } else {
                            val videoFile = File(videoPath)
                            if (videoFile.exists() && videoFile.length() == imInfo.videoSize) {
                                videoFileCanPlay = true
                                mVideoView.setVideoURI(Uri.parse(videoPath))
                                updatePlayerViews(STATE_PLAYING)
                                (activity as ImagePreviewActivity1?)?.isShowDownloadImage(View.VISIBLE)
                            } else {
                                videoFileCanPlay = false
                                getVideo()
                            }
                        }
                    } else {
                        // A page that already holds a URI restarts from the beginning each time it
                        // becomes visible again, and its timer is restarted as well.
                        mVideoView.start()
                        mVideoView.seekTo(0)
                        beginProgressTimer()
                        updatePlayerViews(STATE_PLAYING)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared opened flag of VideoViewActivity, then cancels the timer so no tick
        // touches the destroyed views.
        VideoViewActivity.isOpened = false
        mTimer?.cancel()
        mTimer = null
        mVideoView.stop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread. Only an event for this page's msgId, arriving while the page
     * is visible, sets the revoke flag; hidden pages ignore the event entirely.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageRevokeEvent) {
        mImageInfo?.let {
            if (event.msgId == it.msgId) {
                if (fragmentIsVis) {
                    isMessageRevoked = true
                    activity?.let { act ->
                        MaterialDialog(act, MaterialDialog.DEFAULT_BEHAVIOR)
                            .cancelable(false)
                            .cornerRadius(14f)
                            .maxWidth(com.base.baselib.R.dimen.dialog_width)
                            .apply {
                                view.contentLayout.addCustomView(
                                    R.layout.dialog_message_revoke_alert,
                                    null,
                                    false,
                                    true,
                                    false
                                )
                                view.contentLayout.findViewById<View>(R.id.btn_confirm).setOnClickListener {
                                    dismiss()
                                    act.finish()
                                }
                                show()
                            }
                        // After the dialog is shown, playback is paused when a confirmed source is
                        // playing.
                        if (!videoFileCanPlay) return
                        if (mVideoView.isPlaying) {
                            updatePlayerViews(STATE_PAUSE)
                            mVideoView.pause()
                        }
                    }
                }
            }
        }
    }


    companion object {
        /**
         * Playback states used by updatePlayerViews.
         */
        private const val STATE_STOP = 0
        private const val STATE_PLAYING = 1
        private const val STATE_PAUSE = 2
        private const val STATE_RESET = 3

        /**
         * Creates the page with its arguments; the keys "data" and "position" must match the ones
         * read back in onViewCreated.
         */
        fun newFragment(bean: ImageInfo, position: Int): VideoPreviewFragment {
            val itemVideoPreviewFragment = VideoPreviewFragment()
            val bundle = Bundle()
            bundle.putParcelable("data", bean)
            bundle.putInt("position", position)
            itemVideoPreviewFragment.arguments = bundle
            return itemVideoPreviewFragment
        }
    }
}
