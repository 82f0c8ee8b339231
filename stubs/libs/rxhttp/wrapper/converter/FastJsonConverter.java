// Stand-in for RxHttp's FastJsonConverter: reads response bodies with fastjson.
package rxhttp.wrapper.converter;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import rxhttp.wrapper.callback.IConverter;

public class FastJsonConverter implements IConverter {

    private FastJsonConverter() {
    }

    public static FastJsonConverter create() {
        return new FastJsonConverter();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T convert(ResponseBody body, Type type, boolean needDecodeResult) throws IOException {
        try {
            // needDecodeResult is ignored here; RxHttp runs the text through its result decoder
            // when it is true.
            String text = body.string();
            if (type == String.class) return (T) text;
            T t = JSON.parseObject(text, type);
            if (t == null) throw new IOException("Body parsed to null: " + type);
            return t;
        } catch (com.alibaba.fastjson.JSONException e) {
            throw new IOException(e.getMessage(), e);
        } finally {
            body.close();
        }
    }
}
