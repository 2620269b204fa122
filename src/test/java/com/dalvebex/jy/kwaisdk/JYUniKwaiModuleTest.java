/*
 * Drives the JY-KwaiSDK module through UniHost the way the uni-app host and JS would: install
 * Kuaishou packages on the Robolectric device, call a JS method with its JSON argument, then read
 * the Intent the module started and replay the app's answer with host.reply. Every result is
 * checked from host.values, which collects each value given to the callback in call order.
 */
package com.dalvebex.jy.kwaisdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kwai.auth.KwaiAuthAPI;
import com.kwai.opensdk.sdk.KwaiAppReply;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JYUniKwaiModuleTest {
    private static final String KWAI = "com.smile.gifmaker", NEBULA = "com.kuaishou.nebula";

    @Test
    public void hookInitialisesLoginInMainAndSubprocess() throws Exception {
        // sendRequest answers ERR_NOT_INIT and starts nothing while no Application is set, so
        // sent() finds a request only if the hook has called init again.
        KwaiAuthAPI.init(null); // a new process: the SDK has no Application yet
        UniHost host = new UniHost().install(KWAI);
        host.call("authKuaiShou", "{\"state\":\"s1\"}");
        assertEquals(KWAI, host.sent().getPackage());

        KwaiAuthAPI.init(null);
        // The same host and module are reused, so only onSubProcessCreate can have restored the
        // SDK's Application before the second call.
        new JYUniKwaiProxy().onSubProcessCreate(host.app);
        host.call("authKuaiShou", "{\"state\":\"s1\"}");
        assertEquals(KWAI, host.sent().getPackage());
    }

    @Test
    public void installCheckGivesEachCode() throws Exception {
        String[][] installed = {{KWAI, NEBULA}, {KWAI}, {NEBULA}, {}};
        // Each code pairs with the installed set at the same index: both apps give 0, only the
        // main app 1, only the nebula app 2, and none -1.
        int[] codes = {0, 1, 2, -1};
        for (int i = 0; i < codes.length; i++) {
            UniHost host = new UniHost().install(installed[i]);
            assertEquals(codes[i], ((JSONObject) host.call("isInstalledKuaiShou", null).get(0)).getIntValue("code"));
            for (String name : installed[i]) {
                // The device's package manager outlives each UniHost, so packages are removed
                // here, or the next case would still see them.
                shadowOf(host.app.getPackageManager()).removePackage(name);
            }
        }
    }

    @Test
    public void loginGivesCodeAndState() throws Exception {
        UniHost host = new UniHost().install(NEBULA);
        host.call("authKuaiShou", "{\"state\":\"s1\"}");
        Intent request = host.sent();
        assertEquals(NEBULA, request.getPackage());
        // The reply keeps the request's extras, so the state s1 written into the request comes
        // back alongside the new code.
        host.reply(request, JSON.parseObject("{\"code\":\"c0de\"}"));
        assertEquals(JSON.parseObject("{\"result\":1,\"code\":\"c0de\",\"state\":\"s1\",\"message\":\"oauth success\"}"),
                host.values.get(0));
    }

    @Test
    public void loginReportsSdkErrorCancelAndNoApp() throws Exception {
        // Nothing is installed yet, so this first call fails with ERR_NO_APP before any request is
        // sent.
        UniHost host = new UniHost();
        host.call("authKuaiShou", "{\"state\":\"s1\"}");
        host.install(KWAI);
        host.call("authKuaiShou", "{\"state\":\"s2\"}");
        // An SDK error reaches the callback with its own code, 5, as the result and its error_msg
        // as the message.
        host.reply(host.sent(), JSON.parseObject("{\"error_code\":5,\"error_msg\":\"denied\"}"));
        host.call("authKuaiShou", "{\"state\":\"s3\"}");
        host.reply(host.sent(), JSON.parseObject("{\"error_code\":" + KwaiAppReply.CANCELLED + "}"));

        List<Object> values = host.values;
        assertEquals(KwaiAuthAPI.ERR_NO_APP, ((JSONObject) values.get(0)).getIntValue("result"));
        // On failure the code field is present as an empty string, not missing.
        assertEquals(JSON.parseObject("{\"result\":5,\"code\":\"\",\"state\":\"s2\",\"message\":\"denied\"}"), values.get(1));
        // A cancel (CANCELLED, -1) is reported to JS as -2.
        assertEquals(-2, ((JSONObject) values.get(2)).getIntValue("result"));
    }

    @Test
    public void savedEntryHoldsTheFilesBytes() throws Exception {
        File video = File.createTempFile("video", ".mp4");
        byte[] bytes = new byte[2500];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) i;
        }
        Files.write(video.toPath(), bytes);
        UniHost host = new UniHost();
        String uri = (String) host.call("saveMediaToAlbum", new JSONObject().fluentPut("videoPath", video.getPath()).toJSONString()).get(0);
        // The callback's value is a content URI string; reading that entry back must give exactly
        // the 2500 bytes written to the source file.
        assertArrayEquals(bytes, host.app.getContentResolver().openInputStream(Uri.parse(uri)).readAllBytes());
    }

    @Test
    public void failedCopyRemovesTheEntryAndAnswersEmpty() throws Exception {
        UniHost host = new UniHost();
        assertEquals(List.of(""), host.call("saveMediaToAlbum", "{\"videoPath\":\"/no/such/video.mp4\"}"));
        // The gallery entry made before the copy is deleted once the copy fails, which shows up as
        // exactly one deleted URI.
        assertEquals(1, shadowOf(host.app.getContentResolver()).getDeletedUris().size());
    }

    @Test
    public void shareSendsTheVideoToTheInstalledApp() throws Exception {
        UniHost host = new UniHost().install(NEBULA);
        host.call("shareMedia", "{\"videoAsset\":\"/sdcard/v.mp4\"}");
        // The callback answers as soon as the share is sent, before any reply from the app.
        assertEquals(JSON.parseObject("{\"content\":\"转发结果\",\"status\":true}"), host.values.get(0));
        Intent sent = host.sent();
        assertEquals(NEBULA, sent.getPackage());
        assertEquals(List.of("/sdcard/v.mp4"), sent.getStringArrayListExtra("media_assets"));
    }

    @Test
    public void shareFailsWithNoAppInstalled() throws Exception {
        UniHost host = new UniHost();
        host.call("shareMedia", "{\"videoAsset\":\"/sdcard/v.mp4\"}");
        // With no Kuaishou app installed the share cannot be sent, so status is false.
        assertEquals(false, ((JSONObject) host.values.get(0)).getBoolean("status"));
    }
}
