// Stand-in for EasyPhotos' album builder (library not served here): the options the app sets and
// start, which opens EasyPhotosActivity (a video album) and hands it the callback.
package com.huantansheng.easyphotos.builder;

import android.content.Context;
import android.content.Intent;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public class AlbumBuilder {
    private final Context context;
    private final ImageEngine imageEngine;
    private int videoMinSecond;
    private int count = 1;

    public AlbumBuilder(Context context, ImageEngine imageEngine) {
        this.context = context;
        this.imageEngine = imageEngine;
    }

    /** This album lists only videos. */
    public AlbumBuilder onlyVideo() {
        return this;
    }

    public AlbumBuilder setVideoMinSecond(int seconds) {
        videoMinSecond = seconds;
        return this;
    }

    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    public void start(SelectCallback callback) {
        EasyPhotosActivity.pending(callback, imageEngine);
        Intent intent = new Intent(context, EasyPhotosActivity.class)
                .putExtra(EasyPhotosActivity.EXTRA_MIN_SECOND, videoMinSecond)
                .putExtra(EasyPhotosActivity.EXTRA_COUNT, count);
        context.startActivity(intent);
    }
}
