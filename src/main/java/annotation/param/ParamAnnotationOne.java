/*
 * Marker annotation for method parameters, with no members; source retention means the compiler
 * drops it.
 */
package annotation.param;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.PARAMETER)
public @interface ParamAnnotationOne {
}
