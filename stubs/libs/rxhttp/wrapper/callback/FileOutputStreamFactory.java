// Stand-in for RxHttp's FileOutputStreamFactory: downloads into a file path, yields the path.
package rxhttp.wrapper.callback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import okhttp3.Response;

public class FileOutputStreamFactory extends OutputStreamFactory<String> {
    private final String localPath;

    public FileOutputStreamFactory(String localPath) {
        this.localPath = localPath;
    }

    @Override
    public String getTarget(Response response) {
        return localPath;
    }

    @Override
    public OutputStream openOutputStream(String target, boolean append) throws IOException {
        File file = new File(target);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) parent.mkdirs();
        return new FileOutputStream(file, append);
    }
}
