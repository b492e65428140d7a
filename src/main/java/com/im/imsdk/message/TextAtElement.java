/*
 * Message element that stores its raw text as given, with the constructor fixing type code 12, and
 * pulls a "msg" field out of that text on demand.
 */
package com.im.imsdk.message;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文本艾特消息体
 */
public class TextAtElement extends MessageBaseElement {
    private String textContent;

    public TextAtElement() {
        setElementType(12);
    }

    /**
     * Parses textContent as JSON and returns its "msg" value, e.g. {"msg":"hi"} gives hi; null or
     * empty text, no "msg" key or invalid JSON all give "".
     */
    public String getAtTextContent() {
        try {
            if (!TextUtils.isEmpty(textContent)) {
                JSONObject json = new JSONObject(textContent);
                if (json.has("msg")) {
                    return json.getString("msg");
                }
            }
            return "";
        } catch (JSONException e) {
            return "";
        }
    }

    public String getTextContent() {
        return textContent;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }
}
