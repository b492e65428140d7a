/*
 * Reconciles group data from the server with the local group database and the in-memory caches.
 * updateCacheConversation stores the server list and reads back every local group. It filters that
 * table by search type for the result, then marks local groups missing from the server. Finally it
 * syncs changed names and avatars into IM conversations and merges all local groups into
 * appViewModel.groupListMap.
 */
package com.android.twines.app.util

import com.android.twines.app.appViewModel
import com.android.twines.app.eventViewModel
import com.android.twines.app.db.SGroupsDbController
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.enums.SearchType
import com.im.imsdk.conversation.Conversation
import com.im.imsdk.conversation.ConversationManager

class SGConversationManager {

    companion object{

        fun updateCacheConversation(serviceList:List<SGroupInfoBean>,searchGroupType:Int):List<SGroupInfoBean>{
            SGroupsDbController.get().insertOrReplaceInTx(serviceList)
            val serverDataIds = serviceList.map { groupInfo -> groupInfo.groupId  }
            val localGroupList:MutableList<SGroupInfoBean> = SGroupsDbController.get().searchAll()
            val returnList = arrayListOf<SGroupInfoBean>()
            // The result is built from the whole local table, not only serviceList. An unknown
            // searchGroupType, or a null userInfo in the self-created case, returns an empty list.
            when(searchGroupType){
                SearchType.GROUP.type->{
                    // filter keeps the same instances, so the status changes made below also show
                    // in the returned groups.
                    returnList.addAll(localGroupList.filter { it.groupType==1 })
                }
                SearchType.CHANNEL.type->{
                    returnList.addAll(localGroupList.filter { it.groupType==7 })
                }
                SearchType.GROUP_AND_CHANNEL.type->{
                    returnList.addAll(localGroupList)
                }
                SearchType.GROUP_AND_SELF_CREATED_CHANNEL.type->{

                    val userInfo = appViewModel.userInfo.value
                    userInfo?.let {
                        returnList.addAll(localGroupList.filter { it.groupType==1 || (it.groupType==7 && it.imUserId == userInfo.imUserId) })
                    }
                }
            }
            // For local groups absent from the server list, those with groupStatus 1 lose their
            // conversation and trigger a deleteConversation event if a conversation exists, then
            // become status 3. All of these groups are saved back.
            val localGroupNotServiceList = localGroupList.filter { !serverDataIds.contains(it.groupId) }
            // Removing and re-adding only moves these groups to the end of localGroupList; they
            // still enter the cache below.
            localGroupList.removeAll(localGroupNotServiceList)
            localGroupNotServiceList.forEach { group->
                if (group.groupStatus==1){
                    ConversationManager.getInstance().getConversation(group.groupId)?.let {
                        ConversationManager.getInstance().removeConversation(group.groupId)
                        eventViewModel.deleteConversation.value = group.groupId
                    }
                    group.groupStatus = 3
                }
            }
            localGroupList.addAll(localGroupNotServiceList)
            SGroupsDbController.get().insertOrReplaceInTx(localGroupNotServiceList)
            val conversations = arrayListOf<Conversation>()
            val sGroupInfoBeanList = appViewModel.groupListMap
            val mapToMove:MutableMap<String,SGroupInfoBean> = mutableMapOf()
            localGroupList.forEach { group->
                ConversationManager.getInstance().getConversation(group.groupId)?.let { conversation->
                    if (conversation.groupName!=group.groupName || conversation.groupFaceUrl!=group.groupAvatar){
                        conversation.groupName = group.groupName
                        conversation.groupFaceUrl = group.groupAvatar
                        ConversationManager.getInstance().refreshConversationList(conversation,false)
                        conversations.add(conversation)
                    }
                }
                mapToMove[group.groupId] = group
            }
            // 合并到全局的群组缓存 ConcurrentHashMap 中
            sGroupInfoBeanList.putAll(mapToMove)
            // Conversations are persisted in one batch, and only if at least one name or avatar
            // changed.
            if (conversations.size>0){
                ConversationManager.getInstance().insertOrReplaceInTxConversation(conversations)
            }

            return returnList
        }

    }
}
