// Stand-in for TUICore's TitleBarLayout (not served here): back button, centred title with status icons, right icons.
package com.tencent.qcloud.tuicore.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout;
import com.yz.fastimage.FastImageView;

public class TitleBarLayout extends LinearLayout implements ITitleBarLayout {
    private final TextView leftTitle;
    private final TextView middleTitle;
    private final TextView rightTitle;
    private final FastImageView middleIcon;
    private final TextView notDisturbIcon;
    private final TextView vipIcon;
    private final FastImageView rightIcon2;
    private final FastImageView rightIcon;

    /**
     * The AttributeSet is handed only to LinearLayout, so titles set as XML attributes are
     * ignored, unlike TUICore's title bar, which reads them.
     */
    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = Math.round(40 * getResources().getDisplayMetrics().density);
        leftTitle = new TextView(context);
        leftTitle.setText("<");
        leftTitle.setContentDescription("back");
        leftTitle.setGravity(Gravity.CENTER);
        addView(leftTitle, new LayoutParams(size, size));
        middleTitle = new TextView(context);
        middleTitle.setGravity(Gravity.CENTER);
        addView(middleTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        middleIcon = new FastImageView(context);
        middleIcon.setVisibility(GONE);
        addView(middleIcon, new LayoutParams(size / 2, size / 2));
        vipIcon = new TextView(context);
        vipIcon.setText("VIP");
        vipIcon.setVisibility(GONE);
        addView(vipIcon);
        notDisturbIcon = new TextView(context);
        notDisturbIcon.setText("🔕");
        notDisturbIcon.setVisibility(GONE);
        addView(notDisturbIcon);
        rightIcon2 = new FastImageView(context);
        rightIcon2.setVisibility(GONE);
        addView(rightIcon2, new LayoutParams(size, size));
        rightIcon = new FastImageView(context);
        rightIcon.setContentDescription("more");
        rightIcon.setVisibility(GONE);
        addView(rightIcon, new LayoutParams(size, size));
        rightTitle = new TextView(context);
        addView(rightTitle);
    }

    @Override
    public void setTitle(String title, Position position) {
        (position == Position.LEFT ? leftTitle : position == Position.RIGHT ? rightTitle : middleTitle).setText(title);
    }

    public TextView getMiddleTitle() {
        return middleTitle;
    }

    public void setOnLeftClickListener(OnClickListener listener) {
        leftTitle.setOnClickListener(listener);
    }

    public void setOnRightClickListener(OnClickListener listener) {
        rightTitle.setOnClickListener(listener);
        rightIcon.setOnClickListener(listener);
    }

    public void setRightIcon(String picture) {
        show(rightIcon, picture);
    }

    /** The mood status picture, from the status image URL. */
    public void setMiddleIcon(String picture) {
        middleIcon.setVisibility(TextUtils.isEmpty(picture) ? GONE : VISIBLE);
        middleIcon.setImageMoodStatusUrl(picture);
    }

    public void setRightIcon2(String picture) {
        show(rightIcon2, picture);
    }

    public void setOnRightIcon2ClickListener(OnClickListener listener) {
        rightIcon2.setOnClickListener(listener);
    }

    public void setNotDisturbIcon(boolean noDisturb) {
        notDisturbIcon.setVisibility(noDisturb ? VISIBLE : GONE);
    }

    public void setCenterTitleIsVip(boolean vip) {
        vipIcon.setVisibility(vip ? VISIBLE : GONE);
    }

    /** Shows the app image of that file name, or hides the icon when there is none. */
    private void show(FastImageView view, String picture) {
        view.setVisibility(TextUtils.isEmpty(picture) ? GONE : VISIBLE);
        if (!TextUtils.isEmpty(picture)) {
            view.setImage(picture);
        }
    }
}
