/*
 * Looks up facts about a Uri: its display name, one string column, its byte size, and the row id
 * of a media item found by folder and name. A "file" scheme is read straight from the path. Other
 * schemes go through the ContentResolver, by query or by file descriptor. Each cursor or
 * descriptor is closed with closeFinally on both the normal and the throwing path. getDisplayName
 * builds on queryStringColumn, and getFileSizeInContext hands off to getFileSize.
 */
package content.files;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;

import kotlin.text.StringsKt;

import kotlin.io.CloseableKt;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ContentUrisKt {
    @Nullable
    public static final String getDisplayName(@NotNull Uri uri, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(uri, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        String scheme = uri.getScheme();
        String lastPathSegment;
        if (Intrinsics.areEqual(scheme, "file")) {
            lastPathSegment = uri.getLastPathSegment();
        } else {
            ContentResolver contentResolver = context.getContentResolver();
            Intrinsics.checkNotNullExpressionValue(contentResolver, "context.contentResolver");
            // Any other scheme, including a null one, asks the provider. The result is null when
            // there is no cursor or the cursor is empty.
            lastPathSegment = queryStringColumn(uri, contentResolver, "_display_name");
        }
        return lastPathSegment;
    }

    @Nullable
    public static final String queryStringColumn(@NotNull Uri uri, @NotNull ContentResolver contentResolver, @NotNull String columnName) {
        String value = null;
        Intrinsics.checkNotNullParameter(uri, "<this>");
        Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
        Intrinsics.checkNotNullParameter(columnName, "columnName");
        // With only one column projected, the value is always at index 0. A null cursor skips
        // straight to returning null.
        Cursor cursor = contentResolver.query(uri, new String[]{columnName}, null, null, null);
        if (cursor != null) {
            Closeable res$iv = (Closeable) cursor;
            try {
                Cursor row = (Cursor) res$iv;
                // Only the first row is read; an empty result gives null.
                value = row.moveToFirst() ? row.getString(0) : null;
            } catch (Throwable th) {
                // The caught error is rethrown after closing. Passing it to closeFinally keeps it
                // as the primary error if closing also fails.
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(res$iv, th);
                }
            }
            CloseableKt.closeFinally(res$iv, null);
        }
        return value;
    }

    public static final long getFileSize(@Nullable Uri uri, @NotNull ContentResolver contentResolver) {
        Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
        // A null Uri returns the same -1 that marks an unreadable size.
        if (uri == null) {
            return -1L;
        }
        String scheme = uri.getScheme();
        if (Intrinsics.areEqual(scheme, "file")) {
            // File.length returns 0, not -1, for a missing file, so callers cannot tell a missing
            // file from an empty one on this path.
            return new File(uri.getPath()).length();
        }
        try {
            // Opens read-only just to stat. getStatSize itself gives -1 when the descriptor is not
            // a plain file.
            ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r");
            if (descriptor == null) {
                return -1L;
            }
            long size;
            try {
                size = descriptor.getStatSize();
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(descriptor, th);
                }
            }
            CloseableKt.closeFinally(descriptor, null);
            return size;
        } catch (FileNotFoundException e) {
            return -1L;
        }
    }

    public static final long getFileSizeInContext(@Nullable Uri uri, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ContentResolver contentResolver = context.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "context.contentResolver");
        return getFileSize(uri, contentResolver);
    }

    @Nullable
    public static final Uri findMediaUri(@NotNull Uri collectionUri, @NotNull Context context, @Nullable String name, @Nullable String parentFolder) {
        Uri uri;
        Intrinsics.checkNotNullParameter(collectionUri, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Uri uri2 = null;
        // A null or empty name or folder returns null without any query.
        if (!(name == null || name.length() == 0)) {
            if (!(parentFolder == null || parentFolder.length() == 0)) {
                String parentFolder2 = parentFolder;
                // Normalises the folder to the "a/b/" form: "/Pictures/App" becomes
                // "Pictures/App/". Only one leading slash is stripped, so "//x" becomes "/x/".
                if (StringsKt.startsWith(parentFolder2, "/", false)) {
                    parentFolder2 = parentFolder2.substring(1);
                    Intrinsics.checkNotNullExpressionValue(parentFolder2, "this as java.lang.String).substring(startIndex)");
                }
                if (!StringsKt.endsWith(parentFolder2, "/", false)) {
                    parentFolder2 = parentFolder2 + "/";
                }
                String[] projection = {"_id"};
                // Both the folder and the name must match exactly.
                Cursor cursor = context.getContentResolver().query(collectionUri, projection, "relative_path=? AND _display_name=?", new String[]{parentFolder2, name}, null);
                if (cursor != null) {
                    Closeable res$iv = cursor;
                    try {
                        Cursor it = (Cursor) res$iv;
                        if (it.moveToFirst()) {
                            uri = ContentUris.withAppendedId(collectionUri, it.getLong(0));
                        } else {
                            uri = null;
                        }
                        uri2 = uri;
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseableKt.closeFinally(res$iv, th);
                        }
                    }
                    CloseableKt.closeFinally(res$iv, null);
                }
            }
        }
        return uri2;
    }
}
