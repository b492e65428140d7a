/*
 * Gives typed access to the five views of the delete-friend dialog layout and static factories
 * that create or attach the binding. Each inflate overload calls inflateInternal with the
 * dialog_delete_friend layout id, and each bind overload casts what the library returns for an
 * existing view. Overloads without a component pass DataBindingUtil's default component through.
 * Field values come only from a subclass through the protected constructor.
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

public abstract class DialogDeleteFriendBinding extends ViewDataBinding {
    @NonNull
    public final com.base.baselib.view.LocalTextView btnCancel;
    @NonNull
    public final com.base.baselib.view.LocalTextView btnConfirm;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final TextView tvTips;

    /**
     * line1 and line2 share a type, so their argument order alone decides which field gets which
     * divider.
     */
    protected DialogDeleteFriendBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.base.baselib.view.LocalTextView btnCancel
            , com.base.baselib.view.LocalTextView btnConfirm
            , View line1
            , View line2
            , TextView tvTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.line1 = line1;
        this.line2 = line2;
        this.tvTips = tvTips;
    }

    @NonNull
    public static DialogDeleteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDeleteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root receives the new tree only when attachToRoot is true; otherwise root, if given,
        // only supplies layout parameters.
        return ViewDataBinding.<DialogDeleteFriendBinding>inflateInternal(inflater, R.layout.dialog_delete_friend, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDeleteFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDeleteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The result is detached, so the caller must attach its root view.
        return ViewDataBinding.<DialogDeleteFriendBinding>inflateInternal(inflater, R.layout.dialog_delete_friend, null, false, component);
    }

    public static DialogDeleteFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDeleteFriendBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dialog_delete_friend tree for this cast to hold.
        return (DialogDeleteFriendBinding) bind(component, view, R.layout.dialog_delete_friend);
    }
}
