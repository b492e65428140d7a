/*
 * Holds typed references to the views of the fragment_main layout, plus a click handler. Among
 * them are a DrawerLayout, a ConstraintLayout named left, seven LinearLayouts ll1 to ll7, a
 * ViewPager2 and a BottomNavigationView. An instance comes from the static inflate or bind
 * methods, which pass R.layout.fragment_main to ViewDataBinding. The concrete subclass created
 * there hands the located views to the constructor. All eighteen view fields are final, so only
 * mClick, set through the abstract setClick, can change after construction.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesIdLabelView;
import com.android.twines.ui.fragment.MainFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tencent.qcloud.tuikit.TwinesAvatar;
import com.yz.fastimage.FastImageView;

/**
 * Views of the tab host: the drawer with the user's items, the pager and the bottom navigation.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final TwinesIdLabelView idLabelView;

  @NonNull
  public final TwinesAvatar ivAvatar;

  @NonNull
  public final FastImageView ivVipEntrance;

  @NonNull
  public final ConstraintLayout left;

  /**
   * Each of ll1 to ll7 is assigned from its own constructor argument; which on-screen row each one
   * is comes from the layout file alone.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout ll6;

  @NonNull
  public final LinearLayout ll7;

  @NonNull
  public final ConstraintLayout llInfo;

  /**
   * The pager and the bottom navigation are separate views, so keeping the selected page and the
   * selected item in step is left to the code that uses them.
   */
  @NonNull
  public final BottomNavigationView mainBottom;

  @NonNull
  public final ViewPager2 mainViewpager;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUid;

  @Bindable
  protected MainFragment.ProxyClick mClick;

  /**
   * The eighteen view arguments map one to one, in order, onto the fields of the same names. With
   * seven LinearLayout parameters in a row, a reordering by the caller would compile and silently
   * swap rows.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount, DrawerLayout drawerLayout, FrameLayout flBottom, TwinesIdLabelView idLabelView, TwinesAvatar ivAvatar, FastImageView ivVipEntrance, ConstraintLayout left, LinearLayout ll1, LinearLayout ll2, LinearLayout ll3, LinearLayout ll4, LinearLayout ll5, LinearLayout ll6, LinearLayout ll7, ConstraintLayout llInfo, BottomNavigationView mainBottom, ViewPager2 mainViewpager, TextView tvName, TextView tvUid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.flBottom = flBottom;
    this.idLabelView = idLabelView;
    this.ivAvatar = ivAvatar;
    this.ivVipEntrance = ivVipEntrance;
    this.left = left;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.ll7 = ll7;
    this.llInfo = llInfo;
    this.mainBottom = mainBottom;
    this.mainViewpager = mainViewpager;
    this.tvName = tvName;
    this.tvUid = tvUid;
  }

  /**
   * The concrete binding supplies the body; the annotation allows clearing the handler with null.
   */
  public abstract void setClick(@Nullable MainFragment.ProxyClick click);

  /**
   * Returns what setClick last stored, or null.
   */
  @Nullable
  public MainFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default component; attachToRoot decides whether the new tree is added to root or only
   * takes layout parameters from it.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parented inflates all end here, with a component the caller chooses.
   */
  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root view gets no layout parameters from a container until it is
   * attached somewhere.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_main.
   */
  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding for R.layout.fragment_main, so the view must
    // come from that layout.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
