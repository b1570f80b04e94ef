/*
 * Shows an order's number, receiver, phone and address taken from the launching Intent, then posts
 * to p_price.aspx, with PrepayResponseListener and PrepayErrorListener receiving the outcome.
 * buildOrderInfo, signOrder and signType produce a quoted key=value order string and an RSA
 * signature of it, using the partner, seller and private key stored in string resources.
 * requestOrderDetail posts to UpGoBuy.aspx. docNo is read in onCreate and becomes out_trade_no, so
 * buildOrderInfo must run after onCreate.
 */
package com.alvanor.administrator.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

/**
 * 支付：t1 订单号, t2 地址, t3 姓名, t4 电话, t5 会员号
 */
public class PayActivity extends Activity {

    /**
     * Order number from extra t1; buildOrderInfo sends it as out_trade_no.
     */
    String docNo;
    String address;
    String receiverName;
    String tel;
    String price;
    String vipCode;
    /**
     * The handler field holds a PayHandler that keeps a reference to this activity.
     */
    Handler handler = new PayHandler(this);
    private TextView titleText;
    private Button backButton;
    private TextView infoText;

    /**
     * Joins nine key="value" pairs with & in a fixed order; for example, docNo 1001 and price 9.90
     * give ...&out_trade_no="1001"&...&total_fee="9.90"&.... The price parameter shadows the price
     * field, so the field is not read here.
     */
    final String buildOrderInfo(String title, String detail, String price) {
        String orderInfo = "partner=\"" + getString(R.string.alipay_partner) + "\"";
        orderInfo += "&seller_id=\"" + getString(R.string.alipay_seller) + "\"";
        orderInfo += "&out_trade_no=\"" + docNo + "\"";
        orderInfo += "&subject=\"" + title + "\"";
        orderInfo += "&body=\"" + detail + "\"";
        orderInfo += "&total_fee=\"" + price + "\"";
        orderInfo += "&service=\"mobile.securitypay.pay\"";
        orderInfo += "&payment_type=\"1\"";
        orderInfo += "&_input_charset=\"utf-8\"";
        return orderInfo;
    }

    /**
     * Delegates to RsaSigner with the private key string from resources and signs the content
     * exactly as it is passed in.
     */
    final String signOrder(String content) {
        return RsaSigner.sign(content, getString(R.string.alipay_rsa_private));
    }

    final String signType() {
        return "sign_type=\"RSA\"";
    }

    /**
     * Each call creates a new Volley queue and posts to UpGoBuy.aspx under the base URL from the
     * Data application object; the result goes to the OrderDetail listeners.
     */
    final void requestOrderDetail() {
        Volley.newRequestQueue(this).add(new OrderDetailRequest(this, Request.Method.POST,
                ((Data) getApplication()).getBaseUrl() + "/app/UpGoBuy.aspx",
                new OrderDetailResponseListener(this), new OrderDetailErrorListener(this)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay);
        // getExtras returns null when the Intent carries no extras, and the getString calls below
        // would then throw.
        Bundle extras = getIntent().getExtras();
        docNo = extras.getString("t1");
        address = extras.getString("t2");
        receiverName = extras.getString("t3");
        tel = extras.getString("t4");
        vipCode = extras.getString("t5");
        titleText = (TextView) findViewById(R.id.TopMenuText);
        titleText.setText("支付");
        backButton = (Button) findViewById(R.id.TopMenuBtn1);
        // With the back button hidden, the top bar offers no way back from this screen.
        backButton.setVisibility(View.INVISIBLE);
        infoText = (TextView) findViewById(R.id.pay_info);
        infoText.setText("订单号:" + docNo + "\n收货人:" + receiverName + " " + tel + "\n送货地址:" + address);

        // The price request is queued last, after the extras are read and the info text has been
        // set.
        Volley.newRequestQueue(this).add(new PrepayRequest(this, Request.Method.POST,
                ((Data) getApplication()).getBaseUrl() + "/app/p_price.aspx",
                new PrepayResponseListener(this), new PrepayErrorListener(this)));
    }
}
