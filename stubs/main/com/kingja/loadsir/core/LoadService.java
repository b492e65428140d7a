// Stand-in for LoadSir's LoadService (not served here): written from the app's calls.
// The registered view is replaced in its parent by a FrameLayout that holds it and the state views.
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;
import java.util.HashMap;
import java.util.Map;

public class LoadService<T> {
    private final LoadSir sir;
    private final FrameLayout layout;
    private final View content;
    private final Callback.OnReloadListener listener;
    private final Map<Class<? extends Callback>, View> views = new HashMap<>();

    LoadService(LoadSir sir, View target, Callback.OnReloadListener listener) {
        this.sir = sir;
        this.content = target;
        this.listener = listener;
        layout = new FrameLayout(target.getContext());
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams lp = target.getLayoutParams();
            parent.removeView(target);
            parent.addView(layout, index, lp);
        }
        layout.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showCallback(sir.defaultCallback);
    }

    public void showSuccess() { showCallback(SuccessCallback.class); }

    /**
     * The library moves a call made off the main thread onto the main thread. Here visibilities
     * change on whichever thread calls, so a caller off the main thread must post the call itself.
     */
    public void showCallback(Class<? extends Callback> callback) {
        View shown = viewOf(callback);
        content.setVisibility(shown == content ? View.VISIBLE : View.GONE);
        for (View v : views.values()) v.setVisibility(v == shown ? View.VISIBLE : View.GONE);
    }

    public LoadService<T> setCallBack(Class<? extends Callback> callback, Transport transport) {
        transport.order(layout.getContext(), viewOf(callback));
        return this;
    }

    private View viewOf(Class<? extends Callback> type) {
        if (type == SuccessCallback.class) return content;
        View view = views.get(type);
        if (view != null) return view;
        for (Callback callback : sir.callbacks) {
            if (callback.getClass() != type) continue;
            // Each view is built from the one Callback object held by LoadSir, so all LoadServices
            // share it. The library gives each registered view its own copy of the callback.
            View v = callback.createView(layout.getContext(), layout);
            v.setOnClickListener(clicked -> {
                if (!callback.reloadEvent(clicked.getContext(), clicked) && listener != null) listener.onReload(clicked);
            });
            v.setVisibility(View.GONE);
            layout.addView(v);
            views.put(type, v);
            return v;
        }
        throw new IllegalArgumentException(type.getName() + " was not added to LoadSir.beginBuilder()");
    }
}
