/*
 * Shows which group members have and have not read one message, in two tabs. initView copies
 * groupId, messageId and readCount from the arguments into the state view model, and lazyLoadData
 * asks RequestChatReadViewModel for the read list. The observer in createObserver splits the
 * result, fills the two ChatReadListFragment pages and the tab titles, then calls
 * initMagicIndicator to build the pager and its tab strip. When the server reports more readers
 * than the stored readCount, the local database row is updated and the message listener is told
 * the message changed. A failed request still builds both tabs, with empty lists.
 */
package com.android.twines.ui.fragment.chat

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.android.twines.R
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.initClose
import com.android.twines.app.ext.showToast
import com.android.twines.app.util.DensityUtil
import com.android.twines.data.model.bean.chat.ReadListBean
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.databinding.FragmentChatReadDetailBinding
import com.android.twines.ui.adapter.chat.ChatReadPagerAdapter
import com.android.twines.viewmodel.request.RequestChatReadViewModel
import com.android.twines.viewmodel.state.ChatReadDetailViewModel
import com.base.baselib.utils.JsonResUtil
import com.im.imsdk.bean.message.ReadNumBean
import com.im.imsdk.db.GroupMessageDbController
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.mapping.MessageMapping
import com.im.imsdk.message.Message
import me.hgj.jetpackmvvm.ext.parseState
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

class ChatReadDetailFragment : BaseFragment<ChatReadDetailViewModel, FragmentChatReadDetailBinding>() {

    /**
     * Pages handed to the pager adapter, in tab order: the read list at index 0 and the unread
     * list at index 1.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()
    private lateinit var chatReadPagerAdapter: ChatReadPagerAdapter
    private lateinit var commonNavigator: CommonNavigator
    private val requestChatReadViewModel by viewModels<RequestChatReadViewModel>()
    /**
     * Both page fragments are created with this fragment. The observer sets their type and list
     * before initMagicIndicator attaches them: 0 for read, 1 for unread.
     */
    var readListFragment = ChatReadListFragment()
    var unReadListFragment = ChatReadListFragment()


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.titleLayout.titleLayout.initClose(activity, JsonResUtil.getString("message_details"))
        arguments?.run {
            mViewModel.groupId.set(getString("groupId", ""))
            mViewModel.messageId.set(getString("messageId", ""))
            // -1 means no readCount argument was passed, and the observer then skips the database
            // update.
            mViewModel.readCount.set(getInt("readCount", -1))
        }
    }


    override fun createObserver() {

        super.createObserver()
        // Results arrive only after lazyLoadData has started the request with the stored ids.
        requestChatReadViewModel.getReadListResult.observe(this) { resultState ->

            parseState(resultState, {
                // Fresh lists are built on every result, so nothing carries over between results.
                val readMemberList: ArrayList<ReadListBean> = arrayListOf()
                val unReadMemberList: ArrayList<ReadListBean> = arrayListOf()
                // The current user is left out of both lists
                it.iterator().forEach { item ->
                    if (item.imUserId != appViewModel.userInfo.value?.imUserId) {
                        // A member found in friendMap gets their friend alias copied onto the
                        // item. Other members keep the alias the server sent.
                        val readItem: FriendInfoBean? = appViewModel.friendMap.get(item.imUserId)
                        if (readItem != null) {
                            item.userAlias = readItem.userAlias
                        }
                        if (item.isRead) {
                            readMemberList.add(item)
                        } else {
                            unReadMemberList.add(item)
                        }
                    }

                }

                // Titles are added read first, then unread, so indexes 0 and 1 match the fragment
                // order. For example, 3 readers and 5 others give titles formatted with 3 and 5.
                mViewModel.tabArrays.add(JsonResUtil.getString("title_have_read", readMemberList.size))
                mViewModel.tabArrays.add(JsonResUtil.getString("title_unread", unReadMemberList.size))
                readListFragment.type = 0
                readListFragment.list = readMemberList
                unReadListFragment.type = 1
                unReadListFragment.list = unReadMemberList
                initMagicIndicator()
                // Stored read count is behind the server's: update it locally and notify listeners
                if (mViewModel.readCount.get() != -1 && readMemberList.size > mViewModel.readCount.get()) {
                    val bean = ReadNumBean()
                    bean.groupId = mViewModel.groupId.get()
                    bean.messageId = mViewModel.messageId.get().toLong()
                    bean.readNum = readMemberList.size
                    // updateReadNum takes a map from read count to the message ids with that
                    // count. Here it holds one entry, such as {4: [messageId]}.
                    val readNumIdMap = mutableMapOf<Int, List<Long>>()
                    readNumIdMap.put(readMemberList.size, listOf(mViewModel.messageId.get().toLong()))
                    // The message is reloaded and announced only when the database reports the
                    // update succeeded.
                    if (GroupMessageDbController.getInstance().updateReadNum(mViewModel.groupId.get(), readNumIdMap)) {
                        val messageBean = GroupMessageDbController.getInstance().searchMessageById(bean.getGroupId(), bean.getMessageId())
                        if (messageBean != null) {
                            val list = arrayListOf<Message>()
                            // The stored row is mapped to a Message and sent in a one-item list,
                            // so listeners can refresh the count shown for that message.
                            list.add(MessageMapping.getTMessage(messageBean)!!)
                            BaseManager.getInstance().messageListener.onReceiveMessageModified(list)
                        }
                    }
                }
            }, {
                // The error is shown as a toast. Both tabs are then built with zero counts so the
                // screen still has its two pages.
                showToast(it)
                val readMemberList: ArrayList<ReadListBean> = arrayListOf()
                val unReadMemberList: ArrayList<ReadListBean> = arrayListOf()

                mViewModel.tabArrays.add(JsonResUtil.getString("title_have_read", readMemberList.size))
                mViewModel.tabArrays.add(JsonResUtil.getString("title_unread", unReadMemberList.size))
                readListFragment.type = 0
                readListFragment.list = readMemberList
                unReadListFragment.type = 1
                unReadListFragment.list = unReadMemberList
                initMagicIndicator()
            })

        }
    }


    /**
     * Uses the groupId and messageId that initView stored from the arguments.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        requestChatReadViewModel.getReadList(mViewModel.groupId.get(), mViewModel.messageId.get())
    }

    /**
     * Must run only after tabArrays holds both titles, because getTitleView reads them by index.
     */
    private fun initMagicIndicator() {
        this.fragments.add(readListFragment)
        this.fragments.add(unReadListFragment)
        chatReadPagerAdapter = ChatReadPagerAdapter(
            childFragmentManager,
            fragments
        )
        mDatabind.viewPager.adapter = chatReadPagerAdapter
        commonNavigator = CommonNavigator(context)
        commonNavigator.adjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // Fixed at two tabs, matching the two fragments and the two titles.
                return 2
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val badgePagerTitleView = BadgePagerTitleView(context)
                val clipPagerTitleView = ClipPagerTitleView(context)
                clipPagerTitleView.text = mViewModel.tabArrays!![index]
                clipPagerTitleView.textColor = resources.getColor(R.color.text_color_999999)
                clipPagerTitleView.textSize = UIUtil.dip2px(context, 15.0).toFloat()
                clipPagerTitleView.clipColor = resources.getColor(R.color.text_color_333333)
                val padding = UIUtil.dip2px(context, 30.0)
                clipPagerTitleView.setPadding(padding, 0, padding, 0)
                // Tapping a tab jumps straight to its page without the scroll animation.
                clipPagerTitleView.setOnClickListener {
                    mDatabind.viewPager.setCurrentItem(index, false)
                }

                // The clip title is wrapped in a badge container, and no badge is set here.
                badgePagerTitleView.innerPagerTitleView = clipPagerTitleView
                return badgePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.lineHeight = DensityUtil.dp2px(context, 3).toFloat()
                indicator.setColors(resources.getColor(R.color.theme_color))
                return indicator
            }
        }
        mDatabind.magicIndicator.navigator = commonNavigator
        // Links pager scrolling to the indicator, so swiping a page and the highlighted tab stay
        // in step.
        ViewPagerHelper.bind(mDatabind.magicIndicator, mDatabind.viewPager)
    }


}
