// Stand-in for DCloud's WeChat payment callback base (the host is not served here), and so a billing stand-in: it
// takes WeChat's payment result from the Intent that started it, hands it on to the host's WeChat payment (here a
// log line under "DCloud-WeChat") and finishes. Whatever the result says, it answers unpaid.
package io.dcloud.feature.payment.weixin;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class AbsWXPayCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle result = getIntent().getExtras();
        if (result != null) {
            result.size(); // unparcels it, so that the log shows its values
        }
        Log.i("DCloud-WeChat", "payment unpaid: " + result);
        finish();
    }
}
