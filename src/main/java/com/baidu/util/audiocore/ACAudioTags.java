/*
 * Plain holder for an audio file's paths and tag data. copyInfo copies album, title, artist,
 * bitrate, duration and audioType, but leaves the three path fields unchanged.
 */
package com.baidu.util.audiocore;

public class ACAudioTags {
	public String filePath;
	public String lrcPath;
	public String imagePath;
	
	public String album;
	public String title;
	public String artist;
	public int bitrate;
	public int duration;
	
	public String audioType;
	
	public void copyInfo(ACAudioTags acAudioInfo){
		album = acAudioInfo.album;
		title = acAudioInfo.title;
		artist = acAudioInfo.artist;
		bitrate = acAudioInfo.bitrate;
		duration = acAudioInfo.duration;
		audioType = acAudioInfo.audioType;
	}
}
