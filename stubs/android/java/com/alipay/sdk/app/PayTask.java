// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (com.alipay.sdk, a billing service: not served here).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Billing stand-in: no payment can be made here, so every payment answers "user cancelled"
 * (resultStatus 6001). Only a test may switch it to paid (9000) with {@link #setPaidForTest}.
 */
public class PayTask {

    private static volatile boolean sPaid;

    public PayTask(Activity activity) {
    }

    /**
     * Test hook: {@code true} makes {@link #payV2} answer paid, {@code false} (the default) unpaid.
     */
    public static void setPaidForTest(boolean paid) {
        sPaid = paid;
    }

    /**
     * Answers the payment of {@code orderInfo} at once with the keys resultStatus, result and memo.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        // Answers at once, ignoring orderInfo; Alipay's payV2 runs its payment flow before
        // answering.
        Map<String, String> result = new HashMap<>();
        if (sPaid) {
            result.put("resultStatus", "9000");
            result.put("result", "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"msg\":\"Success\"}}");
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户中途取消");
        }
        return result;
    }
}
