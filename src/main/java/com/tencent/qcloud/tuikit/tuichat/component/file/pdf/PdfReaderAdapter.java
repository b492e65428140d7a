/*
 * RecyclerView adapter that shows each page Bitmap in the image view of the pdf_item layout, one
 * row per list entry.
 */
package com.tencent.qcloud.tuikit.tuichat.component.file.pdf;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.android.twines.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class PdfReaderAdapter extends BaseQuickAdapter<Bitmap, BaseViewHolder> {
    PdfReaderAdapter(List<Bitmap> data) {
        super(R.layout.pdf_item, data);
    }

    /**
     * Binds one row by putting the row's Bitmap straight into R.id.imageView.
     */
    @Override
    protected void convert(BaseViewHolder helper, Bitmap item) {
        ImageView imageView = helper.getView(R.id.imageView);
        imageView.setImageBitmap(item);
    }
}
