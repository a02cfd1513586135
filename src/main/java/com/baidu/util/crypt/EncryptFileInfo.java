/*
 * Holds a file's song id and source type, returned by getFileEncryptedInfos.
 */
package com.baidu.util.crypt;

public class EncryptFileInfo {
	public long songID;
	public int sourceType;
}
