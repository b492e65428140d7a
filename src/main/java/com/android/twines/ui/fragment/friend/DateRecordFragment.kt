/*
 * Shows a paged list of schedule records for the status passed in arguments, loaded through
 * DateRecordViewModel.getScheduleRecord and shown by DateRecordAdapter. Refresh and onResume
 * request page 1, while load-more requests the next page. pageIndex is the shared state the result
 * observer reads to decide whether a response replaces the list or is appended. Tapping a record
 * opens ScheduleDetailFragment with its scheduleId.
 */
package com.android.twines.ui.fragment.friend

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.Observer
import com.android.twines.R
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.eventViewModel
import com.android.twines.app.ext.showToast
import com.android.twines.databinding.FragmentDateRecordBinding
import com.android.twines.ui.adapter.chat.DateRecordAdapter
import com.android.twines.ui.fragment.schedule.ScheduleDetailFragment
import com.android.twines.viewmodel.request.DateRecordViewModel
import com.base.baselib.utils.JsonResUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import me.hgj.jetpackmvvm.ext.parseState

class DateRecordFragment :
    BaseFragment<DateRecordViewModel, FragmentDateRecordBinding>() {

    private lateinit var refreshEventObserver: Observer<Boolean>

    private val dateRecordAdapter by lazy { DateRecordAdapter() }
    private var status = 0

    /**
     * Page last requested, starting at 1; onLoadMore raises it before the request and the failure
     * branch lowers it again.
     */
    private var pageIndex = 1


    override fun initView(savedInstanceState: Bundle?) {
        // If the arguments or the key are missing, status falls back to 0, which is then sent with
        // every page request.
        status = arguments?.getInt("status",0)?:0
        //点击Item跳转到详情
        dateRecordAdapter.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            // A null item sends scheduleId 0 to the detail screen.
            bundle.putInt("scheduleId",dateRecordAdapter.getItem(position)?.scheduleId?:0)
            startContainerActivity(ScheduleDetailFragment::class.java.canonicalName, bundle)
        }

        val emptyView = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_empty2, null, true).apply {
            findViewById<TextView>(R.id.tv_empty).text = JsonResUtil.getString("no_data")
        }
        // The inflated view, with the no_data text from JsonResUtil, is set as the adapter's state
        // view so an empty list shows it.
        dateRecordAdapter.stateView = emptyView
        dateRecordAdapter.isStateViewEnable = true
        mDatabind.rvDateRecord.adapter = dateRecordAdapter
        //刷新和加载更多监听事件
        mDatabind.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 1
                mViewModel.getScheduleRecord(status,pageIndex)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Pre-increment means the request carries the new page: after page 2, this asks
                // for page 3.
                mViewModel.getScheduleRecord(status,++pageIndex)
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // This reloads page 1, whose result replaces the list; later pages are loaded again on demand,
        // so a no-more-data state left from the old last page is lifted.
        pageIndex = 1
        mDatabind.refreshLayout.setNoMoreData(false)
        mViewModel.getScheduleRecord(status,pageIndex)
    }


    override fun createObserver() {
            super.createObserver()
        // When given true, this observer sets updateSelectDay back to false.
        refreshEventObserver =
            Observer<Boolean> {
                if(it){
                    eventViewModel.updateSelectDay.value = false
                }
            }

        mViewModel.scheduleRecordResult.observe(this, Observer {
            parseState(
                it,
                {
                    val result = it.data
                    if(result.isEmpty()){
                        // pageIndex is read when the response arrives, which tells a page-1 reload
                        // from a load-more. An empty page 1 clears the list, while an empty later
                        // page ends paging with no-more-data.
                        if(pageIndex == 1){
                            dateRecordAdapter.submitList(result)
                            mDatabind.refreshLayout.finishRefresh()
                        }else{
                            mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    }else{
                        if(pageIndex == 1){
                            dateRecordAdapter.submitList(result)
                            mDatabind.refreshLayout.finishRefresh()
                        }else{
                            dateRecordAdapter.addAll(result)
                            mDatabind.refreshLayout.finishLoadMore()
                        }
                    }
                },
                {
                    showToast(it)
                    // Rolls back the failed page so the next load-more retries it: a failed page 3
                    // leaves pageIndex at 2. Both finish calls run because this branch does not
                    // know which gesture started the request.
                    if(pageIndex > 1) pageIndex--
                    mDatabind.refreshLayout.finishRefresh()
                    mDatabind.refreshLayout.finishLoadMore()
                }
            )
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // refreshEventObserver is lateinit and is only assigned in createObserver, so that method
        // must have run before this line.
        eventViewModel.updateSelectDay.removeObserver(refreshEventObserver)
    }

}
