/*
 * Formats the current local time as fourteen digits, year down to second. Locale.US keeps them
 * ASCII digits.
 */
package com.fenletia.three.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {

    // 文件名用的时间戳，不含空格
    public static String getNowDate() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
    }
}
