/*
 * Single-method callback that receives the Result of an API request.
 */
package com.ralnozo.fans.data;

public interface ApiCallBack {
    void receive(Result result);
}
