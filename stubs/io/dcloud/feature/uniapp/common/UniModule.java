// Stand-in for the uni-app host API (the host is not served here): the base of a module, created by the host from
// the registered class and given the page it serves.
package io.dcloud.feature.uniapp.common;

public class UniModule {
    public UniSDKInstance mUniSDKInstance;
}
