// Stand-in for RxHttp's @Domain: a named static field giving another base address (setDomainTo<Name>IfAbsent).
package rxhttp.wrapper.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Domain {
    String name();
}
