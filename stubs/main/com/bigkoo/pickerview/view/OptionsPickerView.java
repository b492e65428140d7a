// Stand-in for Android-PickerView's OptionsPickerView (not served here): one wheel of options.
package com.bigkoo.pickerview.view;

import android.content.Context;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import java.util.List;

/**
 * There is only one wheel here, so the listener always gets 0 as the second and third options,
 * where the library offers three linked wheels.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel;

    public OptionsPickerView(Context context, PickerOptions options) {
        super(context, options);
        wheel = wheel("options1");
    }

    public void setPicker(List<T> items) {
        wheel.setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() { return items.size(); }

            @Override
            public Object getItem(int index) { return items.get(index); }
        });
    }

    public void setSelectOptions(int option1) { wheel.setCurrentItem(option1); }

    @Override
    public void returnData() {
        if (options.optionsSelectListener != null) options.optionsSelectListener.onOptionsSelect(wheel.getCurrentItem(), 0, 0, clicked);
    }
}
