/*
 * Resolves the app's storage folders, creating each on demand, deletes their contents while
 * counting the bytes freed, formats byte counts for display and looks up the file path behind a
 * content URI. Every cache-based getter picks the external cache folder when external storage
 * reports "mounted" and the context has one, otherwise the internal cache folder, appends a fixed
 * subfolder and passes the string through ensureDirectory, which tries to create it and hands the
 * same path back. clearAllCaches collects eight such folders and feeds each to deletePath, which
 * wraps the recursive deleteFilesRecursively, and sums the results. The singleton INSTANCE carries
 * no state.
 */
package app.media;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.text.DecimalFormat;
import java.util.Iterator;

import kotlin.io.CloseableKt;

import kotlin.jvm.JvmStatic;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension(
   value = "SMAP\nPathUtils.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PathUtils.kt\ncom/zt/commonlib/utils/PathUtils\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,288:1\n1863#2,2:289\n13402#3,2:291\n*S KotlinDebug\n*F\n+ 1 PathUtils.kt\ncom/zt/commonlib/utils/PathUtils\n*L\n47#1:289,2\n59#1:291,2\n*E\n"
)
public final class PathUtils {
   @NotNull
   public static final String TAG = "PathUtils";
   @NotNull
   public static final PathUtils INSTANCE = new PathUtils();

   /**
    * Returns a path that ensureDirectory has tried to create; the folder is not guaranteed to
    * exist afterwards.
    */
   @JvmStatic
   @NotNull
   public static final String getCacheRoot(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      String cacheRootC;
      // "mounted" is the value of Environment.MEDIA_MOUNTED; getExternalCacheDir is asked again on
      // the next line, and checkNotNull throws if that second call returns null.
      if (Intrinsics.areEqual("mounted", Environment.getExternalStorageState()) && context.getExternalCacheDir() != null) {
         File externalCacheDir = context.getExternalCacheDir();
         Intrinsics.checkNotNull(externalCacheDir);
         cacheRootC = externalCacheDir.getAbsolutePath();
      } else {
         // Internal cache is used when external storage is unavailable or the context has no
         // external cache folder; the same two-way choice is repeated in each getter below.
         cacheRootC = context.getCacheDir().getAbsolutePath();
      }

      PathUtils instance = INSTANCE;
      Intrinsics.checkNotNull(cacheRootC);
      // Every DownLoad, Multimedia, FileProved and TbsReaderTemp folder sits beneath whichever
      // root was chosen here.
      return instance.ensureDirectory(cacheRootC);
   }

   @JvmStatic
   @NotNull
   public static final String getDownloadDir(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      String cachePath;
      if (Intrinsics.areEqual("mounted", Environment.getExternalStorageState()) && context.getExternalCacheDir() != null) {
         File externalCacheDir = context.getExternalCacheDir();
         Intrinsics.checkNotNull(externalCacheDir);
         cachePath = externalCacheDir.getAbsolutePath();
      } else {
         cachePath = context.getCacheDir().getAbsolutePath();
      }

      // Example: with root /x/cache this yields /x/cache/DownLoad; the folder name's casing is
      // kept as written.
      String downloadPath = cachePath + File.separator + "DownLoad";
      return INSTANCE.ensureDirectory(downloadPath);
   }

   /**
    * The directory holding the HTTP cookie file; under the app's files, so clearing the caches
    * keeps the login cookies.
    */
   @JvmStatic
   @NotNull
   public static final String getRxHttpCookie(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      String cookiePath = context.getFilesDir().getAbsolutePath() + File.separator + "Cookie";
      return INSTANCE.ensureDirectory(cookiePath);
   }

   /**
    * Nested two levels, Multimedia then LuBan; mkdirs in ensureDirectory creates both levels in
    * one call.
    */
   @JvmStatic
   @NotNull
   public static final String getLubanDir(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      String cachePath;
      if (Intrinsics.areEqual("mounted", Environment.getExternalStorageState()) && context.getExternalCacheDir() != null) {
         File externalCacheDir = context.getExternalCacheDir();
         Intrinsics.checkNotNull(externalCacheDir);
         cachePath = externalCacheDir.getAbsolutePath();
      } else {
         cachePath = context.getCacheDir().getAbsolutePath();
      }

      String lubanPathx = cachePath + File.separator + "Multimedia" + File.separator + "LuBan";
      return INSTANCE.ensureDirectory(lubanPathx);
   }

   @JvmStatic
   @NotNull
   public static final String getAudioDir(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      String cachePath;
      if (Intrinsics.areEqual("mounted", Environment.getExternalStorageState()) && context.getExternalCacheDir() != null) {
         File externalCacheDir = context.getExternalCacheDir();
         Intrinsics.checkNotNull(externalCacheDir);
         cachePath = externalCacheDir.getAbsolutePath();
      } else {
         cachePath = context.getCacheDir().getAbsolutePath();
      }

      String lubanPathx = cachePath + File.separator + "Multimedia" + File.separator + "Audio";
      return INSTANCE.ensureDirectory(lubanPathx);
   }

   /**
    * Resolves the same folder that createImagePath writes its file names into.
    */
   @JvmStatic
   @NotNull
   public static final String getImageDir(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      String cachePath;
      if (Intrinsics.areEqual("mounted", Environment.getExternalStorageState()) && context.getExternalCacheDir() != null) {
         File externalCacheDir = context.getExternalCacheDir();
         Intrinsics.checkNotNull(externalCacheDir);
         cachePath = externalCacheDir.getAbsolutePath();
      } else {
         cachePath = context.getCacheDir().getAbsolutePath();
      }

      String lubanPathx = cachePath + File.separator + "Multimedia" + File.separator + "Image";
      return INSTANCE.ensureDirectory(lubanPathx);
   }

   @JvmStatic
   @NotNull
   public static final String createImagePath(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      String cachePath;
      if (Intrinsics.areEqual("mounted", Environment.getExternalStorageState()) && context.getExternalCacheDir() != null) {
         File externalCacheDir = context.getExternalCacheDir();
         Intrinsics.checkNotNull(externalCacheDir);
         cachePath = externalCacheDir.getAbsolutePath();
      } else {
         cachePath = context.getCacheDir().getAbsolutePath();
      }

      String lubanPathx = cachePath + File.separator + "Multimedia" + File.separator + "Image";
      // The name is stamped with the current time in milliseconds, e.g. 123456 gives
      // Bitmap_123456.jpeg, so two calls in the same millisecond return the same path.
      String fileName = "Bitmap_" + System.currentTimeMillis() + ".jpeg";
      String imagePath = lubanPathx + File.separator + fileName;
      // Only the folder is created; the image file itself is left for the caller to write, and the
      // path is returned even if folder creation failed.
      INSTANCE.ensureDirectory(lubanPathx);
      return imagePath;
   }

   /**
    * FileProved sits directly under the root, not under Multimedia.
    */
   @JvmStatic
   @NotNull
   public static final String getFileProvedDir(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      String cachePath;
      if (Intrinsics.areEqual("mounted", Environment.getExternalStorageState()) && context.getExternalCacheDir() != null) {
         File externalCacheDir = context.getExternalCacheDir();
         Intrinsics.checkNotNull(externalCacheDir);
         cachePath = externalCacheDir.getAbsolutePath();
      } else {
         cachePath = context.getCacheDir().getAbsolutePath();
      }

      String downloadPath = cachePath + File.separator + "FileProved";
      return INSTANCE.ensureDirectory(downloadPath);
   }

   @JvmStatic
   @NotNull
   public static final String getVideoDir(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      String cachePath;
      if (Intrinsics.areEqual("mounted", Environment.getExternalStorageState()) && context.getExternalCacheDir() != null) {
         File externalCacheDir = context.getExternalCacheDir();
         Intrinsics.checkNotNull(externalCacheDir);
         cachePath = externalCacheDir.getAbsolutePath();
      } else {
         cachePath = context.getCacheDir().getAbsolutePath();
      }

      String lubanPathx = cachePath + File.separator + "Multimedia" + File.separator + "Video";
      return INSTANCE.ensureDirectory(lubanPathx);
   }

   // Default-argument helper: bit 2 of the mask drops the progress callback.
   public static long clearAllCaches$default(PathUtils pathUtils, Context context, Function1 onProgress, int mask, Object marker) {
      if ((mask & 2) != 0) {
         onProgress = null;
      }

      return pathUtils.clearAllCaches(context, onProgress);
   }

   // Default-argument helper: bit 2 of the mask drops the progress callback.
   public static long deleteFilesRecursively$default(PathUtils pathUtils, File file, Function1 onProgress, int mask, Object marker) {
      if ((mask & 2) != 0) {
         onProgress = null;
      }

      return pathUtils.deleteFilesRecursively(file, onProgress);
   }

   // Default-argument helper: bit 2 of the mask drops the progress callback.
   public static long deletePath$default(PathUtils pathUtils, String path, Function1 onProgress, int mask, Object marker) {
      if ((mask & 2) != 0) {
         onProgress = null;
      }

      return pathUtils.deletePath(path, onProgress);
   }

   /**
    * Returns the total bytes counted across all eight folders; onProgress, when given, receives
    * running totals.
    */
   public final long clearAllCaches(@NotNull Context context, @Nullable Function1<? super Long, Unit> onProgress) {
      Intrinsics.checkNotNullParameter(context, "context");
      long totalDeleted = 0L;
      // Building the list calls each getter first, which also creates any missing folder. Because
      // the cache root contains all the other folders, the first pass already empties and removes
      // them, so later passes usually find the path gone and add 0 rather than counting bytes
      // twice.
      Iterable dirs = (Iterable) CollectionsKt.listOf(new String[]{getCacheRoot(context), getDownloadDir(context), getLubanDir(context), getImageDir(context), getFileProvedDir(context), getVideoDir(context), getAudioDir(context), getTbsTempDir(context)});
      Iterator iterator = dirs.iterator();

      while(iterator.hasNext()) {
         String dir = (String) iterator.next();
         // Inside each deletePath call the callback sees that folder's own running byte count; the
         // call below then reports the overall total, so values passed to onProgress can go down
         // as well as up.
         long deleted = INSTANCE.deletePath(dir, onProgress);
         totalDeleted += deleted;
         if (onProgress != null) {
            onProgress.invoke(totalDeleted);
         }
      }

      return totalDeleted;
   }

   /**
    * Removes everything under file but never file itself, and returns the bytes of the regular
    * files it met; a missing path returns 0, and so does a plain file, because listFiles gives
    * null for it.
    */
   public final long deleteFilesRecursively(File file, Function1<? super Long, Unit> onProgress) {
      if (file.exists()) {
         long totalBytes = 0L;
         File[] files = file.listFiles();
         if (files != null) {
            for(File child : files) {
               try {
                  if (child.isFile()) {
                     // Size is read and added before the delete attempt, so a file that cannot be
                     // deleted still counts toward the total.
                     long size = child.length();
                     totalBytes += size;
                     if (child.delete()) {
                        Log.d("PathUtils", "Deleted: " + child.getAbsolutePath() + ", size: " + size + " bytes");
                     } else {
                        Log.w("PathUtils", "Failed to delete: " + child.getAbsolutePath());
                     }

                     if (onProgress != null) {
                        onProgress.invoke(totalBytes);
                     }
                  } else if (child.isDirectory()) {
                     // Each recursion level keeps its own running total and reports it to
                     // onProgress, so nested calls report sub-totals, not the grand total.
                     totalBytes += INSTANCE.deleteFilesRecursively(child, onProgress);
                     File[] remaining = child.listFiles();
                     // A child folder is removed only once it has no entries left; a null listing
                     // also triggers the attempt, and the delete result is not checked.
                     if (remaining == null || remaining.length == 0) {
                        child.delete();
                     }
                  }
               } catch (Exception e) {
                  // An exception for one child is logged and the loop moves on to the next
                  // sibling, so one bad entry does not stop the sweep.
                  Log.e("PathUtils", "Error deleting " + child.getAbsolutePath() + ": " + e.getMessage());
               }
            }
         }

         return totalBytes;
      } else {
         return 0L;
      }
   }

   /**
    * Turns the string into a File and returns the byte count from the recursive delete; a missing
    * path yields 0.
    */
   public final long deletePath(@NotNull String path, @Nullable Function1<? super Long, Unit> onProgress) {
      Intrinsics.checkNotNullParameter(path, "path");
      File file = new File(path);
      long totalDeleted = deleteFilesRecursively(file, onProgress);
      return totalDeleted;
   }

   // Returns 1 if the directory already exists, 0 if it was created and -1 if creation failed.
   public final int makeDirs(@NotNull String dirPath) {
      Intrinsics.checkNotNullParameter(dirPath, "dirPath");
      if (new File(dirPath).exists()) {
         return 1;
      } else {
         String separator = File.separator;
         Intrinsics.checkNotNullExpressionValue(separator, "separator");
         // A trailing separator is appended when absent, e.g. "a/b" becomes "a/b/"; File drops it
         // again, so this does not change which folder mkdirs creates.
         String newDir = !kotlin.text.StringsKt.endsWith(dirPath, separator, false) ? dirPath + separator : dirPath;
         File newFile = new File(newDir);
         boolean created = newFile.mkdirs();
         // mkdirs returns false on any failure, including when a parent cannot be made, which maps
         // to -1.
         return !created ? -1 : 0;
      }
   }

   /**
    * Always returns its argument unchanged; a failed creation is only logged, so callers can get a
    * path that does not exist.
    */
   public final String ensureDirectory(String dir) {
      File file = new File(dir);
      if (!file.exists()) {
         try {
            // The boolean result of mkdirs is ignored; only a thrown exception, such as a
            // SecurityException, reaches the log.
            file.mkdirs();
         } catch (Exception e) {
            Log.e("PathUtils", "Failed to create directory: " + dir + ", error: " + e.getMessage());
         }
      }

      return dir;
   }

   /**
    * Gives the same output as formatFileSize for every input.
    */
   @NotNull
   public final String formatSize(long fileS) {
      return formatFileSize(fileS);
   }

   @NotNull
   public final String formatFileSize(long fileS) {
      // "#.00" always prints two decimals, with no leading zero before a bare fraction, using the
      // default locale's decimal separator.
      DecimalFormat df = new DecimalFormat("#.00");
      String fileSizeString;
      // Thresholds are powers of 1024. Example: 1536 is at least 1024 but under 1048576, so it
      // becomes 1536 / 1024 = 1.5, printed "1.50KB"; 512 stays in bytes as "512.00B", and
      // negatives also land in the bytes branch.
      if (fileS == 0L) {
         fileSizeString = "0B";
      } else if (fileS < 1024L) {
         fileSizeString = df.format((double)fileS) + "B";
      } else if (fileS < 1048576L) {
         fileSizeString = df.format((double)fileS / (double)1024) + "KB";
      } else if (fileS < 1073741824L) {
         fileSizeString = df.format((double)fileS / (double)1048576) + "MB";
      } else {
         fileSizeString = df.format((double)fileS / (double)1073741824) + "GB";
      }

      return fileSizeString;
   }

   /**
    * Unlike the static getters this is an instance method, reached through INSTANCE or this; it
    * resolves the same root and adds TbsReaderTemp.
    */
   @NotNull
   public final String getTbsTempDir(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      String cachePath;
      if (Intrinsics.areEqual("mounted", Environment.getExternalStorageState()) && context.getExternalCacheDir() != null) {
         File externalCacheDir = context.getExternalCacheDir();
         Intrinsics.checkNotNull(externalCacheDir);
         cachePath = externalCacheDir.getAbsolutePath();
      } else {
         cachePath = context.getCacheDir().getAbsolutePath();
      }

      String tempDirPath = cachePath + File.separator + "TbsReaderTemp";
      return this.ensureDirectory(tempDirPath);
   }

   @Nullable
   public final String getFilePathFromUri(@NotNull Context context, @NotNull Uri uri) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(uri, "uri");
      String path = null;
      // Asks the content resolver for the single "_data" column; a null cursor leaves path null.
      Cursor queried = context.getContentResolver().query(uri, new String[]{"_data"}, (String)null, (String[])null, (String)null);
      if (queried != null) {
         Closeable closeable = (Closeable)queried;
         Throwable failure = null;

         try {
            Cursor cursor = (Cursor)closeable;
            // Only the first row is read; an empty cursor returns null, and a cursor without the
            // column makes getColumnIndexOrThrow throw.
            if (cursor.moveToFirst()) {
               int columnIndex = cursor.getColumnIndexOrThrow("_data");
               path = cursor.getString(columnIndex);
            }
         } catch (Throwable e) {
            // The failure is recorded so closeFinally can close the cursor and attach any close
            // error to it before the original exception propagates.
            failure = e;
            throw e;
         } finally {
            CloseableKt.closeFinally(closeable, failure);
         }
      }

      return path;
   }
}
