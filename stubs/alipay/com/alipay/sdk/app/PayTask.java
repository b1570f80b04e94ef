package com.alipay.sdk.app;

import android.app.Activity;

/**
 * Stand-in for Alipay's PayTask (its billing SDK, which can't be had here). It pays nothing: every
 * order answers unpaid (resultStatus 4000, 订单支付失败) unless a test itself calls
 * setResultStatusForTest. Its answer has the SDK's form, "resultStatus={..};memo={..};result={..}".
 */
public class PayTask {

    private static volatile String resultStatus = "4000";

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus that the next payments answer. */
    public static void setResultStatusForTest(String status) {
        resultStatus = status;
    }

    public String pay(String orderInfo) {
        String status = resultStatus;
        String memo = "9000".equals(status) ? "" : "订单支付失败";
        return "resultStatus={" + status + "};memo={" + memo + "};result={" + orderInfo + "}";
    }
}
