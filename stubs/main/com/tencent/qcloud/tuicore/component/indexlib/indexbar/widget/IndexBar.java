// Stand-in for TUICore's IndexBar (not served here): the A-Z side bar that tags, sorts and scrolls an indexed list.
package com.tencent.qcloud.tuicore.component.indexlib.indexbar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.tencent.qcloud.tuicore.component.indexlib.indexbar.bean.BaseIndexPinyinBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class IndexBar extends View {
    private static final String OTHER = "#";

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> indexes = new ArrayList<>();
    private List<? extends BaseIndexPinyinBean> sourceDatas = Collections.emptyList();
    private boolean needRealIndex;
    private LinearLayoutManager layoutManager;
    private int headerViewCount;
    private String selectText;

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        for (char c = 'A'; c <= 'Z'; c++) {
            indexes.add(String.valueOf(c));
        }
        indexes.add(OTHER);
    }

    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        return this;
    }

    public IndexBar setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    public void setSGHeaderViewCount(int headerViewCount) {
        this.headerViewCount = headerViewCount;
    }

    /** The picture behind the letters, by bundle image name or URL. */
    public void setSideBarHintImage(String image) {
        Glide.with(this).load(image).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                setBackground(resource);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                setBackground(placeholder);
            }
        });
    }

    public void setSelectText(String selectText) {
        this.selectText = selectText;
        invalidate();
    }

    /** Tags each row with the first letter of its target (or "#") and sorts the list by tag, "#" last. */
    public <T extends BaseIndexPinyinBean> IndexBar setSourceDatas(List<T> datas) {
        sourceDatas = datas == null ? Collections.<T>emptyList() : datas;
        for (BaseIndexPinyinBean bean : sourceDatas) {
            String target = bean.getTarget();
            // This stub only upper-cases a target's first character, so a name that starts with a
            // Chinese character gets the "#" tag. TUICore's IndexBar instead converts that
            // character to pinyin and tags the row with the pinyin's first letter.
            String first = target == null || target.isEmpty() ? OTHER : target.substring(0, 1).toUpperCase(Locale.US);
            bean.setBaseIndexTag(first.charAt(0) >= 'A' && first.charAt(0) <= 'Z' ? first : OTHER);
        }
        if (datas != null) {
            Collections.sort(datas, (a, b) -> {
                if (a.getBaseIndexTag().equals(b.getBaseIndexTag())) return 0;
                if (OTHER.equals(a.getBaseIndexTag())) return 1;
                if (OTHER.equals(b.getBaseIndexTag())) return -1;
                return a.getBaseIndexTag().compareTo(b.getBaseIndexTag());
            });
        }
        if (needRealIndex) {
            indexes.clear();
            for (BaseIndexPinyinBean bean : sourceDatas) {
                if (!indexes.contains(bean.getBaseIndexTag())) {
                    indexes.add(bean.getBaseIndexTag());
                }
            }
        }
        requestLayout();
        return this;
    }

    /** Wrapped, the bar is as wide as a letter and as tall as its letters, as a side index is; it never takes a list's room. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int cell = (int) (paint.getTextSize() * 1.5f);
        setMeasuredDimension(resolveSize(cell, widthMeasureSpec), resolveSize(cell * indexes.size(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indexes.isEmpty()) return;
        float cell = (float) getHeight() / indexes.size();
        for (int i = 0; i < indexes.size(); i++) {
            String index = indexes.get(i);
            paint.setColor(index.equals(selectText) ? Color.RED : Color.GRAY);
            canvas.drawText(index, getWidth() / 2f, cell * i + cell / 2 - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexes.isEmpty()) return false;
        int i = (int) (event.getY() / getHeight() * indexes.size());
        String index = indexes.get(Math.max(0, Math.min(i, indexes.size() - 1)));
        setSelectText(index);
        for (int p = 0; p < sourceDatas.size(); p++) {
            if (index.equals(sourceDatas.get(p).getBaseIndexTag())) {
                if (layoutManager != null) layoutManager.scrollToPositionWithOffset(p + headerViewCount, 0);
                break;
            }
        }
        return true;
    }
}
