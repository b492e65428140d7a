/*
 * Holds typed references to the views of the dating-application dialog layout and provides static
 * inflate and bind factories. Every factory reaches the data binding library with the
 * dialog_dating_application layout id. The short overloads add DataBindingUtil's default component
 * and forward to the deprecated ones that take it. The concrete subclass maps the inflated tree
 * and passes the views to the protected constructor, which only stores them.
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

public abstract class DialogDatingApplicationBinding extends ViewDataBinding {
    @NonNull
    public final com.base.baselib.view.LocalTextView btnDatingApplication;
    /**
     * The concrete subclass fills this field from slot 0 of the mapped tree, so it is the dialog's
     * root LinearLayout.
     */
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final com.base.baselib.view.LocalTextView msgBodyTv;
    @NonNull
    public final com.base.baselib.view.LocalTextView tvCancel;
    @NonNull
    public final TextView tvDatingPayMethod;
    @NonNull
    public final TextView tvDatingPrice;
    @NonNull
    public final TextView tvDatingTime;
    @NonNull
    public final com.base.baselib.view.LocalTextView tvRemarkTitle;

    /**
     * Fields are set in parameter order. tvDatingPayMethod and tvDatingPrice are both TextViews,
     * so a subclass call that swapped them would compile but cross the two fields.
     */
    protected DialogDatingApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.base.baselib.view.LocalTextView btnDatingApplication
            , android.widget.LinearLayout llRoot
            , com.base.baselib.view.LocalTextView msgBodyTv
            , com.base.baselib.view.LocalTextView tvCancel
            , TextView tvDatingPayMethod
            , TextView tvDatingPrice
            , TextView tvDatingTime
            , com.base.baselib.view.LocalTextView tvRemarkTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDatingApplication = btnDatingApplication;
        this.llRoot = llRoot;
        this.msgBodyTv = msgBodyTv;
        this.tvCancel = tvCancel;
        this.tvDatingPayMethod = tvDatingPayMethod;
        this.tvDatingPrice = tvDatingPrice;
        this.tvDatingTime = tvDatingTime;
        this.tvRemarkTitle = tvRemarkTitle;
    }

    @NonNull
    public static DialogDatingApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDatingApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the tree is added to root; with false, root, if given, only
        // supplies layout parameters for the top view, as LayoutInflater does.
        return ViewDataBinding.<DialogDatingApplicationBinding>inflateInternal(inflater, R.layout.dialog_dating_application, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDatingApplicationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDatingApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The result has no parent, so the caller must attach its root view.
        return ViewDataBinding.<DialogDatingApplicationBinding>inflateInternal(inflater, R.layout.dialog_dating_application, null, false, component);
    }

    public static DialogDatingApplicationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDatingApplicationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of a dialog_dating_application tree.
        return (DialogDatingApplicationBinding) bind(component, view, R.layout.dialog_dating_application);
    }
}
