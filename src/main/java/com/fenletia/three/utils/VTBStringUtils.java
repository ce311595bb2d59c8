package com.fenletia.three.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;

import java.io.File;
import java.util.Locale;

public class VTBStringUtils {

    /**
     * Fills the command template, then splits it on spaces into ffmpeg's arguments, so the paths
     * put in must not hold spaces.
     */
    public static String[] getFFmpegCmd(String fmt, Object... args) {
        return String.format(Locale.US, fmt, args).split(" ");
    }

    /**
     * Adds a finished video to the gallery. A missing or empty file (a failed ffmpeg run) is
     * refused with a toast.
     */
    public static boolean save(Context context, String path) {
        File file = new File(path);
        if (!file.isFile() || file.length() == 0) {
            ToastUtils.showShort("保存失败");
            return false;
        }
        VtbFileUtil.saveVideoToAlbum(context, path);
        ToastUtils.showShort("已保存至相册");
        return true;
    }

    // 扩展名（带点），如 ".mp4"；没有扩展名时为 ""
    public static String lastName(String path) {
        int dot = path.lastIndexOf('.');
        return dot > path.lastIndexOf(File.separatorChar) ? path.substring(dot) : "";
    }

    public static Bitmap small(Bitmap bitmap, float heightScale, float widthScale) {
        Matrix matrix = new Matrix();
        matrix.postScale(widthScale, heightScale);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
