package com.viterbi.common.utils;

import android.widget.Toast;

import com.blankj.utilcode.util.ThreadUtils;
import com.viterbi.common.base.VTBApplication;

/**
 * Stand-in for the app base SDK (com.viterbi.common), not served: a short platform toast, shown on
 * the main thread from any thread.
 */
public class ToastUtils {

    public static void showShort(String text) {
        ThreadUtils.runOnUiThread(() -> Toast.makeText(VTBApplication.myContext, text, Toast.LENGTH_SHORT).show());
    }
}
