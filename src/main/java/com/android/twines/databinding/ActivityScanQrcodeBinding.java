/*
 * Abstract data binding for the activity_scan_qrcode layout. It holds the camera PreviewView, the
 * ViewfinderView, the my-QR-code button and the included title layout. Two bindable variables, a
 * ScanQRCodeViewModel and a ScanQRCodeActivity.ProxyClick, are written by the subclass setters and
 * read by the getters here. ActivityScanQrcodeBindingImpl reads mClick when the button is clicked,
 * so the button does nothing until setClick supplies a ProxyClick. The inflate and bind overloads
 * all resolve through ViewDataBinding with R.layout.activity_scan_qrcode.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.ui.activity.ScanQRCodeActivity;
import com.android.twines.viewmodel.state.ScanQRCodeViewModel;
import com.king.zxing.ViewfinderView;

/**
 * Abstract so that ActivityScanQrcodeBindingImpl supplies the two setters.
 */
public abstract class ActivityScanQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMyQRCode;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Null until setViewModel stores a value.
   */
  @Bindable
  protected ScanQRCodeViewModel mViewModel;

  /**
   * Read by ActivityScanQrcodeBindingImpl at click time; while null, button clicks are ignored.
   */
  @Bindable
  protected ScanQRCodeActivity.ProxyClick mClick;

  /**
   * The subclass passes the mapped views in this order, and titleLayout is null when the include's
   * view is absent.
   */
  protected ActivityScanQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMyQRCode, PreviewView previewView, LayoutTitleBinding titleLayout,
      ViewfinderView viewfinderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMyQRCode = btnMyQRCode;
    this.previewView = previewView;
    this.titleLayout = titleLayout;
    this.viewfinderView = viewfinderView;
  }

  public abstract void setViewModel(@Nullable ScanQRCodeViewModel viewModel);

  @Nullable
  public ScanQRCodeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable ScanQRCodeActivity.ProxyClick click);

  @Nullable
  public ScanQRCodeActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<ActivityScanQrcodeBinding>inflateInternal(inflater, R.layout.activity_scan_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityScanQrcodeBinding>inflateInternal(inflater, R.layout.activity_scan_qrcode, null, false, component);
  }

  public static ActivityScanQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_scan_qrcode layout.
    return (ActivityScanQrcodeBinding)bind(component, view, R.layout.activity_scan_qrcode);
  }
}
