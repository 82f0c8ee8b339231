// Stand-in for RxHttp's FormParam: a form request, url-encoded or (with files or setMultiForm) multipart.
package rxhttp.wrapper.param;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FormParam extends Param<FormParam> {
    private static final class FilePart {
        final String key;
        final File file;

        FilePart(String key, File file) {
            this.key = key;
            this.file = file;
        }
    }

    private final List<FilePart> files = new ArrayList<>();
    private boolean multiForm;

    public FormParam(String url, String method) {
        super(url, method);
    }

    public FormParam addFile(String key, File file) {
        files.add(new FilePart(key, file));
        return this;
    }

    public FormParam setMultiForm() {
        multiForm = true;
        return this;
    }

    public boolean isMultiForm() {
        return multiForm || !files.isEmpty();
    }

    @Override
    public RequestBody getRequestBody() {
        if (!isMultiForm()) {
            FormBody.Builder b = new FormBody.Builder();
            for (KeyValue kv : params) b.add(kv.key, kv.valueText());
            return b.build();
        }
        MultipartBody.Builder b = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (KeyValue kv : params) b.addFormDataPart(kv.key, kv.valueText());
        for (FilePart part : files) {
            String type = URLConnection.guessContentTypeFromName(part.file.getName());
            MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
            b.addFormDataPart(part.key, part.file.getName(), RequestBody.create(part.file, mediaType));
        }
        return b.build();
    }
}
