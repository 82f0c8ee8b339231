// Stand-in for the app-upgrade library's UpgradeDialog (upgrade.UpgradeDialog): a new-version dialog that downloads the package.
package upgrade;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Shows an AlertDialog whose title and message come from the Builder's title and version, and
 * whose OK button starts a background thread that fetches the URL with OkHttp and streams the body
 * into getTargetFile(). With force set, the dialog has no cancel button and cannot be cancelled,
 * and an exception during the download reopens it on the main thread.
 */
public final class UpgradeDialog {
    private final Builder builder;
    private AlertDialog dialog;

    private UpgradeDialog(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        AlertDialog.Builder alert = new AlertDialog.Builder(builder.activity)
                .setTitle(builder.title)
                .setMessage(builder.version)
                .setCancelable(!builder.force)
                .setPositiveButton(android.R.string.ok, (d, which) -> download());
        if (builder.icon != 0) {
            alert.setIcon(builder.icon);
        }
        if (!builder.force) {
            alert.setNegativeButton(android.R.string.cancel, null);
        }
        dialog = alert.show();
    }

    /**
     * The downloaded file: the app's external download directory (its files directory when there
     * is none) plus the file name.
     */
    public File getTargetFile() {
        Context context = builder.activity;
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return new File(dir, builder.fileName);
    }

    private void download() {
        File target = getTargetFile();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Request request = new Request.Builder().url(builder.url).build();
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    return;
                }
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
            } catch (Exception e) {
                main.post(() -> {
                    if (dialog != null && builder.force) {
                        dialog.show();
                    }
                });
            }
        }).start();
    }

    public static final class Builder {
        private final Activity activity;
        private String url = "";
        private String fileName = "update.apk";
        private int icon;
        private boolean force;
        private String version = "";
        private String title = "";

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        public Builder setForce(boolean force) {
            this.force = force;
            return this;
        }

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public UpgradeDialog build() {
            return new UpgradeDialog(this);
        }
    }
}
