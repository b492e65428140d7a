/*
 * A report screen for another user. The user picks one of four reasons from a grid, may attach up
 * to nine pictures and may write a description of up to 300 characters. Submit sends these values
 * to RequestReportViewModel, and a success result shows a toast and closes the screen. The picture
 * adapter's list holds the shown pictures, plus a trailing empty-path entry that acts as the add
 * slot, while mViewModel.selectPicList holds the picker results in the same order. The toolbar
 * back button and the hardware back key run the same check: if anything has been entered, a
 * confirm dialog appears before the screen closes.
 */
package com.android.twines.ui.fragment.friend

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.android.twines.R
import com.android.twines.app.base.BaseActivity
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.init
import com.android.twines.app.ext.showToast
import com.android.twines.app.util.SelectPicUtil
import com.android.twines.data.model.bean.friend.SelectPicBean
import com.android.twines.databinding.FragmentReportBinding
import com.android.twines.ui.activity.ContainerActivity
import com.android.twines.ui.adapter.friend.ReportPicAdapter
import com.android.twines.ui.adapter.friend.ReportReasonAdapter
import com.android.twines.viewmodel.request.RequestReportViewModel
import com.android.twines.viewmodel.state.ReportViewModel
import com.base.baselib.utils.JsonResUtil
import com.base.baselib.utils.TwinesBottomSheetDialog
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.view.limitLengthInput

class ReportFragment : BaseFragment<ReportViewModel, FragmentReportBinding>() {

    private val requestReportViewModel: RequestReportViewModel by viewModels()
    private val reportReasonAdapter: ReportReasonAdapter by lazy { ReportReasonAdapter() }
    /**
     * The list starts with a single empty-path entry, the add slot, so a data size above 1 means
     * at least one real picture is attached.
     */
    private val reportPicAdapter: ReportPicAdapter by lazy {
        val selectPicList = arrayListOf<SelectPicBean>()
        selectPicList.add(SelectPicBean(""))
        ReportPicAdapter(selectPicList)
    }

    //被举报用户ID
    private var userId: Long? = null

    //举报类型
    private var reportType = 10

    //举报内容
    private var reportContent = ""

    override fun initView(savedInstanceState: Bundle?) {
        // This stays null only when there are no arguments, and submit then does nothing. If
        // arguments exist but lack the key, getLong yields 0.
        userId = arguments?.getLong("userId")
        mDatabind.viewModel = mViewModel
        mDatabind.toolbar.init(JsonResUtil.getString("report"), JsonResUtil.getString("submit"),
            "navi_back_arrow.png", "", {
                // Unsaved input means more entries than the add slot, text in the description, or
                // a chosen reason. In that case the dialog asks first and its option calls finish.
                if (reportPicAdapter.data.size > 1 || mDatabind.etDescription.text.isNotEmpty() || reportReasonAdapter.selectIndex != -1) {
                    TwinesBottomSheetDialog(
                        requireContext(),
                        JsonResUtil.getString("sq_publish_quit_description"),
                        mutableListOf(JsonResUtil.getString("no_save")),
                        { finish() }
                    ).also { new ->
                        new.show(childFragmentManager, new.tag)
                    }
                } else {
                    finish()
                }
            }, {
                // A selectIndex of -1 means no reason has been tapped yet, and submitting needs
                // one.
                if (reportReasonAdapter.selectIndex == -1) {
                    showToast(JsonResUtil.getString("please_select_reason"))
                } else {
                    userId?.let {
                        showLoading("")
                        // The whole adapter list is passed, including an empty-path add slot when
                        // there are fewer than nine pictures. The content is trimmed before
                        // sending.
                        requestReportViewModel.report(
                            reportPicAdapter.data,
                            it, 1,
                            reportType, reportContent.trim()
                        )
                    }
                }
            })
        // The submit text starts at half opacity. It becomes fully opaque once a reason is picked
        // in the reason click listener.
        mDatabind.toolbar.rightTextView.let {
            it.setTextColor(resources.getColor(R.color.color_141718))
            it.alpha = 0.5f
        }
        onKeyDown()
        initReasonAdapter()
        initPicAdapter()
        // The callback keeps the latest text for submit and puts its length into
        // mViewModel.length, so the layout can show a counter.
        mDatabind.etDescription.limitLengthInput(300) { text, textLength ->
            reportContent = text
            mViewModel.length.set(textLength)
        }
    }

    private fun initPicAdapter() {
        mDatabind.rvPic.adapter = reportPicAdapter
        reportPicAdapter.addChildClickViewIds(R.id.img_pic, R.id.img_close, R.id.img_add)
        reportPicAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.img_add -> {
                    // The current selection is passed in along with a limit of nine, and the
                    // result replaces it completely.
                    SelectPicUtil.selectMultiple(
                        activity,
                        mViewModel.selectPicList,
                        9
                    ) { result ->
                        mViewModel.selectPicList.clear()
                        mViewModel.selectPicList.addAll(result)
                        val newSelectPicList = arrayListOf<SelectPicBean>()
                        // The compressed path is used when present, otherwise availablePath.
                        result.forEach { media ->
                            if (!TextUtils.isEmpty(media.compressPath)) {
                                newSelectPicList.add(
                                    SelectPicBean(
                                        media.compressPath
                                    )
                                )
                            } else {
                                newSelectPicList.add(
                                    SelectPicBean(
                                        media.availablePath
                                    )
                                )
                            }
                        }
                        // The add slot is appended only below the limit. For example, three picks
                        // give four entries, while nine picks give nine entries and no slot.
                        if (newSelectPicList.size < 9) {
                            newSelectPicList.add(SelectPicBean(""))
                        }
                        reportPicAdapter.setList(newSelectPicList)
                    }
                }
                R.id.img_close -> {
                    // The same position is removed from both lists. This keeps them aligned
                    // because the add slot, when present, is always last.
                    reportPicAdapter.remove(reportPicAdapter.data[position])
                    mViewModel.selectPicList.removeAt(position)
                    // If the last entry is now a real picture, the list was full at nine. After
                    // one removal it holds eight, so the add slot is restored.
                    if (!TextUtils.isEmpty(reportPicAdapter.data[reportPicAdapter.data.size - 1].image))
                        reportPicAdapter.addData(SelectPicBean(""))
                }
                R.id.img_pic -> {
                    // Preview indexes into the picker results, which share positions with the
                    // adapter's picture entries.
                    SelectPicUtil.preview(
                        activity,
                        position,
                        mViewModel.selectPicList
                    )
                }
            }
        }
    }

    /**
     * The four reasons are shown in a three-column grid, and their order must match the position
     * mapping in the click listener.
     */
    private fun initReasonAdapter() {
        val listReason = arrayListOf<String>().apply {
            add(JsonResUtil.getString("harass_me"))
            add(JsonResUtil.getString("fraud_information"))
            add(JsonResUtil.getString("reactionary_remarks"))
            add(JsonResUtil.getString("other_reason"))
        }
        mDatabind.rvReason.init(
            GridLayoutManager(context, 3),
            reportReasonAdapter
        )
        reportReasonAdapter.setList(listReason)
        // 10-骚扰我 20-诈骗信息 30-反动言论 90-其他原因
        reportReasonAdapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> {
                    reportType = 10
                }
                1 -> {
                    reportType = 20
                }
                2 -> {
                    reportType = 30
                }
                3 -> {
                    reportType = 90
                }
            }
            // Every item is redrawn so that the old selection loses its highlight.
            reportReasonAdapter.selectIndex = position
            reportReasonAdapter.notifyDataSetChanged()
            mDatabind.toolbar.rightTextView.alpha = 1f
        }
    }


    /**
     * Only failure and success are handled. Failure shows the error message, and success shows a
     * toast and leaves the screen.
     */
    override fun createObserver() {
        super.createObserver()
        requestReportViewModel.modifyNoDisturbResult.observe(
            this
        ) { resultState ->
            parseState(resultState, {
            }, {
                showToast(it)
            }, {
            }, {
                showToast(JsonResUtil.getString("report_successful"))
                finish()
            })
        }
    }

    /**
     * This listener is registered on the hosting ContainerActivity, so this fragment needs that
     * activity as its host. It returns true when it shows the confirm dialog and false for an
     * empty form, after calling finish, or for any other key.
     */
    private fun onKeyDown() {
        (activity as ContainerActivity).setOnKeyDownListener(object :
            BaseActivity.OnKeyDownListener {
            override fun onKeyDown(key: Int, event: KeyEvent?): Boolean {
                if (key == KeyEvent.KEYCODE_BACK) {
                    if (reportPicAdapter.data.size > 1 || mDatabind.etDescription.text.isNotEmpty() || reportReasonAdapter.selectIndex != -1) {
                        TwinesBottomSheetDialog(
                            requireContext(),
                            JsonResUtil.getString("sq_publish_quit_description"),
                            mutableListOf(JsonResUtil.getString("no_save")),
                            { finish() }
                        ).also { new ->
                            new.show(childFragmentManager, new.tag)
                        }
                    } else {
                        finish()
                        return false
                    }
                    return true
                }
                return false
            }
        })
    }

    /**
     * The listener is removed here so the activity does not keep calling into a destroyed
     * fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as ContainerActivity).removeOnKeyDownListener()
    }

}
