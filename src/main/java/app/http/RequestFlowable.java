package app.http;

import rxhttp.ObservableCall;
import rxhttp.wrapper.CallFactory;
import rxhttp.wrapper.parse.Parser;

/**
 * The Observable of one request: sends it when subscribed and emits what the parser makes of the response.
 */
public class RequestFlowable<T> extends ObservableCall<T> {
    /**
     * Sending and parsing live in ObservableCall; this only passes both through.
     */
    public RequestFlowable(CallFactory callFactory, Parser<T> parser) {
        super(callFactory, parser);
    }
}
