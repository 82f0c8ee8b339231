/*
 * Turns an HTTP response into the data of a Response envelope, registered with RxHttp under the
 * name "Response", with List as a wrapper. onParse() converts the body with the generic types
 * given at construction. It returns the data only when the server code is 1 and data is present,
 * and throws ParseException otherwise.
 */
package com.alneza.huitun.network;

import rxhttp.wrapper.annotation.Parser;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import rxhttp.wrapper.utils.Converter;

import kotlin.jvm.internal.Intrinsics;

import rxhttp.wrapper.exception.ParseException;
import rxhttp.wrapper.parse.AbstractParser;

import org.jetbrains.annotations.NotNull;

@Parser(
        name = "Response",
        wrappers = {List.class}
)
public class ResponseParser<T> extends AbstractParser<T> {
    public ResponseParser() {
        super();

    }

    /**
     * @param type 具体的泛型类型
     */
    public ResponseParser(@NotNull Type type) {
        super(type);
    }


    @Override
    public T onParse(@NotNull okhttp3.Response response) throws IOException {
        Response<T> dataResponse = Converter.convertTo(response, Response.class, types);
        T data = dataResponse.getData();
        // Example: T is String, code 1, data null, message "ok" gives "ok"; for any other T a null
        // data falls through and throws below.
        if (data == null) {
            if (Intrinsics.areEqual(types[0], String.class)) {
                //如果泛型类型是字符串，则获取msg并赋值给data
                data = (T) dataResponse.getMessage();
            }
        }
        // The exception carries the code as text, for example "0", with the server message and the
        // raw response.
        if (dataResponse.getCode() != 1 || data == null) {
            String message = dataResponse.getMessage();
            throw new ParseException(String.valueOf(dataResponse.getCode()), message, response);
        }
        return data;
    }
}
