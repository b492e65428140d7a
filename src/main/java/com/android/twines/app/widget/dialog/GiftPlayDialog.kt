/*
 * Plays queued SVGA gift animations one after another in a full-screen, transparent, undimmed
 * dialog. Callers get an instance from getGiftPlayDialog, which finds the fragment under a tag or
 * creates one, and shows it unless it is already added or being added. Gift file names are then
 * queued with addToPlayList. On each resume, playGift takes the front name, decodes that file from
 * AppConfig.giftPathDir and starts it, and the player callback starts the next gift when one
 * finishes at full progress. The dialog dismisses itself when the queue runs empty, when it is
 * paused or when tapped, and both dismiss methods clear the queue.
 */
package com.android.twines.app.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.android.twines.R
import com.android.twines.app.config.AppConfig
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAPlayer
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.qcloud.tuicore.util.ScreenUtil

/**
 * desc   : svga礼物播放窗口
 */
class GiftPlayDialog(val mContext: Context) : DialogFragment() {
    /**
     * Queue of gift file names relative to AppConfig.giftPathDir; playGift removes from index 0,
     * so gifts play in the order they were added.
     */
    private val giftList: MutableList<String> = mutableListOf()
    lateinit var svgaPlayer: SVGAPlayer
    /**
     * Last progress reported by onStep; onFinished starts the next gift only when this is exactly
     * 1.0.
     */
    var svgaPlayPercentage = 0.0
    /**
     * Set true by getGiftPlayDialog right before show and reset in onAttach, so a second lookup
     * before the show transaction has run, while isAdded is still false, doesn't show the same
     * fragment again.
     */
    var isAdding = false

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val view = inflater.inflate(R.layout.dialog_gift_player, container, false)
        svgaPlayer = view.findViewById(R.id.svga_player)
        val params = FrameLayout.LayoutParams(
            ScreenUtil.getScreenWidth(mContext), ScreenUtil.getScreenHeight(mContext)
        )
        svgaPlayer.layoutParams = params
        svgaPlayer.callback = object : SVGACallback {
            override fun onFinished() {
                if (svgaPlayPercentage == 1.0) {
                    playGift()
                }
            }

            override fun onRepeat() {

            }

            override fun onStep(frame: Int, percentage: Double) {
                svgaPlayPercentage = percentage
            }

            override fun onPause() {

            }

        }
        svgaPlayer.setOnClickListener { dismiss() }
        return view
    }

    override fun onStart() {
        super.onStart()
        // Removes the dimming behind the dialog; reassigning the attributes pushes the change to
        // the window.
        dialog?.window?.attributes?.dimAmount = 0.0f
        dialog?.window?.attributes = dialog?.window?.attributes
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The callback is detached before stopping so nothing raised during teardown can reach
        // playGift.
        svgaPlayer.callback = null
        if (svgaPlayer.isAnimating) {
            svgaPlayer.stopAnimation(true)
        }
        super.onDismiss(dialog)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        isAdding = false
        if (context is Activity && context.isFinishing) {
            dismissAllowingStateLoss()
        }
    }

    override fun onDetach() {
        super.onDetach()
        Log.e("TAG", "getGiftPlayDialog: 1")
        if (this.activity?.isFinishing == true) {
            dismissAllowingStateLoss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume restarts the queue; with nothing queued, playGift dismisses at once.
        playGift()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the foreground closes the dialog, and the dismiss override drops any gifts still
        // queued.
        dismiss()
    }

    override fun dismiss() {
        super.dismiss()
        giftList.clear()
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        giftList.clear()
    }


    /**
     * 播放礼物
     */
    private fun playGift() {
        if (!isResumed || giftList.isEmpty()) {
            dismiss()
            return
        }
        // Only one gift plays at a time; the next is picked up from onFinished.
        if (svgaPlayer.isAnimating) {
            return
        }
        // Removed before decoding, so a file that fails to decode is skipped rather than retried.
        val giftName = giftList.removeAt(0)
        SVGAParser.shareParser().decodeFromFile(AppConfig.giftPathDir + giftName,
            object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    // Decoding finishes asynchronously, so the result is ignored if the fragment
                    // was paused meanwhile.
                    if (isResumed) {
                        svgaPlayer.videoItem = videoItem
                        svgaPlayer.startAnimation()
                    }
                }

                override fun onError() {
                    if (isResumed) {
                        // A failed decode moves straight on to the next queued gift.
                        playGift()
                    }
                }
            })
    }

    fun addToPlayList(giftName: String) {
        giftList.add(giftName)
    }

    companion object {

        /**
         * Returns the fragment registered under tag when it is a GiftPlayDialog, else a new one;
         * the context must be an AppCompatActivity, or the cast throws.
         */
        fun getGiftPlayDialog(context: Context, tag: String = "TAG_GIFT_PLAY_FRAGMENT"): GiftPlayDialog {
            val fragmentManager = (context as AppCompatActivity).supportFragmentManager
            var fragment = fragmentManager.findFragmentByTag(tag)
            if (fragment == null || fragment !is GiftPlayDialog) {
                Log.e("TAG", "getGiftPlayDialog: 2")
                fragment = GiftPlayDialog(context)

            }

            if (!(fragment as GiftPlayDialog).isAdding && !fragment.isAdded) {
                fragment.isAdding = true
                fragment.show((context as AppCompatActivity).supportFragmentManager, tag)
            }
            return fragment
        }
    }
}
