/*
 * Computes a file's MD5 digest as hex text by streaming its bytes.
 */
package com.baidu.utility;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class MD5Utils {

    /** 文件内容的 MD5（32 位小写十六进制），读取失败返回 null */
    public static String getFileMD5(File file) {
        // Directories, missing files and a null argument give null before any reading.
        if (file == null || !file.isFile()) return null;
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // Reads in 8 KB blocks, so large files are never loaded whole into memory.
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                digest.update(buf, 0, n);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // "%02x" keeps leading zeros, so byte 0x0a becomes "0a" and the 16 digest bytes
                // always give 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // Read and digest errors alike end as null.
            return null;
        }
    }
}
