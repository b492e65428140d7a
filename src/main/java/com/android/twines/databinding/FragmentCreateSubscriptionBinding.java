/*
 * Typed handle for the fragment_create_subscription layout. It exposes the avatar images, the name
 * and profile EditTexts, the header container, the radio RecyclerView, the included title binding
 * and two text labels. It also holds two bindable slots: a CreateSubscriptionFragment.ProxyClick
 * handler and a CreateSubscriptionViewModel. A concrete subclass implements the two setters and
 * reacts to them, while the getters only return what was last set. The static inflate and bind
 * overloads build an instance from an inflater or an existing view, forwarding to the deprecated
 * component variants with DataBindingUtil's default component.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.android.twines.ui.fragment.subscription.CreateSubscriptionFragment;
import com.android.twines.viewmodel.state.CreateSubscriptionViewModel;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public abstract class FragmentCreateSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final FastImageView avatarView;

  @NonNull
  public final EditText etSubscriptionName;

  @NonNull
  public final EditText etSubscriptionProfile;

  @NonNull
  public final FastImageView imgEdit;

  @NonNull
  public final RelativeLayout imgHeader;

  @NonNull
  public final RecyclerView rvRadio;

  /**
   * This is the binding of the included title layout, not a view; its children are reached through
   * it.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final LocalTextView tvChooseType;

  @NonNull
  public final LocalTextView tvNotice;

  /**
   * The handler the subclass calls when the header is clicked; it stays null until setClick runs.
   */
  @Bindable
  protected CreateSubscriptionFragment.ProxyClick mClick;

  /**
   * The source of the text the subclass shows in the two EditTexts and writes back into; it stays
   * null until setViewModel runs.
   */
  @Bindable
  protected CreateSubscriptionViewModel mViewModel;

  protected FragmentCreateSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FastImageView avatarView, EditText etSubscriptionName,
      EditText etSubscriptionProfile, FastImageView imgEdit, RelativeLayout imgHeader,
      RecyclerView rvRadio, LayoutTitleBinding titleLayout, LocalTextView tvChooseType,
      LocalTextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.etSubscriptionName = etSubscriptionName;
    this.etSubscriptionProfile = etSubscriptionProfile;
    this.imgEdit = imgEdit;
    this.imgHeader = imgHeader;
    this.rvRadio = rvRadio;
    this.titleLayout = titleLayout;
    this.tvChooseType = tvChooseType;
    this.tvNotice = tvNotice;
  }

  /**
   * Implementations must store the handler in mClick, because getClick returns that field
   * unchanged.
   */
  public abstract void setClick(@Nullable CreateSubscriptionFragment.ProxyClick click);

  @Nullable
  public CreateSubscriptionFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable CreateSubscriptionViewModel viewModel);

  @Nullable
  public CreateSubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
   * inflated tree.
   */
  @NonNull
  public static FragmentCreateSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_create_subscription, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentCreateSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_create_subscription, null, false, component);
  }

  /**
   * The view must come from fragment_create_subscription, because the layout id passed below tells
   * ViewDataBinding which binding to build for it.
   */
  public static FragmentCreateSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCreateSubscriptionBinding)bind(component, view, R.layout.fragment_create_subscription);
  }
}
