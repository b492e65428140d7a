/*
 * Feeds a banner with one image per HomeAdDialogResp. onCreateHolder builds a full-size ImageView
 * in code, and onBindView loads the picture into it with Glide, using the picture path added to
 * the image base URL.
 */
package com.android.twines.ui.dialog

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.android.twines.app.config.UrlConfig
import com.android.twines.data.model.bean.resp.HomeAdDialogResp
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class ImageAdapter(imageUrls: List<HomeAdDialogResp>) :
    BannerAdapter<HomeAdDialogResp, ImageAdapter.ImageHolder>(imageUrls) {
    val TAG = "ImageAdapter"

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageHolder {
        // The !! throws if the banner passes a null parent.
        var imageView = ImageView(parent!!.context)
        val params =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.layoutParams = params
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        // Rounds the image corners with a radius of 20.
        BannerUtils.setBannerRound(imageView, 20f)
        return ImageHolder(imageView)
    }

    override fun onBindView(
        holder: ImageHolder,
        data: HomeAdDialogResp,
        position: Int,
        size: Int
    ) {
        Log.e(TAG, "onBindView: data"+data)

        // Glide is bound to the item view, and the URL is UrlConfig.imageUrl followed by
        // data.picture.
        Glide.with(holder.itemView)
            .load(UrlConfig.imageUrl + data.picture)
            .into(holder.imageView)
    }

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast holds because onCreateHolder always passes an ImageView.
         */
        var imageView: ImageView = view as ImageView

    }
}
