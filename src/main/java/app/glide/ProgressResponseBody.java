/*
 * Wraps an OkHttp response body so that reading it reports byte counts for one URL. source()
 * lazily wraps the original source in a ProgressSource and buffers it, while contentLength and
 * contentType come from the wrapped body. ProgressSource posts its reports through the shared
 * main-thread Handler to the listener given at construction.
 */
package app.glide;

import android.os.Handler;
import android.os.Looper;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProgressResponseBody extends ResponseBody {
   @NotNull
   public static final Companion Companion = new Companion();
   @NotNull
   public static final Handler mainHandler = new Handler(Looper.getMainLooper());
   @Nullable
   public BufferedSource bufferedSource;
   @NotNull
   public final String url;
   @Nullable
   public final ResponseProgressListener listener;
   @NotNull
   public final ResponseBody responseBody;

   public ProgressResponseBody(@NotNull String url, @Nullable ResponseProgressListener listener, @NotNull ResponseBody responseBody) {
      super();
      this.url = url;
      this.listener = listener;
      this.responseBody = responseBody;
   }

   public static final ResponseProgressListener getListener(ProgressResponseBody body) {
      return body.listener;
   }

   public static final Handler getMainHandler() {
      return mainHandler;
   }

   public static final String getUrl(ProgressResponseBody body) {
      return body.url;
   }

   public final Source progressSource(Source source) {
      return new ProgressSource(source, this);
   }

   @Override
   public long contentLength() {
      // OkHttp returns -1 here when the length is unknown; this value becomes totalBytes in each
      // report.
      return this.responseBody.contentLength();
   }

   @Override
   @Nullable
   public MediaType contentType() {
      return this.responseBody.contentType();
   }

   @Override
   @NotNull
   public BufferedSource source() {
      if (this.bufferedSource == null) {
         this.bufferedSource = Okio.buffer(progressSource(this.responseBody.source()));
      }

      return this.bufferedSource;
   }

   public static final class Companion {
      public Companion() {
      }
   }

   public interface ResponseProgressListener {
      void onProgress(@NotNull String url, long bytesRead, long totalBytes);
   }
}
