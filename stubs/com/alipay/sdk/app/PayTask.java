// Stand-in for the Alipay SDK (not served here): no payment is ever made. pay() answers at once,
// as a user who cancelled: resultStatus 6001 in Alipay's result string
// (resultStatus={..};memo={..};result={..}). Nothing marks an order paid.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Called off the main thread by the app; returns the pay result string. */
    public String pay(String orderInfo, boolean showPayLoading) {
        // The fixed cancel result ignores orderInfo. The real SDK runs a payment and returns its
        // outcome.
        return "resultStatus={6001};memo={用户中途取消};result={}";
    }
}
