/*
 * Binds the chat "more" screen: static texts and click listeners once, and switch icons from two
 * observable booleans on the view model. A setter or an observed field change ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes a snapshot of the bits, clears
 * them and updates only the views whose bits are set. Clicks go through four numbered callback
 * objects into _internalCallbackOnClick, which forwards each one to the current click proxy.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

public class FragmentActivityChatMoreBindingImpl extends FragmentActivityChatMoreBinding implements com.android.twines.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views without a binding tag are found by id. Each entry gives the slot in the bindings
    // array, here slots 6 and 7 for the two cards.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_search_history, 6);
    sViewsWithIds.put(R.id.card_2, 7);
  }
  // listeners
  private final android.view.View.OnClickListener mCallback45;
  /**
   * Each callback carries a source id: 43 is 1 (history), 44 is 2 (do not disturb), 45 is 3 (set
   * top) and 46 is 4 (delete).
   */
  private final android.view.View.OnClickListener mCallback43;
  private final android.view.View.OnClickListener mCallback46;
  private final android.view.View.OnClickListener mCallback44;

  public FragmentActivityChatMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree and fills an 8-slot array using view tags and the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentActivityChatMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the count of observed local fields: slot 0 watches isNoDisturb and slot 1 watches
    // isTop.
    super(bindingComponent, root, 2
        , (com.base.baselib.view.LocalTextView) bindings[5]
        , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[6]
        , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (com.android.twines.app.widget.TwinesToolBar) bindings[1]
        , (com.android.twines.app.widget.groupedControls.BaseView2) bindings[4]
        );
    // The binding tags are cleared once the views have been collected, leaving only the root's tag
    // so the binding can be found again from the view.
    this.btnDelete.setTag(null);
    this.bvHistory.setTag(null);
    this.doNotDisturb.setTag(null);
    this.main.setTag(null);
    this.toolbar.setTag(null);
    this.viewTop.setTag(null);
    setRootTag(root);
    // listeners
    mCallback45 = new com.android.twines.generated.callback.OnClickListener(this, 3);
    mCallback43 = new com.android.twines.generated.callback.OnClickListener(this, 1);
    mCallback46 = new com.android.twines.generated.callback.OnClickListener(this, 4);
    mCallback44 = new com.android.twines.generated.callback.OnClickListener(this, 2);
    // Schedules the first executeBindings, which applies every static text and listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 lies inside all three masks that executeBindings tests (0x1b, 0x19 and 0x1a),
        // so a full invalidation refreshes the texts, listeners and both icons.
        mDirtyFlags = 0x10L;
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
    // The numbers are generated variable ids: 1 is click and 5 is viewModel. Any other id returns
    // false.
    if (1 == variableId) {
      setClick((com.android.twines.ui.fragment.chat.ActivityChatMoreFragment.ProxyClick) variable);
    }
    else if (5 == variableId) {
      setViewModel((com.android.twines.viewmodel.state.ActivityChatMoreViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable com.android.twines.ui.fragment.chat.ActivityChatMoreFragment.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
      // No mask in executeBindings includes 0x4, so changing the click proxy updates no view. The
      // callbacks read mClick when a tap happens.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.android.twines.viewmodel.state.ActivityChatMoreViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 falls in both icon masks, so swapping the view model re-reads isNoDisturb and
      // isTop and re-registers listeners on the new observables.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsNoDisturb((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
      case 1 :
        return onChangeViewModelIsTop((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsNoDisturb(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelIsNoDisturb, int fieldId) {
    // Only field id 0, the whole-object change id, marks the flag. Any other id returns false, and
    // nothing is rebound.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsTop(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelIsTop, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change that arrives while views are
      // being updated sets fresh bits and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewModelIsNoDisturb = null;
    me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewModelIsTop = null;
    java.lang.Boolean viewModelIsTopGet = null;
    java.lang.String viewModelIsNoDisturbIcon = null;
    java.lang.String viewModelIsTopIcon = null;
    com.android.twines.ui.fragment.chat.ActivityChatMoreFragment.ProxyClick click = mClick;
    java.lang.Boolean viewModelIsNoDisturbGet = null;
    com.android.twines.viewmodel.state.ActivityChatMoreViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x1bL) != 0L) {


      if ((dirtyFlags & 0x19L) != 0L) {

        if (viewModel != null) {
          // read viewModel.isNoDisturb
          viewModelIsNoDisturb = viewModel.isNoDisturb();
        }
        // updateRegistration moves slot 0's listener to the current observable and drops it when
        // that observable is null, so later changes reach onFieldChange case 0.
        updateRegistration(0, viewModelIsNoDisturb);


        if (viewModelIsNoDisturb != null) {
          // read viewModel.isNoDisturb.get()
          viewModelIsNoDisturbGet = viewModelIsNoDisturb.get();
        }
        // a null value counts as false
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDisturbGet = ViewDataBinding.safeUnbox(viewModelIsNoDisturbGet);
        // Bits 0x100 and 0x80 are set only in this local copy, and no code after this point reads
        // them.
        if((dirtyFlags & 0x19L) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDisturbGet) {
              dirtyFlags |= 0x100L;
          }
          else {
              dirtyFlags |= 0x80L;
          }
        }
        // A null view model or a null value unboxes to false, so the switch shows the off icon.
        viewModelIsNoDisturbIcon = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDisturbGet) ? ("switch_on_local.png") : ("switch_off_local.png"));
      }
      if ((dirtyFlags & 0x1aL) != 0L) {

        if (viewModel != null) {
          // read viewModel.isTop
          viewModelIsTop = viewModel.isTop();
        }
        updateRegistration(1, viewModelIsTop);


        if (viewModelIsTop != null) {
          // read viewModel.isTop.get()
          viewModelIsTopGet = viewModelIsTop.get();
        }
        // a null value counts as false
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsTopGet = ViewDataBinding.safeUnbox(viewModelIsTopGet);
        // Example: isTop becomes true, which sets 0x2. This 0x1a branch runs but the 0x19 branch
        // does not, so only viewTop's icon changes to switch_on_local.png.
        if((dirtyFlags & 0x1aL) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsTopGet) {
              dirtyFlags |= 0x40L;
          }
          else {
              dirtyFlags |= 0x20L;
          }
        }
        viewModelIsTopIcon = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsTopGet) ? ("switch_on_local.png") : ("switch_off_local.png"));
      }
    }
    // Runs only on invalidateAll. Texts come from JsonResUtil keys rather than Android string
    // resources, and listeners are set through CustomBindAdapter.
    if ((dirtyFlags & 0x10L) != 0L) {

      com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.btnDelete, mCallback46);
      com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.bvHistory, mCallback43);
      this.bvHistory.setLeftText(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("search_chat_history"));
      com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.doNotDisturb, mCallback44);
      this.doNotDisturb.setLeftText(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("message_disturb"));
      this.toolbar.setTitle(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("more"));
      com.android.twines.data.bindadapter.CustomBindAdapter.setOnClick(this.viewTop, mCallback45);
      this.viewTop.setLeftText(com.base.baselib.utils.JsonResUtil.INSTANCE.getString("chat_set_top"));
    }
    if ((dirtyFlags & 0x19L) != 0L) {

      com.android.twines.data.bindadapter.CustomBindAdapter.databindRightIconName(this.doNotDisturb, viewModelIsNoDisturbIcon);
    }
    if ((dirtyFlags & 0x1aL) != 0L) {

      com.android.twines.data.bindadapter.CustomBindAdapter.databindRightIconName(this.viewTop, viewModelIsTopIcon);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.android.twines.ui.fragment.chat.ActivityChatMoreFragment.ProxyClick click = mClick;
    boolean clickJavaLangObjectNull = false;



    switch(sourceId) {
      case 1: {
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        // A tap with no click proxy set does nothing.
        if (clickJavaLangObjectNull) {
          click.searchHistory();
        }
        break;
      }
      case 2: {
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
          click.clickNotDisturb();
        }
        break;
      }
      case 3: {
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
          click.clickTop();
        }
        break;
      }
      case 4: {
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
          click.deleteConversation();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isNoDisturb
      flag 1 (0x2L): viewModel.isTop
      flag 2 (0x4L): click
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
      flag 5 (0x20L): viewModel.isTop.get() is false
      flag 6 (0x40L): viewModel.isTop.get() is true
      flag 7 (0x80L): viewModel.isNoDisturb.get() is false
      flag 8 (0x100L): viewModel.isNoDisturb.get() is true
    flag mapping end*/
}
