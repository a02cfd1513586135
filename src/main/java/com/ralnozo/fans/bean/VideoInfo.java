/*
 * Wraps one NewsBean in a public news field, with no logic.
 */
package com.ralnozo.fans.bean;

public class VideoInfo {

    public NewsBean news;

}
