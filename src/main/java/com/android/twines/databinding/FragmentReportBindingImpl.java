/*
 * Binds the report layout to a ReportViewModel, keeping a three-bit dirty mask of what must be
 * redrawn. setViewModel and changes to the model's observable length field set bits and request a
 * rebind. executeBindings then copies and clears the mask under a lock and applies it. It shows
 * the length as a "count/300" counter in tvLength and sets localized hint and toolbar title text
 * once after invalidateAll.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

public class FragmentReportBindingImpl extends FragmentReportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Lists, by array index, only views that are located through their IDs; indices 0 to 3 (main,
    // toolbar, etDescription, tvLength) are not listed, and the constructor clears their tags
    // after mapping.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvStar, 4);
    sViewsWithIds.put(R.id.tv_why, 5);
    sViewsWithIds.put(R.id.rv_reason, 6);
    sViewsWithIds.put(R.id.tv_des, 7);
    sViewsWithIds.put(R.id.tv_des_content, 8);
    sViewsWithIds.put(R.id.tv_upload, 9);
    sViewsWithIds.put(R.id.tv_upload_des, 10);
    sViewsWithIds.put(R.id.rv_pic, 11);
  }

  // 0x1: viewModel.length, 0x2: viewModel, 0x4: static texts
  private long mDirtyFlags = -1L;

  public FragmentReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the size of the mapped-view array, indices 0 through 11, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot is reserved, slot 0, used for viewModel.length.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.android.twines.app.widget.TwinesToolBar) bindings[1]
        , (com.base.baselib.view.LocalTextView) bindings[7]
        , (com.base.baselib.view.LocalTextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.base.baselib.view.LocalTextView) bindings[9]
        , (com.base.baselib.view.LocalTextView) bindings[10]
        , (com.base.baselib.view.LocalTextView) bindings[5]
        );
    // These four views are the ones absent from sViewsWithIds; setRootTag then ties the root view
    // to this binding.
    this.etDescription.setTag(null);
    this.main.setTag(null);
    this.toolbar.setTag(null);
    this.tvLength.setTag(null);
    setRootTag(root);
    // Sets only the 0x4 bit and queues the first bind pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Although only 0x4 is set, executeBindings tests 0x7 for the length text, so with flags
        // 0x4 both the static texts and tvLength are refreshed.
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
    // Only id 5 is accepted and routed to setViewModel; any other id returns false and leaves the
    // binding unchanged.
    if (5 == variableId) {
        setViewModel((com.android.twines.viewmodel.state.ReportViewModel) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.android.twines.viewmodel.state.ReportViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // The model is stored and flagged before observers are notified, so a rebind they trigger sees
    // the new model.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Slot 0 is the only registered field; any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLength((me.hgj.jetpackmvvm.callback.databind.IntObservableField) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelLength(me.hgj.jetpackmvvm.callback.databind.IntObservableField ViewModelLength, int fieldId) {
    // Only fieldId 0 marks the length dirty; other ids return false and cause no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing under the lock means a change arriving mid-bind sets fresh bits and earns another
      // pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    me.hgj.jetpackmvvm.callback.databind.IntObservableField viewModelLength = null;
    java.lang.Integer viewModelLengthGet = null;
    java.lang.String viewModelLengthJavaLangString300 = null;
    com.android.twines.viewmodel.state.ReportViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.length
                    viewModelLength = viewModel.getLength();
                }
        // Re-points slot 0 at the current model's length field, or unregisters it when that is
        // null, so later changes come from the bound model.
        updateRegistration(0, viewModelLength);


                if (viewModelLength != null) {
                    // read viewModel.length.get()
                    viewModelLengthGet = viewModelLength.get();
                }


                // read (viewModel.length.get()) + ("/300")
                viewModelLengthJavaLangString300 = (viewModelLengthGet) + ("/300");
    }
    // Only invalidateAll sets 0x4, so these lookups run on the first bind and after explicit
    // invalidation, not on model changes.
    if ((dirtyFlags & 0x4L) != 0) {

            this.etDescription.setHint(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("report_reason_more"));
            this.toolbar.setTitle(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("report"));
    }
    // Runs for any of the three bits, reusing the string computed above.
    if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLength, viewModelLengthJavaLangString300);
    }
  }
}
