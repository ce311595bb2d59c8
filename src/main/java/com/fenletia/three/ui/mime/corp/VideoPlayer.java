/*
 * Wraps one ExoPlayer and reports its position to a single PlayerListener. It reports once when a
 * loaded item first becomes ready, then every 500 ms while the item plays. A main-looper Handler
 * runs the progress Runnable: the player's isPlaying callback starts and stops that loop, and the
 * runnable re-posts itself only while playback goes on. setDataSource re-arms the first-ready
 * report. release is meant to be the last call, because it drops pending ticks before freeing the
 * player.
 */
package com.fenletia.three.ui.mime.corp;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;

import java.io.File;

/**
 * Preview player of the edit screens: an ExoPlayer shown by their PlayerView, with the calls the
 * screens make and progress reported to a PlayerListener.
 */
public class VideoPlayer {

    public interface PlayerListener {
        void onFirstTimeUpdate(long positionMs, long durationMs);

        void onProgressUpdate(long positionMs, long durationMs, long bufferedMs);
    }

    /**
     * The gap between progress reports while playing. A 2 s clip gets about four reports after its
     * first one.
     */
    private static final long PROGRESS_INTERVAL_MS = 500;

    private final ExoPlayer player;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PlayerListener listener;
    /**
     * Set at the first STATE_READY of the current item and cleared by setDataSource, so each newly
     * loaded file reports once.
     */
    private boolean firstTimeReported;

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onProgressUpdate(player.getCurrentPosition(), player.getDuration(), player.getBufferedPosition());
            }
            // Because the runnable re-posts only while the player is playing, a pause ends the
            // loop on its own after one last report.
            if (player.isPlaying()) {
                handler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    public VideoPlayer(Context context) {
        player = new ExoPlayer.Builder(context).build();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // STATE_READY comes back after every seek or rebuffer. The flag keeps
                // onFirstTimeUpdate to one call per loaded item.
                if (state == Player.STATE_READY && !firstTimeReported) {
                    firstTimeReported = true;
                    if (listener != null) {
                        listener.onFirstTimeUpdate(player.getCurrentPosition(), player.getDuration());
                    }
                }
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // Any queued tick is removed first, so repeated changes never stack two loops.
                // post then runs the first report at once, not 500 ms later.
                handler.removeCallbacks(progress);
                if (isPlaying) {
                    handler.post(progress);
                }
            }
        });
    }

    public ExoPlayer getPlayer() {
        return player;
    }

    /**
     * Loads a file path and prepares it, paused at its start.
     */
    public void setDataSource(Context context, String path) {
        // The flag is cleared before prepare, so the READY state this prepare brings counts as the
        // new item's first.
        firstTimeReported = false;
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(new File(path))));
        player.prepare();
    }

    public void setPlayerListener(PlayerListener listener) {
        this.listener = listener;
    }

    /**
     * Whether playback is asked for (it may still be buffering).
     */
    public boolean isPlaying() {
        return player.getPlayWhenReady();
    }

    public void setPlaying(boolean playing) {
        player.setPlayWhenReady(playing);
    }

    public void seekTo(long positionMs) {
        player.seekTo(positionMs);
    }

    public void setSpeed(float speed) {
        player.setPlaybackParameters(new PlaybackParameters(speed));
    }

    public void release() {
        // Pending ticks go first, so no queued runnable reads position or duration from a released
        // player.
        handler.removeCallbacks(progress);
        player.release();
    }
}
