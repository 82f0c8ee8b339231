// Stand-in for RxHttp's Converter utility: reads a response body into a type with the request's or the global IConverter.
package rxhttp.wrapper.utils;

import java.io.IOException;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.callback.IConverter;
import rxhttp.wrapper.entity.ParameterizedTypeImpl;
import rxhttp.wrapper.exception.HttpStatusCodeException;

public final class Converter {
    private Converter() {
    }

    /** Body as rawType&lt;types...&gt;, e.g. convertTo(response, Response.class, Foo.class) for Response&lt;Foo&gt;. */
    public static <R> R convertTo(Response response, Type rawType, Type... types) throws IOException {
        return convert(response, ParameterizedTypeImpl.get(rawType, types));
    }

    public static <R> R convert(Response response, Type type) throws IOException {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            if (body != null) body.close();
            throw new HttpStatusCodeException(response);
        }
        IConverter converter = response.request().tag(IConverter.class);
        if (converter == null) converter = RxHttpPlugins.getConverter();
        // needDecodeResult is always false here, so no result decoder ever runs; RxHttp derives it
        // from the request and decodes by default.
        return converter.convert(body, resolve(type), false);
    }

    // Kotlin's typeOf<List<Foo>>().javaType can give List<? extends Foo>; the converter gets List<Foo>.
    static Type resolve(Type type) {
        if (type instanceof WildcardType) {
            WildcardType w = (WildcardType) type;
            return resolve(w.getLowerBounds().length > 0 ? w.getLowerBounds()[0] : w.getUpperBounds()[0]);
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) type;
            Type[] args = p.getActualTypeArguments();
            Type[] resolved = new Type[args.length];
            for (int i = 0; i < args.length; i++) resolved[i] = resolve(args[i]);
            return ParameterizedTypeImpl.get(p.getRawType(), resolved);
        }
        if (type instanceof GenericArrayType) {
            Type component = resolve(((GenericArrayType) type).getGenericComponentType());
            if (component instanceof Class) return java.lang.reflect.Array.newInstance((Class<?>) component, 0).getClass();
        }
        return type;
    }
}
