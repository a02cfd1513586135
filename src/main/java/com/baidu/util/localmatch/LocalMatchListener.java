/*
 * Declares the callback LocalMatch uses to report a match, together with the codes it passes:
 * match types 1 to 3 name the lookup that found the song, and codes 600 to 613 are statuses.
 */
package com.baidu.util.localmatch;

public interface LocalMatchListener {

    public static final int LocalMatchFromMd5 = 1;
    public static final int LocalMatchFromKeyWord = 2;
    public static final int LocalMatchFromAudioFingerPrinting = 3;

    public static final int ELocalMatchClientErrorStatusSuccess = 600;
    public static final int ELocalMatchClientErrorStatusFPError = 601;
    public static final int ELocalMatchClientErrorStatusTimeOut = 602;
    public static final int ELocalMatchClientErrorStatusStopByUser = 603;
    public static final int ELocalMatchClientErrorStatusUnknown = 604;
    public static final int ELocalMatchClientErrorStatusServer = 606;
    public static final int ELocalMatchClientErrorStatusAPIServer = 607;
    public static final int ELocalMatchClientErrorStatusServerBusy = 608;
    public static final int ELocalMatchClientErrorStatusNotSure = 609;
    public static final int ELocalMatchClientErrorStatusNoResult = 610;
    public static final int ELocalMatchClientErrorStatusMoreTimeMatch = 611;
    public static final int ELocalMatchClientErrorStatusMaybeMatch = 612;
    public static final int ELocalMatchClientErrorStatusParserFile = 613;


    /**
     * errorType carries a match type, not an error; LocalMatch passes 600 as status for MD5 and
     * keyword hits, and arg1 of the native message for fingerprint results.
     */
    public void onLocalMatchClientResult(int errorType, int status, String json_res);
}
