// Stand-in for PictureSelector's SoftHideKeyBoardUtil (not served here): written from the app's calls.
// Keeps the activity's content above the soft keyboard by fitting its height to the visible frame.
package com.luck.picture.lib.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class SoftHideKeyBoardUtil {
    public static void assistActivity(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View child = content.getChildAt(0);
        if (child == null) return;
        Rect frame = new Rect();
        content.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            child.getWindowVisibleDisplayFrame(frame);
            int full = content.getRootView().getHeight();
            int height = full - frame.bottom > full / 4 ? frame.bottom - frame.top : ViewGroup.LayoutParams.MATCH_PARENT;
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (lp.height != height) {
                lp.height = height;
                child.requestLayout();
            }
        });
    }
}
