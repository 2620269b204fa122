// Stand-in for the Kuaishou open SDK (not served here): sharing to a Kuaishou app.
package com.kwai.opensdk.sdk.openapi;

import android.app.Activity;

import com.kwai.opensdk.sdk.model.base.OpenSdkConfig;
import com.kwai.opensdk.sdk.model.postshare.SingleVideoPublish;

public interface IKwaiOpenAPI {
    /** The session id that each request sent through this instance must carry. */
    String getOpenAPISessionId();

    boolean sendReq(SingleVideoPublish.Req req, Activity activity);

    void setOpenSdkConfig(OpenSdkConfig config);

    void addKwaiAPIEventListerer(IKwaiAPIEventListener listener);
}
