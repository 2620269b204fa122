package com.dalvebex.jy.kwaisdk;

import android.content.Intent;

import com.alibaba.fastjson.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The example, run on the Robolectric device as the README shows (not part of the default test run): the host's
 * part as UniHost does it, with the Kuaishou packages of -Dinstall installed, then one JS call (-Dcall, its JSON
 * -Djson). Where the call sent a request to a Kuaishou app and -Dreply gives that app's result, the reply is played.
 * It prints each value the callback gets.
 */
@RunWith(RobolectricTestRunner.class)
public class KwaiExample {
    @Test
    public void run() throws Exception {
        String install = System.getProperty("install", "");
        UniHost host = new UniHost().install(install.isEmpty() ? new String[0] : install.split(","));
        host.call(System.getProperty("call"), System.getProperty("json", "{}"));
        Intent sent = host.sent();
        if (sent != null) {
            System.out.println("started " + sent + " with " + sent.getExtras());
            if (System.getProperty("reply") != null) {
                host.reply(sent, JSON.parseObject(System.getProperty("reply")));
            }
        }
        for (Object value : host.values) {
            System.out.println("callback: " + value);
        }
    }
}
