/*
 * Reports download progress per URL. Callers register a ProgressListener for a URL with
 * addListener; the shared OkHttpClient's interceptor wraps each response body in a
 * ProgressResponseBody that reports to the static progressListener, which looks up the URL's
 * listener, converts bytes to a percentage, forwards it and unregisters the listener at 100
 * percent. Listeners sit in one static ConcurrentHashMap keyed by the full URL string, so the
 * registered key must equal request.url().toString().
 */
package app.glide;

import android.text.TextUtils;

import kotlin.text.StringsKt;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProgressManager {
   @NotNull
   public static final ProgressManager INSTANCE = new ProgressManager();
   @NotNull
   public static final ConcurrentHashMap<String, ProgressListener> listeners = new ConcurrentHashMap<>();
   // Wraps every response body so that download progress is reported per URL
   @NotNull
   public static OkHttpClient client = new OkHttpClient.Builder().readTimeout(60L, TimeUnit.SECONDS).addInterceptor(new Interceptor() {
      @Override
      @NotNull
      public final Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
         Request request = chain.request();
         Response response = chain.proceed(request);
         // The response is rebuilt rather than changed, because OkHttp responses cannot be
         // modified.
         Response.Builder builder = response.newBuilder();
         ResponseBody body = response.body();
         // A response without a body is passed on unwrapped and reports no progress.
         if (body != null) {
            builder.body(new ProgressResponseBody(request.url().toString(), ProgressManager.getProgressListener(), body));
         }
         return builder.build();
      }
   }).build();
   @NotNull
   public static final ProgressResponseBody.ResponseProgressListener progressListener = new ProgressResponseBody.ResponseProgressListener() {
      @Override
      public void onProgress(String url, long bytesRead, long totalBytes) {
         ProgressManager manager = ProgressManager.INSTANCE;
         ProgressListener listener = manager.getListener(url);
         if (listener != null) {
            // Float arithmetic then truncation: 512 of 2048 bytes gives 25, and 2047 of 2048 gives
            // 99, so completion needs every expected byte.
            int percentage = (int) (bytesRead * 1.0F / totalBytes * 100.0F);
            boolean isComplete = percentage >= 100;
            listener.onProgress(isComplete, percentage, bytesRead, totalBytes);
            if (isComplete) {
               // Unregisters after the final report, so a later request for the same URL reports
               // only if a listener is added again.
               manager.removeListener(url);
            }
         }
      }
   };

   public static final ProgressResponseBody.ResponseProgressListener getProgressListener() {
      return progressListener;
   }

   public final void addListener(@NotNull String url, @Nullable ProgressListener listener) {
      // Blank URLs and null listeners are ignored; a second listener for the same URL replaces the
      // first.
      if (!StringsKt.isBlank(url) && listener != null) {
         listeners.put(url, listener);
         // Gives the listener an initial report of 1 percent with zero byte counts before any data
         // is read.
         listener.onProgress(false, 1, 0L, 0L);
      }

   }

   @NotNull
   public final OkHttpClient getClient() {
      return client;
   }

   @Nullable
   public final ProgressListener getListener(@NotNull String url) {
      // Skips the map lookup for empty URLs and when no listeners are registered.
      return !TextUtils.isEmpty(url) && listeners.size() != 0 ? listeners.get(url) : null;
   }

   public final void removeListener(@NotNull String url) {
      if (!TextUtils.isEmpty(url)) {
         listeners.remove(url);
      }

   }

   public final void setClient(@NotNull OkHttpClient client) {
      // The replacement is used as given; the progress interceptor belongs to the default client
      // only.
      ProgressManager.client = client;
   }
}
