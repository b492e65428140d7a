/*
 * Declares the typed view handles of the date-application dialog layout and the static entry
 * points that create them. Each inflate overload ends in inflateInternal with the
 * dialog_date_application layout, and each bind overload wraps a view that is already inflated.
 * The overloads without a component argument fill in the default component from DataBindingUtil.
 * The concrete subclass supplies the views through the protected constructor.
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

public abstract class DialogDateApplicationBinding extends ViewDataBinding {
    @NonNull
    public final com.base.baselib.view.LocalTextView btnCancel;
    @NonNull
    public final com.base.baselib.view.LocalTextView btnConfirm;
    @NonNull
    public final com.base.baselib.view.LocalEditText etRemark;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final com.base.baselib.view.LocalTextView tvRemark;
    @NonNull
    public final com.base.baselib.view.LocalTextView tvTitle;
    @NonNull
    public final View viewLine1;
    @NonNull
    public final View viewLine2;

    /**
     * Views are assigned in parameter order, so a subclass must pass them in exactly this
     * sequence; two arguments of the same type given in swapped order would still compile but fill
     * the wrong fields.
     */
    protected DialogDateApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.base.baselib.view.LocalTextView btnCancel
            , com.base.baselib.view.LocalTextView btnConfirm
            , com.base.baselib.view.LocalEditText etRemark
            , TextView tvCount
            , com.base.baselib.view.LocalTextView tvRemark
            , com.base.baselib.view.LocalTextView tvTitle
            , View viewLine1
            , View viewLine2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.etRemark = etRemark;
        this.tvCount = tvCount;
        this.tvRemark = tvRemark;
        this.tvTitle = tvTitle;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
    }

    @NonNull
    public static DialogDateApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDateApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the new tree is added to root; otherwise root, if given, only
        // supplies layout parameters for the top view, as LayoutInflater does.
        return ViewDataBinding.<DialogDateApplicationBinding>inflateInternal(inflater, R.layout.dialog_date_application, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDateApplicationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDateApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<DialogDateApplicationBinding>inflateInternal(inflater, R.layout.dialog_date_application, null, false, component);
    }

    public static DialogDateApplicationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDateApplicationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a dialog_date_application tree, because the
        // library picks the binding class by that layout id.
        return (DialogDateApplicationBinding) bind(component, view, R.layout.dialog_date_application);
    }
}
