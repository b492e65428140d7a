/*
 * Declares the typed view holder for the friend-application detail layout. It exposes the toolbar,
 * avatar, ID label, name, remark and source views as final fields, and stores the view model and
 * click handler that a concrete subclass binds into them. Callers get an instance through inflate,
 * which builds the layout and binds it, or through bind, which wraps a view already inflated from
 * that layout. Every overload without a component argument passes the application's default
 * binding component. Values are set through the abstract setters, so the subclass can schedule a
 * rebind, while the getters only return the stored fields.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesIdLabelView;
import com.android.twines.app.widget.TwinesToolBar;
import com.android.twines.ui.fragment.friend.FriendApplicationInfoFragment;
import com.android.twines.viewmodel.state.FriendApplicationInfoViewModel;
import com.yz.fastimage.FastImageView;

public abstract class FragmentFriendApplicationInfoBinding extends ViewDataBinding {
  @NonNull
  public final TwinesIdLabelView idLabelView;

  @NonNull
  public final FastImageView ivAvatar;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TwinesToolBar toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvResource;

  /**
   * Current view model, written by the subclass's setViewModel and returned by getViewModel; it
   * stays null until a value is set.
   */
  @Bindable
  protected FriendApplicationInfoViewModel mViewModel;

  /**
   * Click handler that the subclass reads when the approve button is pressed; it stays null until
   * setClick is called.
   */
  @Bindable
  protected FriendApplicationInfoFragment.ProxyClick mClick;

  /**
   * Receives views the subclass has already cast from its bindings array; _localFieldCount tells
   * the base class how many observable fields it tracks.
   */
  protected FragmentFriendApplicationInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TwinesIdLabelView idLabelView, FastImageView ivAvatar, LinearLayout main,
      TwinesToolBar toolbar, TextView tvName, TextView tvRemark, TextView tvResource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idLabelView = idLabelView;
    this.ivAvatar = ivAvatar;
    this.main = main;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvResource = tvResource;
  }

  /**
   * Abstract so the implementation can mark its dirty flag and request a rebind as well as store
   * the value.
   */
  public abstract void setViewModel(@Nullable FriendApplicationInfoViewModel viewModel);

  @Nullable
  public FriendApplicationInfoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable FriendApplicationInfoFragment.ProxyClick click);

  @Nullable
  public FriendApplicationInfoFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentFriendApplicationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent is used only to build layout parameters for the inflated
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendApplicationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_friend_application_info and returns its binding; the result type is taken
    // from the method's return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_friend_application_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendApplicationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendApplicationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and has no parent-derived
    // layout parameters.
    return ViewDataBinding.<FragmentFriendApplicationInfoBinding>inflateInternal(inflater, R.layout.fragment_friend_application_info, null, false, component);
  }

  public static FragmentFriendApplicationInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendApplicationInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_friend_application_info.
    return (FragmentFriendApplicationInfoBinding)bind(component, view, R.layout.fragment_friend_application_info);
  }
}
