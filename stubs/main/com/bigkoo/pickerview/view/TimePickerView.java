// Stand-in for Android-PickerView's TimePickerView (not served here): wheels for year..second (those the type
// shows), each limited so that the date stays within the range (days follow the month's length).
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import java.util.Calendar;
import java.util.Locale;

/**
 * refresh() walks from year to second. It bounds each wheel by start's or end's field while all
 * larger fields match it, and otherwise by the calendar's actual range. It then snaps the choice
 * to the nearest step and clamps it. Minutes step by skipTime, with the low end rounded up: a
 * start minute of 7 with a step of 15 gives 15. Every pick rebuilds all wheels, and months show
 * one-based.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};
    private final WheelView[] wheels = new WheelView[6];
    private final int[] chosen = new int[6], lows = new int[6];
    private final Calendar start, end, value = Calendar.getInstance();

    public TimePickerView(Context context, PickerOptions options) {
        super(context, options);
        start = options.start != null ? options.start : new Calendar.Builder().setDate(1900, 0, 1).build();
        end = options.end != null ? options.end : new Calendar.Builder().setDate(2100, 11, 31).setTimeOfDay(23, 59, 59).build();
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        for (int k = 0; k < 6; k++) {
            chosen[k] = date.get(FIELDS[k]);
            wheels[k] = wheel(IDS[k]);
            wheels[k].setVisibility(options.type[k] ? View.VISIBLE : View.GONE);
            int field = k;
            wheels[k].setOnItemSelectedListener(index -> {
                chosen[field] = lows[field] + index * step(field);
                refresh();
            });
        }
        refresh();
    }

    private int step(int k) { return k == 4 && options.skipTime > 0 ? options.skipTime : 1; }

    private void refresh() {
        value.clear();
        value.set(Calendar.DAY_OF_MONTH, 1);
        boolean atStart = true, atEnd = true;
        for (int k = 0; k < 6; k++) {
            int f = FIELDS[k], s = step(k);
            int lo = atStart ? start.get(f) : value.getActualMinimum(f), hi = atEnd ? end.get(f) : value.getActualMaximum(f);
            lo = Math.min((lo + s - 1) / s * s, hi);
            int count = (hi - lo) / s + 1, index = Math.max(0, Math.min(count - 1, Math.round((chosen[k] - lo) / (float) s)));
            int v = lo + index * s;
            value.set(f, v);
            atStart &= v == start.get(f);
            atEnd &= v == end.get(f);
            lows[k] = lo;
            int first = lo, shift = k == 1 ? 1 : 0;
            String label = options.labels[k];
            wheels[k].setAdapter(new WheelAdapter() {
                @Override
                public int getItemsCount() { return count; }

                @Override
                public Object getItem(int i) { return String.format(Locale.US, "%02d", first + i * s + shift) + label; }
            });
            wheels[k].setCurrentItem(index);
        }
    }

    @Override
    public void returnData() {
        if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect((Calendar) value.clone(), clicked);
    }
}
