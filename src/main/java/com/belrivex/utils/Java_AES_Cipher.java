/*
 * Encrypts text in one static call. The key and iv strings become UTF-8 bytes, the whole data
 * string is encrypted, and the result is Base64 encoded. Any failure is rethrown as an
 * IllegalStateException that wraps the cause.
 */
package com.belrivex.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding with a 16-character key and iv; the result is Base64 without line breaks.
 */
public class Java_AES_Cipher {

    private static final String CIPHER_NAME = "AES/CBC/PKCS5Padding";

    public static String encrypt(String key, String iv, String data) {
        try {
            // Key size counts bytes, not characters: a non-ASCII character takes several UTF-8
            // bytes and changes the length.
            SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
            IvParameterSpec initVector = new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8));

            Cipher cipher = Cipher.getInstance(CIPHER_NAME);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, initVector);

            byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("Encryption failed", e);
        }
    }
}
