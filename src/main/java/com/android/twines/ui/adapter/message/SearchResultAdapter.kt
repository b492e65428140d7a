/*
 * Binds a sectioned search result list in which header rows (itemType -99) introduce users,
 * subscription, group chat and chat record sections, each followed by rows of itemType 1 to 4.
 * When type is 0 the list is condensed: each section keeps only its first three rows visible, and
 * the rows after them stay in the list but are set gone. The cut-off positions come from
 * per-section counts that convertHeader records as header rows bind and that setList clears, so an
 * earlier section's header must bind before a later section's rows. Names and subtitles are
 * colored red wherever they contain the keyword held in text.
 */
package com.android.twines.ui.adapter.message

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.RelativeLayout
import com.android.twines.R
import com.android.twines.app.appViewModel
import com.android.twines.app.widget.TwinesIdLabelView
import com.android.twines.data.model.bean.SearchResultHeaderBean
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.base.baselib.utils.JsonResUtil
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.qcloud.tuikit.TwinesAvatar
import com.tencent.qcloud.tuikit.tuisearch.bean.SearchDataBean
import com.yz.fastimage.FastImageView
import java.util.regex.Pattern

/**
 * Header rows use item_search_result_header; every other row uses the layout registered for its
 * itemType in init.
 */
class SearchResultAdapter(data: ArrayList<MultiSearchResultItem>) : BaseSectionQuickAdapter<MultiSearchResultItem, BaseViewHolder>(R.layout.item_search_result_header,
    data
) {
    @SuppressLint("SetTextI18n")
    override fun convertHeader(helper: BaseViewHolder, item: MultiSearchResultItem) {
        // A header's data must be a SearchResultHeaderBean, or the cast throws. bean.type picks
        // the section, and its count is kept for the position math in convert.
        val bean = item.data as SearchResultHeaderBean
        when (bean.type) {
            1 -> {
                helper.setText(R.id.tv_title, JsonResUtil.getString("users"))
                helper.getView<FastImageView>(R.id.iv_icon).setImage("search_type_user.png")
                contactCount = bean.count
                contactHeaderCount = 1
                // The more link shows only in the condensed view and only for more than three
                // results: count 4 with type 0 shows it, count 3 does not.
                val isMoreShow = type == 0 && bean.count > 3
                helper.setVisible(
                    R.id.ll_more,
                    isMoreShow
                )
            }

            2 -> {
                helper.setText(R.id.tv_title, JsonResUtil.getString("subscription"))
                // Unlike the other sections, the subscription header sets no icon here.
                channelCount = bean.count
                channelHeaderCount = 1
                helper.setVisible(
                    R.id.ll_more,
                    type == 0 && bean.count > 3
                )
            }

            3 -> {
                helper.setText(R.id.tv_title, JsonResUtil.getString("group_chat"))
                helper.getView<FastImageView>(R.id.iv_icon).setImage("search_type_group.png")
                groupCount = bean.count
                groupHeaderCount = 1
                helper.setVisible(
                    R.id.ll_more,
                    type == 0 && bean.count > 3
                )
            }

            4 -> {
                helper.setText(R.id.tv_title, JsonResUtil.getString("conversation_search_chat_record"))
                helper.getView<FastImageView>(R.id.iv_icon).setImage("search_type_history.png")
                conversationCount = bean.count
                conversationHeaderCount = 1
                helper.setVisible(
                    R.id.ll_more,
                    type == 0 && bean.count > 3
                )
            }

            else -> {}
        }
    }

    /**
     * Counters are cleared before the base class takes the new list, so a new search never adds
     * counts left over from the previous one. They fill again as headers bind.
     */
    override fun setList(list: Collection<MultiSearchResultItem>?) {

        contactCount = 0
        channelCount = 0
        groupCount = 0
        contactHeaderCount = 0
        channelHeaderCount = 0
        groupHeaderCount = 0
        conversationCount = 0
        conversationHeaderCount = 0
        super.setList(list)
    }


    /**
     * 0 selects the condensed view with three rows per section; any other value binds every row in
     * full.
     */
    var type: Int = 0

    /**
     * The view type is itemType itself, so every itemType in the data needs a layout registered in
     * init.
     */
    override fun getItemViewType(position: Int): Int {
        return (getItem(position) as MultiSearchResultItem).itemType
    }


    /**
     * Keyword matched case-insensitively when coloring names and subtitles; set it before the list
     * binds.
     */
    var text: String = ""
    private val redColor= Color.rgb(238, 63, 63)

    /**
     * Channels and chat records share item_search_result, which carries the show-all footer used
     * by those two sections.
     */
    init {
        // -99: header, 1: contacts, 2: channels, 3: groups, 4: conversations
        addItemType(-99,R.layout.item_search_result_header);
        addItemType(1, R.layout.item_search_result_friend)
        addItemType(3, R.layout.item_search_result_group)
        addItemType(2, R.layout.item_search_result)
        addItemType(4, R.layout.item_search_result)
    }


    /**
     * Result count and header presence (0 or 1) of each section. convertHeader writes them, and
     * convert uses them to find where each section's first three rows end.
     */
    private var contactCount = 0
    private var channelCount = 0
    private var groupCount = 0
    private var contactHeaderCount = 0
    private var channelHeaderCount = 0
    private var groupHeaderCount = 0
    private var conversationCount = 0
    private var conversationHeaderCount = 0
    override fun convert(holder: BaseViewHolder, item: MultiSearchResultItem) {
        when (item.itemType) {
            1 -> {
                if (type != 0) {

                    holder.setGone(R.id.cl_root,false)
                    convertContact(holder, item)
                } else {

                    // Contacts are taken to open the list: the header is at 0, so positions 1 to 3
                    // are the first three contacts.
                    if (holder.getLayoutPosition() <= 3) {

                        holder.setGone(R.id.cl_root,false)
                        convertContact(holder, item)
                    } else {

                        holder.setGone(R.id.cl_root,true)
                    }
                }
            }

            2 -> {
                if (type != 0) {

                    convertChannel(holder, item)
                } else {

                    // Worked case: 1 contact header and 5 contacts fill positions 0 to 5, and the
                    // channel header is 6, so the bound is 1 + 5 + 3 = 9. Channels at 7 and 8 are
                    // shown plainly, 9 also gets the show-all footer, and later ones are gone.
                    if (holder.getLayoutPosition() < contactHeaderCount + contactCount + 3) {

                        holder.setGone(R.id.rl_content,false)
                        holder.setGone(R.id.view_line,false)
                        holder.setGone(R.id.more_layout,true)
                        convertChannel(holder, item)
                    } else if (holder.getLayoutPosition() == contactHeaderCount + contactCount + 3) {

                        holder.setGone(R.id.rl_content,false)
                        holder.setGone(R.id.view_line,true)
                        holder.setGone(R.id.more_layout,true)
                        // The footer label is the show_all text followed by the section's full
                        // count in brackets; for example, 12 channels ends in (12).
                        holder.setText(R.id.more_title,JsonResUtil.getString("show_all")+"("+channelCount+")")
                        holder.getViewOrNull<FastImageView>(R.id.search_icon_contact)?.setImage("arrow_down.png")
                        // A click hides the soft keyboard and rebinds every row. The cast requires
                        // the adapter's context to be an Activity.
                        holder.getView<View>(R.id.more_layout).setOnClickListener {

                            KeyboardUtils.hideSoftInput(context as Activity)
                            notifyDataSetChanged()
                        }
                        convertChannel(holder, item)
                    } else  {

                        holder.setGone(R.id.rl_content,true)
                        holder.setGone(R.id.view_line,true)
                        holder.setGone(R.id.more_layout,true)
                    }
                }
            }

            3 -> {
                if (type != 0) {

                    convertGroup(holder, item)
                } else {

                    // With no contacts or channels the bound is 3: the group header sits at 0 and
                    // groups at 1 to 3 stay visible. Groups get no show-all footer.
                    if (holder.getLayoutPosition() <= contactHeaderCount + contactCount + channelHeaderCount + channelCount + 3) {

                        holder.setGone(R.id.cl_root,false)
                        convertGroup(holder, item)
                    } else  {

                        holder.setGone(R.id.cl_root,true)
                    }
                }
            }

            4 -> {
                if (type != 0) {


                    convertConversation(holder, item)
                } else {

                    // Same scheme as channels, offset by all three earlier sections. The third
                    // record also carries the show-all footer with conversationCount.
                    if (holder.getLayoutPosition() < contactHeaderCount + contactCount + channelHeaderCount + channelCount + groupHeaderCount + groupCount + 3) {

                        holder.setGone(R.id.rl_content,false)
                        holder.setGone(R.id.view_line,false)
                        holder.setGone(R.id.more_layout,true)

                        convertConversation(holder, item)
                    } else if (holder.getLayoutPosition() == contactHeaderCount + contactCount + channelHeaderCount + channelCount + groupHeaderCount + groupCount + 3) {

                        holder.setGone(R.id.rl_content,false)
                        holder.setGone(R.id.view_line,true)
                        holder.setGone(R.id.more_layout,true)

                        holder.setText(R.id.more_title,JsonResUtil.getString("show_all")+"("+conversationCount+")")
                        holder.getViewOrNull<FastImageView>(R.id.search_icon_contact)?.setImage("arrow_down.png")
                        holder.getView<android.view.View>(R.id.more_layout).setOnClickListener {

                            KeyboardUtils.hideSoftInput(context as Activity)
                            notifyDataSetChanged()
                        }
                        convertConversation(holder, item)
                    } else  {

                        holder.setGone(R.id.rl_content,true)
                        holder.setGone(R.id.view_line,true)
                        holder.setGone(R.id.more_layout,true)
                    }
                }
            }

            else -> {}
        }
    }

    //处理自己的好友数据
    private fun convertContact(holder: BaseViewHolder, item: MultiSearchResultItem) {
        // Rows whose data is not a FriendInfoBean are left as they were.
        if (item.data is FriendInfoBean) {
            val data = item.data as FriendInfoBean
            val ivHeader = holder.getView<TwinesAvatar>(R.id.iv_avatar)
            ivHeader.setAvatar(data.avatar,data.headUrl)
            // Keyword matches inside the nickname are colored red.
            val text = matcherSearchText(redColor, data.nickName, text)
            holder.setText(R.id.tv_name,text)
            holder.getView<TwinesIdLabelView>(R.id.id_label_view).setInfo(data)
        }
    }

    //超级群
    private fun convertChannel(
        holder: BaseViewHolder,
        item: MultiSearchResultItem
    ) {
        if (item.data is SGroupInfoBean) {
            val data = item.data as SGroupInfoBean
            val ivHeader = holder.getView<TwinesAvatar>(R.id.ivAvatar)
            ivHeader.setAvatar(data.groupAvatar)
            // With an empty groupName, neither the title nor the nickname views are touched.
            if (!TextUtils.isEmpty(data.groupName)) {

                val nickName = matcherSearchText(
                    redColor,
                    data.groupName,
                    text
                )
                holder.setText(R.id.title,nickName)
                // The channel row layout has no nickname views; hide them only where present.
                holder.getViewOrNull<View>(R.id.ll_nickname)?.visibility = View.GONE
                holder.getViewOrNull<View>(R.id.tv_nickname)?.visibility = View.GONE
            }
        }
    }

    private fun convertGroup(holder: BaseViewHolder, item: MultiSearchResultItem) {
        if (item.data is SGroupInfoBean) {
            val data = item.data as SGroupInfoBean
            val ivHeader = holder.getView<FastImageView>(R.id.iv_avatar)
            ivHeader.setImageHeaderUrl(data.groupAvatar)
            if (!TextUtils.isEmpty(data.groupName)) {

                val nickName = matcherSearchText(
                    redColor,
                    data.groupName,
                    text
                )
                holder.setText(R.id.tv_name, nickName)
            }
        }
    }

    private fun convertConversation(
        holder: BaseViewHolder,
        item: MultiSearchResultItem
    ) {
        if (item.data is SearchDataBean) {
            val data = item.data as SearchDataBean
            // 0 takes the name and avatar from the friend map, preferring the alias over the
            // nickname. If userID is not in the map, the record's own title and icon are used.
            if (data.customGroupType == 0) {
                val fb = appViewModel.friendMap.get(data.userID)
                if (fb != null) {

                    val ivHeader = holder.getView<TwinesAvatar>(R.id.ivAvatar)
                    ivHeader.setAvatar(fb.avatar,fb.headUrl)
                    if (!TextUtils.isEmpty(fb.userAlias)) {

                        holder.setText(R.id.title,fb.userAlias)
                    } else {

                        holder.setText(R.id.title,fb.nickName)
                    }
                } else {

                    holder.setText(R.id.title,data.title)
                    val ivHeader = holder.getView<TwinesAvatar>(R.id.ivAvatar)
                    ivHeader.setAvatar(data.iconPath)
                }
            } else {

                holder.setText(R.id.title,data.title)
                val ivHeader = holder.getView<TwinesAvatar>(R.id.ivAvatar)
                ivHeader.setAvatar(data.iconPath)
            }

            // The subtitle is colored only when the record flags a match in it; otherwise it is
            // set plain.
            if (data.isSubTextMatch == 1) {

                val nickName = matcherSearchText(
                    redColor,
                    data.subTitle, text
                )
                holder.setText(R.id.sub_title,nickName)
            } else {

                holder.setText(R.id.sub_title,data.subTitle)
            }
        }
    }

    /**
     * Pattern.quote makes the keyword literal, so characters such as '.' or '+' match only
     * themselves, and every case-insensitive occurrence gets its own span. Example: text 'Alice
     * and ALI' with keyword 'ali' colors 0 to 3 and 10 to 13. Null or empty text yields an empty
     * spannable, never null.
     */
    private fun matcherSearchText(color: Int, text: String?, keyword: String): SpannableString? {
        if (text == null || TextUtils.isEmpty(text)) {
            return SpannableString.valueOf("")
        }
        val builder = SpannableString(text)
        val pattern = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(builder)
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            builder.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

}
