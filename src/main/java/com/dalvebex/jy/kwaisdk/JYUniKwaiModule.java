/*
 * Exposes Kwai SDK features to uni-app JavaScript: checking which of two Kwai app packages is
 * installed, OAuth code login, copying a local video into the shared Movies collection, and
 * sharing one video to Kwai. Each JS method runs on the UI thread and answers through its
 * UniJSCallback, with a JSON object or, for the album save, a URI string. Login goes through the
 * KwaiAuthAPI singleton, which JYUniKwaiProxy initializes when the app starts. Sharing instead
 * builds a fresh KwaiOpenAPI in initKuaiOpenApi and keeps it in mKwaiOpenAPI.
 */
package com.dalvebex.jy.kwaisdk;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kwai.auth.ILoginListener;
import com.kwai.auth.KwaiAuthAPI;
import com.kwai.auth.common.InternalResponse;
import com.kwai.auth.login.kwailogin.KwaiAuthRequest;
import com.kwai.opensdk.sdk.model.base.BaseResp;
import com.kwai.opensdk.sdk.model.base.OpenSdkConfig;
import com.kwai.opensdk.sdk.model.postshare.PostShareMediaInfo;
import com.kwai.opensdk.sdk.model.postshare.SingleVideoPublish;
import com.kwai.opensdk.sdk.openapi.IKwaiAPIEventListener;
import com.kwai.opensdk.sdk.openapi.IKwaiOpenAPI;
import com.kwai.opensdk.sdk.openapi.KwaiOpenAPI;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class JYUniKwaiModule extends UniModule {
    /**
     * Share client: null until initKuaiOpenApi runs, and replaced by a new instance on every
     * shareMedia call.
     */
    private IKwaiOpenAPI mKwaiOpenAPI;

    @UniJSMethod(uiThread = true)
    public void isInstalledKuaiShou(UniJSCallback callback) {
        Log.e("JY-KwaiSDK", "===isInstalledKuaiShou===");
        /**
         * 判断快手以及快手极速版是否安装在用户手机上
         */
        boolean kwaiInstalled = isAppInstalled(mUniSDKInstance.getContext(), "com.smile.gifmaker");
        boolean kwaiMiniAppInstalled = isAppInstalled(mUniSDKInstance.getContext(), "com.kuaishou.nebula");
        String content;
        int code;
        // With a null callback the package checks still run, but nothing is reported.
        if (callback != null) {
            // The two checks are independent, so the four combinations map to codes 0 (both
            // installed), 1 (first only), 2 (second only) and -1 (neither).
            if (kwaiInstalled && kwaiMiniAppInstalled) {
                code = 0;
                content = "快手以及快手极速版已安装";
            } else if (kwaiInstalled) {
                code = 1;
                content = "已安装快手，未安装快手极速版";
            } else if (kwaiMiniAppInstalled) {
                code = 2;
                content = "已安装快手极速版，未安装快手";
            } else {
                code = -1;
                content = "未安装快手或快手极速版";
            }
            JSONObject resultJSON = new JSONObject();
            resultJSON.put("code", code);
            resultJSON.put("content", content);
            callback.invoke(resultJSON);
        }
    }

    /**
     * 判断相应包名的应用是否存在
     */
    public boolean isAppInstalled(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        // getPackageInfo throws NameNotFoundException for an absent package, so reaching return
        // true means the package exists; flag 0 asks for no extra info.
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @UniJSMethod(uiThread = true)
    public void authKuaiShou(JSONObject params, UniJSCallback callback) {
        Log.e("JY-KwaiSDK", "saveMediaToAlbum--" + params);
        // params must be non-null; a missing "state" key yields null, which goes to the request
        // builder unchanged.
        String state = params.getString("state");
        // Each listener method builds a JSON with result, code, state and message; result is 1 on
        // success, -2 on cancel, or the SDK's error code on failure.
        ILoginListener iLoginListener = new ILoginListener() {
            @Override
            public void onSuccess(InternalResponse internalResponse) {
                Log.i("JY-KwaiSDK", "CODE is " + internalResponse.getCode());
                if (callback != null) {
                    JSONObject resultJSON = new JSONObject();
                    resultJSON.put("result", 1);
                    resultJSON.put("code", internalResponse.getCode());
                    resultJSON.put("state", internalResponse.getState());
                    resultJSON.put("message", "oauth success");
                    callback.invoke(resultJSON);
                }
            }

            // The state reported here is the SDK's own parameter, which shadows the outer request
            // state.
            @Override
            public void onFailed(String state, int errorCode, String errorMsg) {
                Log.i("JY-KwaiSDK", "code get error " + errorMsg);
                if (callback != null) {
                    JSONObject resultJSON = new JSONObject();
                    resultJSON.put("result", errorCode);
                    resultJSON.put("code", "");
                    resultJSON.put("state", state);
                    resultJSON.put("message", errorMsg);
                    callback.invoke(resultJSON);
                }
            }

            @Override
            public void onCancel() {
                Log.i("JY-KwaiSDK", "auth is cancel");
                if (callback != null) {
                    JSONObject resultJSON = new JSONObject();
                    resultJSON.put("result", -2);
                    resultJSON.put("code", "");
                    resultJSON.put("state", "");
                    resultJSON.put("message", "auth is cancel");
                    callback.invoke(resultJSON);
                }
            }
        };

        // Asks for an authorization code rather than a token, and names both Kwai app platforms.
        KwaiAuthRequest kwaiAuthRequest = new KwaiAuthRequest.Builder().setState(state) // 唯一验证串
                .setAuthMode("code") // 授权方式
                .setLoginType(1)
                .setPlatformArray(new String[]{"kwai_app", "nebula_app"}).build();


        Activity activity = null;
        // With no context the request is never sent and the callback is never invoked; a context
        // that is not an Activity fails the cast with ClassCastException.
        if (mUniSDKInstance.getContext() != null) {
            activity = (Activity) mUniSDKInstance.getContext();
            KwaiAuthAPI.getInstance().sendRequest(activity, kwaiAuthRequest, iLoginListener);
        }
    }


    @UniJSMethod(uiThread = true)
    public void saveMediaToAlbum(JSONObject params, UniJSCallback callback) {
        Log.i("JY-KwaiSDK", "===saveMediaToAlbum===" + JSON.toJSONString(params));
        // videoPath must be a readable file-system path, since it is opened with FileInputStream.
        String originVideoPath = params.getString("videoPath");
        ContentValues contentValues = new ContentValues();
        // Every save uses the same display name and MIME type, whatever the source file is called.
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "video_filename.mp4");
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
        Context appContext = mUniSDKInstance.getContext().getApplicationContext();
        // insert creates the Movies entry first and the bytes are copied into it afterwards; a
        // null uri means no entry could be created.
        Uri uri = appContext.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);

        if (uri != null) {
            Log.i("JY-KwaiSDK", uri.toString());
            String savedUri = uri.toString();
            File file =  new File(originVideoPath);
            // Try-with-resources closes both streams even when copying fails. A missing source
            // file throws FileNotFoundException, and a null output stream makes pos.write throw
            // NullPointerException; both cases land in the catch.
            try (OutputStream pos = appContext.getContentResolver().openOutputStream(uri);
                 InputStream videoIs = new FileInputStream(file)) {
                byte[] buffer = new byte[1024];
                int length = 0;
                // Copies in 1024-byte chunks until read returns -1 at end of file; for example, a
                // 2500-byte file takes writes of 1024, 1024 and 452 bytes.
                while ((length = videoIs.read(buffer)) > 0) {
                    pos.write(buffer, 0, length);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A failed copy leaves no empty or partial entry and answers as a failed insert.
                appContext.getContentResolver().delete(uri, null, null);
                savedUri = "";
            }

            if (callback != null) {
                callback.invoke(savedUri);
            }
        } else {
            if (callback != null) {
                // An empty string means nothing was saved.
                callback.invoke("");
            }
        }
    }

    @UniJSMethod(uiThread = true)
    public void shareMedia(JSONObject params, UniJSCallback callback) {
        Log.i("JY-KwaiSDK", "===shareMedia===" + JSON.toJSONString(params));
        // Runs on every call, so the client, config and listener are all set up afresh for each
        // share.
        initKuaiOpenApi();
        SingleVideoPublish.Req req = new SingleVideoPublish.Req();
        req.sessionId = mKwaiOpenAPI.getOpenAPISessionId();
        // The transaction tag is the same fixed value on every request.
        req.transaction = "AICutMedias"; // 唯一标识
        req.setPlatformArray(new String[]{"kwai_app", "nebula_app"});
        // 本地视频列表，存放视频文件路径
        req.mediaInfo = new PostShareMediaInfo();
        ArrayList<String> videos = new ArrayList<>();
        // Only one asset is shared; its path comes from the videoAsset key.
        videos.add(params.getString("videoAsset"));
        req.mediaInfo.mMultiMediaAssets = videos;

        Log.i("JY-KwaiSDK", "shareMedia: "+ req.mediaInfo.mMultiMediaAssets);

        // As in authKuaiShou, the context must be an Activity for this cast to succeed.
        Activity activity = (Activity) mUniSDKInstance.getContext();
        // status only tells whether sendReq accepted the request, not whether the share finished.
        boolean status = mKwaiOpenAPI.sendReq(req, activity);

        if (callback != null) {
            JSONObject resultJSON = new JSONObject();
            resultJSON.put("content", "转发结果");
            resultJSON.put("status", status);

            callback.invoke(resultJSON);
        }
    }

    /**
     * Must run before mKwaiOpenAPI is used, which is why shareMedia calls it first; each call
     * replaces the field with a new client.
     */
    public void initKuaiOpenApi() {
        mKwaiOpenAPI = new KwaiOpenAPI(mUniSDKInstance.getContext());
        OpenSdkConfig config = new OpenSdkConfig.Builder()
                .setGoToMargetAppNotInstall(true) // 目标App未安装时是否跳转应用市场
                .setGoToMargetAppVersionNotSupport(true) // 目标App版本不支持时是否跳转应用市场
                .setSetNewTaskFlag(true) // 是否设置Intent.FLAG_ACTIVITY_NEW_TASK
                .setSetClearTaskFlag(true) // 是否设置Intent.FLAG_ACTIVITY_CLEAR_TASK
                .setShowDefaultLoading(true) // 是否显示默认加载中弹窗
                .build();
        mKwaiOpenAPI.setOpenSdkConfig(config); // sdk全局配置
        // The actual share result arrives here and is only logged; it is never forwarded to
        // JavaScript.
        mKwaiOpenAPI.addKwaiAPIEventListerer(new IKwaiAPIEventListener() { // sdk调用结果回调
            @Override
            public void onRespResult(BaseResp resp) {
                Log.i("JY-KwaiSDK", "resp=" + resp);
            }
        });
    }
}
