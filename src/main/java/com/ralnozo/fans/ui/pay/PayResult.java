package com.ralnozo.fans.ui.pay;

import java.util.Map;

/**
 * 支付宝支付返回的结果：resultStatus 为状态码（9000 成功，8000 确认中），result 为需要验证的信息
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) return;
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
