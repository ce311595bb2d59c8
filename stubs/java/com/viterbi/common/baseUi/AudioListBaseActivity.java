package com.viterbi.common.baseUi;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app base SDK (com.viterbi.common), not served: lists the titles of the device's
 * audio files from MediaStore.Audio.
 */
public class AudioListBaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vtb_activity_audio_list);
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText("音频列表");
        findViewById(R.id.iv_toolbar_left).setOnClickListener(v -> finish());
        List<String> titles = new ArrayList<>();
        try (Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media.TITLE}, null, null, MediaStore.Audio.Media.TITLE)) {
            while (cursor != null && cursor.moveToNext()) {
                titles.add(cursor.getString(0));
            }
        }
        ListView list = findViewById(R.id.lv_audio);
        list.setEmptyView(findViewById(R.id.tv_audio_empty));
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
    }
}
