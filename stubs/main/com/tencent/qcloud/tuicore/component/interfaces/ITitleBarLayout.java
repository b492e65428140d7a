// Stand-in for TUICore's ITitleBarLayout (not served here): where a title goes in the title bar.
package com.tencent.qcloud.tuicore.component.interfaces;

public interface ITitleBarLayout {
    enum Position {LEFT, MIDDLE, RIGHT}

    void setTitle(String title, Position position);
}
