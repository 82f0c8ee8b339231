/*
 * Picks where a downloaded response is saved and finds that place again, as a UriFactory. From API
 * 29 on it works through the MediaStore Downloads collection: it reuses an entry that findMediaUri
 * locates by fileName and relativePath, and otherwise inserts a new row. Below API 29 it builds a
 * plain file Uri under external storage. insert and query share the same lookup and path rule, so
 * both resolve the same target for the same name and path.
 */
package app.media;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.RequiresApi;

import rxhttp.wrapper.callback.UriFactory;

import java.io.File;

import kotlin.jvm.JvmOverloads;

import content.files.ContentUrisKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class MediaDownloadTarget
        extends UriFactory {
    
    /**
     * File name for download
     */
    @NotNull
    public final String fileName;
    /**
     * Relative path of the file to save
     */
    @NotNull
    public final String relativePath;
    
    @JvmOverloads
    public MediaDownloadTarget(@NotNull
                               Context context,
                               @NotNull
                               String filename) {
        // Mask 4 makes the bridge ignore the null path: 4 & 4 is nonzero, so relativePath becomes
        // Environment.DIRECTORY_DOWNLOADS.
        this(context, filename, null, 4, null);
    }
    
    // Default-arguments bridge: bit 4 of the mask selects the Downloads directory
    public MediaDownloadTarget(Context context,
                               String filename,
                               String relativePath,
                               int mask,
                               DefaultConstructorMarker marker) {
        // With mask 0, 0 & 4 is zero and the given relativePath is kept as is.
        this(context, filename, (mask & 4) != 0 ? Environment.DIRECTORY_DOWNLOADS : relativePath);
    }
    
    @JvmOverloads
    public MediaDownloadTarget(@NotNull
                               Context context,
                               @NotNull
                               String filename,
                               @NotNull
                               String relativePath) {
        super(context);
        this.fileName = filename;
        this.relativePath = relativePath;
    }
    
    @NotNull
    @Override
    public Uri insert(@NotNull
                 Response response) {
        Intrinsics.checkNotNullParameter(response,
               "response");
        Uri uri;
        // API 29 is where MediaStore.Downloads and RELATIVE_PATH became available, which is why
        // both branches split there.
        if (Build.VERSION.SDK_INT >= 29) {
            Uri existingUri = ContentUrisKt.findMediaUri(getDownloadsCollection(),
                                    getContext(),
                                    fileName,
                                    relativePath);
            // Returning the found entry means a repeated insert for the same name and path reuses
            // that row instead of adding another.
            if (existingUri != null) {
                return existingUri;
            }
            final ContentValues values = new ContentValues();
            String absolutePath = relativePath;
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, absolutePath);
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            ResponseBody body = response.body();
            // The MIME type is stored as the text form of the response body's content type.
            values.put(MediaStore.MediaColumns.MIME_TYPE, String.valueOf(body != null ? body.contentType() : null));
            uri = getContext().getContentResolver()
                    .insert(getDownloadsCollection(), values);
            if (uri == null) {
                // A null result from ContentResolver.insert is turned into a NullPointerException,
                // so insert never returns null.
                throw new NullPointerException("Uri insert failed. Try changing filename");
            }
        } else {
            // Path is external storage root + "/" + relativePath + "/" + fileName, e.g. ".../Download/a.pdf"
            // for the Downloads default.
            String absolutePath = Environment.getExternalStorageDirectory() +
                "/" +
                relativePath +
                "/" +
                fileName;
            uri = Uri.fromFile(new File(absolutePath));
            Intrinsics.checkNotNull(uri);
        }
        return uri;
    }
    
    @Nullable
    @Override
    public Uri query() {
        Uri uri;
        if (Build.VERSION.SDK_INT >= 29) {
            // A null from findMediaUri is passed straight back to the caller.
            uri = ContentUrisKt.findMediaUri(getDownloadsCollection(),
                        getContext(),
                        fileName,
                        relativePath);
        } else {
            String absolutePath = Environment.getExternalStorageDirectory() +
                "/" +
                relativePath +
                "/" +
                fileName;
            // Below API 29 query always returns a file Uri, whether or not a file exists at that
            // path; only the API 29 branch can yield null.
            uri = Uri.fromFile(new File(absolutePath));
        }
        return uri;
    }
    
    /**
     * Public directory (Downloads/) collection or downloaded files for API>=29
     *
     * @return Uri of the collection
     */
    @RequiresApi(29)
    @NotNull
    public final Uri getDownloadsCollection() {
        Uri uri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
        Intrinsics.checkNotNullExpressionValue(uri,
               "EXTERNAL_CONTENT_URI");
        return uri;
    }
}
