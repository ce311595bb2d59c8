package com.frank.ffmpeg.listener;

/**
 * Stand-in for the FFmpeg module (com.frank.ffmpeg), not served: what a run of ffmpeg reports.
 */
public interface OnHandleListener {
    void onBegin();

    // progress 为百分比，duration 为输入时长（秒）
    void onProgress(int progress, int duration);

    void onMsg(String msg);

    void onEnd(int resultCode, String resultMsg);
}
