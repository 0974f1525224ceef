package com.exlusoft.otoreport.library;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the server's notice texts: Base64 of a 16-byte IV followed by AES/CBC/PKCS5 cipher
 * text, under the SHA-256 digest of the key.
 */
public class CipherHelper {
    private static final String APP_KEY = "reseller-notice-key";

    /** An empty key means the app's own key. */
    public byte[] decrypt(String text, String key) throws Exception {
        byte[] data = Base64.decode(text, Base64.DEFAULT);
        byte[] keyBytes = MessageDigest.getInstance("SHA-256")
                .digest((key.isEmpty() ? APP_KEY : key).getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "AES"),
                new IvParameterSpec(data, 0, 16));
        return cipher.doFinal(data, 16, data.length - 16);
    }
}
