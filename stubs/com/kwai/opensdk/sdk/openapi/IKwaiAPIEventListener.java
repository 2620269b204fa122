// Stand-in for the Kuaishou open SDK (not served here): hears a Kuaishou app's answer to a share.
package com.kwai.opensdk.sdk.openapi;

import com.kwai.opensdk.sdk.model.base.BaseResp;

public interface IKwaiAPIEventListener {
    void onRespResult(BaseResp resp);
}
