// Missing part of the app's TUIKit fork: whether a permission is granted, and the dialog that sends the user to the app's settings.
package com.tencent.qcloud.tuikit.tuichat.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.base.baselib.utils.JsonResUtil;

public class PermissionUtils {

    public static boolean checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void showPermissionDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(JsonResUtil.INSTANCE.getString("permission_tip"))
                .setPositiveButton(JsonResUtil.INSTANCE.getString("confirm"), (dialog, which) -> activity.startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null))))
                .setNegativeButton(JsonResUtil.INSTANCE.getString("cancel"), null)
                .show();
    }
}
