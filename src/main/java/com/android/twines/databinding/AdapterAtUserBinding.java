/*
 * Gives typed access to the views of the adapter_at_user row: an avatar image, a selection image,
 * name and nickname texts, an id label and their containers. No bindable variables are declared,
 * so callers fill these views directly through the public fields. An instance comes from an
 * inflate overload, which inflates the layout and wraps it, or from bind on a view already
 * inflated from that layout. The deprecated overloads take an explicit binding component; the
 * others pass the default one.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesIdLabelView;
import com.yz.fastimage.FastImageView;

public abstract class AdapterAtUserBinding extends ViewDataBinding {
  @NonNull
  public final TwinesIdLabelView idLabelView;

  @NonNull
  public final FastImageView imgHeader;

  @NonNull
  public final FastImageView imgSelect;

  @NonNull
  public final LinearLayout llNikname;

  /**
   * Holds the root view of the row, which the subclass takes from slot 0.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNikname;

  /**
   * Views arrive in field order; the subclass picks each one from its slot in the bindings array.
   */
  protected AdapterAtUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TwinesIdLabelView idLabelView, FastImageView imgHeader, FastImageView imgSelect,
      LinearLayout llNikname, RelativeLayout rlContent, TextView tvName, TextView tvNikname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idLabelView = idLabelView;
    this.imgHeader = imgHeader;
    this.imgSelect = imgSelect;
    this.llNikname = llNikname;
    this.rlContent = rlContent;
    this.tvName = tvName;
    this.tvNikname = tvNikname;
  }

  @NonNull
  public static AdapterAtUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the row comes back unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAtUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterAtUserBinding>inflateInternal(inflater, R.layout.adapter_at_user, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAtUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAtUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no layout params from a container.
    return ViewDataBinding.<AdapterAtUserBinding>inflateInternal(inflater, R.layout.adapter_at_user, null, false, component);
  }

  public static AdapterAtUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAtUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an adapter_at_user layout; the result is cast to this type.
    return (AdapterAtUserBinding) bind(component, view, R.layout.adapter_at_user);
  }
}
