// Stand-in for ZoomPreviewPicture's GPreviewActivity (library not served): shows the pictures as pages of the first
// ViewPager in the content layout (one is added when the layout has none), one fragment of the chosen class each;
// written from the app's calls.
package com.previewlibrary;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.view.BasePhotoFragment;

import java.util.ArrayList;
import java.util.List;

public class GPreviewActivity extends AppCompatActivity {
    static final String KEY_ITEMS = "imagePaths", KEY_POSITION = "position", KEY_CLASS = "className";
    protected List<BasePhotoFragment> fragments = new ArrayList<>();

    public int setContentLayout() { return 0; }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewPager pager = null;
        if (setContentLayout() != 0) {
            setContentView(setContentLayout());
            pager = findPager(getWindow().getDecorView());
        }
        if (pager == null) {
            pager = new ViewPager(this);
            addContentView(pager, new ViewGroup.LayoutParams(-1, -1));
        }
        if (pager.getId() == View.NO_ID) pager.setId(View.generateViewId());
        ArrayList<IThumbViewInfo> items = getIntent().getParcelableArrayListExtra(KEY_ITEMS);
        Class<?> cls = (Class<?>) getIntent().getSerializableExtra(KEY_CLASS);
        if (items != null) {
            for (IThumbViewInfo info : items) {
                BasePhotoFragment f;
                try {
                    f = cls == null ? new BasePhotoFragment() : (BasePhotoFragment) cls.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                Bundle args = new Bundle();
                args.putParcelable("key_item", info);
                f.setArguments(args);
                fragments.add(f);
            }
        }
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override public Fragment getItem(int position) { return fragments.get(position); }

            @Override public int getCount() { return fragments.size(); }
        });
        // Only the pages are set up in this stub; the position indicator and the animated exit
        // back to the thumbnail, which the library's activity shows, are not drawn.
        pager.setCurrentItem(getIntent().getIntExtra(KEY_POSITION, 0), false);
    }

    private static ViewPager findPager(View v) {
        if (v instanceof ViewPager) return (ViewPager) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                ViewPager p = findPager(g.getChildAt(i));
                if (p != null) return p;
            }
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        ZoomMediaLoader.getInstance().getLoader().clearMemory(this);
        super.onDestroy();
    }
}
