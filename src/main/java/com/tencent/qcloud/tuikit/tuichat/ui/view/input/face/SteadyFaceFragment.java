/*
 * Shows custom faces in a 4-column grid and reports a tapped face to the OnEmojiClickListener with
 * its position and FaceBean. The faces come from the JSON string EmojiUtil.getFace returns, parsed
 * into FaceBeans once in onCreate, before any view exists.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.input.face;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.R;
import com.android.twines.app.util.EmojiUtil;
import com.im.imsdk.gson.GsonUtil;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.BaseInputFragment;

import java.util.ArrayList;

public class SteadyFaceFragment extends BaseInputFragment implements View.OnClickListener {
    /**
     * Parsed faces, appended in onCreate and never cleared by this class.
     */
    private final ArrayList<FaceBean> steadyEmojiList = new ArrayList<>();

    private FaceFragment.OnEmojiClickListener listener;

    public void setListener(FaceFragment.OnEmojiClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        String face_str = EmojiUtil.INSTANCE.getFace();
        // An empty or null string leaves the list empty, so the grid shows nothing.
        if (!TextUtils.isEmpty(face_str)) {
            steadyEmojiList.addAll(GsonUtil.jsonToList(face_str, FaceBean.class));
        }
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_steady_face, container, false);

        GridView gridView = view.findViewById(R.id.chart_face_gv);
        // The click handler below indexes the same list handed to this adapter.
        SteadyFaceGridViewAdapter mAdapter = new SteadyFaceGridViewAdapter(getContext(), steadyEmojiList);
        gridView.setAdapter(mAdapter);
        gridView.setNumColumns(4);
        gridView.setSelector(com.tencent.qcloud.tuikit.tuichat.R.color.transparent);
        gridView.setVerticalSpacing(ScreenUtil.dip2px(11));//间距
        gridView.setGravity(Gravity.CENTER);

        // listener must be set before a tap; it is called without a null check.
        gridView.setOnItemClickListener((parent, view1, position, id) -> listener.onCustomFaceClick(position, steadyEmojiList.get(position)));

        return view;
    }


    @Override
    public void onClick(View v) {

    }
}
