/*
 * Binds the main drawer screen's clickable views to a MainFragment.ProxyClick handler. No
 * observable fields are watched: the constructor passes 0 and onFieldChange always returns false.
 * The only state is mDirtyFlags and mClick. The full-rebind pass scheduled by invalidateAll
 * attaches eleven click wrappers. Each click then reaches _internalCallbackOnClick with its source
 * id, which picks a ProxyClick method on the handler set at that moment.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.R;
import com.android.twines.data.bindadapter.CustomBindAdapter;

public class FragmentMainBindingImpl extends FragmentMainBinding implements com.android.twines.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views have ids but no binding expressions and fill slots 12–17. Slots 0–11 come
        // from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainViewpager, 12);
        sViewsWithIds.put(R.id.fl_bottom, 13);
        sViewsWithIds.put(R.id.mainBottom, 14);
        sViewsWithIds.put(R.id.left, 15);
        sViewsWithIds.put(R.id.tv_name, 16);
        sViewsWithIds.put(R.id.id_label_view, 17);
    }

    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback10;
    @NonNull
    private final android.view.View.OnClickListener mCallback11;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    @NonNull
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Bits: 0x1 click handler, 0x2 full rebind. The field starts with every bit set, but the
     * constructor's invalidateAll replaces that with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0–17 match the largest index used below, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. Tags are cleared only on the drawer root and the
        // eleven clickable views that mapBindings found by tag.
        super(bindingComponent, root, 0
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[13]
                , (com.android.twines.app.widget.TwinesIdLabelView) bindings[17]
                , (com.tencent.qcloud.tuikit.TwinesAvatar) bindings[1]
                , (com.yz.fastimage.FastImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[14]
                , (androidx.viewpager2.widget.ViewPager2) bindings[12]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[3]
        );
        this.drawerLayout.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivVipEntrance.setTag(null);
        this.ll1.setTag(null);
        this.ll2.setTag(null);
        this.ll3.setTag(null);
        this.ll4.setTag(null);
        this.ll5.setTag(null);
        this.ll6.setTag(null);
        this.ll7.setTag(null);
        this.llInfo.setTag(null);
        this.tvUid.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.android.twines.generated.callback.OnClickListener(this, 10);
        mCallback8 = new com.android.twines.generated.callback.OnClickListener(this, 8);
        mCallback6 = new com.android.twines.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.android.twines.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.android.twines.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.android.twines.generated.callback.OnClickListener(this, 9);
        mCallback7 = new com.android.twines.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.android.twines.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.android.twines.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.android.twines.generated.callback.OnClickListener(this, 11);
        mCallback1 = new com.android.twines.generated.callback.OnClickListener(this, 1);
        // This must follow the wrapper construction, because the pass it schedules attaches those
        // wrappers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is tested in executeBindings, so this is what attaches the listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.MainFragment.ProxyClick) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.android.twines.ui.fragment.MainFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized (this) {
            // Bit 0x1 is never tested in executeBindings, so the rebind this requests changes no
            // views. Because the wrappers read mClick at click time, the handler may be set before
            // or after the first pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no watched fields there are no local ids to handle, so every change report returns
        // false and schedules nothing.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.twines.ui.fragment.MainFragment.ProxyClick click = mClick;
        // Listeners are attached only on a full rebind, once after each invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            CustomBindAdapter.setOnClick(this.ivAvatar, mCallback1);
            CustomBindAdapter.setOnClick(this.ivVipEntrance, mCallback4);
            CustomBindAdapter.setOnClick(this.ll1, mCallback5);
            CustomBindAdapter.setOnClick(this.ll2, mCallback6);
            CustomBindAdapter.setOnClick(this.ll3, mCallback7);
            CustomBindAdapter.setOnClick(this.ll4, mCallback8);
            CustomBindAdapter.setOnClick(this.ll5, mCallback9);
            CustomBindAdapter.setOnClick(this.ll6, mCallback10);
            CustomBindAdapter.setOnClick(this.ll7, mCallback11);
            CustomBindAdapter.setOnClick(this.llInfo, mCallback2);
            CustomBindAdapter.setOnClick(this.tvUid, mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Ids 1, 2 and 3 all call clickUserInfo, so the avatar, the info row and the uid share one
        // action. Id 4 calls clickVip. Ids 5–11 call clickItem with 1–7, so, for example, a tap on
        // ll3 (id 7) calls clickItem(3). Clicks are dropped while mClick is null.
        switch (sourceId) {
            case 1: {
                com.android.twines.ui.fragment.MainFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.clickUserInfo();
                }
                break;
            }
            case 2: {
                com.android.twines.ui.fragment.MainFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.clickUserInfo();
                }
                break;
            }
            case 3: {
                com.android.twines.ui.fragment.MainFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.clickUserInfo();
                }
                break;
            }
            case 4: {
                com.android.twines.ui.fragment.MainFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.clickVip();
                }
                break;
            }
            case 5: {
                com.android.twines.ui.fragment.MainFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.clickItem(1);
                }
                break;
            }
            case 6: {
                com.android.twines.ui.fragment.MainFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.clickItem(2);
                }
                break;
            }
            case 7: {
                com.android.twines.ui.fragment.MainFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.clickItem(3);
                }
                break;
            }
            case 8: {
                com.android.twines.ui.fragment.MainFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.clickItem(4);
                }
                break;
            }
            case 9: {
                com.android.twines.ui.fragment.MainFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.clickItem(5);
                }
                break;
            }
            case 10: {
                com.android.twines.ui.fragment.MainFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.clickItem(6);
                }
                break;
            }
            case 11: {
                com.android.twines.ui.fragment.MainFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.clickItem(7);
                }
                break;
            }
        }
    }

}
