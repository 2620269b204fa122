// Stand-in for the Kuaishou open SDK (not served here): the local files that a share publishes.
package com.kwai.opensdk.sdk.model.postshare;

import java.util.ArrayList;

public class PostShareMediaInfo {
    /** Paths of the local video files. */
    public ArrayList<String> mMultiMediaAssets;
}
