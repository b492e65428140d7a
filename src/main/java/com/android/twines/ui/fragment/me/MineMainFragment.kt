/*
 * Shows the signed-in user's own profile: nickname, MBTI and constellation tags, badge, avatar,
 * like counts, UID, self-introduction and an optional voice card. On every resume it asks
 * MineMainViewModel for the user info and the date card. The observers in createObserver store the
 * user info in CacheUtil and appViewModel, then redraw through setUserInfo, and build a
 * VoicePlayUtil when a voice card is present. A collapsing app bar fades the toolbar title, a
 * child MinePicFragment fills the media container, and ProxyClick routes taps from the layout to
 * web pages, the schedule screen, voice playback and copying the UID.
 */
package com.android.twines.ui.fragment.me

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.android.twines.R
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.config.UrlConfig
import com.android.twines.app.eventViewModel
import com.android.twines.app.ext.formatNumToK
import com.android.twines.app.ext.showCommonAlertDialog
import com.android.twines.app.ext.showToast
import com.android.twines.app.util.CacheUtil
import com.android.twines.app.util.DensityUtil
import com.android.twines.app.util.VoicePlayUtil
import com.android.twines.app.widget.TwinesToolBar
import com.android.twines.data.model.enums.CallStatusType
import com.android.twines.databinding.FragmentMineMainBinding
import com.android.twines.ui.activity.h5.WebH5Activity
import com.android.twines.ui.fragment.schedule.ScheduleFragment
import com.android.twines.viewmodel.state.MineMainViewModel
import com.base.baselib.utils.JsonResUtil
import com.blankj.utilcode.util.ClipboardUtils
import me.hgj.jetpackmvvm.ext.parseState
import kotlin.math.abs

class MineMainFragment :
    BaseFragment<MineMainViewModel, FragmentMineMainBinding>() {

    /**
     * Stays null until a card with a sound path arrives, so playVoice does nothing before then;
     * each new card replaces the instance, and the old one is stopped and detached from the
     * lifecycle first.
     */
    var voicePlayUtil: VoicePlayUtil? = null

    /**
     * Holds the nickname colors from the layout, captured before any VIP coloring, so non-VIP
     * users get the original colors back after a VIP state has been shown.
     */
    private var nickNameColors: ColorStateList? = null

    override fun onPause() {
        super.onPause()
        // Audio and the waveform animation are halted together so they never keep running while
        // the page is hidden.
        voicePlayUtil?.pausePlay()
        mDatabind.lvVoice.pauseAnimation()
    }

    override fun onResume() {
        super.onResume()
        // Both requests run again on every resume, so data changed on other screens, such as the
        // web pages opened from here, is reloaded on return.
        mViewModel.myUserInfo()
        mViewModel.getMyDateCardInfo()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()

        // Missing arguments count as false, which gives the toolbar with the drawer and settings
        // buttons.
        val isSingle = arguments?.getBoolean("isSingle", false) ?: false
        if (isSingle) {
            mDatabind.toolbar.init("")
        } else {
            mDatabind.toolbar.init("", "", "tw_home_drawer.png", "setting.png",
                {
                    // The drawer is owned elsewhere; this only raises the shared event.
                    eventViewModel.openDrawLayout.value = true
                },
                {
                    WebH5Activity.openActivity(requireContext(), "setting?version=0.9.0")
                }
            )
        }

        mDatabind.appbarlayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            // 计算滚动比例
            val scrollFraction = abs(verticalOffset * 1.0f) / appBarLayout.totalScrollRange
            // scrollFraction: 0.0(完全展开) -> 1.0(完全折叠)
            val alpha = 1 - (1 - scrollFraction) * 5
            // The title stays at or below zero alpha until the bar is 80% collapsed, then rises to
            // fully opaque. For example, a fraction of 0.5 gives -1.5, 0.9 gives 0.5 and 1.0 gives
            // 1.
            mDatabind.toolbar.titleTextView.alpha = alpha

            // This uses the same 0.8 point where the title starts to appear. Past it the header
            // becomes flat white to meet the toolbar; below it the header keeps its rounded top.
            if (scrollFraction > 0.8) {
                mDatabind.clMediaTitle.setBackgroundColor(resources.getColor(R.color.bg_color_FFFFFF))
            } else {
                mDatabind.clMediaTitle.background = resources.getDrawable(R.drawable.bg_ffffff_top_16)
            }
        }

        // This must run before setUserInfo, which may recolor the nickname red for VIP users.
        nickNameColors = mDatabind.tvNickName.textColors
        // Draws whatever user info appViewModel already holds, before the network result arrives.
        setUserInfo()
        initPage()
    }

    private fun initPage() {
        val minePicFragment = MinePicFragment()

        val transaction = childFragmentManager.beginTransaction()
        // replace clears anything already in the container, so a recreated view ends up with a
        // single picture fragment.
        transaction.replace(R.id.mediaFragmentContainer, minePicFragment)
        transaction.commit()
    }

    override fun initData() {
        super.initData()
        mDatabind.root.findViewById<ViewGroup>(R.id.main)?.let { view ->
            ViewCompat.setOnApplyWindowInsetsListener(view) { view, insets ->
                // 1. 处理系统栏（执行默认内边距）
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Only the bottom inset becomes padding; the top and side insets are applied below
                // as margins on clTop and the toolbar.
                view.setPadding(0, 0, 0, systemBars.bottom)

                val clTop = view.findViewById<ConstraintLayout>(R.id.clTop)
                clTop?.layoutParams?.let {
                    it as? ViewGroup.MarginLayoutParams
                }?.apply {
                    // clTop sits 44 dp below the status bar. For example, a 24 px top inset with
                    // dp2px returning 88 gives a 112 px top margin.
                    setMargins(systemBars.left, systemBars.top + DensityUtil.dp2px(requireContext(), 44), systemBars.right, 0)
                    // Assigning layoutParams again triggers a relayout so the new margins take
                    // effect.
                    clTop.layoutParams = this 
                }

                view.findViewById<TwinesToolBar>(R.id.toolbar)?.let { toolbar ->
                    toolbar.layoutParams?.let {
                        it as? ViewGroup.MarginLayoutParams
                    }?.apply {
                        setMargins(systemBars.left, systemBars.top, systemBars.right, 0)
                        toolbar.layoutParams = this
                    }
                }

                // The insets are returned unconsumed, so child views still receive them.
                insets // 返回原始 Insets
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.myUserInfoResult.observe(viewLifecycleOwner) {
            parseState(it, {
                // The cache and appViewModel are updated before setUserInfo because setUserInfo
                // reads appViewModel.userInfo rather than this result.
                CacheUtil.user = it
                appViewModel.userInfo.value = it
                setUserInfo()
            }, {
                // On failure the error message is shown as a toast and the previous profile stays
                // on screen.
                showToast(it)
            })
        }
        mViewModel.userCardResult.observe(viewLifecycleOwner) {
            parseState(it, { userCardInfoResponse ->
                if (!userCardInfoResponse.soundCardPath.isNullOrEmpty()) {
                    voicePlayUtil?.let {
                        it.stopPlay()
                        lifecycle.removeObserver(it)
                    }
                    // The playable URL is the file host prefix joined directly with the card's
                    // relative path.
                    voicePlayUtil = VoicePlayUtil(UrlConfig.fileUrl + userCardInfoResponse.soundCardPath)
                    voicePlayUtil?.setPlayStateListener(object : VoicePlayUtil.PlayStateListener {
                        override fun onPlayFinish() {
                            // When playback ends, the player is stopped and the animation paused,
                            // so the next tap starts again from playVoice.
                            voicePlayUtil?.stopPlay()
                            mDatabind.lvVoice.pauseAnimation()
                        }
                    })
                    lifecycle.addObserver(voicePlayUtil!!)
                    // The duration is shown with a trailing apostrophe, so 12 becomes "12'".
                    mDatabind.tvVoiceDuration.text = "${userCardInfoResponse.soundCardTime}'"
                    mDatabind.clVoice.visibility = View.VISIBLE
                } else {
                    mDatabind.clVoice.visibility = View.GONE
                }

                // An empty introduction shows a grey hint text in place of the text.
                if (userCardInfoResponse.introduction.isEmpty()) {
                    mDatabind.tvSign.text = JsonResUtil.getString("introduce_yourself_hint")
                    mDatabind.tvSign.setTextColor(resources.getColor(R.color.text_color_bcbcbc))
                } else {
                    mDatabind.tvSign.text = userCardInfoResponse.introduction
                    mDatabind.tvSign.setTextColor(resources.getColor(R.color.text_color_33271E))
                }
                // The whole card is published on a shared event for other observers.
                eventViewModel.minePicList.value = userCardInfoResponse
            }, {
            })
        }
        // Any screen that posts this event causes a redraw from appViewModel.userInfo.
        eventViewModel.userInfoChangedEvent.observe(this) {
            setUserInfo()
        }
    }
    
    private fun setUserInfo() {
        // Nothing is drawn while no user info is loaded.
        val userInfo = appViewModel.userInfo.value
        userInfo?.apply {
            // The tag row is hidden only when both MBTI and constellation are zero; a zero field
            // hides just its own label.
            mDatabind.llTag.visibility = if (userInfo.mbti == 0 && userInfo.constellation == 0) View.GONE else View.VISIBLE
            if (userInfo.mbti != 0) {
                mDatabind.tvMBTI.visibility = View.VISIBLE
                mDatabind.tvMBTI.text = PersonalHomepageFragment.convertMBTI(requireContext(), userInfo.mbti)
            } else {
                mDatabind.tvMBTI.visibility = View.GONE
            }
            if (userInfo.constellation != 0) {
                mDatabind.tvConstellation.visibility = View.VISIBLE
                mDatabind.tvConstellation.text = PersonalHomepageFragment.convertConstellation(requireContext(), userInfo.constellation)
            } else {
                mDatabind.tvConstellation.visibility = View.GONE
            }
            
            mDatabind.toolbar.setTitle(nickName)
            mDatabind.tvNickName.text = nickName
            mDatabind.genderView.setInfo(gender, age)
            // Checks run in order: identity 3 or VIP shows the diamond, identity 2 shows the
            // authentication badge, and anything else hides it. So identity 2 with VIP still shows
            // the diamond.
            if (userIdentity == 3 || isVIP) {
                mDatabind.ivVip.visibility = View.VISIBLE
                mDatabind.ivVip.setImage("vip_diamond_logo.png")
            } else if (userIdentity == 2) {
                mDatabind.ivVip.visibility = View.VISIBLE
                mDatabind.ivVip.setImage("authentication.png")
            } else {
                mDatabind.ivVip.visibility = View.GONE
            }
            if (isVIP) {
                mDatabind.tvNickName.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_fc3f4a))
            } else {
                nickNameColors?.let { mDatabind.tvNickName.setTextColor(it) }
            } 
            
            mDatabind.avatarView.setAvatar(avatar, headUrl)
            mDatabind.tvMyLikeNum.text = iLikeOtherCnt.formatNumToK()
            mDatabind.tvLikeMeNum.text = likeToMeCnt.formatNumToK()
            // The UID label text is "UID:" followed directly by the uid.
            mDatabind.tvUid.text = "UID:$uid"
        }
    }

    override fun toolbarMarginMode(): Boolean {
        return true
    }

    /**
     * The layout binding calls these handlers; bound in initView through mDatabind.click.
     */
    inner class ProxyClick {
        fun toMyLike() {
            WebH5Activity.openActivity(requireContext(), "myLiked")
        }

        fun toLikeMe() {
            WebH5Activity.openActivity(requireContext(), "likeMe")
        }

        fun playVoice() {
            // Any call state other than NOTHING blocks playback and shows an alert.
            if (eventViewModel.callPhoneStatus.value != CallStatusType.NOTHING.type) {
                showCommonAlertDialog(JsonResUtil.getString("alert"), JsonResUtil.getString("is_calling"), "", "") {}
                return
            }
            // When no voice card has loaded, the tap is ignored.
            if (voicePlayUtil != null) {
                // A tap toggles between pause and play, and the animation follows the audio state.
                if (voicePlayUtil!!.isPlaying() == true) {
                    voicePlayUtil!!.pausePlay()
                    mDatabind.lvVoice.pauseAnimation()
                } else {
                    voicePlayUtil!!.startPlayUrlFile()
                    mDatabind.lvVoice.playAnimation()
                }
            }
        }

        fun toMyWallet() {
            WebH5Activity.openActivity(requireContext(), "myWallet")
        }

        fun toMySchedule() {
            startContainerActivity(ScheduleFragment::class.java.canonicalName)
        }

        fun toEditProfile() {
            WebH5Activity.openActivity(requireContext(), "editProfile?isEditProfile=1")
        }

        fun toGetVip() {
            // The support email from the cached config and the user's VIP flag are passed to the
            // page as query parameters.
            WebH5Activity.openActivity(requireContext(), "memberCenter?email=" + CacheUtil.getConfigResponse()?.supportEmail + "&vip=" + appViewModel.userInfo.value?.isVIP)
        }

        fun clickUserInfo() {
            WebH5Activity.openActivity(requireContext(), "editUserInfo")
        }

        fun copyUid() {
            val userInfo = appViewModel.userInfo.value
            // Copying happens, with its toast, only when user info is loaded.
            userInfo?.apply {
                ClipboardUtils.copyText(uid.toString()) // 复制文本到剪贴板
                showToast(JsonResUtil.getString("copy_successful"))
            }
        }
    }

}
