/*
 * Shows one user's photos and videos in a two-column grid, with an empty-state view and a blank
 * footer. initView reads the page index and user id from the arguments, asks MyPicViewModel to
 * load that user's media, and wires the click handler. createObserver passes each loaded result
 * into OtherPicAdapter. A click either opens a preview of the items the current user may see or
 * starts a request to view private photos, based on PersonalHomepageViewModel's pass state and the
 * current user's identification flag. onDestroy detaches any observers that were registered on
 * eventViewModel with observeForever.
 */
package com.android.twines.ui.fragment.me

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.android.twines.R
import com.android.twines.app.appViewModel
import com.android.twines.app.eventViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.config.UrlConfig
import com.android.twines.app.ext.showCommonAlertDialog
import com.android.twines.app.ext.showDateApplicationDialog
import com.android.twines.app.ext.showToast
import com.android.twines.app.util.DensityUtil
import com.android.twines.app.util.SelectPicUtil
import com.android.twines.app.util.ToastUtil
import com.android.twines.data.model.bean.PersonCardInfo
import com.android.twines.databinding.PersonalHomePicBinding
import com.android.twines.ui.activity.h5.WebH5Activity
import com.android.twines.ui.adapter.me.OtherPicAdapter
import com.android.twines.viewmodel.state.MyPicViewModel
import com.android.twines.viewmodel.state.PersonalHomepageViewModel
import com.base.baselib.utils.JsonResUtil
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.luck.picture.lib.entity.LocalMedia

import me.hgj.jetpackmvvm.ext.parseState

class OtherPicFragment :
    BaseFragment<MyPicViewModel, PersonalHomePicBinding>() {
    /**
     * Scoped to the host activity, so the pass state and target user info are shared with other
     * fragments of the same activity.
     */
    private val personalViewModel: PersonalHomepageViewModel by activityViewModels()

    /**
     * 页面下标
     */
    private var pagePosition = 0
    private lateinit var otherPicAdapter: OtherPicAdapter
    private var minePicListObserver: Observer<PersonCardInfo>? = null
    private var personalPicListObserver: Observer<PersonCardInfo>? = null
    private var userId: Long = 0L
    private lateinit var helper: QuickAdapterHelper

    override fun initView(savedInstanceState: Bundle?) {
        //初始化recyclerView
        otherPicAdapter = OtherPicAdapter()
        pagePosition = arguments?.getInt("pagePosition", 0) ?: 0
        // Defaults to 0 when arguments are missing; the same id is used for loading and for
        // privacy requests.
        userId = arguments?.getLong("userId", 0L) ?: 0L
        mViewModel.getUserPhotos(userId)
        otherPicAdapter.isStateViewEnable = true
        helper = QuickAdapterHelper.Builder(otherPicAdapter)
            .build()
        // The footer is appended after the photo adapter, so the RecyclerView must get
        // helper.adapter rather than otherPicAdapter.
        helper.addAfterAdapter(FooterAdapter())

        // Two spans per row; the footer overrides isFullSpanItem to take the whole row.
        mDatabind.rvPic.layoutManager = QuickGridLayoutManager(requireContext(), 2)
        val emptyView =
            LayoutInflater.from(requireActivity()).inflate(R.layout.layout_empty2, null, true)
        val params =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        emptyView.layoutParams = params
        otherPicAdapter.stateView = emptyView
        otherPicAdapter.isStateViewEnable = true
        mDatabind.rvPic.adapter = helper.adapter
        otherPicAdapter.setOnItemClickListener { _, _, position ->
            //isPass()为1时按公开处理
            val photoPublic = if (personalViewModel.isPass == 1) {
                true
            } else {
                otherPicAdapter.items[position].isPublic
            }

            //isPass()为0且照片不公开时提示
            if (!photoPublic) {
                // Only isPass 0 blocks a private item with a toast; other values fall through to
                // the checks below.
                if (personalViewModel.isPass == 0) {
                    ToastUtil.showToast(JsonResUtil.getString("photo_check"))
                    return@setOnItemClickListener
                }
            }

            val selectedPosition: Int //指定position，也就是点击的内容的索引
            var index0 = 0   //点击位置及之前被跳过的数量
            val list = arrayListOf<LocalMedia>()

            //已实名认证，且照片公开或已通过
            val isAuth =
               if (otherPicAdapter.items[position].isPublic || personalViewModel.hasPassed()) appViewModel.userInfo.value?.isIdentification == true
                else false

            //可查看或为封面时预览，否则申请查看私密照片
            if (isAuth || otherPicAdapter.items[position].isCover) {
                // Skipped items at or before the clicked index are counted in index0 so that the
                // clicked index maps into the shorter preview list. For items 0 to 3 where 0 and 2
                // are skipped, clicking 3 gives index0 = 2, so selectedPosition = 1, which is item
                // 3's slot in the list [1, 3].
                otherPicAdapter.items.forEachIndexed { index, it ->
                    //非公开或未实名认证、未通过且非封面的照片不加入预览
                    val identification =
                        if (it.isPublic) appViewModel.userInfo.value?.isIdentification == true
                        else false

                    // When hasPassed() is true this never skips, so index0 stays 0.
                    if (!identification && !personalViewModel.hasPassed() && !it.isCover) {
                        if (index <= position) {
                            index0++
                        }
                        return@forEachIndexed
                    }
                    // Images load both variants from fileUrl; videos use videoUrl only for
                    // sourceFileId and fall back to fileId under fileUrl. Other media types are
                    // not added.
                    if (it.mediaType == 1) {
                        if (it.sourceFileId.isNullOrEmpty()) {
                            val url0 = LocalMedia.generateHttpAsLocalMedia(UrlConfig.fileUrl + it.fileId)
                            list.add(url0)
                        } else {
                            val url0 = LocalMedia.generateHttpAsLocalMedia(UrlConfig.fileUrl + it.sourceFileId)
                            list.add(url0)
                        }
                    } else if (it.mediaType == 2) {
                        if (it.sourceFileId.isNullOrEmpty()) {
                            val url0 = LocalMedia.generateHttpAsLocalMedia(UrlConfig.fileUrl + it.fileId)
                            list.add(url0)
                        } else {
                            val url0 = LocalMedia.generateHttpAsLocalMedia(UrlConfig.videoUrl + it.sourceFileId)
                            list.add(url0)
                        }
                    }
                }

                selectedPosition = position - (if (personalViewModel.hasPassed()) 0 else index0)
                SelectPicUtil.preview(requireActivity(), selectedPosition, list, true)
            } else {
                requestViewPrivacyPic()
            }
        }
    }

    /**
     * Reloads with the stored userId, so it only works after initView has set it.
     */
    fun getUserPhoto() {
        mViewModel.getUserPhotos(userId)
    }

    override fun createObserver() {
        super.createObserver()
        // Bound to the view lifecycle, so the view is not touched after it is destroyed. On
        // success the list is replaced and the grid scrolls to the top if there are items; on
        // failure the error message is shown as a toast.
        mViewModel.userPhotosResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                otherPicAdapter.submitList(it)
                if (otherPicAdapter.itemCount > 0) {
                    mDatabind.rvPic.scrollToPosition(0)
                }
            }, {
                showToast(it)
            })
        }
        // observeForever is not tied to any lifecycle, so onDestroy has to remove it.
        minePicListObserver?.let { eventViewModel.minePicList.observeForever(it) }
    }

    //请求查看私密照片
    fun requestViewPrivacyPic() {
        // Does nothing until the target user's info has loaded.
        personalViewModel.userInfo.value?.let {
            // An unidentified current user gets a dialog that can open the identity-auth web page,
            // and no request is sent.
            if (appViewModel.userInfo.value?.isIdentification != true) {
                showCommonAlertDialog(
                    JsonResUtil.getString("real_name_verification"),
                    JsonResUtil.getString("real_name_verification_content"),
                    JsonResUtil.getString("to_verify"),
                    JsonResUtil.getString("twines_cancel"),
                    false
                ) {
                    WebH5Activity.openActivity(requireContext(), "identityAuth")
                }
                return
            }
            // The chosen date is submitted with the target userId and the constant 2.
            showDateApplicationDialog { date ->
                personalViewModel.privacyPhotoApplication(userId, 2, date)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the observeForever registration; without removal the observer would outlive
        // the fragment.
        minePicListObserver?.let {
            eventViewModel.minePicList.removeObserver(it)
        }
        personalPicListObserver?.let {
            eventViewModel.personalPicList.removeObserver(it)
        }
    }

    inner class ProxyClick {

    }

    /**
     * Adds a blank 76dp full-width view after the grid as bottom spacing; it binds no data.
     */
    inner class FooterAdapter : BaseSingleItemAdapter<Any, FooterAdapter.VH>() {

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            val view = View(requireContext())
            view.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(requireContext(), 76))
            return VH(view)
        }

        override fun onBindViewHolder(holder: VH, item: Any?) {
        }

        /**
         * True so the footer fills the whole row instead of a single column.
         */
        override fun isFullSpanItem(itemType: Int): Boolean {
            return true
        }

        inner class VH(val view: View) : RecyclerView.ViewHolder(view)
    }
}
