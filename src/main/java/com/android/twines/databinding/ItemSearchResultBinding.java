package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesIdLabelView;
import com.yz.fastimage.FastImageView;

/**
 * Views of a search result row (users, groups, messages and the more row).
 */
public abstract class ItemSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TwinesIdLabelView idLabelView;

  @NonNull
  public final FastImageView ivAvatar;

  @NonNull
  public final FastImageView ivIcon;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView llNickname;

  @NonNull
  public final RelativeLayout moreLayout;

  @NonNull
  public final TextView moreTitle;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final FastImageView searchIconContact;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  protected ItemSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, TwinesIdLabelView idLabelView, FastImageView ivAvatar, FastImageView ivIcon, LinearLayout llMore, TextView llNickname, RelativeLayout moreLayout, TextView moreTitle, RelativeLayout rlContent, FastImageView searchIconContact, TextView subTitle, TextView title, TextView tvName, TextView tvNickname, TextView tvTime, TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.idLabelView = idLabelView;
    this.ivAvatar = ivAvatar;
    this.ivIcon = ivIcon;
    this.llMore = llMore;
    this.llNickname = llNickname;
    this.moreLayout = moreLayout;
    this.moreTitle = moreTitle;
    this.rlContent = rlContent;
    this.searchIconContact = searchIconContact;
    this.subTitle = subTitle;
    this.title = title;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, R.layout.item_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, R.layout.item_search_result, null, false, component);
  }

  public static ItemSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchResultBinding)bind(component, view, R.layout.item_search_result);
  }
}
