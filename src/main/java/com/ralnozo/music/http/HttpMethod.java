/*
 * Each constant carries the method name that is passed to HttpURLConnection.setRequestMethod.
 */
package com.ralnozo.music.http;

public enum HttpMethod {
    GET("GET"), POST("POST");

    private final String value;

    HttpMethod(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
