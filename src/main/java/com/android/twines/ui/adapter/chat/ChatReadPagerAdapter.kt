/*
 * Serves a fixed list of fragments to a view pager, one page per fragment in list order; getItem
 * throws for a position outside the list.
 */
package com.android.twines.ui.adapter.chat

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ChatReadPagerAdapter(
    fm: FragmentManager,
    val list: List<Fragment>
) :
    FragmentPagerAdapter(fm) {

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Fragment {
        return list[position]
    }

}
