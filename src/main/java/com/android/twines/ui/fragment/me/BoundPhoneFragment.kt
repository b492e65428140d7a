/*
 * Binds a phone number to the current account by sending a verification code and then submitting
 * it. The phone field's watcher turns on the code button once the number has six characters. The
 * code button and the submit action call RequestLoginRegisterViewModel, and createObserver handles
 * the results. A successful bind copies the area and phone into appViewModel.userInfo, posts a
 * BoundAccountBus on eventViewModel and closes the screen. The area code comes from
 * appViewModel.selectedCountry, which lazyLoadData fills by requesting the country list only when
 * no country is selected yet.
 */
package com.android.twines.ui.fragment.me

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.eventViewModel
import com.android.twines.app.ext.initClose
import com.android.twines.app.ext.showToast
import com.android.twines.app.util.CountryUtil
import com.android.twines.data.model.bean.PhoneBean
import com.android.twines.data.model.bean.bus.BoundAccountBus
import com.android.twines.data.model.enums.CodeType
import com.android.twines.data.model.enums.LoginType
import com.android.twines.databinding.FragmentBoundPhoneBinding
import com.android.twines.ui.fragment.login.CountryAreaFragment
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.android.twines.viewmodel.state.BoundAccountViewModel
import com.base.baselib.utils.JsonResUtil
import me.hgj.jetpackmvvm.ext.parseState

class BoundPhoneFragment : BaseFragment<BoundAccountViewModel, FragmentBoundPhoneBinding>() {

    /**
     * Scoped to this fragment by viewModels, so its request results are observed only here.
     */
    private val requestLoginRegisterViewModel by viewModels<RequestLoginRegisterViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestLoginRegisterViewModel)
        mDatabind.viewModel = mViewModel
        mDatabind.click = ProxyClick()
        setHasOptionsMenu(true)

        mDatabind.titleLayout.titleLayout.initClose(
            activity,
            JsonResUtil.getString("login_with_phone")
        )
        mDatabind.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Six or more characters enable the code button: 5 characters keep it off and 6 turn
            // it on. verifyCodeButtonClick checks the same limit again.
            override fun afterTextChanged(s: Editable?) {
                val phone = mViewModel.phone.get()
                mDatabind.verifyCodeButton.setEnable(phone.length >= 6)
            }

        })
        // Starts disabled because the watcher only runs on later text changes.
        mDatabind.verifyCodeButton.setEnable(false)
    }

    override fun createObserver() {
        super.createObserver()
        requestLoginRegisterViewModel.sendCodeResult.observe(viewLifecycleOwner) {
            parseState(it, {}, {
                showToast(it)
            }, {}, {
                showToast(JsonResUtil.getString("sent_success"))
                // The button is started only after the server confirms the code was sent, not when
                // it is clicked.
                mDatabind.verifyCodeButton.start()
            })
        }
        requestLoginRegisterViewModel.changePhoneResult.observe(viewLifecycleOwner) {
            parseState(it, {}, {
                showToast(it)
            }, {}, {
                // Updates the cached user in place; when userInfo holds no value, the safe calls
                // skip both assignments.
                appViewModel.userInfo.value?.areaCode = mViewModel.area.get()
                appViewModel.userInfo.value?.phoneNo = mViewModel.phone.get()
                // Announces that a phone account is now bound, carrying the new area code and
                // number.
                eventViewModel.boundAccount.value = BoundAccountBus(
                    LoginType.Phone.type, true, "", PhoneBean(
                        mViewModel.area.get(),
                        mViewModel.phone.get()
                    )
                )
                finish()
            })
        }
        requestLoginRegisterViewModel.getCountryListResult.observe(viewLifecycleOwner) { result ->
            parseState(result, { list ->
                if (list.size > 0) {
                    // The cached list is cleared only when the response has entries, so an empty
                    // response leaves the old countries in place.
                    appViewModel.countryList.clear()
                    list.forEach { item ->
                        CountryUtil.getCountry(item.countryCode)?.let {
                            appViewModel.countryList.add(it)
                        }
                    }
                    // Selecting the first country fires the selectedCountry observer below, which
                    // fills the area code.
                    if (appViewModel.countryList.size > 0) appViewModel.selectedCountry.value =
                        appViewModel.countryList[0]
                }
            }, {
                showToast(it)
            })
        }
        appViewModel.selectedCountry.observe(this) {
            mViewModel.area.set(it.areaCode)
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Asks the server for countries only when none is selected; otherwise it reuses the
        // current selection's area code directly.
        if (appViewModel.selectedCountry.value == null) {
            requestLoginRegisterViewModel.getCountryList()
        } else mViewModel.area.set(appViewModel.selectedCountry.value?.areaCode)
    }

    inner class ProxyClick {

        /**
         * 打开国家地区
         */
        fun clickCountryArea() {
            // Any later change to appViewModel.selectedCountry updates the area field through the
            // observer in createObserver.
            startContainerActivity(CountryAreaFragment::class.java.canonicalName)
        }

        /**
         * 绑定手机号
         */
        fun changePhone() {
            // Both phone and code must be non-empty, or the click does nothing and shows no
            // message; the six-character rule is not checked here.
            if (mViewModel.phone.get().isNotEmpty() && mViewModel.code.get().isNotEmpty()) {
                requestLoginRegisterViewModel.changePhone(
                    mViewModel.area.get(),
                    mViewModel.phone.get(),
                    mViewModel.code.get(),
                    CodeType.BindAccount.type
                )
            }
        }

        /**
         * 获取验证码
         */
        fun verifyCodeButtonClick() {
            // Same six-character rule as the text watcher, so a five-character phone sends no
            // request.
            if (mViewModel.phone.get().isNotEmpty() && mViewModel.phone.get().length >= 6) {
                requestLoginRegisterViewModel.sendSmsCode(
                    mViewModel.area.get(),
                    mViewModel.phone.get(),
                    CodeType.BindAccount.type
                )
            }
        }
    }
}
