// Stand-in for the Kuaishou open SDK (not served here): how a request reaches a Kuaishou app and how that app's
// reply comes back. A request goes as an Intent to the first installed app of its platforms; deliver() is the one
// entry point that plays the app's reply, which carries the request's extras and the app's result.
package com.kwai.opensdk.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

public final class KwaiAppReply {
    /** Reply extras: the app's result code (OK, CANCELLED or an error), its message and, for a login, the auth code. */
    public static final String ERROR_CODE = "error_code", ERROR_MSG = "error_msg", CODE = "code";
    public static final int OK = 0, CANCELLED = -1;
    /** The request extra that a reply must carry back. */
    public static final String REQUEST_ID = "kwai_request_id";

    private static final Map<String, Consumer<Intent>> waiting = new HashMap<>();

    private KwaiAppReply() {}

    /** The package of a platform name, or null for an unknown one. */
    public static String packageOf(String platform) {
        return "kwai_app".equals(platform) ? "com.smile.gifmaker" : "nebula_app".equals(platform) ? "com.kuaishou.nebula" : null;
    }

    /**
     * An Intent of the action to the first installed app of the platforms, its reply to go to onReply; null when none
     * is installed.
     */
    public static Intent request(Context context, String action, String[] platforms, Consumer<Intent> onReply) {
        for (String platform : platforms) {
            String app = packageOf(platform);
            if (app != null && isInstalled(context, app)) {
                String id = UUID.randomUUID().toString();
                waiting.put(id, onReply);
                return new Intent(action).setPackage(app).putExtra(REQUEST_ID, id);
            }
        }
        return null;
    }

    private static boolean isInstalled(Context context, String app) {
        try {
            context.getPackageManager().getPackageInfo(app, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Hands a Kuaishou app's reply to the request it answers; a reply to no waiting request is dropped. */
    public static void deliver(Intent reply) {
        Consumer<Intent> onReply = waiting.remove(reply.getStringExtra(REQUEST_ID));
        if (onReply != null) {
            onReply.accept(reply);
        }
    }
}
