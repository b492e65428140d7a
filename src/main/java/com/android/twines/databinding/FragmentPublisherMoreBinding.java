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
import com.android.twines.app.widget.button.CommonButton;
import com.android.twines.app.widget.groupedControls.BaseView2;
import com.android.twines.ui.fragment.subscription.PublisherMoreFragment;
import com.android.twines.viewmodel.state.PublisherMoreViewModel;
import com.yz.fastimage.FastImageView;

/**
 * Exposes the views of fragment_publisher_more, plus the click and view model variables. The
 * implementing class supplies the binding logic.
 */
public abstract class FragmentPublisherMoreBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton button;

  @NonNull
  public final BaseView2 bvAvatar;

  @NonNull
  public final BaseView2 bvGroupId;

  @NonNull
  public final BaseView2 bvGroupType;

  @NonNull
  public final BaseView2 bvHistory;

  @NonNull
  public final BaseView2 bvName;

  @NonNull
  public final BaseView2 bvShareQrcode;

  @NonNull
  public final FastImageView imgRight;

  @NonNull
  public final FastImageView ivQrcode;

  @NonNull
  public final View line;

  @NonNull
  public final FastImageView rightIcon;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final BaseView2 scheduleDisbandGroup;

  /**
   * Holds the binding of an included layout rather than a view, so that layout's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAnnouncementTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvUser;

  /**
   * Both variables are bindable; the implementing setters announce changes and schedule a rebind.
   */
  @Bindable
  protected PublisherMoreFragment.ProxyClick mClick;

  @Bindable
  protected PublisherMoreViewModel mViewModel;

  protected FragmentPublisherMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton button, BaseView2 bvAvatar, BaseView2 bvGroupId, BaseView2 bvGroupType,
      BaseView2 bvHistory, BaseView2 bvName, BaseView2 bvShareQrcode, FastImageView imgRight,
      FastImageView ivQrcode, View line, FastImageView rightIcon, RecyclerView rvList,
      BaseView2 scheduleDisbandGroup, LayoutTitleBinding titleLayout, TextView tvAll,
      TextView tvAnnouncementTitle, TextView tvDescription, TextView tvNumber, TextView tvUser) {
    // Every view field is final and set only here. The argument order must match the field list
    // exactly, since several parameters share a type and a swap would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.bvAvatar = bvAvatar;
    this.bvGroupId = bvGroupId;
    this.bvGroupType = bvGroupType;
    this.bvHistory = bvHistory;
    this.bvName = bvName;
    this.bvShareQrcode = bvShareQrcode;
    this.imgRight = imgRight;
    this.ivQrcode = ivQrcode;
    this.line = line;
    this.rightIcon = rightIcon;
    this.rvList = rvList;
    this.scheduleDisbandGroup = scheduleDisbandGroup;
    this.titleLayout = titleLayout;
    this.tvAll = tvAll;
    this.tvAnnouncementTitle = tvAnnouncementTitle;
    this.tvDescription = tvDescription;
    this.tvNumber = tvNumber;
    this.tvUser = tvUser;
  }

  @Nullable
  public PublisherMoreFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setClick(@Nullable PublisherMoreFragment.ProxyClick click);

  @Nullable
  public PublisherMoreViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable PublisherMoreViewModel viewModel);

  @NonNull
  public static FragmentPublisherMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPublisherMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, also receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is not the appropriate way to inflate a view in Data Binding. Please
   * use one of the variants that does not have a ViewGroup parameter.
   * @param inflater The LayoutInflater used to inflate the view
   * @param root Whole view hierarchy
   * @param attachToRoot true if the inflated view should be attached to root
   * @param component The DataBindingComponent used to inflate the binding layout
   * @return The binding layouts inflated
   * @deprecated Use the variant without a {@link ViewGroup} parameter.
   */
  @Deprecated
  @NonNull
  public static FragmentPublisherMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPublisherMoreBinding>inflateInternal(inflater, R.layout.fragment_publisher_more, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPublisherMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPublisherMoreBinding>inflateInternal(inflater, R.layout.fragment_publisher_more, null, false, component);
  }

  @NonNull
  public static FragmentPublisherMoreBinding bind(@NonNull View view) {
    // Uses the default component; view must be the root of a fragment_publisher_more layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is not the appropriate way to bind a view in Data Binding. Please
   * use one of the variants without a component parameter of the view. For instance, use
   * {@code FragmentPublisherMoreBinding.bind(view)}
   * @param view The view to which to bind
   * @param component The DataBindingComponent used to bind the view
   * @return The binding associated with the view
   * @deprecated instead call the variant with no component parameter.
   */
  @Deprecated
  @NonNull
  public static FragmentPublisherMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPublisherMoreBinding)bind(component, view, R.layout.fragment_publisher_more);
  }
}
