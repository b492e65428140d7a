/*
 * Supplies a grid of steady faces where each cell shows an image named after the face's gif name
 * with ".png" appended, plus a caption picked from the face's three name fields by the cached app
 * language. The adapter reads the caller's list directly, so any change to that list shows only
 * when the grid redraws.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.input.face;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.twines.R;
import com.android.twines.app.util.CacheUtil;
import com.blankj.utilcode.util.LanguageUtils;
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceBean;
import com.yz.fastimage.FastImageView;

import java.util.List;
import java.util.Locale;

public class SteadyFaceGridViewAdapter extends BaseAdapter {

    private final Context context;

    /**
     * The list is kept as passed, not copied; its size and order define every grid position.
     */
    private final List<FaceBean> baseActions;

    public SteadyFaceGridViewAdapter(Context context, List<FaceBean> actions) {
        this.context = context;
        this.baseActions = actions;
    }

    @Override
    public int getCount() {
        return baseActions.size();
    }

    @Override
    public Object getItem(int i) {
        return baseActions.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids stay stable only while the list order does.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        final FaceBean action = baseActions.get(position);
        View itemView = view;
        // A recycled cell is reused as is, so the image and caption below must be set on every
        // call or the cell would keep showing a previous face.
        if (itemView == null) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_steady_face, viewGroup, false);
        }
        final FastImageView imageView = itemView.findViewById(R.id.face_image);
        imageView.setImage(action.getGifName() + ".png");

        final TextView textView =  itemView.findViewById(R.id.tv_name);

        // Only the exact strings "zh-Hant" and "zh-Hans" select the Chinese names; any other
        // value, including an empty one, falls through to the English name.
        String currentLanguage = CacheUtil.INSTANCE.getLanguage(); // zh-Hans, zh-Hant，en
        switch (currentLanguage) {
            case "zh-Hant":
                textView.setText(action.getTcName());
                break;
            case "zh-Hans":
                textView.setText(action.getCnName());
                break;
            default:
                textView.setText(action.getEnName());
                break;
        }

        if (LanguageUtils.getAppliedLanguage() != Locale.ENGLISH
                && LanguageUtils.getAppliedLanguage() != Locale.TRADITIONAL_CHINESE) {
            Locale locale = LanguageUtils.getAppliedLanguage();
            locale = Locale.SIMPLIFIED_CHINESE;
        }
        return itemView;
    }
}
