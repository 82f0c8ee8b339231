// Stand-in for the Alipay SDK's PayTask (billing): no payment is ever made; every order answers resultStatus "6001" (user cancelled).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Answers as the Alipay client does when the user leaves the cashier without paying. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "user cancelled");
        return result;
    }

    /**
     * Fixed text; the real SDK returns its version.
     */
    public String getVersion() {
        return "stand-in";
    }
}
