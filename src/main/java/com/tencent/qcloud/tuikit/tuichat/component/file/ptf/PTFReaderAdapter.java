package com.tencent.qcloud.tuikit.tuichat.component.file.ptf;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.android.twines.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Binds each page bitmap to the item's ImageView. The activity shares this list, fills it, then
 * notifies.
 */
public class PTFReaderAdapter extends BaseQuickAdapter<Bitmap, BaseViewHolder> {
    PTFReaderAdapter(List<Bitmap> data) {
        super(R.layout.ptf_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Bitmap item) {
        ImageView imageView = helper.getView(R.id.imageView);
        imageView.setImageBitmap(item);
    }
}
