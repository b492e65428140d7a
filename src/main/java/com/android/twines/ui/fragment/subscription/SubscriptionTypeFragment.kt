/*
 * Lets the user choose between two channel types for a group, starting from the "groupId" and
 * "channelType" arguments. Each tap on a row updates the notice text and the view model's type,
 * then sends updateChannelType for the group. The observed result from requestGroupViewModel leads
 * to a toast or to finish().
 */
package com.android.twines.ui.fragment.subscription

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.init
import com.android.twines.app.ext.initClose
import com.android.twines.app.ext.showToast
import com.android.twines.data.model.bean.me.RadioItemBean
import com.android.twines.databinding.FragmentSubscriptionTypeBinding
import com.android.twines.ui.adapter.me.RadioItemAdapter
import com.android.twines.viewmodel.SubscriptionTypeViewModel
import com.android.twines.viewmodel.request.RequestGroupViewModel
import com.base.baselib.utils.JsonResUtil
import me.hgj.jetpackmvvm.ext.parseState

class SubscriptionTypeFragment :
    BaseFragment<SubscriptionTypeViewModel, FragmentSubscriptionTypeBinding>() {

    private val requestGroupViewModel: RequestGroupViewModel by viewModels()
    private lateinit var groupId: String
    /**
     * Channel type read from arguments, defaulting to 1 when the key is absent.
     */
    private var type: Int = 1
    /**
     * Row index to mark as selected: 0 is the public row and 1 is the privacy row.
     */
    private var selectIndex = 0
    private val radioItemAdapter: RadioItemAdapter by lazy { RadioItemAdapter() }
    override fun initView(savedInstanceState: Bundle?) {
        //初始化标题状态栏
        mDatabind.titleLayout.titleLayout.initClose(
            requireActivity(),
            JsonResUtil.getString("select_type")
        )

        arguments?.let {
            groupId = it.getString("groupId", "")
            type = it.getInt("channelType", 1)
            // Type 1 maps to row 0, and any other value (2, 3, …) maps to row 1.
            if (type == 1) {
                selectIndex = 0
                mDatabind.tvNotice.text = JsonResUtil.getString("join_every_where")
            } else {
                selectIndex = 1
                mDatabind.tvNotice.text = JsonResUtil.getString("only_invite_by_qrcode")
            }
        }
        initAdapter()
    }

    private fun initAdapter() {
        val list: ArrayList<RadioItemBean> = ArrayList()
        // The second value of each row matches the channel type it stands for, "1" or "2".
        list.add(RadioItemBean(JsonResUtil.getString("public_text"), "1"))
        list.add(RadioItemBean(JsonResUtil.getString("privacy"), "2"))
        mDatabind.rvRadio.init(
            LinearLayoutManager(context), radioItemAdapter
        )

        radioItemAdapter.setOnItemClickListener { _, _, position ->
            selectIndex = position
            radioItemAdapter.selectIndex = selectIndex
            // Maps the row position to a channel type: 0 gives 1 and 1 gives 2.
            when (position) {
                0 -> {
                    mDatabind.tvNotice.text = JsonResUtil.getString("join_every_where")
                    mViewModel.type.set(1)
                }

                1 -> {
                    mDatabind.tvNotice.text = JsonResUtil.getString("only_invite_by_qrcode")
                    mViewModel.type.set(2)
                }
            }
            // Runs after the set, so it sends the type just chosen; it also fires when the
            // already-selected row is tapped again.
            requestGroupViewModel.updateChannelType(groupId, mViewModel.type.get())
        }

        // The list is set before selectIndex so that the row chosen from arguments shows as
        // selected.
        radioItemAdapter.setList(list)
        radioItemAdapter.selectIndex = selectIndex
    }

    override fun createObserver() {
        requestGroupViewModel.updateGroupDissolutionResult.observe(viewLifecycleOwner) {
            // One handler shows its argument as a toast, and the trailing lambda calls finish().
            parseState(it, {
            }, {
                showToast(it)
            }, {
            })
            {
                finish()
            }
        }


    }


}
