package com.ralnozo.music;

/**
 * 标记接口：实现它的 SDK 类在混淆时保留类名和成员。
 */
public interface DontObfuscateInterface {
}
