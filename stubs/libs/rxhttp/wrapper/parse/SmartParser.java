// Stand-in for RxHttp's SmartParser: converts the whole body into the given type with the converter in force.
package rxhttp.wrapper.parse;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;
import rxhttp.wrapper.utils.Converter;

public class SmartParser<T> extends AbstractParser<T> {

    public SmartParser(Type type) {
        super(type);
    }

    public static <T> Parser<T> wrap(Type type) {
        return new SmartParser<>(type);
    }

    @Override
    public T onParse(Response response) throws IOException {
        return Converter.convert(response, types[0]);
    }
}
