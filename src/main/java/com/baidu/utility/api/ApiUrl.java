/*
 * Holds the server base path and the method parameters that ApiController appends to build lookup
 * URLs. Each method value starts with an ampersand because it follows the prefix set by
 * parserInit.
 */
package com.baidu.utility.api;

public class ApiUrl {
    public static final String APISERVER = "http://musicapi.qianqian.com/v1/restserver/ting?";
    public static final String SEARCH_BY_KEYWORD_METHOD = "&method=baidu.ting.search.searchSongByWord";
    public static final String SEARCH_BY_MD5_METHOD = "&method=baidu.ting.search.searchSongByMd5";
    private static final String APISERVER_IP_PORT = "http://musicapi.qianqian.com";
    private static final String APISERVER_QA = "http://192.168.217.100:8888";
    private static final String APISERVER_ONLINE = "http://musicapi.qianqian.com";
    @SuppressWarnings("unused")
    private static final String TAG = "ApiUrl";
}
