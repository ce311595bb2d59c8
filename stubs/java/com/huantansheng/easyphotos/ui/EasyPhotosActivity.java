// Stand-in for EasyPhotos' album screen (library not served here): lists the device's videos
// (MediaStore.Video) at least the minimum seconds long, newest first; once the count is picked
// they go to the pending SelectCallback; leaving without that calls onCancel.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore.Video.Media;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public class EasyPhotosActivity extends Activity {
    public static final String EXTRA_MIN_SECOND = "videoMinSecond";
    public static final String EXTRA_COUNT = "count";

    private static SelectCallback pendingCallback;
    private static ImageEngine pendingEngine;

    private final ArrayList<Photo> picked = new ArrayList<>();
    private SelectCallback callback;

    public static void pending(SelectCallback callback, ImageEngine engine) {
        pendingCallback = callback;
        pendingEngine = engine;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callback = pendingCallback;
        pendingCallback = null;
        int count = getIntent().getIntExtra(EXTRA_COUNT, 1);
        ArrayList<Photo> videos = new ArrayList<>();
        String[] columns = {Media._ID, Media.DISPLAY_NAME, Media.DATA, Media.DURATION};
        try (Cursor c = getContentResolver().query(Media.EXTERNAL_CONTENT_URI, columns, Media.DURATION + ">=?",
                new String[]{String.valueOf(getIntent().getIntExtra(EXTRA_MIN_SECOND, 0) * 1000L)}, Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                Uri uri = ContentUris.withAppendedId(Media.EXTERNAL_CONTENT_URI, c.getLong(0));
                // In this stub the name also carries the whole-second duration, so a 12500 ms clip
                // named a.mp4 shows as "a.mp4  12s". In EasyPhotos, Photo keeps the bare file name
                // and holds the duration in a field of its own.
                videos.add(new Photo(c.getString(1) + "  " + c.getLong(3) / 1000 + "s", uri, c.getString(2)));
            }
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<Photo>(this, 0, videos) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                Photo photo = getItem(position);
                LinearLayout row = new LinearLayout(getContext());
                row.setBackgroundColor(picked.contains(photo) ? Color.LTGRAY : Color.TRANSPARENT);
                ImageView thumb = new ImageView(getContext());
                thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
                pendingEngine.loadPhoto(getContext(), photo.uri, thumb);
                TextView name = new TextView(getContext());
                name.setText(photo.name);
                row.addView(thumb, 160, 160);
                row.addView(name);
                return row;
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            Photo photo = videos.get(position);
            if (!picked.remove(photo)) {
                picked.add(photo);
            }
            ((ArrayAdapter<?>) parent.getAdapter()).notifyDataSetChanged();
            if (picked.size() >= count && callback != null) {
                SelectCallback cb = callback;
                callback = null;
                finish();
                // This stub always passes false for isOriginal. EasyPhotos passes whether the user
                // chose to keep the full-size original there.
                cb.onResult(picked, false);
            }
        });
        setContentView(list);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (callback != null && isFinishing()) {
            callback.onCancel();
            callback = null;
        }
    }
}
