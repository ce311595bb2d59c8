/*
 * Counts seconds on a main-looper Handler that posts a tick every 1000 ms; each tick adds one and
 * rewrites the text. startTimer resets to 00:00 and stopTimer cancels, leaving the last value on
 * screen.
 */
package com.fenletia.three.widget.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Shows the time recorded so far as mm:ss, counting once a second from 00:00 after startTimer.
 */
public class TimerTextView extends AppCompatTextView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int seconds;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            seconds++;
            show();
            handler.postDelayed(this, 1000);
        }
    };

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startTimer() {
        // A pending tick is removed first, so calling startTimer twice never runs two counters.
        handler.removeCallbacks(tick);
        seconds = 0;
        show();
        // The first tick comes a full second after 00:00 is shown, so the display reads 00:01 one
        // second after the start.
        handler.postDelayed(tick, 1000);
    }

    public void stopTimer() {
        handler.removeCallbacks(tick);
    }

    private void show() {
        // Minutes are not capped at 59, so 3725 s shows as 62:05.
        setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }
}
