// Stand-in for ZoomPreviewPicture's BasePhotoFragment (library not served): one preview page built in code, a
// SmoothImageView (id "photoView" of the app, when it has one) under a progress spinner, loaded through the app's
// ZoomMediaLoader; written from the app's calls.
package com.previewlibrary.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.MySimpleTarget;
import com.previewlibrary.wight.SmoothImageView;

public class BasePhotoFragment extends Fragment {
    protected View rootView;
    protected SmoothImageView imageView;
    private ProgressBar loading;

    protected MySimpleTarget mySimpleTarget = new MySimpleTarget() {
        @Override public void onResourceReady() { loading.setVisibility(View.GONE); }

        @Override
        public void onLoadFailed(Drawable errorDrawable) {
            loading.setVisibility(View.GONE);
            if (errorDrawable != null) imageView.setImageDrawable(errorDrawable);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        imageView = new SmoothImageView(inflater.getContext());
        int id = getResources().getIdentifier("photoView", "id", inflater.getContext().getPackageName());
        imageView.setId(id != 0 ? id : View.generateViewId());
        root.addView(imageView, new FrameLayout.LayoutParams(-1, -1));
        loading = new ProgressBar(inflater.getContext());
        root.addView(loading, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        rootView = root;
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        IThumbViewInfo info = getArguments() == null ? null : getArguments().getParcelable("key_item");
        if (info == null) return;
        imageView.setThumbRect(info.getBounds());
        rootView.setTag(info.getUrl());
        // getVideoUrl is never read in this stub, so a page with a video gets no play button,
        // unlike the library's fragment.
        if (info.getUrl().toLowerCase().contains(".gif")) {
            imageView.setZoomable(false);
            ZoomMediaLoader.getInstance().getLoader().displayGifImage(this, info.getUrl(), imageView, mySimpleTarget);
        } else {
            ZoomMediaLoader.getInstance().getLoader().displayImage(this, info.getUrl(), imageView, mySimpleTarget);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        ZoomMediaLoader.getInstance().getLoader().onStop(this);
    }
}
