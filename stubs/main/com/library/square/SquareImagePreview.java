// SquareImagePreview of the image-preview library: collects the image paths and options of a post preview and opens SquareImagePreviewActivity.
package com.library.square;

import com.library.PreviewOptions;

import java.util.ArrayList;
import java.util.List;

public class SquareImagePreview extends PreviewOptions<SquareImagePreview> {
    public static final SquareImagePreview instance = new SquareImagePreview();
    private List<String> imageInfoList = new ArrayList<>();

    public static SquareImagePreview getInstance() {
        return instance;
    }

    public SquareImagePreview setImageList(List<String> list) {
        imageInfoList = new ArrayList<>(list);
        return this;
    }

    public List<String> getImageInfoList() {
        return imageInfoList;
    }

    @Override
    protected String screen() {
        return "com.library.square.SquareImagePreviewActivity";
    }

    @Override
    public void reset() {
        super.reset();
        imageInfoList = new ArrayList<>();
    }
}
