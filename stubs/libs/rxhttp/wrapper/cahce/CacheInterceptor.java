// Stand-in for RxHttp's response cache: with REQUEST_NETWORK_FAILED_READ_CACHE, successful bodies are kept in files
// and served when the network request fails.
package rxhttp.wrapper.cahce;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import rxhttp.RxHttpPlugins;

public class CacheInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        CacheMode mode = request.tag(CacheMode.class);
        if (mode == null) mode = RxHttpPlugins.getCacheMode();
        File dir = RxHttpPlugins.getCacheDir();
        String key = mode == CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE && dir != null ? cacheKey(request) : null;
        if (key == null) return chain.proceed(request);
        File file = new File(dir, key);
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            if (!file.isFile()) throw e;
            byte[] cached = Files.readAllBytes(file.toPath());
            // Any cached body, however old, comes back here as a 200 with a JSON media type,
            // because only the bytes were stored; RxHttp keeps the response headers in its cache
            // entries and checks a validity time before using one.
            return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK (cache)")
                    .body(ResponseBody.create(cached, MediaType.parse("application/json; charset=utf-8"))).build();
        }
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) return response;
        MediaType type = body.contentType();
        byte[] bytes = body.bytes();
        dir.mkdirs();
        Files.write(file.toPath(), bytes);
        trim(dir, RxHttpPlugins.getCacheMaxSize());
        return response.newBuilder().body(ResponseBody.create(bytes, type)).build();
    }

    // Method, url and url-encoded form fields; other bodies (uploads) are not cached.
    private static String cacheKey(Request request) throws IOException {
        StringBuilder sb = new StringBuilder(request.method()).append(' ').append(request.url());
        if (request.body() != null) {
            if (!(request.body() instanceof FormBody)) return null;
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            sb.append('\n').append(buffer.readUtf8());
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }

    // Oldest files go first once the directory holds more than maxSize bytes.
    private static void trim(File dir, long maxSize) {
        File[] files = dir.listFiles();
        if (files == null) return;
        long total = 0;
        for (File f : files) total += f.length();
        if (total <= maxSize) return;
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (File f : files) {
            if (total <= maxSize) break;
            total -= f.length();
            f.delete();
        }
    }
}
