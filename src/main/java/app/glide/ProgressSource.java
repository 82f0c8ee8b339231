/*
 * Forwards reads from the underlying body source while counting bytes, and posts each change in
 * the count to the main thread, where the owning body's listener receives the URL, bytes read so
 * far and content length.
 */
package app.glide;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public final class ProgressSource extends ForwardingSource {
   public long totalBytesRead;
   public long currentProgress;
   public final ProgressResponseBody progressResponseBody;

   public ProgressSource(Source delegate, ProgressResponseBody progressResponseBody) {
      super(delegate);
      this.progressResponseBody = progressResponseBody;
   }

   public static final void notifyProgress(ProgressResponseBody body, ProgressSource source) {
      // Reads totalBytesRead when the posted task runs, so a report can show more bytes than were
      // read when it was posted.
      ProgressResponseBody.getListener(body).onProgress(ProgressResponseBody.getUrl(body), source.totalBytesRead, body.contentLength());
   }

   @Override
   public long read(Buffer buff, long byteCount) throws IOException {
      long done = super.read(buff, byteCount);
      // A return of -1 marks the end of the stream and adds nothing to the count.
      this.totalBytesRead += done != -1L ? done : 0L;
      // Posts only when the count changed, so the final end-of-stream read sends no duplicate
      // report.
      if (ProgressResponseBody.getListener(this.progressResponseBody) != null && this.currentProgress != this.totalBytesRead) {
         this.currentProgress = this.totalBytesRead;
         ProgressResponseBody.getMainHandler().post(() -> notifyProgress(progressResponseBody, this));
      }

      return done;
   }

   public final long getLastReportedBytes() {
      return this.currentProgress;
   }

   public final long getBytesRead() {
      return this.totalBytesRead;
   }

   public final void setLastReportedBytes(long value) {
      this.currentProgress = value;
   }

   public final void setBytesRead(long value) {
      this.totalBytesRead = value;
   }
}
