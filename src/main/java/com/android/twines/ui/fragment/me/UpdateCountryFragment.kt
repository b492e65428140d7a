/*
 * Lets the user pick a country from a list and save it as their profile country code. initView
 * seeds mCountryCode from the shared user info and wires the back and save buttons. List taps
 * change only mCountryCode and the highlighted row. initData shows any cached countries first,
 * then always re-fetches them. The observers rebuild the shared country list from the fetch
 * result. After a successful save they write the code back into the shared user info and close the
 * screen.
 */
package com.android.twines.ui.fragment.me

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.init
import com.android.twines.app.ext.initRightText
import com.android.twines.app.ext.showToast
import com.android.twines.app.util.CountryUtil
import com.android.twines.app.util.SyncManager
import com.android.twines.databinding.FragmentUpdateCountryBinding
import com.android.twines.ui.adapter.me.CountryAdapter
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.android.twines.viewmodel.request.RequestPersonalInformationViewModel
import com.android.twines.viewmodel.state.PersonalInformationViewModel
import com.base.baselib.utils.JsonResUtil
import me.hgj.jetpackmvvm.ext.parseState

class UpdateCountryFragment :
    BaseFragment<PersonalInformationViewModel, FragmentUpdateCountryBinding>() {

    private val requestPersonalInformationViewModel: RequestPersonalInformationViewModel by viewModels()
    private val requestLoginRegisterViewModel: RequestLoginRegisterViewModel by viewModels()
    private val countryAdapter: CountryAdapter by lazy { CountryAdapter() }
    /**
     * Pending selection. It starts as the current user's code and reaches appViewModel.userInfo
     * only after the update request succeeds.
     */
    private var mCountryCode = ""

    override fun initView(savedInstanceState: Bundle?) {
        appViewModel.userInfo.value?.let {
            mCountryCode = it.countryCode
        }
        mDatabind.titleLayout.titleLayout.initRightText(
            JsonResUtil.getString("country"),
            "nav_back.png",
            JsonResUtil.getString("save"), {
                finish()
            }, {
                // Save does nothing while user info is unloaded. Otherwise it sends mCountryCode
                // even if it was never changed.
                appViewModel.userInfo.value?.let {
                    requestPersonalInformationViewModel.updateUserInfo("countryCode", mCountryCode)
                }
            })
        initAdapter()
        setClick()
    }

    private fun initAdapter() {
        mDatabind.rvCountry.init(LinearLayoutManager(context), countryAdapter)
        // The index refers to the adapter's current data. setAdapterSelect replaces that data with
        // setList, so the positions follow the latest list.
        countryAdapter.setOnItemClickListener { _, _, position ->
            countryAdapter.selectIndex = position
            mCountryCode = countryAdapter.data[position].countryCode
        }
    }

    private fun setClick() {

    }

    override fun initData() {
        super.initData()
        // Both branches fetch. The else branch only adds an immediate render from the cached list.
        if (appViewModel.countryList.size == 0) {
            requestLoginRegisterViewModel.getCountryList()
        } else {
            // Show the cached list right away, then refresh it
            setAdapterSelect()
            requestLoginRegisterViewModel.getCountryList()
        }
    }

    override fun createObserver() {
        super.createObserver()
        requestPersonalInformationViewModel.updateUserInfoResult.observe(viewLifecycleOwner) {
            parseState(it, {
                SyncManager.syncMyUserInfoChangeMessage()
                // apply mutates the existing info object, then assigns it back to the LiveData so
                // observers are notified.
                appViewModel.userInfo.value?.let { info ->
                    appViewModel.userInfo.value = info.apply {
                        countryCode = mCountryCode
                    }
                    finish()
                }
            }, {
                showToast(it)
            })
        }
        requestLoginRegisterViewModel.getCountryListResult.observe(this) {
            parseState(it, {
                // The shared list is cleared and refilled. Codes for which CountryUtil.getCountry
                // returns null are dropped, so the list can be shorter than the response.
                appViewModel.countryList.clear()
                it.forEach { bean ->
                    CountryUtil.getCountry(bean.countryCode)?.let {
                        appViewModel.countryList.add(it)
                    }
                }
                setAdapterSelect()
            }, {
                showToast(it)
            })
        }
    }

    /**
     * Selects the first entry matching mCountryCode. For example, a match at the third entry gives
     * selectIndex 2. With no match, selectIndex keeps its previous value.
     */
    private fun setAdapterSelect() {
        countryAdapter.setList(appViewModel.countryList)
        for (index in appViewModel.countryList.indices) {
            if (appViewModel.countryList[index].countryCode == mCountryCode) {
                countryAdapter.selectIndex = index
                break
            }
        }
    }
}
