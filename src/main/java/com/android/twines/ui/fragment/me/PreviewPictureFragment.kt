/*
 * Photo preview page that loads one image into a SmoothImageView through the shared
 * ZoomMediaLoader, with a separate path for GIFs.
 */
package com.android.twines.ui.fragment.me

import com.android.twines.R
import com.android.twines.data.model.bean.me.PreviewPictureInfo
import com.previewlibrary.ZoomMediaLoader
import com.previewlibrary.view.BasePhotoFragment
import com.previewlibrary.wight.SmoothImageView

import java.util.Locale

class PreviewPictureFragment : BasePhotoFragment() {

    /**
     * Applies the thumbnail bounds, tags the root view with the URL and starts loading into
     * mySimpleTarget.
     */
    fun setData(imageUrl: PreviewPictureInfo) {
        // This is null while the fragment has no view, so the thumb-rect, zoom and display calls
        // then receive or skip a null photoView.
        val photoView: SmoothImageView? = view?.findViewById(R.id.photoView)
        photoView?.setThumbRect(imageUrl.bounds)
        rootView.tag = imageUrl.url
        val imgUrl: String = imageUrl.url
        // GIFs are shown without zoom support
        if (imgUrl.lowercase(Locale.getDefault()).contains(".gif")) {
            photoView?.setZoomable(false)
            ZoomMediaLoader.getInstance()
                .loader.displayGifImage(this, imageUrl.url, photoView, mySimpleTarget)
        } else {
            ZoomMediaLoader.getInstance()
                .loader.displayImage(this, imageUrl.url, photoView, mySimpleTarget)
        }
    }
}
