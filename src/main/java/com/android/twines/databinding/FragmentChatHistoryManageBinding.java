/*
 * Abstract binding for fragment_chat_history_manage. It holds the layout's views, including an
 * included title layout kept as its own binding, and two bindable variables: a click handler and a
 * ChatHistoryManageViewModel. Getters return the stored variables, while the setters are left to a
 * concrete subclass, which decides how a new value marks bindings dirty. Static factories inflate
 * the layout or bind an inflated view, all passing the fragment_chat_history_manage layout id to
 * ViewDataBinding and using DataBindingUtil's default component when none is given.
 */
package com.android.twines.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.android.twines.ui.fragment.me.ChatHistoryManageFragment;
import com.android.twines.viewmodel.state.ChatHistoryManageViewModel;
import com.base.baselib.view.LocalTextView;

public abstract class FragmentChatHistoryManageBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ChatHistoryManageFragment.ProxyClick mClick;
    /**
     * Protected so the subclass can read it during binding and when handling clicks.
     */
    @Bindable
    protected ChatHistoryManageViewModel mViewModel;

    // views
    @NonNull
    public final ConstraintLayout clManageChatHistoryBottom;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The included title layout is held as its own binding, not as a view. The subclass shown
     * passes null here when the include's view is absent.
     */
    @NonNull
    public final LayoutTitleBinding titleLayout;
    @NonNull
    public final LocalTextView tvClearSelect;
    @NonNull
    public final LocalTextView tvSelectAll;
    @NonNull
    public final LocalTextView tvSelectOccupiedSize;

    /**
     * Only stores the views; the subclass finds them in the inflated hierarchy and passes them in.
     */
    protected FragmentChatHistoryManageBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , ConstraintLayout clManageChatHistoryBottom, RecyclerView recyclerView, LayoutTitleBinding titleLayout, LocalTextView tvClearSelect
        , LocalTextView tvSelectAll, LocalTextView tvSelectOccupiedSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clManageChatHistoryBottom = clManageChatHistoryBottom;
        this.recyclerView = recyclerView;
        this.titleLayout = titleLayout;
        this.tvClearSelect = tvClearSelect;
        this.tvSelectAll = tvSelectAll;
        this.tvSelectOccupiedSize = tvSelectOccupiedSize;
    }

    //getters
    @Nullable
    public ChatHistoryManageViewModel getViewModel() {
        // Returns the last value given to setViewModel, or null before one is set.
        return mViewModel;
    }

    @Nullable
    public ChatHistoryManageFragment.ProxyClick getClick() {
        return mClick;
    }

    // setters
    public abstract void setClick(@Nullable ChatHistoryManageFragment.ProxyClick Click);
    /**
     * Implemented by the subclass, which only stores the value.
     */
    public abstract void setViewModel(@Nullable ChatHistoryManageViewModel ViewModel);

    /**
     * Uses the default binding component by delegating to the overload below.
     */
    public static FragmentChatHistoryManageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChatHistoryManageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentChatHistoryManageBinding)androidx.databinding.ViewDataBinding.<FragmentChatHistoryManageBinding>inflateInternal(inflater, R.layout.fragment_chat_history_manage, root, attachToRoot, component);
    }
    public static FragmentChatHistoryManageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChatHistoryManageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the result is not attached to any container.
        return (FragmentChatHistoryManageBinding)androidx.databinding.ViewDataBinding.<FragmentChatHistoryManageBinding>inflateInternal(inflater, R.layout.fragment_chat_history_manage, null, false, component);
    }
    public static FragmentChatHistoryManageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChatHistoryManageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentChatHistoryManageBinding)bind(component, view, R.layout.fragment_chat_history_manage);
    }
}
