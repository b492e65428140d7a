/*
 * Searches the messages of one group with a keyword and lists the results, opening a tapped result
 * in the chat file viewer. initData reads the group id from the arguments, lazyLoadData runs the
 * first search with an empty keyword, and later searches come from the edit text listener. Each
 * search callback switches the load-state layer between empty and content, and on success replaces
 * the adapter's list and the keyword it holds.
 */
package com.android.twines.ui.fragment.message

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.getFileSuffix
import com.android.twines.app.ext.initClose
import com.android.twines.app.ext.initEditText
import com.android.twines.app.ext.initSearch
import com.android.twines.app.ext.loadServiceInit
import com.android.twines.app.ext.showEmpty
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.databinding.FragmentMessageSearchFileBinding
import com.android.twines.ui.adapter.message.SearchFileAdapter
import com.android.twines.viewmodel.request.RequestMessageViewModel
import com.android.twines.viewmodel.state.MessageViewModel
import com.base.baselib.utils.JsonResUtil
import com.im.imsdk.message.FileElement
import com.kingja.loadsir.core.LoadService
import com.tencent.qcloud.tuicore.TUIConfig
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.component.file.FileViewActivity
import com.tencent.qcloud.tuikit.tuisearch.bean.SearchDataBean
import java.io.Serializable

class MessageSearchFileFragment : BaseFragment<MessageViewModel, FragmentMessageSearchFileBinding>() {

    /**
     * Must be set before search runs, since the search call reads it; it is assigned only in
     * initData, and only when arguments exist.
     */
    lateinit var groupId: String
    lateinit var friendInfo: FriendInfoBean
    lateinit var groupInfo: SGroupInfoBean

    private lateinit var loadsir: LoadService<Any>
    private val mSearchFileAdapter: SearchFileAdapter by lazy { SearchFileAdapter(arrayListOf()) }
    private val requestMessageViewModel: RequestMessageViewModel by viewModels()
    var imUserId: String? = ""
    /**
     * Holds the last trimmed keyword so the listener can skip repeats; it starts empty, matching
     * the first empty-keyword load.
     */
    var lastSearchKey = ""
    inner class ProxyClick{

    }


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()

        mDatabind.titleLayout.titleLayout.initClose(activity, JsonResUtil.getString("files"))

        var fragment = this
        mDatabind.searchTitleRoot.initEditText(JsonResUtil.getString("search"),
            rightClick = {
                fragment.finish()
            }
        )

        // The input is trimmed before it is compared, so typing "a " after "a" gives "a" again and
        // starts no search.
        mDatabind.editText.initSearch(activity, false, listener = {
            var key = it.trim().toString()
            if (fragment.lastSearchKey != key) {
                if (!TextUtils.isEmpty(key)) {
                    fragment.lastSearchKey = key
                    search(key)
                } else {
                    // Clearing the box resets the stored keyword and searches again with an empty
                    // keyword.
                    fragment.lastSearchKey = ""
                    search("")
                }
            }
        })

        // The search callbacks use loadsir, so it has to exist before any search result arrives.
        loadsir = mDatabind.recyclerView.loadServiceInit {}
        mDatabind.recyclerView.layoutManager = LinearLayoutManager(context)
        mDatabind.recyclerView.adapter = mSearchFileAdapter
        mSearchFileAdapter.setOnItemClickListener { _, _, position ->
            var item = mSearchFileAdapter.data[position]
            val info: FileViewActivity.FileViewInfo = FileViewActivity.FileViewInfo()
            // The file details are read from the message's first base element, which is cast to
            // FileElement.
            val fileElement = item.locateTimMessage.message.messageBaseElements[0] as FileElement
            info.fileName = fileElement.fileName
            info.fileSize = fileElement.fileSize
            info.fileUUID = fileElement.fileUUID
            info.fileUrl = fileElement.fileDownloadUrl
            // The local path joins the group's download directory, the file UUID and the suffix of
            // the file name, with no separator added between them.
            info.filePath =
                TUIConfig.getFileDownloadDir(item.groupID) + fileElement.fileUUID + fileElement.fileName.getFileSuffix()
            // The activity is started from the application context rather than an Activity, which
            // is why FLAG_ACTIVITY_NEW_TASK is set.
            val intent = Intent(TUIChatService.getAppContext(), FileViewActivity::class.java)
            intent.putExtra("BUNDLE_KEY", info as Serializable)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            TUIChatService.getAppContext().startActivity(intent)
        }
    }

    override fun initData() {
        super.initData()
        var bundle = arguments
        if (bundle != null) {
            // A missing "groupId" key gives an empty string rather than leaving the field unset.
            groupId = bundle.getString("groupId", "")
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        search("")
    }

    fun search(keyword: String) {
        var key = keyword
        requestMessageViewModel.searchMessage(listOf(key),listOf(2), groupId, 0, object : IUIKitCallback<List<SearchDataBean>> {
            override fun onSuccess(data: List<SearchDataBean>?) {
                // A null or empty result shows the empty state, but the adapter still receives the
                // keyword and the list, so the old rows are replaced.
                if (data == null || data.size == 0) {
                    loadsir.showEmpty(message = JsonResUtil.getString("search_no_data"))
                } else {
                    loadsir.showSuccess()
                }
                mSearchFileAdapter.text = key
                mSearchFileAdapter.setNewInstance(data?.toMutableList())
                mSearchFileAdapter.notifyDataSetChanged()
            }

            override fun onError(module: String?, errCode: Int, errMsg: String?) {
                // On error only the empty state is shown; the adapter keeps its previous list and
                // keyword.
                loadsir.showEmpty(message = JsonResUtil.getString("search_no_data"))
            }
        })
    }
}
