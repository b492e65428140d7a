// Stand-in for Android-PickerView's WheelAdapter (not served here): the items of a WheelView.
package com.contrarywind.adapter;

public interface WheelAdapter {
    int getItemsCount();

    Object getItem(int index);
}
