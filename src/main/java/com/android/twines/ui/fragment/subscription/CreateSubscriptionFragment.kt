/*
 * Screen for creating a subscription channel: the user types a name and an optional profile, picks
 * an avatar and a public or private type, and next() sends these through
 * RequestCreateChannelViewModel. The title bar's right-hand "next" text is greyed and marked not
 * clickable until the name field holds non-blank text. A picked picture path goes into
 * mViewModel.imagePath, and a property callback copies it to the avatar view; initView registers
 * that callback and onDetach removes it. When the create result carries a group id, the group is
 * saved to the database and to appViewModel, a conversation is made if none exists, and the friend
 * picker opens.
 */
package com.android.twines.ui.fragment.subscription

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.TextView
import androidx.databinding.Observable
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.twines.R
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.db.SGroupsDbController
import com.android.twines.app.ext.init
import com.android.twines.app.ext.initRightText
import com.android.twines.app.ext.showSelectPicture
import com.android.twines.app.ext.showToast
import com.android.twines.app.util.SelectPicUtil
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.bean.me.RadioItemBean
import com.android.twines.data.model.bean.resp.CreateChannelResp
import com.android.twines.data.model.enums.FriendFragmentType
import com.android.twines.databinding.FragmentCreateSubscriptionBinding
import com.android.twines.ui.adapter.me.RadioItemAdapter
import com.android.twines.ui.fragment.friend.FriendFragment
import com.android.twines.viewmodel.request.RequestCreateChannelViewModel
import com.android.twines.viewmodel.state.CreateSubscriptionViewModel
import com.base.baselib.utils.JsonResUtil
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.gson.GsonUtil
import me.hgj.jetpackmvvm.ext.parseState

class CreateSubscriptionFragment :
    BaseFragment<CreateSubscriptionViewModel, FragmentCreateSubscriptionBinding>() {
    private val requestCreateChannel: RequestCreateChannelViewModel by viewModels()
    /**
     * Position of the last tapped radio row: 0 maps to type "1" and 1 maps to type "2".
     */
    private var selectIndex = 0

    /**
     * Assigned in initView and read in onDetach, so initView must run before the fragment
     * detaches.
     */
    private lateinit var imagePathPropertyChangedCallback: Observable.OnPropertyChangedCallback

    private val radioItemAdapter: RadioItemAdapter by lazy { RadioItemAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.viewModel = mViewModel

        mDatabind.titleLayout.titleLayout.initRightText(
            JsonResUtil.getString("create_subscription"), "nav_back.png", JsonResUtil.getString("next"),
            { finish() },
            { next() },
        )
        // right_text is the "next" label built by initRightText; it starts grey and not clickable
        // until a name is typed.
        val tvNextBtn = mDatabind.titleLayout.titleLayout.findViewById<TextView>(R.id.right_text)
        tvNextBtn.setTextColor(resources.getColor(R.color.text_color_999999))
        tvNextBtn.isClickable = false

        initAdapter()

        // Fires each time imagePath is set, whether from the camera or the gallery path in
        // ProxyClick.
        imagePathPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                mDatabind.avatarView.setImageHeaderPath(mViewModel.imagePath.get())
            }

        }
        mViewModel.imagePath.addOnPropertyChangedCallback(imagePathPropertyChangedCallback)


        mDatabind.etSubscriptionName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val tvNextBtn =
                    mDatabind.titleLayout.titleLayout.findViewById<TextView>(R.id.right_text)
                // isNotBlank treats whitespace-only input such as "  " as empty. The name is
                // written only on non-blank text, so clearing the field leaves the last non-blank
                // name in mViewModel.name.
                if (s.toString().isNotBlank()) {
                    tvNextBtn.setTextColor(resources.getColor(R.color.text_color_3a93de))
                    tvNextBtn.isClickable = true
                    mViewModel.name.set(s.toString())
                } else {
                    tvNextBtn.setTextColor(resources.getColor(R.color.text_color_999999))
                    tvNextBtn.isClickable = false
                }
            }

        })

    }

    inner class ProxyClick {
        fun selectAvatar() {
            val activity = this@CreateSubscriptionFragment.requireActivity()
            // The chooser reports 1 for taking a photo and 2 for picking one; any other value does
            // nothing.
            showSelectPicture(activity) {
                when (it) {
                    1 ->//拍照
                        SelectPicUtil.photographCrop(activity) { filePath ->
                            mViewModel.imagePath.set(filePath)
                        }
                    2 ->//选择
                        SelectPicUtil.selectSingleCrop(activity) { filePath ->
                            mViewModel.imagePath.set(filePath)
                        }
                }

            }
        }
    }

    /**
     * Builds two radio rows with values "1" and "2" and maps a tap to the notice text and
     * mViewModel.type.
     */
    private fun initAdapter() {
        val radioList: MutableList<RadioItemBean> = mutableListOf()
        radioList.add(RadioItemBean(JsonResUtil.getString("public_text"), "1"))
        radioList.add(RadioItemBean(JsonResUtil.getString("privacy"), "2"))
        mDatabind.rvRadio.init(LinearLayoutManager(this.context), radioItemAdapter)

        radioItemAdapter.setOnItemClickListener { _, _, position ->
            selectIndex = position
            radioItemAdapter.selectIndex = selectIndex
            // Positions other than 0 and 1 change only selectIndex and the adapter highlight.
            when (selectIndex) {
                0 -> {
                    mDatabind.tvNotice.text = JsonResUtil.getString("join_every_where")
                    mViewModel.type.set("1")
                }

                1 -> {
                    mDatabind.tvNotice.text = JsonResUtil.getString("only_invite_by_qrcode")
                    mViewModel.type.set("2")
                }

                else -> {
                }
            }
        }
        radioItemAdapter.setList(radioList)
        // Only the adapter highlight starts on the second row; the fragment's selectIndex, the
        // notice text and mViewModel.type change only when a row is tapped.
        radioItemAdapter.selectIndex = 1

    }

    override fun createObserver() {
        requestCreateChannel.createChannelResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                handleCreateSubscriptionCallBack(it)
            }, {
                showToast(it)
            }, success = {
                handleCreateSubscriptionCallBack(it)
            })
        }
    }

    private fun handleCreateSubscriptionCallBack(resp: CreateChannelResp) {
        // With an empty group id nothing is stored and the screen stays open.
        if (resp.groupId.isEmpty()) {
            return
        }
        val groupInfoBean = SGroupInfoBean()
        groupInfoBean.groupId = resp.groupId
        // Type 7 is also what createConversation receives below; currentUserNumber 1 counts only
        // the creator.
        groupInfoBean.groupType = 7
        groupInfoBean.maxUserNumber = resp.maxUserNumber
        groupInfoBean.currentUserNumber = 1
        // The stored name comes from the typed name, while the bundle below passes resp.groupName.
        groupInfoBean.groupName = mViewModel.name.get()
        groupInfoBean.groupAvatar = resp.groupAvatar
        groupInfoBean.announcement = resp.announcement
        groupInfoBean.channelId = resp.channelId
        groupInfoBean.channelType = resp.channelType
        // If no user info is loaded, imUserId keeps its default.
        appViewModel.userInfo.value?.let {
            groupInfoBean.imUserId = it.imUserId
        }
        groupInfoBean.groupStatus = 1
        // insertOrReplace overwrites a row with the same group id, and the map entry keyed by
        // groupId lets other screens find the new group at once.
        SGroupsDbController.get().insertOrReplace(groupInfoBean)
        appViewModel.groupListMap[resp.groupId] = groupInfoBean
        Log.e(TAG, "handleCreateSubscriptionCallBack: --${GsonUtil.toJsonString(appViewModel.groupListMap[resp.groupId]) }", )
        // Checking the map first means a repeated callback for the same id does not create a
        // second conversation.
        if (!ConversationManager.getInstance().mapConversation.containsKey(resp.groupId)) {
            ConversationManager.getInstance()
                .createConversation(
                    groupInfoBean.groupId,
                    groupInfoBean.groupName,
                    groupInfoBean.groupAvatar,
                    groupInfoBean.groupType,
                    groupInfoBean.imUserId,
                    null,
                    null
                )
        }

        // 跳转联系人选择
        val bundle = Bundle()
        bundle.putString("groupId", resp.groupId)
        bundle.putString("groupName", resp.groupName)
        bundle.putInt("type", FriendFragmentType.CREATE_SUBSCRIPTION.type)
        // The container activity shows FriendFragment in its CREATE_SUBSCRIPTION mode with the new
        // group's id and name; this screen then finishes.
        startContainerActivity(FriendFragment::class.java.canonicalName, bundle)
        finish()
    }

    private fun next() {
        Log.e(TAG, "next: ${mDatabind.etSubscriptionProfile.text}")
        // imagePath is sent as it stands, so it keeps the view model's starting value if no
        // picture was picked.
        requestCreateChannel.createChannel(
            mViewModel.type.get(),
            mViewModel.name.get(), mDatabind.etSubscriptionProfile.text.toString(),
            mViewModel.imagePath.get()
        )

    }

    override fun onDetach() {
        super.onDetach()
        // Unregistering stops later imagePath changes from reaching this fragment's binding after
        // it detaches.
        mViewModel.imagePath.removeOnPropertyChangedCallback(imagePathPropertyChangedCallback)
    }
}
