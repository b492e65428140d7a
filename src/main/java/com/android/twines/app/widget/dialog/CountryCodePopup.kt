/*
 * Shows a bubble popup that lists country codes from the app-wide appViewModel.countryList. A tap
 * writes that country into appViewModel.selectedCountry, tells the caller's listener the position,
 * and closes the popup. The list view, click handling and shadow are all set up in onCreate.
 */
package com.android.twines.app.widget.dialog

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.twines.R
import com.android.twines.app.appViewModel
import com.android.twines.app.util.DensityUtil
import com.android.twines.data.model.bean.login.CountryCodeItemMenuBean
import com.android.twines.ui.adapter.login.CountryCodeMenuAdapter
import com.android.xselector.XSelector
import com.lxj.xpopup.core.BubbleAttachPopupView

class  CountryCodePopup(context: Context,  val listener: OnMenuItemClickListener) : BubbleAttachPopupView(context) {
    interface OnMenuItemClickListener {
        fun onItemClick(position: Int)
    }
    val list = mutableListOf<CountryCodeItemMenuBean>()
    private val adapter = CountryCodeMenuAdapter()
    override fun getImplLayoutId(): Int {
        return R.layout.country_code_popup
    }

    override fun onCreate() {
        super.onCreate()
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        // The adapter shows appViewModel.countryList directly, so a click position indexes that
        // same list.
        adapter.setList(appViewModel.countryList)
        adapter.setOnItemClickListener { _, _, position ->
            appViewModel.selectedCountry.value = appViewModel.countryList[position]
            listener.onItemClick(position)
            dismiss()
        }
        // Draws a white background with 4dp corners and a 4dp shadow shifted 3dp down behind the
        // ll_root container.
        XSelector.shadowHelper()
            .setOffsetY(DensityUtil.dp2px(context, 3))
            .setShadowRadius(DensityUtil.dp2px(context, 4))
            .setBgColor(resources.getColor(R.color.white))
            .setShapeRadius(DensityUtil.dp2px(context, 4))
            .into(findViewById<View>(R.id.ll_root))
    }
}
