// Stand-in for the Kuaishou open SDK (not served here): publishing one video in a Kuaishou app.
package com.kwai.opensdk.sdk.model.postshare;

public class SingleVideoPublish {
    public static class Req {
        /** Must be the session id of the KwaiOpenAPI that sends the request. */
        public String sessionId;
        /** The caller's tag for the request, given back in the answer. */
        public String transaction;
        public PostShareMediaInfo mediaInfo;
        private String[] platformArray;

        /** Platform names, tried in this order: kwai_app, nebula_app. */
        public void setPlatformArray(String[] platformArray) {
            this.platformArray = platformArray;
        }

        public String[] getPlatformArray() {
            return platformArray;
        }
    }
}
