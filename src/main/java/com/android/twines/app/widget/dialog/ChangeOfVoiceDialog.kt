/*
 * Shows a bottom sheet listing voice-change effects and applies the tapped one to the shared RTC
 * engine held by TelephoneManger. Each entry's bundleId is both the preset value sent to the
 * engine and the key stored in TelephoneManger.instance.selectedChangeSoundBundleId. Keeping that
 * key in the singleton lets each newly built dialog re-highlight the effect currently in use.
 * onCreateView inflates the layout and wires the adapter, and onCreateDialog makes the sheet open
 * fully expanded and fixed in place.
 */
package com.android.twines.app.widget.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.twines.R
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.databinding.DialogChangeOfVoiceListBinding
import com.android.twines.ui.adapter.chat.ChangeOfVoiceAdapter
import com.base.baselib.utils.JsonResUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ChangeOfVoiceDialog : BottomSheetDialogFragment() {
    private lateinit var binding: DialogChangeOfVoiceListBinding
    private val mChangeOfVoiceAdapter by lazy { ChangeOfVoiceAdapter() }
    /**
     * The list is built when the fragment is constructed, so JsonResUtil resolves every label at
     * that point. Order matters: index 0 is the "none" entry, and the adapter's positions map
     * directly onto this list.
     */
    private val list = mutableListOf(
        ChangeSoundBean(0, JsonResUtil.getString("effect_none"), 0),
        ChangeSoundBean(1, JsonResUtil.getString("effect_ktv"), 0x02010100),
        ChangeSoundBean(1, JsonResUtil.getString("effect_concert"), 0x02010200),
        ChangeSoundBean(1, JsonResUtil.getString("effect_recording_studio"), 0x02010300),
        ChangeSoundBean(1, JsonResUtil.getString("effect_voicephone"), 0x02010400),
        ChangeSoundBean(1, JsonResUtil.getString("effect_virtual_stereo"), 0x02010500),
        ChangeSoundBean(1, JsonResUtil.getString("effect_empty"), 0x02010600),
        ChangeSoundBean(1, JsonResUtil.getString("effect_ethereal"), 0x02010700),
        ChangeSoundBean(1, JsonResUtil.getString("effect_3d_vocals"), 0x02010800),
        ChangeSoundBean(1, JsonResUtil.getString("effect_uncle"), 0x02020100),
        ChangeSoundBean(1, JsonResUtil.getString("effect_old_man"), 0x02020200),
        ChangeSoundBean(1, JsonResUtil.getString("effect_boy"), 0x02020300),
        ChangeSoundBean(1, JsonResUtil.getString("effect_sister"), 0x02020400),
        ChangeSoundBean(1, JsonResUtil.getString("effect_girl"), 0x02020500),
        ChangeSoundBean(1, JsonResUtil.getString("effect_zhubajie"), 0x02020600),
        ChangeSoundBean(1, JsonResUtil.getString("effect_hulk"), 0x02020700),
        ChangeSoundBean(1, JsonResUtil.getString("effect_rb"), 0x02030100),
        ChangeSoundBean(1, JsonResUtil.getString("effect_pop"), 0x02030200),
        ChangeSoundBean(1, JsonResUtil.getString("effect_electronic_music"), 0x02040100)
    )

    /**
     * type picks which engine call receives bundleId (1 means an audio-effect preset, anything
     * else a voice-beautifier preset), and a bundleId of 0 means no effect.
     */
    data class ChangeSoundBean(val type: Int, val name: String, val bundleId: Int)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_change_of_voice_list, container, false)
        // The inflated root has no parent yet when onCreateView returns, so the background change
        // is posted to run after the view is attached to its sheet container.
        binding.root.post {
            (binding.root.parent as View).setBackgroundColor(Color.TRANSPARENT)
        }
        initAdapter()
        return binding.root
    }

    private fun initAdapter() {
        mChangeOfVoiceAdapter.setOnItemClickListener { adapter, view, position ->
            if (mChangeOfVoiceAdapter.getSelectItem() != position) {
                mChangeOfVoiceAdapter.setSelectItem(position)
                val item = mChangeOfVoiceAdapter.data[position]
                // Stored before the engine call so the selection loop below can restore this row
                // next time, even when mRtcEngine is null and nothing is applied.
                TelephoneManger.instance.selectedChangeSoundBundleId = item.bundleId
                // The "none" entry clears both kinds of preset by passing 0 to each, since either
                // kind could have been set before.
                if(item.bundleId==0){
                    TelephoneManger.instance.mRtcEngine?.setAudioEffectPreset(0)
                    TelephoneManger.instance.mRtcEngine?.setVoiceBeautifierPreset(0)
                } else {
                    if (item.type==1) {
                        TelephoneManger.instance.mRtcEngine?.setAudioEffectPreset(item.bundleId)
                    } else {
                        TelephoneManger.instance.mRtcEngine?.setVoiceBeautifierPreset(item.bundleId)
                    }
                }
            }
        }
        binding.recyclerView.adapter = mChangeOfVoiceAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter is given this same list, so the indexes found by the loop below are valid
        // adapter positions.
        mChangeOfVoiceAdapter.setNewInstance(list)
        // Select the first entry matching the currently applied effect
        for ((index, item) in list.withIndex()) {
            if (item.bundleId == TelephoneManger.instance.selectedChangeSoundBundleId) {
                mChangeOfVoiceAdapter.setSelectItem(index)
                break
            }
        }
    }

    /**
     * Every time the dialog shows, the sheet is expanded fully and dragging is turned off, so it
     * cannot be swiped down to a collapsed state.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        //获取Dialog
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            val d: BottomSheetDialog = it as BottomSheetDialog
            //获取:根布局，将状态设置为高状态
            val bottomSheet: FrameLayout? =
                d.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behavior: BottomSheetBehavior<View?> =
                BottomSheetBehavior.from(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = false
        }
        return dialog
    }

}
