// Stand-in for ZoomPreviewPicture's GPreviewBuilder (library not served): starts the preview activity with the
// pictures, start index and page fragment class; the single-show, drag and indicator options have no effect on
// the stand-in viewer; written from the app's calls.
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.view.BasePhotoFragment;

import java.util.ArrayList;

public final class GPreviewBuilder {
    public enum IndicatorType { Dot }

    private final Activity activity;
    private final Intent intent = new Intent();

    private GPreviewBuilder(Activity activity) { this.activity = activity; }

    public static GPreviewBuilder from(Activity activity) { return new GPreviewBuilder(activity); }

    public GPreviewBuilder to(Class<? extends GPreviewActivity> className, Bundle bundle) {
        intent.setClass(activity, className);
        if (bundle != null) intent.putExtras(bundle);
        return this;
    }

    public GPreviewBuilder setSingleData(IThumbViewInfo data) {
        ArrayList<IThumbViewInfo> list = new ArrayList<>();
        list.add(data);
        intent.putParcelableArrayListExtra(GPreviewActivity.KEY_ITEMS, list);
        return this;
    }

    public GPreviewBuilder setUserFragment(Class<? extends BasePhotoFragment> className) {
        intent.putExtra(GPreviewActivity.KEY_CLASS, className);
        return this;
    }

    public GPreviewBuilder setSingleShowType(boolean isSingleShow) { return this; }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        intent.putExtra(GPreviewActivity.KEY_POSITION, currentIndex);
        return this;
    }

    public GPreviewBuilder isDisableDrag(boolean disableDrag) { return this; }

    public GPreviewBuilder setType(IndicatorType type) { return this; }

    public void start() {
        if (intent.getComponent() == null) intent.setClass(activity, GPreviewActivity.class);
        activity.startActivity(intent);
    }
}
