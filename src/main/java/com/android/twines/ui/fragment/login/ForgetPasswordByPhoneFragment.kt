/*
 * Runs the phone-number step of password recovery. The user picks a country area code and enters a
 * phone number, and the fragment asks the server whether that account exists. If it does,
 * ResetPasswordByPhoneFragment opens in a container activity with the area and phone that were
 * submitted. The country list lives in the shared appViewModel: lazyLoadData reuses it when it is
 * already filled, and otherwise requests it, and the list observer then fills it and picks the
 * first entry as the default area. A password-reset success event closes the screen.
 */
package com.android.twines.ui.fragment.login

import android.app.Activity
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.android.twines.R
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.eventViewModel
import com.android.twines.app.ext.initClose
import com.android.twines.app.ext.showToast
import com.android.twines.app.util.CountryUtil
import com.android.twines.app.util.DensityUtil
import com.android.twines.app.widget.dialog.CountryCodePopup
import com.android.twines.data.model.bean.CountryRespBean
import com.android.twines.data.model.enums.LoginType
import com.android.twines.databinding.FragmentForgetPasswordByPhoneBinding
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.android.twines.viewmodel.state.LoginRegisterViewModel
import com.base.baselib.utils.JsonResUtil
import com.lxj.xpopup.XPopup
import me.hgj.jetpackmvvm.ext.parseState

class ForgetPasswordByPhoneFragment :
    BaseFragment<LoginRegisterViewModel, FragmentForgetPasswordByPhoneBinding>() {
    private val requestLoginRegisterViewModel: RequestLoginRegisterViewModel by viewModels()
    /**
     * Snapshot of the area and phone taken in next(), so the values forwarded after the
     * asynchronous check are the ones submitted, even if the input fields change in the meantime.
     */
    private var checkedArea: String? = null
    private var checkedPhone: String? = null


    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestLoginRegisterViewModel)
        mDatabind.viewModel = mViewModel
        mDatabind.click = ProxyClick()

        mDatabind.titleLayout.titleLayout.initClose(
            activity as Activity, JsonResUtil.getString("forget_password")
        )
    }

    override fun createObserver() {
        super.createObserver()
        requestLoginRegisterViewModel.checkAccountResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                // it is the server's answer to whether an account exists for the submitted area
                // and phone.
                if (it) {
                    startContainerActivity(ResetPasswordByPhoneFragment::class.java.canonicalName,Bundle().apply {
                        putString("area",checkedArea)
                        putString("phone",checkedPhone)
                    })
                } else {
                    showToast(JsonResUtil.getString("forgot_not_find_account"))
                }
            }, {
                showToast(it)
            })
        }

        requestLoginRegisterViewModel.getCountryListResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { it: List<CountryRespBean> ->
                if (it.size > 0) {
                    // The shared list is cleared before it is refilled, so a repeated result
                    // replaces the countries instead of appending duplicates.
                    appViewModel.countryList.clear()
                    // Keep only the countries known locally
                    for (item in it) {
                        val bean = CountryUtil.getCountry(item.countryCode)
                        if (bean != null)
                            appViewModel.countryList.add(bean)
                    }
                    // If no returned code matches a local entry, the list stays empty and the area
                    // field keeps its previous value.
                    if (appViewModel.countryList.size > 0) {
                        appViewModel.selectedCountry.value = appViewModel.countryList.first()
                        mViewModel.area.set(appViewModel.selectedCountry.value?.areaCode)
                    }
                }
            }, {
                showToast(it)
            })
        }

        // A password reset closes this screen.
        eventViewModel.passwordResetSuccessEvent.observe(this) {
            finish()
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Reusing a list loaded by an earlier screen avoids a second request; the request path
        // sets the same first-country default once its result arrives.
        if (appViewModel.countryList.isNotEmpty()) {
            appViewModel.selectedCountry.value = appViewModel.countryList.first()
            mViewModel.area.set(appViewModel.selectedCountry.value?.areaCode)
        } else {
            requestLoginRegisterViewModel.getCountryList()
        }
    }

    inner class ProxyClick() {
        fun clickCountryArea() {
            context?.let {
                val popupView =
                    CountryCodePopup(it, object : CountryCodePopup.OnMenuItemClickListener {
                        // The clicked position is not used; the area code is read from the shared
                        // selectedCountry instead.
                        override fun onItemClick(position: Int) {
                            mViewModel.area.set(appViewModel.selectedCountry.value?.areaCode)
                        }
                    }).apply {
                        // A zero-size arrow, no shadow colour and a transparent background turn
                        // off the visible decoration of the bubble frame.
                        setArrowWidth(0)
                            .setArrowHeight(0)
                            .setBubbleShadowColor(0)
                            .setBubbleBgColor(
                                ContextCompat.getColor(
                                    it,
                                    R.color.transparent
                                )
                            )


                    }
                // The popup is anchored to the fragment's root view, has no dimmed background, is
                // capped at 200 dp tall and is destroyed on dismiss, so each tap builds a fresh
                // popup.
                XPopup.Builder(it)
                    .atView(view)
                    .hasShadowBg(false)
                    .maxHeight(DensityUtil.dp2px(it, 200))
                    .isDestroyOnDismiss(true)
                    .asCustom(popupView)
                    .show()
            }

        }

        fun next(){
            // An empty phone number does nothing: no message is shown and no request is sent.
            if(mViewModel.phone.get().isNotEmpty()) {
                checkedArea = mViewModel.area.get()
                checkedPhone = mViewModel.phone.get()
                // The plus sign is stripped from the area code only in the request, so +44 is sent
                // as 44, while checkedArea keeps +44 for the next screen.
                requestLoginRegisterViewModel.checkAccount(
                    LoginType.Phone.type,
                    mViewModel.area.get().replace("+", ""),
                    mViewModel.phone.get()
                )
            }
        }

    }
}
