/*
 * A process-wide singleton that captures PCM audio with Android's AudioRecord and streams each
 * filled buffer to a RecordListener from its own worker thread. The calling order is create(),
 * then optionally setRecordSettings/setRecordBufferSize, then prepareRecord(), startRecord(),
 * pauseRecord() or stopRecord(), and finally destroy(). The caller's thread and the worker share
 * mAudioRecord, bStartRecord and buffer. synchronized(this) keeps a read from overlapping the
 * release of the recorder. Failures are reported as numeric codes through onRecordErrorNotify
 * instead of as exceptions.
 */
package com.baidu.musicRecorder;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.baidu.utility.LogHelper;
import com.utility.publicInterface.RecordListener;

public class RecorderManager  implements Runnable {
	
	private static final String			tag = "RecorderManager";
	
	private static final int			nAudioSource = MediaRecorder.AudioSource.DEFAULT;
	/**
	 * This is the number of zero-length reads in a row that are tolerated before code 32773 is
	 * reported. Each one is followed by a 50 ms pause, so the limit is roughly 16 seconds without
	 * data.
	 */
	private static final int			MAX_NO_DATA_COUNT = 320;
	private static final RecorderManager sharedPreferenceRecorderManager = new RecorderManager();
	private static final int			nSleepTime = 10;
	private LogHelper 					logHelper = new LogHelper(tag);
	
	private RecordListener				mRecordListener = null;
	private AudioRecord 				mAudioRecord = null;
	private Thread 						mThreadpush = null;

	private int 						bufferSizeInBytes = 0;
	private volatile boolean			bIsAlive = true;
	/**
	 * Counts create() calls that destroy() has not yet matched. The worker thread is started only
	 * when this is 0 at create, and it is joined only when destroy brings it back to 0.
	 */
	private int							nThreadRef = 0;
	
	/* default recording format */
	private int 						nSampleRate = 44100;
	private int 						nChannelNum = AudioFormat.CHANNEL_IN_MONO;
	private int 						nAudioFormat = AudioFormat.ENCODING_PCM_16BIT;
	private boolean 					mSingWhenRecording = false;
	private int							mStreamtype = AudioManager.STREAM_MUSIC;
	
	private boolean						bStartRecord = false;
	private int 						nRecordSize = 8192;
	/**
	 * One array is reused for every read and passed to the listener. A listener that keeps data
	 * must copy it before returning, because the next read overwrites it.
	 */
	private byte[] 						buffer = new byte[nRecordSize];
	private int 						mTotalRecordByte = 0;

	private RecorderManager()
	{
		
	}

	private void createBaseResource() {
		killWorkThread();
		createWorkThread();
		nThreadRef++;
	}
	
	private void createRecordResource() {
		
		releaseRecordResource();
		bufferSizeInBytes = AudioRecord.getMinBufferSize(nSampleRate, nChannelNum,
				nAudioFormat);
		logHelper.debugShow("AudioRecord.getMinBufferSize:"+bufferSizeInBytes);
		if(bufferSizeInBytes == AudioRecord.ERROR_BAD_VALUE ) {
			if(mRecordListener != null)
				mRecordListener.onRecordErrorNotify(32769);
		}else if(bufferSizeInBytes == AudioRecord.ERROR){
			if(mRecordListener != null)
				mRecordListener.onRecordErrorNotify(32770);
		}else {
			// The requested size is four times the platform minimum, but never below four read
			// chunks. For example, a minimum of 3584 gives 14336, which is below 8192*4, so 32768
			// is used.
			bufferSizeInBytes *= 4;
			int nRecordBufferSizeInBytes = nRecordSize * 4;
			if(bufferSizeInBytes<nRecordBufferSizeInBytes)
				bufferSizeInBytes = nRecordBufferSizeInBytes;
			logHelper.debugShow("AudioRecord set MinBufferSize:"+bufferSizeInBytes);
			mAudioRecord = new AudioRecord(nAudioSource, nSampleRate, nChannelNum,
					nAudioFormat, bufferSizeInBytes);
		}
	}
	
	private void createWorkThread() {
		bIsAlive = true;
		logHelper.infoShow("record createWorkThread nThreadRef "+nThreadRef);
		if(nThreadRef == 0) {
			mThreadpush = new Thread(this);
			mThreadpush.start();
		}
	}
	
	private void killWorkThread() {
		if(nThreadRef == 0) {
			if (mThreadpush != null && mThreadpush.isAlive()) {
				bIsAlive = false;
				try {
					mThreadpush.join();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				mThreadpush = null;
			}
		}
	}
	
	private void releaseRecordResource() {
		if (mAudioRecord != null) {
			// stop() is called only on an initialized recorder, since AudioRecord throws
			// IllegalStateException otherwise, but release() is always called.
			if (mAudioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
				mAudioRecord.stop();
			}
			mAudioRecord.release();
			mAudioRecord = null;
			logHelper.infoShow("releaseRecordResource");
		}
	}

	public static final RecorderManager sharedPreferenceRecorderManager() {
		return sharedPreferenceRecorderManager;
	}

	private void sleepTime(long millionSecond) {
		try {
			Thread.sleep(millionSecond);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	
	public void create() {
		createBaseResource();
		mTotalRecordByte = 0;
		logHelper.infoShow("RecordManager create");
	}
	
	public void destroy() {
		bStartRecord = false;
		nThreadRef--;
		synchronized(this){
			releaseRecordResource();
		}
		killWorkThread();
		logHelper.infoShow("RecordManager destroy");
	}

	public int getTotalRecordMs(){
		int nFactorChannel = 1;
		int nFactorFormat = 1;
		if (nChannelNum == AudioFormat.CHANNEL_IN_STEREO)
			nFactorChannel = 2;
		if (nAudioFormat == AudioFormat.ENCODING_PCM_16BIT)
			nFactorFormat = 2;
			
		// Bytes are converted to milliseconds using bytes per second, computed in long so that
		// 1000*bytes cannot overflow. For example, 176400 bytes at 44100 Hz mono 16-bit is
		// 176400*1000/88200 = 2000 ms.
		return (int)(1000l*(long)mTotalRecordByte/(long)(nFactorChannel*nFactorFormat*nSampleRate));
	}
	
	public void pauseRecord() {
		// Unlike stopRecord, this keeps the AudioRecord and the byte total, so a later startRecord
		// continues the same take.
		logHelper.debugShow("pauseRecord begin");
		bStartRecord = false;
		if (mAudioRecord != null)
			mAudioRecord.stop();
		logHelper.debugShow("pauseRecord end");
	}
	
	//////////////////////////////
	// need by record
	//////////////////////////////
	public boolean prepareRecord() {
		try {			
			createRecordResource();

			// Returns true only when a recorder was built and reached STATE_INITIALIZED. If
			// getMinBufferSize failed, the listener was already notified and the recorder stays
			// null.
			if (mAudioRecord != null) {
				if (mAudioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
					if(mRecordListener != null) mRecordListener.onRecordErrorNotify(32772);
				} else
					return true;
			}
		} catch (IllegalStateException e) {
			if(mRecordListener != null) mRecordListener.onRecordErrorNotify(32770);
			logHelper.errorShow(e.getMessage());
		}
		return false;
	}

	/**
	 * The settings take effect on the next prepareRecord().
	 */
	public void setRecordSettings(int nSampleRate, int nChannelNum, int nAudioFormat) {
		this.nSampleRate = nSampleRate;
		this.nChannelNum = nChannelNum;
		this.nAudioFormat = nAudioFormat;
	}


	public void run() {
		int nBytes = 0;
		int nNodataCount = 0;
		// The loop polls every 10 ms while idle and exits once killWorkThread clears bIsAlive.
		while (bIsAlive) {
			if (mAudioRecord != null && bStartRecord) {
				nBytes = 0;
				synchronized(this){
					// The condition is checked again under the lock because stopRecord or destroy
					// may release the recorder between the outer check and the read.
					if(mAudioRecord != null && bStartRecord) {
						nBytes = mAudioRecord.read(buffer, 0, nRecordSize);
						if (nBytes < 0) {
							logHelper.infoShow("mAudioRecord error");
							if(mRecordListener != null) mRecordListener.onRecordErrorNotify(32771);
							nBytes = 0;
							// A failed read skips both the byte total and the listener call.
							continue;
						}
						else
						{
							if(nBytes == 0) {
								nNodataCount++;
								if(nNodataCount>MAX_NO_DATA_COUNT){
									logHelper.infoShow("mAudioRecord error no data");
									if(mRecordListener != null){
										mRecordListener.onRecordErrorNotify(32773);
									}
									nNodataCount = 0;
								}
								// This pause runs while the lock is held, so a concurrent
								// stopRecord or destroy waits up to 50 ms.
								sleepTime(50);
								logHelper.infoShow("mAudioRecord no data "+nNodataCount);
							}
							else
								nNodataCount = 0;
						}
					}
				}
				
				// A zero-length read still reaches the listener, with a length of 0.
				mTotalRecordByte += nBytes;

				if(mRecordListener != null)
					mRecordListener.onRecordDataDidRead(buffer,nBytes);
				
			}
			else
				sleepTime(nSleepTime);
		} // end while
	}
	
	public void setRecordBufferSize(int nSize) {
		logHelper.infoShow("setRecordBufferSize "+nSize);
		// read() uses the new size immediately, but the AudioRecord's internal buffer is sized
		// from it only at the next prepareRecord.
		if(nSize != nRecordSize) {
			nRecordSize = nSize;
			buffer = new byte[nRecordSize];
		}
	}

	public void setRecordListener(RecordListener mRecordListener) {
		this.mRecordListener = mRecordListener;
	}
	
	public void setSingWhenRecording(boolean bSingWhenRecording)
	{
		logHelper.infoShow("mSingWhenRecording "+bSingWhenRecording);
		this.mSingWhenRecording = bSingWhenRecording;
	}

	public void startRecord() {
		logHelper.debugShow("startRecord begin");
		if (mAudioRecord != null) {
			mAudioRecord.startRecording();
			bStartRecord = true;
		}
		logHelper.debugShow("startRecord end");
	}


	public void stopRecord() {
		logHelper.infoShow("stopRecord");
		bStartRecord = false;
		synchronized(this){
			logHelper.infoShow("stopRecord enter");
			releaseRecordResource();
		}
		// Clearing the total means getTotalRecordMs starts again from 0 for the next prepared
		// take.
		mTotalRecordByte = 0;
	}
	
}
