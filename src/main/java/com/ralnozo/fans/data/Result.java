/*
 * Pairs a result code with the response text from a request and provides the listener glue.
 * isSuccess is true only when the code is RESULT_OK. OnResultListener forwards receive to
 * onDataResult, so subclasses implement just one method.
 */
package com.ralnozo.fans.data;

/**
 * ApiHelper 的请求结果：结果码和返回的 result 字符串（失败时为错误信息）
 */
public class Result {
    private ResultCode code;
    private String result;

    public Result(ResultCode code, String result) {
        this.code = code;
        this.result = result;
    }

    public ResultCode getCode() {
        return code;
    }

    public String getResult() {
        return result;
    }

    /** 返回的数据，同 result */
    public String getObj() {
        return result;
    }

    public boolean isSuccess() {
        // A null code returns false.
        return code == ResultCode.RESULT_OK;
    }

    public static abstract class OnResultListener implements ApiCallBack {
        @Override
        public void receive(Result result) {
            // Forwards every result, successful or not, so onDataResult must check isSuccess
            // itself.
            onDataResult(result);
        }

        public abstract void onDataResult(Result result);
    }
}
