/*
 * Runs the edit screens end to end under Robolectric, with the ffmpeg and ffprobe programs on the
 * host doing the real work. setUp makes a short clip, and each test opens a screen through its
 * startActivity helper and drives it with clicks, taps and dialog rows. It then idles the main
 * looper until the screen finishes and probes the file that was written. MediaTable answers
 * MediaStore queries with one video so the album picker has something to list, and pickFolder
 * chooses an output folder through the screen's folder selector.
 */
package com.fenletia.three.ui.mime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenletia.three.ui.mime.denoise.DenoiseActivity;
import com.fenletia.three.ui.mime.speed.SpeedActivity;
import com.fenletia.three.ui.mime.transcod.TranscodActivity;
import com.fenletia.three.ui.mime.upend.UpendActivity;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.max.yrzb.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
public class EditScreensTest {
    private Application app;
    private String video;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Each test gets a fresh clip in the cache folder. The -y flag lets ffmpeg overwrite the
        // previous one.
        video = testVideo(app.getCacheDir());
    }

    /** A 2 s 160x120 video with sound, its name holding a space as gallery names often do. */
    static String testVideo(File dir) throws Exception {
        // The space in the name checks that a path reaches ffmpeg as a single argument.
        String path = new File(dir, "holiday clip.mp4").getPath();
        // Two lavfi inputs, a test pattern at 10 frames a second and a 440 Hz tone, are cut to 2 s
        // and encoded with libx264 in yuv420p plus aac audio.
        run("ffmpeg", "-y", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10", "-f", "lavfi", "-i", "sine=frequency=440",
                "-t", "2", "-pix_fmt", "yuv420p", "-c:v", "libx264", "-c:a", "aac", path);
        return path;
    }

    /** Runs a program; its output as bytes (ffmpeg's raw frames too), one char a byte. */
    static String run(String... cmd) throws Exception {
        java.lang.Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // ISO-8859-1 maps each byte to exactly one char, so any output decodes without loss or
        // error.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.ISO_8859_1);
        // The output is passed as the assertion message, so a nonzero exit shows the program's
        // whole log.
        assertEquals(out, 0, p.waitFor());
        return out;
    }

    static String probe(File f, String entries) throws Exception {
        // csv=p=0 prints only values, for example one number for format=duration or one line per
        // stream for stream=codec_type.
        return run("ffprobe", "-v", "error", "-show_entries", entries, "-of", "csv=p=0", f.getPath());
    }

    /** Starts a screen the way the app does, through its startActivity(context, path) from a screen. */
    static <T extends Activity> ActivityController<T> start(Class<T> type, Consumer<Activity> starter) {
        // A plain Activity serves as the caller, so the intent the screen's own helper builds is
        // captured and then replayed.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        starter.accept(home);
        // getNextStartedActivity returns the intent the starter sent, and setup runs the screen
        // through create, start and resume.
        return Robolectric.buildActivity(type, shadowOf(home).getNextStartedActivity()).setup();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 600 rounds of 100 ms allow about a minute of ffmpeg work. The assert afterwards turns a
        // timeout into a failure.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertTrue(done.getAsBoolean());
    }

    private static File newest(File dir, String prefix) {
        File best = null;
        for (File f : dir.listFiles()) {
            // With >= the later file in listing order wins a tie in modification time.
            if (f.getName().startsWith(prefix) && (best == null || f.lastModified() >= best.lastModified())) {
                best = f;
            }
        }
        return best;
    }

    private static View find(View v, Predicate<View> match) {
        // A depth-first search that returns the first match, the root included, or null when
        // nothing matches.
        if (match.test(v)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The list row (of the path selector's dialog) that shows the text. */
    private static View row(String text) {
        View v = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                t -> t instanceof TextView && text.contentEquals(((TextView) t).getText()));
        // Climbs from the text view to the ancestor whose parent is a RecyclerView, so
        // performClick acts on the whole row.
        while (v != null && !(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static void tap(View v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make one tap. Idling for 1 s lets
        // delayed click handling run.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void speedTwoHalvesTheVideoAndThePreviewFollowsTheRuler() throws Exception {
        ActivityController<SpeedActivity> screen = start(SpeedActivity.class, c -> SpeedActivity.startActivity(c, video));
        SpeedActivity a = screen.get();
        View ruler = a.findViewById(R.id.rulerView);
        // The tap lands on the ruler's right edge, and the assert below expects that to set speed
        // 2.
        tap(ruler, ruler.getWidth(), 5);
        StyledPlayerView player = a.findViewById(R.id.playerView);
        assertEquals(2f, player.getPlayer().getPlaybackParameters().speed, 0);

        click(a, R.id.save);
        waitFor(a::isFinishing);
        // newest picks the latest file in videoEd/tran whose name starts with the screen's output
        // prefix.
        File out = newest(new File(app.getFilesDir(), "videoEd/tran"), "视频变速");
        assertEquals(1.0, Double.parseDouble(probe(out, "format=duration")), 0.3); // 2 s in, 1.2 s out (whole frames)
        screen.pause().stop().destroy();
        // playerReleased is read from ExoPlayer by reflection to check that destroying the screen
        // released the preview.
        assertTrue(ReflectionHelpers.getField(player.getPlayer(), "playerReleased"));
    }

    @Test
    public void reverseModesOneAndTwoDropTheSoundModeThreeReversesIt() throws Exception {
        int[] buttons = {R.id.rb1, R.id.rb2, R.id.rb3};
        File dir = new File(app.getFilesDir(), "videoEd/upend");
        for (int mode = 1; mode <= 3; mode++) {
            // The folder is emptied before each mode, so listFiles()[0] is that mode's output.
            File[] old = dir.listFiles();
            for (int i = 0; old != null && i < old.length; i++) {
                old[i].delete();
            }
            UpendActivity a = start(UpendActivity.class, c -> UpendActivity.startActivity(c, video)).get();
            click(a, buttons[mode - 1]);
            click(a, R.id.save);
            waitFor(a::isFinishing);
            String out = probe(dir.listFiles()[0], "stream=codec_type");
            // Only the mode 3 output may have an audio stream, and all three must keep the video
            // stream.
            assertEquals("mode " + mode, mode == 3, out.contains("audio"));
            assertTrue(out.contains("video"));
        }
    }

    /** The device's video table, holding one video for the album. */
    public static class MediaTable extends ContentProvider {
        /**
         * Static, so the test can set the file path before the provider is built.
         */
        public static String path;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor c = new MatrixCursor(projection);
            // add by column name fills only the columns in the requested projection and ignores
            // the rest, so one row fits any query.
            c.newRow().add("_id", 1).add("_display_name", "other.mov").add("_data", path).add("duration", 4000);
            return c;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Makes the folder "picked" in the app's output folder and chooses it in the screen's folder selector. */
    private File pickFolder(Activity a) throws InterruptedException {
        File picked = new File(app.getFilesDir(), "videoEd/tran/picked");
        // mkdirs returns false for a folder that already exists, so a folder left from earlier
        // would fail here.
        assertTrue(picked.mkdirs());
        // The runtime storage permissions and the manage_external_storage app-op are both granted,
        // so the selector can list folders without asking.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        click(a, R.id.cl_outpath);
        // The selector's dialog may fill its list later, so the test waits until a row showing
        // picked exists.
        waitFor(() -> row("picked") != null);
        row("picked").performClick();
        // The 选择 row confirms the picked folder, and the label check below proves it reached the
        // screen.
        row("选择").performClick();
        assertEquals(picked.getPath(), text(a, R.id.tv_outpath));
        return picked;
    }

    @Test
    public void transcodePicksInputAndFolderRefusesTheSourceFormatAndRewraps() throws Exception {
        MediaTable.path = new File(app.getCacheDir(), "other.mov").getPath();
        // A stream copy rewraps the clip as .mov without re-encoding, which gives a source of a
        // second format.
        run("ffmpeg", "-y", "-i", video, "-c", "copy", MediaTable.path);
        // Registered under MediaStore.AUTHORITY, so the album's video queries reach MediaTable.
        Robolectric.buildContentProvider(MediaTable.class).create(MediaStore.AUTHORITY);
        ActivityController<TranscodActivity> screen = start(TranscodActivity.class, c -> TranscodActivity.startActivity(c, video));
        TranscodActivity a = screen.get();
        click(a, R.id.cl_path);
        ActivityController<EasyPhotosActivity> album = Robolectric.buildActivity(EasyPhotosActivity.class,
                shadowOf(a).getNextStartedActivity()).setup();
        ListView videos = (ListView) find(album.get().getWindow().getDecorView(), v -> v instanceof ListView);
        // Picking the first listed video finishes the album. The screen is then paused and resumed
        // before tv_path is checked.
        videos.performItemClick(videos.getChildAt(0), 0, 0);
        assertTrue(album.get().isFinishing());
        album.pause().stop().destroy();
        screen.pause().resume();
        assertEquals(MediaTable.path, text(a, R.id.tv_path));

        click(a, R.id.save);
        // With the target format still at its starting value, save is refused with this toast and
        // the screen stays open.
        assertEquals("源格式不能与目标格式一致", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());

        click(a, R.id.cl_formte);
        ListView menu = (ListView) find(a.getWindow().getDecorView(), v -> v instanceof ListView);
        // Child 3 of the format menu is the .mkv entry, as the next assert confirms.
        View mkv = menu.getChildAt(3);
        // The touch goes to the ListView 5 px inside the item's top-left corner, so the menu
        // handles it as a tap on that item.
        tap(menu, mkv.getLeft() + 5, mkv.getTop() + 5);
        assertEquals(".mkv", text(a, R.id.tv_formte));

        File picked = pickFolder(a);

        click(a, R.id.save);
        waitFor(a::isFinishing);
        File out = newest(picked, "视频转码");
        assertTrue(out.getName().endsWith(".mkv"));
        // ffprobe names a Matroska file's format with matroska, so this proves a real rewrap and
        // not just a renamed file.
        assertTrue(probe(out, "format=format_name").contains("matroska"));
    }

    @Test
    public void denoiseRunsOnOpenFillsTheLabelsAndSaves() throws Exception {
        DenoiseActivity a = start(DenoiseActivity.class, c -> DenoiseActivity.startActivity(c, video)).get();
        // The screen runs denoise as soon as it opens and fills tv_outpath when done, so waiting
        // for that label waits for the output file.
        waitFor(() -> !text(a, R.id.tv_outpath).isEmpty());
        assertEquals(video, text(a, R.id.tv_path));
        assertEquals(".mp4", text(a, R.id.tv_formte));
        assertEquals("holiday clip.mp4", text(a, R.id.tv_file_name));
        // The first output must already exist and be non-empty before anything is saved.
        assertTrue(new File(text(a, R.id.tv_outpath)).length() > 0);

        File picked = pickFolder(a);
        click(a, R.id.save);
        // No waitFor is needed here: the screen finishes straight after save, and the copy is
        // already in the picked folder.
        assertTrue(a.isFinishing());
        assertTrue(newest(picked, "视频降噪").length() > 0);
    }

    @Test
    public void playButtonTogglesThePreviewAndItsIcon() {
        UpendActivity a = start(UpendActivity.class, c -> UpendActivity.startActivity(c, video)).get();
        ImageView play = a.findViewById(R.id.iv_play);
        StyledPlayerView player = a.findViewById(R.id.playerView);
        click(a, R.id.iv_play);
        // The button toggles playWhenReady, so the check holds even before the clip is actually
        // playing.
        assertTrue(player.getPlayer().getPlayWhenReady());
        // getCreatedFromResId tells which mipmap the icon was last set from.
        assertEquals(R.mipmap.icon_play_pause, shadowOf(play.getDrawable()).getCreatedFromResId());
        click(a, R.id.iv_play);
        assertFalse(player.getPlayer().getPlayWhenReady());
        assertEquals(R.mipmap.icon_play_play, shadowOf(play.getDrawable()).getCreatedFromResId());
    }
}
