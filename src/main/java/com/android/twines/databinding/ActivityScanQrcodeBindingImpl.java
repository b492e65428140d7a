/*
 * Concrete binding for activity_scan_qrcode that wires the my-QR-code button. The constructor maps
 * five view slots, passes them to the parent, creates a click listener tagged with source id 1 and
 * requests a full rebind. On that first executeBindings pass, the full-rebind bit 0x4 makes the
 * button receive the listener through CustomBindAdapter.setOnClick and its text from JsonResUtil's
 * "me_qr_code" entry. A click ends in _internalCallbackOnClick, which reads mClick at that moment
 * and calls toMyQRCode on it if it is not null.
 */
package com.android.twines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

public class ActivityScanQrcodeBindingImpl extends ActivityScanQrcodeBinding implements com.android.twines.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The button (slot 1) and the root (slot 0) are not listed, because mapBindings finds them
        // by their binding tags, so the listed ids start at slot 2.
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.previewView, 3);
        sViewsWithIds.put(R.id.viewfinderView, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // routes clicks on the button to _internalCallbackOnClick with source id 1
    private final View.OnClickListener mCallback73;

    public ActivityScanQrcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root, button, title include, preview and viewfinder.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityScanQrcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.camera.view.PreviewView) bindings[3]
            , bindings[2] != null ? LayoutTitleBinding.bind((View) bindings[2]) : null
            , (com.king.zxing.ViewfinderView) bindings[4]
            );
        // Button and root tags are cleared once mapBindings has used them.
        this.btnMyQRCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll requests the first pass, which installs this listener on
        // the button.
        mCallback73 = new com.android.twines.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x4, which executeBindings tests before attaching
                // the listener and text.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 5 are the library ids for click and viewModel. Other ids return false, and a
        // value of the wrong type throws ClassCastException.
        if (1 == variableId) {
            setClick((com.android.twines.ui.activity.ScanQRCodeActivity.ProxyClick) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.android.twines.viewmodel.state.ScanQRCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.android.twines.ui.activity.ScanQRCodeActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Marks bit 0x1, notifies observers of property 1 and requests a rebind.
            // executeBindings tests only 0x4, so this pass changes no view, and the new ProxyClick
            // is picked up at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.android.twines.viewmodel.state.ScanQRCodeViewModel ViewModel) {
        // Only stores the view model; no flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags under the lock, so a setter on another thread marks bits
            // for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.twines.ui.activity.ScanQRCodeActivity.ProxyClick click = mClick;
        // Only a full rebind reapplies the listener and text, so a setClick alone skips this
        // block. The text is looked up here and stays fixed until the next invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.btnMyQRCode, mCallback73);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnMyQRCode,
                    com.base.baselib.utils.JsonResUtil.INSTANCE.getString("me_qr_code"));
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.android.twines.ui.activity.ScanQRCodeActivity.ProxyClick click = mClick;

        // sourceId is not checked because only one callback, id 1, exists. Reading mClick at click
        // time means a ProxyClick set after binding is still used.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.toMyQRCode();
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
