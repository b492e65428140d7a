/*
 * greenDAO converter that writes the @ list as a JSON string through GsonUtil and reads it back as
 * a list of ConversationAtInfo.
 */
package com.im.imsdk.conversation;

import com.im.imsdk.gson.GsonUtil;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

public class ConversationAtConvert implements PropertyConverter<List<ConversationAtInfo>, String> {

    @Override
    public List<ConversationAtInfo> convertToEntityProperty(String databaseValue) {
        return GsonUtil.jsonToList(databaseValue, ConversationAtInfo.class);
    }

    @Override
    public String convertToDatabaseValue(List<ConversationAtInfo> entityProperty) {
        return GsonUtil.toJsonString(entityProperty);
    }
}
