// Stand-in for TUICore's pop menu click listener (not served here).
package com.tencent.qcloud.tuicore.component.action;

public interface PopActionClickListener {
    void onActionClick(int index, Object data);
}
