/*
 * Exposes the RecyclerView rvStatus of the fragment_my_status_item layout and gives factory
 * methods that inflate that layout or bind an existing view to it. Every overload without a
 * component argument passes DataBindingUtil's default component to the deprecated overload that
 * takes one.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;

public abstract class FragmentMyStatusItemBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvStatus;

    /**
     * The root view and the RecyclerView are supplied by a concrete subclass. _localFieldCount
     * tells the base class how many observable fields it tracks.
     */
    protected FragmentMyStatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvStatus = rvStatus;
    }

    @NonNull
    public static FragmentMyStatusItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMyStatusItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the layout is inflated using root's layout parameters but is not
        // added to root.
        return ViewDataBinding.<FragmentMyStatusItemBinding>inflateInternal(inflater,
            R.layout.fragment_my_status_item, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMyStatusItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentMyStatusItemBinding>inflateInternal(inflater,
            R.layout.fragment_my_status_item, null, false, component);
    }

    public static FragmentMyStatusItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyStatusItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails if the view was not inflated from fragment_my_status_item, because the layout id
        // is checked against the view.
        return (FragmentMyStatusItemBinding)bind(component, view, R.layout.fragment_my_status_item);
    }
}
