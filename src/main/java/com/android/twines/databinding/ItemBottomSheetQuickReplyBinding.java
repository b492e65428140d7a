/*
 * Holds typed references to the views of the item_bottom_sheet_quick_reply layout. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the overloads that
 * take one. Those pass R.layout.item_bottom_sheet_quick_reply to ViewDataBinding's inflateInternal
 * or bind, which build the concrete subclass. Each field is stored once by the protected
 * constructor.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

/**
 * Abstract so that ViewDataBinding returns the concrete subclass for this layout; callers should
 * depend only on this type.
 */
public abstract class ItemBottomSheetQuickReplyBinding extends ViewDataBinding {
  @NonNull
  public final FastImageView imgEmoji;

  @NonNull
  public final FastImageView imgHeader;

  /**
   * A public view field set from a constructor argument. It is separate from ViewDataBinding's
   * getRoot(), and nothing here requires the two to be the same view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final View viewSplitLine;

  /**
   * imgEmoji and imgHeader share a type and sit side by side, so their order must match the
   * subclass call or the images would swap fields.
   */
  protected ItemBottomSheetQuickReplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FastImageView imgEmoji, FastImageView imgHeader,
      ConstraintLayout rootView, TextView tvNickName, View viewSplitLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEmoji = imgEmoji;
    this.imgHeader = imgHeader;
    this.rootView = rootView;
    this.tvNickName = tvNickName;
    this.viewSplitLine = viewSplitLine;
  }

  @NonNull
  public static ItemBottomSheetQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomSheetQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot unchanged; the layout id fixes which view tree is inflated.
    return ViewDataBinding.<ItemBottomSheetQuickReplyBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_quick_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomSheetQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomSheetQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root unattached, so the caller must place it in a
    // container.
    return ViewDataBinding.<ItemBottomSheetQuickReplyBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_quick_reply, null, false, component);
  }

  public static ItemBottomSheetQuickReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomSheetQuickReplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base binding found for this layout id to this type.
    return (ItemBottomSheetQuickReplyBinding)bind(component, view, R.layout.item_bottom_sheet_quick_reply);
  }
}
