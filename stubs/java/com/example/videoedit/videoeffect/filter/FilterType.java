// Stand-in for the video-edit module's FilterType (module not served): each filter with its
// name, thumbnail and the ffmpeg video filter that gives its look (null: frames unchanged).
package com.example.videoedit.videoeffect.filter;

import com.example.videoedit.R;

public enum FilterType {
    /**
     * Only NONE has no ffmpeg filter, so Mp4Composer re-encodes the video for every other type,
     * and for NONE only when a flip is asked.
     */
    NONE(R.string.ve_filter_none, R.drawable.ve_filter_none, null),
    INVERT(R.string.ve_filter_invert, R.drawable.ve_filter_invert, "negate"),
    SEPIA(R.string.ve_filter_sepia, R.drawable.ve_filter_sepia, "colorchannelmixer=.393:.769:.189:0:.349:.686:.168:0:.272:.534:.131"),
    BLACKANDWHITE(R.string.ve_filter_blackandwhite, R.drawable.ve_filter_blackandwhite, "hue=s=0,lutyuv=y=trunc(val/128)*255"),
    TEMPERATURE(R.string.ve_filter_temperature, R.drawable.ve_filter_temperature, "colorbalance=rm=.2:gm=.05:bm=-.2"),
    OVERLAY(R.string.ve_filter_overlay, R.drawable.ve_filter_overlay, "drawbox=w=iw/3:h=ih/3:color=white@0.5:t=fill"),
    BARRELBLUR(R.string.ve_filter_barrelblur, R.drawable.ve_filter_barrelblur, "lenscorrection=k1=0.2:k2=0.05,boxblur=2"),
    POSTERIZE(R.string.ve_filter_posterize, R.drawable.ve_filter_posterize, "lutrgb=r=trunc(val/64)*64:g=trunc(val/64)*64:b=trunc(val/64)*64"),
    CONTRAST(R.string.ve_filter_contrast, R.drawable.ve_filter_contrast, "eq=contrast=1.5"),
    GAMMA(R.string.ve_filter_gamma, R.drawable.ve_filter_gamma, "eq=gamma=1.5"),
    HUE(R.string.ve_filter_hue, R.drawable.ve_filter_hue, "hue=h=90"),
    CROSSPROCESS(R.string.ve_filter_crossprocess, R.drawable.ve_filter_crossprocess, "curves=preset=cross_process"),
    GRAYSCALE(R.string.ve_filter_grayscale, R.drawable.ve_filter_grayscale, "hue=s=0"),
    CGACOLORSPACE(R.string.ve_filter_cgacolorspace, R.drawable.ve_filter_cgacolorspace, "lutrgb=r=trunc(val/128)*255:g=trunc(val/128)*255:b=trunc(val/128)*255");

    final int name;
    final int thumb;
    final String ffmpeg;

    FilterType(int name, int thumb, String ffmpeg) {
        this.name = name;
        this.thumb = thumb;
        this.ffmpeg = ffmpeg;
    }
}
