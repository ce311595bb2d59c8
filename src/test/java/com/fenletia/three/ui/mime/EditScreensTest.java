package com.fenletia.three.ui.mime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenletia.three.ui.mime.denoise.DenoiseActivity;
import com.fenletia.three.ui.mime.speed.SpeedActivity;
import com.fenletia.three.ui.mime.transcod.TranscodActivity;
import com.fenletia.three.ui.mime.upend.UpendActivity;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.max.yrzb.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class EditScreensTest {
    private Application app;
    private String video;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        video = new File(app.getCacheDir(), "clip.mp4").getPath();
        run("ffmpeg", "-y", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10", "-f", "lavfi", "-i", "sine=frequency=440",
                "-t", "2", "-pix_fmt", "yuv420p", "-c:v", "libx264", "-c:a", "aac", video);
    }

    private static String run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new BufferedReader(new InputStreamReader(p.getInputStream())).lines().collect(Collectors.joining("\n"));
        assertEquals(out, 0, p.waitFor());
        return out;
    }

    private static String probe(File f, String entries) throws Exception {
        return run("ffprobe", "-v", "error", "-show_entries", entries, "-of", "csv=p=0", f.getPath());
    }

    /** Starts a screen the way the app does, through its startActivity(context, path) from a screen. */
    private <T extends Activity> T start(Class<T> type, Consumer<Activity> starter) {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        starter.accept(home);
        return Robolectric.buildActivity(type, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertTrue(done.getAsBoolean());
    }

    private static File newest(File dir, String prefix) {
        File best = null;
        for (File f : dir.listFiles()) {
            if (f.getName().startsWith(prefix) && (best == null || f.lastModified() >= best.lastModified())) {
                best = f;
            }
        }
        return best;
    }

    private static void tap(View v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void speedTwoHalvesTheVideoAndThePreviewFollowsTheRuler() throws Exception {
        SpeedActivity a = start(SpeedActivity.class, c -> SpeedActivity.startActivity(c, video));
        View ruler = a.findViewById(R.id.rulerView);
        tap(ruler, ruler.getWidth(), 5);
        StyledPlayerView player = a.findViewById(R.id.playerView);
        assertEquals(2f, player.getPlayer().getPlaybackParameters().speed, 0);

        click(a, R.id.save);
        waitFor(a::isFinishing);
        File out = newest(new File(app.getFilesDir(), "videoEd/tran"), "视频变速");
        assertEquals(1.0, Double.parseDouble(probe(out, "format=duration")), 0.2);
    }

    @Test
    public void reverseModesOneAndTwoDropTheSoundModeThreeReversesIt() throws Exception {
        int[] buttons = {R.id.rb1, R.id.rb2, R.id.rb3};
        for (int mode = 1; mode <= 3; mode++) {
            File dir = new File(app.getFilesDir(), "videoEd/upend");
            File[] old = dir.listFiles();
            for (int i = 0; old != null && i < old.length; i++) {
                old[i].delete();
            }
            UpendActivity a = start(UpendActivity.class, c -> UpendActivity.startActivity(c, video));
            click(a, buttons[mode - 1]);
            click(a, R.id.save);
            waitFor(a::isFinishing);
            String out = probe(dir.listFiles()[0], "stream=codec_type");
            assertEquals("mode " + mode, mode == 3, out.contains("audio"));
            assertTrue(out.contains("video"));
        }
    }

    @Test
    public void transcodeRefusesTheSourceFormatAndRewrapsToTheChosenOne() throws Exception {
        TranscodActivity a = start(TranscodActivity.class, c -> TranscodActivity.startActivity(c, video));
        click(a, R.id.save);
        assertEquals("源格式不能与目标格式一致", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());

        click(a, R.id.cl_formte);
        ListView menu = find(a.getWindow().getDecorView(), ListView.class);
        View mkv = menu.getChildAt(3);
        tap(menu, mkv.getLeft() + 5, mkv.getTop() + 5);
        assertEquals(".mkv", ((TextView) a.findViewById(R.id.tv_formte)).getText().toString());
        click(a, R.id.save);
        waitFor(a::isFinishing);
        File out = newest(new File(app.getFilesDir(), "videoEd/tran"), "视频转码");
        assertTrue(out.getName().endsWith(".mkv"));
        assertTrue(probe(out, "format=format_name").contains("matroska"));
    }

    private static <V> V find(View v, Class<V> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            V found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void denoiseRunsOnOpenFillsTheLabelsAndSaves() throws Exception {
        DenoiseActivity a = start(DenoiseActivity.class, c -> DenoiseActivity.startActivity(c, video));
        TextView outPath = a.findViewById(R.id.tv_outpath);
        waitFor(() -> outPath.getText().length() > 0);
        assertEquals(video, ((TextView) a.findViewById(R.id.tv_path)).getText().toString());
        assertEquals(".mp4", ((TextView) a.findViewById(R.id.tv_formte)).getText().toString());
        assertEquals("clip.mp4", ((TextView) a.findViewById(R.id.tv_file_name)).getText().toString());
        assertTrue(new File(outPath.getText().toString()).length() > 0);

        click(a, R.id.save);
        assertTrue(a.isFinishing());
    }

    @Test
    public void playButtonTogglesThePreviewAndItsIcon() {
        UpendActivity a = start(UpendActivity.class, c -> UpendActivity.startActivity(c, video));
        ImageView play = a.findViewById(R.id.iv_play);
        StyledPlayerView player = a.findViewById(R.id.playerView);
        click(a, R.id.iv_play);
        assertTrue(player.getPlayer().getPlayWhenReady());
        assertEquals(R.mipmap.icon_play_pause, shadowOf(play.getDrawable()).getCreatedFromResId());
        click(a, R.id.iv_play);
        assertFalse(player.getPlayer().getPlayWhenReady());
        assertEquals(R.mipmap.icon_play_play, shadowOf(play.getDrawable()).getCreatedFromResId());
    }
}
