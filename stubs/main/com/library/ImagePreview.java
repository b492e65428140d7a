// ImagePreview of the image-preview library: collects the images and options of a preview and opens ImagePreviewActivity1.
package com.library;

import com.library.bean.ImageInfo;

import java.util.ArrayList;
import java.util.List;

public class ImagePreview extends PreviewOptions<ImagePreview> {
    public static final ImagePreview instance = new ImagePreview();
    private List<ImageInfo> imageInfoList = new ArrayList<>();

    public enum LoadStrategy { Default, AlwaysOrigin }

    public static ImagePreview getInstance() {
        return instance;
    }

    public ImagePreview setImageInfoList(List<ImageInfo> list) {
        imageInfoList = new ArrayList<>(list);
        return this;
    }

    public List<ImageInfo> getImageInfoList() {
        return imageInfoList;
    }

    @Override
    protected String screen() {
        return "com.library.ImagePreviewActivity1";
    }

    @Override
    public void reset() {
        super.reset();
        imageInfoList = new ArrayList<>();
    }
}
