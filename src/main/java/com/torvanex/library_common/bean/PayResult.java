/*
 * Wraps the map returned by Alipay's payV2 and copies three values out of it by key. A field stays
 * null when the map is null or the key is absent.
 */
package com.torvanex.library_common.bean;

import java.util.Map;

/**
 * The map returned by Alipay's PayTask.payV2, read by key.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        // Includes all three values, so one log line shows the full outcome.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
