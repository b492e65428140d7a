/*
 * Hosts a ViewPager2 whose single page is a SteadyEmojiFragment, and highlights one of two tab
 * buttons from the tab index kept in App.Companion. Callers set the emoji list, input text and
 * click listener first; createFragment copies them into the page when the pager builds it, so
 * later setter calls do not reach a page that already exists. Selecting a page stores its tab
 * index back into App.Companion and swaps the highlight.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.input.face;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.android.twines.R;
import com.android.twines.app.App;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.BaseInputFragment;

import java.util.ArrayList;
import java.util.List;

public class SteadyEmojiAllFragment extends BaseInputFragment implements View.OnClickListener {
    /**
     * Own copy of the caller's entries; setSteadyEmojiList replaces the contents rather than
     * keeping the caller's list.
     */
    private final ArrayList<String> steadyEmojiList = new ArrayList<>();

    private String mInputContent = "";

    private FaceFragment.OnEmojiClickListener listener;

    public void setListener(FaceFragment.OnEmojiClickListener listener) {
        this.listener = listener;
    }

    public void setEdittextContent(String content) {
        this.mInputContent = content;
    }

    public void setSteadyEmojiList(List<String> list) {
        steadyEmojiList.clear();
        steadyEmojiList.addAll(list);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_steady_emoji_all, container, false);
        ViewPager2 viewPager = view.findViewById(R.id.viewPager);
        view.findViewById(com.king.zxing.R.id.line);
        RelativeLayout rlEmoji = view.findViewById(R.id.btn_emoji);
        RelativeLayout rlFace = view.findViewById(R.id.btn_face);

        rlEmoji.setOnClickListener(v -> {
            viewPager.setCurrentItem(0);
        });

        // The pager does not save or restore its own state, so after recreation pages come from
        // createFragment, which hands over the list, text and listener.
        viewPager.setSaveEnabled(false);

        FragmentStateAdapter adapter = new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                // With one item, createFragment is only asked for position 0.
                return 1;

            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                SteadyEmojiFragment steadyEmojiFragment = new SteadyEmojiFragment();
                steadyEmojiFragment.setSteadyEmojiList(steadyEmojiList);
                steadyEmojiFragment.setEdittextContent(mInputContent);
                steadyEmojiFragment.setListener(listener);
                return steadyEmojiFragment;
            }
        };

        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(2);

        viewPager.setCurrentItem(App.Companion.getEmojiTabSelect(), false);

        // The highlight follows the stored index: 0 marks the emoji button, any other value marks
        // the face button; the marked one gets the bg_ededed_5 drawable and the other a
        // transparent background.
        if (App.Companion.getEmojiTabSelect() == 0) {
            rlEmoji.setBackgroundResource(com.tencent.qcloud.tuikit.tuichat.R.drawable.bg_ededed_5);
            rlFace.setBackgroundResource(com.tencent.qcloud.tuikit.tuichat.R.color.transparent);
        } else {
            rlFace.setBackgroundResource(com.tencent.qcloud.tuikit.tuichat.R.drawable.bg_ededed_5);
            rlEmoji.setBackgroundResource(com.tencent.qcloud.tuikit.tuichat.R.color.transparent);
        }

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Position 0 stores tab 0 and every other position stores tab 1, so this callback
                // only ever stores 0 or 1.
                if (position == 0) {
                    App.Companion.setEmojiTabSelect(0);
                    rlEmoji.setBackgroundResource(com.tencent.qcloud.tuikit.tuichat.R.drawable.bg_ededed_5);
                    rlFace.setBackgroundResource(com.tencent.qcloud.tuikit.tuichat.R.color.transparent);
                } else {
                    App.Companion.setEmojiTabSelect(1);
                    rlFace.setBackgroundResource(com.tencent.qcloud.tuikit.tuichat.R.drawable.bg_ededed_5);
                    rlEmoji.setBackgroundResource(com.tencent.qcloud.tuikit.tuichat.R.color.transparent);
                }
            }
        });

        return view;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pages already built hold their own reference to the listener; clearing this field only
        // affects pages created afterwards.
        if (listener != null) {
            listener = null;
        }
    }
}
