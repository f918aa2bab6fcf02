package com.ads;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    private static long parseWithPattern(String dateString, String pattern) {
        long result;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.CHINA);
            Date date = formatter.parse(dateString);
            result = date.getTime();
        } catch (Throwable ex) {
            result = 0;
        }
        return result;
    }

    public static long parseDate(String dateString, boolean includeTime) {
        return parseWithPattern(dateString, getDatePattern(includeTime));
    }

    private static String formatWithPattern(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    public static String formatDate(long time, boolean includeTime) {
        return formatWithPattern(time, getDatePattern(includeTime));
    }

    private static String getDatePattern(boolean includeTime) {
        return includeTime ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd";
    }
}
