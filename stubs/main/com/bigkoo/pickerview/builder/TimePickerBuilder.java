// Stand-in for Android-PickerView's TimePickerBuilder (not served here): written from the app's calls.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import java.util.Calendar;

public class TimePickerBuilder extends PickerBuilder<TimePickerBuilder> {
    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        super(context);
        options.timeSelectListener = listener;
    }

    /** Which of year, month, day, hour, minute, second get a wheel. */
    public TimePickerBuilder setType(boolean[] type) { options.type = type; return this; }
    public TimePickerBuilder isCyclic(boolean cyclic) { options.cyclic = cyclic; return this; }
    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        options.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }
    public TimePickerBuilder setRangDate(Calendar start, Calendar end) { options.start = start; options.end = end; return this; }
    public TimePickerBuilder setDate(Calendar date) { options.date = date; return this; }
    /** Minutes in steps of skipTime when it is above 0. */
    public TimePickerBuilder setSkipTime(int skipTime) { options.skipTime = skipTime; return this; }
    /** Shows this layout (with wheels of ids year, month, day, hour, min, second) instead of the built one. */
    public TimePickerBuilder setLayoutRes(int res, CustomListener listener) { options.layoutRes = res; options.customListener = listener; return this; }

    public TimePickerView build() { return new TimePickerView(context, options); }
}
