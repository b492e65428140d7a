/*
 * Works as a settings hub screen: initView attaches a ProxyClick instance to the layout's click
 * variable and sets the title bar with its close action. Each ProxyClick method opens a different
 * settings fragment in a container activity by passing that fragment's canonical class name.
 */
package com.android.twines.ui.fragment.me

import android.os.Bundle
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.initClose
import com.android.twines.databinding.FragmentBeCurrentBinding
import com.android.twines.viewmodel.state.BeCurrentViewModel
import com.base.baselib.utils.JsonResUtil

class BeCurrentFragment : BaseFragment<BeCurrentViewModel, FragmentBeCurrentBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.titleLayout.titleLayout.initClose(activity, JsonResUtil.getString("be_current"))
    }

    /**
     * The layout calls these handlers through the click variable set in initView. Each passes a
     * fully qualified class name so the container can create that fragment.
     */
    inner class ProxyClick {

        fun updateLanguage() { //语言
            startContainerActivity(SettingLanguageFragment::class.java.canonicalName)
        }

        fun switchDarkMode() { //暗黑模式
            startContainerActivity(DarkModeFragment::class.java.canonicalName)
        }

        fun switchBtn() { //布局位置
            startContainerActivity(SwitchBtnFragment::class.java.canonicalName)
        }

        fun fontSizeClick() { //字体调整
            startContainerActivity(FontSizeFragment::class.java.canonicalName)
        }
    }
}
