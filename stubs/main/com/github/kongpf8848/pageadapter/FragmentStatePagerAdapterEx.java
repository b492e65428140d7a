// Stand-in for kongpf8848's FragmentStatePagerAdapterEx (library not served): a FragmentStatePagerAdapter that,
// after notifyDataSetChanged, keeps a page whose data is still at the same position and rebuilds the others;
// written from the app's calls.
package com.github.kongpf8848.pageadapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.HashMap;
import java.util.Map;

public abstract class FragmentStatePagerAdapterEx<T> extends FragmentStatePagerAdapter {
    private final Map<Object, Integer> positions = new HashMap<>();
    private final Map<Object, T> data = new HashMap<>();

    public FragmentStatePagerAdapterEx(FragmentManager fm) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    public abstract T getItemData(int position);

    public abstract boolean dataEquals(T oldData, T newData);

    public abstract int getDataPosition(T data);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object f = super.instantiateItem(container, position);
        positions.put(f, position);
        data.put(f, getItemData(position));
        return f;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        positions.remove(object);
        data.remove(object);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getItemPosition(Object object) {
        Integer old = positions.get(object);
        if (old == null) return POSITION_NONE;
        T d = data.get(object);
        int now = getDataPosition(d);
        return now == old && dataEquals(d, getItemData(now)) ? POSITION_UNCHANGED : POSITION_NONE;
    }
}
