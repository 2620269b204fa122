// Stand-in for the Kuaishou open SDK (not served here): how KwaiOpenAPI starts the Kuaishou app.
package com.kwai.opensdk.sdk.model.base;

import android.content.Intent;

public class OpenSdkConfig {
    /** Open the app market when no app of the request's platforms is installed. */
    public boolean goToMarketAppNotInstall;
    private boolean newTaskFlag;
    private boolean clearTaskFlag;

    /** Sets the config's flags on an Intent that the SDK starts. */
    public Intent applyTo(Intent intent) {
        if (newTaskFlag) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (clearTaskFlag) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    public static class Builder {
        private final OpenSdkConfig config = new OpenSdkConfig();

        public Builder setGoToMargetAppNotInstall(boolean value) {
            config.goToMarketAppNotInstall = value;
            return this;
        }

        /** The stand-in asks for no lowest app version, so no installed version is unsupported. */
        public Builder setGoToMargetAppVersionNotSupport(boolean value) {
            return this;
        }

        public Builder setSetNewTaskFlag(boolean value) {
            config.newTaskFlag = value;
            return this;
        }

        public Builder setSetClearTaskFlag(boolean value) {
            config.clearTaskFlag = value;
            return this;
        }

        /** The stand-in shows no dialog of its own. */
        public Builder setShowDefaultLoading(boolean value) {
            return this;
        }

        public OpenSdkConfig build() {
            return config;
        }
    }
}
