/*
 * Checks the home list: it holds seven tools, the first opens the camera screen, and the fifth
 * goes through the album picker and starts the transcoding screen with the picked video. The
 * picker reads its videos from EditScreensTest.MediaTable, which is registered under the
 * MediaStore authority with a single path.
 */
package com.fenletia.three.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenletia.three.StartApp;
import com.fenletia.three.ui.mime.EditScreensTest;
import com.fenletia.three.ui.mime.camera.CameraActivity;
import com.fenletia.three.ui.mime.transcod.TranscodActivity;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.max.yrzb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeListTest {
    @Test
    public void homeListsSevenToolsAndStartsThemWithThePickedVideo() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartApp.idle();
        RecyclerView list = main.findViewById(R.id.recycler);
        assertEquals(7, list.getAdapter().getItemCount());
        // Item 4 is identified as the transcoding tool by its label.
        assertEquals("视频转码", ((TextView) list.getChildAt(4).findViewById(R.id.tv_fun_item)).getText().toString());

        list.getChildAt(0).performClick();
        assertEquals(CameraActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The path is set before the provider is created, so the picker's query lists this one
        // video.
        EditScreensTest.MediaTable.path = "/sdcard/DCIM/clip.mp4";
        Robolectric.buildContentProvider(EditScreensTest.MediaTable.class).create(MediaStore.AUTHORITY);
        list.getChildAt(4).performClick();
        // The picker is built from the intent the home screen sent; the pick then shows up as the
        // home screen starting TranscodActivity.
        EasyPhotosActivity album = Robolectric.buildActivity(EasyPhotosActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The picker's video list is the first child of its content view.
        ListView videos = (ListView) ((ViewGroup) album.findViewById(android.R.id.content)).getChildAt(0);
        videos.performItemClick(videos.getChildAt(0), 0, 0);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(TranscodActivity.class.getName(), started.getComponent().getClassName());
        // The picked path reaches the tool unchanged under the videoPath extra.
        assertEquals("/sdcard/DCIM/clip.mp4", started.getStringExtra("videoPath"));
    }
}
