/*
 * Binding base for the layout that shows the result of scanning a subscription QR code. It holds
 * the six views taken from that layout and stores a bindable ProxyClick and
 * ScanSubscriptionQrcodeResultViewModel, whose setters a subclass implements to trigger rebinding.
 * The static inflate and bind factories create or attach a binding for
 * R.layout.fragment_scan_subscription_qrcode_result through ViewDataBinding.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.button.CommonButton;
import com.android.twines.ui.fragment.subscription.ScanSubscriptionQrcodeResultFragment;
import com.android.twines.viewmodel.state.ScanSubscriptionQrcodeResultViewModel;
import com.yz.fastimage.FastImageView;

public abstract class FragmentScanSubscriptionQrcodeResultBinding extends ViewDataBinding {
    @NonNull
    public final CommonButton btnSendMessage;
    @NonNull
    public final ConstraintLayout clBottom;
    @NonNull
    public final FastImageView imgHeader;
    /**
     * titleLayout is the binding of a nested layout, not a single view.
     */
    @NonNull
    public final LayoutTitleBinding titleLayout;
    @NonNull
    public final TextView tvMemberNum;
    @NonNull
    public final TextView tvNickname;
    /**
     * These two fields change only through the abstract setters; the getters below return whatever
     * was stored, which may be null.
     */
    @Bindable
    protected ScanSubscriptionQrcodeResultFragment.ProxyClick mClick;
    @Bindable
    protected ScanSubscriptionQrcodeResultViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass may register
     * for change tracking.
     */
    protected FragmentScanSubscriptionQrcodeResultBinding(Object _bindingComponent,
                                                          View _root,
                                                          int _localFieldCount,
                                                          CommonButton btnSendMessage,
                                                          ConstraintLayout clBottom,
                                                          FastImageView imgHeader,
                                                          LayoutTitleBinding titleLayout,
                                                          TextView tvMemberNum,
                                                          TextView tvNickname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSendMessage = btnSendMessage;
        this.clBottom = clBottom;
        this.imgHeader = imgHeader;
        this.titleLayout = titleLayout;
        this.tvMemberNum = tvMemberNum;
        this.tvNickname = tvNickname;
    }

    public abstract void setClick(@Nullable ScanSubscriptionQrcodeResultFragment.ProxyClick click);

    @Nullable
    public ScanSubscriptionQrcodeResultFragment.ProxyClick getClick() {
        return mClick;
    }

    public abstract void setViewModel(@Nullable ScanSubscriptionQrcodeResultViewModel viewModel);

    @Nullable
    public ScanSubscriptionQrcodeResultViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The non-deprecated overloads pass the default binding component on to the deprecated ones,
     * which do the work.
     */
    @NonNull
    public static FragmentScanSubscriptionQrcodeResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentScanSubscriptionQrcodeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false inflate the layout without attaching it to any view group.
        return ViewDataBinding.<FragmentScanSubscriptionQrcodeResultBinding>inflateInternal(inflater, R.layout.fragment_scan_subscription_qrcode_result, null, false, component);
    }

    @NonNull
    public static FragmentScanSubscriptionQrcodeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentScanSubscriptionQrcodeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentScanSubscriptionQrcodeResultBinding>inflateInternal(inflater, R.layout.fragment_scan_subscription_qrcode_result, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one, again using
     * the default component.
     */
    public static FragmentScanSubscriptionQrcodeResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentScanSubscriptionQrcodeResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentScanSubscriptionQrcodeResultBinding)bind(component, view, R.layout.fragment_scan_subscription_qrcode_result);
    }
}
