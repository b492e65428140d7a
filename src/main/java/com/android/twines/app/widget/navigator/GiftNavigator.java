/*
 * Circle page indicator that keeps its own copy of the normal and selected circle colors. Each
 * setter stores the value for its getter and passes it on to the inherited MyCircleNavigator
 * setter. The getters return 0 until the matching setter has run.
 */
package com.android.twines.app.widget.navigator;

import android.content.Context;

import com.android.twines.app.widget.horizontalPage.MyCircleNavigator;

/**
 * 礼物面板的圆点页码指示器
 */
public class GiftNavigator extends MyCircleNavigator {
    private int normalCircleColor;
    private int selectedCircleColor;

    public GiftNavigator(Context context) {
        super(context);
    }

    public int getNormalCircleColor() {
        return normalCircleColor;
    }

    public void setNormalCircleColor(int color) {
        normalCircleColor = color;
        setCircleColor(color);
    }

    public int getSelectedCircleColor() {
        return selectedCircleColor;
    }

    public void setSelectedCircleColor(int color) {
        selectedCircleColor = color;
        setSelectCircleColor(color);
    }
}
