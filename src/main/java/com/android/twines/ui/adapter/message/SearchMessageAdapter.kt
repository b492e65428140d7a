/*
 * Binds friend search results the same way as SearchContactAdapter: the nickname prefixed with "+"
 * as subtitle, and as title the nickname highlighted in blue by the imported matcherSearchText
 * helper.
 */
package com.android.twines.ui.adapter.message

import android.graphics.Color
import android.widget.TextView
import com.android.twines.R
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.ArrayList
import me.hgj.jetpackmvvm.ext.util.matcherSearchText

class SearchMessageAdapter(data: ArrayList<FriendInfoBean>) : BaseQuickAdapter<FriendInfoBean, BaseViewHolder>(R.layout.item_contact_search, data) {
    /**
     * Keyword to highlight, read each time a row is bound.
     */
    var text:String = ""
    override fun convert(holder: BaseViewHolder, item: FriendInfoBean) {
        holder.getView<TextView>(R.id.conversation_sub_title).text = "+${item.nickName}"

        val string =  matcherSearchText(Color.rgb(0,0,255),item.nickName,text)

        holder.getView<TextView>(R.id.conversation_title).text = string

    }
}
