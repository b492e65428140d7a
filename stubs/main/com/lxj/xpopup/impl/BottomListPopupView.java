// Stand-in for XPopup's BottomListPopupView (not served here): the list that XPopup.Builder.asBottomList shows.
// The app's layouts carry the ids recyclerView, tv_title, tv_cancel and, per item, tv_text (iv_image for icons).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView extends BottomPopupView {
    private final int layoutId, itemLayoutId, checkedPosition;
    private final CharSequence title;
    private final String[] data;
    private final int[] iconIds;
    private final OnSelectListener listener;

    public BottomListPopupView(@NonNull Context context, int layoutId, int itemLayoutId, CharSequence title,
                               String[] data, int[] iconIds, int checkedPosition, OnSelectListener listener) {
        super(context);
        this.layoutId = layoutId;
        this.itemLayoutId = itemLayoutId;
        this.title = title;
        this.data = data;
        this.iconIds = iconIds;
        this.checkedPosition = checkedPosition;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() { return layoutId; }

    private int id(String name) { return getResources().getIdentifier(name, "id", getContext().getPackageName()); }

    @Override
    protected void onCreate() {
        View impl = getPopupImplView();
        if (impl.getBackground() == null) impl.setBackgroundColor(popupInfo.isDarkTheme ? 0xFF2B2B2B : 0xFFFFFFFF);
        TextView titleView = findViewById(id("tv_title"));
        if (titleView != null) {
            if (TextUtils.isEmpty(title)) titleView.setVisibility(GONE); else titleView.setText(title);
        }
        View cancel = findViewById(id("tv_cancel"));
        if (cancel != null) cancel.setOnClickListener(v -> dismiss());
        RecyclerView list = findViewById(id("recyclerView"));
        if (list.getLayoutManager() == null) list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false)) {};
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                TextView text = holder.itemView.findViewById(id("tv_text"));
                text.setText(data[position]);
                text.setSelected(position == checkedPosition);
                ImageView icon = holder.itemView.findViewById(id("iv_image"));
                if (icon != null) {
                    if (iconIds != null && position < iconIds.length) icon.setImageResource(iconIds[position]);
                    else icon.setVisibility(GONE);
                }
                holder.itemView.setOnClickListener(v -> {
                    int p = holder.getBindingAdapterPosition();
                    if (listener != null) listener.onSelect(p, data[p]);
                    dismiss();
                });
            }

            @Override
            public int getItemCount() { return data.length; }
        });
    }
}
