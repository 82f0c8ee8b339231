/*
 * Compresses the picker's selected images with Luban and reports each outcome to the picker's
 * callback as a source and a result path. Each output file gets a name from DateUtils with the
 * prefix CMP_ plus the source's extension. A failed image is reported with a null result path.
 */
package app.picture;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

//压缩相册选中的图片
public class PictureCompressEngine implements CompressFileEngine {
    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        Luban.with(context)
                .load(source)
                .ignoreBy(100)
                .setRenameListener(new OnRenameListener() {
                    @Override
                    public String rename(String sourcePath) {
                        String extension;
                        // The extension is taken from the last dot in the whole path, so
                        // "/sdcard/a.png" gives ".png". A path with no dot falls back to ".jpg".
                        int i = sourcePath.lastIndexOf(".");
                        if (i != -1) {
                            extension = sourcePath.substring(i);
                        } else {
                            extension = ".jpg";
                        }
                        return DateUtils.getCreateFileName("CMP_") + extension;
                    }
                })
                .setCompressListener(new OnNewCompressListener() {
                    @Override
                    public void onSuccess(String source, File compressFile) {
                        // call may be null, and then both outcomes go unreported.
                        if (call != null) {
                            call.onCallback(source, compressFile.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onError(String source, Throwable e) {
                        if (call != null) {
                            // Failure is reported as a null result path for that source, which
                            // separates it from a successful result.
                            call.onCallback(source, null);
                        }
                    }

                    @Override
                    public void onStart() {
                    }
                }).launch();
    }
}
