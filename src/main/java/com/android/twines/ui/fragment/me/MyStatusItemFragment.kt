/*
 * Shows the UserStatus list passed in the "data" argument as a three-column grid, with 10dp
 * spacing added by the item decoration.
 */
package com.android.twines.ui.fragment.me

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.init
import com.android.twines.app.widget.recyclerview.GrideSpaceItemDecoration
import com.android.twines.data.model.bean.UserStatus
import com.android.twines.databinding.FragmentMyStatusItemBinding
import com.android.twines.ui.adapter.me.MyStatusAdpapter
import com.android.twines.viewmodel.state.MyStatusItemViewModel
import com.blankj.utilcode.util.ConvertUtils

class MyStatusItemFragment : BaseFragment<MyStatusItemViewModel, FragmentMyStatusItemBinding>() {

    private val statusAdapter by lazy {
        MyStatusAdpapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(mDatabind.rvStatus) {
            addItemDecoration(GrideSpaceItemDecoration(ConvertUtils.dp2px(10f), 3))
            init(
                GridLayoutManager(context, 3),
                statusAdapter
            )
        }
        // If there are no arguments or no "data" list, the adapter is never given a list and the
        // grid stays empty.
        arguments?.getParcelableArrayList<UserStatus>("data")?.let {
            statusAdapter.setList(it)
        }
    }
}
