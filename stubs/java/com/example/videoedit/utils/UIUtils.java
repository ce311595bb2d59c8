// Stand-in for the video-edit module's UIUtils (module not served): dp to pixels without a
// context (it is used while classes load) and strings through the base SDK's application.
package com.example.videoedit.utils;

import com.viterbi.common.base.VTBApplication;

public class UIUtils {

    public static int dp2px(float dp) {
        return DensityUtils.dp2px(dp);
    }

    public static String getString(int resId) {
        return VTBApplication.myContext.getString(resId);
    }
}
