/*
 * Backs the settings-style binding by locating six slots, labelling the four BaseView2 rows with
 * text looked up through JsonResUtil, and giving each row its own click listener. The listeners
 * all call back into _internalCallbackOnClick with a distinct source id, and it routes the tap to
 * the matching ProxyClick method. State is one dirty-flag word under synchronized(this):
 * invalidateAll sets bit 0x2, which makes executeBindings attach the listeners and set the labels,
 * while setClick sets only bit 0x1. Because every listener reads mClick at tap time, a new handler
 * is used without attaching anything again.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.base.baselib.utils.JsonResUtil;

public class FragmentBeCurrentBindingImpl extends FragmentBeCurrentBinding implements com.android.twines.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the included title layout needs an id entry; slot 0 is the root and slots 1 to 4 are
    // the rows, all found through their binding tags.
    sViewsWithIds.put(R.id.title_layout, 5);
  }
  /**
   * Bit 0x1 is set by setClick and bit 0x2 by invalidateAll; executeBindings only acts on 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.view.View.OnClickListener mCallback122;
  @NonNull
  private final android.view.View.OnClickListener mCallback123;
  @NonNull
  private final android.view.View.OnClickListener mCallback120;
  @NonNull
  private final android.view.View.OnClickListener mCallback121;

  public FragmentBeCurrentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots are needed, indices 0 to 5, and the title layout takes the highest index, 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentBeCurrentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The included title layout is bound with LayoutTitleBinding.bind when its slot was found;
    // otherwise null is passed.
    super(bindingComponent, root, 0
        , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[3]
        , (com.android.twines.databinding.LayoutTitleBinding) (bindings[5] != null ? com.android.twines.databinding.LayoutTitleBinding.bind((android.view.View) bindings[5]) : null)
        , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[1]
        , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[4]
        , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[2]
        );
    this.btnUpdate.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.viewAppearance.setTag(null);
    this.viewFontSize.setTag(null);
    this.viewLanguage.setTag(null);
    setRootTag(root);
    // Source ids map as follows: 1 to viewAppearance, 2 to viewLanguage, 3 to btnUpdate and 4 to
    // viewFontSize, matching the setOnClick calls in executeBindings.
    mCallback122 = new com.android.twines.generated.callback.OnClickListener(this, 3);
    mCallback123 = new com.android.twines.generated.callback.OnClickListener(this, 4);
    mCallback120 = new com.android.twines.generated.callback.OnClickListener(this, 1);
    mCallback121 = new com.android.twines.generated.callback.OnClickListener(this, 2);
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
    // Variable id 1 is the only one handled; for any other id this returns false and changes
    // nothing.
    if (1 == variableId) {
      setClick((com.android.twines.ui.fragment.me.BeCurrentFragment.ProxyClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable com.android.twines.ui.fragment.me.BeCurrentFragment.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
      // Bit 0x1 is not tested in executeBindings, so the rebind requested below reattaches no
      // listener and relabels no row.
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
    com.android.twines.ui.fragment.me.BeCurrentFragment.ProxyClick click = mClick;
    // The labels are looked up by key only on a full invalidation, so invalidateAll must be called
    // for changed lookup results to appear.
    if ((dirtyFlags & 0x2L) != 0) {
      com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.btnUpdate, mCallback122);
      this.btnUpdate.setLeftText(JsonResUtil.INSTANCE.getString("keyboard"));
      com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.viewAppearance, mCallback120);
      this.viewAppearance.setLeftText(JsonResUtil.INSTANCE.getString("appearance"));
      com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.viewFontSize, mCallback123);
      this.viewFontSize.setLeftText(JsonResUtil.INSTANCE.getString("font_size"));
      com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.viewLanguage, mCallback121);
      this.viewLanguage.setLeftText(JsonResUtil.INSTANCE.getString("language"));
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // For every case, a tap while mClick is null does nothing; an id outside 1 to 4 matches no
    // case and is ignored.
    switch(sourceId) {
      // Source id 3 comes from btnUpdate and calls switchBtn.
      case 3: {
        com.android.twines.ui.fragment.me.BeCurrentFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
          click.switchBtn();
        }
        break;
      }
      // Source id 4 comes from viewFontSize and calls fontSizeClick.
      case 4: {
        com.android.twines.ui.fragment.me.BeCurrentFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
          click.fontSizeClick();
        }
        break;
      }
      // Source id 1 comes from viewAppearance and calls switchDarkMode.
      case 1: {
        com.android.twines.ui.fragment.me.BeCurrentFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
          click.switchDarkMode();
        }
        break;
      }
      // Source id 2 comes from viewLanguage and calls updateLanguage.
      case 2: {
        com.android.twines.ui.fragment.me.BeCurrentFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
          click.updateLanguage();
        }
        break;
      }
    }
  }
}
