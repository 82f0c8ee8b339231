// Stand-in for Luban (top.zibin.luban): JPEG re-compression of picked images on a background thread, results on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<Uri> sources = new ArrayList<>();
        private int ignoreKb = 100;
        private OnRenameListener renameListener;
        private OnNewCompressListener compressListener;

        Builder(Context context) {
            this.context = context;
        }

        public <T> Builder load(List<T> list) {
            for (T item : list) {
                if (item instanceof Uri) {
                    sources.add((Uri) item);
                } else if (item instanceof String) {
                    String path = (String) item;
                    sources.add(path.startsWith("content:") || path.startsWith("file:") ? Uri.parse(path) : Uri.fromFile(new File(path)));
                } else if (item instanceof File) {
                    sources.add(Uri.fromFile((File) item));
                }
            }
            return this;
        }

        /** Files up to this size in KB are passed through unchanged. */
        public Builder ignoreBy(int size) {
            this.ignoreKb = size;
            return this;
        }

        public Builder setRenameListener(OnRenameListener listener) {
            this.renameListener = listener;
            return this;
        }

        public Builder setCompressListener(OnNewCompressListener listener) {
            this.compressListener = listener;
            return this;
        }

        public void launch() {
            Handler main = new Handler(Looper.getMainLooper());
            if (compressListener != null) {
                main.post(compressListener::onStart);
            }
            new Thread(() -> {
                for (Uri uri : sources) {
                    String source = uri.toString();
                    try {
                        File out = compress(uri);
                        if (compressListener != null) {
                            main.post(() -> compressListener.onSuccess(source, out));
                        }
                    } catch (Throwable e) {
                        if (compressListener != null) {
                            main.post(() -> compressListener.onError(source, e));
                        }
                    }
                }
            }, "luban").start();
        }

        private File compress(Uri uri) throws Exception {
            File dir = new File(context.getCacheDir(), "luban_disk_cache");
            dir.mkdirs();
            String name = renameListener != null ? renameListener.rename(uri.getPath() != null ? uri.getPath() : uri.toString())
                    : System.currentTimeMillis() + ".jpg";
            File out = new File(dir, name);
            byte[] bytes;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                if (in == null) {
                    throw new java.io.FileNotFoundException(uri.toString());
                }
                bytes = readAll(in);
            }
            if (bytes.length <= ignoreKb * 1024L) {
                try (OutputStream os = new FileOutputStream(out)) {
                    os.write(bytes);
                }
                return out;
            }
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (bitmap == null) {
                throw new IllegalArgumentException("not an image: " + uri);
            }
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
            }
            return out;
        }

        private static byte[] readAll(InputStream in) throws java.io.IOException {
            java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int n;
            while ((n = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
            return buffer.toByteArray();
        }
    }
}
