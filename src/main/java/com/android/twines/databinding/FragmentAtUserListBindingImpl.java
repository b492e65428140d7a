/*
 * Backs the at-user list binding by locating seven view slots once, attaching a click listener to
 * the back icon and routing that tap to the current ProxyClick's finishActivity. All of its
 * mutable state is one dirty-flag word guarded by synchronized(this). setClick and invalidateAll
 * set bits in it and request a rebind, and executeBindings takes and clears the word and then
 * reapplies only the work its bits ask for. The listener reads mClick at tap time, so a new
 * handler takes effect without the listener being attached again.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

public class FragmentAtUserListBindingImpl extends FragmentAtUserListBinding implements com.android.twines.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps layout ids to slot indices in the bindings array; slot 0 is the root and slot 1, the
    // back icon, is absent here because it is found through its binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edit_text, 2);
    sViewsWithIds.put(R.id.fl_bg, 3);
    sViewsWithIds.put(R.id.rv_friends, 4);
    sViewsWithIds.put(R.id.rl_indexBar, 5);
    sViewsWithIds.put(R.id.contact_indexBar, 6);
  }
  /**
   * Bit 0x1 marks a changed click handler and bit 0x2 a full invalidation; the constructor's
   * invalidateAll replaces this all-ones start value with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final android.view.View.OnClickListener mCallback79;

  public FragmentAtUserListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots cover indices 0 to 6, where 6 is the highest index placed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentAtUserListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.tencent.qcloud.tuicore.component.indexlib.indexbar.widget.IndexBar) bindings[6]
        , (com.base.baselib.view.LocalEditText) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (com.yz.fastimage.FastImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    // Clearing these tags removes the binding markers that the slot lookup relied on.
    this.leftIcon.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The source id 1 is what _internalCallbackOnClick receives when leftIcon is tapped.
    mCallback79 = new com.android.twines.generated.callback.OnClickListener(this, 1);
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
    // Only variable id 1 is accepted; any other id returns false and leaves this binding
    // unchanged.
    if (1 == variableId) {
      setClick((com.android.twines.ui.activity.chat.SGAtUserListActivity.ProxyClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable com.android.twines.ui.activity.chat.SGAtUserListActivity.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
      // Sets only bit 0x1, which executeBindings never tests, so the rebind it triggers does not
      // reattach anything; the existing listener already reads mClick.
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
    com.android.twines.ui.activity.chat.SGAtUserListActivity.ProxyClick click = mClick;
    // The listener is attached only on a full invalidation, for example right after construction.
    if ((dirtyFlags & 0x2L) != 0) {
      com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.leftIcon, mCallback79);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // click != null
    boolean clickJavaLangObjectNull = false;
    com.android.twines.ui.activity.chat.SGAtUserListActivity.ProxyClick click = mClick;

    clickJavaLangObjectNull = (click) != (null);
    // A tap while no handler is set is ignored instead of failing.
    if (clickJavaLangObjectNull) {
      click.finishActivity();
    }
  }
}
