// Stand-in for XXPermissions (not served here): written from the app's calls.
// Checks each permission with Android, asks for the missing ones through the activity (a headless
// fragment receives the answer) and reports granted / denied to the callback.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) { this.context = context; }

    public static XXPermissions with(Context context) { return new XXPermissions(context); }

    public static XXPermissions with(Fragment fragment) { return new XXPermissions(fragment.requireActivity()); }

    public XXPermissions permission(String... permissions) { return permission(Arrays.asList(permissions)); }

    public XXPermissions permission(List<String> permissions) {
        for (String p : permissions) if (!this.permissions.contains(p)) this.permissions.add(p);
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> denied = getDenied(context, permissions);
        FragmentActivity activity = findActivity(context);
        if (denied.isEmpty() || activity == null) {
            report(callback, activity, denied);
            return;
        }
        // Every missing permission, SYSTEM_ALERT_WINDOW included, goes into one runtime request
        // here. The library instead opens the overlay settings page for that permission and checks
        // it again on return. Nothing here opens that page, so unless the overlay is allowed
        // elsewhere it stays denied, and report() flags it as doNotAskAgain.
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = denied.toArray(new String[0]);
        fragment.onAnswer = () -> report(callback, activity, getDenied(context, permissions));
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "XXPermissions").commitAllowingStateLoss();
    }

    private void report(OnPermissionCallback callback, Activity activity, List<String> denied) {
        List<String> granted = new ArrayList<>(permissions);
        granted.removeAll(denied);
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (denied.isEmpty()) return;
        boolean never = false;
        for (String p : denied) {
            never |= activity == null || p.equals(Permission.SYSTEM_ALERT_WINDOW) || !activity.shouldShowRequestPermissionRationale(p);
        }
        callback.onDenied(denied, never);
    }

    public static boolean isGranted(Context context, String... permissions) {
        return getDenied(context, Arrays.asList(permissions)).isEmpty();
    }

    public static List<String> getDenied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            boolean ok = p.equals(Permission.SYSTEM_ALERT_WINDOW) ? Settings.canDrawOverlays(context)
                    : ContextCompat.checkSelfPermission(context, p) == PackageManager.PERMISSION_GRANTED;
            if (!ok) denied.add(p);
        }
        return denied;
    }

    public static void startPermissionActivity(Context context) { startPermissionActivity(context, new ArrayList<>()); }

    public static void startPermissionActivity(Fragment fragment, List<String> permissions) {
        startPermissionActivity(fragment.requireContext(), permissions);
    }

    /** Opens Android's settings page for this app (the overlay page when that permission is asked). */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Uri uri = Uri.parse("package:" + context.getPackageName());
        Intent intent = permissions.contains(Permission.SYSTEM_ALERT_WINDOW)
                ? new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri)
                : new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) return (FragmentActivity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Asks Android for the permissions and hands the answer on, then removes itself. */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        Runnable onAnswer;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            else requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] p, @NonNull int[] results) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (onAnswer != null) onAnswer.run();
        }
    }
}
