/*
 * Base for request objects that turn a call from newCall into results in one of two ways. The
 * synchronous methods (execute, parse and the as* methods) block and throw IOException. The
 * as*Parser, asDownload and asUrl methods instead return a RequestFlowable built from this request
 * and a Parser. Each convenience method chooses a Parser or OutputStreamFactory and then goes
 * through parse or createParser.
 */
package app.http;

import android.content.Context;
import android.net.Uri;

import rxhttp.wrapper.utils.LogUtil;

import rxhttp.wrapper.callback.FileOutputStreamFactory;
import rxhttp.wrapper.callback.OutputStreamFactory;
import rxhttp.wrapper.callback.UriOutputStreamFactory;

import rxhttp.wrapper.entity.ParameterizedTypeImpl;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import rxhttp.wrapper.CallFactory;
import rxhttp.wrapper.ITag;

abstract public class RxHttpRequest implements CallFactory, ITag {
    // 未设置全局错误处理时使用默认处理
    static {
        // Runs once, at class initialization, so it only sees handlers installed before this class
        // is first used.
        if(RxJavaPlugins.getErrorHandler()==null){
            RxJavaPlugins.setErrorHandler(LogUtil::logRxJavaError);
        }
    }
    final public <T> T parse(rxhttp.wrapper.parse.Parser<T> parser) throws IOException {
        // Each call executes a new call from newCall and hands the whole Response to the parser,
        // which decides how the body is read.
        return parser.onParse(execute());
    }
    final public Response execute() throws IOException {
        return newCall().execute();
    }
    final public <T> T asClass(Class<T> type) throws IOException {
        return asType(type);
    }
    final public <T> T asType(Type type) throws IOException {
        // SmartParser.wrap chooses a parser for the given type. asClass, asList and asString all
        // end here.
        return parse(rxhttp.wrapper.parse.SmartParser.wrap(type));
    }
    final public <T> List<T> asList(Class<T> type) throws IOException {
        // Builds the parameterized type List<type>, so asList(User.class) parses as List<User>.
        return asType(ParameterizedTypeImpl.get(List.class, type));
    }
    final public String asString() throws IOException {
        return asClass(String.class);
    }
    final public RequestFlowable<Uri> asDownload(Context context, Uri target) {
        return asDownloadCached(context, target, false);
    }

    final public RequestFlowable<Uri> asDownloadCached(Context context, Uri target, boolean supportCached) {
        // The response body is written to the target Uri through a UriOutputStreamFactory, and the
        // flowable's element type is Uri.
        return asParserCached(new UriOutputStreamFactory(context, target), supportCached);
    }
    final public <T> RequestFlowable<T> asParser(OutputStreamFactory<T> parser) {
        return asParserCached(parser, false);
    }
    final public <T> RequestFlowable<T> asParserCached(OutputStreamFactory<T> parser, boolean supportCached) {
        // With the flag set, the target is tagged on this request under OutputStreamFactory.class.
        // Without it, no tag is added.
        if (supportCached) {
            tag(OutputStreamFactory.class, parser);
        }
        // StreamParser writes the body through the given factory instead of mapping it to an
        // object.
        return createParser(new rxhttp.wrapper.parse.StreamParser<>(parser));
    }
    final public RequestFlowable<String> asUrl(String baseUrl) {
        return asUrlCached(baseUrl, false);
    }

    final public RequestFlowable<String> asUrlCached(String baseUrl, boolean supportCached) {
        // The given string is handed to FileOutputStreamFactory as the target to write to.
        return asParserCached(new FileOutputStreamFactory(baseUrl), supportCached);
    }

    final public <T> RequestFlowable<T> asParserClass(Class<T> type) {
        return asParserType(type);
    }

    final public <T> RequestFlowable<T> asParserType(Type type) {
        return createParser(rxhttp.wrapper.parse.SmartParser.wrap(type));
    }

    final public <T> RequestFlowable<T> createParser(rxhttp.wrapper.parse.Parser<T> parser) {
        // Only builds the RequestFlowable around this request and parser. Every asynchronous
        // variant ends here.
        return new RequestFlowable<>(this, parser);
    }

    final public <T> RequestFlowable<List<T>> asListParser(Class<T> type) {
        return asParserType(ParameterizedTypeImpl.get(List.class, type));
    }


    final public <V> RequestFlowable<Map<String, V>> asMapParser(Class<V> type) {
        // Keys are fixed to String, so asMapParser(Integer.class) parses as Map<String, Integer>.
        return asParserType(ParameterizedTypeImpl.get(Map.class, String.class, type));
    }

    final public RequestFlowable<String> asStringParser() {
        return asParserClass(String.class);
    }

}
