// Stand-in for the video-edit module's DensityUtils (module not served): dp to pixels.
package com.example.videoedit.utils;

import android.content.res.Resources;

public class DensityUtils {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
