/*
 * Wraps DES encryption and decryption of strings and exchanges ciphertext as upper-case hex. The
 * public string methods turn text into bytes with the platform charset and pass them with a key to
 * encryptBytes or decryptBytes. Those build a DES SecretKey from the key bytes and run a Cipher in
 * a single doFinal call. bytesToHex and hexToBytes convert between the raw bytes and hex. The
 * no-key methods use defaultKey and the WithKey methods take the caller's key, while decryptAsync
 * moves the work off the calling thread and returns the result through a Handler.
 */
package com.ralnozo.music.util;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DesCipher {
    private static final String algorithm = "DES";
    private static final String defaultKey = "";

    // Runs encrypt() on a worker thread and hands the hex result back through the handler
    public static final void decryptAsync(final String cipherText, final DecryptCallback callback) {
        // Null or empty input returns at once and the callback is never invoked.
        if (TextUtils.isEmpty(cipherText)) {
            return;
        }
        // A Handler built without a Looper argument binds to the calling thread's Looper, so the
        // caller must be on a thread that has one, such as the main thread. handleMessage then
        // runs on that thread.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // If the worker's call threw, msg.obj stays null and the callback receives an
                // empty string.
                String result = "";
                Object obj = msg.obj;
                if (obj instanceof String) {
                    result = (String) obj;
                }

                if (callback != null) {
                    callback.onResult(result);
                }
            }
        };
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                try {
                    message.obj = DesCipher.encrypt(cipherText);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                handler.sendMessage(message);
            }
        }).start();
    }

    public static final String encrypt(final String cipherText) throws Exception {
        if (TextUtils.isEmpty(cipherText)) {
            return cipherText;
        }

        return bytesToHex(encryptBytes(cipherText.getBytes(), defaultKey.getBytes()));
    }

    public static String bytesToHex(byte[] bytes) {
        String vs = "";
        for (int offset = 0; offset < bytes.length; offset++) {
            int loc = bytes[offset];
            // Masking with 0xff turns a negative byte such as -1 into 255, so toHexString gives
            // "ff" rather than a sign-extended "ffffffff".
            String hex = Integer.toHexString(loc & 0xff);
            if (hex.length() == 1) {
                vs = vs + "" + hex;
            } else {
                vs = vs + hex;
            }
        }

        // Output is upper case. hexToBytes accepts either case because Integer.parseInt with radix
        // 16 does.
        vs = vs.toUpperCase();

        return vs;
    }

    public static final String encryptWithKey(final String cipherText, final String key) throws Exception {
        if (TextUtils.isEmpty(cipherText)) {
            return cipherText;
        }
        return bytesToHex(encryptBytes(cipherText.getBytes(), key.getBytes()));
    }

    private static byte[] encryptBytes(final byte[] cipherText, final byte[] key) throws Exception {
        SecureRandom sr = new SecureRandom();
        // DESKeySpec uses the first eight bytes of key and throws InvalidKeyException when fewer
        // are supplied.
        DESKeySpec dks = new DESKeySpec(key);

        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(algorithm);
        SecretKey skey = keyFactory.generateSecret(dks);
        Cipher cipher = Cipher.getInstance(algorithm);

        cipher.init(Cipher.ENCRYPT_MODE, skey, sr);
        return cipher.doFinal(cipherText);
    }

    public static byte[] hexToBytes(byte[] b) {
        // Input must hold an even number of hex characters, because each output byte comes from
        // one pair.
        if ((b.length % 2) != 0)
            throw new IllegalArgumentException("");
        byte[] b2 = new byte[b.length / 2];
        for (int n = 0; n < b.length; n += 2) {
            // Example: the bytes of "0A1F" split into "0A" and "1F", which parse to 10 and 31. A
            // pair such as "FF" parses to 255 and the cast wraps it to -1.
            String item = new String(b, n, 2);
            b2[n / 2] = (byte) Integer.parseInt(item, 16);
        }
        return b2;
    }

    public static final String decrypt(final String decipherText) throws Exception {
        if (TextUtils.isEmpty(decipherText)) {
            return decipherText;
        }

        // Reverses encrypt in three steps: hex text to raw bytes, decryption with the default key,
        // then decoding with the platform charset.
        return new String(decryptBytes(hexToBytes(decipherText.getBytes()), defaultKey.getBytes()));
    }

    public static final String decryptWithKey(final String decipherText, final String key) throws Exception {
        if (TextUtils.isEmpty(decipherText)) {
            return decipherText;
        }
        return new String(decryptBytes(hexToBytes(decipherText.getBytes()), key.getBytes()));
    }

    private static byte[] decryptBytes(final byte[] decipherText, final byte[] key) throws Exception {
        SecureRandom sr = new SecureRandom();
        DESKeySpec dks = new DESKeySpec(key);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(algorithm);
        SecretKey skey = keyFactory.generateSecret(dks);
        Cipher cipher = Cipher.getInstance(algorithm);
        cipher.init(Cipher.DECRYPT_MODE, skey, sr);
        return cipher.doFinal(decipherText);
    }

    public interface DecryptCallback {
        void onResult(String str);
    }
}
