// Stand-in for AndroidAutoSize's AutoSizeConfig (library not served): the settings AutoSize applies to each activity
// as it is created and started; written from the app's calls.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private Application application;
    float initDensity, initScaledDensity;
    int screenWidth, designWidth;
    boolean log, stopped;
    private boolean excludeFontScale;
    private float privateFontScale;

    public static AutoSizeConfig getInstance() { return INSTANCE; }

    void init(Application app) {
        if (application != null) return;
        application = app;
        DisplayMetrics m = app.getResources().getDisplayMetrics();
        initDensity = m.density;
        initScaledDensity = m.scaledDensity;
        screenWidth = m.widthPixels;
        try {
            ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) designWidth = info.metaData.getInt("design_width_in_dp", 0);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityPreCreated(Activity a, Bundle b) { AutoSize.autoConvertDensity(a); }
            @Override public void onActivityCreated(Activity a, Bundle b) {}
            @Override public void onActivityStarted(Activity a) { AutoSize.autoConvertDensity(a); }
            @Override public void onActivityResumed(Activity a) {}
            @Override public void onActivityPaused(Activity a) {}
            @Override public void onActivityStopped(Activity a) {}
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            @Override public void onActivityDestroyed(Activity a) {}
        });
    }

    /**
     * The argument is ignored and fragments get no adaptation of their own here, unlike
     * AndroidAutoSize, where true lets each fragment apply its own adapt settings.
     */
    public AutoSizeConfig setCustomFragment(boolean customFragment) { return this; }

    public AutoSizeConfig setLog(boolean log) { this.log = log; return this; }

    public boolean isExcludeFontScale() { return excludeFontScale; }

    public AutoSizeConfig setExcludeFontScale(boolean exclude) { excludeFontScale = exclude; return this; }

    public float getPrivateFontScale() { return privateFontScale; }

    public AutoSizeConfig setPrivateFontScale(float scale) { privateFontScale = scale; return this; }

    public void stop(Activity activity) {
        stopped = true;
        AutoSize.apply(activity.getResources().getDisplayMetrics(), initDensity, initScaledDensity);
    }

    public void restart() { stopped = false; }
}
