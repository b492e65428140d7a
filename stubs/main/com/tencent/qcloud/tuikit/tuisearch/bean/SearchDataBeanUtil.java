// Missing part of the app's TUIKit fork: turns the SDK's search result into per-conversation hit lists.
package com.tencent.qcloud.tuikit.tuisearch.bean;

import com.im.imsdk.v1.V2TIMMessage;
import com.im.imsdk.v1.V2TIMMessageSearchResultItem;
import com.tencent.qcloud.tuikit.tuisearch.util.MessageInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchDataBeanUtil {

    public static List<SearchMessageBean> convertSearchResultItems2SearchMessageBeans(List<V2TIMMessageSearchResultItem> items) {
        List<SearchMessageBean> beans = new ArrayList<>();
        if (items == null) {
            return beans;
        }
        for (V2TIMMessageSearchResultItem item : items) {
            List<MessageInfo> infos = new ArrayList<>();
            if (item.getMessageList() != null) {
                for (V2TIMMessage message : item.getMessageList()) {
                    infos.add(MessageInfoUtil.convertTIMMessage2MessageInfo(message));
                }
            }
            beans.add(new SearchMessageBean(item.getConversationID(), item.getMessageCount(), infos));
        }
        return beans;
    }
}
