package com.im.imsdk.conversation;

import com.im.imsdk.gson.GsonUtil;
import com.im.imsdk.message.Message;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ConversationConvert implements PropertyConverter<Message, String> {

    @Override
    public Message convertToEntityProperty(String databaseValue) {
        return GsonUtil.jsonToBean(databaseValue, Message.class);
    }

    @Override
    public String convertToDatabaseValue(Message entityProperty) {
        return GsonUtil.toJsonString(entityProperty);
    }
}
