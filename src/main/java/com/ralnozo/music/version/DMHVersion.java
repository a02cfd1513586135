/*
 * Holds the build version string as a public constant.
 */
package com.ralnozo.music.version;

import com.ralnozo.music.DontObfuscateInterface;

public class DMHVersion implements DontObfuscateInterface {

	public static final String BUILD = "1.1.0.5";
}
