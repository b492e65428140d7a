/*
 * Declares the data-binding base for the chat "more" settings screen: delete button, history and
 * toggle rows, search cards, toolbar and root layout. It also declares the two bindable variables,
 * a click proxy and a view model. The setters are abstract, and the generated Impl subclass stores
 * each value, marks it dirty and schedules a rebind. Every inflate and bind overload ends in the
 * ViewDataBinding helpers with this screen's layout id, and the shorter overloads supply the
 * default binding component.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesToolBar;
import com.android.twines.app.widget.groupedControls.BaseView2;
import com.android.twines.ui.fragment.chat.ActivityChatMoreFragment;
import com.android.twines.viewmodel.state.ActivityChatMoreViewModel;
import com.base.baselib.view.LocalTextView;

public abstract class FragmentActivityChatMoreBinding extends ViewDataBinding {
  @NonNull
  public final LocalTextView btnDelete;

  @NonNull
  public final BaseView2 bvHistory;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView cardSearchHistory;

  @NonNull
  public final BaseView2 doNotDisturb;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TwinesToolBar toolbar;

  @NonNull
  public final BaseView2 viewTop;

  /**
   * Click proxy whose methods the Impl's click callbacks call. It is read when the view is tapped,
   * not when the binding is created.
   */
  @Bindable
  protected ActivityChatMoreFragment.ProxyClick mClick;

  /**
   * View model whose isNoDisturb and isTop observables drive the right-hand switch icons on the
   * two toggle rows.
   */
  @Bindable
  protected ActivityChatMoreViewModel mViewModel;

  /**
   * The local field count is the number of observable fields the subclass watches, and it sizes
   * the listener slots in the superclass.
   */
  protected FragmentActivityChatMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LocalTextView btnDelete, BaseView2 bvHistory, CardView card2, CardView cardSearchHistory,
      BaseView2 doNotDisturb, LinearLayout main, TwinesToolBar toolbar, BaseView2 viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.bvHistory = bvHistory;
    this.card2 = card2;
    this.cardSearchHistory = cardSearchHistory;
    this.doNotDisturb = doNotDisturb;
    this.main = main;
    this.toolbar = toolbar;
    this.viewTop = viewTop;
  }

  public abstract void setClick(@Nullable ActivityChatMoreFragment.ProxyClick click);

  @Nullable
  public ActivityChatMoreFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable ActivityChatMoreViewModel viewModel);

  @Nullable
  public ActivityChatMoreViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component, so custom binding adapters set there apply.
   */
  @NonNull
  public static FragmentActivityChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the matching generated binding. With
    // attachToRoot it also adds the layout to root.
    return ViewDataBinding.<FragmentActivityChatMoreBinding>inflateInternal(inflater, R.layout.fragment_activity_chat_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivityChatMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityChatMoreBinding>inflateInternal(inflater, R.layout.fragment_activity_chat_more, null, false, component);
  }

  @NonNull
  public static FragmentActivityChatMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityChatMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind checks that the view carries this layout's binding tag before building the
    // binding, then casts the result.
    return (FragmentActivityChatMoreBinding)bind(component, view, R.layout.fragment_activity_chat_more);
  }
}
