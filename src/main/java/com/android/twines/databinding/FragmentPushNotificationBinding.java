/*
 * Declares the typed view fields and the inflate and bind entry points for the
 * fragment_push_notification layout, leaving setViewModel to a concrete subclass. Every inflate
 * and bind overload ends in ViewDataBinding with that layout id, passing either the caller's
 * component or the default one from DataBindingUtil.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.groupedControls.BaseView2;
import com.android.twines.viewmodel.state.DarkModeViewModel;

public abstract class FragmentPushNotificationBinding extends ViewDataBinding {
    @NonNull
    public final BaseView2 allowNotification;
    @NonNull
    public final BaseView2 noDisturbPush;
    /**
     * The title area is an included layout, so it is held as its own binding rather than as a
     * view.
     */
    @NonNull
    public final LayoutTitleBinding titleLayout;
    @NonNull
    public final BaseView2 viewPeriod;
    /**
     * Written only through a subclass's setViewModel and returned unchanged by getViewModel, so it
     * stays null until a model is set.
     */
    @Bindable
    protected DarkModeViewModel mViewModel;
    protected FragmentPushNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseView2 allowNotification
        , BaseView2 noDisturbPush
        , LayoutTitleBinding titleLayout
        , BaseView2 viewPeriod
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks; it is passed
        // straight through to the superclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.allowNotification = allowNotification;
        this.noDisturbPush = noDisturbPush;
        this.titleLayout = titleLayout;
        this.viewPeriod = viewPeriod;
    }
    public abstract void setViewModel(@Nullable DarkModeViewModel ViewModel);
    @Nullable
    public DarkModeViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentPushNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPushNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_push_notification into this binding type; attachToRoot decides whether
        // the new view is added to root.
        return ViewDataBinding.<FragmentPushNotificationBinding>inflateInternal(inflater, R.layout.fragment_push_notification, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPushNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the view comes back detached and the caller must
        // add it to a hierarchy.
        return ViewDataBinding.<FragmentPushNotificationBinding>inflateInternal(inflater, R.layout.fragment_push_notification, null, false, component);
    }
    public static FragmentPushNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPushNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding is created, and the cast relies on view being the
        // root of a fragment_push_notification layout.
        return (FragmentPushNotificationBinding)bind(component, view, R.layout.fragment_push_notification);
    }
}
