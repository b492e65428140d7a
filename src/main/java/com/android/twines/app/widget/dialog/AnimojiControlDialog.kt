/*
 * Shows animoji items in a bottom-sheet dialog as a horizontally paged grid of 3 by 4 items, with
 * a dot indicator for the pages. onCreateView inflates the layout and calls initAdapter, which
 * wires the adapter, the paging layout manager and the scroll helper. The scroll helper reports
 * page changes to a FragmentContainerHelper that drives the MagicIndicator. When a data factory
 * was passed in, bindDataFactory fills the adapter and builds the indicator. Clicks read and write
 * the selected index through that factory, so mDataFactory must be assigned before any item is
 * tapped.
 */
package com.android.twines.app.widget.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.android.twines.R
import com.android.twines.app.widget.horizontalPage.HorizontalPageLayoutManager
import com.android.twines.app.widget.horizontalPage.PagingScrollHelper
import com.android.twines.app.widget.navigator.GiftNavigator
import com.android.twines.ui.adapter.chat.AnimojiAdapter
import com.faceunity.nama.entity.AnimojiBean
import com.faceunity.nama.infe.AbstractAnimojiDataFactory
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator

class AnimojiControlDialog(private val dataFactory: AbstractAnimojiDataFactory? = null) : BottomSheetDialogFragment() {

    /**
     * Each lazy helper is created on first use inside initAdapter.
     */
    private val mAnimojiAdapter: AnimojiAdapter by lazy { AnimojiAdapter() }
    private lateinit var recyclerView: RecyclerView
    private val pagingScrollHelper: PagingScrollHelper by lazy { PagingScrollHelper() }
    private lateinit var magicIndicator: MagicIndicator
    private val fragmentContainerHelper: FragmentContainerHelper by lazy { FragmentContainerHelper() }
    /**
     * Assigned only by bindDataFactory, so it stays unset when the constructor received null.
     */
    private lateinit var mDataFactory: AbstractAnimojiDataFactory
    private lateinit var root:ConstraintLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An instance the system re-creates (rotation, a recreate) has no data factory, so it
        // closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This local shadows the root field, which is assigned the inner view found by id.
        val root = inflater.inflate(R.layout.dialog_animoji_list, container, false)
        recyclerView = root.findViewById(R.id.recycler_view)
        magicIndicator = root.findViewById(R.id.magic_indicator)
        this.root = root.findViewById(R.id.root)
        // post waits until the view is attached, so its parent exists. The parent's background is
        // then made transparent.
        this.root.post{
            val parent:View = this.root.parent as View
            parent.setBackgroundColor(Color.TRANSPARENT)}
        initAdapter()
        return root
    }

    private fun initAdapter() {
        // A tap on the item that is already current does nothing. Otherwise the highlight, the
        // stored index and the factory's selection callback are updated in that order.
        mAnimojiAdapter.setOnItemClickListener { _, _, i ->
            if (mDataFactory.getCurrentAnimojiIndex() != i) {
                mAnimojiAdapter.setSelectItem(i)
                mDataFactory.setCurrentAnimojiIndex(i)
                mDataFactory.onAnimojiSelected(mAnimojiAdapter.getItem(i))
            }
        }
        // Twelve items per page, which matches the page count computed in initMagicIndicator.
        val gridLayoutManager4Page = HorizontalPageLayoutManager(3, 4)
        recyclerView.adapter = mAnimojiAdapter
        pagingScrollHelper.setUpRecycleView(recyclerView)
        pagingScrollHelper.setOnPageChangeListener {
            // Forwards the new page index to the indicator without a smooth transition.
            fragmentContainerHelper.handlePageSelected(it, false)
        }
        recyclerView.layoutManager = gridLayoutManager4Page
        // Called after the paging layout manager has been assigned to the list.
        pagingScrollHelper.updateLayoutManger()
        pagingScrollHelper.scrollToPosition(0)
        recyclerView.isHorizontalScrollBarEnabled = true
        dataFactory?.let { bindDataFactory(it) }
    }

    private fun bindDataFactory(dataFactory: AbstractAnimojiDataFactory) {
        this.mDataFactory = dataFactory
        mAnimojiAdapter.setNewInstance(dataFactory.getAnimojis())
        // A negative current index is raised to 0, so -1 highlights the first item.
        mAnimojiAdapter.setSelectItem(Math.max(mDataFactory.getCurrentAnimojiIndex(), 0))
        initMagicIndicator(dataFactory.getAnimojis())
    }

    private fun initMagicIndicator(list:List<AnimojiBean>) {
        // One indicator dot per twelve items (3 rows by 4 columns), rounded up. Seventeen items give
        // 2 dots, and an empty list gives none.
        val pageSize = Math.ceil((list.size/12f).toDouble()).toInt()
        val giftNavigator = GiftNavigator(context)
        giftNavigator.setCircleCount(pageSize)
        // Unselected and selected dot colors.
        giftNavigator.setNormalCircleColor(Color.parseColor("#D9CBB8"))
        giftNavigator.setSelectedCircleColor(Color.parseColor("#CEA07D"))
        magicIndicator.navigator = giftNavigator
        // Links the helper to this indicator so handlePageSelected moves its dots.
        fragmentContainerHelper.attachMagicIndicator(magicIndicator)
    }
}
