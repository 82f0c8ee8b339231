// Stand-in for RxHttp's CookieStore: an OkHttp CookieJar kept in memory and in files under a directory.
package rxhttp.wrapper.cookie;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieStore implements CookieJar {
    private final File directory;
    private final Map<String, List<Cookie>> cookies = new HashMap<>();

    public CookieStore(File directory) {
        this.directory = directory;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
        List<Cookie> stored = load(url);
        for (Cookie cookie : list) {
            for (Iterator<Cookie> it = stored.iterator(); it.hasNext(); ) {
                Cookie old = it.next();
                if (old.name().equals(cookie.name()) && old.path().equals(cookie.path())) it.remove();
            }
            if (cookie.expiresAt() > System.currentTimeMillis()) stored.add(cookie);
        }
        write(url, stored);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Cookie cookie : load(url)) {
            if (cookie.expiresAt() > now && cookie.matches(url)) result.add(cookie);
        }
        return result;
    }

    private List<Cookie> load(HttpUrl url) {
        String host = url.host();
        List<Cookie> list = cookies.get(host);
        if (list == null) {
            list = new ArrayList<>();
            File file = new File(directory, host);
            if (file.isFile()) {
                try {
                    for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                        Cookie cookie = Cookie.parse(url, line);
                        if (cookie != null) list.add(cookie);
                    }
                } catch (IOException ignored) {
                }
            }
            cookies.put(host, list);
        }
        return list;
    }

    private void write(HttpUrl url, List<Cookie> list) {
        StringBuilder sb = new StringBuilder();
        for (Cookie cookie : list) {
            if (cookie.persistent()) sb.append(cookie).append('\n');
        }
        try {
            directory.mkdirs();
            Files.write(new File(directory, url.host()).toPath(), sb.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
        }
    }
}
