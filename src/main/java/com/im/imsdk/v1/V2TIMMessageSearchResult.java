/*
 * Wraps a MessageSearchResult and exposes its total count and its items, turning each inner item
 * into a new V2TIMMessageSearchResultItem on every call. The package-private setter must run
 * first; until then the count is 0 and the item list is null.
 */
package com.im.imsdk.v1;

import com.im.imsdk.message.MessageSearchResult;
import com.im.imsdk.message.MessageSearchResultItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * V2TIMMessageSearchResult 类是搜索结果的返回值
 */
public class V2TIMMessageSearchResult implements Serializable {

    private MessageSearchResult  messageSearchResult;

    void setMessageSearchResult(MessageSearchResult messageSearchResult) {
        this.messageSearchResult = messageSearchResult;
    }

    /**
     * 获取搜索结果总个数
     *
     * @return 搜索结果总个数
     */
    public int getTotalCount() {
        if (messageSearchResult != null) {
            return messageSearchResult.getTotalCount();
        }
        return 0;
    }

    /**
     * 获取搜索结果 <p>{@link V2TIMMessageSearchResultItem}</p> 列表
     *
     * @return 搜索结果 <p>{@link V2TIMMessageSearchResultItem}</p> 列表
     */
    public List<V2TIMMessageSearchResultItem> getMessageSearchResultItems() {
        // Null here means no result was attached, which differs from the empty list returned when
        // an attached result has no items.
        if (messageSearchResult == null) {
            return null;
        }
        List<V2TIMMessageSearchResultItem> v2TIMMessageSearchResultItemArrayList = new ArrayList<>();
        // A fresh list is built on each call in the inner list's iteration order, so adding or
        // removing entries in the returned list leaves the wrapped result unchanged.
        Iterator<MessageSearchResultItem> iterator = messageSearchResult.getMessageSearchResultItemList().iterator();
        while (iterator.hasNext()) {
            MessageSearchResultItem resultItem = iterator.next();
            V2TIMMessageSearchResultItem v2TIMMessageSearchResultItem = new V2TIMMessageSearchResultItem();
            v2TIMMessageSearchResultItem.setMessageSearchResultItem(resultItem);
            v2TIMMessageSearchResultItemArrayList.add(v2TIMMessageSearchResultItem);
        }
        return v2TIMMessageSearchResultItemArrayList;
    }
}
