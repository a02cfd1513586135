/*
 * Lists error_code values the server returns; 22000 means success.
 */
package com.baidu.utility.api;

public class ApiError {

    //服务器返回的error_code
    public static final int REPONSE_SUCCESS = 22000;
    public static final int REPONSE_NO_RESULT = 22001;     // results to 0
}
