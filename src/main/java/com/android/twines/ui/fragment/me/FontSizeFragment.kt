/*
 * Lets the user pick an app font scale from a seven-step slider, or follow the system scale, and
 * previews the choice on three sample message bubbles. initView reads the saved follow-system flag
 * and scale from CacheUtil into the view model and keeps them as the old values. The slider
 * callback and the follow-system toggle change only the view model and then call updateViews,
 * which resizes the preview and colours the save button. Saving is refused during a one-to-one or
 * group voice call. Otherwise it writes CacheUtil, clears AutoSize's cache, restarts AutoSize with
 * the new scale, posts appFontScaleEvent and closes the screen.
 */
package com.android.twines.ui.fragment.me

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.SparseArray
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.android.twines.R
import com.android.twines.app.App
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.eventViewModel
import com.android.twines.app.ext.initRightText
import com.android.twines.app.ext.showToast
import com.android.twines.app.manger.GroupVoiceCallManger
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.app.util.CacheUtil
import com.android.twines.app.util.DensityUtil
import com.android.twines.app.util.FontSizeUtil
import com.android.twines.databinding.FragmentFontSizeBinding
import com.android.twines.viewmodel.state.FontSizeViewModel
import com.base.baselib.utils.DarkModeUtil
import com.base.baselib.utils.JsonResUtil
import me.jessyan.autosize.AutoSizeConfig

/**
 * 修改字体大小
 */
class FontSizeFragment : BaseFragment<FontSizeViewModel, FragmentFontSizeBinding>() {

    /**
     * Scales indexed by slider position. Position 1 (1.0f) is used while following the system.
     * indexOf matches exact float values only, so a saved scale not in this list gives -1.
     */
    private val fontSizeArray: ArrayList<Float> by lazy {
        arrayListOf(
            0.9f,
            1.0f,
            1.1f,
            1.2f,
            1.3f,
            1.4f,
            1.5f
        )
    }
    /**
     * Old values loaded once in initView. Comparing them with the view model decides whether
     * saving does anything.
     */
    private var oldIsFollowSystem = false
    private var oldFontScale = 0f
    private var fontSizeScale = 0f
    /**
     * Base preview size in sp. A preview size is this value converted by unAdapterSp2px, times the
     * scale, truncated to Int; for example, 1.2f gives 1.2 × the px value of 15sp.
     */
    private var INCOMING_STANDARD_SIZE_SP = 15
    private var incomingBg: Drawable? = null
    private var outgoingBg: Drawable? = null
    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.viewModel = mViewModel
        mDatabind.click = ProxyClick()
        mDatabind.titleLayout.titleLayout.initRightText(JsonResUtil.getString("font_size"),"nav_back.png",JsonResUtil.getString("save"), { finish() }, {
            // Save proceeds only when neither call manager reports an active call. Otherwise a
            // toast is shown and the screen stays open.
            if (!TelephoneManger.instance.checkIsCalling(false)
                && !GroupVoiceCallManger.instance.checkIsCalling(false)
            ) {
                // With no change, the save tap does nothing and the screen stays open.
                if (mViewModel.fontScaleFollowSystem.get() != oldIsFollowSystem || mViewModel.fontScale.get() != oldFontScale) {
                    if (mViewModel.fontScaleFollowSystem.get()) {
                        // Turning follow-system on resets the stored scale to 1.0f and lets
                        // AutoSize apply the system font scale again. If it was already on,
                        // nothing is rewritten.
                        if (!oldIsFollowSystem) {
                            CacheUtil.fontScaleFollowSystem = true
                            CacheUtil.fontScale = 1.0f
                            // The cache is cleared before the restart so metrics cached under the
                            // old scale are not reused.
                            clearAutoSizeCache()
                            AutoSizeConfig.getInstance().stop(activity)
                            AutoSizeConfig.getInstance().isExcludeFontScale = false
                            AutoSizeConfig.getInstance().privateFontScale = 0f
                            AutoSizeConfig.getInstance().restart()
                            eventViewModel.appFontScaleEvent.postValue(true)
                        }
                    } else {
                        if (oldIsFollowSystem || mViewModel.fontScale.get() != oldFontScale) {
                            CacheUtil.fontScaleFollowSystem = false
                            CacheUtil.fontScale = mViewModel.fontScale.get()
                            clearAutoSizeCache()
                            AutoSizeConfig.getInstance().stop(activity)

                            // Excluding the system font scale makes AutoSize use privateFontScale,
                            // the chosen value, instead.
                            AutoSizeConfig.getInstance().isExcludeFontScale = true

                            AutoSizeConfig.getInstance().privateFontScale =
                                CacheUtil.fontScale
                            AutoSizeConfig.getInstance().restart()
                            eventViewModel.appFontScaleEvent.postValue(true)
                        }
                    }
                    finish()
                }
            } else {
                showToast(JsonResUtil.getString("voice_call_can_not_change_font_size"))
            }

        })
        incomingBg = ContextCompat.getDrawable(requireContext(), R.drawable.msg_bubble_incoming)

        // The outgoing bubble style is chosen once, from the dark mode state when the view is
        // created.
        outgoingBg = if (DarkModeUtil.isDarkMode(App.instance)) {
            ContextCompat.getDrawable(requireContext(), R.drawable.msg_bubble_outgoing_night)
        } else {
            ContextCompat.getDrawable(requireContext(), R.drawable.msg_bubble_outgoing)
        }

        appViewModel.userInfo.value?.let {
            mDatabind.ivMyHeader.setImageHeaderUrl(it.avatar)
        }
        // The follow-system label stays at the base size whatever scale is chosen.
        mDatabind.tvFollowSystem.setTextSize(TypedValue.COMPLEX_UNIT_PX,DensityUtil.unAdapterSp2px(INCOMING_STANDARD_SIZE_SP).toFloat())

        setClick()

        oldIsFollowSystem = CacheUtil.fontScaleFollowSystem;
        oldFontScale = CacheUtil.fontScale;
        val currentPos = fontSizeArray.indexOf(oldFontScale)
        if (oldIsFollowSystem) {
            mDatabind.fontSizeView.setDefaultPosition(fontSizeArray.indexOf(1.0f))
        } else if (currentPos != -1) {
            mDatabind.fontSizeView.setDefaultPosition(fontSizeArray.indexOf(oldFontScale))
        } else {
            // A saved scale that is not a slider step sets no slider position, so the slider keeps
            // its own default.
            changeTextSize(DensityUtil.unAdapterSp2px(INCOMING_STANDARD_SIZE_SP))
        }
        // The view model starts equal to the old values, so the save button starts in the
        // unchanged colour.
        mViewModel.fontScale.set(CacheUtil.fontScale)
        mViewModel.fontScaleFollowSystem.set(oldIsFollowSystem)

        updateViews()

    }

    private fun setClick() {
        // The callback gives a slider index, which is mapped through fontSizeArray to a scale.
        mDatabind.fontSizeView.setChangeCallbackListener { fontScale ->
            fontSizeScale = fontSizeArray[fontScale]
            mViewModel.fontScale.set(fontSizeScale)
            updateViews()
        }
    }

    private fun changeTextSize(textSize: Int) {
        mDatabind.tvContent1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        mDatabind.tvContent2.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        mDatabind.tvContent3.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())

    }

    private fun setMessageBubble() {
        // newDrawable gives each view its own drawable instance, so the three bubbles do not share
        // one drawable object's state.
        mDatabind.tvContent1.background = outgoingBg?.constantState?.newDrawable()
        mDatabind.tvContent2.background = incomingBg?.constantState?.newDrawable()
        mDatabind.tvContent3.background = outgoingBg?.constantState?.newDrawable()
    }


    inner class ProxyClick {
        fun clickFollowSystem() {
            // Toggling changes only the view model. Nothing is stored until save is tapped.
            mViewModel.fontScaleFollowSystem.set(!mViewModel.fontScaleFollowSystem.get())
            updateViews()
        }



    }

    private fun px2sp(context: Context, pxVal: Int): Float {
        return pxVal / context.resources.displayMetrics.scaledDensity
    }

    /**
     * Clears AutoSize's cached display metrics so the new font scale takes effect.
     */
    @SuppressLint("PrivateApi")
    private fun clearAutoSizeCache() {

        // Reflection reads AutoSize's static mCache field (hence the null receiver). Any failure
        // is printed and ignored, so saving continues without the cache being cleared.
        try {
            val cacheField =
                Class.forName("me.jessyan.autosize.AutoSize").getDeclaredField("mCache")


            cacheField.isAccessible = true
            val mCache = cacheField[null] as SparseArray<*>
            mCache.clear()

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    private fun updateViews() {
        val isChange = mViewModel.fontScaleFollowSystem.get() != oldIsFollowSystem || mViewModel.fontScale.get() != oldFontScale

        mDatabind.titleLayout.rightText.setTextColor(ContextCompat.getColor(requireContext(), if (isChange) R.color.theme_color else R.color.text_color_999999))
        // The slider is disabled while following the system, because the scale then comes from the
        // system.
        mDatabind.fontSizeView.setEnable(!mViewModel.fontScaleFollowSystem.get())

        if (mViewModel.fontScaleFollowSystem.get()) {
            // The preview uses the system font scale from FontSizeUtil in place of the slider
            // value.
            val newFontSizePx = FontSizeUtil.getSystemFontSize() * DensityUtil.unAdapterSp2px(INCOMING_STANDARD_SIZE_SP)
            changeTextSize(newFontSizePx.toInt())
        } else {
            val newFontSizePx = mViewModel.fontScale.get() * DensityUtil.unAdapterSp2px(INCOMING_STANDARD_SIZE_SP)
            changeTextSize(newFontSizePx.toInt())
        }

        setMessageBubble()
    }
}
