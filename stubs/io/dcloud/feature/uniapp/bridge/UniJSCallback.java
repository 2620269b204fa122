// Stand-in for the uni-app host API (the host is not served here): hands a value back to the JS caller.
package io.dcloud.feature.uniapp.bridge;

public interface UniJSCallback {
    void invoke(Object data);
}
