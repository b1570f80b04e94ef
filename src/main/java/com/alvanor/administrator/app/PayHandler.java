/*
 * Receives payment results posted by PayRunnable and shows the outcome; handleMessage runs on the
 * thread whose Looper the handler was created on.
 */
package com.alvanor.administrator.app;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

class PayHandler extends Handler {
    final PayActivity activity;

    PayHandler(PayActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                // what 1 carries the raw result string from PayTask; only its status field is
                // used, and getResult's value is discarded.
                PayResult myresult = new PayResult((String) message.obj);
                myresult.getResult();
                String myresultStatus = myresult.getResultStatus();
                // Only status 9000 triggers requestOrderDetail, which uploads the order; 8000 gets
                // the confirming toast, and anything else, including null, the failure toast.
                if (TextUtils.equals(myresultStatus, "9000")) {
                    this.activity.requestOrderDetail();
                    Toast.makeText(this.activity, "支付成功", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.equals(myresultStatus, "8000")) {
                    Toast.makeText(this.activity, "支付结果确认中", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this.activity, "支付失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case 2:
                Toast.makeText(this.activity, "检查结果为：" + message.obj, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
