/*
 * Builds the home screen: a staggered list of users with a header row of recommended users, a
 * fixed match tile and a blank footer, all joined by a QuickAdapterHelper. The saved filter is
 * stored as JSON in preferences and read as a flow; each new value replaces filterDialogSet and
 * re-requests both lists. Results come back through HomeViewModel LiveData observers. currentPage
 * and allLoadUserList decide whether a user page replaces or extends the list. Like, status,
 * no-disturb and filter actions update local state optimistically or after a server success, then
 * refresh the affected views.
 */
package com.android.twines.ui.fragment.home

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.android.twines.R
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.config.UrlConfig
import com.android.twines.app.eventViewModel
import com.android.twines.app.ext.showCommonAlertDialog
import com.android.twines.app.ext.showToast
import com.android.twines.app.util.AudioPlayerLifecycleObserver
import com.android.twines.app.util.AudioPlayerManager
import com.android.twines.app.util.DensityUtil
import com.android.twines.app.util.PreferencesHelper
import com.android.twines.data.model.bean.bus.UpdateLikeStatusEvent
import com.android.twines.data.model.bean.home.AllCountryResp
import com.android.twines.data.model.bean.home.FilterDialogSet
import com.android.twines.data.model.enums.CallStatusType
import com.android.twines.data.model.enums.FriendSourceType
import com.android.twines.databinding.FragmentHomeBinding
import com.android.twines.databinding.HeaderHomeBinding
import com.android.twines.databinding.HomeEmptyViewBinding
import com.android.twines.ui.activity.h5.WebH5Activity
import com.android.twines.ui.adapter.home.HomeHorizontalRecommendAdapter
import com.android.twines.ui.adapter.home.HomeStaggeredAdapter
import com.android.twines.ui.dialog.HomeDialogFragment
import com.android.twines.ui.dialog.HomeUserFilterBottomDialog
import com.android.twines.ui.dialog.SetStateBottomDialog
import com.android.twines.ui.fragment.hearthelp.HeartHelperFragment
import com.android.twines.ui.fragment.me.PersonalHomepageFragment
import com.android.twines.viewmodel.request.RequestMeetViewModel
import com.android.twines.viewmodel.state.HomeViewModel
import com.base.baselib.utils.JsonResUtil
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.JsonUtil
import org.libpag.PAGFile
import org.libpag.PAGImageView

/**
 * 首页
 */
class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {

    /**
     * Free-time bounds sent with every list request; nothing in this class changes them from 0 and
     * 24.
     */
    var minFreeTime: Int = 0
    var maxFreeTime: Int = 24

    /**
     * Feeds the horizontal row inside HeaderAdapter; HeaderAdapter shows or hides that row by this
     * adapter's size.
     */
    private val recommendAdapter = HomeHorizontalRecommendAdapter()
    private val mainAdapter = HomeStaggeredAdapter()
    private val requestMeetViewModel by viewModels<RequestMeetViewModel>()

    /**
     * Set in initView; the final adapter order is header, match tile, user list, footer.
     */
    private lateinit var helper: QuickAdapterHelper
    private lateinit var lifecycleObserver: AudioPlayerLifecycleObserver
    private lateinit var preferencesHelper: PreferencesHelper
    /**
     * Read once when the fragment object is constructed, so userInfo must already hold a value by
     * then or the !! throws. Later it holds the status picked in the dialog until the server
     * confirms it.
     */
    private var currentStatus: Int? = appViewModel.userInfo.value!!.userShowStatus
    /**
     * Set to true in onPause and false in onResume; nothing in this class reads it.
     */
    private var isFragmentStop = false

    override fun initView(savedInstanceState: Bundle?) {
        // Registering the observer ties the shared AudioPlayerManager to this fragment's
        // lifecycle.
        lifecycleObserver = AudioPlayerLifecycleObserver(audioPlayerManager)
        lifecycle.addObserver(lifecycleObserver)
        // Falls back to "U" when the user has no searchLike value or userInfo is null.
        filterDialogSet.gender = (appViewModel.userInfo.value)?.searchLike ?: "U"

        preferencesHelper = PreferencesHelper(requireContext())
        // The first load of both lists happens in this collector, not in a separate call. A stored
        // setting that is null or fails to parse leaves filterDialogSet unchanged, and the
        // requests still go out with it.
        lifecycleScope.launch(Dispatchers.Main) {
            // distinctUntilChanged means saving the same JSON again emits nothing, so
            // showFilterBottomDialog triggers a manual refresh in that case.
            preferencesHelper.getString(FILTER_SET_KEY).distinctUntilChanged().collect { setting ->
                setting?.let {
                    val filterSet = try {
                        JsonUtil.moshi.adapter(FilterDialogSet::class.java).fromJson(it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    filterSet?.let {
                        filterDialogSet = it
                    }
                }
                // Country filter sends only the codes of entries marked select, for example [US,
                // FR] when just those two are ticked.
                mViewModel.homeRecommendList(
                    filterDialogSet.gender,
                    filterDialogSet.activityType,
                    filterDialogSet.minAge,
                    filterDialogSet.maxAge,
                    minFreeTime,
                    maxFreeTime,
                    filterDialogSet.targetPerson,
                    filterDialogSet.allCountries.filter { it.select }.map { it.countryCode }.toMutableList(),
                    0,
                    0
                )
                // Passes allLoadUserList, the ids already shown, together with the same filter
                // values as the recommend request.
                mViewModel.homeUserList(
                    filterDialogSet.gender,
                    filterDialogSet.activityType,
                    filterDialogSet.minAge,
                    filterDialogSet.maxAge,
                    minFreeTime,
                    maxFreeTime,
                    filterDialogSet.targetPerson,
                    allLoadUserList,
                    filterDialogSet.allCountries.filter { it.select }.map { it.countryCode }.toMutableList(),
                    0,
                    0
                )
                Log.d("Preferences", "setting: $setting")
            }
        }
        // Gives the layout's data binding the click handlers in ProxyClick.
        mDatabind.click = ProxyClick()
        mDatabind.ivRing.visibility = View.VISIBLE
        helper = QuickAdapterHelper.Builder(mainAdapter).build()
        // Adding the header first puts it at adapter position 0, which the recommend observer
        // relies on when it calls notifyItemChanged(0).
        helper.addBeforeAdapter(HeaderAdapter())
        // Index 1 places the match tile right after the header among the before-adapters.
        helper.addBeforeAdapter(1, MatchAdapter().apply {
            setOnItemClickListener { _, _, _ ->
                clickMatch()
            }
        })
        helper.addAfterAdapter(FooterAdapter())
        mDatabind.rvMain.adapter = helper.adapter
        // setIconStatus runs later in initView and replaces this image whenever currentStatus is
        // one of 1 to 5.
        if (appViewModel.userInfo.value!!.meetIsNoDisturb) {
            mDatabind.ivRing.setImage("rec_menu_alert_close.png")
        } else {
            mDatabind.ivRing.setImage("rec_menu_alert.png")
        }
        // Stops playback whenever the list content changes, so an audio clip is not left playing
        // for an item that may have moved.
        mainAdapter.setOnListChangeListener(object : HomeStaggeredAdapter.OnListChangeListener {
            override fun onChange() {
                audioPlayerManager.stopCurrentAudioAndAnimation()
            }
        })
        mainAdapter.addOnItemChildClickListener(R.id.clVoice) { _, view, position ->
            val callStatus = eventViewModel.callPhoneStatus.value
            // Any call state other than NOTHING blocks playback and shows an alert with an empty
            // action.
            if (callStatus != CallStatusType.NOTHING.type) {
                showCommonAlertDialog(
                    JsonResUtil.getString("alert"), JsonResUtil.getString("is_calling"),
                    "", "", false
                ) {

                }
                return@addOnItemChildClickListener
            }
            val soundCardUrl =
                mainAdapter.items[position].appIntroduction.soundCardPath
            val lastClickedPosition = mainAdapter.getLastClickedPosition()

            // The sound path is relative and is joined to UrlConfig.fileUrl. The item's Lottie
            // view is handed over so the manager can animate it while the clip plays.
            audioPlayerManager.playAudio(UrlConfig.fileUrl + soundCardUrl, view.findViewById<LottieAnimationView>(R.id.lvVoice))
        }

        // Optimistic like toggle: the request and the local change happen together, and
        // setLikeRespResult only reports errors. For example, not liked with count 4 sends 1 and
        // shows liked with count 5. The "like" payload lets the adapter rebind just that part.
        mainAdapter.addOnItemChildClickListener(R.id.llLike) { adapter, view, position ->
            if (view.id == R.id.llLike) {
                (mainAdapter.getItem(position))?.apply {
                    mViewModel.setLike(userId, if (!isLiked) 1 else 0)
                    if (isLiked) {
                        likeCount -= 1
                    } else {
                        likeCount += 1
                    }
                    isLiked = !isLiked
                    mainAdapter.notifyItemChanged(position, "like")
                }
            }
        }

        // Falls back to user id 0 when the item at the clicked position is null.
        mainAdapter.setOnItemClickListener { adapter, view, position ->
            PersonalHomepageFragment.openActivity(requireContext(), mainAdapter.getItem(position)?.userId?:0L, FriendSourceType.SQUARE.type)
        }

        recommendAdapter.setOnItemClickListener { adapter, view, position ->
            PersonalHomepageFragment.openActivity(requireContext(), recommendAdapter.getItem(position).userId, FriendSourceType.SQUARE.type)
        }
        mDatabind.refreshLayout.apply {
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // A refresh resets to page 1 and clears the loaded ids, so the observer
                    // replaces the list instead of appending.
                    currentPage = 1
                    allLoadUserList.clear()
                    mViewModel.homeRecommendList(
                        filterDialogSet.gender,
                        filterDialogSet.activityType,
                        filterDialogSet.minAge,
                        filterDialogSet.maxAge,
                        minFreeTime,
                        maxFreeTime,
                        filterDialogSet.targetPerson,
                        filterDialogSet.allCountries.filter { it.select }.map { it.countryCode }.toMutableList(),
                        0,
                        0
                    )
                    mViewModel.homeUserList(
                        filterDialogSet.gender,
                        filterDialogSet.activityType,
                        filterDialogSet.minAge,
                        filterDialogSet.maxAge,
                        minFreeTime,
                        maxFreeTime,
                        filterDialogSet.targetPerson,
                        allLoadUserList,
                        filterDialogSet.allCountries.filter { it.select }.map { it.countryCode }.toMutableList(),
                        0,
                        0
                    )
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Only the page counter changes here. The server call differs from a refresh
                    // only by the larger allLoadUserList, and currentPage above 1 makes the
                    // observer append.
                    currentPage++
                    mViewModel.homeUserList(
                        filterDialogSet.gender,
                        filterDialogSet.activityType,
                        filterDialogSet.minAge,
                        filterDialogSet.maxAge,
                        minFreeTime,
                        maxFreeTime,
                        filterDialogSet.targetPerson,
                        allLoadUserList,
                        filterDialogSet.allCountries.filter { it.select }.map { it.countryCode }.toMutableList(),
                        0,
                        0
                    )
                }

            })
        }

        // Runs after the no-disturb image above, so a known status icon takes priority.
        setIconStatus()
        // Requests the home dialog ad once per view creation; homeAdResult shows it when the list
        // is not empty.
        mViewModel.getHomeDialogAd()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.homeRecommendUserRespResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                recommendAdapter.setList(it)
                // Rebinding position 0, the header, makes HeaderAdapter reattach the row and
                // recompute its visibility from the new data.
                helper.adapter.notifyItemChanged(0)
            }, {
                dismissLoading()
                showToast(it)
            })
        }
        mViewModel.homeAdResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                if (it.isNotEmpty()) {
                    HomeDialogFragment(it).show(parentFragmentManager, "HomeDialogFragment")
                }
            }, {
                showToast(it)
            })
        }
        // The server success callback is where the chosen currentStatus is copied into userInfo
        // and the icon changes, so a failed request leaves the old icon.
        mViewModel.setStatusResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
            }, {
                dismissLoading()
                showToast(it)
            }, success = {
                appViewModel.userInfo.value!!.userShowStatus = currentStatus
                setIconStatus()
            })
        }
        mViewModel.setLikeRespResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
            }, {
                showToast(it)
            })
        }
        mViewModel.allCountryRespResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                // Countries are fetched lazily on the first filter tap; once stored here, later
                // taps open the dialog directly.
                filterDialogSet.allCountries = it.toMutableList()
                showFilterBottomDialog()
            }, {
                showToast(it)
            })
        }
        mViewModel.homeUserRespResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                // On page 1 an empty result swaps in an empty-state view with a link to complete
                // the profile, clears the list and marks no more data. A non-empty page records
                // the ids, replaces the list and clears any earlier no-more-data mark.
                if (currentPage == 1) {
                    if (it.data.isEmpty()) {
                        val emptyViewBinding = HomeEmptyViewBinding.inflate(LayoutInflater.from(context))
                        emptyViewBinding.tvToImproveInfo.setOnClickListener { view->
                            WebH5Activity.openActivity(requireContext(), "dateProfile")
                        }
                        mainAdapter.stateView = emptyViewBinding.root
                        mainAdapter.isStateViewEnable = true
                        mainAdapter.submitList(null)
                        mDatabind.refreshLayout.finishRefreshWithNoMoreData()
                    } else {
                        it.data.forEach { user ->
                            allLoadUserList.add(user.userId)
                        }
                        mainAdapter.submitList(it.data)
                        mDatabind.refreshLayout.setNoMoreData(false)
                        mDatabind.refreshLayout.finishRefresh()
                    }
                } else {
                    // On a later page an empty result ends paging, while a non-empty one records
                    // the ids and appends.
                    if (it.data.isEmpty()) {
                        mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        it.data.forEach { user ->
                            allLoadUserList.add(user.userId)
                        }
                        mainAdapter.addAll(it.data)
                        mDatabind.refreshLayout.finishLoadMore()
                    }
                }
            }, {
                // Both finish calls run because the failed request may have been a refresh or a
                // load-more.
                mDatabind.refreshLayout.finishRefresh()
                mDatabind.refreshLayout.finishLoadMore()
                dismissLoading()
                showToast(it)
            })
        }
        // Observed with the fragment, not the view, as owner. The icon is picked from the flag
        // before the flip, then the flag is inverted.
        requestMeetViewModel.setMeetNoDisturbResult.observe(this) { result ->
            parseState(
                result,
                { appViewModel.userInfo.value!!.meetIsNoDisturb = !appViewModel.userInfo.value!!.meetIsNoDisturb },
                { showToast(it) },
                success = {
                    if (!appViewModel.userInfo.value!!.meetIsNoDisturb) {
                        mDatabind.ivRing.setImage("rec_menu_alert_close.png")
                    } else {
                        mDatabind.ivRing.setImage("rec_menu_alert.png")
                    }
                    appViewModel.userInfo.value!!.meetIsNoDisturb = !appViewModel.userInfo.value!!.meetIsNoDisturb

                }
            )
        }

        // Keeps the list in step with like changes posted elsewhere in the app. Every item with
        // the event's userId is flipped and its count adjusted, for example liked with count 5
        // becomes not liked with count 4.
        refreshLikeEventObserver = Observer<UpdateLikeStatusEvent> { event ->
            mainAdapter.items.forEach {
                if (it.userId == event.userId) {
                    it.isLiked = !it.isLiked
                    if (it.isLiked) {
                        it.likeCount += 1
                    } else {
                        it.likeCount -= 1
                    }
                    mainAdapter.notifyItemChanged(mainAdapter.items.indexOf(it), "like")
                }
            }
        }
        // observeForever does not follow a lifecycle, so onDestroy must remove this observer.
        eventViewModel.updateLiked.observeForever(refreshLikeEventObserver)
    }

    /**
     * Assigned in createObserver; onDestroy reads it, so createObserver must have run first.
     */
    private lateinit var refreshLikeEventObserver: Observer<UpdateLikeStatusEvent>

    /**
     * Handlers reached from the layout through mDatabind.click.
     */
    inner class ProxyClick {
        fun clickDrawer() {
            // 显示侧边栏
            eventViewModel.openDrawLayout.value = true
        }

        fun clickTest() {
            startContainerActivity(HeartHelperFragment::class.java.canonicalName)
        }

        // The dialog starts at the current status, or 2 if none is set.
        fun clickNoDisturb() {
            val setStateBottomDialog =
                SetStateBottomDialog(appViewModel.userInfo.value!!.userShowStatus  ?: 2)
            setStateBottomDialog.setSetStateListener(object : SetStateBottomDialog.SetStateListener {
                override fun setStateFinish(statusPosition: Int) {
                    // Maps the dialog row to a status code. For example, row 1 gives status 3,
                    // which setIconStatus shows as "user_status_textaudio" once the server accepts
                    // it. Any other row gives 2.
                    currentStatus = when (statusPosition) {
                        0 -> 5
                        1 -> 3
                        2 -> 4
                        3 -> 1
                        else -> { 2 }
                    }
                    mViewModel.setUserStatus(currentStatus!!)
                }
            })
            setStateBottomDialog.show(parentFragmentManager, setStateBottomDialog.tag)
        }

        fun clickFilter() {
            // An empty country list is the signal that countries have not been loaded yet.
            if (filterDialogSet.allCountries.isEmpty()) {
                mViewModel.getAllCountry()
            } else {
                showFilterBottomDialog()
            }
        }
    }

    companion object {
        /**
         * Preference key under which the filter is saved as Moshi JSON and then observed in
         * initView.
         */
        const val FILTER_SET_KEY = "filter_dialog_set"
    }

    /**
     * Default filter in constructor order: gender "U", activityType 1, ages 18 to 30, targetPerson
     * 1 and no countries. A stored setting replaces it.
     */
    var filterDialogSet = FilterDialogSet(
        "U",
        1,
        18,
        30,
        1,
        mutableListOf<AllCountryResp>()
    )
    /**
     * Ids of every user already loaded, sent with each list request; cleared on refresh and on a
     * new filter.
     */
    var allLoadUserList = mutableListOf<Long>()
    /**
     * Starts at 1. Refresh and a new filter reset it, load-more increments it, and the user-list
     * observer reads it to choose between replacing and appending.
     */
    private var currentPage = 1
    private val audioPlayerManager = AudioPlayerManager()
    private fun showFilterBottomDialog() {
        // VIP state comes from userInfo and is false when unknown. Current values prefill the
        // dialog.
        val dialog = HomeUserFilterBottomDialog(
            appViewModel.userInfo.value?.isVIP ?: false,
            filterDialogSet.gender,
            filterDialogSet.activityType,
            filterDialogSet.minAge,
            filterDialogSet.maxAge,
            filterDialogSet.targetPerson,
            allList = filterDialogSet.allCountries
        )
        dialog.setHomeFilterListener(object : HomeUserFilterBottomDialog.HomeFilterListener {
            override fun filterFinish(
                gender: String,
                activityType: Int,
                minAge: Int,
                maxAge: Int,
                countries: MutableList<AllCountryResp>,
                targetPerson: Int
            ) {
                // Resets paging before saving, so whichever path reloads the list starts from page
                // 1.
                currentPage = 1
                allLoadUserList.clear()


                lifecycleScope.launch {
                    // A local copy named like the field; the field itself is only replaced when
                    // the preference flow emits.
                    val filterDialogSet = FilterDialogSet(
                        gender,
                        activityType,
                        minAge,
                        maxAge,
                        targetPerson,
                        countries
                    )
                    val setBean = try {
                        JsonUtil.moshi.adapter(FilterDialogSet::class.java).toJson(filterDialogSet)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    // If the JSON matches what is stored, the preference flow stays silent because
                    // of distinctUntilChanged, so autoRefresh starts the reload through onRefresh.
                    // A changed filter reloads through the collector in initView.
                    val unchanged = preferencesHelper.getString(FILTER_SET_KEY).first() == setBean
                    preferencesHelper.saveString(FILTER_SET_KEY, setBean!!)
                    if (unchanged) {
                        mDatabind.refreshLayout.autoRefresh()
                    }
                }
            }
        })
        dialog.show(parentFragmentManager, "HomeUserFilterBottomDialog")
    }

    /**
     * One-item adapter for the match tile; a click on it opens MatchFragment through clickMatch.
     */
    inner class MatchAdapter : BaseSingleItemAdapter<Any, MatchAdapter.VH>() {

        inner class VH(val view: View) : RecyclerView.ViewHolder(view)

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            val inflate = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_home_staggered_match, parent, false)
            return VH(inflate)
        }

        override fun onBindViewHolder(holder: VH, item: Any?) {
            val pagView = holder.view.findViewById<PAGImageView>(R.id.pag_view)
            // Loads match.pag from assets and plays it forever, since a repeat count of -1 means
            // endless looping.
            val pagFile = PAGFile.Load(context.getAssets(), "match.pag")
            pagView.composition = pagFile
            pagView.repeatCount = -1
            pagView.play()
        }

        /**
         * Restarts the animation whenever the holder comes back on screen. Other holder types are
         * ignored and do not reach super.
         */
        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
            if (holder is VH) {
                super.onViewAttachedToWindow(holder)
                val pagView = holder.view.findViewById<PAGImageView>(R.id.pag_view)
                val pagFile = PAGFile.Load(context.getAssets(), "match.pag")
                pagView.composition = pagFile
                pagView.repeatCount = -1
                pagView.play()
            }
        }
    }

    /**
     * One-item header that hosts the horizontal recommend row.
     */
    inner class HeaderAdapter : BaseSingleItemAdapter<Any, HeaderAdapter.VH>() {
        inner class VH(val view: View) : RecyclerView.ViewHolder(view)

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            return VH(
                HeaderHomeBinding.inflate(LayoutInflater.from(context), parent, false).root
            )
        }

        override fun onBindViewHolder(holder: VH, item: Any?) {
            val group = holder.view.findViewById<Group>(R.id.group)
            val rvRecommend = holder.view.findViewById<RecyclerView>(R.id.rvRecommend)
            rvRecommend.adapter = recommendAdapter
            // The header stays in the list, but its recommend group is gone while there is no
            // recommend data.
            group.visibility = if (recommendAdapter.data.size != 0) View.VISIBLE else View.GONE
        }

        /**
         * Spans all columns of the staggered grid.
         */
        override fun isFullSpanItem(itemType: Int): Boolean {
            return true
        }
    }


    /**
     * Shows the icon for status codes 5, 3, 4, 1 and 2; any other value, including null, leaves
     * the current image as it is.
     */
    private fun setIconStatus() {
        when (currentStatus) {
            5 -> {
                mDatabind.ivRing.setImage("user_status_nodisturb")
            }

            3 -> {
                mDatabind.ivRing.setImage("user_status_textaudio")
            }

            4 -> {
                mDatabind.ivRing.setImage("user_status_text")
            }

            1 -> {
                mDatabind.ivRing.setImage("user_status_callme")
            }

            2 -> {
                mDatabind.ivRing.setImage("user_status_online")
            }
        }
    }

    /**
     * A blank full-width item 96dp tall that adds space below the last user card.
     */
    inner class FooterAdapter : BaseSingleItemAdapter<Any, FooterAdapter.VH>() {

        inner class VH(val view: View) : RecyclerView.ViewHolder(view)

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            return VH(View(requireContext()).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(
                        requireContext(),
                        96
                    )
                )
            })
        }

        /**
         * Nothing to bind; the view is blank.
         */
        override fun onBindViewHolder(holder: VH, item: Any?) {
        }

        override fun isFullSpanItem(itemType: Int): Boolean {
            return true
        }
    }

    private fun clickMatch() {
        startContainerActivity(MatchFragment::class.java.canonicalName)
    }

    /**
     * Removes the forever observer so the event LiveData does not keep calling into a destroyed
     * fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        eventViewModel.updateLiked.removeObserver(refreshLikeEventObserver)
    }

    override fun onResume() {
        super.onResume()
        isFragmentStop = false
    }

    override fun onPause() {
        super.onPause()
        isFragmentStop = true
    }
}
