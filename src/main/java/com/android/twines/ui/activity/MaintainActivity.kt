/*
 * Shows a maintenance screen: it reads the maintenance bean passed in the intent, shows its end
 * date as text, and lets the user quit the app.
 */
package com.android.twines.ui.activity

import android.os.Bundle
import com.android.twines.app.base.BaseActivity
import com.android.twines.app.ext.getStringWithServerTimeStamp
import com.android.twines.app.util.StatusBarUtil
import com.android.twines.data.model.bean.ConfigResponse
import com.android.twines.databinding.ActivityMaintainBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import kotlin.system.exitProcess

/**
 * 维护页面
 */
class MaintainActivity : BaseActivity<BaseViewModel, ActivityMaintainBinding>() {
    /**
     * Set in initView from the "data" extra, which must be present because the non-null cast fails
     * otherwise.
     */
    lateinit var maintenance: ConfigResponse.MaintenanceBean

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setTransparent(this)

        //得到维护信息
        maintenance = intent.getSerializableExtra("data") as ConfigResponse.MaintenanceBean
        mDatabind . tvFinishTime .text = maintenance . maintenanceEndDate.getStringWithServerTimeStamp()
        // Finishes this screen, then ends the whole process with status 0.
        mDatabind . btnExit .setOnClickListener{
            finish()
            exitProcess(0)
        }
    }
}
