/*
 * Shows home-page adverts in a full-screen popup as a rounded image banner with a rectangle
 * indicator and a close button. The adverts come in through the constructor and feed an
 * ImageAdapter in onViewCreated. Tapping a slide dismisses the popup and opens its link either in
 * WebActivity or in an external app, depending on jumpType. onStart stretches the dialog window
 * over the whole screen with a transparent background, so only the layout's own content shows.
 */
package com.android.twines.ui.dialog

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.android.twines.R
import com.android.twines.data.model.bean.resp.HomeAdDialogResp
import com.android.twines.databinding.DialogHomeAdBinding
import com.android.twines.ui.activity.WebActivity
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import com.yz.fastimage.FastImageView

/**
 * The list is kept as a constructor property, not in fragment arguments, so an instance the system
 * builds again gets the default empty list.
 */
class HomeDialogFragment(val list: List<HomeAdDialogResp> = emptyList()) : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An instance the system re-creates (rotation, a recreate) has no adverts; Home asks for
        // them again and shows a new popup, so this one closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return DataBindingUtil.inflate<DialogHomeAdBinding>(inflater, R.layout.dialog_home_ad, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = ImageAdapter(list)
        // A slide whose jumpType is neither 2 nor 3 ignores the tap and leaves the popup open.
        adapter.setOnBannerListener { data, position ->
            when (data.jumpType) {
                // open the link inside the app
                2 -> {
                    dismiss()
                    WebActivity.openActivity(requireContext(), data.title, data.link)
                }
                // open the link in an external app
                3 -> {
                    dismiss()
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(data.link))
                    // The new-task flag lets the handling app start in a task of its own.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
            }
        }
        val banner = view.findViewById<Banner<HomeAdDialogResp, ImageAdapter>>(R.id.banner)
        val btnClose = view.findViewById<FastImageView>(R.id.btnClose)
        val indicator = view.findViewById<RectangleIndicator>(R.id.indicator)
        btnClose.setOnClickListener {
            dismiss()
        }
        banner.addBannerLifecycleObserver(this)
        banner.setBannerRound(20f)
        // Passing false keeps the indicator where the layout places it instead of adding it inside
        // the banner.
        banner.setIndicator(indicator, false)
        banner.setIndicatorSpace(20)
        banner.setIndicatorHeight(40)
        banner.setIndicatorNormalWidth(40)
        banner.setIndicatorSelectedWidth(40)

        banner.setAdapter(adapter)

    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
