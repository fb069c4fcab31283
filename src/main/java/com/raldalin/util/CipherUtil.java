/*
 * Encrypts text with a key derived from a passphrase; ActivitiesTest checks its output against the
 * file MainActivity writes.
 */
package com.raldalin.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CipherUtil
{
    // AES under the SHA-256 digest of key, as Base64 on one line; ECB gives the same text each run.
    public static String encrypt(String key, String content) throws GeneralSecurityException
    {
        // SHA-256 always yields 32 bytes, so any key string becomes a 256-bit AES key.
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(digest, "AES"));
        // PKCS5 padding rounds up to whole 16-byte blocks, so 20 bytes of UTF-8 encrypt to 32.
        byte[] data = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
