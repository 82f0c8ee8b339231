// Stand-in for LitePal's Column annotation (org.litepal.annotation): how a field is stored.
package org.litepal.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
    boolean nullable() default true;

    boolean unique() default false;

    String defaultValue() default "";

    /** Not stored at all. */
    boolean ignore() default false;

    /**
     * This stub ignores it; LitePal creates an index for the column.
     */
    boolean index() default false;
}
