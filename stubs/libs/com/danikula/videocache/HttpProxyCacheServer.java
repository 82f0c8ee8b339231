// Stand-in for AndroidVideoCache's HttpProxyCacheServer (com.danikula.videocache): a loopback HTTP proxy that plays a URL while caching it to a file.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HttpProxyCacheServer {

    private static final String LOG_TAG = "HttpProxyCacheServer";
    private static final Pattern RANGE = Pattern.compile("[Rr]ange:\\s*bytes=(\\d+)-");

    private final File cacheRoot;
    private final long maxCacheSize;
    private final ServerSocket serverSocket;
    private final String host;
    private final int port;
    private final ExecutorService requests = Executors.newCachedThreadPool(daemon("proxy-request"));

    /** A proxy with the default cache: 512 MB in the app's cache folder. */
    public HttpProxyCacheServer(Context context) {
        this(new Builder(context).cacheRoot, Builder.DEFAULT_MAX_SIZE);
    }

    private HttpProxyCacheServer(File cacheRoot, long maxCacheSize) {
        this.cacheRoot = cacheRoot;
        this.maxCacheSize = maxCacheSize;
        cacheRoot.mkdirs();
        InetAddress loopback = InetAddress.getLoopbackAddress();
        ServerSocket socket = null;
        try {
            socket = new ServerSocket(0, 8, loopback);
        } catch (IOException e) {
            Log.e(LOG_TAG, "The proxy could not start; urls are played directly", e);
        }
        this.serverSocket = socket;
        this.host = loopback.getHostAddress();
        this.port = socket == null ? -1 : socket.getLocalPort();
        if (socket != null) {
            Thread accept = daemon("proxy-accept").newThread(this::acceptLoop);
            accept.start();
        }
    }

    /** The url to play: the cached file once the whole of [url] is cached, else [url] through the proxy. */
    public String getProxyUrl(String url) {
        File cached = cacheFile(url);
        if (cached.exists()) {
            cached.setLastModified(System.currentTimeMillis());
            return Uri.fromFile(cached).toString();
        }
        if (serverSocket == null || serverSocket.isClosed()) {
            return url;
        }
        try {
            return "http://" + host + ":" + port + "/" + URLEncoder.encode(url, "UTF-8");
        } catch (IOException e) {
            return url;
        }
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                requests.execute(() -> serve(socket));
            } catch (IOException e) {
                if (!serverSocket.isClosed()) Log.w(LOG_TAG, "accept failed", e);
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket; InputStream in = s.getInputStream(); OutputStream out = new BufferedOutputStream(s.getOutputStream())) {
            String request = readHeaders(in);
            String firstLine = request.split("\r\n", 2)[0];
            String[] parts = firstLine.split(" ");
            if (parts.length < 2 || parts[1].length() < 2) {
                return;
            }
            String url = URLDecoder.decode(parts[1].substring(1), "UTF-8");
            Matcher m = RANGE.matcher(request);
            long offset = m.find() ? Long.parseLong(m.group(1)) : 0;
            File cached = cacheFile(url);
            if (cached.exists()) {
                serveFile(cached, offset, out);
            } else {
                serveOrigin(url, offset, out);
            }
        } catch (IOException e) {
            Log.w(LOG_TAG, "request failed", e);
        }
    }

    private static String readHeaders(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        int c;
        while ((c = in.read()) != -1) {
            sb.append((char) c);
            if (sb.length() >= 4 && sb.substring(sb.length() - 4).equals("\r\n\r\n")) break;
        }
        return sb.toString();
    }

    private void serveFile(File file, long offset, OutputStream out) throws IOException {
        long length = file.length();
        offset = Math.min(offset, length);
        writeHeaders(out, offset, length, mime(file.getName()));
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            raf.seek(offset);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = raf.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        out.flush();
    }

    /** Streams [url] from its server; a read from the start is also written to the cache. */
    private void serveOrigin(String url, long offset, OutputStream out) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setInstanceFollowRedirects(true);
        if (offset > 0) connection.setRequestProperty("Range", "bytes=" + offset + "-");
        int code = connection.getResponseCode();
        long contentLength = connection.getContentLengthLong();
        boolean partial = code == HttpURLConnection.HTTP_PARTIAL;
        long total = contentLength < 0 ? -1 : partial ? offset + contentLength : contentLength;
        String mime = connection.getContentType() != null ? connection.getContentType() : mime(url);
        writeHeaders(out, partial ? offset : 0, total, mime);
        File temp = new File(cacheRoot, cacheFile(url).getName() + ".download");
        // Only a read from byte 0 that answers 200 is cached, each request opens its own
        // connection, and a read that stops early leaves no cached data. AndroidVideoCache instead
        // keeps the partial .download file across requests, resumes it, and lets all clients of a
        // url share one download.
        boolean caching = offset == 0 && code == HttpURLConnection.HTTP_OK;
        long written = 0;
        try (InputStream body = connection.getInputStream();
             OutputStream file = caching ? new FileOutputStream(temp) : null) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = body.read(buffer)) > 0) {
                out.write(buffer, 0, n);
                if (file != null) file.write(buffer, 0, n);
                written += n;
            }
            out.flush();
        } finally {
            connection.disconnect();
            if (caching) {
                if (contentLength < 0 || written == contentLength) {
                    if (temp.renameTo(cacheFile(url))) trim();
                } else {
                    temp.delete();
                }
            }
        }
    }

    private static void writeHeaders(OutputStream out, long offset, long total, String mime) throws IOException {
        StringBuilder headers = new StringBuilder(offset > 0 ? "HTTP/1.1 206 PARTIAL CONTENT\r\n" : "HTTP/1.1 200 OK\r\n");
        headers.append("Accept-Ranges: bytes\r\n");
        if (total >= 0) {
            headers.append("Content-Length: ").append(total - offset).append("\r\n");
            if (offset > 0) headers.append(String.format(Locale.US, "Content-Range: bytes %d-%d/%d\r\n", offset, total - 1, total));
        }
        headers.append("Content-Type: ").append(mime).append("\r\nConnection: close\r\n\r\n");
        out.write(headers.toString().getBytes(StandardCharsets.US_ASCII));
    }

    private static String mime(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.contains(".mp3")) return "audio/mpeg";
        if (lower.contains(".wav")) return "audio/wav";
        if (lower.contains(".m3u8")) return "application/vnd.apple.mpegurl";
        return "video/mp4";
    }

    /** Deletes the least recently used files while the cache is over its size. */
    private synchronized void trim() {
        File[] files = cacheRoot.listFiles(f -> f.isFile() && !f.getName().endsWith(".download"));
        if (files == null) return;
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long size = 0;
        for (File f : files) size += f.length();
        for (File f : files) {
            if (size <= maxCacheSize) break;
            size -= f.length();
            f.delete();
        }
    }

    /** The cache file of [url]: the MD5 of the url, with its extension. */
    private File cacheFile(String url) {
        String path = Uri.parse(url).getPath();
        String extension = "";
        if (path != null) {
            int dot = path.lastIndexOf('.');
            if (dot >= 0 && dot > path.lastIndexOf('/') && path.length() - dot <= 5) extension = path.substring(dot);
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return new File(cacheRoot, hex + extension);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static java.util.concurrent.ThreadFactory daemon(String name) {
        return r -> {
            Thread t = new Thread(r, name);
            t.setDaemon(true);
            return t;
        };
    }

    public static final class Builder {
        private static final long DEFAULT_MAX_SIZE = 512L * 1024 * 1024;

        private final File cacheRoot;
        private long maxCacheSize = DEFAULT_MAX_SIZE;

        public Builder(Context context) {
            File external = context.getExternalCacheDir();
            cacheRoot = new File(external != null ? external : context.getCacheDir(), "video-cache");
        }

        public Builder maxCacheSize(long maxSize) {
            this.maxCacheSize = maxSize;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(cacheRoot, maxCacheSize);
        }
    }
}
