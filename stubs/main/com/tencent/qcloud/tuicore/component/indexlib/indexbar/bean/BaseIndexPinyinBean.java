// Stand-in for TUICore's index-bar bean (not served here): a row indexed by the first letter of its name.
package com.tencent.qcloud.tuicore.component.indexlib.indexbar.bean;

public abstract class BaseIndexPinyinBean extends BaseIndexBean {

    public abstract String getTarget();
}
