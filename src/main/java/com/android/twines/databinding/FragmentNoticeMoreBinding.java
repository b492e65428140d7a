/*
 * Declares the views of the fragment_notice_more layout, a toolbar and two BaseView2 rows in a
 * LinearLayout, together with two bindable variables, a NoticeMoreFragment.ProxyClick and a
 * NoticeMoreViewModel. Subclasses must implement both setters, and the getters return the stored
 * fields. The static inflate and bind overloads all reach ViewDataBinding's inflateInternal or
 * bind with the fragment_notice_more layout id, and the overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesToolBar;
import com.android.twines.app.widget.groupedControls.BaseView2;
import com.android.twines.ui.fragment.chat.NoticeMoreFragment;
import com.android.twines.viewmodel.state.NoticeMoreViewModel;

public abstract class FragmentNoticeMoreBinding extends ViewDataBinding {

    @NonNull
    public final BaseView2 doNotDisturb;
    @NonNull
    public final LinearLayout main;
    @NonNull
    public final TwinesToolBar toolbar;
    @NonNull
    public final BaseView2 viewTop;

    /**
     * Protected so that the subclass implementing setClick can assign it. getClick returns
     * whatever was stored last, and it is null until setClick is called.
     */
    @Bindable
    protected NoticeMoreFragment.ProxyClick mClick;
    @Bindable
    protected NoticeMoreViewModel mViewModel;

    protected FragmentNoticeMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BaseView2 doNotDisturb, LinearLayout main, TwinesToolBar toolbar, BaseView2 viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doNotDisturb = doNotDisturb;
        this.main = main;
        this.toolbar = toolbar;
        this.viewTop = viewTop;
    }
    /**
     * Abstract because the concrete binding decides which views must refresh when the handler
     * changes.
     */
    public abstract void setClick(@Nullable NoticeMoreFragment.ProxyClick click);
    @Nullable
    public NoticeMoreFragment.ProxyClick getClick() {
        return mClick;
    }

    /**
     * Abstract for the same reason as setClick, and getViewModel returns null until it is called.
     */
    public abstract void setViewModel(@Nullable NoticeMoreViewModel viewModel);
    @Nullable
    public NoticeMoreViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentNoticeMoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNoticeMoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing root lets the inflated layout take its parameters from that parent, and
        // attachToRoot decides whether it is also added as a child.
        return ViewDataBinding.<FragmentNoticeMoreBinding>inflateInternal(inflater,
            R.layout.fragment_notice_more, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNoticeMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNoticeMoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy itself.
        return ViewDataBinding.<FragmentNoticeMoreBinding>inflateInternal(inflater,
            R.layout.fragment_notice_more, null, false, component);
    }

    public static FragmentNoticeMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNoticeMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the view was inflated from fragment_notice_more, since that
        // layout id selects the binding class.
        return (FragmentNoticeMoreBinding)bind(component, view, R.layout.fragment_notice_more);
    }
}
