/*
 * Abstract binding for the fragment_chat_group layout, exposing its root RelativeLayout and an
 * SVGAPlayer view as fields. It declares no variables. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with the fragment_chat_group layout id, and the
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.android.twines.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

public abstract class FragmentChatGroupBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final com.opensource.svgaplayer.SVGAPlayer svgaPlayer;

    /**
     * _localFieldCount is how many observables a concrete subclass listens to; this class only
     * stores the two views it is given.
     */
    protected FragmentChatGroupBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , RelativeLayout rootView, com.opensource.svgaplayer.SVGAPlayer svgaPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.svgaPlayer = svgaPlayer;
    }

    public static FragmentChatGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChatGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated views are added to root. The result is cast to
        // this abstract type.
        return (FragmentChatGroupBinding)androidx.databinding.ViewDataBinding.<FragmentChatGroupBinding>inflateInternal(inflater, R.layout.fragment_chat_group, root, attachToRoot, component);
    }
    public static FragmentChatGroupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChatGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the new view hierarchy is not attached anywhere.
        return (FragmentChatGroupBinding)androidx.databinding.ViewDataBinding.<FragmentChatGroupBinding>inflateInternal(inflater, R.layout.fragment_chat_group, null, false, component);
    }
    public static FragmentChatGroupBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChatGroupBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from fragment_chat_group instead of inflating a new one.
        return (FragmentChatGroupBinding)bind(component, view, R.layout.fragment_chat_group);
    }
}
