/*
 * Drives the filter and sticker editing screens under Robolectric on a real clip, then checks the
 * exported files with the ffmpeg and ffprobe command-line tools. makeVideo makes the clip,
 * registers it with the shadow media player and captures the player the screen creates, so tests
 * can check whether it is playing. open launches a screen through its own static starter and
 * drains the main looper. The output checks read each screen's folder under the app's base path
 * and require exactly one file of each kind, and the touch test sends MotionEvents through the
 * window's decor view.
 */
package com.fenletia.three.ui.mime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenletia.three.ui.mime.filter.FilterActivity;
import com.fenletia.three.ui.mime.tags.EmojiActivity;
import com.max.yrzb.R;
import com.viterbi.common.utils.VtbFileUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BiConsumer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class VideoEditScreensTest {
    /**
     * A fresh folder for each test, so the clips made here do not carry over between tests.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Set by the create listener in makeVideo to the player the screen builds; a test that
     * installs its own listener leaves it unset.
     */
    private MediaPlayer player;

    /** The test video; the player (the host's side) is told its length and size. */
    private String makeVideo() throws Exception {
        String path = EditScreensTest.testVideo(tmp.getRoot());
        // The clip gets a duration of 2000 ms and a preparation delay of 0, so the shadow player
        // prepares at once; the entry is keyed by this exact data source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(2000, 0));
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> {
            player = mp;
            // The video size is written into the shadow's fields by reflection; 160x120 is the
            // size the sticker test later expects in its exports.
            ReflectionHelpers.setField(shadow, "videoWidth", 160);
            ReflectionHelpers.setField(shadow, "videoHeight", 120);
        });
        return path;
    }

    /** Opens the screen as the app does, through its startActivity(context, videoPath). */
    private static <T extends Activity> T open(Class<T> cls, BiConsumer<Activity, String> starter, String video) {
        T activity = EditScreensTest.start(cls, caller -> starter.accept(caller, video)).get();
        // Runs the work posted during start-up, so the views and the player have settled before
        // any assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static File only(File dir, String suffix) {
        File[] files = dir.listFiles((d, name) -> name.endsWith(suffix));
        // Exactly one match is required, so a second export left behind by an earlier save also
        // fails the test.
        assertEquals(1, files.length);
        return files[0];
    }

    /** Mean colour (r, g, b) of the frame at 1 s. */
    private static String meanColor(String video) throws Exception {
        // Seeks to 1 s, takes one frame and area-scales it to 1x1, so that pixel is the frame's
        // average; rgb24 output is then three bytes, r, g and b, which callers read as the first
        // three chars.
        return EditScreensTest.run("ffmpeg", "-v", "error", "-ss", "1", "-i", video, "-frames:v", "1", "-vf", "scale=1:1:flags=area",
                "-f", "rawvideo", "-pix_fmt", "rgb24", "-");
    }

    private static String size(File media) throws Exception {
        // Prints the first video stream's size as WIDTHxHEIGHT, for example 160x120, with no
        // section prefix; the PNG is probed the same way, as a single-frame stream.
        return EditScreensTest.run("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries", "stream=width,height",
                "-of", "csv=p=0:s=x", media.getPath()).trim();
    }

    @Test
    public void filterScreenExportsTheTappedFilter() throws Exception {
        String in = makeVideo();
        FilterActivity activity = open(FilterActivity.class, FilterActivity::startActivity, in);
        ViewGroup row = activity.findViewById(R.id.ll_effect_container);
        // The effect row holds 14 filter entries, and entry 1 is identified as the inverting
        // filter by its label.
        assertEquals(14, row.getChildCount());
        assertEquals("反色", ((TextView) row.getChildAt(1).findViewById(R.id.tv)).getText().toString());
        // The screen starts playback when it opens, and the play button then pauses it.
        assertTrue(player.isPlaying());
        activity.findViewById(R.id.iv_play).performClick();
        assertFalse(player.isPlaying());

        row.getChildAt(1).performClick();
        activity.findViewById(R.id.save).performClick();
        // waitFor polls until the screen finishes, and the test treats that as the export having
        // been written.
        EditScreensTest.waitFor(activity::isFinishing);

        File out = only(new File(VtbFileUtil.getBaseFilePath(activity, "videoEd" + File.separator + "filter")), ".mp4");
        String before = meanColor(in);
        String after = meanColor(out.getPath());
        // Inversion maps each channel c to 255 - c, with a tolerance of 12 for re-encoding; for
        // example, a red mean of 40 must come back between 203 and 227.
        for (int i = 0; i < 3; i++) {
            assertEquals(255 - before.charAt(i), after.charAt(i), 12);
        }
    }

    @Test
    public void stickerScreenBurnsTheStickerLayerInAtTheVideoSize() throws Exception {
        String video = makeVideo();
        ActivityController<EmojiActivity> screen = EditScreensTest.start(EmojiActivity.class, c -> EmojiActivity.startActivity(c, video));
        EmojiActivity activity = screen.get();
        ViewGroup stickers = activity.findViewById(R.id.ll_st);
        ViewGroup layer = activity.findViewById(R.id.rl_tuya);
        // 20 stickers are offered, and tapping the last one places exactly one view on the drawing
        // layer.
        assertEquals(20, stickers.getChildCount());
        stickers.getChildAt(19).performClick();
        assertEquals(1, layer.getChildCount());

        activity.findViewById(R.id.save).performClick();
        EditScreensTest.waitFor(activity::isFinishing);
        File dir = new File(VtbFileUtil.getBaseFilePath(activity, "videoEd" + File.separator + "tagVideo"));
        // The sticker layer is scaled by the retriever's video size over the shown size.
        assertEquals("160x120", size(only(dir, ".png")));
        assertEquals("160x120", size(only(dir, ".mp4")));
        // Taking the screen through pause, stop and destroy must release its player, which leaves
        // the shadow in END.
        screen.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void aDamagedVideoPlaysNothingAndTheStickerSaveReportsTheFailure() throws Exception {
        File damaged = tmp.newFile("damaged clip.mp4");
        Files.write(damaged.toPath(), "not a video".getBytes());
        // As on a device, starting a player that was never prepared throws.
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT));
        // The player for the damaged file is never prepared, so pressing play on either screen
        // must not reach start; under ASSERT such a call would throw and fail the test.
        FilterActivity filter = open(FilterActivity.class, FilterActivity::startActivity, damaged.getPath());
        filter.findViewById(R.id.iv_play).performClick();

        EmojiActivity activity = open(EmojiActivity.class, EmojiActivity::startActivity, damaged.getPath());
        activity.findViewById(R.id.iv_play).performClick();
        ((ViewGroup) activity.findViewById(R.id.ll_st)).getChildAt(0).performClick();
        activity.findViewById(R.id.save).performClick();
        // Waits for the save-failure toast; the latest dialog must then be closed and the screen
        // left open.
        EditScreensTest.waitFor(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void stickerReleasedPastTheDeleteHintIsRemoved() throws Exception {
        EmojiActivity activity = open(EmojiActivity.class, EmojiActivity::startActivity, makeVideo());
        ViewGroup layer = activity.findViewById(R.id.rl_tuya);
        TextView hint = activity.findViewById(R.id.tv_hint_delete);
        ViewGroup stickers = activity.findViewById(R.id.ll_st);
        // Two stickers are placed: the second is dragged and the first must stay untouched.
        stickers.getChildAt(0).performClick();
        stickers.getChildAt(1).performClick();
        // Lays out the new stickers so their position and size can be read.
        shadowOf(Looper.getMainLooper()).idle();
        View kept = layer.getChildAt(0);
        View dragged = layer.getChildAt(1);
        int[] at = new int[2];
        dragged.getLocationInWindow(at);
        // Touches come through the window, as Android delivers them.
        View window = activity.getWindow().getDecorView();
        // Aims at the centre of the dragged sticker in window coordinates, which is what dispatch
        // through the decor view works in.
        float x = at[0] + dragged.getWidth() / 2f;
        float y = at[1] + dragged.getHeight() / 2f;

        drag(window, MotionEvent.ACTION_DOWN, x, y);
        // Touching a sticker shows the delete hint.
        assertEquals(View.VISIBLE, hint.getVisibility());
        // A 5 px move stays well short of the hint, so releasing there keeps both stickers.
        drag(window, MotionEvent.ACTION_MOVE, x, y + 5);
        drag(window, MotionEvent.ACTION_UP, x, y + 5);
        assertEquals(2, layer.getChildCount());

        drag(window, MotionEvent.ACTION_DOWN, x, y + 5);
        // A 2000 px move goes past the hint on a 740dp-high screen, and the hint turns red;
        // releasing there hides the hint and removes only the dragged view.
        drag(window, MotionEvent.ACTION_MOVE, x, y + 2000);
        assertEquals(Color.RED, hint.getCurrentTextColor());
        drag(window, MotionEvent.ACTION_UP, x, y + 2000);
        assertEquals(View.INVISIBLE, hint.getVisibility());
        assertEquals(1, layer.getChildCount());
        assertSame(kept, layer.getChildAt(0));
    }

    private static void drag(View window, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        window.dispatchTouchEvent(event);
        // MotionEvents come from a pool, so each one is recycled once it has been dispatched.
        event.recycle();
    }
}
