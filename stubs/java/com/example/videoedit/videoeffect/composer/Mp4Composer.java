// Stand-in for the video-edit module's Mp4Composer, a GL encoder (module not served): exports
// the video with ffmpeg on a worker thread, its filter as ffmpeg's video filter.
package com.example.videoedit.videoeffect.composer;

import android.os.Handler;
import android.os.Looper;

import com.example.videoedit.videoeffect.FillMode;
import com.example.videoedit.videoeffect.filter.GlFilter;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Mp4Composer {
    private final String srcPath;
    private final String destPath;
    private GlFilter filter;
    private boolean mute;
    private boolean flipVertical;
    private boolean flipHorizontal;
    private Listener listener;
    private volatile boolean canceled;

    public Mp4Composer(String srcPath, String destPath) {
        this.srcPath = srcPath;
        this.destPath = destPath;
    }

    /** The output keeps the input's size, which every fill mode fits as it is. */
    public Mp4Composer fillMode(FillMode fillMode) {
        return this;
    }

    public Mp4Composer filter(GlFilter filter) {
        this.filter = filter;
        return this;
    }

    public Mp4Composer mute(boolean mute) {
        this.mute = mute;
        return this;
    }

    public Mp4Composer flipVertical(boolean flipVertical) {
        this.flipVertical = flipVertical;
        return this;
    }

    public Mp4Composer flipHorizontal(boolean flipHorizontal) {
        this.flipHorizontal = flipHorizontal;
        return this;
    }

    public Mp4Composer listener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public Mp4Composer start() {
        new Thread(this::compose, "Mp4Composer").start();
        return this;
    }

    /**
     * Cancel only silences the callbacks, which compose checks in onProgress and onEnd; the ffmpeg
     * run already started goes on and still writes destPath.
     */
    public void cancel() {
        canceled = true;
    }

    private void compose() {
        List<String> vf = new ArrayList<>();
        if (filter != null && filter.getFfmpegFilter() != null) vf.add(filter.getFfmpegFilter());
        if (flipHorizontal) vf.add("hflip");
        if (flipVertical) vf.add("vflip");
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-i", srcPath));
        // With no filter and no flip, the video stream is copied as it is. Any filter or flip
        // forces a libx264 re-encode, since ffmpeg cannot filter a copied stream.
        cmd.addAll(vf.isEmpty() ? Arrays.asList("-c:v", "copy")
                : Arrays.asList("-vf", String.join(",", vf), "-c:v", "libx264", "-preset", "superfast", "-pix_fmt", "yuv420p"));
        cmd.addAll(mute ? Arrays.asList("-an") : Arrays.asList("-c:a", "copy"));
        cmd.add(destPath);
        new FFmpegHandler(new Handler(Looper.getMainLooper())).executeSync(cmd.toArray(new String[0]), new OnHandleListener() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onProgress(int percent, int duration) {
                if (!canceled && listener != null) listener.onProgress(percent / 100.0);
            }

            @Override
            public void onMsg(String msg) {
            }

            @Override
            public void onEnd(int resultCode, String msg) {
                if (canceled || listener == null) return;
                if (resultCode == 0) listener.onCompleted();
                else listener.onFailed(new IOException(msg));
            }
        });
    }

    public interface Listener {
        void onProgress(double progress);

        void onCompleted();

        void onFailed(Exception exception);
    }
}
