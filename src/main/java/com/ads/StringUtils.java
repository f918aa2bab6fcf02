package com.ads;

public class StringUtils {
    public static boolean isBlank(String content) {
        return content == null || content.trim().length() == 0;
    }
}
