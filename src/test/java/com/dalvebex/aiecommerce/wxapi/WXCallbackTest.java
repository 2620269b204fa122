/*
 * Tests that each WeChat callback activity, found through the app's merged manifest from the
 * explicit Intent WeChat sends, is exported, finishes as soon as it is created, and logs the
 * extras it was given under the "DCloud-WeChat" tag.
 */
package com.dalvebex.aiecommerce.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WXCallbackTest {
    @Test
    public void loginAnswerReachesTheHost() throws Exception {
        assertStartedAsWeChatDoes("WXEntryActivity", "login answer: Bundle[{code=c0de}]", "code", "c0de");
    }

    @Test
    public void payResultReachesTheHostUnpaid() throws Exception {
        assertStartedAsWeChatDoes("WXPayEntryActivity", "payment unpaid: Bundle[{errCode=0}]", "errCode", "0");
    }

    /** WeChat's explicit Intent, resolved through the app's manifest and launched: the answer is handed on and the activity finishes. */
    private void assertStartedAsWeChatDoes(String name, String handedOn, String key, String value) throws Exception {
        Intent intent = new Intent().setClassName("com.dalvebex.aiecommerce", "com.dalvebex.aiecommerce.wxapi." + name)
                .putExtra(key, value);
        // resolveActivity returns null when the manifest declares no such activity, so an
        // undeclared class fails here with a NullPointerException.
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo;
        // WeChat runs in another app, so the activity must be exported for its Intent to start it.
        assertTrue(info.exported);
        // The class is loaded by the name the manifest gives, so a manifest entry that names no
        // existing Activity subclass fails here; create() runs onCreate, which must have called
        // finish().
        Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent).create().get();
        assertTrue(activity.isFinishing());
        // The expected text is Bundle's toString of the one extra, e.g. key code, value c0de gives
        // "Bundle[{code=c0de}]"; get(0) takes the first line logged under the tag.
        assertEquals(handedOn, ShadowLog.getLogsForTag("DCloud-WeChat").get(0).msg);
    }
}
