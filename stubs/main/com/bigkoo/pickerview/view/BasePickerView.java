// Stand-in for Android-PickerView's picker base (not served here): written from the app's calls.
// A Dialog whose container holds a bar (cancel, title, submit) and a row of wheels, or the builder's custom layout.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

/**
 * Builds a Dialog whose container holds either the builder's custom layout, handed to the custom
 * listener, or a bar: cancel dismisses, and submit records the clicked view, calls returnData,
 * then dismisses. wheel() takes a custom layout's WheelView by id name or adds a new one to the
 * row below, then applies the shared wheel settings. With a custom layout there is no bar, so the
 * app's own views must call returnData and dismiss.
 */
public abstract class BasePickerView {
    final PickerOptions options;
    private final Context context;
    private final Dialog dialog;
    private final LinearLayout container, row;
    private View custom;
    View clicked;

    BasePickerView(Context context, PickerOptions options) {
        this.context = context;
        this.options = options;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout root = new FrameLayout(context);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(options.bgColor);
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (options.layoutRes != 0) {
            custom = LayoutInflater.from(context).inflate(options.layoutRes, container, false);
            container.addView(custom);
            if (options.customListener != null) options.customListener.customLayout(custom);
        } else {
            LinearLayout bar = new LinearLayout(context);
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            bar.addView(text(options.cancelText, options.cancelColor, pad, v -> dismiss()));
            bar.addView(text(options.title, options.titleColor, pad, null), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            bar.addView(text(options.submitText, options.submitColor, pad, v -> {
                clicked = v;
                returnData();
                dismiss();
            }));
            container.addView(bar);
        }
        row = new LinearLayout(context);
        container.addView(row);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(options.cancelable);
        Window window = dialog.getWindow();
        if (window != null) window.setBackgroundDrawable(new ColorDrawable(0));
    }

    private TextView text(String s, int color, int pad, View.OnClickListener click) {
        TextView t = new TextView(context);
        t.setText(s);
        t.setTextColor(color);
        t.setGravity(Gravity.CENTER);
        t.setPadding(pad, pad, pad, pad);
        if (click != null) t.setOnClickListener(click);
        return t;
    }

    /** The custom layout's wheel of that id, else a new wheel in the row. */
    WheelView wheel(String idName) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        View found = custom == null || id == 0 ? null : custom.findViewById(id);
        WheelView wheel = found instanceof WheelView ? (WheelView) found : new WheelView(context);
        if (wheel != found) row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheel.setItemsVisibleCount(options.visibleCount);
        wheel.setLineSpacingMultiplier(options.lineSpacing);
        wheel.setTextSize(options.textSize);
        wheel.setTextColorCenter(options.centerColor);
        wheel.setCyclic(options.cyclic);
        wheel.setAlphaGradient(options.alphaGradient);
        return wheel;
    }

    /** Hands the wheels' current choice to the listener. */
    public abstract void returnData();

    public Dialog getDialog() { return dialog; }

    public ViewGroup getDialogContainerLayout() { return container; }

    public void show() { dialog.show(); }

    public void dismiss() { dialog.dismiss(); }
}
