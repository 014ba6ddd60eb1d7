/*
 * Two small helpers. One checks whether this app holds a named permission; the other stops a
 * service given its fully qualified class name.
 */
package com.selvenor;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

public class AppUtils {

    public static boolean hasPermission(Context context, String permission) {
        if (context == null || TextUtils.isEmpty(permission)) {
            return false;
        }

        try {
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                // The check is made against this app's own package name. Any other result, and any
                // exception, ends in false.
                if (pm.checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                    return true;
                } else {
                    Log.d("AppUtils", "Have you  declared permission " + permission + " in AndroidManifest.xml ?");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean stopServiceByName(Context context, String serviceName) {
        boolean stopped = false;
        Intent intent = null;
        try {
            // Class.forName fails for an unknown name. intent then stays null, no stop is
            // attempted, and the method returns false.
            intent = new Intent(context, Class.forName(serviceName));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (intent != null) {
            // stopService reports whether a running service was actually stopped.
            stopped = context.stopService(intent);
        }

        return stopped;
    }
}
