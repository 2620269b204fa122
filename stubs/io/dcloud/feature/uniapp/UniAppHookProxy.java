// Stand-in for the uni-app host API (the host is not served here): the start-up hook that the host creates from
// the plugin registration's hooksClass.
package io.dcloud.feature.uniapp;

import android.app.Application;

public interface UniAppHookProxy {
    /** Called in each subprocess the app starts. */
    void onSubProcessCreate(Application context);

    /** Called once at app start, in the main process. */
    void onCreate(Application context);
}
