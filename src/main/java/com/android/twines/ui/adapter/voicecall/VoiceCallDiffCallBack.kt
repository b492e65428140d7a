/*
 * Tells DiffUtil how to compare two lists of voice-call participants.
 */
package com.android.twines.ui.adapter.voicecall

import androidx.recyclerview.widget.DiffUtil

import com.android.twines.data.model.bean.voicecall.SVoiceCallUserStatusBean

class VoiceCallDiffCallBack : DiffUtil.ItemCallback<SVoiceCallUserStatusBean>() {

    override fun areItemsTheSame(oldItem: SVoiceCallUserStatusBean, newItem: SVoiceCallUserStatusBean): Boolean {
        // Rows are matched by IM user id, so a reordered list moves rows instead of rebuilding
        // them.
        return oldItem.imUserId == newItem.imUserId
    }

    override fun areContentsTheSame(oldItem: SVoiceCallUserStatusBean, newItem: SVoiceCallUserStatusBean): Boolean {
        // Avatar is not compared, so an avatar change alone does not rebind the row.
        return oldItem.speaking == newItem.speaking
                && oldItem.muted == newItem.muted
                && oldItem.status == newItem.status
    }
}
