package com.android.twines.ui.adapter.me

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class MineMainPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    // 存放Fragment的列表
    private val fragmentList = mutableListOf<Fragment>()

    // 添加Fragment的方法
    fun addFragment(fragment: Fragment) {
        // The adapter is not notified here, so pages added after the pager is shown need a
        // separate refresh.
        fragmentList.add(fragment)
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        // A new instance of the added fragment's class with its arguments, as FragmentStateAdapter
        // asks of each call: a page the pager destroyed is made again, never handed back. position
        // must be below the number of fragments added.
        val fragment = fragmentList[position]
        return fragment.javaClass.getDeclaredConstructor().newInstance().apply { arguments = fragment.arguments }
    }
}
