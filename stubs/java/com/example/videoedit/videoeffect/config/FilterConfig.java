// Stand-in for the video-edit module's FilterConfig (module not served): the one shared choice
// of filter type.
package com.example.videoedit.videoeffect.config;

import com.example.videoedit.videoeffect.filter.FilterType;

public class FilterConfig {
    private static final FilterConfig INSTANCE = new FilterConfig();
    private FilterType filterType = FilterType.NONE;

    public static FilterConfig getInstance() {
        return INSTANCE;
    }

    public FilterType getFilterType() {
        return filterType;
    }

    public void setFilterType(FilterType filterType) {
        this.filterType = filterType;
    }
}
