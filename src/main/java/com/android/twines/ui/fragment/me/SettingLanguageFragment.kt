/*
 * Lets the user choose the app language from three radio options and applies the choice. The list
 * is built in a fixed order, and indices 0 to 2 map to English, Traditional Chinese and Simplified
 * Chinese. A click stores the index in selectIndex and calls setLanguage. setLanguage sends the
 * language type to OneSignalManager, applies the Locale, caches the type, reloads the string
 * table, then starts MainActivity. The changeLanguageReq observer's final callback also calls
 * setLanguage, reusing whatever index was last stored. Clicks are ignored with a toast while a
 * one-to-one or group call is active.
 */
package com.android.twines.ui.fragment.me

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.config.AppConfig
import com.android.twines.app.ext.showToast
import com.android.twines.app.ext.initClose
import com.android.twines.app.ext.init
import com.android.twines.app.manger.GroupVoiceCallManger
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.app.util.CacheUtil
import com.android.twines.app.util.OneSignalManager
import com.android.twines.data.model.bean.me.RadioItemBean
import com.android.twines.data.model.enums.LanguageEnum
import com.android.twines.databinding.FragmentUpdateCountryBinding
import com.android.twines.ui.activity.MainActivity
import com.android.twines.ui.adapter.me.RadioItemAdapter
import com.android.twines.viewmodel.request.RequestPushNotificationViewModel
import com.android.twines.viewmodel.state.DarkModeViewModel
import com.base.baselib.utils.JsonResUtil
import com.blankj.utilcode.util.LanguageUtils
import me.hgj.jetpackmvvm.ext.parseState
import java.util.Locale

class SettingLanguageFragment : BaseFragment<DarkModeViewModel, FragmentUpdateCountryBinding>() {

    private val requestSystemStyleViewModel: RequestPushNotificationViewModel by viewModels()

    private val radioItemAdapter: RadioItemAdapter by lazy { RadioItemAdapter() }
    /**
     * -1 means nothing has been picked yet. If setLanguage runs with -1, no branch matches, so
     * only the string reload and restart happen, and the adapter's selection is set to -1.
     */
    private var selectIndex = -1

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleLayout.initClose(activity, JsonResUtil.getString("language"))
        initAdapter()
    }

    private fun initAdapter() {
        // The item order must match the index branches in setLanguage and the Locale check below.
        var list: MutableList<RadioItemBean> = ArrayList<RadioItemBean>().apply {
            add(RadioItemBean(JsonResUtil.getString("english"), LanguageEnum.ENGLISH.type))
            add(RadioItemBean(JsonResUtil.getString("traditional_chinese"), LanguageEnum.TRADITIONAL_CHINESE.type))
            add(RadioItemBean(JsonResUtil.getString("simplified_chinese"), LanguageEnum.SIMPLIFIED_CHINESE.type))
        }
        mDatabind.rvCountry.init(LinearLayoutManager(context), radioItemAdapter)
        radioItemAdapter.setOnItemClickListener { adapter, view, position ->
            // The language can't be switched while a voice call is running
            if (TelephoneManger.instance.checkIsCalling(false) || GroupVoiceCallManger.instance.checkIsCalling(false)) {
                showToast(JsonResUtil.getString("voice_call_can_not_change_language"))
                return@setOnItemClickListener
            }
            // This is stored before calling setLanguage because setLanguage reads the field rather
            // than taking a parameter, and the observer path reuses the same value.
            this.selectIndex = position
            setLanguage()
        }
        radioItemAdapter.setList(list)
        // Locale equality is exact, so only the three constants match. Any other or null locale,
        // such as zh_HK, falls through to index 0, English.
        when (LanguageUtils.getAppliedLanguage()) {
            Locale.ENGLISH -> radioItemAdapter.selectIndex = 0

            Locale.TRADITIONAL_CHINESE -> radioItemAdapter.selectIndex = 1

            Locale.SIMPLIFIED_CHINESE -> radioItemAdapter.selectIndex = 2

            else -> radioItemAdapter.selectIndex = 0

        }
    }

    override fun createObserver() {
        super.createObserver()
        requestSystemStyleViewModel.changeLanguageReq.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {

            }, {
                showToast(it)
            }, {}, {
                setLanguage()
            })
        }
    }

    private fun setLanguage() {
        // This highlights the chosen row before the language is applied.
        radioItemAdapter.selectIndex = selectIndex
        when (selectIndex) {
            0 -> {
                OneSignalManager.setLanguage(LanguageEnum.ENGLISH.type)
                LanguageUtils.applyLanguage(Locale.ENGLISH)
                CacheUtil.setLanguage(LanguageEnum.ENGLISH.type)
            }

            1 -> {
                OneSignalManager.setLanguage(LanguageEnum.TRADITIONAL_CHINESE.type)
                LanguageUtils.applyLanguage(Locale.TRADITIONAL_CHINESE)
                CacheUtil.setLanguage(LanguageEnum.TRADITIONAL_CHINESE.type)
            }

            2 -> {
                OneSignalManager.setLanguage(LanguageEnum.SIMPLIFIED_CHINESE.type)
                LanguageUtils.applyLanguage(Locale.SIMPLIFIED_CHINESE)
                CacheUtil.setLanguage(LanguageEnum.SIMPLIFIED_CHINESE.type)
            }
        }
        // This runs after CacheUtil.setLanguage so the reloaded strings follow the new choice.
        // With no branch taken, it reloads the already cached language.
        JsonResUtil.initFromFile(requireContext(), CacheUtil.getLanguage(), AppConfig.UNZIP_PATH)
        val activity = activity
        // When the fragment is detached, no restart happens, although the locale and cache have
        // already been updated.
        if (activity != null) {
            val intent = Intent(activity, MainActivity::class.java)
            startActivity(intent)
            finish()
        }
    }
}
