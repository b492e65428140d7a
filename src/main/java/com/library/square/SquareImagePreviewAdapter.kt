/*
 * Feeds the preview pager one SquareImagePreviewFragment per image string, handing each its string
 * and position. The data methods let FragmentStatePagerAdapterEx match saved pages to list entries
 * by string value.
 */
package com.library.square

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.github.kongpf8848.pageadapter.FragmentStatePagerAdapterEx

/**
 * 适配大图
 */
class SquareImagePreviewAdapter(
    fm: FragmentManager,
    private val list: List<String>
) : FragmentStatePagerAdapterEx<String>(fm) {

    /**
     * Copied into each fragment as getItem builds it, so it must be set before the pager first
     * asks for pages.
     */
    private var mListener: View.OnClickListener? = null

    fun setViewOnclickListener(listener: View.OnClickListener) {
        mListener = listener
    }

    override fun getItem(position: Int): Fragment {
        val imagePreviewFragment = SquareImagePreviewFragment.newFragment(list[position], position)
        mListener?.let { imagePreviewFragment.setViewOnclickListener(it) }
        return imagePreviewFragment
    }

    override fun getCount(): Int = list.size

    override fun getItemData(position: Int): String? {
        if (position < 0 || position >= list.size) return null
        return list[position]
    }

    override fun dataEquals(oldData: String?, newData: String?): Boolean {
        // Two nulls count as equal; a null old value against a non-null new one does not.
        return oldData?.equals(newData) ?: (newData == null)
    }

    override fun getDataPosition(data: String?): Int {
        // Gives -1 for a string not in the list and the first index when a string appears more
        // than once.
        return list.indexOf(data)
    }
}
