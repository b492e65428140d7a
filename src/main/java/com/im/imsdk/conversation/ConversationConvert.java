/*
 * greenDAO converter for Conversation.lastMessage that keeps element subtypes. Writing serializes
 * the message with Gson and puts an array of {class, element} pairs in place of
 * messageBaseElements. Reading removes that array, parses the rest as a Message and re-adds each
 * element as its named class. Plain Gson would rebuild the list as MessageBaseElement objects and
 * lose the subclass fields.
 */
package com.im.imsdk.conversation;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.im.imsdk.message.Message;
import com.im.imsdk.message.MessageBaseElement;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 会话的最后一条消息存为 JSON；每个消息体带上它的类名，读出时还原为原来的类型
 */
public class ConversationConvert implements PropertyConverter<Message, String> {

    private static final String ELEMENTS = "messageBaseElements";
    private final Gson gson = new Gson();

    @Override
    public Message convertToEntityProperty(String databaseValue) {
        JsonObject json = JsonParser.parseString(databaseValue).getAsJsonObject();
        // Removed before parsing so Gson does not try to read the pair array as the element list;
        // the parsed message is then filled through addElement.
        JsonElement elements = json.remove(ELEMENTS);
        Message message = gson.fromJson(json, Message.class);
        if (elements != null) {
            for (JsonElement element : elements.getAsJsonArray()) {
                JsonObject item = element.getAsJsonObject();
                try {
                    // The stored name is the full class name written by convertToDatabaseValue, so
                    // renaming or moving an element class makes older rows fall through to the
                    // catch branch.
                    Class<?> cls = Class.forName(item.get("class").getAsString());
                    message.addElement((MessageBaseElement) gson.fromJson(item.get("element"), cls));
                } catch (ClassNotFoundException e) {
                    // An unknown class name falls back to the base type, which keeps only the base
                    // fields but lets the read finish.
                    message.addElement(gson.fromJson(item.get("element"), MessageBaseElement.class));
                }
            }
        }
        return message;
    }

    @Override
    public String convertToDatabaseValue(Message entityProperty) {
        JsonObject json = gson.toJsonTree(entityProperty).getAsJsonObject();
        JsonArray elements = new JsonArray();
        for (MessageBaseElement element : entityProperty.getMessageBaseElements()) {
            JsonObject item = new JsonObject();
            item.addProperty("class", element.getClass().getName());
            item.add("element", gson.toJsonTree(element));
            elements.add(item);
        }
        // JsonObject.add replaces the element list Gson produced under the same key with the typed
        // pairs.
        json.add(ELEMENTS, elements);
        return json.toString();
    }
}
