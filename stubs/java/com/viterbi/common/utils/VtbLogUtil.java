package com.viterbi.common.utils;

import android.util.Log;

/**
 * Stand-in for the app base SDK (com.viterbi.common), not served: error log lines.
 */
public class VtbLogUtil {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
