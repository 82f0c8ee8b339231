package wechat;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Opens the WeChat app, for sharing a poster the user just saved.
 */
public final class WeChatHelper {
    private static final String PACKAGE = "com.tencent.mm";

    private WeChatHelper() {
    }

    public static void openWeChat(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // Explicit launcher component, so WeChat opens at its main screen and no chooser appears.
        intent.setComponent(new ComponentName(PACKAGE, PACKAGE + ".ui.LauncherUI"));
        // Needed when context is not an activity, e.g. the application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            // WeChat is not installed: the poster is already saved to the album, so nothing else
            // happens.
        }
    }
}
