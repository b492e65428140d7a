/*
 * Lets a group owner rename a group or channel. Each edit of the input field updates the length
 * counter, the stored name and how visible the save action is. Pressing save sends that name
 * through requestGroupViewModel. When the request succeeds, the cached group entry, the change
 * event and the database row are updated, and then the screen closes.
 */
package com.android.twines.ui.fragment.chat

import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.viewModels
import com.android.twines.R
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.db.SGroupsDbController
import com.android.twines.app.eventViewModel
import com.android.twines.app.ext.initRightText
import com.android.twines.app.ext.showToast
import com.android.twines.databinding.FragmentUpdateGroupnameBinding
import com.android.twines.viewmodel.request.RequestGroupViewModel
import com.android.twines.viewmodel.state.UpdateGroupNameViewModel
import com.base.baselib.utils.JsonResUtil
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.replaceBlank
import me.hgj.jetpackmvvm.ext.view.limitLengthInput

/**
 *  修改群名
 */
class UpdateGroupNameFragment : BaseFragment<UpdateGroupNameViewModel, FragmentUpdateGroupnameBinding>(){
    /**
     * Read from resources at the start of initView, before the input limiter and counter use it.
     */
    private  var groupNameMaxLength = 0
    private val requestGroupViewModel by viewModels<RequestGroupViewModel> ()
    private var name: String = ""
    private var groupId: String = ""
    private var isVisMoreView = false
    private var isChannel = false
    private var isGroupLeader = false

    override fun initView(savedInstanceState: Bundle?) {
        groupNameMaxLength = resources.getInteger(R.integer.group_name_max_length)
        // Runs on every edit. The counter shows the raw length, but name keeps the trimmed text
        // with blanks removed, so input made only of spaces dims the save text to alpha 0.1.
        mDatabind.etContent.limitLengthInput(groupNameMaxLength) { content, _ ->
            //实时显示当前输入的长度
            mDatabind.tvContentCount.text = "${content.length}/$groupNameMaxLength"
            name = content.trim().toString().replaceBlank()
            if (name.isEmpty()){
                mDatabind.titleLayout.rightText.alpha = 0.1f
            }else{
                mDatabind.titleLayout.rightText.alpha = 1f
            }
        }
        // Returns true only for Enter key events, marking them handled. Every other editor action
        // keeps its default handling.
        mDatabind.etContent.setOnEditorActionListener { v, actionId, keyEvent ->
            keyEvent?.keyCode == KeyEvent.KEYCODE_ENTER
        }

        arguments?.let {
            groupId = it.getString("groupId").toString()
            isChannel = it.getBoolean("isChannel")
            isVisMoreView = it.getBoolean("isVisMoreView")
            name = it.getString("groupName").toString()
            isGroupLeader = it.getBoolean("isGroupLeader",false)
            mDatabind.etContent.setText(name)
            //只有群主且非查看模式时可编辑群名
            mDatabind.etContent.isEnabled = !(isVisMoreView) && isGroupLeader
        }
        mDatabind.apply{
            // The right text is blank in view-only mode or for non-leaders. The click handler
            // sends a request only when name is non-empty.
            mDatabind.titleLayout.titleLayout.initRightText(
                if (isChannel)JsonResUtil.getString("subscription_name") else  JsonResUtil.getString("group_chat_name"),
                "nav_back.png",
                if (isVisMoreView || !isGroupLeader) "" else JsonResUtil.getString("save"),
                { finish()},
                {
                if (name.isNotEmpty()){
                    requestGroupViewModel.updateGroupName(groupId, name)
                }
            })
            mDatabind.titleLayout.rightText.setTextColor(resources.getColor(R.color.text_color_816b5b))
            // Runs after setText has already fired the change callback, so save starts dimmed even
            // when a name was passed in.
            mDatabind.titleLayout.rightText.alpha = 0.1f
        }

        // Sets the counter for the name passed in the arguments.
        mDatabind.tvContentCount.text = "${name.length}/$groupNameMaxLength"
    }

    override fun createObserver() {
        super.createObserver()
        requestGroupViewModel.updateGroupNameResult.observe(this) { resultState ->
            parseState(resultState,
                {},{showToast(it)},{},{
                    showToast(JsonResUtil.getString("toast_save_success"))
                    // Only a group already in groupListMap is updated. Otherwise no event,
                    // database write or finish happens after the toast.
                    var sGroupInfoBean = appViewModel.groupListMap[groupId]
                    if (sGroupInfoBean != null) {
                        sGroupInfoBean.groupName = name
                        appViewModel.groupListMap.put(sGroupInfoBean.groupId,sGroupInfoBean)

                        //更新群组名称事件
                        eventViewModel.groupNameChange.value = sGroupInfoBean
                        // Persisted after the in-memory map and the event are updated, and before
                        // the fragment closes.
                        SGroupsDbController.get().insertOrReplace(sGroupInfoBean)
                        finish()
                    }

                })
        }
    }
}
