/*
 * Encrypts text with a Base64 X.509 RSA public key supplied by the caller, and decrypts with the
 * embedded PKCS#8 private key, using PKCS#1 padding. One RSA operation handles limited data, so
 * both directions work in blocks. For a 1024-bit key, 117-byte plaintext chunks become 128-byte
 * ciphertext blocks, and decryption splits at 128 bytes. Encryption returns null on failure, while
 * decryption throws.
 */
package com.ralnozo.music.util;

import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;

public class RsaCrypto {

    /**
     * 密钥格式为1024bit
     * 指定加密算法为RSA
     */
    private static final int keySize = 1024;
    private static final String algorithm = "RSA";

    /**
     * RSA最大加密明文大小117
     */
    private static final int encryptBlockSize=keySize/8-11;

    /**
     * RSA最大解密密文大小128
     */
    private static final int decryptBlockSize=keySize/8;

    /**
     * Base64 PKCS#8 private key read by decrypt; it must pair with the public key given to
     * encrypt.
     */
    private static final String privateKeyBase64="YOUR_PRIVATE_KEY_BASE64";
    private static final String transformation = "RSA/ECB/PKCS1Padding";
    /**
     * 加密
     */
    public static String encrypt(String secret,String publicKey)
    {
        try {
            // A null or empty key returns null at once; a null secret throws below, and the outer
            // catch also turns that into null.
            if(TextUtils.isEmpty(publicKey)) return null;
            X509EncodedKeySpec keySpec1 = new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT));
            KeyFactory keyFactory = KeyFactory.getInstance(algorithm);
            PublicKey publicKey1 = keyFactory.generatePublic(keySpec1);
            // getBytes uses the platform default charset, and decrypt rebuilds the text with the
            // default too, so both sides need matching charsets.
            byte[] byteSource = secret.getBytes();
            try {
                Cipher cipher = Cipher.getInstance(transformation);
                // 初始化加密
                cipher.init(Cipher.ENCRYPT_MODE, publicKey1);
                byte[] cache;
                int offSet=0;
                int inputLen=byteSource.length;
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                int i=0;
                // Example: 300 input bytes are cut at offsets 0, 117 and 234 into 117, 117 and 66
                // bytes. Each block yields 128 bytes, so 384 bytes get Base64-encoded.
                while(inputLen-offSet>0)
                {
                    if(inputLen-offSet>encryptBlockSize)
                        cache = cipher.doFinal(byteSource,offSet,encryptBlockSize);
                    else
                        cache = cipher.doFinal(byteSource,offSet,inputLen-offSet);
                    out.write(cache,0,cache.length);
                    i++;
                    offSet=i*encryptBlockSize;
                }
                byte[] encryptedText = out.toByteArray();
                out.close();
                // Base64.DEFAULT wraps long output, so the newlines are removed to give a single
                // line.
                return new String(Base64.encode(encryptedText,Base64.DEFAULT)).replace("\n","");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }
    /**
     * 解密
     */
    public static String decrypt(String encryptedText)
            throws Exception {

        // Key, cipher and Base64 errors reach the caller here instead of becoming null as in
        // encrypt.
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64.decode(privateKeyBase64, Base64.DEFAULT));
        KeyFactory keyFactory = KeyFactory.getInstance(algorithm);
        PrivateKey privateKey = keyFactory.generatePrivate(keySpec);
        // 对数据解密
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        byte[] byteSource = Base64.decode(encryptedText, Base64.DEFAULT);
        int offSet=0;
        int inputLen=byteSource.length;
        byte[] cache = {};
        int i=0;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Example: 384 ciphertext bytes form three 128-byte blocks, and their plaintexts are
        // appended in order. Empty input skips the loop and gives an empty string.
        while(inputLen-offSet>0)
        {
            if(inputLen-offSet>decryptBlockSize)
            {
                byte[] disposableByteSource = new byte[decryptBlockSize];
                System.arraycopy(byteSource,offSet,disposableByteSource,0,decryptBlockSize);
                cache = concat(cache,cipher.doFinal(disposableByteSource));
            }
            else
            {
                byte[] disposableByteSource = new byte[inputLen-offSet];
                System.arraycopy(byteSource,offSet,disposableByteSource,0,inputLen-offSet);
                cache = concat(cache,cipher.doFinal(disposableByteSource));
            }
            i++;
            offSet=i*decryptBlockSize;

        }
        // cache holds all decrypted blocks joined together
        out.write(cache,0,cache.length);

        byte[] encryptedTextBytes = out.toByteArray();
        out.close();
        return new String(encryptedTextBytes);
    }


    /**
     * Copies first, padded with zeros to the combined length, then overwrites the tail with
     * second.
     */
    private static byte[] concat (byte[] first, byte[] second) {
        byte[] result = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }
}
