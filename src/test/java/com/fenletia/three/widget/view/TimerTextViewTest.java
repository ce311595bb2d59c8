package com.fenletia.three.widget.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.viterbi.common.base.VTBApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = VTBApplication.class)
public class TimerTextViewTest {
    @Test
    public void countsSecondsAsMinutesAndStops() {
        TimerTextView timer = new TimerTextView(RuntimeEnvironment.getApplication(), null);
        timer.startTimer();
        assertEquals("00:00", timer.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("01:01", timer.getText().toString());
        timer.stopTimer();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("01:01", timer.getText().toString());
    }
}
