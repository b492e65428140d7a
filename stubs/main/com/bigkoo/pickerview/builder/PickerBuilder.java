// Stand-in for the settings both Android-PickerView builders share (not served here): written from the app's calls.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * Setters write into one shared PickerOptions and return the builder as its subclass type, so
 * chains keep subclass methods; isDialog ignores its argument here, whereas the library shows the
 * picker in the activity's window when it is false.
 */
@SuppressWarnings("unchecked")
public abstract class PickerBuilder<B extends PickerBuilder<B>> {
    final Context context;
    final PickerOptions options = new PickerOptions();

    PickerBuilder(Context context) { this.context = context; }

    /** The picker always shows in a Dialog here. */
    public B isDialog(boolean dialog) { return (B) this; }
    public B setItemVisibleCount(int count) { options.visibleCount = count; return (B) this; }
    public B setLineSpacingMultiplier(float multiplier) { options.lineSpacing = multiplier; return (B) this; }
    public B setContentTextSize(int sp) { options.textSize = sp; return (B) this; }
    public B setTitleText(String title) { options.title = title; return (B) this; }
    public B setCancelText(String text) { options.cancelText = text; return (B) this; }
    public B setSubmitText(String text) { options.submitText = text; return (B) this; }
    public B setTextColorCenter(int color) { options.centerColor = color; return (B) this; }
    public B setOutSideCancelable(boolean cancelable) { options.cancelable = cancelable; return (B) this; }
    public B setTitleColor(int color) { options.titleColor = color; return (B) this; }
    public B setSubmitColor(int color) { options.submitColor = color; return (B) this; }
    public B setCancelColor(int color) { options.cancelColor = color; return (B) this; }
    public B setBgColor(int color) { options.bgColor = color; return (B) this; }
    public B isAlphaGradient(boolean gradient) { options.alphaGradient = gradient; return (B) this; }
}
