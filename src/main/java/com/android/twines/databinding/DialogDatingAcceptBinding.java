/*
 * Exposes the ten views of the dating-accept dialog layout as typed fields and offers static
 * inflate and bind factories for it. Every factory goes through the data binding library with the
 * dialog_dating_accept layout id, which resolves the binding class to build, and that class fills
 * the fields through the protected constructor. Overloads that lack a component argument supply
 * DataBindingUtil's default component and delegate to the deprecated overload that takes one.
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

public abstract class DialogDatingAcceptBinding extends ViewDataBinding {
    @NonNull
    public final com.base.baselib.view.LocalTextView btnDatingAgree;
    @NonNull
    public final com.base.baselib.view.LocalTextView btnDatingReject;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHandle;
    /**
     * The concrete subclass fills this field from slot 0, the root of the mapped tree.
     */
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final com.base.baselib.view.LocalTextView msgBodyTv;
    @NonNull
    public final com.base.baselib.view.LocalTextView tvCancel;
    @NonNull
    public final TextView tvDatingName;
    @NonNull
    public final TextView tvDatingTime;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final com.base.baselib.view.LocalTextView tvRemarkTitle;

    /**
     * _localFieldCount tells the base class how many observable fields to track; the subclass
     * passes 0.
     */
    protected DialogDatingAcceptBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.base.baselib.view.LocalTextView btnDatingAgree
            , com.base.baselib.view.LocalTextView btnDatingReject
            , androidx.constraintlayout.widget.ConstraintLayout clHandle
            , android.widget.LinearLayout llRoot
            , com.base.baselib.view.LocalTextView msgBodyTv
            , com.base.baselib.view.LocalTextView tvCancel
            , TextView tvDatingName
            , TextView tvDatingTime
            , TextView tvRemark
            , com.base.baselib.view.LocalTextView tvRemarkTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDatingAgree = btnDatingAgree;
        this.btnDatingReject = btnDatingReject;
        this.clHandle = clHandle;
        this.llRoot = llRoot;
        this.msgBodyTv = msgBodyTv;
        this.tvCancel = tvCancel;
        this.tvDatingName = tvDatingName;
        this.tvDatingTime = tvDatingTime;
        this.tvRemark = tvRemark;
        this.tvRemarkTitle = tvRemarkTitle;
    }

    @NonNull
    public static DialogDatingAcceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDatingAcceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new tree is added to root; otherwise root only supplies
        // layout parameters for the top view, as in LayoutInflater.
        return ViewDataBinding.<DialogDatingAcceptBinding>inflateInternal(inflater, R.layout.dialog_dating_accept, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDatingAcceptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDatingAcceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned tree is detached, so the caller must attach its root
        // itself.
        return ViewDataBinding.<DialogDatingAcceptBinding>inflateInternal(inflater, R.layout.dialog_dating_accept, null, false, component);
    }

    /**
     * Use this on a view that is already the root of a dialog_dating_accept tree; the deprecated
     * overload casts the library's result to this type.
     */
    public static DialogDatingAcceptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDatingAcceptBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogDatingAcceptBinding) bind(component, view, R.layout.dialog_dating_accept);
    }
}
