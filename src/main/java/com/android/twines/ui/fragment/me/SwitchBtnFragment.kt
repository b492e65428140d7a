/*
 * Lets the user pick one of two keyboard button modes and stores the choice in CacheUtil.btnType.
 * clickWrap stores 1 and clickSendMessage stores 2. The view model's isSendBtn flag drives the
 * visible selection.
 */
package com.android.twines.ui.fragment.me

import android.os.Bundle
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.initClose
import com.android.twines.app.util.CacheUtil
import com.android.twines.databinding.FragmentSwitchBtnBinding
import com.android.twines.viewmodel.state.SwitchBtnViewModel
import com.base.baselib.utils.JsonResUtil

class SwitchBtnFragment : BaseFragment<SwitchBtnViewModel, FragmentSwitchBtnBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.viewModel = mViewModel
        mDatabind.titleLayout.titleLayout.initClose(activity, JsonResUtil.getString("keyboard"))
        // The send option shows as selected only when the stored type is exactly 2. Any other
        // stored value leaves it unselected.
        mDatabind.viewModel?.isSendBtn?.set(CacheUtil.btnType == 2)

    }

    inner class ProxyClick {
        fun clickWrap() {
            // If the binding has no view model, the click does nothing: neither the flag nor the
            // stored type changes.
            mDatabind.viewModel?.let {
                it.isSendBtn.set(false)
                CacheUtil.btnType = 1
            }
        }

        fun clickSendMessage() {
            mDatabind.viewModel?.let {
                it.isSendBtn.set(true)
                CacheUtil.btnType = 2
            }
        }
    }

}
