/*
 * Defines numeric identifiers for the MD5 and keyword local-match requests.
 */
package com.baidu.utility.api;

public class ApiConfig {

    //API ID
    public static final int API_LOCALMATCH_MD5_ID = 10001;
    public static final int API_LOCALMATCH_KEYWORD_ID = 10002;

    private static final String TAG = "ApiConfig";

}
