/*
 * Pairs the key of a changed group info field with its new value as text; GroupTipsElement
 * collects these pairs in a list.
 */
package com.im.imsdk.group;

public class GroupInfoChangeItem {

    private String customInfoKey;
    private String valueChanged;

    public String getCustomInfoKey() {
        return customInfoKey;
    }

    public void setCustomInfoKey(String customInfoKey) {
        this.customInfoKey = customInfoKey;
    }

    public String getValueChanged() {
        return valueChanged;
    }

    public void setValueChanged(String valueChanged) {
        this.valueChanged = valueChanged;
    }
}
