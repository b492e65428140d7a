/*
 * Lets the user pick a country or area. The fragment asks the request view model for the country
 * list, maps each returned country code through CountryUtil, caches the results in the shared
 * appViewModel.countryList and shows them in the adapter. Tapping a row stores that country in
 * appViewModel.selectedCountry and closes the screen. lazyLoadData shows any cached list first and
 * refetches in both cases.
 */
package com.android.twines.ui.fragment.login

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.init
import com.android.twines.app.ext.initClose
import com.android.twines.app.ext.showToast
import com.android.twines.app.util.CountryUtil
import com.android.twines.databinding.FragmentCountryAreaBinding
import com.android.twines.ui.adapter.login.CountryAdapter
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.android.twines.viewmodel.state.LoginRegisterViewModel
import com.base.baselib.utils.JsonResUtil
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 国家/地区选择
 */
class CountryAreaFragment : BaseFragment<LoginRegisterViewModel, FragmentCountryAreaBinding>() {

    //注册界面的ViewModel
    private val requestLoginRegisterViewModel by viewModels<RequestLoginRegisterViewModel>()

    private val countryAdapter by lazy { CountryAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestLoginRegisterViewModel)
        mDatabind.viewModel = mViewModel
        //初始化标题
        mDatabind.titleLayout.titleLayout.initClose(
            activity,
            JsonResUtil.getString("country")
        )
        //初始化 recyclerView
        mDatabind.recyclerView.init(
            LinearLayoutManager(context),
            countryAdapter,
            false
        )
        // The position indexes the adapter's current data, which is the cached list or its latest
        // copy.
        countryAdapter.setOnItemClickListener { _, _, position ->
            appViewModel.selectedCountry.value=countryAdapter.data[position]
            finish()
        }

    }

    override fun createObserver() {
        super.createObserver()
        requestLoginRegisterViewModel.getCountryListResult.observe(viewLifecycleOwner) {
            parseState(it, {
                // Clearing first keeps repeated fetches from stacking duplicates in the shared
                // cache.
                appViewModel.countryList.clear()
                for (item in it) {
                    // Codes that CountryUtil cannot resolve return null and are left out of the
                    // list.
                    CountryUtil.getCountry(item.countryCode)?.let { country ->
                        appViewModel.countryList.add(country)
                    }
                }
                // toMutableList gives the adapter its own copy, separate from the shared cache.
                countryAdapter.setNewInstance(appViewModel.countryList.toMutableList())

            }, { err ->
                showToast(err
                )
            })
        }

    }

    override fun lazyLoadData() {
        if (appViewModel.countryList.size == 0) {
            requestLoginRegisterViewModel.getCountryList()
        } else {
            // Cached entries appear at once while the refresh runs; the observer then replaces
            // them.
            countryAdapter.setNewInstance(appViewModel.countryList)
            requestLoginRegisterViewModel.getCountryList()
        }

    }

}
