// Stand-in for the video-edit module's TrimVideoAdapter (module not served): collects the time
// line's thumbnails.
package com.example.videoedit.adapter;

import com.example.videoedit.bean.VideoEditInfo;

import java.util.ArrayList;
import java.util.List;

public class TrimVideoAdapter {
    private final List<VideoEditInfo> lists = new ArrayList<>();

    public void addItemVideoInfo(VideoEditInfo info) {
        lists.add(info);
    }
}
