// Stand-in for EasyPhotos (library not served here): the album entry point the app calls.
package com.huantansheng.easyphotos;

import android.content.Context;

import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public final class EasyPhotos {
    private EasyPhotos() {
    }

    /** Opens the album from an activity (a fragment passes its activity). No camera entry here. */
    public static AlbumBuilder createAlbum(Context context, boolean isShowCamera, boolean useWidth, ImageEngine imageEngine) {
        return new AlbumBuilder(context, imageEngine);
    }
}
