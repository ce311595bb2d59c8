package com.fenletia.three.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

import com.viterbi.common.base.VTBApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(application = VTBApplication.class)
public class VTBStringUtilsTest {

    @Test
    public void saveRefusesMissingAndEmptyFilesAndAcceptsAVideo() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File dir = context.getFilesDir();
        assertFalse(VTBStringUtils.save(context, new File(dir, "missing.mp4").getPath()));
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());

        File empty = new File(dir, "empty.mp4");
        assertTrue(empty.createNewFile());
        assertFalse(VTBStringUtils.save(context, empty.getPath()));

        File video = new File(dir, "video.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        assertTrue(VTBStringUtils.save(context, video.getPath()));
        assertEquals("已保存至相册", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void getFFmpegCmdFormatsThenSplitsOnSpaces() {
        String[] cmd = VTBStringUtils.getFFmpegCmd("ffmpeg -i %s -vf setpts=PTS/%f %s", "/a/in.mp4", 2f, "/a/out.mp4");
        assertArrayEquals(new String[]{"ffmpeg", "-i", "/a/in.mp4", "-vf", "setpts=PTS/2.000000", "/a/out.mp4"}, cmd);
    }

    @Test
    public void lastNameKeepsTheDotOfTheExtension() {
        assertEquals(".mov", VTBStringUtils.lastName("/sdcard/v.1/clip.mov"));
    }

    @Test
    public void smallScalesWidthAndHeightApart() {
        Bitmap scaled = VTBStringUtils.small(Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888), 2f, 0.5f);
        assertEquals(50, scaled.getWidth());
        assertEquals(80, scaled.getHeight());
    }
}
