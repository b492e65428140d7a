/*
 * Gives typed access to the views of the fragment_subscriber_more layout, plus a click proxy and a
 * view model that its binding expressions can read. The constructor assigns each final view field
 * once, in the parameter order a concrete subclass must follow when passing views it finds in the
 * inflated tree. Instances come from the static inflate or bind factories, which pass this
 * layout's resource id to ViewDataBinding and cast the result. The abstract setters are left to
 * the subclass, which decides how storing each value triggers a rebind.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.button.CommonButton;
import com.android.twines.app.widget.groupedControls.BaseView2;
import com.android.twines.ui.fragment.subscription.SubscriberMoreFragment;
import com.android.twines.viewmodel.state.SubscriberMoreViewModel;
import com.yz.fastimage.FastImageView;

public abstract class FragmentSubscriberMoreBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton button;

  @NonNull
  public final BaseView2 bvHistory;

  @NonNull
  public final BaseView2 bvNotDisturb;

  /**
   * Despite the bv prefix shared with the BaseView2 rows, this field is a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout bvQrcode;

  @NonNull
  public final BaseView2 bvShareQrcode;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final FastImageView imgRight;

  @NonNull
  public final FastImageView ivAvatar;

  @NonNull
  public final FastImageView ivQrcode;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout relativeLayout2;

  /**
   * A nested binding for an included title layout, not a plain view.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final TextView tvAnnouncementTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSubscriberCount;

  @NonNull
  public final TextView tvSubscriptionId;

  @NonNull
  public final TextView tvSubscriptionName;

  @NonNull
  public final View view4;

  /**
   * Nullable until the subclass's setClick is called; getClick returns whatever was last stored.
   */
  @Bindable
  protected SubscriberMoreFragment.ProxyClick mClick;

  @Bindable
  protected SubscriberMoreViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which uses it to size its tracking of
   * observable fields.
   */
  protected FragmentSubscriberMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonButton button, BaseView2 bvHistory, BaseView2 bvNotDisturb,
      ConstraintLayout bvQrcode, BaseView2 bvShareQrcode, ConstraintLayout constraintLayout2,
      ConstraintLayout constraintLayout3, FastImageView imgRight, FastImageView ivAvatar,
      FastImageView ivQrcode, View line, ConstraintLayout relativeLayout2,
      LayoutTitleBinding titleLayout, TextView tvAnnouncementTitle, TextView tvDescription,
      TextView tvSubscriberCount, TextView tvSubscriptionId, TextView tvSubscriptionName,
      View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.bvHistory = bvHistory;
    this.bvNotDisturb = bvNotDisturb;
    this.bvQrcode = bvQrcode;
    this.bvShareQrcode = bvShareQrcode;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.imgRight = imgRight;
    this.ivAvatar = ivAvatar;
    this.ivQrcode = ivQrcode;
    this.line = line;
    this.relativeLayout2 = relativeLayout2;
    this.titleLayout = titleLayout;
    this.tvAnnouncementTitle = tvAnnouncementTitle;
    this.tvDescription = tvDescription;
    this.tvSubscriberCount = tvSubscriberCount;
    this.tvSubscriptionId = tvSubscriptionId;
    this.tvSubscriptionName = tvSubscriptionName;
    this.view4 = view4;
  }

  /**
   * The implementation stores the proxy in mClick; whether it also schedules a rebind is up to
   * that subclass.
   */
  public abstract void setClick(@Nullable SubscriberMoreFragment.ProxyClick Click);

  @Nullable
  public SubscriberMoreFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable SubscriberMoreViewModel ViewModel);

  @Nullable
  public SubscriberMoreViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. A non-null root with attachToRoot false only supplies
   * layout params and does not attach the inflated view.
   */
  @NonNull
  public static FragmentSubscriberMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes an explicit component through to inflateInternal, along with this layout's resource id.
   */
  @NonNull
  @Deprecated
  public static FragmentSubscriberMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriberMoreBinding>inflateInternal(inflater, R.layout.fragment_subscriber_more, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout params are resolved only once
   * the caller adds the view to a parent.
   */
  @NonNull
  public static FragmentSubscriberMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriberMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriberMoreBinding>inflateInternal(inflater, R.layout.fragment_subscriber_more, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_subscriber_more instead of inflating a new
   * one.
   */
  @NonNull
  public static FragmentSubscriberMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriberMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind picks the binding class by layout id; the cast holds because that id is
    // this layout's.
    return (FragmentSubscriberMoreBinding)bind(component, view, R.layout.fragment_subscriber_more);
  }
}
