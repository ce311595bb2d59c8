// Stand-in for the video-edit module's GL filter (module not served): no shader here, the
// filter is the ffmpeg video filter of its type.
package com.example.videoedit.videoeffect.filter;

public class GlFilter {
    private final FilterType type;

    GlFilter(FilterType type) {
        this.type = type;
    }

    public String getFfmpegFilter() {
        return type.ffmpeg;
    }
}
