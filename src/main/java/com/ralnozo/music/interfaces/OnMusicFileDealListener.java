/*
 * Callback that takes a MusicFile and returns a MusicFile, possibly a different instance.
 */
package com.ralnozo.music.interfaces;

import com.ralnozo.music.DontObfuscateInterface;
import com.ralnozo.music.model.MusicFile;

public interface OnMusicFileDealListener extends DontObfuscateInterface
{

	MusicFile onMusicFileDeal(MusicFile musicFile);
}
