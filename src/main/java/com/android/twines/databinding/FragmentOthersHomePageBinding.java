/*
 * Holds typed references to the views of the fragment_others_home_page layout, plus a bindable
 * OthersHomePageViewModel. Static inflate and bind methods obtain an instance through
 * ViewDataBinding using this layout's id. A concrete implementation passes each view to the
 * constructor, which stores it once in a final field. setViewModel is abstract, so storing
 * mViewModel and refreshing the views are left to that implementation. Callers inflate or bind
 * first and then set the view model.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.button.CommonButton;
import com.android.twines.app.widget.groupedControls.BaseView1;
import com.android.twines.viewmodel.state.OthersHomePageViewModel;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public abstract class FragmentOthersHomePageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnAddFriend;

  @NonNull
  public final FastImageView btnIcon;

  @NonNull
  public final TextView btnName;

  @NonNull
  public final CommonButton btnSendMessage;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clRemark;

  @NonNull
  public final FrameLayout flBlack;

  @NonNull
  public final FastImageView imgBlack;

  @NonNull
  public final FastImageView imgEtitRemark;

  @NonNull
  public final FastImageView imgHeader;

  @NonNull
  public final FastImageView imgNoFriend;

  @NonNull
  public final FastImageView imgStatus;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Nested binding for an included title layout. Its views are reached through this object rather
   * than through fields of this class.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final LocalTextView tvBlackContent;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNotFriendContent;

  @NonNull
  public final TextView tvNotFriendTitle;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvSteadyId;

  @NonNull
  public final BaseView1 viewBirthday;

  @NonNull
  public final RelativeLayout viewBlack;

  @NonNull
  public final BaseView1 viewCountry;

  @NonNull
  public final BaseView1 viewGender;

  @NonNull
  public final RelativeLayout viewNotFriend;

  @NonNull
  public final BaseView1 viewSign;

  /**
   * Written only by the concrete setViewModel. It is null until a view model is set, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected OthersHomePageViewModel mViewModel;

  /**
   * _localFieldCount is passed on to ViewDataBinding and fixes how many observable slots the
   * implementation may register.
   */
  protected FragmentOthersHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnAddFriend, FastImageView btnIcon, TextView btnName,
      CommonButton btnSendMessage, ConstraintLayout clBottom, ConstraintLayout clRemark,
      FrameLayout flBlack, FastImageView imgBlack, FastImageView imgEtitRemark,
      FastImageView imgHeader, FastImageView imgNoFriend, FastImageView imgStatus,
      ConstraintLayout main, LayoutTitleBinding titleLayout, LocalTextView tvBlackContent,
      TextView tvNickname, TextView tvNotFriendContent, TextView tvNotFriendTitle, TextView tvRemarks,
      TextView tvSteadyId, BaseView1 viewBirthday, RelativeLayout viewBlack, BaseView1 viewCountry,
      BaseView1 viewGender, RelativeLayout viewNotFriend, BaseView1 viewSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFriend = btnAddFriend;
    this.btnIcon = btnIcon;
    this.btnName = btnName;
    this.btnSendMessage = btnSendMessage;
    this.clBottom = clBottom;
    this.clRemark = clRemark;
    this.flBlack = flBlack;
    this.imgBlack = imgBlack;
    this.imgEtitRemark = imgEtitRemark;
    this.imgHeader = imgHeader;
    this.imgNoFriend = imgNoFriend;
    this.imgStatus = imgStatus;
    this.main = main;
    this.titleLayout = titleLayout;
    this.tvBlackContent = tvBlackContent;
    this.tvNickname = tvNickname;
    this.tvNotFriendContent = tvNotFriendContent;
    this.tvNotFriendTitle = tvNotFriendTitle;
    this.tvRemarks = tvRemarks;
    this.tvSteadyId = tvSteadyId;
    this.viewBirthday = viewBirthday;
    this.viewBlack = viewBlack;
    this.viewCountry = viewCountry;
    this.viewGender = viewGender;
    this.viewNotFriend = viewNotFriend;
    this.viewSign = viewSign;
  }

  public abstract void setViewModel(@Nullable OthersHomePageViewModel viewModel);

  @Nullable
  public OthersHomePageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOthersHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. The deprecated overload lets the caller pass
    // one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOthersHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under the given parent. When attachToRoot is false, the parent only
    // supplies layout params.
    return ViewDataBinding.<FragmentOthersHomePageBinding>inflateInternal(inflater, R.layout.fragment_others_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOthersHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOthersHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, so the root view's layout params are not resolved
    // against any container.
    return ViewDataBinding.<FragmentOthersHomePageBinding>inflateInternal(inflater, R.layout.fragment_others_home_page, null, false, component);
  }

  public static FragmentOthersHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOthersHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by this layout's id and casts it to this type.
    return (FragmentOthersHomePageBinding)bind(component, view, R.layout.fragment_others_home_page);
  }
}
