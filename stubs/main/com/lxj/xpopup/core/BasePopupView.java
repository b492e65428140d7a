// Stand-in for XPopup's BasePopupView (not served here): written from the app's calls.
// The popup fills a translucent Dialog; its layout (getImplLayoutId) sits in a box placed by the subclass.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import com.lxj.xpopup.util.KeyboardUtils;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo = new PopupInfo();
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    FrameLayout box;
    private Dialog dialog;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    protected void onCreate() {}

    protected void onShow() {}

    protected void onDismiss() {}

    /** Returns true when the back press is handled; otherwise the popup closes. */
    protected boolean onBackPressed() { return false; }

    protected int getMaxHeight() { return popupInfo.maxHeight; }

    abstract FrameLayout.LayoutParams boxParams();

    @NonNull
    @Override
    public Lifecycle getLifecycle() { return lifecycle; }

    public View getPopupImplView() {
        create();
        return box.getChildAt(0);
    }

    public void create() {
        if (box != null) return;
        box = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                int max = getMaxHeight();
                if (max > 0) heightSpec = MeasureSpec.makeMeasureSpec(Math.min(max, MeasureSpec.getSize(heightSpec)), MeasureSpec.AT_MOST);
                super.onMeasure(widthSpec, heightSpec);
            }
        };
        box.setClickable(true);
        LayoutInflater.from(getContext()).inflate(getImplLayoutId(), box, true);
        addView(box, boxParams());
        // Any tap outside the box closes the popup, with no way to turn that off; XPopup closes on
        // an outside tap only while its dismiss-on-touch-outside option is on, which is its
        // default.
        setOnClickListener(v -> dismiss());
        onCreate();
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
    }

    public BasePopupView show() {
        if (isShow() || lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) return this;
        create();
        if (popupInfo.hasShadowBg) setBackgroundColor(0x7F000000);
        dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar) {
            @Override
            public void onBackPressed() {
                // Back always closes the popup here unless the subclass handles it; XPopup skips
                // this when its dismiss-on-back-pressed option is turned off, which it is not by
                // default.
                if (!BasePopupView.this.onBackPressed()) BasePopupView.this.dismiss();
            }
        };
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setSoftInputMode(popupInfo.moveUpToKeyboard ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
        dialog.setOnDismissListener(d -> {
            dialog = null;
            onDismiss();
            lifecycle.setCurrentState(popupInfo.isDestroyOnDismiss ? Lifecycle.State.DESTROYED : Lifecycle.State.CREATED);
        });
        // The popup shows, and later dismisses, at once with no animation; XPopup plays a show and
        // a dismiss animation, such as a slide for a popup at the bottom.
        dialog.show();
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        onShow();
        if (popupInfo.autoOpenSoftInput) {
            EditText input = findEditText(box);
            if (input != null) KeyboardUtils.showSoftInput(input);
        }
        return this;
    }

    private static EditText findEditText(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = findEditText(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    public boolean isShow() { return dialog != null && dialog.isShowing(); }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
