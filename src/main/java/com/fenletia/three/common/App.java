package com.fenletia.three.common;

import com.kongzue.dialogx.DialogX;
import com.viterbi.common.base.VTBApplication;

/**
 * The application. The terms and privacy pages are shipped in the app's assets.
 */
public class App extends VTBApplication {
    public static String channel = "official";
    public static String termsUrl = "file:///android_asset/terms.html";
    public static String privacyUrl = "file:///android_asset/privacy.html";

    @Override
    public void onCreate() {
        super.onCreate();
        DialogX.init(this);
    }
}
