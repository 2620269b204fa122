// Stand-in for the Kuaishou open SDK (not served here): a login request.
package com.kwai.auth.login.kwailogin;

import android.content.Intent;

public class KwaiAuthRequest {
    private String state;
    private String authMode;
    private int loginType;
    private String[] platformArray;

    public String getState() {
        return state;
    }

    public String[] getPlatformArray() {
        return platformArray;
    }

    /** Puts the request into the Intent that goes to the Kuaishou app. */
    public Intent writeTo(Intent intent) {
        return intent.putExtra("state", state).putExtra("auth_mode", authMode).putExtra("login_type", loginType);
    }

    public static class Builder {
        private final KwaiAuthRequest request = new KwaiAuthRequest();

        public Builder setState(String state) {
            request.state = state;
            return this;
        }

        public Builder setAuthMode(String authMode) {
            request.authMode = authMode;
            return this;
        }

        public Builder setLoginType(int loginType) {
            request.loginType = loginType;
            return this;
        }

        /** Platform names, tried in this order: kwai_app, nebula_app. */
        public Builder setPlatformArray(String[] platformArray) {
            request.platformArray = platformArray;
            return this;
        }

        public KwaiAuthRequest build() {
            return request;
        }
    }
}
