/*
 * Serves message screens in two ways. It fetches system messages through apiService and reports
 * them read, posting each ResultState to LiveData. It also runs local searches whose results come
 * back through callbacks. Contacts, channels and groups are read synchronously from the DB
 * controllers. Message and conversation searches go through the IM SDK's local message search and
 * conversation lookup, and they finish asynchronously. The synchronous searches merge their
 * results into one list of header and item rows; the SDK searches keep row lists that page 0
 * resets and later pages extend, and generateChatInfo and getMessageText turn a chosen row or
 * message into a ChatInfo or preview text.
 */
package com.android.twines.viewmodel.request

import android.text.TextUtils
import android.util.Pair
import com.android.twines.R
import com.android.twines.app.appViewModel
import com.android.twines.app.db.FriendDbController
import com.android.twines.app.db.SGroupsDbController
import com.android.twines.app.network.apiService
import com.android.twines.data.model.MessageCountBean
import com.android.twines.data.model.bean.SearchResultHeaderBean
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.bean.message.SystemMessageResponse
import com.android.twines.data.model.bean.req.PostSystemMessageReq
import com.android.twines.data.model.enums.SearchType
import com.android.twines.ui.adapter.message.MultiSearchResultItem
import com.base.baselib.utils.JsonResUtil
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.message.FileElement
import com.im.imsdk.message.TextAtElement
import com.im.imsdk.message.TextElement
import com.im.imsdk.v1.V2TIMConversation
import com.im.imsdk.v1.V2TIMManager
import com.im.imsdk.v1.V2TIMMessage
import com.im.imsdk.v1.V2TIMMessageSearchParam
import com.im.imsdk.v1.V2TIMMessageSearchResult
import com.im.imsdk.v1.V2TIMValueCallback
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuisearch.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuisearch.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuisearch.bean.MessageInfo
import com.tencent.qcloud.tuikit.tuisearch.bean.SearchDataBean
import com.tencent.qcloud.tuikit.tuisearch.bean.SearchDataBeanUtil
import com.tencent.qcloud.tuikit.tuisearch.bean.SearchMessageBean
import com.tencent.qcloud.tuikit.tuisearch.util.ConversationUtils
import com.tencent.qcloud.tuikit.tuisearch.util.MessageInfoUtil
import com.tencent.qcloud.tuikit.tuisearch.util.TUISearchLog
import com.tencent.qcloud.tuikit.tuisearch.util.TUISearchUtils
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.Locale
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

/**
 * Search state here lives between calls. Page-0 requests reset it and later pages append to it.
 * Two searches of the same kind on one instance therefore write into the same lists.
 */
class RequestMessageViewModel : BaseViewModel() {
    /**
     * Log tag for TUISearchLog. It is also the module name passed to the error callback of
     * searchMessages.
     */
    val TAG = "RequestMessageViewModel"
    
    /**
     * Receives the paged system-message response from getSystemMessage, wrapped in a ResultState.
     */
    var getSystemMessageResult = UnPeekLiveData<ResultState<SystemMessageResponse>>()
    
    /**
     * Receives the outcome of postSystemMessage as a ResultState whose body is typed Any.
     */
    var postSystemMessageResult = UnPeekLiveData<ResultState<Any>>()
    
    /**
     * 同一个会话仅显示第一条查询结果
     * set中存放会话id
     */
    val conversationSearchIdSet: MutableSet<String> = LinkedHashSet()
    
    /**
     * 记录搜索到的会话列表
     */
    private val conversationSearchDataBeans: MutableList<SearchDataBean> = ArrayList()
    
    
    /**
     * Maps a conversation ID to the SearchMessageBean for that conversation from the latest
     * message-search page. searchConversation reads messageCount and messageInfoList from it to
     * build each row's subtitle, and clears the map on page 0.
     */
    private val msgCountInConversationMap = HashMap<String, SearchMessageBean>()
    
    /**
     * One list is reused by both keyword searches. Each search clears it at the start and fills it
     * with a header item (itemType -99) followed by data items. The same instance is then handed
     * to the callback, so a new search empties a list that an earlier callback still holds.
     */
    private var searchResultList = mutableListOf<MultiSearchResultItem>()
    
    /**
     * Accumulated rows for searchMessage. The list is cleared when pageIndex is 0 (on success or
     * error) and appended on later pages, so each success callback receives the whole list so far.
     */
    private val searchDataBeanList: MutableList<SearchDataBean> = ArrayList()
    
    var getMessageCountResult = UnPeekLiveData<ResultState<MessageCountBean>>()
    

    /**
     * 调用getSystemMessage接口分页获取系统消息
     */
    fun getSystemMessage(pageIndex: Int, limit: Int) {
        // request runs the suspend api call and posts its ResultState into getSystemMessageResult
        // without showing a loading dialog. pageIndex and limit are passed through unchanged.
        request(
            { apiService.getSystemMessage(pageIndex, limit) }, getSystemMessageResult,
            isShowDialog = false,
            loadingMessage = ""
        )
    }
    
    /**
     * 调用postSystemMessage接口提交系统消息
     * @param ids 消息id
     */
    fun postSystemMessage(ids: List<Long>) {
        request(
            {
                // The request body is built inside the request block from the given ids. The
                // outcome goes to postSystemMessageResult with no dialog.
                val req = PostSystemMessageReq(ids)
                apiService.postSystemMessage(req) },
            postSystemMessageResult,
            isShowDialog = false,
            loadingMessage = ""
        )
    }
    
    /**
     * 根据关键词搜索联系人/频道/群组/会话
     * 搜索类型为0时搜索全部
     */
    fun searchByKeyword(
        searchType: Int,
        keyword: String,
        messageTypeList: List<Int>,
        callback: SearchByKeywordCallBack
    ) {
        // searchType picks the sections: 0 runs all four, 1 contacts, 2 channels, 3 groups, 4
        // conversation messages. Each section adds a SearchResultHeaderBean header (section
        // number, count) and then one item per match; empty sections add nothing. For types 1 to 3
        // the callback fires synchronously once that section is built. For 0 and 4 it fires only
        // from the asynchronous conversation search. Example: keyword "an" with 2 friends and 1
        // group under type 0 gives header(1,2), friend, friend, header(3,1), group, then any
        // conversation rows.
        searchResultList.clear()
        if(searchType == 0 || searchType == 1) {
            // true is passed as isNormal to FriendDbController.searchByKeyword; the filtering it
            // selects is done inside that controller.
            val friendList = searchContacts(keyword, true)
            if(friendList.isNotEmpty()) {
                searchResultList.add(
                    MultiSearchResultItem(
                        itemType = -99,
                        data = SearchResultHeaderBean(
                            1,
                            friendList.size
                        ),
                        isHeader = true
                    )
                )
                // Rows are added in the order the controller returned them, so the header's count
                // equals the number of rows that follow it.
                for(i in friendList) {
                    searchResultList.add(
                        MultiSearchResultItem(
                            itemType = 1,
                            data = i,
                            isHeader = false
                        )
                    )
                }
            }
            
            // Only a contacts-only request is delivered here. With type 0 the list keeps growing
            // and is delivered by the conversation search.
            if(searchType == 1) {
                callback.callback(searchResultList)
            }
        }
        
        // 搜索频道、群组、会话模糊匹配数据
        if(searchType == 0 || searchType == 2) {
            // Channel rows come from the local group database with no network call, so this
            // section is complete before any callback.
            val channelList = searchChannels(keyword)
            if(channelList.isNotEmpty()) {
                searchResultList.add(
                    MultiSearchResultItem(
                        itemType = -99,
                        data = SearchResultHeaderBean(
                            2,
                            channelList.size
                        ),
                        isHeader = true
                    )
                )
                
                for(i in channelList) {
                    searchResultList.add(
                        MultiSearchResultItem(
                            itemType = 2,
                            data = i,
                            isHeader = false
                        )
                    )
                }
            }
            
            if(searchType == 2) {
                callback.callback(searchResultList)
            }
        }
        
        if(searchType == 0 || searchType == 3) {
            val groupList = searchGroups(keyword)
            if(groupList.isNotEmpty()) {
                searchResultList.add(
                    MultiSearchResultItem(
                        itemType = -99,
                        data = SearchResultHeaderBean(
                            3,
                            groupList.size
                        ),
                        isHeader = true
                    )
                )
                
                for(i in groupList) {
                    searchResultList.add(
                        MultiSearchResultItem(
                            itemType = 3,
                            data = i,
                            isHeader = false
                        )
                    )
                }
            }
            
            if(searchType == 3) {
                callback.callback(searchResultList)
            }
        }
        
        if(searchType == 0 || searchType == 4) {
            // Only the typed keyword is searched, at page 0 and across all conversations. Page 0
            // makes searchConversation reset its stored rows first.
            searchConversation(listOf(keyword), messageTypeList, 0, null,
                object : IUIKitCallback<List<SearchDataBean>> {
                    override fun onSuccess(data: List<SearchDataBean>?) {
                        // A null or empty result adds no section, but the callback below still
                        // fires, so the caller receives the sections built so far.
                        if(data?.isNotEmpty() == true) {
                            searchResultList.add(
                                MultiSearchResultItem(
                                    itemType = -99,
                                    data = SearchResultHeaderBean(
                                        4,
                                        data.size
                                    ),
                                    isHeader = true
                                )
                            )
                            
                            for(i in data) {
                                searchResultList.add(
                                    MultiSearchResultItem(
                                        itemType = 4,
                                        data = i,
                                        isHeader = false
                                    )
                                )
                            }
                        }
                        callback.callback(searchResultList)
                    }
                    
                    // Errors still deliver the sections already collected. This includes the
                    // "total count is 0" error that searchConversation raises when no message
                    // matches. A type 0 search with no message hits therefore still shows
                    // contacts, channels and groups.
                    override fun onError(module: String?, errCode: Int, errMsg: String?) {
                        callback.callback(searchResultList)
                    }
                })
        }
    }
    
    /**
     * 根据关键词搜索搜索好友/群组/自建频道
     * 搜索类型不是群组时先搜索好友
     */
    fun searchFriendAndGroupAndSelfCreateChannelByKeyword(
        keyword: String,
        searchType: Int,
        isForward: Boolean,
        callback: SearchByKeywordCallBack
    ) {
        // Every section here is filled synchronously, and the callback fires exactly once. Friends
        // are skipped only for SearchType.GROUP, and a FRIEND search stops right after contacts.
        // Any other type adds self-created channels and then groups after the contacts, using
        // section numbers 1, 2 and 3 as searchByKeyword does.
        searchResultList.clear()
        if (searchType != SearchType.GROUP.type) {
            val friendList = searchContacts(keyword, true)
            if (friendList.isNotEmpty()) {
                searchResultList.add(
                    MultiSearchResultItem(
                        itemType = -99,
                        data = SearchResultHeaderBean(
                            1,
                            friendList.size
                        ),
                        isHeader = true
                    )
                )
                for (i in friendList) {
                    searchResultList.add(
                        MultiSearchResultItem(
                            itemType = 1,
                            data = i,
                            isHeader = false
                        )
                    )
                }
            }

            if (searchType == SearchType.FRIEND.type) {
                callback.callback(searchResultList)
                return
            }
        }

        // 搜索自建的频道数据
        val channelList = searchSelfCreateChannels(keyword)
        // Channels here come from searchMySelfCreateSubscription instead of the query used by
        // searchChannels. They still share section number 2 and itemType 2.
        if (channelList.isNotEmpty()) {
            searchResultList.add(
                MultiSearchResultItem(
                    itemType = -99,
                    data = SearchResultHeaderBean(
                        2,
                        channelList.size
                    ),
                    isHeader = true
                )
            )

            for (i in channelList) {
                searchResultList.add(
                    MultiSearchResultItem(
                        itemType = 2,
                        data = i,
                        isHeader = false
                    )
                )
            }
        }

        // 搜索群列表
        val groupList = searchGroups(keyword)
        if (groupList.isNotEmpty()) {
            searchResultList.add(
                MultiSearchResultItem(
                    itemType = -99,
                    data = SearchResultHeaderBean(
                        3,
                        groupList.size
                    ),
                    isHeader = true
                )
            )
            for (i in groupList) {
                searchResultList.add(
                    MultiSearchResultItem(
                        itemType = 3,
                        data = i,
                        isHeader = false
                    )
                )
            }
        }

        // Reached for every type except FRIEND, including GROUP, which lists only channels and
        // groups.
        callback.callback(searchResultList)
    }
    
    /**
     * 私聊
     */
    private fun searchContacts(keyword: String, isNormal: Boolean): List<FriendInfoBean> {
        // Returns the controller's list directly. Callers treat an empty list as "no section".
        return FriendDbController.get().searchByKeyword(keyword, isNormal)
    }
    
    /**
     * 私聊
     */
    private fun searchFriends(keyword: String): List<FriendInfoBean> {
        return FriendDbController.get().searchFriendByKeyword(keyword)
    }
    
    /**
     * 频道
     */
    private fun searchChannels(keyword: String): List<SGroupInfoBean> {
        // Passes 7 as the second argument of searchGroupsByKeyword. searchGroups passes 1, and
        // that is the only difference between the two queries.
        return SGroupsDbController.get().searchGroupsByKeyword(keyword, 7)
    }
    
    /**
     * 群聊
     */
    private fun searchGroups(keyword: String): List<SGroupInfoBean> {
        return SGroupsDbController.get().searchGroupsByKeyword(keyword, 1)
    }
    
    /**
     * 自建频道
     */
    private fun searchSelfCreateChannels(keyword: String): List<SGroupInfoBean> {
        // Uses a separate controller query that takes only the keyword.
        return SGroupsDbController.get().searchMySelfCreateSubscription(keyword)
    }
    
    /**
     * IM搜索消息
     */
    private fun searchMessages(
        keywordList: List<String>?,
        messageTypeList: List<Int>?,
        conversationId: String?,
        index: Int,
        callBack: IUIKitCallback<Pair<Int?, List<SearchMessageBean>>>
    ) {
        // Builds an SDK local-message search from the given keywords and message types, with ten
        // results per page and index as the page number. The result is converted to
        // SearchMessageBeans by SearchDataBeanUtil and delivered as Pair(first = SDK totalCount,
        // second = beans). Failures are logged and forwarded with TAG as the module.
        val v2TIMMessageSearchParam = V2TIMMessageSearchParam()
        v2TIMMessageSearchParam.keywordList = keywordList
        v2TIMMessageSearchParam.messageTypeList = messageTypeList
        // 每次最多拉取10条
        v2TIMMessageSearchParam.pageSize = 10
        v2TIMMessageSearchParam.pageIndex = index
        // A null or empty conversationId leaves the parameter unset, so the search covers all
        // conversations. searchConversation passes null here; searchMessage passes its caller's
        // ID.
        if(!TextUtils.isEmpty(conversationId)) {
            v2TIMMessageSearchParam.conversationID = conversationId
        }
        V2TIMManager.getMessageManager().searchLocalMessages(v2TIMMessageSearchParam,
            object : V2TIMValueCallback<V2TIMMessageSearchResult> {
                override fun onSuccess(v2TIMMessageSearchResult: V2TIMMessageSearchResult?) {
                    val searchMessageBeanList =
                        SearchDataBeanUtil.convertSearchResultItems2SearchMessageBeans(
                            v2TIMMessageSearchResult?.messageSearchResultItems
                        )
                    // totalCount is null when the SDK result is null. searchConversation compares
                    // it with 0 and reads second for the beans.
                    TUISearchUtils.callbackOnSuccess(
                        callBack,
                        Pair(v2TIMMessageSearchResult?.totalCount, searchMessageBeanList)
                    )
                }
                
                override fun onError(code: Int, desc: String) {
                    TUISearchLog.e(TAG, "searchMessages code = $code, desc = $desc")
                    TUISearchUtils.callbackOnError(callBack, TAG, code, desc)
                }
            })
    }
    
    // 通过ConversationID查询Conversation
    fun getConversationList(
        conversationIdList: List<String>?,
        callBack: IUIKitCallback<List<ConversationInfo>>
    ) {
        // Fetches conversation details for the given IDs from the SDK and converts them with
        // ConversationUtils into ConversationInfo before passing them on. Errors are logged and
        // forwarded without a module name.
        V2TIMManager.getConversationManager().getConversationList(
            conversationIdList,
            object : V2TIMValueCallback<List<V2TIMConversation>> {
                override fun onSuccess(v2TIMConversationList: List<V2TIMConversation>?) {
                    val conversationInfoList =
                            ConversationUtils.convertV2TIMConversationList(v2TIMConversationList)
                    TUISearchUtils.callbackOnSuccess(callBack, conversationInfoList)
                }
                
                override fun onError(code: Int, desc: String) {
                    TUISearchLog.e(TAG, "getConversation code = $code, desc = $desc")
                    TUISearchUtils.callbackOnError(callBack, code, desc)
                }
            }
        )
    }
    
    /**
     * 会话
     * 按关键词搜索消息，再按所在会话汇总展示结果
     */
    private fun searchConversation(
        keywordList: List<String>?,
        messageTypeList: List<Int>?,
        pageIndex: Int,
        conversationId: String?,
        callback: IUIKitCallback<List<SearchDataBean>>
    ) {
        // Searches messages across all conversations, then builds one SearchDataBean per
        // conversation with hits. Its subtitle shows either the matching content or a record
        // count. Rows persist across pages in conversationSearchIdSet, conversationSearchDataBeans
        // and msgCountInConversationMap. A null or empty keyword list returns here without calling
        // the callback.
        if(keywordList.isNullOrEmpty()) {
            return
        }
        searchMessages(keywordList, messageTypeList, null, pageIndex,
            object : IUIKitCallback<Pair<Int?, List<SearchMessageBean>>> {
                override fun onSuccess(searchMessageBeanPair: Pair<Int?, List<SearchMessageBean>>?) {
                    val searchMessageBeanList = searchMessageBeanPair?.second
                    val totalCount = searchMessageBeanPair?.first

                    // The reset happens only on the first page, and only then does a zero
                    // totalCount end the search with error code -1. A later page with no new hits
                    // rebuilds subtitles from the rows already stored.
                    if(pageIndex == 0) {
                        conversationSearchIdSet.clear()
                        conversationSearchDataBeans.clear()
                        msgCountInConversationMap.clear()
                        if(totalCount == 0) {
                            TUISearchUtils.callbackOnError(
                                callback,
                                -1,
                                "search conversation , total count is 0"
                            )
                            return
                        }
                    }

                    val conversationIdList = arrayListOf<String>()
                    // Conversations that already became rows on earlier pages are skipped, which
                    // keeps one row per conversation. For new ones, the bean is stored by
                    // conversation ID for the count and preview logic below.
                    searchMessageBeanList?.forEach {
                        if(!conversationSearchIdSet.contains(it?.conversationId) && it != null) {
                            val conversationId: String? = it.conversationId
                            conversationIdList.add(conversationId!!)
                            msgCountInConversationMap[it.conversationId] = it
                        }
                    }

                    // A second SDK call resolves the collected IDs into conversation details. Rows
                    // are created only for conversations the SDK returns.
                    getConversationList(conversationIdList, object : IUIKitCallback<List<ConversationInfo>> {
                        override fun onSuccess(conversationInfoList: List<ConversationInfo>?) {
                            // userID and groupID both start as the conversation's id and are
                            // adjusted below from ConversationManager. Adding the ID to
                            // conversationSearchIdSet here is what lets the check above skip it on
                            // later pages.
                            conversationInfoList?.forEach { conversationInfo ->
                                val searchDataBean = SearchDataBean()
                                searchDataBean.conversationID = conversationInfo?.conversationId
                                searchDataBean.userID = conversationInfo?.id
                                searchDataBean.groupID = conversationInfo?.id
                                searchDataBean.isGroup = conversationInfo?.isGroup == true
                                searchDataBean.iconPath = conversationInfo?.iconPath
                                searchDataBean.title = conversationInfo?.title
                                searchDataBean.customGroupType = conversationInfo?.customGroupType ?: 0
                                conversationSearchDataBeans.add(searchDataBean)
                                conversationSearchIdSet.add(searchDataBean.conversationID)
                            }

                            // The loop revisits every stored row, including rows from earlier
                            // pages. Each row's subtitle is chosen from that conversation's stored
                            // bean. Rows with no stored bean or no messageCount are skipped and
                            // keep whatever subtitle they had.
                            if (conversationSearchDataBeans.size > 0) {
                                val conversationSearchDataBeansSize = conversationSearchDataBeans.size
                                for(i in 0 until conversationSearchDataBeansSize) {
                                    val searchMessageBeanItem = msgCountInConversationMap[conversationSearchDataBeans[i].conversationID]
                                    val msgCount = searchMessageBeanItem?.messageCount ?: continue
                                    // With exactly one hit, the row previews that message and
                                    // keeps it as locateTimMessage. subTextMatch is 1 here and 0
                                    // for multi-hit rows.
                                    if(msgCount == 1) {
                                        conversationSearchDataBeans[i].subTextMatch = 1
                                        if(searchMessageBeanItem.messageInfoList.isNotEmpty()) {
                                            val messageInfo = searchMessageBeanItem.messageInfoList[0]
                                            var isSearchText = false
                                            // Text and @ elements are checked only when message
                                            // type 0 is among the requested types. File names are
                                            // checked in either case below.
                                            if (messageTypeList?.contains(0) == true) {
                                                isSearchText = true
                                            }
                                            if (messageInfo.timMessage.message.messageBaseElements.size > 1) {
                                                // keywordList is non-empty here because the method
                                                // returned early otherwise. Only the first keyword
                                                // is used, lowercased with Locale.ROOT for
                                                // case-insensitive matching.
                                                val key = if (keywordList.isNotEmpty()) (keywordList[0]
                                                    ?: "") else ""
                                                val keyStr = key.lowercase(Locale.ROOT)
                                                if (isSearchText) {
                                                    // The first text or @ element whose content contains
                                                    // the keyword wins; an empty keyword accepts the
                                                    // first text or @ element. Example: keyword "Hi"
                                                    // with elements [Text "hello", Text "say hi"] gives
                                                    // "say hi".
                                                    for(j in 0 until messageInfo.timMessage.message.messageBaseElements.size) {
                                                        val messageElement = messageInfo.timMessage.message.messageBaseElements[j]
                                                        if(messageElement is TextElement) {
                                                            if (!TextUtils.isEmpty(keyStr)) {
                                                                val textContentStr =
                                                                    messageElement.textContent.lowercase(Locale.ROOT)
                                                                if (!textContentStr.contains(keyStr)) {
                                                                    continue
                                                                }
                                                            }
                                                            conversationSearchDataBeans[i].subTitle =
                                                                messageElement.textContent
                                                            break
                                                        } else if (messageElement is TextAtElement) {
                                                            if (!TextUtils.isEmpty(keyStr)) {
                                                                val atTextContentStr =
                                                                    messageElement.atTextContent.lowercase(Locale.ROOT)
                                                                if (!atTextContentStr.contains(keyStr)) {
                                                                    continue
                                                                }
                                                            }
                                                            conversationSearchDataBeans[i].subTitle =
                                                                messageElement.atTextContent
                                                            break
                                                        }
                                                    }
                                                }

                                                // Falls back to file names when no text element
                                                // supplied a subtitle. Example: keyword "report"
                                                // with elements [Text "see attached", File
                                                // "Q3_Report.pdf"] fails the text check.
                                                // "q3_report.pdf" then contains "report", so the
                                                // subtitle becomes the file_extra string followed by
                                                // "Q3_Report.pdf".
                                                if (TextUtils.isEmpty(conversationSearchDataBeans[i].subTitle)) {
                                                    for(j in 0 until messageInfo.timMessage.message.messageBaseElements.size) {
                                                        val messageElement = messageInfo.timMessage.message.messageBaseElements[j]
                                                        if(messageElement is FileElement) {
                                                            if (!TextUtils.isEmpty(keyStr)) {
                                                                val fileNameStr = messageElement.fileName.lowercase(Locale.ROOT)
                                                                if (!fileNameStr.contains(keyStr)) {
                                                                    continue
                                                                }
                                                            }
                                                            conversationSearchDataBeans[i].subTitle =
                                                                appContext.getString(R.string.file_extra) +
                                                                        messageElement.fileName
                                                            break
                                                        }
                                                    }
                                                }
                                            } else {
                                                // Single-element messages get their preview from
                                                // getMessageText.
                                                conversationSearchDataBeans[i].subTitle =
                                                    getMessageText(searchMessageBeanItem.messageInfoList[0])
                                            }
                                            // locateTimMessage is set even when no element
                                            // matched. Such a row keeps an empty subtitle and is
                                            // dropped by the cleanup below.
                                            conversationSearchDataBeans[i].locateTimMessage =
                                                searchMessageBeanItem.messageInfoList[0].timMessage
                                        } else {
                                            // A one-hit bean with an empty message list gets an
                                            // empty subtitle, which also marks the row for
                                            // removal.
                                            conversationSearchDataBeans[i].subTitle = ""
                                            conversationSearchDataBeans[i].locateTimMessage = null
                                        }
                                        // The conversation is looked up in ConversationManager by
                                        // the row's userID, and its customGroupType is copied. For
                                        // type 0, userID is replaced by leadId; for type 1,
                                        // groupName is filled and groupID is set to that ID. If no
                                        // conversation is found, the row keeps the values from the
                                        // SDK conversation info.
                                        if (msgCountInConversationMap.containsKey(conversationSearchDataBeans[i].conversationID)) {
                                            val chatId = conversationSearchDataBeans[i].userID
                                            if (chatId != null) {
                                                val conversation = ConversationManager.getInstance().getConversation(chatId)
                                                conversation?.also {
                                                    conversationSearchDataBeans[i].customGroupType = it.customGroupType
                                                    if (it.customGroupType == 0) {
                                                        conversationSearchDataBeans[i].userID = it.leadId
                                                    } else if (it.customGroupType == 1) {
                                                        conversationSearchDataBeans[i].groupName = it.groupName
                                                        conversationSearchDataBeans[i].groupID = chatId
                                                    }
                                                }
                                            }
                                        }
                                    } else if (msgCount > 1) { // 多条记录
                                        // With several hits the subtitle is a count: the
                                        // conversation_search_more_records template from
                                        // JsonResUtil is formatted with msgCount, so msgCount 3
                                        // fills the template's slot with 3. This branch does not
                                        // assign locateTimMessage.
                                        val subTitle = String.format(
                                            JsonResUtil.getString("conversation_search_more_records"),
                                            msgCount
                                        )
                                        conversationSearchDataBeans[i].subTitle = subTitle
                                        conversationSearchDataBeans[i].subTextMatch = 0
                                        // Same ConversationManager adjustment as in the one-hit
                                        // branch.
                                        val chatId = conversationSearchDataBeans[i].userID
                                        if (chatId != null) {
                                            val conversation = ConversationManager.getInstance().getConversation(chatId)
                                            conversation?.also {
                                                conversationSearchDataBeans[i].customGroupType = it.customGroupType
                                                // 私人会话，userID为lead_id
                                                // 群组，groupID为groupID，groupName为groupName
                                                if (it.customGroupType == 0) {
                                                    conversationSearchDataBeans[i].userID = it.leadId
                                                } else if (it.customGroupType == 1) {
                                                    conversationSearchDataBeans[i].groupName = it.groupName
                                                    conversationSearchDataBeans[i].groupID = chatId
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // Rows whose subtitle is still empty are removed before delivery.
                            // Their IDs stay in conversationSearchIdSet, so later pages do not add
                            // them again.
                            val mIterator = conversationSearchDataBeans.iterator()
                            while (mIterator.hasNext()) {
                                val item = mIterator.next()
                                if(TextUtils.isEmpty(item.subTitle)) {
                                    mIterator.remove()
                                }
                            }
                            // The callback gets the stored list itself, not a copy. It reflects
                            // all pages so far and changes with later calls.
                            TUISearchUtils.callbackOnSuccess(callback, conversationSearchDataBeans)
                        }

                        // A page-0 call has already cleared the stored rows at this point, so
                        // after this error the stored state is empty.
                        override fun onError(module: String, errCode: Int, errMsg: String) {
                            TUISearchUtils.callbackOnError(callback, module, errCode, errMsg)
                        }
                    })
                }

                // Message-search errors are forwarded unchanged, and the stored rows are left as
                // they were.
                override fun onError(module: String, errCode: Int, errMsg: String) {
                    TUISearchUtils.callbackOnError(callback, module, errCode, errMsg)
                }
            })
    }
    
    /**
     * Searches messages, optionally inside one conversation, and turns each hit into a
     * SearchDataBean row with a title, icon and subtitle. pageIndex 0 starts a new list in
     * searchDataBeanList, and later pages append to it. Only messageInfoList of the first returned
     * SearchMessageBean is processed.
     */
    fun searchMessage(
        keywordList: List<String>?,
        messageTypeList: List<Int>?,
        conversationId: String?,
        pageIndex: Int,
        callback: IUIKitCallback<List<SearchDataBean>>
    ) {
        TUISearchLog.d(TAG, "searchMessage() index = $pageIndex")
        val isGetByPage = pageIndex > 0
        searchMessages(keywordList, messageTypeList, conversationId, pageIndex,
            object : IUIKitCallback<Pair<Int?, List<SearchMessageBean>>> {
                override fun onSuccess(searchMessageBeanPair: Pair<Int?, List<SearchMessageBean>>?) {
                    val searchMessageBeanList = searchMessageBeanPair?.second
                    val totalCount = searchMessageBeanPair?.first

                    if(!isGetByPage) {
                        searchDataBeanList.clear()
                    }

                    // An empty bean list reports the rows gathered so far as a success. A null
                    // list passes this check and is handled by the messageInfoList checks below.
                    if(searchMessageBeanList?.size == 0) {
                        TUISearchLog.i(TAG, "searchMessages searchMessageBeanList is empty")
                        TUISearchUtils.callbackOnSuccess(callback, searchDataBeanList)
                       return
                    }

                    val messageInfoList = if(searchMessageBeanList?.get(0) != null) searchMessageBeanList[0].messageInfoList else null

                    // On the first page, a missing or empty message list reports the just-cleared
                    // empty list.
                    if(!isGetByPage && (messageInfoList == null || messageInfoList.isEmpty())) {
                        TUISearchUtils.callbackOnSuccess(callback, searchDataBeanList)
                        return
                    }

                    if(messageInfoList == null || messageInfoList.isEmpty()) {
                        return
                    }
                    // Only the first keyword is matched, lowercased with Locale.ROOT. A null
                    // keyword list gives an empty keyStr, which selects the no-keyword branches
                    // below.
                    val keyStr = keywordList?.get(0)?.lowercase(Locale.ROOT) ?: ""
                    for(messageInfo in messageInfoList) {
                        val searchDataBean = SearchDataBean()
                        // Title fallback order: friend remark, then name card, then nickname, then
                        // the group ID for group messages or the user ID otherwise. Example: with
                        // no remark, an empty name card and nickname "n1", the title is "n1".
                        val title = if(!TextUtils.isEmpty(messageInfo.friendRemark)) messageInfo.friendRemark
                                    else if(!TextUtils.isEmpty(messageInfo.nameCard)) messageInfo.nameCard
                                    else if(!TextUtils.isEmpty(messageInfo.nickName)) messageInfo.nickName
                                    else if(messageInfo.isGroup) messageInfo.groupId
                                    else messageInfo.userId
                        val iconPath = messageInfo.faceUrl
                        searchDataBean.title = title
                        searchDataBean.iconPath = iconPath
                        searchDataBean.userID = messageInfo.fromUser
                        searchDataBean.groupID = messageInfo.groupId
                        searchDataBean.isGroup = messageInfo.isGroup
                        searchDataBean.iconPath = messageInfo.faceUrl
                        var isSearchText = false
                        if(messageTypeList?.contains(0) == true) {
                            isSearchText = true
                        }
                        // Messages with several elements are listed only when text is being
                        // searched or one of their elements is a file. Otherwise no row is added
                        // for them.
                        if(messageInfo.timMessage.message.messageBaseElements.size > 1) {
                            var hasFile = false
                            for(index in 0 until messageInfo.timMessage.message.messageBaseElements.size) {
                                // hasFile is decided before any keyword matching, so a file
                                // anywhere in the message is enough to enter the branch below.
                                if(messageInfo.timMessage.message.messageBaseElements[index] is FileElement) {
                                    hasFile = true
                                    break
                                }
                            }

                            if(isSearchText || hasFile) {
                                if(TextUtils.isEmpty(keyStr)) {
                                    // With no keyword and text search on, the row previews only
                                    // the first element, if it is text, @ or a file, and points at
                                    // the whole message.
                                    if(isSearchText) {
                                        val messageElement = messageInfo.timMessage.message.messageBaseElements[0]
                                        if(messageElement is TextElement) {
                                            searchDataBean.subTitle = messageElement.textContent
                                        } else if(messageElement is TextAtElement) {
                                           searchDataBean.subTitle = messageElement.atTextContent
                                        } else if(messageElement is FileElement) {
                                            searchDataBean.subTitle =
                                                JsonResUtil.getString("file_extra") + messageElement.fileName
                                            searchDataBean.setfName(messageElement.fileName)
                                            searchDataBean.fileSize = messageElement.fileSize
                                        }
                                        searchDataBean.locateTimMessage = messageInfo.timMessage
                                        searchDataBeanList.add(searchDataBean)
                                    } else { // 只有文件时
                                        // Without text search, each file element gets its own row,
                                        // walked from last to first, so rows appear in reverse
                                        // element order. Each row locates a new V2TIMMessage
                                        // holding only that file element, with server and client
                                        // time both set to the original message's timestamp.
                                        for(j in messageInfo.timMessage.message.messageBaseElements.size -1 downTo 0) {
                                            val messageElement = messageInfo.timMessage.message.messageBaseElements[j]
                                            if(messageElement is FileElement) {
                                                val fileSearchDataBean = SearchDataBean()
                                                fileSearchDataBean.title = title
                                                fileSearchDataBean.iconPath = iconPath
                                                fileSearchDataBean.userID = messageInfo.fromUser
                                                fileSearchDataBean.groupID = messageInfo.groupId
                                                fileSearchDataBean.isGroup = messageInfo.isGroup
                                                fileSearchDataBean.iconPath = messageInfo.faceUrl
                                                fileSearchDataBean.subTitle =
                                                    JsonResUtil.getString("file_extra") + messageElement.fileName
                                                fileSearchDataBean.setfName(messageElement.fileName)
                                                fileSearchDataBean.fileSize = messageElement.fileSize
                                                val v2TIMMessage = V2TIMMessage()
                                                v2TIMMessage.message.serverTime = messageInfo.timMessage.message.timestamp
                                                v2TIMMessage.message.clientTime = messageInfo.timMessage.message.timestamp
                                                v2TIMMessage.message.messageBaseElements.add(messageElement)
                                                fileSearchDataBean.locateTimMessage = v2TIMMessage
                                                searchDataBeanList.add(fileSearchDataBean)
                                            }
                                        }
                                    }
                                } else { // 输入了关键字
                                    if(isSearchText) {
                                        // With a keyword and text search on, the first text, @ or
                                        // file element containing keyStr supplies the subtitle.
                                        // The row is added whether or not any element matched, and
                                        // it points at the whole message.
                                        for(j in 0 until messageInfo.timMessage.message.messageBaseElements.size) {
                                            val messageElement = messageInfo.timMessage.message.messageBaseElements[j]
                                            if(messageElement is TextElement) {
                                                val textContentStr = messageElement.textContent.lowercase(Locale.ROOT)
                                                if(textContentStr.contains(keyStr)) {
                                                    searchDataBean.subTitle = messageElement.textContent
                                                    break
                                                }
                                            } else if(messageElement is TextAtElement) {
                                                val atTextContentStr = messageElement.atTextContent.lowercase(Locale.ROOT)
                                                if(atTextContentStr.contains(keyStr)) {
                                                    searchDataBean.subTitle = messageElement.atTextContent
                                                    break
                                                }
                                            } else if(messageElement is FileElement) {
                                                val fileNameStr = messageElement.fileName.lowercase(Locale.ROOT)
                                                if(fileNameStr.contains(keyStr)) {
                                                    searchDataBean.subTitle =
                                                        JsonResUtil.getString("file_extra") + messageElement.fileName
                                                    searchDataBean.setfName(messageElement.fileName)
                                                    searchDataBean.fileSize = messageElement.fileSize
                                                    break
                                                }
                                            }
                                        }
                                        searchDataBean.locateTimMessage = messageInfo.timMessage
                                        searchDataBeanList.add(searchDataBean)
                                    } else {
                                        // Without text search, only file elements whose names
                                        // contain keyStr produce rows, one each, in reverse
                                        // element order, each built with the same one-element
                                        // V2TIMMessage as above. Example: keyword "pdf" with files
                                        // "a.pdf" and "b.txt" gives one row, for "a.pdf".
                                        for(j in messageInfo.timMessage.message.messageBaseElements.size -1 downTo 0) {
                                            val messageElement = messageInfo.timMessage.message.messageBaseElements[j]
                                            if(messageElement is FileElement) {
                                                val fileNameStr = messageElement.fileName.lowercase(Locale.ROOT)
                                                if(fileNameStr.contains(keyStr)) {
                                                    val fileSearchDataBean = SearchDataBean()
                                                    fileSearchDataBean.title = title
                                                    fileSearchDataBean.iconPath = iconPath
                                                    fileSearchDataBean.userID = messageInfo.fromUser
                                                    fileSearchDataBean.groupID = messageInfo.groupId
                                                    fileSearchDataBean.isGroup = messageInfo.isGroup
                                                    fileSearchDataBean.iconPath = messageInfo.faceUrl
                                                    fileSearchDataBean.subTitle =
                                                        JsonResUtil.getString("file_extra") + messageElement.fileName
                                                    fileSearchDataBean.setfName(messageElement.fileName)
                                                    fileSearchDataBean.fileSize = messageElement.fileSize
                                                    val v2TIMMessage = V2TIMMessage()
                                                    v2TIMMessage.message.serverTime = messageInfo.timMessage.message.timestamp
                                                    v2TIMMessage.message.clientTime = messageInfo.timMessage.message.timestamp
                                                    v2TIMMessage.message.messageBaseElements.add(messageElement)
                                                    fileSearchDataBean.locateTimMessage = v2TIMMessage
                                                    searchDataBeanList.add(fileSearchDataBean)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else { // messageBaseElements <= 1
                            // Single-element messages are listed only when that element is text, @
                            // or a file. Their subtitle comes from getMessageText and they point
                            // at the whole message.
                            val messageElement = messageInfo.timMessage.message.messageBaseElements[0]
                            if(messageElement is TextElement || messageElement is TextAtElement || messageElement is FileElement) {
                                val messageSearchItemBean = getMessageText(messageInfo)
                                searchDataBean.subTitle = messageSearchItemBean
                                searchDataBean.locateTimMessage = messageInfo.timMessage
                                searchDataBeanList.add(searchDataBean)
                            }
                        }
                    }
                    // Delivers the whole accumulated list, not only this page's rows.
                    TUISearchUtils.callbackOnSuccess(callback, searchDataBeanList)
                }

                override fun onError(module: String, errCode: Int, errMsg: String) {
                    TUISearchLog.e(TAG, "searchMessages code = $errCode, desc = $errMsg")
                    // A failed first page empties the list; a failed later page keeps the earlier
                    // rows.
                    if(!isGetByPage) {
                        searchDataBeanList.clear()
                    }
                    TUISearchUtils.callbackOnError(callback, module, errCode, errMsg)
                }
            })
    }
    
    fun generateChatInfo(searchDataBean: SearchDataBean, listener: (ChatInfo) -> Unit) {
        // Builds the ChatInfo used to open a search row at its message, looking up the
        // conversation by the row's groupID. When the conversation is found, both branches set
        // type 2 and id to groupID. The chat name is the conversation's groupName, except for
        // customGroupType 0, where remark is preferred, then nickName, then userID.
        val conversation = ConversationManager.getInstance().getConversation(searchDataBean.groupID)

        conversation?.also {
            val chatInfo = ChatInfo()
            if(it.customGroupType == 0) {
                chatInfo.type = 2
                chatInfo.id = searchDataBean.groupID
                chatInfo.groupType = searchDataBean.groupType
                var chatName = searchDataBean.userID
                if(!TextUtils.isEmpty(searchDataBean.remark)) {
                    chatName = searchDataBean.remark
                } else if(!TextUtils.isEmpty(searchDataBean.nickName)) {
                    chatName = searchDataBean.nickName
                }
                chatInfo.chatName = chatName
            } else {
                chatInfo.type = 2
                chatInfo.id = searchDataBean.groupID
                chatInfo.groupType = searchDataBean.groupType
                chatInfo.chatName = it.groupName
            }

            // 根据会话id到群列表中获取免打扰状态
            val groupInfo = appViewModel.groupListMap[chatInfo.id]
            groupInfo?.also { chatInfo.isNoDisturb = it.isNoDisturb }
            // locateMessage is converted from the row's locateTimMessage and given the row's icon
            // as faceUrl. The listener is then called synchronously.
            chatInfo.locateMessage = MessageInfoUtil.convertTIMMessage2MessageInfo(searchDataBean.locateTimMessage)
            chatInfo.locateMessage.faceUrl = searchDataBean.iconPath
            listener(chatInfo)
        } ?: run {
            // With no known conversation, only locateMessage is filled; type, id and name keep the
            // ChatInfo defaults.
            val chatInfo = ChatInfo()
            chatInfo.locateMessage = MessageInfoUtil.convertTIMMessage2MessageInfo(searchDataBean.locateTimMessage)
            chatInfo.locateMessage.faceUrl = searchDataBean.iconPath
            listener(chatInfo)
        }
    }
    
    /**
     * Builds preview text from a MessageInfo. elemType 9 yields an empty string; 11 and 12 take
     * atTextContent from the first element; any other type uses extra cast to String. For elemType
     * 6 the file element's name is appended. Example: elemType 6 with extra "X" and file name
     * "a.pdf" returns "Xa.pdf". A null messageInfo returns "".
     */
    fun getMessageText(messageInfo: MessageInfo?): String {
        var displayString = ""
        if(messageInfo != null && messageInfo.timMessage.elemType != 9) {
            if(messageInfo.timMessage.elemType != 12 &&
                    messageInfo.timMessage.elemType != 11) {
                displayString = messageInfo.extra as String
            } else {
                displayString = (messageInfo.timMessage.message.messageBaseElements[0] as TextAtElement).atTextContent!!
            }
        }
        
        if(messageInfo != null && messageInfo.timMessage.elemType == 6) {
            displayString = displayString + messageInfo.timMessage.fileElem.fileName
        }
        return displayString
    }

    fun getMessageCount() {
    }

    /**
     * Receives the combined header and item list from the two keyword searches. The list passed in
     * is the view model's shared searchResultList, which the next search clears.
     */
    interface SearchByKeywordCallBack {
        fun callback(data: List<MultiSearchResultItem>)
    }
    
}
