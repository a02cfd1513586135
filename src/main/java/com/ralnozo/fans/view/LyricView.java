/*
 * Holds one static reader that turns an lrc file into plain lyric text.
 */
package com.ralnozo.fans.view;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * 歌词
 */
public class LyricView {

    /**
     * 读出 lrc 文件的歌词文字：去掉每行的时间、标签（[00:12.30]、[ti:xx]），空行不要，读不到时返回 null
     */
    public static String getContent(File file) {
        try {
            StringBuilder sb = new StringBuilder();
            // Reads the whole file as UTF-8; bytes that are not valid UTF-8 throw an IOException
            // and so give null.
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                // Removes every bracketed segment anywhere on the line; for example
                // "[00:12.30][00:40.00]Hello" becomes "Hello".
                String text = line.replaceAll("\\[[^\\]]*\\]", "").trim();
                if (text.isEmpty()) continue;
                if (sb.length() > 0) sb.append('\n');
                sb.append(text);
            }
            // A file with no text lines gives an empty string, not null.
            return sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
