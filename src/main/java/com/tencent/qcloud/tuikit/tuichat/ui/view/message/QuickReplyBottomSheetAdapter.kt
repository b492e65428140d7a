/*
 * Binds each quick-reply message to a bottom-sheet row. The sender's avatar and display name come
 * from TUIChatUtils, and the emoji comes from looking up the integer "exprIndex" of the message's
 * JSON body in emojiMap. The row is tinted when that index equals clickEmojiBean's emojiIndex.
 * emojiMap is fixed at construction, while clickEmojiBean is set from outside and only affects
 * rows bound after it changes.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message

import android.graphics.Color
import android.view.View
import com.android.twines.R
import com.android.twines.databinding.ItemBottomSheetQuickReplyBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.im.imsdk.entitys.MessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.QuickEmojiReplyBean
import com.tencent.qcloud.tuikit.tuichat.component.face.QuickEmojiBean
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils
import com.yz.fastimage.FastImageView
import org.json.JSONObject

class QuickReplyBottomSheetAdapter(quickEmojiBeanMap: Map<Int, QuickEmojiBean>, private val mChannelAvatar: String, private val mLeaderId: String) :
    BaseQuickAdapter<MessageBean, BaseDataBindingHolder<ItemBottomSheetQuickReplyBinding>>(R.layout.item_bottom_sheet_quick_reply) {
    private val emojiMap: Map<Int, QuickEmojiBean> = quickEmojiBeanMap
    /**
     * While this is null, convert never sets the row background, so a reused row keeps its earlier
     * color.
     */
    var clickEmojiBean: QuickEmojiReplyBean? = null

    override fun convert(holder: BaseDataBindingHolder<ItemBottomSheetQuickReplyBinding>, item: MessageBean) {
        var exprIndex = 0
        val imgEmoji = holder.getView<FastImageView>(R.id.img_emoji)
        val imgHeader = holder.getView<FastImageView>(R.id.img_header)

        imgHeader.setImageHeaderUrl(TUIChatUtils.getGroupDisplayAvatar(item.groupId, item.fromId, item.faceUrl))
        holder.setText(R.id.tv_nick_name, TUIChatUtils.getGroupDisplayName(item.groupId, item.fromId, item.nickName))
        // With three items, positions 0 and 1 show the divider and position 2 hides it.
        holder.setGone(R.id.view_split_line, holder.adapterPosition == itemCount - 1) // 整个 Sheet 的底部无需分割线
        // Reset before parsing so a reused row never shows the previous message's emoji when this
        // one fails or has no match.
        imgEmoji.visibility = View.INVISIBLE
        try {
            // Non-JSON text or a missing integer field throws here, and the catch skips both the
            // emoji and the highlight for this row.
            exprIndex = JSONObject(item.message).getInt("exprIndex")
            val quickEmojiBean = emojiMap[exprIndex]

            // An index with no entry in emojiMap leaves the emoji view hidden.
            if (null != quickEmojiBean) {
                imgEmoji.visibility = View.VISIBLE
                imgEmoji.setImage(quickEmojiBean.emojiFile + "." + quickEmojiBean.emojiType)
            }

            if (null != clickEmojiBean) {
                if (clickEmojiBean!!.emojiIndex == exprIndex) {
                    holder.setBackgroundColor(R.id.root_view, Color.parseColor("#223A93DE"))
                } else {
                    holder.setBackgroundColor(R.id.root_view, Color.TRANSPARENT)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
