/*
 * Shows four tabbed record lists and toasts errors from schedule requests. initView sets the click
 * proxy, fills the pager, then titles the toolbar. initPage gives each DateRecordFragment a
 * "status" argument from 0 to 3 and labels each tab from titles at the same index. createObserver
 * watches scheduleResult, ignores success and shows a toast with the error on failure.
 */
package com.android.twines.ui.fragment.schedule

import android.os.Bundle
import androidx.lifecycle.Observer
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.showToast
import com.android.twines.app.widget.TwinesToolBar
import com.android.twines.data.model.bean.ScheduleBean
import com.android.twines.databinding.FragmentScheduleBinding
import com.android.twines.ui.adapter.me.MineMainPagerAdapter
import com.android.twines.ui.fragment.friend.DateRecordFragment
import com.android.twines.viewmodel.state.ScheduleViewModel
import com.base.baselib.utils.JsonResUtil
import com.google.android.material.tabs.TabLayoutMediator
import me.hgj.jetpackmvvm.ext.parseStateAndRequestAttachedParameters

class ScheduleFragment : BaseFragment<ScheduleViewModel, FragmentScheduleBinding>() {


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        initPage()
        mDatabind.toolbar.init(JsonResUtil.getString("dating_record"))
    }

    private fun initPage() {
        val titles = listOf(
            JsonResUtil.getString("all"),
            JsonResUtil.getString("to_be_start"),
            JsonResUtil.getString("in_progress"),
            JsonResUtil.getString("schedule_ended")
        )

        // The order of addFragment calls sets the page positions, so page n gets status n and the
        // label titles[n]; reordering either list alone breaks that pairing.
        val mineMainPagerAdapter = MineMainPagerAdapter(childFragmentManager, lifecycle)
        val bundle1 = Bundle()
        bundle1.putInt("status", 0)
        val recordFragment1 = DateRecordFragment()
        recordFragment1.arguments = bundle1

        val bundle2 = Bundle()
        bundle2.putInt("status", 1)
        val recordFragment2 = DateRecordFragment()
        recordFragment2.arguments = bundle2

        val bundle3 = Bundle()
        bundle3.putInt("status", 2)
        val recordFragment3 = DateRecordFragment()
        recordFragment3.arguments = bundle3

        val bundle4 = Bundle()
        bundle4.putInt("status", 3)
        val recordFragment4 = DateRecordFragment()
        recordFragment4.arguments = bundle4

        mineMainPagerAdapter.addFragment(recordFragment1)
        mineMainPagerAdapter.addFragment(recordFragment2)
        mineMainPagerAdapter.addFragment(recordFragment3)
        mineMainPagerAdapter.addFragment(recordFragment4)

        mDatabind.viewPager.adapter = mineMainPagerAdapter
        // There are only four pages, so every page stays within this limit of the current one and
        // none is dropped when switching tabs.
        mDatabind.viewPager.offscreenPageLimit = 4
        TabLayoutMediator(mDatabind.tabLayout, mDatabind.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }

    override fun createObserver() {
        super.createObserver()
        // Observing with viewLifecycleOwner stops delivery once the fragment's view is destroyed.
        mViewModel.scheduleResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseStateAndRequestAttachedParameters(resultState, { _, _ -> }, { e, _ ->
                showToast(e)
            })
        })
    }

    inner class ProxyClick {
        fun nextMonth() {

        }
    }

    private fun updateScheduleList(scheduleList: MutableList<ScheduleBean>) {
        // Sorts in place by ascending startTime, so start times 30 and 10 become 10 and 30; lists
        // of zero or one item skip the sort.
        if (scheduleList.size > 1) {
            scheduleList.sortBy { it.startTime }
        }
    }
}
