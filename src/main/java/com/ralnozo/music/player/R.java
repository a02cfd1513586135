package com.ralnozo.music.player;

public final class R {
	private R() {
	}
}
