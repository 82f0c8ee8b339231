// Stand-in for RxHttp's AbstractParser: a Parser that knows its result type(s), given or read from a subclass's type argument.
package rxhttp.wrapper.parse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class AbstractParser<T> implements Parser<T> {
    protected Type[] types;

    /** For anonymous subclasses, e.g. new MyParser&lt;List&lt;Foo&gt;&gt;() {}: the type argument is the result type. */
    public AbstractParser() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("No type argument on " + getClass().getName() + ": pass the type");
        }
        types = ((ParameterizedType) superclass).getActualTypeArguments();
    }

    public AbstractParser(Type type) {
        types = new Type[]{type};
    }
}
