/*
 * Fills FragmentHomeBinding and routes taps on five views to the fragment's ProxyClick held in
 * mClick. The constructor maps a nine-slot view array, creates one OnClickListener per source id 1
 * to 5 with this instance as the Listener, then calls invalidateAll. executeBindings attaches
 * those listeners through CustomBindAdapter.setOnClick when bit 0x2 is set, and a tap comes back
 * into _internalCallbackOnClick, which reads mClick at that moment. Bit 0x1 records a new click
 * handler; bit 0x2 records a full invalidation.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.android.twines.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 8 are the toolbar container, refresh layout and list found by id; slots 0 to
        // 5 are the root and five views reached by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clToolbar, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.rvMain, 8);
    }
    /**
     * Each callback field is created once in the constructor and carries its source id: 27 is id
     * 1, 28 is id 2, 29 is id 3, 30 is id 4 and 31 is id 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.yz.fastimage.FastImageView) bindings[1]
            , (com.yz.fastimage.FastImageView) bindings[5]
            , (com.yz.fastimage.FastImageView) bindings[3]
            , (com.yz.fastimage.FastImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.ivDrawer.setTag(null);
        this.ivFilter.setTag(null);
        this.ivQgTest.setTag(null);
        this.ivRing.setTag(null);
        this.main.setTag(null);
        this.tvQgTest.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.android.twines.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.android.twines.generated.callback.OnClickListener(this, 2);
        mCallback29 = new com.android.twines.generated.callback.OnClickListener(this, 3);
        mCallback30 = new com.android.twines.generated.callback.OnClickListener(this, 4);
        mCallback31 = new com.android.twines.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, so the next executeBindings attaches every listener; this
                // overwrites the all-ones value from the field initializer.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the click handler and matches the id passed to notifyPropertyChanged in
        // setClick; any other id is refused with false, and a value of another type fails the
        // cast.
        if (1 == variableId) {
            setClick((com.android.twines.ui.fragment.home.HomeFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.android.twines.ui.fragment.home.HomeFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Setting the handler marks bit 0x1, but executeBindings reattaches listeners only on
            // bit 0x2; the new handler still takes effect because each tap reads mClick when it
            // happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.twines.ui.fragment.home.HomeFragment.ProxyClick Click = mClick;
        // The listener objects never change, so they are attached only on a full invalidation:
        // ivDrawer gets id 1, tvQgTest id 2, ivQgTest id 3, ivRing id 4 and ivFilter id 5.
        if ((dirtyFlags & 0x2L) != 0) {
                com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.ivDrawer, mCallback27);
                com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.ivFilter, mCallback31);
                com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.ivQgTest, mCallback29);
                com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.ivRing, mCallback30);
                com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.tvQgTest, mCallback28);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // mClick is read into a local when the tap arrives, so a handler set after binding is
            // used, and a tap made while it is null does nothing.
            case 1: {
                // Click.clickDrawer()
                com.android.twines.ui.fragment.home.HomeFragment.ProxyClick Click = mClick;
                // Click != null
                boolean Clickjavaxof___internalCallbackOnClickCallbackArg0LangObjectNull = false;



                Clickjavaxof___internalCallbackOnClickCallbackArg0LangObjectNull = (Click) != (null);
                if (Clickjavaxof___internalCallbackOnClickCallbackArg0LangObjectNull) {




                    Click.clickDrawer();
                }
                break;
            }
            // Source ids 2 and 3 come from tvQgTest and ivQgTest, and both run clickTest.
            case 2: {
                // Click.clickTest()
                com.android.twines.ui.fragment.home.HomeFragment.ProxyClick Click = mClick;
                // Click != null
                boolean Clickjavaxof___internalCallbackOnClickCallbackArg0LangObjectNull = false;



                Clickjavaxof___internalCallbackOnClickCallbackArg0LangObjectNull = (Click) != (null);
                if (Clickjavaxof___internalCallbackOnClickCallbackArg0LangObjectNull) {




                    Click.clickTest();
                }
                break;
            }
            case 3: {
                // Click.clickTest()
                com.android.twines.ui.fragment.home.HomeFragment.ProxyClick Click = mClick;
                // Click != null
                boolean Clickjavaxof___internalCallbackOnClickCallbackArg0LangObjectNull = false;



                Clickjavaxof___internalCallbackOnClickCallbackArg0LangObjectNull = (Click) != (null);
                if (Clickjavaxof___internalCallbackOnClickCallbackArg0LangObjectNull) {




                    Click.clickTest();
                }
                break;
            }
            // Source id 4 comes from ivRing.
            case 4: {
                // Click.clickNoDisturb()
                com.android.twines.ui.fragment.home.HomeFragment.ProxyClick Click = mClick;
                // Click != null
                boolean Clickjavaxof___internalCallbackOnClickCallbackArg0LangObjectNull = false;



                Clickjavaxof___internalCallbackOnClickCallbackArg0LangObjectNull = (Click) != (null);
                if (Clickjavaxof___internalCallbackOnClickCallbackArg0LangObjectNull) {




                    Click.clickNoDisturb();
                }
                break;
            }
            // Source id 5 comes from ivFilter.
            case 5: {
                // Click.clickFilter()
                com.android.twines.ui.fragment.home.HomeFragment.ProxyClick Click = mClick;
                // Click != null
                boolean Clickjavaxof___internalCallbackOnClickCallbackArg0LangObjectNull = false;



                Clickjavaxof___internalCallbackOnClickCallbackArg0LangObjectNull = (Click) != (null);
                if (Clickjavaxof___internalCallbackOnClickCallbackArg0LangObjectNull) {




                    Click.clickFilter();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
