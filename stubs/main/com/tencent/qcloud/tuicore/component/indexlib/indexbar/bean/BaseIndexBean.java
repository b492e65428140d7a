// Stand-in for TUICore's index-bar bean (not served here): the letter a list row is grouped under.
package com.tencent.qcloud.tuicore.component.indexlib.indexbar.bean;

public abstract class BaseIndexBean {
    private String baseIndexTag;

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }
}
