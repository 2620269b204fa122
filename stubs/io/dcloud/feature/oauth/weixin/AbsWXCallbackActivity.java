// Stand-in for DCloud's WeChat login callback base (the host is not served here): it takes WeChat's answer from the
// Intent that started it, hands it on to the host's WeChat login (here a log line under "DCloud-WeChat") and finishes.
package io.dcloud.feature.oauth.weixin;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class AbsWXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle answer = getIntent().getExtras();
        if (answer != null) {
            answer.size(); // unparcels it, so that the log shows its values
        }
        Log.i("DCloud-WeChat", "login answer: " + answer);
        finish();
    }
}
