// Stand-in for the video-edit module's ExtractVideoInfoUtil (module not served): opens the
// video's metadata on creation, release() frees it.
package com.example.videoedit.utils;

import android.media.MediaMetadataRetriever;

public class ExtractVideoInfoUtil {
    private final MediaMetadataRetriever retriever = new MediaMetadataRetriever();

    public ExtractVideoInfoUtil(String path) {
        retriever.setDataSource(path);
    }

    public void release() {
        try {
            retriever.release();
        } catch (Exception ignored) {
            // already released
        }
    }
}
