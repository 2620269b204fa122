package com.dalvebex.jy.kwaisdk;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kwai.opensdk.sdk.KwaiAppReply;

import io.dcloud.feature.uniapp.UniAppHookProxy;
import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;
import io.dcloud.feature.uniapp.common.UniSDKInstance;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The uni-app host's part on the Robolectric device: reads the plugin registration, calls the hook's onCreate, creates
 * the JY-KwaiSDK module by its registered class with an Activity, and calls its JS methods, keeping each callback value.
 */
class UniHost {
    final Application app = RuntimeEnvironment.getApplication();
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final List<Object> values = new ArrayList<>();
    private UniModule module;

    UniHost() throws Exception {
        JSONObject plugin = JSON.parseObject(new String(app.getAssets().open("dcloud_uniplugins.json").readAllBytes(), UTF_8))
                .getJSONArray("nativePlugins").getJSONObject(0);
        ((UniAppHookProxy) Class.forName(plugin.getString("hooksClass")).getConstructor().newInstance()).onCreate(app);
        for (Object entry : plugin.getJSONArray("plugins")) {
            JSONObject registered = (JSONObject) entry;
            if ("module".equals(registered.getString("type")) && "JY-KwaiSDK".equals(registered.getString("name"))) {
                module = (UniModule) Class.forName(registered.getString("class")).getConstructor().newInstance();
            }
        }
        module.mUniSDKInstance = new UniSDKInstance(activity);
    }

    UniHost install(String... packages) {
        for (String name : packages) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        return this;
    }

    /** Calls the module's JS method with its JSON argument, as JS does; a method that takes none gets the callback alone. */
    List<Object> call(String method, String json) throws Exception {
        UniJSCallback callback = values::add;
        for (Method candidate : module.getClass().getMethods()) {
            if (candidate.getName().equals(method) && candidate.isAnnotationPresent(UniJSMethod.class)) {
                candidate.invoke(module, candidate.getParameterCount() == 1
                        ? new Object[]{callback} : new Object[]{JSON.parseObject(json), callback});
            }
        }
        return values;
    }

    Intent sent() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** Plays a Kuaishou app's reply to a request: the request's extras with the app's result. */
    void reply(Intent request, JSONObject result) {
        Intent reply = new Intent(request);
        result.forEach((key, value) -> {
            if (value instanceof Integer) {
                reply.putExtra(key, (int) value);
            } else {
                reply.putExtra(key, String.valueOf(value));
            }
        });
        KwaiAppReply.deliver(reply);
    }
}
