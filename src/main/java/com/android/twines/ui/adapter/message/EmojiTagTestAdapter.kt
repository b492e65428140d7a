/*
 * Builds the emoji reaction tags shown under a message in a two-line flow layout, one inflated
 * view per QuickEmojiReplyBean with its emoji image and, when num is not 1, a count. The isMyself
 * flag from the constructor picks a right- or left-side background for every tag, and setData
 * hands a new list to the base TagAdapter and asks it to refresh.
 */
package com.android.twines.ui.adapter.message

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.android.twines.R
import com.android.twines.app.util.DensityUtil
import com.android.twines.app.widget.flowLayout.FlowLayoutMax2Line
import com.android.twines.app.widget.flowLayout.TagAdapter
import com.tencent.qcloud.tuikit.tuichat.bean.message.QuickEmojiReplyBean
import com.yz.fastimage.FastImageView

class EmojiTagTestAdapter(context: Context, isMyselfIn: Boolean) : TagAdapter<QuickEmojiReplyBean>() {

    private val mContext: Context
    val isMyself: Boolean

    init {
        mContext = context
        isMyself = isMyselfIn
    }

     override fun getView(parent: FlowLayoutMax2Line?, position: Int, t: QuickEmojiReplyBean?): View {
        // Inflated with no parent, so each call returns a fresh view; a null bean still gets the
        // background but no emoji and no count.
        val view = LayoutInflater.from(mContext).inflate(R.layout.adapter_quick_reply_emoji_tag, null)
        if(isMyself) {
            view.setBackgroundResource(R.drawable.quick_reply_emoji_flowlayout_right_bg)
        }else {
            view.setBackgroundResource(R.drawable.quick_reply_emoji_flowlayout_left_bg)
        }
        val imgEmoji = view.findViewById<FastImageView>(R.id.img_emoji)
        val tvNum = view.findViewById<TextView>(R.id.tv_number)
        val rootView = view.findViewById<LinearLayout>(R.id.rootView)


        t?.let {
            imgEmoji.setImage(t.emoji)

            // A single reaction shows no count, so the tag gets tighter padding instead
            if(t.num != 1){
                tvNum.text = t.num.toString()
            }else{
                // With num 1 the padding becomes 3dp left and right, 1dp top and 2dp bottom, each
                // converted to pixels for this device.
                val threeDp = DensityUtil.dp2px(mContext, 3)
                val oneDp = DensityUtil.dp2px(mContext, 1)
                val twoDp = DensityUtil.dp2px(mContext, 2)
                rootView.setPadding(threeDp,oneDp,threeDp,twoDp)
            }
        }
        return view
    }

    fun setData(list:MutableList<QuickEmojiReplyBean>?){
        mTagDatas = list
        notifyDataChanged()
    }
}
