/*
 * Main screen made of a drawer and a three-tab bottom bar over a view pager. initView links tab
 * selection to pager pages, sends a double-tap event, and installs a back handler that closes an
 * open drawer first. createObserver routes app-wide events to the drawer, the selected tab, the
 * unread dot and the profile header. setUserInfo fills that header from appViewModel.userInfo at
 * start and on each user change. The ProxyClick handlers close the drawer before opening a page.
 */
package com.android.twines.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.view.GravityCompat
import com.android.twines.R
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.eventViewModel
import com.android.twines.app.ext.bindRedDot
import com.android.twines.app.ext.init
import com.android.twines.app.ext.initMain
import com.android.twines.app.util.CacheUtil
import com.android.twines.app.widget.viewpager.RedCircleDotView
import com.android.twines.databinding.FragmentMainBinding
import com.android.twines.ui.activity.ScanQRCodeActivity
import com.android.twines.ui.activity.h5.WebH5Activity
import com.android.twines.ui.fragment.friend.FriendFragment
import com.android.twines.ui.fragment.schedule.ScheduleFragment
import com.android.twines.viewmodel.state.MainViewModel

/**
 * 主页面：侧边栏 + 首页、消息、我的
 */
class MainFragment : BaseFragment<MainViewModel, FragmentMainBinding>() {

    /**
     * An index in this array is both the pager page and the number carried by tab events:
     * menu_home is 0, menu_message 1 and menu_me 2.
     */
    private val menuIds = intArrayOf(R.id.menu_home, R.id.menu_message, R.id.menu_me)

    private var lastReselectTime = 0L

    /**
     * A single dot view, created on the first unread count and passed to every bindRedDot call.
     */
    private val redDotView by lazy { RedCircleDotView(requireContext()) }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.mainViewpager.initMain(this)
        mDatabind.mainBottom.init {
            mDatabind.mainViewpager.setCurrentItem(menuIds.indexOf(it), false)
        }
        mDatabind.mainBottom.selectedItemId = menuIds[defaultSelectedPosition]
        // 当前tab 500ms内再次点击视为双击
        mDatabind.mainBottom.setOnNavigationItemReselectedListener {
            // lastReselectTime is updated on every reselect, so taps at 0, 400 and 800 ms send the
            // event on both the second and the third tap.
            if (System.currentTimeMillis() - lastReselectTime < 500) {
                eventViewModel.mainTabDoubleClickEvent.value = menuIds.indexOf(it.itemId)
            }
            lastReselectTime = System.currentTimeMillis()
        }
        // 侧边栏打开时返回键先关闭侧边栏
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (mDatabind.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    closeDrawer()
                } else {
                    // With this callback off, onBackPressed hands the press to the next handler;
                    // turning it back on keeps the drawer check for later presses.
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        })
        setUserInfo()
    }

    override fun createObserver() {
        super.createObserver()
        eventViewModel.openDrawLayout.observe(viewLifecycleOwner) {
            mDatabind.drawerLayout.openDrawer(GravityCompat.START)
        }
        eventViewModel.changeMainTabBarIndex.observe(viewLifecycleOwner) {
            // The event value must be 0 to 2 to index menuIds.
            mDatabind.mainBottom.selectedItemId = menuIds[it]
        }
        eventViewModel.totalUnreadCount.observe(viewLifecycleOwner) {
            // Tab 1 is menu_message, so the unread count is shown on the message tab.
            mDatabind.mainBottom.post { mDatabind.mainBottom.bindRedDot(1, it, redDotView) }
        }
        appViewModel.userInfo.observe(viewLifecycleOwner) {
            setUserInfo()
        }
        eventViewModel.userInfoChangedEvent.observe(viewLifecycleOwner) {
            setUserInfo()
        }
    }

    private fun setUserInfo() {
        // While user info is null, nothing in the header changes.
        appViewModel.userInfo.value?.apply {
            mDatabind.ivAvatar.setAvatar(avatar, headUrl)
            mDatabind.tvName.text = nickName
            mDatabind.idLabelView.setInfo(gender, age, isVIP, isIdentification)
            mDatabind.tvUid.text = "UID:$uid"
            mDatabind.ivVipEntrance.setImage(if (isVIP) "vip_diamond_logo.png" else "vip_logo_gray.png")
        }
    }

    inner class ProxyClick {
        fun clickUserInfo() {
            closeDrawer()
            WebH5Activity.openActivity(requireContext(), "editUserInfo")
        }

        fun clickVip() {
            closeDrawer()
            WebH5Activity.openActivity(requireContext(), "memberCenter?email=" + CacheUtil.getConfigResponse()?.supportEmail + "&vip=" + appViewModel.userInfo.value?.isVIP)
        }

        /**
         * 1 我喜欢的，2 喜欢我的，3 钱包，4 日程，5 通讯录，6 扫一扫，7 设置
         */
        fun clickItem(item: Int) {
            closeDrawer()
            // An item outside 1 to 7 only closes the drawer.
            when (item) {
                1 -> WebH5Activity.openActivity(requireContext(), "myLiked")
                2 -> WebH5Activity.openActivity(requireContext(), "likeMe")
                3 -> WebH5Activity.openActivity(requireContext(), "myWallet")
                4 -> startContainerActivity(ScheduleFragment::class.java.canonicalName)
                5 -> startContainerActivity(FriendFragment::class.java)
                6 -> startActivity(Intent(requireActivity(), ScanQRCodeActivity::class.java))
                7 -> WebH5Activity.openActivity(requireContext(), "setting?version=0.9.0")
            }
        }
    }

    private fun closeDrawer() {
        mDatabind.drawerLayout.closeDrawer(GravityCompat.START, false)
    }

    companion object {
        /**
         * 页面重建后默认选中的tab
         */
        private var defaultSelectedPosition = 0

        fun setDefaultSelectedPosition(position: Int) {
            defaultSelectedPosition = position
        }
    }
}
