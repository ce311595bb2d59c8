// Stand-in for the video-edit module's ExtractVideoInfoUtil (module not served): opens the
// video's metadata on creation, release() frees it.
package com.example.videoedit.utils;

import android.media.MediaMetadataRetriever;

import java.io.IOException;

public class ExtractVideoInfoUtil {
    private final MediaMetadataRetriever retriever = new MediaMetadataRetriever();

    public ExtractVideoInfoUtil(String path) {
        retriever.setDataSource(path);
    }

    public void release() {
        try {
            retriever.release();
        } catch (IOException ignored) {
            // The platform's release() declares it; there is nothing left to free.
        }
    }
}
