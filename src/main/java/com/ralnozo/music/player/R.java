package com.ralnozo.music.player;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
	private R() {
	}
}
