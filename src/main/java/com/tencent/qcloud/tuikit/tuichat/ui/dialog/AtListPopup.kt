/*
 * Shows a bottom popup that lists a group's members so one of them, or the whole group through a
 * header row, can be picked for a mention. On creation it fills the list from the local member
 * cache, then asks the server for the same group. A successful reply is written back to the cache
 * and replaces the shown list. Typing in the search box filters a separate result list built from
 * the kept member list, and clearing the box restores the full list and the header. A tap on any
 * row packs the chosen ids and names into an Intent, hands it to the listener and dismisses the
 * popup.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.android.twines.R
import com.android.twines.app.appViewModel
import com.android.twines.app.db.SGroupUserDbController
import com.android.twines.app.ext.init
import com.android.twines.app.ext.loadServiceInit
import com.android.twines.app.ext.showEmpty
import com.android.twines.app.ext.showError
import com.android.twines.app.ext.showToast
import com.android.twines.app.util.AtDataItemDecoration
import com.android.twines.app.util.DensityUtil
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.android.twines.ui.adapter.chat.AtUserAdapter
import com.android.twines.viewmodel.request.RequestGroupViewModel
import com.base.baselib.utils.JsonResUtil
import com.kingja.loadsir.core.LoadService
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.KeyboardUtils
import com.lxj.xpopup.util.XPopupUtils
import com.lxj.xpopup.widget.VerticalRecyclerView
import com.tencent.qcloud.tuicore.component.CustomLinearLayoutManager
import com.tencent.qcloud.tuicore.component.indexlib.indexbar.widget.IndexBar
import com.tencent.qcloud.tuikit.tuichat.bean.bus.EditTextFocusableEvent
import com.yz.fastimage.FastImageView
import java.util.Locale
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import org.greenrobot.eventbus.EventBus

/**
 * groupId picks whose members are loaded and cached; onListener receives the selection Intent, and
 * it is always called just before dismiss, so it runs while the popup is still showing.
 */
@SuppressLint("ViewConstructor")
class AtListPopup(
    context: Context,
    groupId: String,
    onListener: (Intent) -> Unit
) : BottomPopupView(context) {
    private val mGroupId: String = groupId
    private val mListener: (Intent) -> Unit = onListener
    /**
     * Wraps the recycler to switch between empty, error and success states; it is created in
     * onCreate before initAdapter, whose first setDate call already uses it.
     */
    private lateinit var loadsir: LoadService<Any>
    private val mAdapter: AtUserAdapter by lazy { AtUserAdapter() }
    private val mManager: CustomLinearLayoutManager by lazy { CustomLinearLayoutManager(context) }
    /**
     * Told through setHasHeader whether the header row is in the list, which is true only while
     * the search key is empty.
     */
    private lateinit var itemDecoration: AtDataItemDecoration

    /**
     * Not set when initAdapter first calls setDate, so setDate checks isInitialized before
     * updating the header count.
     */
    private lateinit var headerView: View
    /**
     * Holds every loaded member except the current user; search results are built into a new list,
     * so this one survives a search and is shown again once the key is cleared.
     */
    private val groupUserList: MutableList<SGroupUserInfoBean> = ArrayList()
    private lateinit var tvTitle: TextView
    private lateinit var rvFriends: VerticalRecyclerView
    private lateinit var editText: EditText
    private lateinit var ivClean: FastImageView

    private lateinit var popupClose: FastImageView
    private lateinit var contactIndexBar: IndexBar
    private lateinit var rlIndexBar: RelativeLayout
    private lateinit var requestGroupViewModel: RequestGroupViewModel
    override fun getImplLayoutId(): Int {
        return R.layout.layout_at_popup
    }

    override fun onCreate() {
        super.onCreate()
        val rootLayout = findViewById<RelativeLayout>(R.id.root)
        //边框设置为透明
        rootLayout.post {
            val view: View = rootLayout.parent as View
            view.setBackgroundColor(Color.TRANSPARENT)
        }
        tvTitle = findViewById(com.tencent.qcloud.tuikit.tuichat.R.id.tv_title)
        tvTitle.text = JsonResUtil.getString("select_contact")
        rvFriends = findViewById(R.id.rv_friends)
        editText = findViewById(R.id.edit_text)
        editText.hint = JsonResUtil.getString("search")
        // Input stays disabled until onShow switches it to plain text.
        editText.inputType = InputType.TYPE_NULL

        popupClose = findViewById(R.id.popup_close)
        contactIndexBar = findViewById(R.id.contact_indexBar)
        rlIndexBar = findViewById(R.id.rl_indexBar)
        ivClean = findViewById(R.id.iv_clean)
        popupClose.setOnClickListener { dismiss() }
        // The retry callback is empty; only the error path in initViewModel sets a real retry
        // action.
        loadsir = rvFriends.loadServiceInit {

        }
        // initAdapter must come first: it creates itemDecoration and headerView, which the text
        // watcher uses, and it shows cached data before the network request in initViewModel is
        // sent.
        initAdapter()
        addTextChangeListener()
        initViewModel()
    }

    private fun initViewModel() {
        requestGroupViewModel = RequestGroupViewModel()
        requestGroupViewModel.getGroupUser(
            mutableListOf(mGroupId)
        )

        // Observed with the popup as lifecycle owner, so each later result, including retries,
        // goes through the same save-and-show path.
        requestGroupViewModel.getGroupUserResult.observe(this) { resultState ->
            BaseViewModel().parseState(resultState, { list ->
                // The cached members that the server no longer returned are re-saved with the flag
                // set to true, and the fresh list is saved with it set to false.
                val removedMembers = SGroupUserDbController.get().searchRemovedMembers(mGroupId, list)
                SGroupUserDbController.get().insertOrReplaceInTx(mGroupId, false, list)
                SGroupUserDbController.get()
                    .insertOrReplaceInTx(mGroupId, true, ArrayList(removedMembers))

                setDate(list)
            }, { error ->
                //请求失败
                (context as FragmentActivity).showToast(error)
                // The retry action sends the same single-group request again, and its result
                // arrives through this same observer.
                loadsir.showError {
                    //点击重试时触发的操作
                    requestGroupViewModel.getGroupUser(
                        mutableListOf(mGroupId)
                    )
                }
            })
        }
    }

    private fun initAdapter() {
        rvFriends.init(mManager, mAdapter)
        itemDecoration = AtDataItemDecoration(context)
        rvFriends.addItemDecoration(itemDecoration)
        (rvFriends.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        contactIndexBar.apply {
            // Sharing the recycler's layout manager lets the index bar move the list to the
            // section a letter stands for.
            setNeedRealIndex(true)
            setLayoutManager(mManager)
        }
        rvFriends.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val manager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItem = manager.findFirstCompletelyVisibleItemPosition()
                // Converts an adapter position to a data index: with one header and the first
                // fully visible position 3, the index is 2; when the header itself is first, the
                // index is -1, fails the indices check and the selected letter is left unchanged.
                val dataIndex = firstVisibleItem - mAdapter.headerLayoutCount
                if (mAdapter.data.size > 0 && firstVisibleItem > -1 && dataIndex in mAdapter.data.indices) {
                    val resGroupUserBean =
                        mAdapter.data[dataIndex] as SGroupUserInfoBean
                    contactIndexBar.setSelectText(resGroupUserBean.baseIndexTag)
                }
            }
        })
        // item click
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            val resGroupUserBean: SGroupUserInfoBean =
                mAdapter.data[position] as SGroupUserInfoBean
            // One member goes out under both "list" and "user_id_select", with the nickname as the
            // matching single entry in "user_namecard_select".
            val friendList = ArrayList<String>()
            friendList.add(resGroupUserBean.imUserId)
            val nameList = ArrayList<String>()
            nameList.add(resGroupUserBean.nickName)
            intent.putExtra("list", friendList)
            intent.putStringArrayListExtra("user_namecard_select", nameList)
            intent.putStringArrayListExtra("user_id_select", friendList)
            mListener.invoke(intent)
            dismiss()
        }
        // The header is added after this call, so initHeaderView reads a count that already
        // excludes the current user.
        setDate(SGroupUserDbController.get().searchByGroupId(mGroupId))
        initHeaderView()
        mAdapter.addHeaderView(headerView)
    }

    /**
     * Copies the list, drops the current user, then feeds the same list to the index bar and the
     * adapter and updates the header count and empty state; for example, 5 members including the
     * current user give 4 rows and a header reading "(4)".
     */
    private fun setDate(list: List<SGroupUserInfoBean>) {
        groupUserList.clear()
        groupUserList.addAll(list)

        appViewModel.userInfo.value?.let { userBean ->
            for (item in groupUserList) {
                if (item.imUserId == userBean.imUserId) {
                    // The break is needed: removing during a for-each loop would make the next
                    // iteration throw ConcurrentModificationException. Only the first match is
                    // removed.
                    groupUserList.remove(item)
                    break
                }
            }
        }
        contactIndexBar.setSourceDatas(groupUserList)
            .invalidate()
        mAdapter.setList(groupUserList)
        if (::headerView.isInitialized) {
            headerView.findViewById<TextView>(R.id.tv_name).text =
                JsonResUtil.getString("at_all_user") + "(" + groupUserList.size + ")"
        }
        // An empty list hides the index bar and shows the default empty view.
        if (groupUserList.size == 0) {
            rlIndexBar.visibility = View.GONE
            loadsir.showEmpty()
        } else {
            rlIndexBar.visibility = View.VISIBLE
            loadsir.showSuccess()
        }
    }

    private fun initHeaderView() {
        val mInflater = LayoutInflater.from(context)
        // Inflated with no parent because the adapter attaches it as its header.
        headerView = mInflater.inflate(R.layout.adapter_at_user, null)
        val tvIndex = headerView.findViewById<View>(R.id.id_label_view)
        tvIndex.visibility = View.GONE
        val imageView = headerView.findViewById<FastImageView>(R.id.img_header)
        imageView.setImage("at_all.png")
        val tvName = headerView.findViewById<TextView>(R.id.tv_name)
        tvName.text = JsonResUtil.getString("at_all_user") + "(" + groupUserList.size + ")"
        headerView.findViewById<RelativeLayout>(R.id.rl_content)
            .setOnClickListener {
                val intent = Intent()
                val friendIdList = ArrayList<String>()
                // A fixed id stands in for a user id, paired with the localized "all" label as its
                // name, and is sent under the same three keys as a single member.
                friendIdList.add("__ksgImSDK_MesssageAtALL__")
                val friendList = ArrayList<String>()
                friendList.add(JsonResUtil.getString("at_all_user"))
                intent.putExtra("list", friendIdList)
                intent.putStringArrayListExtra("user_namecard_select", friendList)
                intent.putStringArrayListExtra("user_id_select", friendIdList)
                mListener.invoke(intent)
                dismiss()
            }
    }

    private fun addTextChangeListener() {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            // An empty key restores the full list, the index bar and the header. Any other key
            // removes the header, hides the index bar and shows only the matching members.
            override fun afterTextChanged(editable: Editable) {
                val searchKey: String = editable.toString()
                ivClean.visibility = if (searchKey.isNotEmpty()) View.VISIBLE else View.GONE
                mAdapter.setSearchKey(searchKey)
                itemDecoration.setHasHeader(searchKey.isEmpty())
                if (searchKey.isEmpty()) {
                    if (groupUserList.size == 0) {
                        rlIndexBar.visibility = View.GONE
                        loadsir.showEmpty(message = JsonResUtil.getString("search_no_data"))
                    } else {
                        rlIndexBar.visibility = View.VISIBLE
                        loadsir.showSuccess()
                    }
                    contactIndexBar.setSourceDatas(groupUserList)
                        .invalidate()
                    mAdapter.setList(groupUserList)
                    mAdapter.addHeaderView(headerView)
                } else {
                    mAdapter.removeHeaderView(headerView)
                    rlIndexBar.visibility = View.GONE
                    val searchGroupUserList: MutableList<SGroupUserInfoBean> = ArrayList()
                    for (searchBase in groupUserList) {
                        // For a member found in the friend map, the alias is checked first and
                        // then the nickname; other members are matched on nickname only. Matching
                        // is a case-insensitive substring test in the default locale, so the key
                        // "an" matches a nickname "Anna".
                        val friendInfo = appViewModel.friendMap[searchBase.imUserId]
                        if (friendInfo != null) {
                            if (friendInfo.userAlias.lowercase(Locale.getDefault())
                                    .contains(searchKey.lowercase(Locale.getDefault()))
                            ) {
                                searchGroupUserList.add(searchBase)
                                continue
                            }
                            if (searchBase.nickName.lowercase(Locale.getDefault())
                                    .contains(searchKey.lowercase(Locale.getDefault()))
                            ) {
                                searchGroupUserList.add(searchBase)
                            }
                        } else {
                            if (searchBase.nickName.lowercase(Locale.getDefault())
                                    .contains(searchKey.lowercase(Locale.getDefault()))
                            ) {
                                searchGroupUserList.add(searchBase)
                            }
                        }
                    }
                    // Only the search result decides between the no-data message and success; the
                    // kept member list is not changed.
                    if (searchGroupUserList.size == 0) {
                        loadsir.showEmpty(message = JsonResUtil.getString("search_no_data"))
                    } else {
                        loadsir.showSuccess()
                    }
                    contactIndexBar.setSourceDatas(searchGroupUserList)
                        .invalidate()
                    mAdapter.setList(searchGroupUserList)
                }
            }
        })
        // Clearing the text runs afterTextChanged with an empty key, which puts back the full list
        // and the header.
        ivClean.setOnClickListener { editText.setText("") }
    }

    override fun onShow() {
        super.onShow()
        // Text input is enabled only once the popup is on screen.
        editText.inputType = InputType.TYPE_CLASS_TEXT
    }

    override fun onDismiss() {
        // Tells subscribers that the chat input may take focus again once the popup is gone.
        EventBus.getDefault()
            .post(EditTextFocusableEvent(true))
    }

    override fun getMaxHeight(): Int {
        // The popup leaves 256dp of the screen uncovered: on a 2400px screen at density 3 the
        // maximum is 2400 - 768 = 1632px.
        return XPopupUtils.getScreenHeight(context) - DensityUtil.dp2px(context, 256)
    }

    override fun onBackPressed(): Boolean {
        // 在弹窗之后，按下返回键，关闭弹窗
        KeyboardUtils.hideSoftInput(editText)
        dismiss()
        return true
    }
}
