/*
 * Shows a group's description and lets the group leader edit and save it. initView copies the
 * fragment arguments into fields, ties a 200-character input to groupAnnouncement, and builds the
 * title bar. createObserver handles the outcome of the update request: it shows a toast with the
 * given message, or it writes the new text into the app-wide group map and the local database and
 * then closes. groupAnnouncement is shared state: it starts from the arguments, tracks typing, and
 * is the value both sent to the request and cached.
 */
package com.android.twines.ui.fragment.subscription

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.db.SGroupsDbController
import com.android.twines.app.ext.init
import com.android.twines.app.ext.initClose
import com.android.twines.app.ext.showLoadingExt
import com.android.twines.app.ext.showToast
import com.android.twines.databinding.FragmentUpdateAnnouncementBinding
import com.android.twines.viewmodel.request.RequestGroupViewModel
import com.android.twines.viewmodel.state.UpdateGroupNameViewModel
import com.base.baselib.utils.JsonResUtil
import com.blankj.utilcode.util.KeyboardUtils
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.view.limitLengthInput

class UpdateSubscriptionProfileFragment : BaseFragment<UpdateGroupNameViewModel, FragmentUpdateAnnouncementBinding>() {
    private val requestGroupViewModel: RequestGroupViewModel by viewModels()
    /**
     * Updated by the input listener on every change, so the text saved is whatever was last typed.
     */
    private var groupAnnouncement: String = ""
    private var groupId: String = ""
    private var isLeader: Boolean = false
    private var isVisMoreView: Boolean = false
    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.etContent.limitLengthInput(200){
            t,_->
            groupAnnouncement = t
        }

        val args = arguments
        if (args != null) {

            groupId = args.getString("groupId").toString()

            isLeader = args.getBoolean("isLeader")

            groupAnnouncement = args.getString("groupAnnouncement").toString()

            mDatabind.etContent.setText(groupAnnouncement)

            isVisMoreView = args.getBoolean("isVisMoreView")

            // A leader with no description sees a prompt to write one; everyone else sees the
            // not-set hint, which only shows while the field is empty.
            if(isLeader&&groupAnnouncement.isEmpty()){
                mDatabind.etContent.hint = JsonResUtil.getString("input_subscription_description")
            }else{
                mDatabind.etContent.hint = JsonResUtil.getString("not_set")
            }

            // Only a leader opened without the more-view flag gets the edit icon; all others get a
            // close-only title bar.
            if(isLeader&&!isVisMoreView){
                mDatabind.titleLayout.titleLayout.init(JsonResUtil.getString("description"),"nav_back.png","message_group_more_edit.png",{
                    finish()
                },{
                    // The right icon toggles. If the field is hidden, a tap shows it, swaps to the
                    // save icon, opens the keyboard and puts the cursor at the end. If it is
                    // visible, a tap sends the update.
                    if(mDatabind.etContent.visibility == View.VISIBLE){
                        showLoadingExt()
                        requestGroupViewModel.updateGroupAnnouncement(groupId,groupAnnouncement)
                    }else{
                        mDatabind.etContent.visibility = View.VISIBLE
                        mDatabind.titleLayout.rightIcon.setImage("message_group_more_edit_save.png")
                        KeyboardUtils.showSoftInput()
                        mDatabind.etContent.requestFocus()
                        mDatabind.etContent.setSelection(mDatabind.etContent.text.length)
                    }
                })
            }else{
                mDatabind.titleLayout.titleLayout.initClose(activity, JsonResUtil.getString("description"))
            }
        }

    }

    override fun createObserver() {
        super.createObserver()
        requestGroupViewModel.updateGroupNameResult.observe(this, Observer { resultState ->
            parseState(resultState, {


            }, {
                // Shows the message passed to this callback, and the fragment stays open.
                showToast(it)
            },{

            },{

                // If groupId is not in the cached map, nothing is stored and the fragment is not
                // closed.
                val groupsDTO = appViewModel.groupListMap[groupId]

                groupsDTO?.let { gdto ->
                    gdto.announcement = groupAnnouncement
                    // Both the in-memory map and the database get the updated object, so later
                    // reads from either one return the new text.
                    appViewModel.groupListMap[gdto.groupId] = gdto
                    SGroupsDbController.get().insertOrReplace(gdto)
                    finish()
                }
            })
        })
    }

}
