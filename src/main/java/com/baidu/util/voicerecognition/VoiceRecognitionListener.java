/*
 * Declares the callback VoiceRecognition uses for both recognition results and recorder failures,
 * plus the status codes it can carry.
 */
package com.baidu.util.voicerecognition;

public interface VoiceRecognitionListener {

    public static final int EVoiceRecognitionClientErrorStatusSuccess = 600;
    public static final int EVoiceRecognitionClientErrorStatusFPError = 601;
    public static final int EVoiceRecognitionClientErrorStatusTimeOut = 602;
    public static final int EVoiceRecognitionClientErrorStatusStopByUser = 603;
    public static final int EVoiceRecognitionClientErrorStatusUnknown = 604;
    public static final int EVoiceRecognitionClientErrorStatusSoundLevelLow = 605;
    public static final int EVoiceRecognitionClientErrorStatusServer = 606;
    public static final int EVoiceRecognitionClientErrorStatusAPIServer = 607;
    public static final int EVoiceRecognitionClientErrorStatusServerBusy = 608;
    public static final int EVoiceRecognitionClientErrorStatusNotSure = 609;
    public static final int EVoiceRecognitionClientErrorStatusNoResult = 610;
    public static final int EVoiceRecognitionClientErrorStatusMoreTimeMatch = 611;
    public static final int EVoiceRecognitionClientErrorStatusMaybeMatch = 612;
    /**
     * Codes 100 to 102 come from VoiceRecognition.onRecordErrorNotify, not from native code, and
     * arrive with a null JSON string.
     */
    public static final int EVoiceRecognitionClientErrorRecordFormat = 100;
    public static final int EVoiceRecognitionClientErrorRecordHW = 101;
    public static final int EVoiceRecognitionClientErrorRecordUninit = 102;

    /**
     * errorType receives the status (arg1 of message 200), not a separate type; json_res is the
     * message's string object.
     */
    public void onVoiceRecognitionClientResult(int errorType, String json_res);
}
