// Stand-in for Android-PickerView's CustomListener (not served here): called with the custom layout's view.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
