/*
 * Shows a bottom sheet in which the user picks a gift for a friend from a paged grid of eight
 * gifts per page, sees their diamond balance and sends the chosen gift. onCreateView wires
 * everything up: it attaches observers, then asks for the gift list and the wallet. Their results
 * fill the adapter, the page dots and the cached wallet. A tap on send checks that cached balance
 * against the gift's price. It then calls sendGift, whose result either dismisses the sheet or is
 * handled by error code. Low balance and the recharge link both open a RechargeDialog and close
 * this sheet.
 */
package com.android.twines.app.widget.dialog

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator
import com.android.twines.R
import com.android.twines.app.ext.showToast
import com.android.twines.app.util.ClickUtil
import com.android.twines.app.widget.horizontalPage.HorizontalPageLayoutManager
import com.android.twines.app.widget.horizontalPage.PagingScrollHelper
import com.android.twines.app.widget.navigator.GiftNavigator
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.gift.GiftBean
import com.android.twines.data.model.bean.wallet.MyWalletResp
import com.android.twines.data.model.enums.GiftLabelEnum
import com.android.twines.databinding.DialogGiftListBinding
import com.android.twines.ui.adapter.chat.GiftAdapter
import com.android.twines.viewmodel.request.RequestGiftViewModel
import com.android.twines.viewmodel.request.RequestUserViewModel
import com.android.twines.viewmodel.request.RequestWalletViewModel
import com.base.baselib.utils.JsonResUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import me.hgj.jetpackmvvm.ext.parseState
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import kotlin.math.ceil

/**
 * The context argument only supplies the application for the view model factories. giftLabel
 * chooses which gift list is loaded and is handed on to RechargeDialog. batchNumber is forwarded
 * to sendGift and to the recharge dialog.
 */
class GiftDialog(
    context: Context,
    private val giftLabel: Int,
    val friendInfo: FriendInfoBean,
    private val batchNumber: String? = null,
) :
    BottomSheetDialogFragment() {
    /**
     * Calling create on the factory directly builds a fresh view model that is not held in any
     * ViewModelStore, so each dialog instance gets its own request objects.
     */
    private val requestGiftViewModel: RequestGiftViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory(context.applicationContext as Application)
            .create(RequestGiftViewModel::class.java)
    }
    private val requestWalletViewModel: RequestWalletViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory(context.applicationContext as Application)
            .create(RequestWalletViewModel::class.java)
    }
    private val requestUserViewModel: RequestUserViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory(context.applicationContext as Application)
            .create(RequestUserViewModel::class.java)
    }
    private lateinit var binding: DialogGiftListBinding
    /**
     * Stays null until the wallet result arrives; the send check reads null as a balance of 0.
     */
    private var myWalletResp: MyWalletResp? = null
    /**
     * Snaps the grid page by page and reports the page index, which is forwarded to
     * fragmentContainerHelper.
     */
    private val pagingScrollHelper by lazy { PagingScrollHelper() }
    private val giftAdapter by lazy {
        GiftAdapter()
    }
    private val fragmentContainerHelper by lazy { FragmentContainerHelper() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_gift_list, container, false)
        //充值
        binding.tvRecharge.setOnClickListener {
            activity?.let {
                RechargeDialog(it, true, giftLabel).apply {
                    friendInfo = this@GiftDialog.friendInfo
                    batchNumber = this@GiftDialog.batchNumber
                    show(it.supportFragmentManager, tag)
                }
            }
            dismiss()
        }
        //父布局背景透明
        binding.root.post {
            (binding.root.parent as View).setBackgroundColor(Color.TRANSPARENT)
        }
        // Two rows by four columns gives eight gifts per page, which matches the divisor in
        // initMagicIndicator.
        val gridLayoutManager = HorizontalPageLayoutManager(2, 4)
        //设置adapter
        binding.recyclerView.adapter = giftAdapter
        //设置分页帮助类
        pagingScrollHelper.setUpRecycleView(binding.recyclerView)
        // Keeps the indicator dots in step with the page the user swiped to.
        pagingScrollHelper.setOnPageChangeListener {
            fragmentContainerHelper.handlePageSelected(it, false)
        }

        binding.recyclerView.layoutManager = gridLayoutManager
        //刷新layoutManager
        pagingScrollHelper.updateLayoutManger()
        //滚动到0
        pagingScrollHelper.scrollToPosition(0)
        binding.recyclerView.isHorizontalScrollBarEnabled = true

        //获取用户信息
        requestUserViewModel.userInfoResult.observe(this) {
            requestGiftViewModel.parseState(it, {
            })
        }

        //获取礼物列表
        requestGiftViewModel.getGiftListResult.observe(this) {
            // Results can arrive after the fragment has been detached, and then the binding views
            // must not be touched.
            if (isDetached) {
                return@observe
            }
            requestGiftViewModel.parseState(it, {
                // The first gift starts out selected. Cover and url are cut to the text after the
                // last slash, so "a/b/c.png" becomes "c.png". Without a slash, lastIndexOf gives
                // -1, +1 gives 0, and the whole string is kept.
                if (it.size > 0) {
                    it[0].isSelected = true
                    //取最后一个/后面的cover和url值
                    for (item in it) {
                        item.cover = item.cover.substring(item.cover.lastIndexOf("/") + 1)
                        item.url = item.url.substring(item.url.lastIndexOf("/") + 1)
                    }
                }
                giftAdapter.setNewInstance(it.toMutableList())
                // The page count is taken from the adapter's data after it has been replaced, so
                // it always matches what the grid shows.
                initMagicIndicator(giftAdapter.data)
            })
        }
        requestGiftViewModel.getGiftList(giftLabel)

        //获取钱包数据
        requestWalletViewModel.myWalletResult.observe(this) {
            if (isDetached) {
                return@observe
            }
            requestWalletViewModel.parseState(it, { myWalletResp ->
                this.myWalletResp = myWalletResp
                // The cached value, not the text shown, is what the send check compares against.
                binding.tvDiamond.text = myWalletResp.diamondBalance.toString()
            })
        }
        //赠送礼物
        requestGiftViewModel.sendGiftResult.observe(this) {
            // On success the sheet closes. Codes 119 and 129 show the E119 message and reload the
            // list using the Chat label, whatever giftLabel this dialog was opened with. Code 121
            // sends the user to recharge.
            requestWalletViewModel.parseState(it, {
                dismiss()
            }, { appException ->
                when (appException.errCode) {
                    119,
                    129 -> {
                        showToast(JsonResUtil.getString("E119"))
                        requestGiftViewModel.getGiftList(GiftLabelEnum.Chat.type)
                    }
                    //余额不足
                    121 -> {
                        showToast(appException)
                        activity?.let {
                            RechargeDialog(
                                it, true, giftLabel
                            ).apply { show(it.supportFragmentManager, tag) }
                        }
                        dismiss()
                    }
                    else -> {
                        showToast(appException)
                    }
                }
            })
        }
        binding.ivReceiver.setImageHeaderUrl(friendInfo.avatar)
        requestWalletViewModel.myWallet(false)
        // Change animations are switched off and the animator is then removed, so
        // notifyItemChanged on a selection redraws the cell in place.
        val defaultItemAnimator: SimpleItemAnimator =
            binding.recyclerView.itemAnimator as SimpleItemAnimator
        defaultItemAnimator.supportsChangeAnimations = false
        binding.recyclerView.itemAnimator = null
        giftAdapter.addChildClickViewIds(R.id.cl_content, R.id.tv_send)
        giftAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.cl_content -> {
                    // Only one gift is selected at a time. The old one is cleared through the
                    // adapter's selectedPosition, where -1 means none, before the tapped one is
                    // marked and both cells are redrawn.
                    if (!giftAdapter.data[position].isSelected) {
                        if (giftAdapter.selectedPosition != -1) {
                            giftAdapter.data[giftAdapter.selectedPosition].isSelected = false
                            giftAdapter.notifyItemChanged(giftAdapter.selectedPosition)
                        }
                        giftAdapter.data[position].isSelected = true
                        giftAdapter.notifyItemChanged(position)
                    }
                }
                R.id.tv_send -> {
                    // Ignores repeated taps so one press cannot send two gifts.
                    if (ClickUtil.isFastClick()) {
                        return@setOnItemChildClickListener
                    }
                    // A missing wallet counts as 0. For example, a balance of 50 against a
                    // purMasonry of 100 takes the recharge branch, and so does any priced gift
                    // tapped before the wallet has loaded.
                    if ((myWalletResp?.diamondBalance
                            ?: 0) >= giftAdapter.data[position].purMasonry
                    ) {
                        giftAdapter.data[position].let {
                            // The recipient comes from friendInfo's group and user ids. The gift
                            // id and label come from the tapped item, not from the selected one.
                            requestGiftViewModel.sendGift(
                                friendInfo.imGroupId,
                                friendInfo.userId,
                                it.id, it.giftLabel,
                                batchNumber
                            )
                        }
                    } else {
                        showToast(JsonResUtil.getString("E121"))
                        activity?.let {
                            RechargeDialog(
                                it, true, giftLabel
                            ).apply { show(it.supportFragmentManager, tag) }
                        }
                        dismiss()
                    }
                }
            }
        }
        return binding.root
    }

    private fun initMagicIndicator(it: MutableList<GiftBean>) {
        // One dot per page of eight: 17 gifts gives 17/8 = 2.125, which ceil turns into 3 dots,
        // and an empty list gives 0.
        val count = ceil((it.size.toDouble() / 8)).toFloat().toInt()
        GiftNavigator(context)
            .run {
                circleCount = count
                normalCircleColor = Color.parseColor("#D9CBB8")
                selectedCircleColor = Color.parseColor("#CEA07D")
                binding.magicIndicator.navigator = this
            }
        // Attaching the indicator lets handlePageSelected calls from the paging listener move the
        // selected dot.
        fragmentContainerHelper.attachMagicIndicator(binding.magicIndicator)
    }
}
