/*
 * Reads a file's byte length through File.length. A null path returns 0 without touching the file
 * system.
 */
package photoselector.util;

import java.io.File;

/**
 * 文件大小
 */
public class FileSizeUtil {

    /**
     * @return 字节数，文件不存在时为 0
     */
    public static long getFileSize(String path) {
        return path == null ? 0 : new File(path).length();
    }
}
