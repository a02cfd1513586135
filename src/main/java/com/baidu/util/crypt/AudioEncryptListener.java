/*
 * Callback for AudioEncrypt events, delivered on that instance's handler thread. The constants
 * give names to the result values reported through onEncryptResult.
 */
package com.baidu.util.crypt;

public interface AudioEncryptListener {
	public static final int ACEncryptErrorStatusSuccess = 0;
	public static final int ACEncryptErrorStatusErrorFileIO = 1;
	public static final int ACEncryptErrorStatusErrorHeader = 2;
	public static final int ACEncryptErrorStatusError = 3;
	public static final int ACEncryptErrorStatusEncryptedFile = 4;
	public static final int ACEncryptErrorStatusInterrupt = 5;

	public void onEncryptProgress(int percent);

	public void onEncryptResult(int result);
}
