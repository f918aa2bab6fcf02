package com.ads;

import android.content.Context;

public class EncryptedString {
    private String cipherText;
    private String key;

    public EncryptedString(String content, String decryptKey) {
        this.cipherText = content;
        this.key = decryptKey;
    }

    public String decrypt(Context context) {
        return AnalyticsLogger.getInstance(context).decrypt(this.cipherText, this.key);
    }
}
