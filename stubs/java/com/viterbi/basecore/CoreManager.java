package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/**
 * Stand-in for the ad SDK (com.viterbi.basecore), not served: shows no ads and calls every
 * callback at once; only the personalised-ads flag is kept, in preferences.
 */
public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();
    private static final String PREFS = "core_manager";
    private static final String KEY_PERSONALIZED = "personalized";

    public interface InitCallback {
        void onInitFinished();
    }

    public interface LaunchCallback {
        void onLaunchFinished();
    }

    public interface AdCallback {
        void onAdFinished();
    }

    public interface Callback {
        void onSuccess();
    }

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String channel, InitCallback callback) {
        callback.onInitFinished();
    }

    public void showLaunch(Activity activity, ViewGroup container, LaunchCallback callback) {
        callback.onLaunchFinished();
    }

    public void showRewardAd(Activity activity, AdCallback callback) {
        callback.onAdFinished();
    }

    public void checkAndRun(Activity activity, Callback callback) {
        callback.onSuccess();
    }

    public void attach(Activity activity) {
    }

    public void register(Activity activity) {
    }

    public void showInterstitial(Activity activity) {
    }

    public boolean isInterceptTouch() {
        return false;
    }

    public boolean isPersonalized(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_PERSONALIZED, true);
    }

    public void setPersonalized(Context context, boolean personalized) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_PERSONALIZED, personalized).apply();
    }
}
