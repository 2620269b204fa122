// Stand-in for the Kuaishou open SDK (not served here): a Kuaishou app's answer to a share.
package com.kwai.opensdk.sdk.model.base;

public class BaseResp {
    public final int errorCode;
    public final String errorMsg;
    public final String transaction;

    public BaseResp(int errorCode, String errorMsg, String transaction) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.transaction = transaction;
    }

    @Override
    public String toString() {
        return "BaseResp{errorCode=" + errorCode + ", errorMsg=" + errorMsg + ", transaction=" + transaction + "}";
    }
}
