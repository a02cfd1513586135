package com.ralnozo.music;

public final class R {
	
	private R(){
		
	}
	
}
