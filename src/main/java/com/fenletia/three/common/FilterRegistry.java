/*
 * Builds the camera screen's list of filter choices from three parallel arrays, and turns a chosen
 * key back into a CameraView filter. Each entry's key is the name of its Filters constant, so
 * createFilter can find the constant again with valueOf. The two methods must therefore agree on
 * that name and nothing else.
 */
package com.fenletia.three.common;

import com.fenletia.three.entitys.FilterEntity;
import com.max.yrzb.R;
import com.otaliastudios.cameraview.filter.Filter;
import com.otaliastudios.cameraview.filter.Filters;

import java.util.ArrayList;
import java.util.List;

/**
 * The CameraView filters that the camera screen offers; each key is the name of a
 * {@link Filters} constant.
 */
public class FilterRegistry {

    private static final String[] NAMES = {"原图", "黑白", "怀旧", "灰度", "反色", "LOMO", "暗角", "色温", "海报", "冲印"};
    private static final Filters[] FILTERS = {Filters.NONE, Filters.BLACK_AND_WHITE, Filters.SEPIA,
            Filters.GRAYSCALE, Filters.INVERT_COLORS, Filters.LOMOISH, Filters.VIGNETTE,
            Filters.TEMPERATURE, Filters.POSTERIZE, Filters.CROSS_PROCESS};
    private static final int[] IMGS = {R.mipmap.icon_filter_none, R.mipmap.icon_filter_black_and_white,
            R.mipmap.icon_filter_sepia, R.mipmap.icon_filter_grayscale, R.mipmap.icon_filter_invert_colors,
            R.mipmap.icon_filter_lomoish, R.mipmap.icon_filter_vignette, R.mipmap.icon_filter_temperature,
            R.mipmap.icon_filter_posterize, R.mipmap.icon_filter_cross_process};

    public static List<FilterEntity> buildFilterList() {
        List<FilterEntity> list = new ArrayList<>();
        // NAMES, FILTERS and IMGS are read at the same index i, so they must keep the same length
        // and order. The loop runs to FILTERS.length, so a shorter NAMES or IMGS throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < FILTERS.length; i++) {
            list.add(new FilterEntity(NAMES[i], IMGS[i], FILTERS[i].name()));
        }
        return list;
    }

    public static Filter createFilter(String key) {
        // valueOf throws IllegalArgumentException for a key that is not the name of a Filters
        // constant, and NullPointerException for null. Each call asks the constant for a new
        // Filter.
        return Filters.valueOf(key).newInstance();
    }
}
