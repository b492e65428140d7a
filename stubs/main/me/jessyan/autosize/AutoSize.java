// Stand-in for AndroidAutoSize's AutoSize (library not served): sets an activity's density from the design width
// (meta-data design_width_in_dp, if the manifest gives one) and its scaled density from the chosen font scale;
// written from the app's calls.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;

public final class AutoSize {
    private static final SparseArray<float[]> mCache = new SparseArray<>();

    private AutoSize() {}

    public static void checkAndInit(Application application) {
        AutoSizeConfig.getInstance().init(application);
    }

    static void autoConvertDensity(Activity activity) {
        AutoSizeConfig c = AutoSizeConfig.getInstance();
        if (c.stopped) return;
        float fontScale = c.getPrivateFontScale() > 0 ? c.getPrivateFontScale()
                : c.isExcludeFontScale() ? 1f : c.initScaledDensity / c.initDensity;
        int key = (c.screenWidth * 31 + c.designWidth) * 31 + Float.floatToIntBits(fontScale);
        float[] v = mCache.get(key);
        if (v == null) {
            float density = c.designWidth > 0 ? (float) c.screenWidth / c.designWidth : c.initDensity;
            v = new float[]{density, density * fontScale};
            mCache.put(key, v);
        }
        apply(activity.getResources().getDisplayMetrics(), v[0], v[1]);
        apply(activity.getApplication().getResources().getDisplayMetrics(), v[0], v[1]);
        if (c.log) Log.d("AutoSize", activity.getClass().getSimpleName() + " density=" + v[0] + " scaledDensity=" + v[1]);
    }

    static void apply(DisplayMetrics m, float density, float scaledDensity) {
        m.density = density;
        m.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        m.scaledDensity = scaledDensity;
    }
}
