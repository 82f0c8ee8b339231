// Stand-in for Luban's OnNewCompressListener (top.zibin.luban): start, per-file result and per-file failure.
package top.zibin.luban;

import java.io.File;

public interface OnNewCompressListener {
    void onStart();

    void onSuccess(String source, File compressFile);

    void onError(String source, Throwable e);
}
