package com.fenletia.three.ui.mime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import com.example.videoedit.videoeffect.GlVideoView;
import com.example.videoedit.videoeffect.config.FilterConfig;
import com.example.videoedit.videoeffect.filter.FilterType;
import com.example.videoedit.view.TouchView;
import com.fenletia.three.ui.mime.filter.FilterActivity;
import com.fenletia.three.ui.mime.tags.EmojiActivity;
import com.max.yrzb.R;
import com.viterbi.common.utils.VtbFileUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.function.BiConsumer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class VideoEditScreensTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private MediaPlayer player;

    /** A 160x120 video of one colour; the player (the host's side) is told its length and size. */
    private String makeVideo() throws Exception {
        String path = new File(tmp.getRoot(), "in.mp4").getPath();
        run("ffmpeg", "-y", "-f", "lavfi", "-i", "color=c=0x3050a0:s=160x120:r=10", "-f", "lavfi", "-i",
                "sine=frequency=440", "-t", "2", "-pix_fmt", "yuv420p", "-c:v", "libx264", "-c:a", "aac", path);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(2000, 0));
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> {
            player = mp;
            ReflectionHelpers.setField(shadow, "videoWidth", 160);
            ReflectionHelpers.setField(shadow, "videoHeight", 120);
        });
        return path;
    }

    private static String run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        byte[] out = p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());
        return new String(out, "ISO-8859-1");
    }

    /** Opens the screen as the app does, through its startActivity(context, videoPath). */
    private static <T extends Activity> T open(Class<T> cls, BiConsumer<Activity, String> starter, String video) {
        Activity caller = Robolectric.setupActivity(Activity.class);
        starter.accept(caller, video);
        T activity = Robolectric.buildActivity(cls, shadowOf(caller).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static File only(File dir, String suffix) {
        File[] files = dir.listFiles((d, name) -> name.endsWith(suffix));
        assertEquals(1, files.length);
        return files[0];
    }

    /** Mean colour (r, g, b) of the frame at 1 s. */
    private static String meanColor(String video) throws Exception {
        return run("ffmpeg", "-v", "error", "-ss", "1", "-i", video, "-frames:v", "1", "-vf", "scale=1:1:flags=area",
                "-f", "rawvideo", "-pix_fmt", "rgb24", "-");
    }

    private static String size(File media) throws Exception {
        return run("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries", "stream=width,height",
                "-of", "csv=p=0:s=x", media.getPath()).trim();
    }

    @Test
    public void filterScreenExportsTheTappedFilter() throws Exception {
        String in = makeVideo();
        FilterActivity activity = open(FilterActivity.class, FilterActivity::startActivity, in);
        ViewGroup row = activity.findViewById(R.id.ll_effect_container);
        assertEquals(14, row.getChildCount());
        assertEquals("反色", ((TextView) row.getChildAt(1).findViewById(R.id.tv)).getText().toString());
        assertTrue(player.isPlaying());
        activity.findViewById(R.id.iv_play).performClick();
        assertFalse(player.isPlaying());

        row.getChildAt(1).performClick();
        assertEquals(FilterType.INVERT, FilterConfig.getInstance().getFilterType());
        assertEquals(FilterType.INVERT, ((GlVideoView) activity.findViewById(R.id.glsurfaceview)).getFilter().getType());
        activity.findViewById(R.id.save).performClick();
        EditScreensTest.waitFor(activity::isFinishing);

        File out = only(new File(VtbFileUtil.getBaseFilePath(activity, "videoEd" + File.separator + "filter")), ".mp4");
        String before = meanColor(in);
        String after = meanColor(out.getPath());
        for (int i = 0; i < 3; i++) {
            assertEquals(255 - before.charAt(i), after.charAt(i), 12);
        }
    }

    @Test
    public void stickerScreenBurnsTheStickerLayerInAtTheVideoSize() throws Exception {
        EmojiActivity activity = open(EmojiActivity.class, EmojiActivity::startActivity, makeVideo());
        ViewGroup stickers = activity.findViewById(R.id.ll_st);
        ViewGroup layer = activity.findViewById(R.id.rl_tuya);
        assertEquals(20, stickers.getChildCount());
        stickers.getChildAt(19).performClick();
        assertEquals(1, layer.getChildCount());

        activity.findViewById(R.id.save).performClick();
        EditScreensTest.waitFor(activity::isFinishing);
        File dir = new File(VtbFileUtil.getBaseFilePath(activity, "videoEd" + File.separator + "tagVideo"));
        // The sticker layer is scaled by the retriever's video size over the shown size.
        assertEquals("160x120", size(only(dir, ".png")));
        assertEquals("160x120", size(only(dir, ".mp4")));
    }

    @Test
    public void stickerReleasedPastTheDeleteHintIsRemoved() throws Exception {
        EmojiActivity activity = open(EmojiActivity.class, EmojiActivity::startActivity, makeVideo());
        ViewGroup layer = activity.findViewById(R.id.rl_tuya);
        TextView hint = activity.findViewById(R.id.tv_hint_delete);
        ((ViewGroup) activity.findViewById(R.id.ll_st)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TouchView sticker = (TouchView) layer.getChildAt(0);

        drag(sticker, MotionEvent.ACTION_DOWN, 0);
        assertEquals(View.VISIBLE, hint.getVisibility());
        drag(sticker, MotionEvent.ACTION_MOVE, 5);
        drag(sticker, MotionEvent.ACTION_UP, 5);
        assertEquals(1, layer.getChildCount());

        drag(sticker, MotionEvent.ACTION_DOWN, 0);
        drag(sticker, MotionEvent.ACTION_MOVE, 2000);
        assertEquals(Color.RED, hint.getCurrentTextColor());
        drag(sticker, MotionEvent.ACTION_UP, 2000);
        assertEquals(View.INVISIBLE, hint.getVisibility());
        assertEquals(0, layer.getChildCount());
    }

    private static void drag(View view, int action, float dy) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 50, 50 + dy, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
