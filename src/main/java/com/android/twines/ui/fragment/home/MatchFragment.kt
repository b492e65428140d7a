/*
 * Shows the random-match screen, where the user picks a gender, a target user type and an age
 * range, then starts a voice or video match. The filter taps and slider moves write straight into
 * one shared MatchModel. A match button sets the call type and runs a chain of checks, each
 * started from the previous step's LiveData observer: identity verification, then recharge status,
 * then wallet balance, then the view model's pre-check, then the phone call state and runtime
 * permissions. Only when every step passes is MatchingFragment opened with the MatchModel in a
 * Bundle.
 */
package com.android.twines.ui.fragment.home

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.android.twines.R
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.config.AppConfig
import com.android.twines.app.eventViewModel
import com.android.twines.app.ext.showCommonAlertDialog
import com.android.twines.app.ext.showToast
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.app.util.ClickUtil
import com.android.twines.app.widget.TwinesSlider
import com.android.twines.data.model.enums.CallStatusType
import com.android.twines.databinding.FragmentMatchBinding
import com.android.twines.ui.activity.h5.WebH5Activity
import com.android.twines.ui.adapter.common.CommonTagAdapter
import com.android.twines.viewmodel.request.MatchViewModel
import com.android.twines.viewmodel.request.RequestWalletViewModel
import com.android.twines.viewmodel.state.PersonalHomepageViewModel
import com.base.baselib.utils.JsonResUtil
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import kotlinx.parcelize.Parcelize
import me.hgj.jetpackmvvm.ext.parseState
import org.libpag.PAGFile

/**
 * 随机匹配
 */
class MatchFragment : BaseFragment<MatchViewModel, FragmentMatchBinding>() {

    /**
     * 是否vip用户
     */
    private var isVip: Boolean = false

    /**
     * Keeps the latest gender choice as a code: "U" means no limit, "M" male and "F" female.
     */
    private var gender: String = "U"//默认不限,M表示男，F表示女，可选值：M|F|U
    /**
     * Keeps the target-type choice: 1 is no limit, 2 is authenticated users and 3 is VIP users,
     * matching tag positions 0 to 2 plus one.
     */
    private var userType: Int = 1//1:不限 2:认证用户 3:vip用户
    /**
     * The range the user has picked on the slider; these change on each slide, unlike minAge and
     * maxAge below.
     */
    private var currentMinAge: Int = 18
    private var currentMaxAge: Int = 30

    /**
     * The fixed bounds passed to the age slider.
     */
    private var minAge: Int = 18
    private var maxAge: Int = 30

    /**
     * A single instance that the tag and slider listeners mutate in place and that checkMatch
     * parcels for the next screen, so it holds whatever was last chosen.
     */
    private val matchModel = MatchModel()

    private val walletViewModel: RequestWalletViewModel by viewModels()
    private val personalViewModel: PersonalHomepageViewModel by activityViewModels()

    override fun initView(savedInstanceState: Bundle?) {

        // Requests the user's profile; the userInfoResult observer stores it in
        // personalViewModel.userInfo, which checkVerify needs to be non-null.
        appViewModel.userInfo.value?.userId?.let { personalViewModel.getUserInfo(it) }
        //点击事件绑定
        mDatabind.click = ProxyClick()
        mDatabind.toolbar.init(
            JsonResUtil.getString("random_match"),
            JsonResUtil.getString("match_instructions"),
            "navi_back_arrow_night.png",
            "",
            {
                finish()
            }, {
                WebH5Activity.openActivity(requireContext(), "viewPaper?path=" + AppConfig.matchRuleUrl)
            })
        mDatabind.toolbar.titleTextView.setTextColor(resources.getColor(R.color.white))
        mDatabind.toolbar.rightTextView.setTextColor(resources.getColor(R.color.white))

        val googleArray = arrayListOf(
            JsonResUtil.getString("no_limit"),
            JsonResUtil.getString("male"), JsonResUtil.getString("female")
        )
        val appleArray =
            arrayListOf(
                JsonResUtil.getString("no_limit"),
                JsonResUtil.getString("authenticated"), JsonResUtil.getString("vip")
            )
        // The saved search preference seeds the gender tag, falling back to "U" when the user info
        // or the field is missing.
        gender = appViewModel.userInfo.value?.searchLike ?: "U"
        isVip = appViewModel.userInfo.value?.isVIP ?: false
        val tagAdapter = CommonTagAdapter(requireActivity(), googleArray)
        // Maps the gender code to a tag index; any value other than "M" or "F" selects "no limit"
        // at index 0.
        when (gender) {
            "M" -> tagAdapter.selectedList = intArrayOf(1)
            "F" -> tagAdapter.selectedList = intArrayOf(2)
            else -> {
                tagAdapter.selectedList = intArrayOf(0)
            }
        }
        // Normalises any unexpected stored code to "U", so the model only ever starts with M, F or
        // U.
        matchModel.gender = if (gender == "M" || gender == "F") gender else "U"

        val tagAdapter1 = CommonTagAdapter(requireActivity(), appleArray)
        // Maps userType 1, 2, 3 to tag index 0, 1, 2; any other value falls back to index 0.
        when (userType) {
            1 -> tagAdapter1.selectedList = intArrayOf(0)
            2 -> tagAdapter1.selectedList = intArrayOf(1)
            3 -> tagAdapter1.selectedList = intArrayOf(2)
            else -> {
                tagAdapter1.selectedList = intArrayOf(0)
            }
        }
        mDatabind.flowTarget.setOnTagClickListener { _, position, _ ->
            userType = position + 1
            matchModel.userType = position + 1
            return@setOnTagClickListener true
        }
        mDatabind.flowGender.setOnTagClickListener { _, position, _ ->
            gender = when (position) {
                1 -> "M"
                2 -> "F"
                else -> "U"
            }
            matchModel.gender = gender
            return@setOnTagClickListener true
        }
        mDatabind.flowGender.adapter = tagAdapter
        mDatabind.flowTarget.adapter = tagAdapter1
        // When the top of the range is 30, the label uses the one-argument string with only the
        // minimum, for example 20 to 30 shows filter_age_1 with 20. Otherwise it shows both ends,
        // for example 20 to 25.
        if (currentMaxAge == 30) {
            mDatabind.tvAge.text = JsonResUtil.getString("filter_age_1", currentMinAge)
        } else {
            mDatabind.tvAge.text =
                JsonResUtil.getString("filter_age_2", currentMinAge, currentMaxAge)
        }
        mDatabind.ageSlider.init(minAge, maxAge, currentMinAge, currentMaxAge)
        mDatabind.ageSlider.setTSliderListener(object : TwinesSlider.TSliderListener {
            override fun onSlide(start: Int, end: Int) {
                // Each slide updates both the fragment fields and the MatchModel, and redraws the
                // label with the same 30-is-top rule used at startup.
                currentMinAge = start
                currentMaxAge = end
                matchModel.startAge = currentMinAge
                matchModel.endAge = currentMaxAge
                if (end == 30) {
                    mDatabind.tvAge.text = JsonResUtil.getString("filter_age_1", start)
                } else {
                    mDatabind.tvAge.text = JsonResUtil.getString("filter_age_2", start, end)
                }
            }
        })
        // Only VIP users get the target-type tags enabled. For others the mask view is made
        // clickable, the label is greyed out and the tag adapter is disabled.
        if (isVip) {
            mDatabind.maskView.isClickable = false
            mDatabind.tvTarget.setTextColor(requireContext().getColor(R.color.text_color_33271E))
            mDatabind.ivVip.setImage("vip_diamond_logo.png")
            (mDatabind.flowTarget.adapter as CommonTagAdapter).setEnable(true)
        } else {
            mDatabind.maskView.isClickable = true
            mDatabind.tvTarget.setTextColor(requireContext().getColor(R.color.text_color_bcbcbc))
            mDatabind.ivVip.setImage("vip_logo_gray.png")
            (mDatabind.flowTarget.adapter as CommonTagAdapter).setEnable(false)
        }
        val composition: PAGFile? =
            PAGFile.Load(requireContext().assets, "pre_match.pag")
        mDatabind.pagPreMatch.setComposition(composition)
        // In libpag a repeat count of 0 loops the animation without end.
        mDatabind.pagPreMatch.setRepeatCount(0)
        mDatabind.pagPreMatch.play()
    }

    override fun toolbarMarginMode(): Boolean {
        return true
    }


    /**
     * 实名认证检测
     */
    fun checkVerify() {
        // Both a missing profile and a user who is not identified lead to the same verification
        // dialog. Only a loaded profile with isIdentification true moves on to the recharge check.
        if (personalViewModel.userInfo.value != null) {
            if (appViewModel.userInfo.value?.isIdentification == true) {
                personalViewModel.rechargeInfo()
            } else {
                showCommonAlertDialog(
                    JsonResUtil.getString("real_name_verification"),
                    JsonResUtil.getString("real_name_verification_content"),
                    JsonResUtil.getString("to_verify"),
                    JsonResUtil.getString("twines_cancel"),
                    confirmListener = {
                        WebH5Activity.openActivity(requireContext(), "identityAuth")
                    })
            }
        } else {
            showCommonAlertDialog(
                JsonResUtil.getString("real_name_verification"),
                JsonResUtil.getString("real_name_verification_content"),
                JsonResUtil.getString("to_verify"),
                JsonResUtil.getString("twines_cancel"),
                confirmListener = {
                    WebH5Activity.openActivity(requireContext(), "identityAuth")
                })
        }
    }

    private fun checkMatch() {
        // A null call status counts as busy. Matching goes ahead only when the status equals
        // NOTHING, so an ongoing call shows the "is calling" tip instead.
        if (eventViewModel.callPhoneStatus.value == null || eventViewModel.callPhoneStatus.value != CallStatusType.NOTHING.type) {
            showCommonAlertDialog(
                JsonResUtil.getString("tips"),
                JsonResUtil.getString("is_calling"),
                JsonResUtil.getString("confirm"),
                confirmListener = {
                })
        } else {
            XXPermissions.with(this)
                .permission(
                    TelephoneManger.getRequiredPermissions(
                        if (matchModel.callTypeEnum == 1) "steady_message_voicecall" else "message_videocall"
                    )
                )
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                        // When the grant is only partial, nothing happens, so the match screen
                        // never opens without every permission.
                        if (allGranted) {
                            val bundle = Bundle()
                                bundle.putParcelable("matchModel",matchModel)
                            startContainerActivity(
                                MatchingFragment::class.java,
                                bundle
                            )
                        }
                    }

                    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                        super.onDenied(permissions, doNotAskAgain)
                        // Permissions denied with "do not ask again" are posted to the shared
                        // event view model so an app-wide alert can be shown.
                        if (doNotAskAgain) {
                            eventViewModel.showPermissionDeniedAlertEvent.value = permissions
                        }
                    }
                })
        }
    }


    private fun showNoRechargeDialog() {
        showCommonAlertDialog(
            JsonResUtil.getString("recharge_verification"),
            JsonResUtil.getString("please_recharge_first"),
            JsonResUtil.getString("to_recharge"),
            JsonResUtil.getString("twines_cancel"),
            confirmListener = {
                WebH5Activity.openActivity(requireContext(), "recharge")
            })
    }

    override fun createObserver() {
        super.createObserver()
        // A user who is not recharged gets the recharge dialog; a recharged user moves on to the
        // wallet query. Errors end the chain with a toast.
        personalViewModel.rechargeInfoResult.observe(this) {
            parseState(it, {
                if (!it.isRecharge) {
                    dismissLoading()
                    showNoRechargeDialog()
                } else {
                    walletViewModel.myWallet(false)
                }
            }, {
                dismissLoading()
                showToast(it)
            })
        }
        walletViewModel.myWalletResult.observe(this) { resultState ->
            parseState(resultState, {
                // A balance of zero or less, for example 0 diamonds, stops the flow with the
                // top-up dialog. A positive balance goes on to the server pre-check.
                if (it.diamondBalance <= 0) {
                    dismissLoading()
                    showCommonAlertDialog(
                        JsonResUtil.getString("E121"),
                        JsonResUtil.getString("no_money_for_match"),
                        JsonResUtil.getString("confirm"),
                        JsonResUtil.getString("twines_cancel"),
                        confirmListener = {
                            WebH5Activity.openActivity(
                                requireContext(),
                                "recharge"
                            )
                        })
                } else {
                    mViewModel.preCheckMatch()
                }
            }, {
                dismissLoading()
                showToast(it)
            })
        }
        mViewModel.preCheckMatchResult.observe(this) {
            // Loading is dismissed before parsing, whatever the outcome. The success callback is
            // empty here; checkMatch is called from the last callback handed to parseState.
            dismissLoading()
            parseState(it, {}, {
                showToast(it)
            }, null, {
                checkMatch()
            })
        }
        // This observer is bound to the view lifecycle, while the others are bound to the
        // fragment.
        personalViewModel.userInfoResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                dismissLoading()
                personalViewModel.userInfo.value = it
            }, null, null, {
            })
        }
    }

    inner class ProxyClick {

        /**
         * 按钮按下时触发的点击事件
         */

        fun startVoiceMatch() {
            // Repeated quick taps are ignored, so a double tap cannot start the check chain twice.
            if (ClickUtil.isFastClick()) {
                return
            }
            // The call type must be set before checkVerify, because checkMatch reads it later to
            // pick permissions and MatchingFragment receives it in the model.
            matchModel.callTypeEnum = 1
            checkVerify()
        }

        fun startVideoMatch() {
            if (ClickUtil.isFastClick()) {
                return
            }
            matchModel.callTypeEnum = 2
            checkVerify()
        }
    }

    /**
     * Passed through the Bundle under the key "matchModel". Its defaults match the fragment's
     * starting filter values.
     */
    @Parcelize
    data class MatchModel(
        var gender: String = "U",
        var startAge: Int = 18,
        var endAge: Int = 30,
        var userType: Int = 1,
        var callTypeEnum: Int = 1
    ) :
        Parcelable
}
