// Stand-in for the Kuaishou open SDK (not served here): a successful login's answer.
package com.kwai.auth.common;

public class InternalResponse {
    private final String code;
    private final String state;

    public InternalResponse(String code, String state) {
        this.code = code;
        this.state = state;
    }

    /** The auth code that the app's server trades for a token. */
    public String getCode() {
        return code;
    }

    /** The state that the request sent. */
    public String getState() {
        return state;
    }
}
