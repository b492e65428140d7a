/*
 * Shows the fixed emoji set as an 8-column grid with delete and send buttons, forwarding emoji
 * taps, delete and send to the OnEmojiClickListener. The delete icon and send button look disabled
 * while the input text is empty and enabled otherwise: onCreateView decides from mInputContent,
 * and later InputViewEditTextEvent posts on EventBus restyle them. The fragment is registered on
 * EventBus from onCreateView until onDestroyView, so events arrive only while its view exists.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.input.face;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.android.twines.R;
import com.android.twines.app.App;
import com.base.baselib.adapter.SteadyEmojiGridViewAdapter;
import com.base.baselib.utils.DarkModeUtil;
import com.base.baselib.utils.JsonResUtil;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.bus.InputViewEditTextEvent;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.BaseInputFragment;
import com.yz.fastimage.FastImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SteadyEmojiFragment extends BaseInputFragment implements View.OnClickListener {
    /**
     * Input text at creation time; empty or null selects the disabled look for the buttons.
     */
    private String mInputContent = "";
    private final ArrayList<String> steadyEmojiList = new ArrayList<>();
    private FaceFragment.OnEmojiClickListener listener;
    /**
     * Number of grid columns.
     */
    private static final int SPACE_COUNt = 8;
    private FastImageView btn_delete;
    private TextView btn_send;

    public void setListener(FaceFragment.OnEmojiClickListener listener) {
        this.listener = listener;
    }

    public void setEdittextContent(String content) {
        this.mInputContent = content;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Contents are copied into steadyEmojiList, so later changes to the caller's list are not seen
     * here.
     */
    public void setSteadyEmojiList(List<String> list) {
        steadyEmojiList.clear();
        steadyEmojiList.addAll(list);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Events update btn_delete and btn_send, which are assigned just below. The matching
        // unregister is in onDestroyView.
        EventBus.getDefault().register(this);
        View view = inflater.inflate(R.layout.fragment_steady_emoji, container, false);
        RelativeLayout rlBtn = view.findViewById(R.id.rl_btn);
        btn_delete = view.findViewById(R.id.btn_delete);
        btn_send = view.findViewById(R.id.btn_send);

        btn_send.setText(JsonResUtil.INSTANCE.getString("send"));

        // An empty handler still makes the button bar clickable, so taps on it are consumed
        // instead of passing to views behind it.
        rlBtn.setOnClickListener(v -> {
        });

        // listener must be set before the view is tapped; these handlers call it without a null
        // check.
        btn_delete.setOnClickListener(v -> {
            listener.onEmojiDelete();
        });

        btn_send.setOnClickListener(v -> {
            listener.onEmojiSend();
        });

        GridView gridView = view.findViewById(R.id.chart_face_gv);
        SteadyEmojiGridViewAdapter mAdapter = new SteadyEmojiGridViewAdapter(getContext(), steadyEmojiList);
        gridView.setAdapter(mAdapter);
        gridView.setNumColumns(SPACE_COUNt);
        gridView.setSelector(com.tencent.qcloud.tuikit.tuichat.R.color.transparent);
        // A negative horizontal spacing draws the 8 columns closer together than the plain cell
        // widths would place them.
        gridView.setHorizontalSpacing(ScreenUtil.dip2px(-26));//间距
        gridView.setVerticalSpacing(ScreenUtil.dip2px(8));//间距
        gridView.setGravity(Gravity.CENTER);

        // The grid position indexes steadyEmojiList, the same list given to the grid adapter.
        gridView.setOnItemClickListener((parent, view1, position, id) -> {
            listener.onEmojiClick(steadyEmojiList.get(position));
        });


        // This block matches the styling in onMessageEvent; the two must change together for the
        // buttons to look the same before and after the first event.
        if (TextUtils.isEmpty(mInputContent)) {
            btn_delete.setImage("chat_emotion_delete_disable.png");
            btn_send.setBackgroundResource(com.tencent.qcloud.tuikit.tuichat.R.drawable.bg_f0e3d8_8);
            // In dark mode the disabled send text is grey, otherwise white; the enabled look uses
            // white text in both modes.
            if (DarkModeUtil.isDarkMode(App.instance)) {
                btn_send.setTextColor(ContextCompat.getColor(getContext(), com.tencent.qcloud.tuikit.tuichat.R.color.text_color_666666));
            } else {
                btn_send.setTextColor(ContextCompat.getColor(getContext(), com.tencent.qcloud.tuikit.tuichat.R.color.color_FFFFFF));
            }
        } else {
            btn_delete.setImage("chat_emotion_delete.png");

            btn_send.setBackgroundResource(com.tencent.qcloud.tuikit.tuichat.R.drawable.bg_cea07d_8);
            btn_send.setTextColor(ContextCompat.getColor(getContext(), com.tencent.qcloud.tuikit.tuichat.R.color.color_FFFFFF));
        }

        return view;
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so the handler can touch the views; getContentEmpty picks the
     * disabled or enabled look exactly as onCreateView does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(InputViewEditTextEvent event) {
        if (event.getContentEmpty()) {
            btn_delete.setImage("chat_emotion_delete_disable.png");
            btn_send.setBackgroundResource(com.tencent.qcloud.tuikit.tuichat.R.drawable.bg_f0e3d8_8);
            if (DarkModeUtil.isDarkMode(App.instance)) {
                btn_send.setTextColor(ContextCompat.getColor(getContext(), com.tencent.qcloud.tuikit.tuichat.R.color.text_color_666666));
            } else {
                btn_send.setTextColor(ContextCompat.getColor(getContext(), com.tencent.qcloud.tuikit.tuichat.R.color.color_FFFFFF));
            }
        } else {
            btn_delete.setImage("chat_emotion_delete.png");

            btn_send.setBackgroundResource(com.tencent.qcloud.tuikit.tuichat.R.drawable.bg_cea07d_8);
            btn_send.setTextColor(ContextCompat.getColor(getContext(), com.tencent.qcloud.tuikit.tuichat.R.color.color_FFFFFF));
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView; without it, the next onCreateView would
        // register the same subscriber again, which EventBus rejects by throwing.
        EventBus.getDefault().unregister(this);
        if (listener != null) {
            listener = null;
        }
    }
}
