/*
 * Strips the four hyphens from a random UUID's 36-character text and returns 32 hex characters.
 */
package com.ralnozo.fans.utils;

import java.util.UUID;

public class UUIDGenerator {

    /**
     * 去掉横线的随机 UUID
     */
    public static String getUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
