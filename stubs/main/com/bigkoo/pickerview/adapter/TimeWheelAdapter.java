// Stand-in for the picker's TimeWheelAdapter (not served here): the numbers min..max, two digits each.
package com.bigkoo.pickerview.adapter;

import com.contrarywind.adapter.WheelAdapter;
import java.util.Locale;

public class TimeWheelAdapter implements WheelAdapter {
    private final int min, max;

    public TimeWheelAdapter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public int getItemsCount() { return max - min + 1; }

    @Override
    public Object getItem(int index) { return String.format(Locale.US, "%02d", min + index); }
}
