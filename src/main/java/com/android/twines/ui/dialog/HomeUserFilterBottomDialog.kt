/*
 * Shows a bottom sheet where the user sets home-list filters: gender, activity type, target
 * person, an age range and countries. The constructor values seed the tag selections, the slider
 * and the country text. Tag clicks, the slider and the country picker then overwrite those same
 * fields. Pressing OK hands the current values to the listener registered through
 * setHomeFilterListener and dismisses. The sheet opens fully expanded, cannot be dragged, and
 * choosing a target person is only wired up when isVip is true.
 */
package com.android.twines.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.android.twines.R
import com.android.twines.app.util.CacheUtil
import com.android.twines.app.widget.TwinesSlider
import com.android.twines.data.model.bean.home.AllCountryResp
import com.android.twines.databinding.HomeFilterBottomSheetBinding
import com.android.twines.ui.adapter.common.CommonTagAdapter
import com.base.baselib.utils.JsonResUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * gender uses "M", "F" or "U"; activityType is the activity tag position (0 to 2); targetPerson is
 * the target tag position plus one (1 to 3). minAge and maxAge bound the slider, currentMinAge and
 * currentMaxAge are its thumbs, and allList carries each country's select flag.
 */
class HomeUserFilterBottomDialog(
    private var isVip: Boolean = false,
    private var gender: String = "U",
    private var activityType: Int = 0,
    private var currentMinAge: Int = 18,
    private var currentMaxAge: Int = 30,
    private var targetPerson: Int = 1,
    private var minAge: Int = 18,
    private var maxAge: Int = 30,
    private var allList: MutableList<AllCountryResp> = mutableListOf()
) : BottomSheetDialogFragment() {

    /**
     * Stays null until setHomeFilterListener is called, and onDestroyView clears it; while it is
     * null OK only dismisses.
     */
    private var mListener: HomeFilterListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An instance the system re-creates (rotation, a recreate) has lost the filter it was
        // opened with and Home's listener, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Back and outside touches do not close the sheet, so only OK and Cancel do.
        isCancelable = false
        val binding =
            DataBindingUtil.inflate<HomeFilterBottomSheetBinding>(
                inflater,
                R.layout.home_filter_bottom_sheet,
                container,
                false
            )
        // 设置国家或地区 文本内容
        if (allList.none { it.select }) binding.tvCountry.text =
            JsonResUtil.getString("no_limit") else {
            // Joins the selected names with commas and gives the last one none, so selecting A, B
            // and C shows "A,B,C".
            val countryStr = StringBuilder()
            val filter = allList.filter { it.select }
            filter.forEachIndexed { index, it ->
                if (index == filter.size - 1) {
                    // "zh-Hant" picks tcName, "zh-Hans" picks cnName, and any other language falls
                    // back to enName.
                    when (CacheUtil.getLanguage()) {
                        "zh-Hant" -> countryStr.append(it.tcName)
                        "zh-Hans" -> countryStr.append(it.cnName)
                        else -> countryStr.append(it.enName)
                    }
                } else {
                    when (CacheUtil.getLanguage()) {
                        "zh-Hant" -> countryStr.append(it.tcName).append(",")
                        "zh-Hans" -> countryStr.append(it.cnName).append(",")
                        else -> countryStr.append(it.enName).append(",")
                    }
                }
            }
            binding.tvCountry.text = countryStr.toString()
        }
        // 国家或地区点击事件
        binding.tvCountry.setOnClickListener {
            // The picker gets a new list built from each entry's copy(); allList itself only
            // changes inside onSelectFinish, so closing the picker another way keeps the earlier
            // choice.
            val newList = allList.map { it.copy() }.toMutableList()
            val selectDialog = SelectCountryBottomDialog(newList)
            selectDialog.setSelectCountryListener(object :
                SelectCountryBottomDialog.SelectCountryListener {
                override fun onSelectFinish(list: List<AllCountryResp>) {
                    // With nothing selected, the existing entries are cleared in place rather than
                    // replaced, so OK reports every country unselected.
                    if (list.none { it.select }) {
                        binding.tvCountry.text = JsonResUtil.getString("no_limit")
                        allList.forEach {
                            it.select = false
                        }
                    } else {
                        val countryStr = StringBuilder()
                        val filter = list.filter { it.select }
                        filter.forEachIndexed { index, it ->
                            if (index == filter.size - 1) {
                                when (CacheUtil.getLanguage()) {
                                    "zh-Hant" -> countryStr.append(it.tcName)
                                    "zh-Hans" -> countryStr.append(it.cnName)
                                    else -> countryStr.append(it.enName)
                                }
                            } else {
                                when (CacheUtil.getLanguage()) {
                                    "zh-Hant" -> countryStr.append(it.tcName).append(",")
                                    "zh-Hans" -> countryStr.append(it.cnName).append(",")
                                    else -> countryStr.append(it.enName).append(",")
                                }
                            }
                        }
                        binding.tvCountry.text = countryStr.toString()
                        // With a selection, the returned list replaces allList, so OK reports the
                        // picker's flags.
                        allList = list.toMutableList()
                    }
                }
            })
            selectDialog.show(parentFragmentManager, selectDialog.tag)
        }
        binding.tvOk.setOnClickListener {
            // The fields hold whatever the tags, slider and picker last set, or the constructor
            // values if the user touched nothing.
            mListener?.filterFinish(
                gender,
                activityType,
                currentMinAge,
                currentMaxAge,
                allList,
                targetPerson
            )
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        // Posted so it runs after the root is attached; before that its parent is null and the
        // cast to View would throw.
        binding.root.post {                    // 去除圆角背景
            (binding.root.parent as View).setBackgroundColor(Color.TRANSPARENT)
        }
        val genderTag = arrayListOf(
            JsonResUtil.getString("no_limit"),
            JsonResUtil.getString("male"),
            JsonResUtil.getString("female"),
        )
        val genderTagAdapter = CommonTagAdapter(
            requireContext(),
            genderTag
        )
        val activityTag = arrayListOf(
            JsonResUtil.getString("no_limit"),
            JsonResUtil.getString("online"),
            JsonResUtil.getString("offline")
        )
        val activityAdapter = CommonTagAdapter(
            requireContext(),
            activityTag
        )
        val targetTag = arrayListOf(
            JsonResUtil.getString("no_limit"),
            JsonResUtil.getString("only_authenticated"),
            JsonResUtil.getString("only_vip")
        )
        val targetAdapter = CommonTagAdapter(
            requireContext(),
            targetTag
        )
        // Maps the gender code to a tag index: "M" to 1, "F" to 2, and anything else to 0 (no
        // limit).
        when (this.gender) {
            "M" -> genderTagAdapter.setSelectedList(1)
            "F" -> genderTagAdapter.setSelectedList(2)
            else -> genderTagAdapter.setSelectedList(0)
        }
        // A value outside 0 to 2 leaves no activity tag preselected.
        when (this.activityType) {
            0 -> activityAdapter.setSelectedList(0)
            1 -> activityAdapter.setSelectedList(1)
            2 -> activityAdapter.setSelectedList(2)
        }
        // The tag index is targetPerson minus one, so 3 selects index 2 ("only_vip"); any value
        // outside 1 to 3 preselects nothing.
        when (this.targetPerson) {
            1 -> targetAdapter.setSelectedList(0)
            2 -> targetAdapter.setSelectedList(1)
            3 -> targetAdapter.setSelectedList(2)
        }
        // This is the reverse of the mapping above; returning true consumes the click.
        binding.flowGender.setOnTagClickListener { view, position, parent ->
            gender = when (position) {
                1 -> "M"
                2 -> "F"
                else -> "U"
            }
            true
        }
        // The stored activity type is the tag position itself, which matches the preselection
        // mapping.
        binding.flowActivityType.setOnTagClickListener { view, position, parent ->
            activityType = position
            true
        }
        // Selections were set on the adapters before they are attached here.
        binding.flowGender.adapter = genderTagAdapter
        binding.flowActivityType.adapter = activityAdapter
        binding.flowTarget.adapter = targetAdapter
        // The slider spans minAge to maxAge, with its thumbs at the current range.
        binding.ageSlider.init(minAge, maxAge, currentMinAge, currentMaxAge)
        // The literal 30 is compared, not maxAge. With 25 and 30, filter_age_1 is shown with the
        // minimum only; with 25 and 28, filter_age_2 is shown with both values.
        if (currentMaxAge == 30) binding.tvAge.text =
            JsonResUtil.getString("filter_age_1", currentMinAge) else binding.tvAge.text =
            JsonResUtil.getString("filter_age_2", currentMinAge, currentMaxAge)
        // Each slide stores both thumbs and redraws the label by the same rule as above.
        binding.ageSlider.setTSliderListener(object : TwinesSlider.TSliderListener {
            override fun onSlide(v1: Int, v2: Int) {
                currentMinAge = v1
                currentMaxAge = v2
                // 设置年龄范围
                if (v2 == 30) binding.tvAge.text =
                    JsonResUtil.getString("filter_age_1", v1) else binding.tvAge.text =
                    JsonResUtil.getString("filter_age_2", v1, v2)
            }
        })
        // 是否是VIP
        if (isVip) {
            // For VIPs the target tags are enabled, and a click stores position plus one, so the
            // third tag gives 3.
            binding.maskView.isClickable = false
            binding.tvTarget.setTextColor(requireContext().getColor(R.color.text_color_33271E))
            binding.ivVip.setImage("vip_diamond_logo.png")
            val adapter = binding.flowTarget.adapter as CommonTagAdapter
            adapter.setEnable(true)
            binding.flowTarget.setOnTagClickListener { view, position, parent ->
                targetPerson = position + 1
                true
            }
        } else {
            // For other users the target adapter is disabled and no tag listener is attached, so
            // targetPerson keeps its constructor value.
            binding.maskView.isClickable = true
            binding.tvTarget.setTextColor(requireContext().getColor(R.color.text_color_bcbcbc))
            binding.ivVip.setImage("vip_logo_gray.png")
            val adapter = binding.flowTarget.adapter as CommonTagAdapter
            adapter.setEnable(false)
        }
        return binding.root
    }

    /**
     * Must be called before the user presses OK, or the chosen filter is not delivered.
     */
    fun setHomeFilterListener(listener: HomeFilterListener) {
        mListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Runs on show, once the sheet's design_bottom_sheet frame exists; the !! throws if that
        // view is not found.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog).findViewById<FrameLayout>(
                R.id.design_bottom_sheet
            )
            val behavior: BottomSheetBehavior<*> =
                BottomSheetBehavior.from<View>(bottomSheet!!)
            // The sheet starts fully expanded, and with dragging off it cannot be swiped down.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.setDraggable(false)
        }
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the listener stops this fragment from holding the caller's listener once its
        // view is gone.
        mListener = null
    }

    /**
     * countries is the whole allList with select flags set, not only the chosen entries;
     * targetPerson runs from 1 to 3.
     */
    interface HomeFilterListener {
        /**
         * 性别、活动类型、最小年龄、最大年龄、所选国家(地区)列表
         */
        fun filterFinish(
            gender: String,
            activityType: Int,
            minAge: Int,
            maxAge: Int,
            countries: MutableList<AllCountryResp>,
            targetPerson: Int
        )
    }

}
