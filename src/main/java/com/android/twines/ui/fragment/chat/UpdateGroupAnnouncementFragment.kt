/*
 * Lets a user view a group announcement and, when the arguments mark them as leader and
 * isVisMoreView is false, edit and save it. initView reads the group id, role flags and the
 * current text from the fragment arguments. A length-limited input keeps groupAnnouncement equal
 * to the field's text and dims the save action while that text matches the old one. Saving goes
 * through requestGroupViewModel. createObserver waits for the result and, on success, copies the
 * new text into the cached group and the local database before closing.
 */
package com.android.twines.ui.fragment.chat

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.android.twines.R
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.db.SGroupsDbController
import com.android.twines.app.ext.initClose
import com.android.twines.app.ext.initRightText
import com.android.twines.app.ext.showToast
import com.android.twines.databinding.FragmentUpdateAnnouncementBinding
import com.android.twines.viewmodel.request.RequestGroupViewModel
import com.android.twines.viewmodel.state.UpdateGroupNameViewModel
import com.base.baselib.utils.JsonResUtil
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.view.limitLengthInput

class UpdateGroupAnnouncementFragment: BaseFragment<UpdateGroupNameViewModel, FragmentUpdateAnnouncementBinding>() {
    private val requestGroupViewModel: RequestGroupViewModel by viewModels()
    private var groupId: String = ""
    private var isLeader: Boolean = false
    private var isVisMoreView: Boolean = false
    private var oldGroupAnnouncement = ""
    private var groupAnnouncement = ""
    /**
     * Stays zero until initView reads the resource limit.
     */
    private var groupAnnouncementMaxLength = 0

    override fun initView(savedInstanceState: Bundle?) {
        groupAnnouncementMaxLength = resources.getInteger(R.integer.group_announcement_max_length)
        // On each text change the callback refreshes the counter and groupAnnouncement, so the
        // save handler and the success observer both read the latest text from that field.
        mDatabind.etContent.limitLengthInput(groupAnnouncementMaxLength) { groupMemo, lengthLimit ->
            mDatabind.tvContentCount.text = "${groupMemo.length}/${groupAnnouncementMaxLength}"
            groupAnnouncement = groupMemo
            if (groupMemo == oldGroupAnnouncement) {
                //按钮置灰
                mDatabind.titleLayout.rightText.alpha = 0.1f
            } else {
                //按钮恢复
                mDatabind.titleLayout.rightText.alpha = 1.0f
            }
        }
        val arguments = arguments
        if (arguments != null) {
            groupId = arguments.getString("groupId").toString()
            isLeader = arguments.getBoolean("isLeader")
            oldGroupAnnouncement = arguments.getString("groupAnnouncement").toString()
            mDatabind.etContent.setText(oldGroupAnnouncement)
            isVisMoreView  = arguments.getBoolean("isVisMoreView")
            // Only a leader with no announcement gets the invitation hint; for example, a
            // non-leader viewing an empty announcement sees the not-set hint.
            if (isLeader && oldGroupAnnouncement.isEmpty()) {
                //--------------群公告--------------群主且未设置公告
                mDatabind.etContent.hint = JsonResUtil.getString("group_announcement_hint")
            } else {
                //--------------不设置--------------
                mDatabind.etContent.hint = JsonResUtil.getString("not_set")
            }
            if (isLeader && !isVisMoreView) {
                //群主可编辑并保存群公告
                mDatabind.titleLayout.titleLayout.initRightText(
                    JsonResUtil.getString("group_announcement"), "nav_back.png", JsonResUtil.getString("save"), {
                        finish()
                    }, {
                        // Unchanged text closes the screen without a network call.
                        if (groupAnnouncement != oldGroupAnnouncement) {
                            //调用更新群公告接口
                            requestGroupViewModel.updateGroupAnnouncement(groupId, groupAnnouncement)
                        } else {
                            finish()
                        }
                    }
                )
            } else {
                // Everyone except an editing leader gets a plain close title with no save action.
                mDatabind.titleLayout.titleLayout.initClose(activity, JsonResUtil.getString("group_announcement"))
            }
        }
        //把按钮置灰
        mDatabind.titleLayout.rightText.setTextColor(resources.getColor(R.color.text_color_816b5b))
        // The field starts out holding the old text, so the save action begins dimmed and only
        // returns to full alpha once the callback sees different text.
        mDatabind.titleLayout.rightText.alpha = 0.1f
        // For example, an old announcement "Hi" with a limit of 200 shows "2/200".
        mDatabind.tvContentCount.text = "${oldGroupAnnouncement.length}/${groupAnnouncementMaxLength}"
    }

    override fun createObserver() {
        super.createObserver()
        //更新群公告返回数据
        requestGroupViewModel.updateGroupNameResult.observe(this, Observer { resultState ->
            parseState(resultState, {
            }, {
                //错误提示
                showToast(it)
            }, {
            }, {
                //完成后,弹窗提示
                showToast(JsonResUtil.getString("toast_save_success"))
                //把新的群公告赋值,并更新到本地Map, 数据库
                val item = appViewModel.groupListMap[groupId]
                // If the group is missing from the cached map, nothing is stored and the screen
                // stays open after the toast.
                item?.let {
                    it.announcement = groupAnnouncement
                    appViewModel.groupListMap[item.groupId] = item
                    SGroupsDbController.get().insertOrReplace(item)
                    finish()
                }
            })
        })
    }
}
