/*
 * Declares the typed view handles and the FriendViewModel variable for the subscription-type
 * layout, along with the static ways to create them. Each inflate and bind overload resolves to
 * R.layout.fragment_subscription_type, through ViewDataBinding.inflateInternal or the base bind
 * lookup. Callers get the concrete subclass with rvRadio, titleLayout and tvNotice already
 * assigned.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.android.twines.viewmodel.state.FriendViewModel;

public abstract class FragmentSubscriptionTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRadio;

  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final TextView tvNotice;

  @Bindable
  protected FriendViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers. The
   * views passed in are stored once in final fields.
   */
  protected FragmentSubscriptionTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvRadio, LayoutTitleBinding titleLayout,
      TextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRadio = rvRadio;
    this.titleLayout = titleLayout;
    this.tvNotice = tvNotice;
  }

  public abstract void setViewModel(@Nullable FriendViewModel viewModel);

  @Nullable
  public FriendViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSubscriptionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which is null when none
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionTypeBinding>inflateInternal(inflater, R.layout.fragment_subscription_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root in a
    // container.
    return ViewDataBinding.<FragmentSubscriptionTypeBinding>inflateInternal(inflater, R.layout.fragment_subscription_type, null, false, component);
  }

  public static FragmentSubscriptionTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view that was already inflated and casts it, so the view is
    // expected to come from fragment_subscription_type.
    return (FragmentSubscriptionTypeBinding)bind(component, view, R.layout.fragment_subscription_type);
  }
}
