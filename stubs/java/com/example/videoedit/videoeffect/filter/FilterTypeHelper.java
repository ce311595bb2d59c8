// Stand-in for the video-edit module's FilterTypeHelper (module not served): a filter's name,
// thumbnail, and the filter of the type chosen in FilterConfig.
package com.example.videoedit.videoeffect.filter;

import com.example.videoedit.videoeffect.config.FilterConfig;

public class FilterTypeHelper {

    public static int getFilterName(FilterType type) {
        return type.name;
    }

    public static int getFilterThumb(FilterType type) {
        return type.thumb;
    }

    public static GlFilter createCurrentFilter() {
        return new GlFilter(FilterConfig.getInstance().getFilterType());
    }
}
