// Stand-in for LoadSir's Callback (not served here): a state view (loading, empty, error...) made from a layout.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

public abstract class Callback {
    /** The layout of this state's view. */
    protected abstract int onCreateView();

    /** Returns true when a tap on this state's view is handled here and no reload follows. */
    protected boolean onReloadEvent(Context context, View view) { return false; }

    public View createView(Context context, android.view.ViewGroup parent) {
        return android.view.LayoutInflater.from(context).inflate(onCreateView(), parent, false);
    }

    public boolean reloadEvent(Context context, View view) { return onReloadEvent(context, view); }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
