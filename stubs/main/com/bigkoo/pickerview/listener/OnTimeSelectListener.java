// Stand-in for Android-PickerView's OnTimeSelectListener (not served here): the picked date and the clicked view.
package com.bigkoo.pickerview.listener;

import android.view.View;
import java.util.Calendar;

public interface OnTimeSelectListener {
    void onTimeSelect(Calendar date, View v);
}
