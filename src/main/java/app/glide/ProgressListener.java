/*
 * Receives per-URL download progress as a percentage and raw byte counts.
 */
package app.glide;

public interface ProgressListener {
  void onProgress(boolean isComplete, int percentage, long bytesRead, long totalBytes);
}
