/*
 * The Builder collects the path, parameters and method, and fills in an empty parameter set and
 * POST when these are absent. execute blocks on an HttpURLConnection and writes the outcome into
 * the data object passed in. On a 200 reply the body goes to parse; any other status, and any
 * exception, sets ERROR_HTTP_REQUEST_ERROR with a message.
 */
package com.ralnozo.music.http;

import android.content.Context;

import com.ralnozo.music.AppContext;
import com.ralnozo.music.model.BaseObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 一次 SDK 接口请求：把参数按 {@link RequestParams#buildQuery} 组装后发到 AppContext.serverPath + url，
 * 再把应答交给数据模型解析。同步执行，由调用方决定线程。
 */
class ApiRequest {

    private final String url;
    private final RequestParams params;
    private final HttpMethod method;

    private ApiRequest(Builder builder) {
        this.url = builder.url;
        this.params = builder.params != null ? builder.params : new RequestParams();
        this.method = builder.method != null ? builder.method : HttpMethod.POST;
    }

    public <T extends BaseObject> void execute(T data) {
        HttpURLConnection conn = null;
        try {
            String query = params.buildQuery(url, method);
            String address = AppContext.serverPath + url;
            if (method == HttpMethod.GET) {
                // Example: the address "x/list?a=1" gets "&" plus the query, while "x/list" gets
                // "?".
                address += (address.contains("?") ? "&" : "?") + query;
            }
            conn = (HttpURLConnection) new URL(address).openConnection();
            // 15 s to connect and 30 s per read; a timeout ends up in the catch block.
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            conn.setRequestMethod(method.getValue());
            if (method == HttpMethod.POST) {
                conn.setDoOutput(true);
                // POST sends the same query text as a UTF-8 form body instead of putting it in the
                // address.
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                OutputStream out = conn.getOutputStream();
                out.write(query.getBytes("UTF-8"));
                out.close();
            }
            int code = conn.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                data.setErrorCode(BaseObject.ERROR_HTTP_REQUEST_ERROR);
                data.setErrorMsg("http " + code);
                // Non-200 replies are not parsed; a 404, for example, yields the message "http
                // 404".
                return;
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            // Reads to end of stream in 4 KB chunks, so the whole body sits in memory before it is
            // decoded.
            while ((n = in.read(buf)) != -1) {
                body.write(buf, 0, n);
            }
            in.close();
            data.parse(body.toString("UTF-8"));
        } catch (Exception e) {
            data.setErrorCode(BaseObject.ERROR_HTTP_REQUEST_ERROR);
            // String.valueOf turns a null exception message into the text "null".
            data.setErrorMsg(String.valueOf(e.getMessage()));
        } finally {
            if (conn != null) {
                // Runs on success, on an error status and on an exception alike.
                conn.disconnect();
            }
        }
    }

    static class Builder {
        private String url;
        private RequestParams params;
        private HttpMethod method;

        /**
         * The context argument is accepted but not stored.
         */
        Builder(Context context) {
        }

        Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        Builder setParams(RequestParams params) {
            this.params = params;
            return this;
        }

        Builder setMethod(HttpMethod method) {
            this.method = method;
            return this;
        }

        ApiRequest build() {
            return new ApiRequest(this);
        }
    }
}
