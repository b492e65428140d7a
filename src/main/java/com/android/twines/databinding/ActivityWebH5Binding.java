/*
 * Declares the typed view holder for the web page layout. It holds twelve views as final fields,
 * among them a WebView, a ProgressBar and a title bar with left, right and close controls. It
 * declares no bindable variables, so callers use it only to reach views. The static inflate and
 * bind methods pass R.layout.activity_web_h5 to ViewDataBinding, which builds the concrete
 * subclass, and the overloads without a component use DataBindingUtil's default.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public abstract class ActivityWebH5Binding extends ViewDataBinding {
  @NonNull
  public final FastImageView imgClose;

  @NonNull
  public final FastImageView leftIcon;

  /**
   * Typed only as View, so callers can rely on nothing narrower for it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar loadingView;

  /**
   * The subclass passes the layout root, slot 0, as main.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final FastImageView rightArrow;

  @NonNull
  public final LinearLayout rightBtn;

  @NonNull
  public final FastImageView rightIcon;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final WebView webView;

  protected ActivityWebH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FastImageView imgClose, FastImageView leftIcon, View line, ProgressBar loadingView,
      RelativeLayout main, FastImageView rightArrow, LinearLayout rightBtn,
      FastImageView rightIcon, TextView rightText, TextView title, RelativeLayout titleLayout,
      WebView webView) {
    // _localFieldCount is the number of observed fields the base class tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.leftIcon = leftIcon;
    this.line = line;
    this.loadingView = loadingView;
    this.main = main;
    this.rightArrow = rightArrow;
    this.rightBtn = rightBtn;
    this.rightIcon = rightIcon;
    this.rightText = rightText;
    this.title = title;
    this.titleLayout = titleLayout;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebH5Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component; when attachToRoot is true the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebH5Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebH5Binding>inflateInternal(inflater, R.layout.activity_web_h5, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityWebH5Binding>inflateInternal(inflater, R.layout.activity_web_h5, null, false, component);
  }

  public static ActivityWebH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebH5Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the generic result is cast to this type.
    return (ActivityWebH5Binding)bind(component, view, R.layout.activity_web_h5);
  }
}
