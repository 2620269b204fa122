// Stand-in for the Kuaishou open SDK (not served here): Kuaishou login. A request goes to the first installed
// Kuaishou app of its platforms; that app's reply, played through KwaiAppReply.deliver, reaches the listener.
package com.kwai.auth;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.kwai.auth.common.InternalResponse;
import com.kwai.auth.login.kwailogin.KwaiAuthRequest;
import com.kwai.opensdk.sdk.KwaiAppReply;

public class KwaiAuthAPI {
    /** Error codes of the SDK itself. */
    public static final int ERR_NOT_INIT = -1001, ERR_NO_APP = -1002;
    public static final String ACTION_LOGIN = "com.kwai.opensdk.action.LOGIN";

    private static final KwaiAuthAPI instance = new KwaiAuthAPI();
    private static Application application;

    public static void init(Application context) {
        application = context;
    }

    public static KwaiAuthAPI getInstance() {
        return instance;
    }

    public void sendRequest(Activity activity, KwaiAuthRequest request, ILoginListener listener) {
        String state = request.getState();
        if (application == null) {
            listener.onFailed(state, ERR_NOT_INIT, "KwaiAuthAPI.init was not called");
            return;
        }
        Intent intent = KwaiAppReply.request(application, ACTION_LOGIN, request.getPlatformArray(), reply -> {
            int error = reply.getIntExtra(KwaiAppReply.ERROR_CODE, KwaiAppReply.OK);
            if (error == KwaiAppReply.OK) {
                listener.onSuccess(new InternalResponse(reply.getStringExtra(KwaiAppReply.CODE), reply.getStringExtra("state")));
            } else if (error == KwaiAppReply.CANCELLED) {
                listener.onCancel();
            } else {
                listener.onFailed(state, error, reply.getStringExtra(KwaiAppReply.ERROR_MSG));
            }
        });
        if (intent == null) {
            listener.onFailed(state, ERR_NO_APP, "no Kuaishou app is installed");
            return;
        }
        activity.startActivity(request.writeTo(intent));
    }
}
