/*
 * Declares the typed view handle for R.layout.fragment_group_chat_more: one final field per view
 * the layout exposes, plus the two bindable variables click and viewModel. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id,
 * and the shorter forms fill in DataBindingUtil.getDefaultComponent(). Callers then hand in the
 * variables through the abstract setters, which the concrete subclass implements to mark views
 * dirty and schedule a rebind. The getters just return the last stored value.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.android.twines.app.widget.groupedControls.BaseView2;
import com.android.twines.ui.fragment.chat.GroupChatMoreFragment;
import com.android.twines.viewmodel.state.GroupChatMoreViewModel;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public abstract class FragmentGroupChatMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @NonNull
  public final BaseView2 bvAvatar;

  @NonNull
  public final BaseView2 bvHistory;

  @NonNull
  public final BaseView2 bvName;

  @NonNull
  public final BaseView2 bvNotDisturb;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final CardView card4;

  @NonNull
  public final CardView card5;

  @NonNull
  public final BaseView2 clearChatHistory;

  @NonNull
  public final FastImageView imgRight;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final FastImageView rightIcon;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final BaseView2 setTop;

  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final TextView tvAnnouncement;

  @NonNull
  public final LocalTextView tvAnnouncementTitle;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final LocalTextView tvUser;

  /**
   * Handler whose methods the click listeners call; it stays null until setClick runs, and while
   * it is null, taps on the bound views do nothing.
   */
  @Bindable
  protected GroupChatMoreFragment.ProxyClick mClick;

  /**
   * Source of the observable flags that drive the switch icons and row visibility; it is null
   * until setViewModel runs.
   */
  @Bindable
  protected GroupChatMoreViewModel mViewModel;

  /**
   * Receives views that the subclass has already located and only stores them; _localFieldCount is
   * the number of observable slots the subclass tracks, which is four in the implementation here.
   */
  protected FragmentGroupChatMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button, BaseView2 bvAvatar, BaseView2 bvHistory, BaseView2 bvName,
      BaseView2 bvNotDisturb, CardView card1, CardView card2, CardView card3, CardView card4,
      CardView card5, BaseView2 clearChatHistory, FastImageView imgRight, RelativeLayout main,
      FastImageView rightIcon, RecyclerView rvList, BaseView2 setTop,
      LayoutTitleBinding titleLayout, TextView tvAnnouncement, LocalTextView tvAnnouncementTitle,
      TextView tvNumber, LocalTextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.bvAvatar = bvAvatar;
    this.bvHistory = bvHistory;
    this.bvName = bvName;
    this.bvNotDisturb = bvNotDisturb;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.card5 = card5;
    this.clearChatHistory = clearChatHistory;
    this.imgRight = imgRight;
    this.main = main;
    this.rightIcon = rightIcon;
    this.rvList = rvList;
    this.setTop = setTop;
    this.titleLayout = titleLayout;
    this.tvAnnouncement = tvAnnouncement;
    this.tvAnnouncementTitle = tvAnnouncementTitle;
    this.tvNumber = tvNumber;
    this.tvUser = tvUser;
  }

  /**
   * Implementations store the value in mClick and schedule a rebind; the getter below only reads
   * the field back.
   */
  public abstract void setClick( @Nullable GroupChatMoreFragment.ProxyClick click);

  @Nullable
  public GroupChatMoreFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewModel( @Nullable GroupChatMoreViewModel viewModel);

  @Nullable
  public GroupChatMoreViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout into an optional parent, using the app-wide default binding component.
   */
  @NonNull
  public static FragmentGroupChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id with the caller's component to inflateInternal; attachToRoot follows
   * LayoutInflater rules, so with a null root nothing is attached.
   */
  @NonNull
  @Deprecated
  public static FragmentGroupChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupChatMoreBinding>inflateInternal(inflater, R.layout.fragment_group_chat_more, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static FragmentGroupChatMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupChatMoreBinding>inflateInternal(inflater, R.layout.fragment_group_chat_more, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_group_chat_more, using the default
   * component.
   */
  public static FragmentGroupChatMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view really coming from fragment_group_chat_more, since the lookup is
   * keyed by that layout id.
   */
  @Deprecated
  public static FragmentGroupChatMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGroupChatMoreBinding)bind(component, view, R.layout.fragment_group_chat_more);
  }
}
