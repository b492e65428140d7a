package com.android.twines.ui.fragment.message

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.db.SystemMessageDbController
import com.android.twines.app.eventViewModel
import com.android.twines.app.ext.init
import com.android.twines.app.ext.initClose
import com.android.twines.app.ext.loadServiceInit
import com.android.twines.app.ext.openBrowser
import com.android.twines.app.ext.showEmpty
import com.android.twines.app.ext.showError
import com.android.twines.app.util.DensityUtil
import com.android.twines.app.util.SyncManager
import com.android.twines.data.model.enums.SystemMessageJumpType
import com.android.twines.databinding.FragmentSystemMessageBinding
import com.android.twines.ui.activity.WebActivity
import com.android.twines.ui.adapter.message.SystemMessageAdapter
import com.android.twines.viewmodel.request.RequestMessageViewModel
import com.android.twines.viewmodel.state.SystemMessageViewModel
import com.base.baselib.utils.JsonResUtil
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import me.hgj.jetpackmvvm.ext.parseState

class SystemMessageFragment : BaseFragment<SystemMessageViewModel, FragmentSystemMessageBinding>(),
    OnRefreshListener {
    lateinit var layoutManager: LinearLayoutManager
    private lateinit var loadsir: LoadService<Any>
    private val mAdapter: SystemMessageAdapter by lazy { SystemMessageAdapter(arrayListOf()) }
    private val requestMessageViewModel: RequestMessageViewModel by viewModels()
    private var loadFromServer = true


    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestMessageViewModel)
        mDatabind.viewModel = mViewModel
        mDatabind.titleLayout.titleLayout.initClose(
            activity,
            JsonResUtil.getString("system_message")
        )
        layoutManager = LinearLayoutManager(context)
        // With both flags set, position 0 is drawn at the bottom and the list grows upward.
        // Pulling down at the top therefore pages in further rows from the database.
        layoutManager.stackFromEnd = true
        layoutManager.reverseLayout = true
        mDatabind.recyclerView.init(layoutManager, mAdapter, true)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (mAdapter.data[position].jumpType
                == SystemMessageJumpType.InternalWeb.type
            ) {
                context?.let {
                    WebActivity.openActivity(
                        it,
                        "", mAdapter.data[position].link
                    )
                }
            } else if (mAdapter.data[position].jumpType
                == SystemMessageJumpType.ExternalWeb.type
            ) {
                openBrowser(mAdapter.data[position].link)
            }
        }
        //状态页配置
        loadsir = loadServiceInit(mDatabind.recyclerView) {

        }
        mDatabind.refreshLayout.setOnRefreshListener(this)
        mDatabind.refreshLayout.setEnableLoadMore(false)
        context?.let {
            val footer = View(context)
            footer.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dp2px(it, 80)
            )
            // In the reversed list this header sits at position 0, at the bottom, so it works as
            // an 80dp bottom spacer.
            mAdapter.addHeaderView(footer)
        }
    }

    override fun createObserver() {
        super.createObserver()
        requestMessageViewModel.getSystemMessageResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, { systemMessageResponse ->
                if (systemMessageResponse.systemMessages.isNotEmpty() && systemMessageResponse.systemMessages.size >= mViewModel.limit) {
                    mViewModel.loadedSystemMessages.addAll(systemMessageResponse.systemMessages)
                    for (item in systemMessageResponse.systemMessages) {
                        SystemMessageDbController.get().insertOrReplace(item)
                    }
                    mViewModel.pageIndex += 1
                    requestMessageViewModel.getSystemMessage(mViewModel.pageIndex, mViewModel.limit)
                } else {
                    mViewModel.loadedSystemMessages.addAll(systemMessageResponse.systemMessages)
                    for (item in systemMessageResponse.systemMessages) {
                        SystemMessageDbController.get().insertOrReplace(item)
                    }
                    makeMessageRead(false)
                }
            }, {
                makeMessageRead(true)
            })
        })

        requestMessageViewModel.postSystemMessageResult.observe(
            viewLifecycleOwner,
            Observer { resultState ->
                parseState(resultState, {
                    // The first and last callbacks both refresh the top count and sync read state.
                    // The middle two do nothing.
                    eventViewModel.refreshMessageTopCount.value = true
                    SyncManager.syncMessageRead()
                }, { }, { }, {
                    eventViewModel.refreshMessageTopCount.value = true
                    SyncManager.syncMessageRead()
                })
            })
    }

    private fun makeMessageRead(isException: Boolean) {
        val messageIdList = ArrayList<Long>()
        for (systemMessageBean in mViewModel.loadedSystemMessages) {
            messageIdList.add(systemMessageBean.systemMessageId)
        }
        // Nothing is posted when no messages were loaded.
        if (messageIdList.size > 0) {
            requestMessageViewModel.postSystemMessage(messageIdList)
        }
        // The list is filled from the database page, not from the reply, so stored messages still
        // show when the request fails.
        val systemMessageList = SystemMessageDbController.get().getListByPage(mViewModel.dbPageIndex)
        if (systemMessageList.isEmpty()) {
            finishLoading()
            if (isException) {
                //展示错误页面
                loadsir.showError {
                    // Retry restarts at page 0. autoRefresh reaches onRefresh with an empty
                    // adapter, which forces a server load.
                    mViewModel.pageIndex = 0
                    mDatabind.refreshLayout.autoRefresh()
                }
            } else {
                loadsir.showEmpty()
            }
        } else {
            finishLoading()
            loadsir.showSuccess()
            mAdapter.setNewInstance(systemMessageList.toMutableList())
            // This is delayed so the new data is laid out before scrolling to the bottom end. It
            // is skipped once detached.
            Handler(Looper.getMainLooper()).postDelayed({
                if (!isDetached) {
                    layoutManager.scrollToPosition(0)
                }
            }, 300)
        }
    }

    override fun lazyLoadData() {
        mDatabind.refreshLayout.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // An empty adapter forces a fresh server load and hides the empty or error page so the
        // refresh shows.
        if (mAdapter.data.size == 0) {
            loadFromServer = true
            loadsir.showSuccess()
        }
        // Only the first refresh hits the server. Later pulls load the next database page.
        if (loadFromServer) {
            loadFromServer = false
            mViewModel.pageIndex = 0
            requestMessageViewModel.getSystemMessage(mViewModel.pageIndex, mViewModel.limit)
        } else {
            mViewModel.dbPageIndex += 1
            val list = SystemMessageDbController.get().getListByPage(mViewModel.dbPageIndex)
            // The short delay lets the refresh animation finish. It is skipped once detached.
            Handler(Looper.getMainLooper()).postDelayed({
                if (!isDetached) {
                    finishLoading()
                    mAdapter.addData(list)
                    mAdapter.notifyDataSetChanged()
                }
            }, 100)
        }
    }

    private fun finishLoading() {
        mDatabind.refreshLayout.finishRefresh()
    }
}
