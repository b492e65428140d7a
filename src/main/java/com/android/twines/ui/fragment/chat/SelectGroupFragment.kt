/*
 * Lets the user pick group chats as targets for forwarding a chat message. In single mode one tap
 * opens the forward dialog; in multi mode up to nine targets can be chosen. initView reads the
 * message and any preselected targets from arguments and registers on EventBus. initData fills the
 * list from the local group table, then requests the server list, which createObserver swaps in.
 * In multi mode a tap that adds a group posts ChangeForwardBus, and the subscriber here does the
 * actual add, so selectItem, the header strip and the adapter's select map change in one place.
 */
package com.android.twines.ui.fragment.chat

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.db.SGroupsDbController
import com.android.twines.app.ext.init
import com.android.twines.app.ext.initRightText
import com.android.twines.app.ext.loadServiceInit
import com.android.twines.app.ext.showEmpty
import com.android.twines.app.ext.showError
import com.android.twines.app.ext.showForwardDialog
import com.android.twines.app.ext.showToast
import com.android.twines.app.util.SGConversationManager
import com.android.twines.app.util.ToastUtil
import com.android.twines.data.model.bean.bus.ChangeForwardBus
import com.android.twines.data.model.bean.bus.FinishForwardBus
import com.android.twines.data.model.bean.chat.ForwardUserBean
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.enums.SearchType
import com.android.twines.databinding.FragmentSelectGroupBinding
import com.android.twines.ui.adapter.chat.ForwardUserAdapter
import com.android.twines.ui.adapter.chat.SelectGroupAdapter
import com.android.twines.viewmodel.request.RequestGroupViewModel
import com.android.twines.viewmodel.state.FriendViewModel
import com.base.baselib.utils.JsonResUtil
import com.im.imsdk.gson.GsonUtil
import com.kingja.loadsir.core.LoadService
import com.tencent.qcloud.tuikit.tuichat.bean.bus.ForwardEvent
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import me.hgj.jetpackmvvm.ext.parseState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SelectGroupFragment : BaseFragment<FriendViewModel, FragmentSelectGroupBinding>() {
    //是否多选转发
    private var isMultiple = false
    /**
     * Passed unchanged to the forward dialog; 1 holds only until initView reads the argument.
     */
    private var messageSize: Int = 1
    private var isMultiSelect = false
    /**
     * Handed on inside ForwardEvent; initView always overwrites this default, and a missing
     * argument reads as 0, not 5.
     */
    private var source: Int = 5;


    private val mManager: LinearLayoutManager by lazy { LinearLayoutManager(context) }

    private lateinit var mAdapter: SelectGroupAdapter
    private lateinit var loadsir: LoadService<Any>
    private val requestGroupViewModel by viewModels<RequestGroupViewModel>()
    private lateinit var forwardUserAdapter: ForwardUserAdapter
    private lateinit var tuiMessageBean: TUIMessageBean
    /**
     * Holds the current targets in multi mode; it feeds the header strip and the done count, and
     * its entries are mirrored into mAdapter's select map.
     */
    private val selectItem = ArrayList<ForwardUserBean>()

    override fun initView(savedInstanceState: Bundle?) {
        // Paired with unregister in onDestroy; in multi mode additions arrive only as events, so
        // this must happen before any tap.
        EventBus.getDefault().register(this)

        // The message argument is required: a missing key makes this cast throw, and a null
        // arguments bundle makes the next line throw.
        tuiMessageBean = arguments?.getSerializable("TUIMessageBean") as TUIMessageBean
        messageSize = arguments?.getInt("messageSize")!!
        isMultiSelect = arguments?.getBoolean("isMultiSelect") ?: false
        source = arguments?.getInt("source")!!
        isMultiple = arguments?.getBoolean("isMultiple") == true
        val data = arguments?.getString("data")
        // data carries targets chosen earlier as a JSON list, so the screen opens with them
        // already selected.
        selectItem.addAll(GsonUtil.jsonToList(data, ForwardUserBean::class.java))

        // The right button is used instead, labelled by showSelectUser with the done count.
        mDatabind.titleLayout.rightText.visibility = View.GONE
        mDatabind.titleLayout.titleLayout.initRightText(
            "",
            "nav_back.png",
            "",
            {
                //返回
                finish()
            },
            {
                //右边
            })

        mDatabind.titleLayout.rightBtn.setOnClickListener {
            // Nothing to forward yet; showSelectUser also hides this button while the list is
            // empty.
            if (selectItem.size == 0) return@setOnClickListener
            forward(selectItem)
        }

        mDatabind.tvSearch.setOnClickListener {
            //搜索
            val bundle = Bundle()
            // The subscriber accepts a tagged ChangeForwardBus only when its tag equals this
            // canonical name, so replies from the search screen must carry this value.
            bundle.putString("fromFragmentName", this::class.java.canonicalName)
            bundle.putBoolean("isMultiple", isMultiple)
            //搜索群聊和自建频道
            bundle.putInt("searchType", SearchType.GROUP_AND_SELF_CREATED_CHANNEL.type)
            bundle.putBoolean("isForward", true)
            startContainerActivity(ForwardSearchUserFragment::class.java.canonicalName, bundle)
        }


        loadsir = mDatabind.rvGroup.loadServiceInit {

        }
        // initAdapter must run first: initUserAdapter calls mAdapter.putSelectMap, and an
        // uninitialized lateinit would throw.
        initAdapter()
        initUserAdapter()
    }

    /**
     * 初始化头像adapter
     */
    private fun initUserAdapter() {
        forwardUserAdapter = ForwardUserAdapter()
        val manager = LinearLayoutManager(activity)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        mDatabind.rvHeader.init(manager, forwardUserAdapter)
        forwardUserAdapter.setList(selectItem)
        showSelectUser()
        for (item in selectItem) {
            // Marks preselected targets in the group list so their rows render as selected.
            mAdapter.putSelectMap(item)
        }

    }

    private fun initAdapter() {
        mAdapter = SelectGroupAdapter(isMultiple)
        mDatabind.rvGroup.init(mManager, mAdapter)
        mAdapter.setOnItemClickListener { _, _, position ->
            val sGroupInfoBean = mAdapter.data[position] as SGroupInfoBean
            if (isMultiple) {
                var isSelect = false
                for (item in selectItem) {
                    if (sGroupInfoBean.groupId == item.groupId) {
                        isSelect = true
                        // The break right after this removal is required; iterating on after
                        // changing the list would throw ConcurrentModificationException.
                        selectItem.remove(item)
                        // The subscriber ignores delete events, so the removal has to be done here
                        // directly.
                        EventBus.getDefault().post(ChangeForwardBus(item, true, ""))
                        mAdapter.removeSelectMap(item)
                        break
                    }
                }
                if (!isSelect) {
                    // With nine already selected, tapping a tenth unselected group only shows a
                    // toast and changes nothing.
                    if (selectItem.size >= 9) {
                        ToastUtil.showToast(JsonResUtil.getString("forward_max_user"))
                        return@setOnItemClickListener
                    }
                    // The item is not added here: onMessageEvent below appends it and marks the
                    // row, and a main-thread post to a MAIN subscriber runs it before the lines
                    // after the post.
                    val sBean = ForwardUserBean(
                        sGroupInfoBean.groupAvatar,
                        sGroupInfoBean.groupName,
                        "",
                        true,
                        sGroupInfoBean.groupId,
                        "",
                        sGroupInfoBean.groupType
                    )
                    //添加进选中列表
                    EventBus.getDefault().post(ChangeForwardBus(sBean, false, ""))
                }

                // Refreshes the tapped row and the header after either the removal or the
                // event-driven add.
                mAdapter.notifyItemChanged(position)
                forwardUserAdapter.setList(selectItem)
                showSelectUser()
            } else {
                val sBean: ForwardUserBean = ForwardUserBean(
                    sGroupInfoBean.groupAvatar,
                    sGroupInfoBean.groupName,
                    "",
                    true,
                    sGroupInfoBean.groupId,
                    "",
                    sGroupInfoBean.groupType
                )
                // Single mode skips selection and opens the forward dialog for just this group.
                forward(mutableListOf(sBean))
            }
        }
    }

    private fun showSelectUser() {
        // The header strip and the done button appear only when at least one target is selected.
        if (selectItem.size > 0) {
            mDatabind.rvHeader.visibility = View.VISIBLE
            mDatabind.titleLayout.rightBtn.visibility = View.VISIBLE
        } else {
            mDatabind.rvHeader.visibility = View.GONE
            mDatabind.titleLayout.rightBtn.visibility = View.GONE
        }

        // The label is the done string plus the count; three targets give done(3).
        mDatabind.titleLayout.rightBtn.text =
            JsonResUtil.getString("done") + "(" + selectItem.size + ")"
    }

    override fun initData() {
        super.initData()
        // Shows the cached table first, so the list is not empty while the server request runs.
        val list = SGroupsDbController.get().searchAll()
        val userInfo = appViewModel.userInfo.value
        // With no userInfo the list stays as it was, and the title counts its current rows.
        userInfo?.let { it ->
            val filter = list.filter {
                // Type 1 groups always pass; type 7 entries pass only when their imUserId equals
                // the current user's; every other type is dropped.
                if (it.groupType == 1) {
                    true
                } else {
                    it.groupType == 7 && it.imUserId == userInfo.imUserId
                }
            }
            mAdapter.setList(filter)
        }
        mDatabind.titleLayout.title.text =
            JsonResUtil.getString("select_group_chat") + "(" + mAdapter.data.size + ")"
        // The answer is handled in createObserver.
        requestGroupViewModel.getMyGroup(true)
    }


    override fun createObserver() {
        requestGroupViewModel.getMyGroupResult.observe(this) {
            parseState(it, { list ->
                if (list.size == 0) {
                    // An empty server answer also clears the cached rows shown by initData.
                    mAdapter.setList(null)
                    mDatabind.titleLayout.title.text =
                        JsonResUtil.getString("select_group_chat") + "(" + mAdapter.data.size + ")"
                    loadsir.showEmpty()
                } else {
                    loadsir.showSuccess()

                    // The list returned by the conversation manager, not the raw server list, is
                    // shown and counted.
                    val data =
                        SGConversationManager.updateCacheConversation(
                            list,
                            SearchType.GROUP_AND_SELF_CREATED_CHANNEL.type
                        )
                    mAdapter.setList(data)
                    mDatabind.titleLayout.title.text =
                        JsonResUtil.getString("select_group_chat") + "(" + data.size + ")"
                }
            }, { msg ->
                showToast(msg)
                // Retrying from the error view repeats the same request.
                loadsir.showError { requestGroupViewModel.getMyGroup(true) }
            })
        }
    }

    private fun finishFragment() {
        val activity = activity
        if (activity != null) {
            EventBus.getDefault().post(FinishForwardBus(true))
            activity.finish()
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        // Without this, EventBus keeps a reference to the destroyed fragment and keeps delivering
        // events to it.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: FinishForwardBus) {
        // Any FinishForwardBus with isFinish set closes this screen, including the one that
        // forward posts.
        if (message.isFinish) {
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: ChangeForwardBus) {
        // Untagged events are always handled; a tagged event is handled only when its tag is this
        // class's canonical name.
        if (message.fromFragmentName.isNotEmpty()) {
            if (message.fromFragmentName != SelectGroupFragment::class.java.canonicalName) {
                return
            }
        }

        // In multi mode a delete event returns at once, because the click handler has already
        // removed the item.
        if (isMultiple) {
            //多选转发
            if (message.isDelete) {
                //删除用户
                return
            } else {
                // contains prevents duplicates; when the target is already present, the code still
                // falls through and re-marks its row.
                if (!selectItem.contains(message.forwardUserBean)) {
                    // At most 9 targets; the screen below refuses the same event with a toast.
                    if (selectItem.size >= 9) {
                        return
                    }
                    //添加用户
                    selectItem.add(message.forwardUserBean)
                }
            }
            // Rows are matched by groupId; a target whose group is not in the loaded list updates
            // only the header.
            for (i in mAdapter.data.indices) {
                val sGroupInfoBean = mAdapter.data[i] as SGroupInfoBean
                if (sGroupInfoBean.groupId == message.forwardUserBean.groupId) {
                    mAdapter.putSelectMap(message.forwardUserBean)
                    mAdapter.notifyItemChanged(i)
                    break
                }
            }

            //显示选中列表
            forwardUserAdapter.setList(selectItem)
            showSelectUser()
        } else {
            //单选转发
            forward(mutableListOf(message.forwardUserBean))
        }
    }

    /**
     * 转发
     */
    private fun forward(list: MutableList<ForwardUserBean>) {
        // On confirm, the targets, the dialog's message and source go out in ForwardEvent;
        // FinishForwardBus then closes any screen subscribed to it, and the activity is finished.
        showForwardDialog(
            isMultiple,
            tuiMessageBean,
            messageSize,
            list,
            isMultiSelect
        ) { message, type ->
            EventBus.getDefault().post(ForwardEvent(list, message, source))
            EventBus.getDefault().post(FinishForwardBus(true))
            activity?.finish()
        }
    }
}
