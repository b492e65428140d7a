/*
 * Shows one image of a chat preview pager, preferring a fully downloaded original and otherwise
 * showing a thumbnail while the original downloads. newFragment packs the ImageInfo and position
 * into arguments, and onViewCreated reads them, configures both image views and drag-to-close,
 * then calls showImage. showImage either displays a local original or calls loadThumnailImage,
 * which starts loadOriginImage and shows the thumbnail meanwhile; on download success the callback
 * calls showImage again so the finished file is displayed. Each load path shows one of the two
 * views and hides the other: the subsampling view for static files, the Glide-fed PhotoView for
 * animated ones. fragmentIsVis and isMessageRevoked gate the download button, the revoke dialog
 * and the refresh after download.
 */
package com.library

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.android.twines.R
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.im.imsdk.common.HttpClientUtils
import com.im.imsdk.common.IMCallback
import com.im.imsdk.message.DownloadProgressInfo
import com.im.imsdk.v1.V2TIMCallback
import com.im.imsdk.v1.V2TIMElem
import com.im.imsdk.v1.V2TIMValueCallback
import com.library.bean.ImageInfo
import com.library.bus.OriginDownloadEvent
import com.library.glide.FileTarget
import com.library.glide.ImageLoader
import com.library.tool.file.FileUtil
import com.library.tool.image.ImageUtil.getLongImageMaxScale
import com.library.tool.image.ImageUtil.getLongImageMinScale
import com.library.tool.image.ImageUtil.getSmallImageMaxScale
import com.library.tool.image.ImageUtil.getSmallImageMinScale
import com.library.tool.image.ImageUtil.getWideImageDoubleScale
import com.library.tool.image.ImageUtil.isAnimWebp
import com.library.tool.image.ImageUtil.isBmpImageWithMime
import com.library.tool.image.ImageUtil.isLongImage
import com.library.tool.image.ImageUtil.isSmallImage
import com.library.tool.image.ImageUtil.isStaticImage
import com.library.tool.image.ImageUtil.isTabletOrLandscape
import com.library.tool.image.ImageUtil.isWideImage
import com.library.tool.ui.PhoneUtil
import com.library.view.CircularProgressView
import com.library.view.helper.FingerDragHelper
import com.library.view.helper.ImageSource
import com.library.view.helper.SubsamplingScaleImageViewDragClose
import com.library.view.listener.OnPreviewClickListener
import com.library.view.photoview.PhotoView
import com.tencent.qcloud.tuicore.TUIConfig
import com.tencent.qcloud.tuicore.util.ImageUtil
import com.tencent.qcloud.tuikit.tuichat.bean.bus.MessageRevokeEvent
import java.io.File
import kotlin.math.roundToInt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Builds its state from the arguments set by newFragment, so instances should come from that
 * factory rather than a bare constructor.
 */
class ImagePreviewFragment : Fragment() {

    /**
     * Filled in onViewCreated; every loader returns early or is skipped while it is still null.
     */
    private var mImageInfo: ImageInfo? = null
    /**
     * Stays -1 until onViewCreated copies the position passed to newFragment.
     */
    private var positionFragment = -1
    /**
     * PhotoView used for animated content loaded through Glide.
     */
    private lateinit var imageAnim: PhotoView
    /**
     * Subsampling view used for static files and for the error placeholder.
     */
    private lateinit var imageStatic: SubsamplingScaleImageViewDragClose
    private lateinit var fingerDragHelper: FingerDragHelper
    private var mListener: OnPreviewClickListener? = null
    private var mLongClickListener: View.OnLongClickListener? = null
    /**
     * Mirrors the last value given to setUserVisibleHint; showImage, loadLocalOriginImage and the
     * revoke handler act only while it is true.
     */
    private var fragmentIsVis = false
    private lateinit var progressView: View
    private lateinit var progressBar: CircularProgressView
    private lateinit var textView: TextView
    private lateinit var tvReload: TextView
    /**
     * Set by the revoke handler so a download that finishes afterwards does not redraw the image
     * or post OriginDownloadEvent.
     */
    private var isMessageRevoked = false

    companion object {
        /**
         * Stores the image under "data" and the index under "position"; onViewCreated reads the
         * same keys, so both sides must change together.
         */
        fun newFragment(bean: ImageInfo, position: Int): ImagePreviewFragment {
            val fragment = ImagePreviewFragment()
            val bundle = Bundle()
            bundle.putParcelable("data", bean)
            bundle.putInt("position", position)
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * Must be set before onViewCreated runs, because the click handlers there forward to whatever
     * mListener holds when a click happens.
     */
    fun setViewOnclickListener(listener: OnPreviewClickListener) {
        mListener = listener
    }

    /**
     * Unlike the click listener, this one is copied onto the views once in onViewCreated, so
     * setting it later has no effect on an existing view.
     */
    fun setViewOnLongClickListener(listener: View.OnLongClickListener) {
        mLongClickListener = listener
    }

    /**
     * Only inflates and binds views; the lateinit fields assigned here are used by every later
     * method, so none of them may run before this.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val convertView: View =
            inflater.inflate(R.layout.sh_item_photoview1, container, false)
        progressBar = convertView.findViewById(R.id.sh_progress_view)
        fingerDragHelper = convertView.findViewById(R.id.fingerDragHelper)
        imageStatic = convertView.findViewById(R.id.static_view)
        imageAnim = convertView.findViewById(R.id.anim_view)
        textView = convertView.findViewById(R.id.sh_progress_text)
        progressView = convertView.findViewById(R.id.progress_view)
        tvReload = convertView.findViewById(R.id.tv_reload)
        return convertView

    }

    /**
     * Order matters: arguments are read before showImage, and view settings are applied before the
     * first image is set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // The !! makes a bundle that lacks "data" throw here; with no bundle at all,
            // mImageInfo stays null and showImage returns without loading.
            mImageInfo = it.getParcelable<ImageInfo>("data")!!
            positionFragment = it.getInt("position")
        }

        // Defaults from ImagePreview; setImageStatic may replace the scale type and limits per
        // image once its file is known.
        imageStatic.setMinimumScaleType(1)
        imageStatic.setDoubleTapZoomStyle(2)
        imageStatic.setDoubleTapZoomDuration(ImagePreview.instance.zoomTransitionDuration)
        imageStatic.setMinScale(ImagePreview.instance.minScale)
        imageStatic.setMaxScale(ImagePreview.instance.maxScale)
        imageStatic.setDoubleTapZoomScale(ImagePreview.instance.mediumScale)
        imageAnim.setZoomTransitionDuration(ImagePreview.instance.zoomTransitionDuration)
        imageAnim.setMinimumScale(ImagePreview.instance.minScale)
        imageAnim.setMaximumScale(ImagePreview.instance.maxScale)
        imageAnim.setScaleType(ImageView.ScaleType.FIT_CENTER)

        // Both views report to the same listener with the same second argument, so the receiver
        // cannot tell static from animated by that value.
        imageStatic.setOnClickListener {
            mListener?.onClick(imageStatic, 0)
        }
        imageAnim.setOnClickListener {
            mListener?.onClick(imageAnim, 0)
        }

        mLongClickListener?.let {
            imageStatic.setOnLongClickListener(it)
        }
        mLongClickListener?.let {
            imageAnim.setOnLongClickListener(it)
        }

        // Retrying hides the button and restarts the whole download from loadOriginImage; onError
        // on either callback shows it again.
        tvReload.setOnClickListener {
            tvReload.visibility = View.GONE
            loadOriginImage()
        }
        // Resets the host's alpha to fully opaque, undoing any fade left from an earlier drag on
        // another page.
        if (activity is ImagePreviewActivity1) {
            (activity as ImagePreviewActivity1).setAlpha(1f)
        }

        if (ImagePreview.instance.isEnableDragClose) {
            // Fades the host and shrinks whichever view is visible in proportion to the drag.
            // Example: a translationY of -480 with PhoneUtil.getPhoneHei returning 1920 gives
            // percent 0.25, so alpha and both scale factors become 0.75.
            fingerDragHelper.setOnAlphaChangeListener { event, translationY ->
                val temp = Math.abs(translationY)
                // Skipped when the fragment is detached, since the screen height needs a Context.
                context?.let {
                    val percent: Float = temp / PhoneUtil.getPhoneHei(it)
                    val alpha: Float = 1f - percent
                    if (activity is ImagePreviewActivity1) {
                        (activity as ImagePreviewActivity1).setAlpha(alpha)
                    }
                    if (imageAnim.visibility == View.VISIBLE) {
                        imageAnim.scaleY = alpha
                        imageAnim.scaleX = alpha
                    }

                    if (imageStatic.visibility == View.VISIBLE) {
                        imageStatic.scaleY = alpha
                        imageStatic.scaleX = alpha
                    }
                }
            }
        }
        // First display attempt; the download callback calls showImage again later.
        showImage()
    }

    /**
     * 显示图片
     */
    private fun showImage() {
        // Also reached from the download callback, so it must tolerate a detached fragment.
        if (activity == null || mImageInfo == null) {
            return
        }
        val originUUid = mImageInfo!!.originUUid
        // A null or empty originUUid means there is nothing to download, so the else branch shows
        // originPath as it is.
        if (originUUid != null && originUUid.isNotEmpty()) {
            //获取原图大小，如果与本地一致，则直接显示原图，否则下载原图
            val originPathUrl = ImageUtil.generateImagePath(
                mImageInfo!!.groupId, mImageInfo!!.originUUid, 0
            )
            // Candidates are tried in order: the generated path with flag 0 (the same path
            // loadOriginImage writes to), then originPath, then the download directory plus the
            // UUID; the first that exists wins.
            var originFile = File(originPathUrl)
            if (!originFile.exists()) {
                    originFile = File(mImageInfo!!.originPath)
            }
            if (!originFile.exists()) {
                originFile = File(TUIConfig.getImageDownloadDir(mImageInfo!!.groupId) + mImageInfo!!.originUUid)
            }
            Log.d(
                "instantiateItem",
                "原图缓  " + originFile.length() + "   " + mImageInfo!!.originSize
            )
            // An exact byte match is required, so a file still being written or cut short at the
            // generated path falls through to the thumbnail branch and a fresh download.
            if (originFile.exists() && originFile.length() == mImageInfo!!.originSize) {
                Log.d(
                    "instantiateItem",
                    "原图缓存存在，直接显示 originPathUrl = " + mImageInfo!!.originUrl
                )
                loadLocalOriginImage(originFile)
            } else {
                // originPathUrl is passed on so the thumbnail listener can tell whether the
                // original has already landed there.
                loadThumnailImage(originFile, originPathUrl)
            }
        } else {
            // No existence check is made here; a missing file is left to the image views to
            // handle.
            val originFile = File(mImageInfo!!.originPath)
            // The host's download button is shown only for the page the user is viewing.
            if (fragmentIsVis) {
                (activity as ImagePreviewActivity1?)!!.isShowDownloadImage(View.VISIBLE)
            }
            val imagePath = originFile.absolutePath
            // Static files go to the subsampling view; anything else goes to Glide through
            // loadImageAnim.
            val isStatic = isStaticImage(mImageInfo!!.originUrl, imagePath)
            if (isStatic) {
                loadImageStatic(imagePath)
            } else {
                loadImageAnim(mImageInfo!!.originUrl, imagePath)
            }
        }
    }

    /**
     * Same display logic as the no-UUID branch of showImage, for a file already known to exist
     * with the expected size.
     */
    private fun loadLocalOriginImage(originFile: File) {
        if (activity == null || mImageInfo == null) {
            return
        }
        if (fragmentIsVis) {
            (activity as ImagePreviewActivity1?)!!.isShowDownloadImage(View.VISIBLE)
        }
        val imagePath = originFile.absolutePath
        val isStatic = isStaticImage(mImageInfo!!.originUrl, imagePath)
        if (isStatic) {
            loadImageStatic(imagePath)
        } else {
            loadImageAnim(mImageInfo!!.originUrl, imagePath)
        }
    }

    /**
     * The download starts before the thumbnail is looked up, so the progress view covers the
     * thumbnail and the original replaces it through showImage once complete.
     */
    private fun loadThumnailImage(originFile: File, originPathUrl: String) {
        if (activity == null || mImageInfo == null) {
            return
        }
        loadOriginImage()
        var tFile: File? = null
        // The thumbnail is first looked up in Glide's cache by URL; if that fails it falls back to
        // the path generated with flag 1 for thumbnailUUid.
        tFile = ImageLoader.getGlideCacheFile(requireActivity(), mImageInfo!!.thumbnailUrl)
        val thumbnailPathUrl = ImageUtil.generateImagePath(
            mImageInfo!!.groupId, mImageInfo!!.thumbnailUUid, 1
        )
        if (tFile == null || !tFile.exists()) {
            tFile = File(thumbnailPathUrl)
        }
        //先加载缩略图，再加载原图
        if (tFile.exists()) {
            //缩略图已存在
            Log.d("instantiateItem", "缩略图存在，直接显示 tFile =  $tFile")
            val imagePath = tFile.absolutePath
            // Uses thumbnailUrl for the type check because the displayed file is the thumbnail,
            // not the original.
            val isStatic = isStaticImage(mImageInfo!!.thumbnailUrl!!, imagePath)
            if (isStatic) {
                loadImageStatic(imagePath)
            } else {
                loadImageAnim(mImageInfo!!.thumbnailUrl!!, imagePath)
            }
        } else {
            Log.d(
                "instantiateItem",
                "缩略图不存在，开始加载缩略图 url = " + mImageInfo!!.thumbnailUrl
            )
            // downloadOnly fetches the raw file without decoding; both listener methods return
            // true, so FileTarget is never given the file or the error and the listener alone
            // decides what happens.
            Glide.with(requireContext())
                .downloadOnly()
                .load(mImageInfo!!.thumbnailUrl)
                .addListener(object : RequestListener<File> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<File>, isFirstResource: Boolean): Boolean {
                        // A failed thumbnail leaves the view unchanged; the original download
                        // keeps running.
                        return true
                    }

                    override fun onResourceReady(resource: File, model: Any, target: Target<File>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        val thumbnailPathUrl = ImageUtil.generateImagePath(
                            mImageInfo!!.groupId, mImageInfo!!.thumbnailUUid, 1
                        )
                        // Copies Glide's cached file to the generated thumbnail path so the tFile
                        // check above finds it on a later open.
                        FileUtil.createNewFileAndCopyFile(thumbnailPathUrl, resource)
                        Log.d("instantiateItem", "缩略图下载完成 = $thumbnailPathUrl")
                        // If the original has fully landed at the generated path, the download
                        // callback has shown it through showImage. The thumbnail is skipped here
                        // so it does not replace the original.
                        val landedOrigin = File(originPathUrl)
                        // isAdded guards the requireContext calls in the loaders, which throw once
                        // the fragment is detached.
                        if (isAdded && !(landedOrigin.exists() && landedOrigin.length() == mImageInfo!!.originSize)) {
                            // Displays Glide's cache file directly rather than the copy made
                            // above.
                            loadSuccess(mImageInfo!!.thumbnailUrl!!, resource)
                        }
                        return true
                    }

                })
                .into(object : FileTarget() {})
        }
    }

    /**
     * 下载原图
     */
    private fun loadOriginImage() {
        // Called from loadThumnailImage and from the retry button, which can each start a
        // download.
        if (mImageInfo == null) {
            return
        }
        // Shown before the request starts and hidden by either terminal callback.
        progressView.setVisibility(View.VISIBLE)
        val valProCallback: V2TIMValueCallback<DownloadProgressInfo> =
            object : V2TIMValueCallback<DownloadProgressInfo> {
                override fun onSuccess(downloadProgressInfo: DownloadProgressInfo) {
                    val progressInfo = V2TIMElem.V2ProgressInfo(
                        downloadProgressInfo.currentSize, downloadProgressInfo.totalSize
                    )
                    // Percent rounded to the nearest whole number. Example: 512 of 2048 bytes
                    // gives 100 * 512.0 / 2048 = 25.0, shown as "25%"; 1000 of 3000 gives 33.33,
                    // shown as "33%".
                    val progress =
                        (100 * (progressInfo.currentSize * 1.0) / progressInfo.totalSize).roundToInt() // 四舍五入
                    if (activity != null && !activity!!.isFinishing) {
                        progressBar.setProgress(progress)
                        textView.setText(progress.toString() + "%")
                    }
                }

                override fun onError(code: Int, desc: String) {
                    // Runs even if the activity is finishing, so the reload button returns
                    // whenever the progress stream reports an error.
                    tvReload.setVisibility(View.VISIBLE)
                    if (activity != null && !activity!!.isFinishing) {
                        progressView.setVisibility(View.GONE)
                    }
                }
            }
        val callback: V2TIMCallback = object : V2TIMCallback {
            override fun onSuccess() {
                // A revoked message keeps the revoke dialog on screen instead of showing the image
                // behind it.
                if(isMessageRevoked) {
                   return
                }
                if (activity != null && !activity!!.isFinishing) {
                    // Resets the label so a later retry starts from 0% rather than the last value.
                    textView.setText("0%")
                    progressView.setVisibility(View.GONE)
                    // Re-enters the normal path: the file now at the generated path matches
                    // originSize, so the original is displayed.
                    showImage()
                    // Tells other listeners that the original for this message-list index is now
                    // downloaded.
                    EventBus.getDefault()
                        .post(OriginDownloadEvent(mImageInfo!!.messageListIndexOf))
                }
            }

            override fun onError(code: Int, desc: String) {
                tvReload.setVisibility(View.VISIBLE)
                if (activity != null && !activity!!.isFinishing) {
                    progressView.setVisibility(View.GONE)
                }
            }
        }
        // Same path that showImage checks first and the thumbnail listener compares against, so
        // all three must keep using the same groupId, UUID and flag.
        val localImgPath = ImageUtil.generateImagePath(
            mImageInfo!!.groupId, mImageInfo!!.originUUid, 0
        )
        // Progress reports flow to valProCallback and completion or failure to callback, each
        // wrapped in an IMCallback.
        HttpClientUtils.downloadFile(
            mImageInfo!!.originUrl, localImgPath, object : IMCallback<DownloadProgressInfo>(valProCallback) {
                override fun success(data: DownloadProgressInfo) {
                    super.success(data)
                }

                override fun fail(code: Int, errorMessage: String) {
                    super.fail(code, errorMessage)
                }
            }, object : IMCallback<Any?>(callback) {
                override fun fail(code: Int, errorMessage: String) {
                    super.fail(code, errorMessage)
                }
            },
            false
        )
    }

    /**
     * Picks the static or animated loader for a downloaded file, using the URL together with the
     * path to decide the type.
     */
    private fun loadSuccess(imageUrl: String?, resource: File) {
        val imagePath = resource.absolutePath
        val isStatic = isStaticImage(imageUrl, imagePath)
        if (isStatic) {
            loadImageStatic(imagePath)
        } else {
            loadImageAnim(imageUrl, imagePath)
        }
    }

    /**
     * Puts the configured error placeholder in the static view with zoom turned off, so the user
     * cannot pinch a placeholder.
     */
    private fun loadFailed(e: GlideException) {
        if (activity != null) {
            //显示加载错误占位图
            imageAnim.visibility = View.GONE
            imageStatic.visibility = View.VISIBLE
            imageStatic.setZoomEnabled(false)
            imageStatic.setImage(ImageSource.resource(ImagePreview.instance.errorPlaceHolder))
        }
    }

    /**
     * Sets scale type and limits for the file about to be shown; it must run before setImage so
     * the limits apply to that image.
     */
    private fun setImageStatic(
        imagePath: String,
        imageStatic: SubsamplingScaleImageViewDragClose
    ) {
        // Returns without changing settings when detached, leaving the previous ones in place.
        val context = context?:return
        val isPadOrLandScape = isTabletOrLandscape(requireContext())
        val isLongImage = isLongImage(context, imagePath)
        // Tablets and landscape always get the ImagePreview defaults, whatever the image's
        // proportions.
        if (isPadOrLandScape) {
            imageStatic.setMinimumScaleType(1)
            imageStatic.setMinScale(ImagePreview.instance.minScale)
            imageStatic.setMaxScale(ImagePreview.instance.maxScale)
            imageStatic.setDoubleTapZoomScale(ImagePreview.instance.mediumScale)
        } else {
            // Long images are tested before wide and small, so an image that counts as both long
            // and small gets the long-image scales.
            if (isLongImage) {
                //长图
                imageStatic.setMinimumScaleType(4)
                imageStatic.setMinScale(getLongImageMinScale(context, imagePath))
                imageStatic.setMaxScale(getLongImageMaxScale(context, imagePath))
                imageStatic.setDoubleTapZoomScale(getLongImageMaxScale(context, imagePath))
            } else {
                val isWideImage = isWideImage(activity, imagePath)
                val isSmallImage = isSmallImage(context, imagePath)
                // Wide images keep the default limits and only change the double-tap target.
                if (isWideImage) {
                    //宽图
                    imageStatic.setMinimumScaleType(1)
                    imageStatic.setMinScale(ImagePreview.instance.minScale)
                    imageStatic.setMaxScale(ImagePreview.instance.maxScale)
                    imageStatic.setDoubleTapZoomScale(getWideImageDoubleScale(context, imagePath))
                } else if (isSmallImage) {
                    //小图
                    imageStatic.setMinimumScaleType(3)
                    imageStatic.setMinScale(getSmallImageMinScale(context, imagePath))
                    imageStatic.setMaxScale(getSmallImageMaxScale(context, imagePath))
                    imageStatic.setDoubleTapZoomScale(getSmallImageMaxScale(context, imagePath))
                } else {
                    //正常比例图片
                    imageStatic.setMinimumScaleType(1)
                    imageStatic.setMinScale(ImagePreview.instance.minScale)
                    imageStatic.setMaxScale(ImagePreview.instance.maxScale)
                    imageStatic.setDoubleTapZoomScale(ImagePreview.instance.mediumScale)
                }
            }
        }
    }

    /**
     * Makes the static view the only visible one, then configures it for this file before setting
     * the source.
     */
    private fun loadImageStatic(imagePath: String) {
        imageAnim.visibility = View.GONE
        imageStatic.visibility = View.VISIBLE
        setImageStatic(imagePath, imageStatic)

        imageStatic.setOrientation(-1)
        val imageSource: ImageSource = ImageSource.uri(Uri.fromFile(File(imagePath)))
        // BMP files are loaded with tiling turned off.
        if (isBmpImageWithMime(imagePath, imagePath)) {
            //bmp图片
            imageSource.tilingDisabled()
        }
        imageStatic.setImage(imageSource)
    }

    /**
     * Makes the PhotoView the only visible one before Glide starts loading into it.
     */
    private fun loadImageAnim(imageUrl: String?, imagePath: String) {
        imageAnim.visibility = View.VISIBLE
        imageStatic.visibility = View.GONE
        val isAnimWebp = isAnimWebp(imageUrl, imagePath)
        // Animated WebP goes through the default load with FitCenter applied to both plain bitmaps
        // and WebpDrawable frames, so every frame is fitted the same way.
        if (isAnimWebp) {
            //动态webp
            val transformation: Transformation<Bitmap> = FitCenter()
            Glide.with(requireContext())
                .load(imagePath)
                .apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .error(ImagePreview.instance.errorPlaceHolder)
                )
                .optionalTransform(transformation)
                .optionalTransform(
                    WebpDrawable::class.java,
                    WebpDrawableTransformation(transformation)
                )
                .into(imageAnim)
        } else {
            // All other non-static files are decoded as GIF; DiskCacheStrategy.RESOURCE stores the
            // decoded result, and the error placeholder covers failures.
            Glide.with(requireContext())
                .asGif()
                .load(imagePath)
                .apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .error(ImagePreview.instance.errorPlaceHolder)
                )
                .into(imageAnim)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and unregistered in onDestroy, so revoke events reach the
        // fragment for its whole lifetime, including while off screen.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Updates fragmentIsVis on every call, then, when shown with data loaded, sets the host's
     * download button from whether a complete original exists.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        fragmentIsVis = isVisibleToUser
        if (activity != null && isVisibleToUser && mImageInfo != null) {
            //原图已存在时显示下载按钮
            val originPathUrl: String =
                ImageUtil.generateImagePath(
                    mImageInfo!!.groupId,
                    mImageInfo!!.originUUid,
                    0
                )
            // Same three-candidate lookup and size rule as showImage, so the button matches what
            // showImage would display.
            var originFile = File(originPathUrl)
            if (!originFile.exists()) {
                originFile = File(mImageInfo!!.originPath)
            }
            if (!originFile.exists()) {
                    originFile = File(TUIConfig.getImageDownloadDir(mImageInfo!!.groupId) + mImageInfo!!.originUUid)
            }
            if (originFile.exists() && originFile.length() == mImageInfo!!.originSize) {
                (activity as ImagePreviewActivity1?)!!.isShowDownloadImage(View.VISIBLE)
            } else {
                (activity as ImagePreviewActivity1?)!!.isShowDownloadImage(View.GONE)
            }
        }
    }

    /**
     * Runs on the main thread because it builds and shows a dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageRevokeEvent) {
        // Only the visible page whose msgId matches reacts; other pages ignore the event and keep
        // their state.
        if (mImageInfo != null && event.msgId == mImageInfo!!.msgId && fragmentIsVis) {
            // Set before the activity check, so even with no activity a later download success is
            // ignored.
            isMessageRevoked = true
            (activity ?: return).run {
                // Not cancelable: the only way out is the confirm button, which closes the whole
                // preview activity.
                val dialog = MaterialDialog(this, MaterialDialog.DEFAULT_BEHAVIOR)
                    .cancelable(false)
                    .cornerRadius(14f, null)
                    .maxWidth(com.base.baselib.R.dimen.dialog_width, null)
                val contentLayout = dialog.view.contentLayout
                contentLayout.addCustomView(
                    R.layout.dialog_message_revoke_alert,
                    null,
                    false,
                    true,
                    false
                )

                // Dismisses first, then finishes the host activity, leaving no view of the revoked
                // image.
                contentLayout.findViewById<View>(R.id.btn_confirm).setOnClickListener {
                    dialog.dismiss()
                    finish()
                }
                dialog.show()
            }
        }
    }
}
