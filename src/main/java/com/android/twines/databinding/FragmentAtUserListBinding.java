/*
 * Gives typed access to the views of the fragment_at_user_list layout (an IndexBar, a
 * LocalEditText, two RelativeLayouts, a FastImageView and a RecyclerView) and holds a bindable
 * SGAtUserListActivity.ProxyClick handler. Callers get an instance through one of the inflate
 * overloads or through bind, and each of these resolves to the shared ViewDataBinding machinery
 * keyed on R.layout.fragment_at_user_list. The concrete subclass passes the located views into the
 * protected constructor and supplies setClick, which is what fills mClick.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.android.twines.ui.activity.chat.SGAtUserListActivity;
import com.base.baselib.view.LocalEditText;
import com.tencent.qcloud.tuicore.component.indexlib.indexbar.widget.IndexBar;
import com.yz.fastimage.FastImageView;

public abstract class FragmentAtUserListBinding extends ViewDataBinding {
  @NonNull
  public final IndexBar contactIndexBar;

  @NonNull
  public final LocalEditText editText;

  @NonNull
  public final RelativeLayout flBg;

  @NonNull
  public final FastImageView leftIcon;

  @NonNull
  public final RelativeLayout rlIndexBar;

  @NonNull
  public final RecyclerView rvFriends;

  /**
   * Only the subclass's setClick writes this field, and getClick returns it as is, so it stays
   * null until a handler is set.
   */
  @Bindable
  protected SGAtUserListActivity.ProxyClick mClick;

  protected FragmentAtUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndexBar contactIndexBar, LocalEditText editText, RelativeLayout flBg,
      FastImageView leftIcon, RelativeLayout rlIndexBar, RecyclerView rvFriends) {
    // The local field count is passed straight through and is used to size the base class's
    // observable tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.contactIndexBar = contactIndexBar;
    this.editText = editText;
    this.flBg = flBg;
    this.leftIcon = leftIcon;
    this.rlIndexBar = rlIndexBar;
    this.rvFriends = rvFriends;
  }

  public abstract void setClick(@Nullable SGAtUserListActivity.ProxyClick Click);

  @Nullable
  public SGAtUserListActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentAtUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component; with attachToRoot
    // true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAtUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAtUserListBinding>inflateInternal(inflater, R.layout.fragment_at_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAtUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAtUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<FragmentAtUserListBinding>inflateInternal(inflater, R.layout.fragment_at_user_list, null, false, component);
  }

  public static FragmentAtUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAtUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind returns the ViewDataBinding base type, which is why a cast is needed; view
    // must be the root of this layout.
    return (FragmentAtUserListBinding)bind(component, view, R.layout.fragment_at_user_list);
  }
}
