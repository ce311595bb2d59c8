package com.viterbi.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for the app base SDK (com.viterbi.common), not served: app facts from the package
 * manager.
 */
public class AppUtils {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
