/*
 * Binds the add-friend screen, whose only dynamic part is the included search-title binding.
 * Invalidation, pending-binding checks, lifecycle owner and execution are all passed on to that
 * child, and its change events mark this binding dirty. The empty-result include is bound once as
 * a plain view binding and never refreshed.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

public class FragmentAddFriendBindingImpl extends FragmentAddFriendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The root view (index 0) includes layout_search_title, whose binding goes into slot 2 of the
    // 3-slot array.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"layout_search_title"},
        new int[] {2},
        new int[] {R.layout.layout_search_title});
    sViewsWithIds = new SparseIntArray();
    // The empty-result view has no binding tag, so it is found by id and put in slot 1.
    sViewsWithIds.put(R.id.no_search_result, 1);
  }

  public FragmentAddFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentAddFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[0]
        , (bindings[1] != null) ? LayoutEmptyBinding.bind((View) bindings[1]) : null
        , (LayoutSearchTitleBinding) bindings[2]
        );
    this.main.setTag(null);
    // setContainedBinding makes the child binding report changes back through onFieldChange slot
    // 0.
    setContainedBinding(this.searchTitle);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so a full refresh reaches the included title.
    searchTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending for this binding.
    if (searchTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same owner so that any LiveData it observes follows this screen's
    // lifecycle.
    searchTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSearchTitle((LayoutSearchTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSearchTitle(LayoutSearchTitleBinding SearchTitle, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The flags have no views of their own to update. Clearing them and running the child's
    // pending bindings is the whole binding pass.
    executeBindingsOn(searchTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): searchTitle
      flag 1 (0x2L): null
    flag mapping end*/
}
