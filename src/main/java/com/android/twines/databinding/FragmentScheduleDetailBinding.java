/*
 * Declares the view references and click-handler variable for the schedule detail screen layout,
 * plus static factories that inflate or bind that layout. The constructor receives every view
 * already resolved and stores it in a final field, while a concrete subclass supplies setClick and
 * the rebinding work. Every inflate and bind path ends in the ViewDataBinding helpers with
 * R.layout.fragment_schedule_detail, and the helpers' result is cast to this type.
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
import com.android.twines.app.widget.TwinesButton;
import com.android.twines.app.widget.TwinesToolBar;
import com.android.twines.ui.fragment.schedule.ScheduleDetailFragment;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public abstract class FragmentScheduleDetailBinding extends ViewDataBinding {

    /**
     * The current click handler, which may be null; the subclass's setClick writes it and getClick
     * returns it unchanged.
     */
    @Bindable
    protected ScheduleDetailFragment.ProxyClick mClick;

    /**
     * Each view field is assigned once in the constructor and never reassigned; title labels are
     * LocalTextView while the matching value fields are plain TextView.
     */
    @NonNull
    public final TextView btnAgree;
    @NonNull
    public final TwinesButton btnReject;
    @NonNull
    public final ConstraintLayout cl1;
    @NonNull
    public final ConstraintLayout cl2;
    @NonNull
    public final ConstraintLayout cl3;
    @NonNull
    public final ConstraintLayout cl4;
    @NonNull
    public final ConstraintLayout cl5;
    @NonNull
    public final ConstraintLayout clDeal;
    @NonNull
    public final FastImageView ivFeesUnit;
    @NonNull
    public final FastImageView ivGetUnit;
    @NonNull
    public final FastImageView ivPromoterAvatar;
    @NonNull
    public final ConstraintLayout main;
    @NonNull
    public final TwinesToolBar toolbar;
    @NonNull
    public final TextView tvActivityFees;
    @NonNull
    public final LocalTextView tvActivityFeesTitle;
    @NonNull
    public final TextView tvActivityGet;
    @NonNull
    public final LocalTextView tvActivityGetTitle;
    @NonNull
    public final TextView tvDateTime;
    @NonNull
    public final LocalTextView tvDateTimeTitle;
    @NonNull
    public final TextView tvNum1;
    @NonNull
    public final TextView tvNum2;
    @NonNull
    public final TextView tvNum3;
    @NonNull
    public final TextView tvNum4;
    @NonNull
    public final TextView tvNum5;
    @NonNull
    public final TextView tvPaymentMethod;
    @NonNull
    public final LocalTextView tvPaymentMethodTitle;
    @NonNull
    public final TextView tvProcessed;
    @NonNull
    public final LocalTextView tvPromoter;
    @NonNull
    public final TextView tvPromoterName;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final LocalTextView tvRemarkTitle;
    @NonNull
    public final TextView tvScheduleTitle;

    /**
     * Parameters come in the same order as the fields, each view already cast by the subclass from
     * its mapped slot; _localFieldCount is how many observable fields the binding may watch.
     */
    protected FragmentScheduleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnAgree
        , com.android.twines.app.widget.TwinesButton btnReject
        , androidx.constraintlayout.widget.ConstraintLayout cl1
        , androidx.constraintlayout.widget.ConstraintLayout cl2
        , androidx.constraintlayout.widget.ConstraintLayout cl3
        , androidx.constraintlayout.widget.ConstraintLayout cl4
        , androidx.constraintlayout.widget.ConstraintLayout cl5
        , androidx.constraintlayout.widget.ConstraintLayout clDeal
        , com.yz.fastimage.FastImageView ivFeesUnit
        , com.yz.fastimage.FastImageView ivGetUnit
        , com.yz.fastimage.FastImageView ivPromoterAvatar
        , androidx.constraintlayout.widget.ConstraintLayout main
        , com.android.twines.app.widget.TwinesToolBar toolbar
        , android.widget.TextView tvActivityFees
        , com.base.baselib.view.LocalTextView tvActivityFeesTitle
        , android.widget.TextView tvActivityGet
        , com.base.baselib.view.LocalTextView tvActivityGetTitle
        , android.widget.TextView tvDateTime
        , com.base.baselib.view.LocalTextView tvDateTimeTitle
        , android.widget.TextView tvNum1
        , android.widget.TextView tvNum2
        , android.widget.TextView tvNum3
        , android.widget.TextView tvNum4
        , android.widget.TextView tvNum5
        , android.widget.TextView tvPaymentMethod
        , com.base.baselib.view.LocalTextView tvPaymentMethodTitle
        , android.widget.TextView tvProcessed
        , com.base.baselib.view.LocalTextView tvPromoter
        , android.widget.TextView tvPromoterName
        , android.widget.TextView tvRemark
        , com.base.baselib.view.LocalTextView tvRemarkTitle
        , android.widget.TextView tvScheduleTitle
    ) {
        // The base class stores the component and root and makes room for _localFieldCount watched
        // fields before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgree = btnAgree;
        this.btnReject = btnReject;
        this.cl1 = cl1;
        this.cl2 = cl2;
        this.cl3 = cl3;
        this.cl4 = cl4;
        this.cl5 = cl5;
        this.clDeal = clDeal;
        this.ivFeesUnit = ivFeesUnit;
        this.ivGetUnit = ivGetUnit;
        this.ivPromoterAvatar = ivPromoterAvatar;
        this.main = main;
        this.toolbar = toolbar;
        this.tvActivityFees = tvActivityFees;
        this.tvActivityFeesTitle = tvActivityFeesTitle;
        this.tvActivityGet = tvActivityGet;
        this.tvActivityGetTitle = tvActivityGetTitle;
        this.tvDateTime = tvDateTime;
        this.tvDateTimeTitle = tvDateTimeTitle;
        this.tvNum1 = tvNum1;
        this.tvNum2 = tvNum2;
        this.tvNum3 = tvNum3;
        this.tvNum4 = tvNum4;
        this.tvNum5 = tvNum5;
        this.tvPaymentMethod = tvPaymentMethod;
        this.tvPaymentMethodTitle = tvPaymentMethodTitle;
        this.tvProcessed = tvProcessed;
        this.tvPromoter = tvPromoter;
        this.tvPromoterName = tvPromoterName;
        this.tvRemark = tvRemark;
        this.tvRemarkTitle = tvRemarkTitle;
        this.tvScheduleTitle = tvScheduleTitle;
    }


    /**
     * The implementation stores the handler in mClick, marks it dirty and requests a rebind.
     */
    public abstract void setClick(@Nullable ScheduleDetailFragment.ProxyClick Click);

    @Nullable
    public ScheduleDetailFragment.ProxyClick getClick() {
        return mClick;
    }

    /**
     * Takes the default component from DataBindingUtil and passes it to the deprecated overload
     * below.
     */
    @NonNull
    public static FragmentScheduleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentScheduleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new view is added to root; otherwise root only supplies
        // layout parameters, following LayoutInflater rules.
        return ViewDataBinding.<FragmentScheduleDetailBinding>inflateInternal(inflater, R.layout.fragment_schedule_detail, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, via the overload below.
     */
    @NonNull
    public static FragmentScheduleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentScheduleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentScheduleDetailBinding>inflateInternal(inflater, R.layout.fragment_schedule_detail, null, false, component);
    }
    /**
     * Binds an already inflated view instead of creating a new one, using the default component.
     */
    @NonNull
    public static FragmentScheduleDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentScheduleDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of fragment_schedule_detail, and the binding found for
        // it is cast to this type.
        return (FragmentScheduleDetailBinding)bind(component, view, R.layout.fragment_schedule_detail);
    }
}
