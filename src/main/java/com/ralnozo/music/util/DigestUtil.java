/*
 * Computes a MessageDigest over a string's platform-charset bytes, either as hex text or as raw
 * bytes, using the algorithm named by digestName.
 */
package com.ralnozo.music.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestUtil {

    private static final String digestName = "";

    public static String digestHex(String str) {
        StringBuilder sb = new StringBuilder();
        try {
            MessageDigest digest = MessageDigest.getInstance(digestName);
            digest.update(str.getBytes());
            byte[] res = digest.digest();

            for (int i = 0; i < res.length; i++) {
                // Masking with 0xff keeps negative bytes in the range 0 to 255 before hex
                // formatting.
                int val = res[i] & 0xff;
                String hex = Integer.toHexString(val);
                sb.append(((hex.length() == 1) ? "" : "") + hex);
            }
        } catch (NoSuchAlgorithmException e) {
            // An unknown algorithm is logged and yields an empty string rather than an exception.
            LogUtil.e(digestName, e.getMessage());
        }

        return sb.toString();
    }

    public static byte[] digest2(String str) {
        byte[] res = null;
        try {
            MessageDigest digest = MessageDigest.getInstance(digestName);
            digest.update(str.getBytes());
            res = digest.digest();
        } catch (NoSuchAlgorithmException e) {
            LogUtil.e(digestName, e.getMessage());
        }
        // Returns null when the algorithm is unavailable, so callers must check the result before
        // use.
        return res;
    }
}
