// Stand-in for Android-PickerView's settings (not served here): what the builders set for the picker views.
package com.bigkoo.pickerview.configure;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import java.util.Calendar;

/**
 * Public fields with their defaults hold the builder's settings and listeners; the picker views
 * read them when built and again while refreshing.
 */
public class PickerOptions {
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    public CustomListener customListener;
    public int layoutRes, visibleCount = 7, textSize = 18, skipTime = -1;
    public int centerColor = 0xFF2A2A2A, titleColor = 0xFF000000, submitColor = 0xFF057DFF, cancelColor = 0xFF057DFF, bgColor = 0xFFFFFFFF;
    public float lineSpacing = 1.6f;
    public boolean cancelable = true, cyclic, alphaGradient;
    public boolean[] type = {true, true, true, false, false, false};
    public String title = "", cancelText = "Cancel", submitText = "OK";
    public String[] labels = {"", "", "", "", "", ""};
    public Calendar start, end, date;
}
