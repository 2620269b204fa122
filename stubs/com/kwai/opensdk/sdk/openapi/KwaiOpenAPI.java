// Stand-in for the Kuaishou open SDK (not served here): a share goes to the first installed Kuaishou app of its
// platforms; that app's answer, played through KwaiAppReply.deliver, reaches the event listeners.
package com.kwai.opensdk.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.kwai.opensdk.sdk.KwaiAppReply;
import com.kwai.opensdk.sdk.model.base.BaseResp;
import com.kwai.opensdk.sdk.model.base.OpenSdkConfig;
import com.kwai.opensdk.sdk.model.postshare.SingleVideoPublish;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class KwaiOpenAPI implements IKwaiOpenAPI {
    public static final String ACTION_SHARE = "com.kwai.opensdk.action.SINGLE_VIDEO_PUBLISH";

    private final Context context;
    private final String sessionId = UUID.randomUUID().toString();
    private final List<IKwaiAPIEventListener> listeners = new ArrayList<>();
    private OpenSdkConfig config = new OpenSdkConfig();

    public KwaiOpenAPI(Context context) {
        this.context = context;
    }

    @Override
    public String getOpenAPISessionId() {
        return sessionId;
    }

    @Override
    public boolean sendReq(SingleVideoPublish.Req req, Activity activity) {
        if (!sessionId.equals(req.sessionId)) {
            return false;
        }
        Intent intent = KwaiAppReply.request(context, ACTION_SHARE, req.getPlatformArray(), reply -> {
            BaseResp resp = new BaseResp(reply.getIntExtra(KwaiAppReply.ERROR_CODE, KwaiAppReply.OK),
                    reply.getStringExtra(KwaiAppReply.ERROR_MSG), reply.getStringExtra("transaction"));
            for (IKwaiAPIEventListener listener : listeners) {
                listener.onRespResult(resp);
            }
        });
        if (intent == null) {
            if (config.goToMarketAppNotInstall) {
                String app = KwaiAppReply.packageOf(req.getPlatformArray()[0]);
                activity.startActivity(config.applyTo(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app))));
            }
            return false;
        }
        intent.putExtra("session_id", sessionId).putExtra("transaction", req.transaction)
                .putStringArrayListExtra("media_assets", req.mediaInfo.mMultiMediaAssets);
        activity.startActivity(config.applyTo(intent));
        return true;
    }

    @Override
    public void setOpenSdkConfig(OpenSdkConfig config) {
        this.config = config;
    }

    @Override
    public void addKwaiAPIEventListerer(IKwaiAPIEventListener listener) {
        listeners.add(listener);
    }
}
