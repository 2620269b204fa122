/*
 * Initializes the Kwai auth SDK with the Application in both the main process and sub-processes,
 * so authKuaiShou's KwaiAuthAPI.getInstance() has an initialized instance.
 */
package com.dalvebex.jy.kwaisdk;

import android.app.Application;
import android.util.Log;

import com.kwai.auth.KwaiAuthAPI;

import io.dcloud.feature.uniapp.UniAppHookProxy;

public class JYUniKwaiProxy implements UniAppHookProxy {


    @Override
    public void onSubProcessCreate(Application context) {
        Log.i("JY-KwaiSDK", "初始化");
        KwaiAuthAPI.init(context);
    }

    @Override
    public void onCreate(Application context) {
        Log.i("JY-KwaiSDK", "初始化");
        KwaiAuthAPI.init(context);
    }
}
