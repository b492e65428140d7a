/*
 * Gives typed access to the two views of the adapter_contacts row: a TwinesAvatar and a name text.
 * No bindable variables are declared, so callers set both views directly. The inflate overloads
 * inflate adapter_contacts and wrap it, and bind wraps a view already inflated from that layout.
 * The deprecated forms take a binding component, which the others fill with the default one.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.tencent.qcloud.tuikit.TwinesAvatar;

public abstract class AdapterContactsBinding extends ViewDataBinding {
  /**
   * The avatar is a TwinesAvatar rather than the FastImageView used in the other rows.
   */
  @NonNull
  public final TwinesAvatar imgHeader;

  @NonNull
  public final TextView tvName;

  /**
   * The subclass passes both views after finding them in the inflated hierarchy.
   */
  protected AdapterContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TwinesAvatar imgHeader, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHeader = imgHeader;
    this.tvName = tvName;
  }

  @NonNull
  public static AdapterContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the row is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterContactsBinding>inflateInternal(inflater, R.layout.adapter_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no layout params from a container.
    return ViewDataBinding.<AdapterContactsBinding>inflateInternal(inflater, R.layout.adapter_contacts, null, false, component);
  }

  public static AdapterContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an adapter_contacts layout for the cast to hold.
    return (AdapterContactsBinding) bind(component, view, R.layout.adapter_contacts);
  }
}
