/*
 * Backs the post-list binding by locating nine view slots and setting the "no more" text on the
 * refresh footer from JsonResUtil. The dirty-flag word, guarded by synchronized(this), is its only
 * state. invalidateAll sets bit 0x2, and executeBindings then clears the word and applies the
 * footer text once. setViewModel only stores the reference, so assigning a view model triggers no
 * rebind.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.base.baselib.utils.JsonResUtil;

public class FragmentBasePostListBindingImpl extends FragmentBasePostListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root LinearLayout and slot 1 is the refresh footer; neither is listed, so both
    // are found through their binding tags, and this table covers the remaining slots 2 to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleLayout, 2);
    sViewsWithIds.put(R.id.left_icon, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.line, 5);
    sViewsWithIds.put(R.id.refreshLayout, 6);
    sViewsWithIds.put(R.id.tvSearch, 7);
    sViewsWithIds.put(R.id.recyclerView, 8);
  }
  /**
   * Bit 0x2 is the only bit set anywhere in this class, through invalidateAll, and it is the only
   * bit executeBindings tests.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final com.android.twines.app.widget.refresh.MyClassicsFooter mboundView1;

  public FragmentBasePostListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots are needed, indices 0 to 8, because recyclerView sits at index 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentBasePostListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.yz.fastimage.FastImageView) bindings[3]
        , (android.view.View) bindings[5]
        , (LinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[2]
        , (com.base.baselib.view.LocalTextView) bindings[7]
        );
    this.llRoot.setTag(null);
    // The footer is kept in its own field because executeBindings needs it and the base class
    // exposes no field for it.
    this.mboundView1 = (com.android.twines.app.widget.refresh.MyClassicsFooter) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 5 is the only one accepted and is routed to setViewModel; every other id returns
    // false.
    if (5 == variableId) {
      setViewModel((com.android.twines.viewmodel.state.BasePostListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.android.twines.viewmodel.state.BasePostListViewModel ViewModel) {
    // Stores the reference only, with no dirty bit, notification or rebind request, so what the
    // views show does not change.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // The text is looked up by key on each full invalidation, so calling invalidateAll refreshes
      // it after the lookup results change.
      com.android.twines.data.bindadapter.CustomBindAdapter.databindSrlTextNothing(this.mboundView1, JsonResUtil.INSTANCE.getString("common_no_more"));
    }
  }
}
