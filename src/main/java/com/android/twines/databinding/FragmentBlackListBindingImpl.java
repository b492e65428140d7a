/*
 * Turns an inflated fragment_black_list tree into a binding. The constructor maps the views into
 * an 11-slot array, passes typed views to the parent and registers the included error layout as a
 * child binding. Its state is one dirty-flag word, which invalidateAll sets and executeBindings
 * clears. Each rebind, pending-binding check and lifecycle-owner change is also passed on to
 * errorLayout. The view model is only stored, and no view here reads it.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.android.twines.R;

public class FragmentBlackListBindingImpl extends FragmentBlackListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0, the root, holds one include: layout_error goes to slot 4, so mapBindings places a
    // LayoutErrorBinding there rather than a plain View.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
        new String[] {"layout_error"},
        new int[] {4},
        new int[] {R.layout.layout_error});
    // Views that have ids but no expressions are found by id and stored at these slots; slots 0
    // and 1 are not listed because they are located through their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleLayout, 2);
    sViewsWithIds.put(R.id.emptyLayout, 3);
    sViewsWithIds.put(R.id.rlEditText, 5);
    sViewsWithIds.put(R.id.edit_text, 6);
    sViewsWithIds.put(R.id.fl_bg, 7);
    sViewsWithIds.put(R.id.rv_friends, 8);
    sViewsWithIds.put(R.id.rl_indexBar, 9);
    sViewsWithIds.put(R.id.contact_indexBar, 10);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;

  public FragmentBlackListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentBlackListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count. Slots 2 and 3 hold the plain root views of the title and
    // empty includes, so they are wrapped with bind here and left null if absent. Slot 4 is cast
    // directly because the include mapping already built its binding.
    super(bindingComponent, root, 1
      , (com.tencent.qcloud.tuicore.component.indexlib.indexbar.widget.IndexBar) bindings[10]
      , (com.base.baselib.view.LocalEditText) bindings[6]
      , (bindings[3] != null) ? LayoutEmptyBinding.bind((android.view.View) bindings[3]) : null
      , (com.android.twines.databinding.LayoutErrorBinding) bindings[4]
      , (android.widget.RelativeLayout) bindings[7]
      , (android.widget.RelativeLayout) bindings[5]
      , (android.widget.RelativeLayout) bindings[9]
      , (androidx.recyclerview.widget.RecyclerView) bindings[8]
      , (bindings[2] != null) ? LayoutTitleBinding.bind((android.view.View) bindings[2]) : null
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clearing the tags removes the markers mapBindings used to find these two views.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Makes this binding the container of errorLayout, so the child's rebind requests run through
    // this binding.
    setContainedBinding(this.errorLayout);
    setRootTag(root);
    // Marks everything dirty so the first pass runs executeBindings, which in turn binds
    // errorLayout.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidation value; flag 0x1 is kept for change notices from
        // errorLayout.
        mDirtyFlags = 0x4L;
    }
    errorLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A clean parent still reports pending work when the included error layout has unbound
    // changes.
    if (errorLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 5 is handled; any other id returns false, so the caller learns that this layout has
    // no such variable.
    if (5 == variableId) {
      setViewModel((com.android.twines.viewmodel.state.FriendViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.android.twines.viewmodel.state.FriendViewModel ViewModel) {
    // Only the field is written: no dirty flag is set and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeErrorLayout((com.android.twines.databinding.LayoutErrorBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeErrorLayout(LayoutErrorBinding ErrorLayout, int fieldId) {
    // Field id 0 is a whole-object change notice from errorLayout; it sets 0x1 and returns true so
    // a rebind is scheduled.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner down lets lifecycle-aware observers in the error layout follow the same
    // owner.
    errorLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and zeroed under the lock, so changes made during the pass start a new
    // dirty set; errorLayout is bound on every pass whichever flag was set.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(errorLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): errorLayout
    flag mapping end*/
}
