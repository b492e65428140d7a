/*
 * Pages a list of ImageInfo into preview fragments and builds a fresh ImagePreviewFragment or
 * VideoPreviewFragment for each position. The stored click and long-click listeners are handed to
 * a fragment only when getItem creates it, so the setters must be called before pages are built;
 * fragments created earlier keep what they got. getItemData, dataEquals and getDataPosition let
 * the base adapter match pages to items by ImageInfo equality.
 */
package com.library

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.github.kongpf8848.pageadapter.FragmentStatePagerAdapterEx
import com.library.bean.ImageInfo
import com.library.view.listener.OnPreviewClickListener

class ImagePreviewAdapter1(fm: FragmentManager, private val list: List<ImageInfo>) : FragmentStatePagerAdapterEx<ImageInfo>(fm) {

    private var mListener: OnPreviewClickListener? = null
    private var mLongClickListener: View.OnLongClickListener? = null

    /**
     * 设置事件监听
     */
    fun setViewOnclickListener(listener: OnPreviewClickListener) {
        mListener = listener

    }

    fun setViewOnLongClickListener(listener: View.OnLongClickListener) {
        mLongClickListener = listener
    }

    /**
     * An item is shown as an image only when videoUrl is null or empty and videoUri is null; an
     * item with only videoUri set, for example, gets a VideoPreviewFragment.
     */
    override fun getItem(position: Int): Fragment {
        var mfragment: Fragment
        if (TextUtils.isEmpty(list[position].videoUrl) && list[position].videoUri == null) {
            mfragment = ImagePreviewFragment.newFragment(list[position], position)
            mListener?.let { (mfragment as ImagePreviewFragment).setViewOnclickListener(it) }
            mLongClickListener?.let { (mfragment as ImagePreviewFragment).setViewOnLongClickListener(it) }
        } else {
            mfragment = VideoPreviewFragment.newFragment(list[position], position)
            mListener?.let { (mfragment as VideoPreviewFragment).setViewOnclickListener(it) }
            mLongClickListener?.let { (mfragment as VideoPreviewFragment).setViewOnLongClickListener(it) }
        }

        return mfragment
    }

    override fun getCount(): Int = list.size

    override fun getItemData(position: Int): ImageInfo? {
        // A position outside the list yields null instead of throwing.
        return if (position in 0..list.lastIndex) list[position] else null
    }

    override fun dataEquals(oldData: ImageInfo?, newData: ImageInfo?): Boolean {
        // A null old value matches only a null new value; otherwise ImageInfo.equals decides,
        // which compares msgId alone.
        return oldData?.equals(newData) ?: (newData == null)
    }

    override fun getDataPosition(data: ImageInfo?): Int {
        // indexOf goes through equals, so this is the first item with the same msgId, or -1 when
        // none matches.
        return list.indexOf(data)
    }

}
