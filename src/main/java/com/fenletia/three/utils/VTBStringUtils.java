package com.fenletia.three.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;

public class VTBStringUtils {

    /**
     * Splits the command template on spaces into ffmpeg's arguments, then fills each piece with its
     * own arguments in order, so a path put in stays one argument whatever it holds.
     */
    public static String[] getFFmpegCmd(String fmt, Object... args) {
        String[] pieces = fmt.split(" ");
        int next = 0;
        for (int i = 0; i < pieces.length; i++) {
            int count = pieces[i].split("%[sf]", -1).length - 1;
            pieces[i] = String.format(Locale.US, pieces[i], Arrays.copyOfRange(args, next, next += count));
        }
        return pieces;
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

    /**
     * Saves what an ffmpeg run wrote; a failed run (a result other than 0) saves nothing and gets
     * the same toast.
     */
    public static boolean save(Context context, String path, int result) {
        if (result != 0) {
            ToastUtils.showShort("保存失败");
            return false;
        }
        return save(context, path);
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
