package com.ralnozo.fans.model;

/**
 * 隐藏音乐Dialog
 */
public class EventDisMusicDialog {
}
