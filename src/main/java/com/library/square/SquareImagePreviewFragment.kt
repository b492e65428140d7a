/*
 * Shows one remote image full screen, downloading it to a local file first unless a complete copy
 * is already there. The relative path from the arguments is joined to a remote prefix and to the
 * local download directory; the two results are used as the download source and the target file.
 * Once the file is complete, static images go to a tiling subsampling view with zoom limits chosen
 * by image shape, and animated WebP or GIF files go to a PhotoView through Glide. When drag-close
 * is enabled, a vertical drag lowers the host activity's alpha and shrinks the visible image view
 * by the same factor. Views are bound in onCreateView and must exist before onViewCreated
 * configures them and calls showImage.
 */
package com.library.square

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.android.twines.R
import com.android.twines.app.util.CacheUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestOptions
import com.im.imsdk.common.HttpClientUtils
import com.im.imsdk.message.DownloadProgressInfo
import com.im.imsdk.v1.V2TIMCallback
import com.im.imsdk.v1.V2TIMElem
import com.im.imsdk.v1.V2TIMValueCallback
import com.library.tool.image.ImageUtil
import com.library.tool.ui.PhoneUtil
import com.library.view.CircularProgressView
import com.library.view.helper.FingerDragHelper
import com.library.view.helper.ImageSource
import com.library.view.helper.SubsamplingScaleImageViewDragClose
import com.library.view.photoview.PhotoView
import com.tencent.qcloud.tuicore.TUIConfig
import com.yz.fastimage.FastImageView
import java.io.File
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Build it through newFragment so the image path and position arrive in the arguments that
 * onViewCreated reads.
 */
class SquareImagePreviewFragment : Fragment() {

    private lateinit var progressBar: CircularProgressView
    private lateinit var imageAnim: PhotoView
    private lateinit var imageStatic: SubsamplingScaleImageViewDragClose
    /**
     * Optional tap handler; both image views hand it the tapped view, and when it is null taps do
     * nothing.
     */
    private var mListener: View.OnClickListener? = null
    /**
     * Full remote URL, and also the key under which CacheUtil stores the expected file size.
     */
    private var mImageInfo = ""
    /**
     * Stays -1 until it is read from the arguments.
     */
    private var positionFragment = -1
    private lateinit var fingerDragHelper: FingerDragHelper
    /**
     * Local download target; the remote URL and this path share one relative path, so each image
     * maps to one local file.
     */
    private var imageLocalPath = ""
    private lateinit var textView: TextView
    private lateinit var progressView: View
    private lateinit var tvReload: TextView


    companion object {
        /**
         * Stores the path under "data" and the position under "position", the same keys
         * onViewCreated reads.
         */
        fun newFragment(bean: String, position: Int): SquareImagePreviewFragment {
            val fragment = SquareImagePreviewFragment()
            val args = Bundle()
            args.putString("data", bean)
            args.putInt("position", position)
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * The click lambdas read mListener at tap time, so it can be set before or after the view
     * exists.
     */
    fun setViewOnclickListener(listener: View.OnClickListener) {
        mListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container. All lateinit views are bound here and are
        // used from onViewCreated on.
        val convertView = inflater.inflate(R.layout.sh_item_photoview1, container, false)
        progressBar = convertView.findViewById<CircularProgressView>(R.id.sh_progress_view)
        fingerDragHelper = convertView.findViewById<FingerDragHelper>(R.id.fingerDragHelper)
        imageStatic = convertView.findViewById<SubsamplingScaleImageViewDragClose>(R.id.static_view)
        imageAnim = convertView.findViewById<PhotoView>(R.id.anim_view)
        textView = convertView.findViewById<TextView>(R.id.sh_progress_text) as TextView
        progressView = convertView.findViewById<View>(R.id.progress_view) as View
        tvReload = convertView.findViewById<TextView>(R.id.tv_reload) as TextView
        return convertView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //取出保存的值
        val bundle: Bundle? = arguments
        if (bundle != null) {
            var imagePath = bundle.getString("data").toString()
            // The relative path a/b.jpg becomes prefix + a/b.jpg for the download and downloadDir
            // + a/b.jpg for the local file.
            mImageInfo = FastImageView.getSteadyImageUrl() + imagePath
            imageLocalPath = TUIConfig.getImageDownloadDir("") + imagePath
            positionFragment = bundle.getInt("position")
        }

        //默认设置，注意静态图和动图的设置是分开的
        imageStatic.minimumScaleType = 1
        imageStatic.doubleTapZoomStyle = 2
        // Zoom settings come from the shared SquareImagePreview configuration; the static and
        // animated views take them under different property names.
        imageStatic.doubleTapZoomDuration = SquareImagePreview.getInstance()
            .zoomTransitionDuration
        imageStatic.minScale = SquareImagePreview.getInstance().minScale
        imageStatic.maxScale = SquareImagePreview.getInstance().maxScale
        imageStatic.doubleTapZoomScale = SquareImagePreview.getInstance().mediumScale
        imageAnim.zoomTransitionDuration = SquareImagePreview.getInstance().zoomTransitionDuration
        imageAnim.minimumScale = SquareImagePreview.getInstance().minScale
        imageAnim.maximumScale = SquareImagePreview.getInstance().maxScale
        imageAnim.scaleType = ImageView.ScaleType.FIT_CENTER
        //图片点击回调
        imageStatic.setOnClickListener {
            // Passes the view that was tapped, so the listener can tell the static view from the
            // animated one.
            if (mListener != null) {
                mListener!!.onClick(imageStatic)
            }
        }

        imageAnim.setOnClickListener {
            if (mListener != null) {
                mListener!!.onClick(imageAnim)
            }
        }

        // Retry after a failed download: hides the retry text and runs showImage again, which
        // checks the local file before downloading.
        tvReload.setOnClickListener {
            tvReload.visibility = View.GONE
            showImage()
        }


        //设置透明度
        if (activity is SquareImagePreviewActivity) (activity as SquareImagePreviewActivity?)!!.setAlpha(
            1f
        )
        //启用拖拽关闭
        if (SquareImagePreview.getInstance().isEnableDragClose) {
            // Alpha falls in step with drag distance in either direction. On a 2000 px tall
            // screen, a 500 px drag gives 1 - 500/2000 = 0.75, and that value is applied both to
            // the activity and to the visible image's scale.
            fingerDragHelper.setOnAlphaChangeListener { event, translationY ->
                val distance: Float = abs(translationY)
                // context is null once the fragment is detached, and the drag update is then
                // skipped.
                context?.let {
                    var alpha = 1.0f - distance / PhoneUtil.getPhoneHei(it)
                    if (activity is SquareImagePreviewActivity) (activity as SquareImagePreviewActivity?)!!.setAlpha(
                        alpha
                    )
                    // After a load, loadImageStatic and loadImageAnim leave exactly one of the two
                    // views visible, so only that view is scaled.
                    if (imageAnim.visibility == View.VISIBLE) {
                        imageAnim.scaleY = (alpha)
                        imageAnim.scaleX = (alpha)
                    }
                    if (imageStatic.visibility == View.VISIBLE) {
                        imageStatic.scaleY = (alpha)
                        imageStatic.scaleX = (alpha)
                    }
                }

            }
        }
        // Called last, so a cached image is shown only after both views are fully configured.
        showImage()

    }


    /**
     * The local file counts as complete only if it exists and its length equals the total size
     * recorded during an earlier download. Otherwise the image is downloaded again with the
     * progress overlay shown.
     */
    private fun showImage() {
        val imageFile = File(imageLocalPath)
        //文件存在，则使用缓存
        if (imageFile.exists() && CacheUtil.hasPostImageSize(mImageInfo) && CacheUtil.getPostImageSize(
                mImageInfo
            ) == imageFile.length()
        ) {
            loadSuccess(mImageInfo, imageLocalPath)
        } else {
            progressView.visibility = View.VISIBLE
            // Receives progress updates; it records the expected size and updates the percentage
            // ring and text.
            var imProgressCallback = object : V2TIMValueCallback<DownloadProgressInfo> {
                override fun onSuccess(downloadProgressInfo: DownloadProgressInfo) {
                    var progressInfo = V2TIMElem.V2ProgressInfo(
                        downloadProgressInfo.getCurrentSize(),
                        downloadProgressInfo.getTotalSize()
                    )
                    // The total is stored while no size is recorded or the stored size is 0, so a
                    // later nonzero total replaces an earlier 0.
                    if (!CacheUtil.hasPostImageSize(mImageInfo) || CacheUtil.getPostImageSize(
                            mImageInfo
                        ) == 0L
                    ) {
                        CacheUtil.setPostImageSize(mImageInfo, progressInfo.getTotalSize())
                    }
                    // The percentage is rounded: 512 of 2048 bytes gives 25. A total of 0 shows 0
                    // rather than dividing by zero.
                    val progress: Int = if (progressInfo.getTotalSize() > 0) ((100
                            * (progressInfo.getCurrentSize() * 1.0) / progressInfo.getTotalSize()).roundToInt()) else 0
                    // Views are updated only while the activity is present and not finishing.
                    if (activity != null && !activity!!.isFinishing) {
                        progressBar.progress = progress
                        textView.text = "$progress%"
                    }
                }

                override fun onError(code: Int, desc: String) {
                    // Shows the retry text, so tapping it calls showImage again.
                    tvReload.visibility = View.VISIBLE
                    if (activity != null && !activity!!.isFinishing) {
                        progressView.visibility = View.GONE
                    }

                }
            }
            // Completion callback: resets the text, hides the overlay and displays the downloaded
            // file through loadSuccess, but only for a live activity.
            var imCallback = object : V2TIMCallback {
                override fun onSuccess() {
                    if (activity != null && !activity!!.isFinishing) {
                        textView.text = "0%"
                        progressView.visibility = View.GONE
                        loadSuccess(mImageInfo, imageLocalPath)
                    }
                }

                override fun onError(code: Int, desc: String) {
                    tvReload.visibility = View.VISIBLE
                    if (activity != null && !activity!!.isFinishing) {
                        progressView.visibility = View.GONE
                    }
                }
            }
            // Both local callbacks are wrapped into the IMCallback types the download takes. The
            // file is written to imageLocalPath, which later showImage calls check against the
            // recorded size.
            HttpClientUtils.downloadFile(
                mImageInfo, imageLocalPath,
                SquareImageProgressCallback(imProgressCallback),
                SquareImageDownloadCallback(imCallback),
                false
            )
        }
    }

    /**
     * 图片加载回调 loadImage
     * @param originalPath 原图的地址
     *
     * @param path 原图的本地绝对路径
     */
    private fun loadSuccess(originalPath: String?, path: String?) {
        // The check uses both the remote name and the local file. Static images go to the tiling
        // view; anything else goes to Glide.
        val isStatic = ImageUtil.isStaticImage(originalPath, path)
        //显示静态图
        if (isStatic) {
            loadImageStatic(path)
        } else {
            loadImageAnim(originalPath, path)
        }
    }

    /**
     * Sets min, max and double-tap scale by image shape, checked in this order: tablet or
     * landscape, long, wide, small, then default. The tablet and default cases use the shared
     * configuration, and the other cases compute scales from the image file.
     */
    private fun setImageStatic(
        path: String?,
        imageStatic: SubsamplingScaleImageViewDragClose
    ) {
        // If the fragment is detached there is no context, and the scales set in onViewCreated
        // stay in effect.
        context?.let {
            val isTablet: Boolean =
                ImageUtil.isTabletOrLandscape(requireContext()) //是否平板上的 图片 适配
            val isLongImg: Boolean =
                ImageUtil.isLongImage(it, path) //是否是长图

            if (isTablet) {  // Adaptable pad image
                imageStatic.minimumScaleType = 1
                imageStatic.minScale = SquareImagePreview.getInstance().minScale
                val maxScale: Float =
                    SquareImagePreview.getInstance().maxScale
                imageStatic.maxScale = maxScale
                imageStatic.doubleTapZoomScale =
                    SquareImagePreview.getInstance().mediumScale
            } else {
                //是否长图 适配
                if (isLongImg) {
                    imageStatic.minimumScaleType = 4
                    imageStatic.minScale = ImageUtil.getLongImageMinScale(it, path)
                    imageStatic.maxScale = ImageUtil.getLongImageMaxScale(it, path)
                    imageStatic.doubleTapZoomScale = ImageUtil.getLongImageMaxScale(it, path)
                } else {
                    //是否宽图 适配
                    val isWideImage: Boolean =
                        ImageUtil.isWideImage(activity, path) //是否是宽图
                    //是否小图 适配
                    val isSmallImage: Boolean =
                        ImageUtil.isSmallImage(it, path) //是否是小图
                    // Wide is tested before small, so an image that is both wide and small gets
                    // the wide settings.
                    if (isWideImage) { // is wide image?
                        imageStatic.minimumScaleType = 1
                        imageStatic.minScale = SquareImagePreview.getInstance().minScale
                        imageStatic.maxScale = SquareImagePreview.getInstance().maxScale
                        imageStatic.doubleTapZoomScale =
                            ImageUtil.getWideImageDoubleScale(it, path)
                    } else if (isSmallImage) { // is too small image?small image, preview a bit larger
                        imageStatic.minimumScaleType = 3
                        imageStatic.minScale = ImageUtil.getSmallImageMinScale(it, path)
                        imageStatic.maxScale = ImageUtil.getSmallImageMaxScale(it, path)
                        imageStatic.doubleTapZoomScale = ImageUtil.getSmallImageMaxScale(it, path)
                    } else {
                        imageStatic.minimumScaleType = 1
                        imageStatic.minScale = SquareImagePreview.getInstance().minScale
                        imageStatic.maxScale = SquareImagePreview.getInstance().maxScale
                        imageStatic.doubleTapZoomScale =
                            SquareImagePreview.getInstance().mediumScale
                    }
                }
            }
        }

    }


    /**
     * Switches which view is visible before the scales are set, so drag scaling and taps act on
     * the static view.
     */
    private fun loadImageStatic(path: String?) {
        imageAnim.visibility = View.GONE
        imageStatic.visibility = View.VISIBLE
        setImageStatic(path, imageStatic)
        imageStatic.orientation = -1
        // Loads from the local file's URI, never from the remote URL.
        val load: ImageSource = ImageSource.uri(Uri.fromFile(File(path)))
        if (ImageUtil.isBmpImageWithMime(path, path)) { // BMP: disable tiling
            load.tilingDisabled()
        }
        imageStatic.setImage(load) //加载图片
    }


    private fun loadImageAnim(originalPath: String?, path: String?) {
        imageAnim.visibility = View.VISIBLE
        imageStatic.visibility = View.GONE

        // Animated WebP goes through the generic drawable loader. optionalTransform applies
        // FitCenter to bitmaps and, through WebpDrawableTransformation, to WebpDrawable frames,
        // and skips resource types it cannot transform.
        if (ImageUtil.isAnimWebp(originalPath, path)) {
            //默认显示 FitCenter
            val fitCenter = FitCenter()
            // RESOURCE keeps the decoded result in Glide's disk cache; if loading fails, the
            // shared error placeholder is shown.
            val builder: RequestBuilder<Drawable?> = Glide.with(requireContext())
                .load(path)
                .apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .error(SquareImagePreview.getInstance().errorPlaceHolder)
                )
                .optionalTransform(fitCenter)
                .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(fitCenter))
            builder.into(imageAnim)
        } else { //gif
            // Every other animated file is decoded strictly as a GIF; with asGif, a file that is
            // not a GIF fails and shows the error placeholder.
            val gifBuilder: RequestBuilder<GifDrawable?> = Glide.with(requireContext())
                .asGif()
                .load(path)
                .apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .error(SquareImagePreview.getInstance().errorPlaceHolder)
                )
            gifBuilder.into(imageAnim)
        }
    }

}
