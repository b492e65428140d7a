/*
 * Collects a new user's profile during sign-up and sends it as a single update request. initView
 * wires the binding, toolbar and introduction counter, and initData seeds defaults: a birthday 18
 * years back, "don't know" for MBTI and constellation, and the first tag chosen in both gender
 * lists. ProxyClick handlers fill mViewModel and the two index fields from dialogs. next() checks
 * the nickname, builds two matching parameter maps and sends the multipart one only when an avatar
 * path is set. createObserver handles the reply: success stores any returned avatar and calls
 * loginIMToMain, and failure hides loading and shows the message.
 */
package com.android.twines.ui.fragment.login

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.getStringWithServerTimeStamp
import com.android.twines.app.ext.loginIMToMain
import com.android.twines.app.ext.showBirthdayDialog
import com.android.twines.app.ext.showOptionDialog
import com.android.twines.app.ext.showSelectPicture
import com.android.twines.app.ext.showToast
import com.android.twines.app.util.DatetimeUtil
import com.android.twines.app.util.SelectPicUtil
import com.android.twines.databinding.FragmentSignUpSetProfileBinding
import com.android.twines.ui.activity.h5.KeyboardResizeWorkaround
import com.android.twines.ui.adapter.common.CommonTagAdapter
import com.android.twines.viewmodel.request.RequestPersonalInformationViewModel
import com.android.twines.viewmodel.state.RegisterProfileEditViewModel
import com.base.baselib.utils.JsonResUtil.getString
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import me.hgj.jetpackmvvm.ext.parseState
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 设置资料
 */
class ProfileSignUpFragment : BaseFragment<RegisterProfileEditViewModel, FragmentSignUpSetProfileBinding>() {
    /**
     * Position picked in the constellation dialog, where 0 is the "i_dont_know" entry; next()
     * always sends it as Constellation, even when untouched.
     */
    private var constellationInt = 0
    /**
     * Position picked in the MBTI dialog, where 0 is "i_dont_know" and 1..16 follow the list order
     * in toEditMBTI; next() always sends it as MBTI.
     */
    private var mbtiInt = 0
    /**
     * Fragment-scoped request model; its updateUserInfoResult is observed in createObserver and
     * its loading state is tied to this screen.
     */
    private val requestPersonalInformationViewModel: RequestPersonalInformationViewModel by viewModels()
    override fun initView(savedInstanceState: Bundle?) {
        activity?.let { KeyboardResizeWorkaround.assistActivity(it) }
        addLoadingObserve(requestPersonalInformationViewModel)
        mDatabind.viewModel = mViewModel
        mDatabind.click = ProxyClick()
        // The right-hand "skip" action leaves without sending anything: it shows loading and calls
        // loginIMToMain with an empty callback.
        mDatabind.toolbar.init(getString("my_info"), getString("skip"), "") {
            showLoading()
            loginIMToMain {
            }
        }
        mDatabind.etProfile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs on every edit, so the counter and mViewModel.introduce always match the field;
            // the "/100" is only displayed here and nothing in this class cuts the text to that
            // length.
            override fun afterTextChanged(s: Editable?) {
                mDatabind.tvProfileTextLengthLimit.text = "${s.toString().length}/100"
                mViewModel.introduce.set(s.toString())
            }

        })
    }

    override fun initData() {
        super.initData()
        // Default birthday is today minus 18 years with the day moved to the 1st, the same latest
        // date toEditBirthday allows, so the first pick starts at that limit.
        val defDate = Calendar.getInstance()
        defDate.add(Calendar.YEAR, -18)
        defDate.set(Calendar.DATE, 1)
        mViewModel.birthday.set(DatetimeUtil.formatCalendarToYearMonth(defDate))

        mViewModel.mbti.set(getString("i_dont_know"))
        mViewModel.constellation.set(getString("i_dont_know"))

        val tagList1 = arrayListOf(getString("male"), getString("female"))
        val tagAdapter1 = CommonTagAdapter(requireActivity(), tagList1)
        val tagList2 = arrayListOf(
            getString("no_limit"),
            getString("male"),
            getString("female")
        )
        val tagAdapter2 = CommonTagAdapter(requireActivity(), tagList2)
        // Index 0 is selected in both lists, which next() reads as "M" for gender and "U" (no
        // limit) for looking-for unless the user changes it.
        tagAdapter1.setSelectedList(*intArrayOf(0))
        tagAdapter2.setSelectedList(*intArrayOf(0))
        mDatabind.flowGender.adapter = tagAdapter1
        mDatabind.flowLookingFor.adapter = tagAdapter2
    }

    override fun createObserver() {
        super.createObserver()
        requestPersonalInformationViewModel.updateUserInfoResult.observe(this) {
            // Success gets the server's string: a non-empty value replaces the cached user's
            // avatar before moving on, and an empty one leaves it as is. The loading shown by
            // next() is dismissed here only on failure.
            parseState(it, { data ->
                if (data.isNotEmpty()) {
                    appViewModel.userInfo.value?.avatar = data
                }
                loginIMToMain()
            }, { msg ->
                dismissLoading()
                showToast(msg)
            })
        }

    }

    inner class ProxyClick {
        /**编辑头像*/
        fun toEditAvatar() {
            activity?.let { act ->
                showSelectPicture(act) {
                    // Option 1 takes a photo and 2 picks one from the gallery, both cropped;
                    // either way the result path is stored for next() and shown in the header
                    // view, and any other value does nothing.
                    when (it) {
                        1 -> SelectPicUtil.photographCrop(act) {
                            mViewModel.avatarPath.set(it)
                            mDatabind.ivHeader.setImagePath(it)
                        }
                        2 -> SelectPicUtil.selectSingleCrop(act) {
                            mViewModel.avatarPath.set(it)
                            mDatabind.ivHeader.setImagePath(it)
                        }
                    }
                }
            }
        }

        /**编辑生日*/
        fun toEditBirthday() {
            var birthdayStr = ""
            // The stored value is read back in the "yyyy-MM" form that the dialog callback writes.
            if (mViewModel.birthday.get().isNotEmpty()) {
                birthdayStr = mViewModel.birthday.get()
            }
            // The picker runs from 1 Jan 1900 to the 1st of the month 18 years ago, so a later
            // birthday cannot be chosen.
            val start = Calendar.getInstance()
            start.set(1900, Calendar.JANUARY, 1)
            val end = Calendar.getInstance()
            end.add(Calendar.YEAR, -18)
            end.set(Calendar.DATE, 1)
            val defDate = Calendar.getInstance()
            if (TextUtils.isEmpty(birthdayStr)) {
                defDate.add(Calendar.YEAR, -18)
                defDate.set(Calendar.DATE, 1)
            } else {
                // For example "2005-03" splits into 2005 and 3; Calendar months start at 0, so
                // March becomes 2, and the day is fixed at 1. A value that does not split into
                // exactly two parts keeps today's date as the default.
                val birthdayArray = birthdayStr.split("-")
                if (birthdayArray.size == 2) {
                    defDate.set(
                        birthdayArray[0].toInt(), birthdayArray[1].toInt() - 1,
                        1
                    )
                }
            }
            showBirthdayDialog(
                getString("birthday"),
                start,
                end,
                defDate
            ) { date, _ ->
                val birthday = SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(date.time)
                mViewModel.birthday.set(birthday)
            }
        }

        /**编辑MBTI*/
        fun toEditMBTI() {
            val mbtiList = listOf(
                getString("i_dont_know"),
                "ISTJ",
                "ISFJ",
                "INFJ",
                "INTJ",
                "ISTP",
                "ISFP",
                "INFP",
                "INTP",
                "ESTP",
                "ESFP",
                "ENFP",
                "ENTP",
                "ESTJ",
                "ESFJ",
                "ENFJ",
                "ENTJ"
            )
            showOptionDialog(
                getString("mbti"),
                mbtiList
            ) { pos: Int, _: Int, _: Int, _: View? ->
                mbtiInt = pos
                val mbti = mbtiList[pos]
                mDatabind.tvMBTI.text = mbti
            }
        }

        /**编辑星座*/
        fun toEditConstellation() {
            val constellationList = listOf(
                getString("i_dont_know"),
                getString("Aries"),
                getString("Taurus"),
                getString("Gemini"),
                getString("Cancer"),
                getString("Leo"),
                getString("Virgo"),
                getString("Libra"),
                getString("Scorpio"),
                getString("Sagittarius"),
                getString("Capricorn"),
                getString("Aquarius"),
                getString("Pisces")
            )
            // Same pattern as MBTI: the position becomes constellationInt and only the TextView
            // shows the label.
            showOptionDialog(getString("constellation"), constellationList) { pos: Int, _: Int, _: Int, _: View? ->
                constellationInt = pos
                val constellation = constellationList[pos]
                mDatabind.tvConstellation.text = constellation
            }
        }

        /**下一步*/
        fun next() {
            // Both maps get the same keys and values. params is sent as-is when there is no
            // avatar, while fileParams holds each value as a text/plain part for the multipart
            // call that carries the image.
            val params = mutableMapOf<String, Any>()
            val fileParams = mutableMapOf<String, RequestBody>()
            params["RegisterUpdate"] = true
            fileParams["RegisterUpdate"] =
                "true".toRequestBody("text/plain;charset=UTF-8".toMediaTypeOrNull())

            // A blank introduction is left out of both maps.
            if (mViewModel.introduce.get().isNotBlank()) {
                fileParams["modifyBaseAppIntroductionReq.Introduction"] =
                    mViewModel.introduce.get().toRequestBody("text/plain;charset=UTF-8".toMediaTypeOrNull())
                params["modifyBaseAppIntroductionReq.Introduction"] =
                    mViewModel.introduce.get()
            }
            params["Constellation"] = constellationInt
            fileParams["Constellation"] =
                constellationInt.toString().toRequestBody("text/plain;charset=UTF-8".toMediaTypeOrNull())
            params["MBTI"] = mbtiInt
            fileParams["MBTI"] =
                mbtiInt.toString().toRequestBody("text/plain;charset=UTF-8".toMediaTypeOrNull())

            // The nickname checks run after some fields are already in the maps, but a failed
            // check returns before any request. A nickname made only of spaces passes the first
            // check and is stopped by the second.
            when {
                mViewModel.nickName.get().isEmpty() -> {
                    showToast(getString("nickname_cannot_be_empty"))
                    return
                }
                mViewModel.nickName.get().trim().isEmpty() -> {
                    showToast(getString("nickname_cannot_be_space"))
                    return
                }
                // A valid nickname is sent only when it differs from the cached user's; an
                // unchanged one adds nothing to the maps.
                mViewModel.nickName.get().isNotEmpty() && mViewModel.nickName.get() != appViewModel.userInfo.value?.nickName -> {
                    params["NickName"] = mViewModel.nickName.get()
                    fileParams["NickName"] =
                        mViewModel.nickName.get().toRequestBody("text/plain;charset=UTF-8".toMediaTypeOrNull())
                }
            }

            // Gender tag 0 maps to "M" and 1 to "F". With no tag selected gender stays "", which
            // is still sent whenever it differs from the cached value.
            var gender = ""
            if (mDatabind.flowGender.selectedList.contains(0)) {
                gender = "M"
            } else if (mDatabind.flowGender.selectedList.contains(1)) {
                gender = "F"
            }
            if (gender != appViewModel.userInfo.value?.gender) {
                params["Gender"] = gender
                fileParams["Gender"] =
                    gender.toRequestBody("text/plain;charset=UTF-8".toMediaTypeOrNull())
            }

            // The cached server birthday is formatted to "yyyy-MM" so that it can be compared with
            // the local value; Birthday is sent only when the local value is non-empty and
            // different.
            val birthDay = appViewModel.userInfo.value?.birthday?.getStringWithServerTimeStamp(outPattern = "yyyy-MM")
            if (mViewModel.birthday.get().isNotEmpty() && birthDay != mViewModel.birthday.get()) {
                params["Birthday"] = mViewModel.birthday.get()
                fileParams["Birthday"] =
                    mViewModel.birthday.get().toRequestBody("text/plain;charset=UTF-8".toMediaTypeOrNull())
            }

            // Looking-for tags map by position: 0 "no_limit" to "U", 1 to "M" and 2 to "F". With
            // none selected, SearchLike is left out.
            if (mDatabind.flowLookingFor.selectedList.contains(0)) {
                params["SearchLike"] = "U"
                fileParams["SearchLike"] =
                    "U".toRequestBody("text/plain;charset=UTF-8".toMediaTypeOrNull())
            } else if (mDatabind.flowLookingFor.selectedList.contains(1)) {
                params["SearchLike"] = "M"
                fileParams["SearchLike"] =
                    "M".toRequestBody("text/plain;charset=UTF-8".toMediaTypeOrNull())
            } else if (mDatabind.flowLookingFor.selectedList.contains(2)) {
                params["SearchLike"] = "F"
                fileParams["SearchLike"] =
                    "F".toRequestBody("text/plain;charset=UTF-8".toMediaTypeOrNull())
            }

            if (mViewModel.avatarPath.get().isNotEmpty()) {
                val file = File(mViewModel.avatarPath.get())
                val requestBody: RequestBody = RequestBody.create("image/*".toMediaTypeOrNull(), file)
                val part: MultipartBody.Part = MultipartBody.Part.createFormData("avatar", file.name, requestBody)
                showLoading()
                requestPersonalInformationViewModel.updateUserInfo(
                    part, fileParams
                )
            } else {
                showLoading()
                requestPersonalInformationViewModel.updateUserInfo(params)
            }
        }
    }
}
