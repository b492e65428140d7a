/*
 * Shows a picture full screen on top of GPreviewActivity, either the user's own photo or a group
 * avatar, and lets the user replace it with a cropped camera shot or a cropped album image.
 * onCreate reads the launch extras to pick the mode, themes the title bar for dark or light mode
 * and wires the right icon to a bottom sheet. The chosen path is stored in imgPath and passed to
 * update, which calls either the personal-information or the group view model. Both results come
 * back through LiveData observers and parseState, which refresh the first preview fragment when a
 * path was picked.
 */
package com.android.twines.ui.activity

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.android.twines.R
import com.android.twines.app.appViewModel
import com.android.twines.app.db.SGroupsDbController
import com.android.twines.app.eventViewModel
import com.android.twines.app.ext.dismissLoadingExt
import com.android.twines.app.ext.showLoadingExt
import com.android.twines.app.ext.showToast
import com.android.twines.app.util.CacheUtil
import com.android.twines.app.util.SelectPicUtil
import com.android.twines.app.util.StatusBarUtil
import com.android.twines.app.util.SyncManager
import com.android.twines.data.model.bean.chat.RefreshChatListUserNameBean
import com.android.twines.data.model.bean.me.PreviewPictureInfo
import com.android.twines.data.model.bean.req.UpdateUserInfoReq
import com.android.twines.data.model.enums.SystemStyleType
import com.android.twines.ui.fragment.me.PreviewPictureFragment
import com.android.twines.viewmodel.request.RequestGroupViewModel
import com.android.twines.viewmodel.request.RequestPersonalInformationViewModel
import com.base.baselib.utils.DarkModeUtil
import com.base.baselib.utils.JsonResUtil
import com.base.baselib.utils.TwinesBottomSheetDialog
import com.blankj.utilcode.util.LanguageUtils
import com.previewlibrary.GPreviewActivity
import com.yz.fastimage.FastImageView
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState

/**
 * 预览并编辑图片（可替换图片）
 */
class PreviewPictureActivity : GPreviewActivity() {

    /**
     * 0 means the user's own photo. Any other value takes the group branch for the title and for
     * update, but groupId and hasRightBtn are read from the extras only when the value is exactly
     * 1.
     */
    private var from = 0
    /**
     * Stays empty until a picker returns a path. The success observers refresh the preview only
     * when it is non-empty.
     */
    private var imgPath = ""
    private val requestPersonalInformationViewModel by viewModels<RequestPersonalInformationViewModel>()
    /**
     * getString(...).toString() turns a missing extra into the text "null" instead of leaving this
     * empty.
     */
    private var groupId: String = ""
    /**
     * Stays true unless from is 1. In that mode a missing extra reads as false and hides the right
     * icon.
     */
    private var hasRightBtn: Boolean = true
    private val requestGroupViewModel by viewModels<RequestGroupViewModel>()

    override fun setContentLayout() = R.layout.activity_preview_picture

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only acts when the stored dark-mode setting follows the system. uiMode must equal
        // exactly NIGHT_NO or NIGHT_YES combined with TYPE_NORMAL, so other UI types such as TV or
        // car never match and the activity stays open.
        if (CacheUtil.getDarkMode() == SystemStyleType.FollowSystem.type) {
            // 当深色模式改变时执行相关操作
            if (newConfig.uiMode == (Configuration.UI_MODE_NIGHT_NO or Configuration.UI_MODE_TYPE_NORMAL)
                || newConfig.uiMode == (Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL)
            ) {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Extras are read and portrait orientation is requested before super.onCreate, so the
        // fields are already set when the base class starts.
        intent?.extras?.apply {
            from = getInt("from", 0)
            if (from == 1) {
                groupId = getString("groupId").toString()
                hasRightBtn = getBoolean("hasRightBtn")
            }
        }
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTranslucent(this)
        // These lookups run after super.onCreate and use ids from the activity_preview_picture
        // layout.
        var titleLayout = findViewById<RelativeLayout>(R.id.title_layout)
        var titleTV = findViewById<TextView>(R.id.title)
        var lineView = findViewById<View>(R.id.line)
        // Dark mode gets a dark title bar with white text. Light mode also switches the status bar
        // to dark icons on a white bar.
        when (DarkModeUtil.isDarkMode(this)) {
            true -> {
                StatusBarUtil.setColorNoTranslucent(
                    this, ContextCompat.getColor(this, R.color.color_1F1F1F)
                )
                titleLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        this, R.color.color_1F1F1F
                    )
                )
                titleTV.setTextColor(ContextCompat.getColor(this, R.color.color_FFFFFF))
                lineView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_303030))
            }
            false -> {
                StatusBarUtil.setLightMode(this)
                StatusBarUtil.setColorNoTranslucent(
                    this, ContextCompat.getColor(this, R.color.color_FFFFFF)
                )
                titleLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        this, R.color.color_FFFFFF
                    )
                )
                titleTV.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
                lineView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_E4E4E4))
            }
        }
        val leftImg = findViewById<FastImageView>(R.id.left_icon)
        leftImg.setImage("nav_back.png")
        val rightImg = findViewById<FastImageView>(R.id.right_icon)

        // With the icon hidden there is no way to open the replace sheet.
        if (!hasRightBtn) {
            rightImg.setVisibility(View.GONE)
        } else {
            rightImg.setImage("nav_more.xml")
            rightImg.setVisibility(View.VISIBLE)
        }
        // from 0 gets the personal-photo title, and every other value gets the group-avatar title.
        if (from == 0) {
            titleTV.text = JsonResUtil.getString("steady_photo")
        } else {
            titleTV.text = JsonResUtil.getString("group_chat_avatar")
        }
        leftImg.setOnClickListener {
            finish()
        }

        rightImg.setOnClickListener {
            val titleList = ArrayList<String>()  // 声明并实例化 titleList
            titleList.add(JsonResUtil.getString("take_a_photo"))
            titleList.add(JsonResUtil.getString("choose_from_album"))

            // Index 0 opens the camera and index 1 opens the album, both with cropping. Other
            // indexes are ignored. Each callback stores the cropped path before calling update,
            // because the result observers read imgPath.
            val onItemClick: (Int) -> Unit = { index ->
                when (index) {
                    0 -> {
                        SelectPicUtil.photographCrop(this) {
                            imgPath = it
                            update(imgPath)
                        }
                    }
                    1 -> {
                        SelectPicUtil.selectSingleCrop(this) {
                            imgPath = it
                            update(imgPath)
                        }
                    }
                    else -> {
                    }
                }
            }

            val bottomSheetDialog = TwinesBottomSheetDialog(
                baseContext, null, titleList, onItemClick
            )
            bottomSheetDialog.show(supportFragmentManager, bottomSheetDialog.tag)
        }

        // On success this syncs the user-info change and shows the new path in fragments[0], which
        // is cast to PreviewPictureFragment. Failures are shown as a toast.
        requestPersonalInformationViewModel.updateUserInfoResult.observe(this) { resultState ->
            parseState(resultState, {
                SyncManager.syncMyUserInfoChangeMessage()
                if (imgPath.isNotEmpty()) {
                    (fragments[0] as PreviewPictureFragment).setData(PreviewPictureInfo(imgPath))
                }
            }, {
                showToast(it)
            })
        }
        // it is the success data and becomes the cached group's new groupAvatar. The group is
        // written back to groupListMap and to the database. The preview is refreshed only if
        // groupId is found in the map. A chat-list refresh is posted only when the intent carried
        // a groupId extra.
        requestGroupViewModel.updateGroupAvatarResult.observe(this) { resultState ->
            parseState(resultState, {
                if (imgPath.isNotEmpty()) {
                    appViewModel.groupListMap[groupId]?.let { s ->
                        s.groupAvatar = it
                        appViewModel.groupListMap[s.groupId] = s
                        SGroupsDbController.get().insertOrReplace(s)
                        (fragments[0] as PreviewPictureFragment).setData(PreviewPictureInfo(imgPath))
                        if (intent.hasExtra("groupId")) {
                            eventViewModel.notifyChatViewChanged.postValue(
                                RefreshChatListUserNameBean(
                                    intent?.getStringExtra("groupId").toString(), imUserId = s.imUserId, true
                                )
                            )
                        }
                    }
                }
            }, {
                showToast(it)
            })
        }
    }

    // 保存头像：个人头像调用用户信息接口，群头像调用群组接口
    private fun update(path: String) {
        // The loading dialog opened here is closed in parseState on an error, or on a success
        // whose isShowLoading flag is set.
        showLoadingExt()
        if (from == 0) {
            // The request copies the cached profile and swaps in only the new avatar path; the
            // trailing 0 is passed unchanged. If no cached user info exists, no request is sent.
            appViewModel.userInfo.value?.let {
                val updateUserInfoReq = UpdateUserInfoReq(
                    path,
                    it.nickName,
                    it.birthday,
                    it.gender,
                    it.countryCode,
                    it.signatureInfo, 0
                )
                requestPersonalInformationViewModel.updateUserHeader(updateUserInfoReq)
            }
        } else {
            // The group avatar is sent with the group id read at launch and the cropped local
            // path.
            requestGroupViewModel.updateGroupAvatar(groupId, path)
        }
    }

    /**
     * Wraps the base context through LanguageUtils so this screen uses the app-selected language.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LanguageUtils.attachBaseContext(newBase))
    }

    /**
     * Maps one ResultState to the matching callback. Only onSuccess and onError are supplied by
     * the observers in this activity, so the remaining hooks fall back to defaults or do nothing.
     */
    private fun <T> parseState(
        resultState: ResultState<T>,
        onSuccess: (T) -> Unit,
        onError: ((AppException) -> Unit)? = null,
        onLoading: ((message: String) -> Unit)? = null,
        onSuccessNull: ((data: T?) -> Unit)? = null,
        onSuccess63: ((T) -> Unit)? = null
    ) {
        when (resultState) {
            is ResultState.Loading -> {
                // With no onLoading hook, the standard loading dialog is shown with the state's
                // message.
                if (onLoading == null) {
                    showLoadingExt(resultState.loadingMessage)
                } else {
                    onLoading.invoke(resultState.loadingMessage)
                }
            }
            is ResultState.Success -> {
                // A success leaves the loading dialog open unless its isShowLoading flag is set.
                if (resultState.isShowLoading) {
                    dismissLoadingExt()
                }
                val data = resultState.data
                if (data != null) {
                    // For example, a success with code 63 and non-null data goes to onSuccess63.
                    // No observer here supplies that hook, so the preview is not refreshed in that
                    // case.
                    if (resultState.code == 63) onSuccess63?.invoke(data) else onSuccess(data)
                } else {
                    // Success with null data reaches only onSuccessNull, which no caller here
                    // passes, so nothing happens.
                    onSuccessNull?.invoke(null)
                }
            }
            is ResultState.Error -> {
                // Errors always close the loading dialog, even when no onError hook was given.
                dismissLoadingExt()
                onError?.invoke(resultState.error)
            }
        }
    }

}
